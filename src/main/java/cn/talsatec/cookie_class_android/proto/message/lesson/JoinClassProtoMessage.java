/*
 * Pairs a LessonProto.JoinClassMsgReq parsed from the message body with a JoinClassMsgRsp that is
 * serialized back into it. The expected order is: decode to fill the request, read it through its
 * getter, set the response, then encode. The two fields are independent, so encoding never looks
 * at the request.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonProto;

@MessageCommandAnnotation(command = 33017)
public class JoinClassProtoMessage extends AbstractNetProtoBufTcpMessage {
    private LessonProto.JoinClassMsgReq joinClassMsgReq;
    private LessonProto.JoinClassMsgRsp joinClassMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();

        // A malformed body makes parseFrom throw InvalidProtocolBufferException before the
        // assignment, so the previous request stays in place. An empty byte array parses to a
        // request whose fields all hold their protobuf defaults.
        joinClassMsgReq = LessonProto.JoinClassMsgReq.parseFrom(netMessageBody.getBytes());
        setJoinClassMsgReq(joinClassMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        netMessageBody.setBytes(joinClassMsgRsp.toByteArray());

        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public LessonProto.JoinClassMsgReq getJoinClassMsgReq() {
        return joinClassMsgReq;
    }

    public void setJoinClassMsgReq(LessonProto.JoinClassMsgReq joinClassMsgReq) {
        this.joinClassMsgReq = joinClassMsgReq;
    }

    public LessonProto.JoinClassMsgRsp getJoinClassMsgRsp() {
        return joinClassMsgRsp;
    }

    public void setJoinClassMsgRsp(LessonProto.JoinClassMsgRsp joinClassMsgRsp) {
        this.joinClassMsgRsp = joinClassMsgRsp;
    }
}
