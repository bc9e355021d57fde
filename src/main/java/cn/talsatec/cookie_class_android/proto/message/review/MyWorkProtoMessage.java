/*
 * Carries the command 363605 exchange. The incoming body is parsed into a MyWorkMsgReq that
 * handlers read through getMyWorkMsgReq, and the MyWorkMsgRsp they set is turned into the outgoing
 * body's bytes. Call order matters only for encode, which needs the response in place.
 */
package cn.talsatec.cookie_class_android.proto.message.review;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.review.ReviewProto;

/**
 * 我的课后作业: 个人作业列表
 */
@MessageCommandAnnotation(command = 363605)
public class MyWorkProtoMessage extends AbstractNetProtoBufTcpMessage {
    private ReviewProto.MyWorkMsgReq myWorkMsgReq;
    private ReviewProto.MyWorkMsgRsp myWorkMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Throws InvalidProtocolBufferException, uncaught here, when the bytes are truncated or
        // malformed.
        myWorkMsgReq = ReviewProto.MyWorkMsgReq.parseFrom(getNetMessageBody().getBytes());
        setMyWorkMsgReq(myWorkMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // If myWorkMsgRsp is null, this line throws NullPointerException before setBytes runs, so
        // the body is not modified.
        netMessageBody.setBytes(myWorkMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public ReviewProto.MyWorkMsgReq getMyWorkMsgReq() {
        return myWorkMsgReq;
    }

    public void setMyWorkMsgReq(ReviewProto.MyWorkMsgReq myWorkMsgReq) {
        this.myWorkMsgReq = myWorkMsgReq;
    }

    public ReviewProto.MyWorkMsgRsp getMyWorkMsgRsp() {
        return myWorkMsgRsp;
    }

    public void setMyWorkMsgRsp(ReviewProto.MyWorkMsgRsp myWorkMsgRsp) {
        this.myWorkMsgRsp = myWorkMsgRsp;
    }
}
