/*
 * Handles the assistant room-login command. Incoming body bytes are parsed into a room-login
 * request that callers read through the getter. A room-login response, stored through its setter,
 * is serialized into the same body object when encoding. Encoding replaces the body's bytes, so
 * any decode has to happen before it; the parsed request stays in its field afterwards.
 */
package cn.talsatec.cookie_class_android.proto.message.assistant;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.assistant.AssistantProto;

/**
 * Command id 30030002, which sits next to the 30030001 used by the plain assistant login class.
 */
@MessageCommandAnnotation(command = 30030002)
public class AsstRoomLoginProtoMessage extends AbstractNetProtoBufTcpMessage {

    private AssistantProto.AsstRoomLoginMsgReq asstRoomLoginMsgReq;

    private AssistantProto.AsstRoomLoginMsgRsp asstRoomLoginMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Malformed bytes make parseFrom throw, and the exception propagates out of this method.
        // Zero bytes give the default request instance.
        asstRoomLoginMsgReq = AssistantProto.AsstRoomLoginMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setAsstRoomLoginMsgReq(asstRoomLoginMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // The response field must be set before this runs, or toByteArray is called on null and
        // throws NullPointerException.
        netMessageBody.setBytes(asstRoomLoginMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public AssistantProto.AsstRoomLoginMsgReq getAsstRoomLoginMsgReq() {
        return asstRoomLoginMsgReq;
    }

    public void setAsstRoomLoginMsgReq(AssistantProto.AsstRoomLoginMsgReq asstRoomLoginMsgReq) {
        this.asstRoomLoginMsgReq = asstRoomLoginMsgReq;
    }

    public AssistantProto.AsstRoomLoginMsgRsp getAsstRoomLoginMsgRsp() {
        return asstRoomLoginMsgRsp;
    }

    public void setAsstRoomLoginMsgRsp(AssistantProto.AsstRoomLoginMsgRsp asstRoomLoginMsgRsp) {
        this.asstRoomLoginMsgRsp = asstRoomLoginMsgRsp;
    }
}
