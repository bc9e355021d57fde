/*
 * Reads a ReLoginMsgReq for command 11002 out of the body bytes on decode. Encode is empty, so no
 * response body is produced here, and release has no state to clear.
 */
package cn.talsatec.cookie_class_android.proto.message.heartbeat;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.heartbeat.HeartbeatProto;

@MessageCommandAnnotation(command = 11002)
public class ReLoginProtoMessage extends AbstractNetProtoBufTcpMessage {
    private HeartbeatProto.ReLoginMsgReq reLoginMsgReq;

    @Override
    public void release() {

    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // parseFrom consumes the whole byte array, so a zero-length body yields a request with
        // default field values. Malformed bytes throw InvalidProtocolBufferException.
        reLoginMsgReq = HeartbeatProto.ReLoginMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        setReLoginMsgReq(reLoginMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {

    }

    public HeartbeatProto.ReLoginMsgReq getReLoginMsgReq() {
        return reLoginMsgReq;
    }

    public void setReLoginMsgReq(HeartbeatProto.ReLoginMsgReq reLoginMsgReq) {
        this.reLoginMsgReq = reLoginMsgReq;
    }
}
