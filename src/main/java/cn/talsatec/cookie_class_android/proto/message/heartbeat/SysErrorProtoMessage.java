/*
 * Encodes only, for command 110005. Decode is empty, so the SysErrorMsgRsp field is filled only
 * through its setter, and encode serializes it into the body. release has no state to free.
 */
package cn.talsatec.cookie_class_android.proto.message.heartbeat;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.heartbeat.HeartbeatProto;

@MessageCommandAnnotation(command = 110005)
//Error返回
public class SysErrorProtoMessage extends AbstractNetProtoBufTcpMessage {
    private HeartbeatProto.SysErrorMsgRsp sysErrorMsgRsp;

    @Override
    public void release() {

    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {

    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody nmb = this.getNetMessageBody();
        // Calling encode before setSysErrorMsgRsp throws NullPointerException, because nothing
        // else in the class assigns the field.
        nmb.setBytes(sysErrorMsgRsp.toByteArray());
        this.setNetMessageBody(nmb);
    }

    public HeartbeatProto.SysErrorMsgRsp getSysErrorMsgRsp() {
        return sysErrorMsgRsp;
    }

    public void setSysErrorMsgRsp(HeartbeatProto.SysErrorMsgRsp sysErrorMsgRsp) {
        this.sysErrorMsgRsp = sysErrorMsgRsp;
    }
}
