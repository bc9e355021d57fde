/*
 * Maps command 22015, a survey reply, between wire bytes and protobuf objects. The incoming body
 * decodes into a SurveyReplyMsgReq, and a SurveyReplyMsgRsp set by the caller encodes into the
 * outgoing body. Decode and encode touch different fields, so a handler can read the request and
 * then build the response on the same instance.
 */
package cn.talsatec.cookie_class_android.proto.message.survey;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.survey.SurveyProto;

/**
 * 问卷回复协议
 */
@MessageCommandAnnotation(command = 22015)
public class SurveyReplyProtoMessage extends AbstractNetProtoBufTcpMessage {

    private SurveyProto.SurveyReplyMsgReq replyMsgReq;

    private SurveyProto.SurveyReplyMsgRsp replyMsgRsp;

    public SurveyReplyProtoMessage() {
    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Malformed bytes make parseFrom throw InvalidProtocolBufferException, which propagates
        // out of this method and leaves replyMsgReq unchanged.
        replyMsgReq = SurveyProto.SurveyReplyMsgReq.parseFrom(getNetMessageBody().getBytes());
        setReplyMsgReq(replyMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // replyMsgRsp must already be set, because a null value fails here with
        // NullPointerException.
        netMessageBody.setBytes(replyMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public SurveyProto.SurveyReplyMsgReq getReplyMsgReq() {
        return replyMsgReq;
    }

    public void setReplyMsgReq(SurveyProto.SurveyReplyMsgReq replyMsgReq) {
        this.replyMsgReq = replyMsgReq;
    }

    public SurveyProto.SurveyReplyMsgRsp getReplyMsgRsp() {
        return replyMsgRsp;
    }

    public void setReplyMsgRsp(SurveyProto.SurveyReplyMsgRsp replyMsgRsp) {
        this.replyMsgRsp = replyMsgRsp;
    }
}
