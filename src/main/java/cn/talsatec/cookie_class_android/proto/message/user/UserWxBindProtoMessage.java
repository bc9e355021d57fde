/*
 * Decodes a UserWxBindMsgReq from the body bytes and encodes a UserWxBindMsgRsp into the same
 * body, under command 22023. The request has to be read before encoding runs, because encoding
 * overwrites the body's bytes with the response. The response must also be set before that point.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

@MessageCommandAnnotation(command = 22023)
public class UserWxBindProtoMessage extends AbstractNetProtoBufTcpMessage {

    /**
     * Stays null until decoding has run.
     */
    private UserProto.UserWxBindMsgReq userWxBindMsgReq;
    private UserProto.UserWxBindMsgRsp userWxBindMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Malformed bytes make parseFrom throw, and empty bytes give a default request with no
        // fields set.
        UserProto.UserWxBindMsgReq req = UserProto.UserWxBindMsgReq.parseFrom(this
                .getNetMessageBody().getBytes());
        this.setUserWxBindMsgReq(req);
        this.userWxBindMsgReq = req;
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // The response field is dereferenced here without a check, so a missing response throws
        // NullPointerException.
        NetMessageBody body = getNetMessageBody();
        body.setBytes(this.userWxBindMsgRsp.toByteArray());
        this.setNetMessageBody(body);
    }

    @Override
    public void release() {

    }

    public UserProto.UserWxBindMsgReq getUserWxBindMsgReq() {
        return userWxBindMsgReq;
    }

    public void setUserWxBindMsgReq(UserProto.UserWxBindMsgReq userWxBindMsgReq) {
        this.userWxBindMsgReq = userWxBindMsgReq;
    }

    public UserProto.UserWxBindMsgRsp getUserWxBindMsgRsp() {
        return userWxBindMsgRsp;
    }

    public void setUserWxBindMsgRsp(UserProto.UserWxBindMsgRsp userWxBindMsgRsp) {
        this.userWxBindMsgRsp = userWxBindMsgRsp;
    }
}
