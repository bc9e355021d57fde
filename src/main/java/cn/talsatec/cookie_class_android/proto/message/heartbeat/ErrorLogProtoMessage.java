/*
 * Pairs an ErrorLogMsgReq decoded from the incoming body with an ErrorLogMsgRsp that encode
 * serializes back into that body. Decode and encode each touch only their own field, so the reply
 * must be supplied through its setter in between. release is empty.
 */
package cn.talsatec.cookie_class_android.proto.message.heartbeat;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.heartbeat.HeartbeatProto;

@MessageCommandAnnotation(command = 10010003)
//错误日志上报
public class ErrorLogProtoMessage extends AbstractNetProtoBufTcpMessage {
    private HeartbeatProto.ErrorLogMsgReq errorLogMsgReq;
    private HeartbeatProto.ErrorLogMsgRsp errorLogMsgRsp;

    @Override
    public void release() {

    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Unparseable bytes raise InvalidProtocolBufferException and leave the request field as it
        // was.
        errorLogMsgReq = HeartbeatProto.ErrorLogMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        setErrorLogMsgReq(errorLogMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody nmb = this.getNetMessageBody();
        // Only the bytes are replaced, and the same body object is then passed back through
        // setNetMessageBody. This line needs both a non-null body and a non-null reply.
        nmb.setBytes(errorLogMsgRsp.toByteArray());
        this.setNetMessageBody(nmb);
    }

    public HeartbeatProto.ErrorLogMsgReq getErrorLogMsgReq() {
        return errorLogMsgReq;
    }

    public void setErrorLogMsgReq(HeartbeatProto.ErrorLogMsgReq errorLogMsgReq) {
        this.errorLogMsgReq = errorLogMsgReq;
    }

    public HeartbeatProto.ErrorLogMsgRsp getErrorLogMsgRsp() {
        return errorLogMsgRsp;
    }

    public void setErrorLogMsgRsp(HeartbeatProto.ErrorLogMsgRsp errorLogMsgRsp) {
        this.errorLogMsgRsp = errorLogMsgRsp;
    }
}
