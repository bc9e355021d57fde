/*
 * Tagged with command 22024, this parses a UserWxLoginMsgReq from the inbound NetMessageBody and
 * later serializes a UserWxLoginMsgRsp into that same body. Between those two steps the caller
 * must set the response. Encoding both reads the response without a null check and erases the
 * request bytes held in the body.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

@MessageCommandAnnotation(command = 22024)
public class UserWxLoginProtoMessage extends AbstractNetProtoBufTcpMessage {


    /**
     * The parsed request is kept so later code can read it through the getter.
     */
    private UserProto.UserWxLoginMsgReq userWxLoginMsgReq;
    private UserProto.UserWxLoginMsgRsp userWxLoginMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // parseFrom throws on invalid protobuf data, and zero-length input gives the default
        // request.
        UserProto.UserWxLoginMsgReq req = UserProto.UserWxLoginMsgReq.parseFrom(this
                .getNetMessageBody().getBytes());
        this.setUserWxLoginMsgReq(req);
        this.userWxLoginMsgReq = req;
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // The same body object is reused, so after this only the response bytes remain in it.
        NetMessageBody body = getNetMessageBody();
        body.setBytes(this.userWxLoginMsgRsp.toByteArray());
        this.setNetMessageBody(body);
    }

    @Override
    public void release() {

    }

    public UserProto.UserWxLoginMsgReq getUserWxLoginMsgReq() {
        return userWxLoginMsgReq;
    }

    public void setUserWxLoginMsgReq(UserProto.UserWxLoginMsgReq userWxLoginMsgReq) {
        this.userWxLoginMsgReq = userWxLoginMsgReq;
    }

    public UserProto.UserWxLoginMsgRsp getUserWxLoginMsgRsp() {
        return userWxLoginMsgRsp;
    }

    public void setUserWxLoginMsgRsp(UserProto.UserWxLoginMsgRsp userWxLoginMsgRsp) {
        this.userWxLoginMsgRsp = userWxLoginMsgRsp;
    }
}
