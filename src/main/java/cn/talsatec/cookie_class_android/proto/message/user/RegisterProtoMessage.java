/*
 * Carries registration, command 22003, between body bytes and protobuf messages. Decoding produces
 * a RegisterMsgReq from the body. Encoding turns the registerMsgRsp field into the body's new
 * bytes, so the response must be set before encoding is called.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

/**
 * 注册协议
 */
@MessageCommandAnnotation(command = 22003)
public class RegisterProtoMessage extends AbstractNetProtoBufTcpMessage {

    private UserProto.RegisterMsgReq registerMsgReq;

    private UserProto.RegisterMsgRsp registerMsgRsp;

    public RegisterProtoMessage() {
    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Each successful decode replaces registerMsgReq; if parseFrom throws, the previous value
        // stays.
        registerMsgReq = UserProto.RegisterMsgReq.parseFrom(getNetMessageBody().getBytes());
        setRegisterMsgReq(registerMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // A null registerMsgRsp throws NullPointerException here, before the body is touched.
        netMessageBody.setBytes(registerMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public UserProto.RegisterMsgReq getRegisterMsgReq() {
        return registerMsgReq;
    }

    public void setRegisterMsgReq(UserProto.RegisterMsgReq registerMsgReq) {
        this.registerMsgReq = registerMsgReq;
    }

    public UserProto.RegisterMsgRsp getRegisterMsgRsp() {
        return registerMsgRsp;
    }

    public void setRegisterMsgRsp(UserProto.RegisterMsgRsp registerMsgRsp) {
        this.registerMsgRsp = registerMsgRsp;
    }
}
