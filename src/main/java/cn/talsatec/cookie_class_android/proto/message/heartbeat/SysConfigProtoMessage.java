/*
 * Decodes the body into a SysConfigMsgReq for command 10010004. Once a handler has stored a
 * SysConfigMsgRsp, encode writes that reply into the same body object. The fields are independent
 * and neither codec step fills the other, so the call order is decode, set reply, encode. release
 * is empty.
 */
package cn.talsatec.cookie_class_android.proto.message.heartbeat;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.heartbeat.HeartbeatProto;

@MessageCommandAnnotation(command = 10010004)
//单拼获取配置
public class SysConfigProtoMessage extends AbstractNetProtoBufTcpMessage {
    private HeartbeatProto.SysConfigMsgReq sysConfigMsgReq;
    private HeartbeatProto.SysConfigMsgRsp sysConfigMsgRsp;

    @Override
    public void release() {

    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Malformed bytes throw InvalidProtocolBufferException out of decode, leaving any earlier
        // request in the field.
        sysConfigMsgReq = HeartbeatProto.SysConfigMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        setSysConfigMsgReq(sysConfigMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody nmb = this.getNetMessageBody();
        // A null reply or a null body from the base class throws NullPointerException here.
        nmb.setBytes(sysConfigMsgRsp.toByteArray());
        this.setNetMessageBody(nmb);
    }

    public HeartbeatProto.SysConfigMsgReq getSysConfigMsgReq() {
        return sysConfigMsgReq;
    }

    public void setSysConfigMsgReq(HeartbeatProto.SysConfigMsgReq sysConfigMsgReq) {
        this.sysConfigMsgReq = sysConfigMsgReq;
    }

    public HeartbeatProto.SysConfigMsgRsp getSysConfigMsgRsp() {
        return sysConfigMsgRsp;
    }

    public void setSysConfigMsgRsp(HeartbeatProto.SysConfigMsgRsp sysConfigMsgRsp) {
        this.sysConfigMsgRsp = sysConfigMsgRsp;
    }
}
