/*
 * Parses an UpdatePasswordReq from the inbound body bytes and serializes an UpdatePasswordRsp back
 * into that same body object. The class is tagged with command 22009. Decoding must run before
 * encoding, because encoding overwrites the body's bytes with the response, and the request bytes
 * are gone after that.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

@MessageCommandAnnotation(command = 22009)
public class UpdatePasswordProtoMessage extends AbstractNetProtoBufTcpMessage {

    /**
     * Stays null until decoding has run or the setter has been called.
     */
    private UserProto.UpdatePasswordReq updatePasswordReq;
    private UserProto.UpdatePasswordRsp updatePasswordRsp;


    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // parseFrom throws on malformed bytes, and an empty byte array gives a default request
        // with every field unset.
        UserProto.UpdatePasswordReq req = UserProto.UpdatePasswordReq.parseFrom(this
                .getNetMessageBody().getBytes());
        this.setUpdatePasswordReq(req);
        this.updatePasswordReq = req;
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // The response must already be set by the setter, or calling toByteArray on null throws
        // NullPointerException.
        NetMessageBody body = getNetMessageBody();
        body.setBytes(this.updatePasswordRsp.toByteArray());
        this.setNetMessageBody(body);
    }

    @Override
    public void release() {

    }

    public UserProto.UpdatePasswordReq getUpdatePasswordReq() {
        return updatePasswordReq;
    }

    public void setUpdatePasswordReq(UserProto.UpdatePasswordReq updatePasswordReq) {
        this.updatePasswordReq = updatePasswordReq;
    }

    public UserProto.UpdatePasswordRsp getUpdatePasswordRsp() {
        return updatePasswordRsp;
    }

    public void setUpdatePasswordRsp(UserProto.UpdatePasswordRsp updatePasswordRsp) {
        this.updatePasswordRsp = updatePasswordRsp;
    }
}
