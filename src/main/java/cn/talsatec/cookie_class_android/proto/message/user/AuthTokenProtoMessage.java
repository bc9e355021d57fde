/*
 * Handles the token authentication exchange under command 22008. The body decodes into an
 * AuthTokenReq, and an AuthTokenRsp encodes back into the same body object. The request is only
 * read from the wire and the response is only written to it, so each field moves in one direction.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

/**
 * 鉴权协议
 */
@MessageCommandAnnotation(command = 22008)
public class AuthTokenProtoMessage extends AbstractNetProtoBufTcpMessage {

    private UserProto.AuthTokenReq authTokenReq;

    private UserProto.AuthTokenRsp authTokenRsp;

    public AuthTokenProtoMessage() {
    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // The whole body byte array is parsed as one AuthTokenReq; protobuf parses an empty array
        // into a message with every field at its default instead of failing.
        authTokenReq = UserProto.AuthTokenReq.parseFrom(getNetMessageBody().getBytes());
        setAuthTokenReq(authTokenReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // Reuses the body already attached to this message and replaces only its bytes, so
        // authTokenRsp must be non-null by this point.
        NetMessageBody netMessageBody = this.getNetMessageBody();
        netMessageBody.setBytes(authTokenRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public UserProto.AuthTokenReq getAuthTokenReq() {
        return authTokenReq;
    }

    public void setAuthTokenReq(UserProto.AuthTokenReq authTokenReq) {
        this.authTokenReq = authTokenReq;
    }

    public UserProto.AuthTokenRsp getAuthTokenRsp() {
        return authTokenRsp;
    }

    public void setAuthTokenRsp(UserProto.AuthTokenRsp authTokenRsp) {
        this.authTokenRsp = authTokenRsp;
    }
}
