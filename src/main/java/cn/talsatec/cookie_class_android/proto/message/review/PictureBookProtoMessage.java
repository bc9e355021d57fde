/*
 * Converts command 363602 traffic between bytes and protobuf objects. The body is parsed into a
 * PictureBookMsgReq on decode and filled from a PictureBookMsgRsp on encode. Both objects live in
 * fields that the accessors expose, so handlers read the request and supply the response between
 * the two calls.
 */
package cn.talsatec.cookie_class_android.proto.message.review;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.review.ReviewProto;

/**
 * 回顾:绘本题目显示协议:
 */
@MessageCommandAnnotation(command = 363602)
public class PictureBookProtoMessage extends AbstractNetProtoBufTcpMessage {
    private ReviewProto.PictureBookMsgReq pictureBookMsgReq;
    private ReviewProto.PictureBookMsgRsp pictureBookMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        pictureBookMsgReq = ReviewProto.PictureBookMsgReq.parseFrom(getNetMessageBody().getBytes());
        // Re-stores the just-parsed request through the setter; either way, the field ends up
        // holding the same object.
        this.setPictureBookMsgReq(pictureBookMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // getNetMessageBody and setNetMessageBody bracket the write, handing the same instance
        // back after its bytes are set.
        NetMessageBody netMessageBody = this.getNetMessageBody();
        netMessageBody.setBytes(pictureBookMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public ReviewProto.PictureBookMsgReq getPictureBookMsgReq() {
        return pictureBookMsgReq;
    }

    public void setPictureBookMsgReq(ReviewProto.PictureBookMsgReq pictureBookMsgReq) {
        this.pictureBookMsgReq = pictureBookMsgReq;
    }

    public ReviewProto.PictureBookMsgRsp getPictureBookMsgRsp() {
        return pictureBookMsgRsp;
    }

    public void setPictureBookMsgRsp(ReviewProto.PictureBookMsgRsp pictureBookMsgRsp) {
        this.pictureBookMsgRsp = pictureBookMsgRsp;
    }

}
