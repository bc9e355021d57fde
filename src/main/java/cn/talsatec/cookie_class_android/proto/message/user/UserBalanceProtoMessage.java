/*
 * Handles command 22017. Decoding parses a UserBalanceMsgReq from the incoming body, and encoding
 * writes a UserBalanceMsgRsp into that same body object. The response must be set between the two
 * calls, since encoding replaces the request's bytes with the response's.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

@MessageCommandAnnotation(command = 22017)
public class UserBalanceProtoMessage extends AbstractNetProtoBufTcpMessage {
    private UserProto.UserBalanceMsgReq userBalanceMsgReq;
    private UserProto.UserBalanceMsgRsp userBalanceMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // The local variable hides the field of the same name, so the field is assigned with this.
        // on the next line.
        UserProto.UserBalanceMsgReq userBalanceMsgReq = UserProto.UserBalanceMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.userBalanceMsgReq = userBalanceMsgReq;
        this.setUserBalanceMsgReq(userBalanceMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // This reuses the body that carried the request rather than making a new one, so after
        // this step only the response bytes remain in it.
        NetMessageBody body = this.getNetMessageBody();
        body.setBytes(this.userBalanceMsgRsp.toByteArray());
        this.setNetMessageBody(body);
    }

    /**
     * Nothing is held that needs freeing, so this is left empty.
     */
    @Override
    public void release() {

    }

    public UserProto.UserBalanceMsgReq getUserBalanceMsgReq() {
        return userBalanceMsgReq;
    }

    public void setUserBalanceMsgReq(UserProto.UserBalanceMsgReq userBalanceMsgReq) {
        this.userBalanceMsgReq = userBalanceMsgReq;
    }

    public UserProto.UserBalanceMsgRsp getUserBalanceMsgRsp() {
        return userBalanceMsgRsp;
    }

    public void setUserBalanceMsgRsp(UserProto.UserBalanceMsgRsp userBalanceMsgRsp) {
        this.userBalanceMsgRsp = userBalanceMsgRsp;
    }
}
