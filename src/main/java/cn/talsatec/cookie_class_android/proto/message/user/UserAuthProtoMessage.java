/*
 * Carries command 22010 and moves a UserAuthReq in and a UserAuthRsp out through a single
 * NetMessageBody. The request is parsed first. The caller then supplies a response, and encoding
 * serializes that response over the same body's bytes.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

@MessageCommandAnnotation(command = 22010)
public class UserAuthProtoMessage extends AbstractNetProtoBufTcpMessage {
    /**
     * Both fields are null until the decode step or their setters assign them.
     */
    private UserProto.UserAuthReq userAuthReq;
    private UserProto.UserAuthRsp userAuthRsp;


    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Parsing zero bytes gives the default request and is not an error. Malformed bytes make
        // parseFrom throw.
        UserProto.UserAuthReq req = UserProto.UserAuthReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setUserAuthReq(req);
        this.userAuthReq = req;
    }


    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // If the response has not been set by now, the call below throws NullPointerException.
        NetMessageBody body = getNetMessageBody();
        body.setBytes(this.userAuthRsp.toByteArray());
        this.setNetMessageBody(body);
    }

    @Override
    public void release() {

    }

    public UserProto.UserAuthReq getUserAuthReq() {
        return userAuthReq;
    }

    public void setUserAuthReq(UserProto.UserAuthReq userAuthReq) {
        this.userAuthReq = userAuthReq;
    }

    public UserProto.UserAuthRsp getUserAuthRsp() {
        return userAuthRsp;
    }

    public void setUserAuthRsp(UserProto.UserAuthRsp userAuthRsp) {
        this.userAuthRsp = userAuthRsp;
    }
}
