/*
 * Decodes command 363608 bodies into a MyGroupWorkMsgReq and encodes a MyGroupWorkMsgRsp into the
 * outgoing body, keeping both in the fields req and rsp. The response must be set before encoding.
 */
package cn.talsatec.cookie_class_android.proto.message.review;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.review.ReviewProto;

/**
 * 我的课后作业: 群组列表
 */
@MessageCommandAnnotation(command = 363608)
public class MyGroupWorkProtoMessage extends AbstractNetProtoBufTcpMessage {
    private ReviewProto.MyGroupWorkMsgReq req;
    private ReviewProto.MyGroupWorkMsgRsp rsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        req = ReviewProto.MyGroupWorkMsgReq.parseFrom(getNetMessageBody().getBytes());
        setReq(req);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // A response with no fields set serialises to an empty byte array, which is still passed
        // to setBytes.
        netMessageBody.setBytes(rsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    /**
     * No cleanup is done: req and rsp remain set after release and change only through decode or
     * the setters.
     */
    @Override
    public void release() {

    }

    public ReviewProto.MyGroupWorkMsgReq getReq() {
        return req;
    }

    public void setReq(ReviewProto.MyGroupWorkMsgReq req) {
        this.req = req;
    }

    public ReviewProto.MyGroupWorkMsgRsp getRsp() {
        return rsp;
    }

    public void setRsp(ReviewProto.MyGroupWorkMsgRsp rsp) {
        this.rsp = rsp;
    }
}
