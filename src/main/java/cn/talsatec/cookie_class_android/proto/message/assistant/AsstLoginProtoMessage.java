/*
 * Handles one assistant-protocol command. The request arrives as protobuf bytes in the inherited
 * message body and is parsed into a request object. The caller supplies a response object, which
 * is then serialized back into that same body. Decoding must run before encoding, because encoding
 * overwrites the body bytes the request was parsed from.
 */
package cn.talsatec.cookie_class_android.proto.message.assistant;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.assistant.AssistantProto;

/**
 * Binds this class to command id 30030001; the room-login class beside it uses 30030002.
 */
@MessageCommandAnnotation(command = 30030001)
public class AsstLoginProtoMessage extends AbstractNetProtoBufTcpMessage {

    private AssistantProto.AsstLoginMsgReq asstLoginMsgReq;

    private AssistantProto.AsstLoginMsgRsp asstLoginMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // parseFrom throws on malformed bytes, and the declared Exception passes that up to the
        // caller. An empty body parses to the request's default instance.
        asstLoginMsgReq = AssistantProto.AsstLoginMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setAsstLoginMsgReq(asstLoginMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // Needs setAsstLoginMsgRsp to have been called first; a null response makes toByteArray
        // throw NullPointerException.
        netMessageBody.setBytes(asstLoginMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public AssistantProto.AsstLoginMsgReq getAsstLoginMsgReq() {
        return asstLoginMsgReq;
    }

    public void setAsstLoginMsgReq(AssistantProto.AsstLoginMsgReq asstLoginMsgReq) {
        this.asstLoginMsgReq = asstLoginMsgReq;
    }

    public AssistantProto.AsstLoginMsgRsp getAsstLoginMsgRsp() {
        return asstLoginMsgRsp;
    }

    public void setAsstLoginMsgRsp(AssistantProto.AsstLoginMsgRsp asstLoginMsgRsp) {
        this.asstLoginMsgRsp = asstLoginMsgRsp;
    }
}
