/*
 * Handles the login exchange, command 22001. The body bytes decode into a LoginMsgReq, and a
 * LoginMsgRsp encodes into the body. Request and response sit in separate fields, so reading one
 * never disturbs the other.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

/**
 * 登录协议
 */
@MessageCommandAnnotation(command = 22001)
public class LoginProtoMessage extends AbstractNetProtoBufTcpMessage {

    private UserProto.LoginMsgReq loginMsgReq;

    private UserProto.LoginMsgRsp loginMsgRsp;

    public LoginProtoMessage() {
    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Parses the full byte array as one LoginMsgReq; malformed data throws
        // InvalidProtocolBufferException out of this method.
        loginMsgReq = UserProto.LoginMsgReq.parseFrom(getNetMessageBody().getBytes());
        setLoginMsgReq(loginMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // loginMsgRsp is dereferenced without a check, so setLoginMsgRsp must run first.
        netMessageBody.setBytes(loginMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public UserProto.LoginMsgReq getLoginMsgReq() {
        return loginMsgReq;
    }

    public void setLoginMsgReq(UserProto.LoginMsgReq loginMsgReq) {
        this.loginMsgReq = loginMsgReq;
    }

    public UserProto.LoginMsgRsp getLoginMsgRsp() {
        return loginMsgRsp;
    }

    public void setLoginMsgRsp(UserProto.LoginMsgRsp loginMsgRsp) {
        this.loginMsgRsp = loginMsgRsp;
    }
}
