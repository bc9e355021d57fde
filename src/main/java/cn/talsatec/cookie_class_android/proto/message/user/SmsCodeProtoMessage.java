/*
 * Converts the SMS verification code exchange, command 22005, to and from protobuf. Body bytes
 * decode into an SmsCodeMsgReq, and an SmsCodeMsgRsp encodes into the body.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

/**
 * 短信验证码协议
 */
@MessageCommandAnnotation(command = 22005)
public class SmsCodeProtoMessage extends AbstractNetProtoBufTcpMessage {

    private UserProto.SmsCodeMsgReq smsCodeMsgReq;

    /**
     * Encoding serializes this field directly, so it has to be set with setSmsCodeMsgRsp first.
     */
    private UserProto.SmsCodeMsgRsp smsCodeMsgRsp;

    public SmsCodeProtoMessage() {
    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Protobuf parses an empty byte array into an SmsCodeMsgReq with every field at its
        // default, not into an error.
        smsCodeMsgReq = UserProto.SmsCodeMsgReq.parseFrom(getNetMessageBody().getBytes());
        setSmsCodeMsgReq(smsCodeMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // The existing body's bytes are overwritten with the serialized response before the body
        // is stored back.
        netMessageBody.setBytes(smsCodeMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public UserProto.SmsCodeMsgReq getSmsCodeMsgReq() {
        return smsCodeMsgReq;
    }

    public void setSmsCodeMsgReq(UserProto.SmsCodeMsgReq smsCodeMsgReq) {
        this.smsCodeMsgReq = smsCodeMsgReq;
    }

    public UserProto.SmsCodeMsgRsp getSmsCodeMsgRsp() {
        return smsCodeMsgRsp;
    }

    public void setSmsCodeMsgRsp(UserProto.SmsCodeMsgRsp smsCodeMsgRsp) {
        this.smsCodeMsgRsp = smsCodeMsgRsp;
    }
}
