/*
 * Handles command 22012 by parsing a UserPicMsgReq out of the body bytes and, on the way out,
 * putting the serialized UserPicMsgRsp into that same body. The call order is decode, then set the
 * response, then encode. Encoding reads the response field without any null check.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

@MessageCommandAnnotation(command = 22012)
public class UserPicProtoMessage extends AbstractNetProtoBufTcpMessage {
    private UserProto.UserPicMsgReq userPicMsgReq;
    private UserProto.UserPicMsgRsp userPicMsgRsp;


    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // A malformed payload makes parseFrom throw, and zero bytes give the default request.
        UserProto.UserPicMsgReq req = UserProto.UserPicMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setUserPicMsgReq(req);
        this.userPicMsgReq = req;
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // The existing body object is reused, so the response bytes replace the request bytes in
        // it.
        NetMessageBody body = getNetMessageBody();
        body.setBytes(this.userPicMsgRsp.toByteArray());
        this.setNetMessageBody(body);
    }


    /**
     * Holds no extra resources, so there is nothing to free.
     */
    @Override
    public void release() {

    }

    public UserProto.UserPicMsgReq getUserPicMsgReq() {
        return userPicMsgReq;
    }

    public void setUserPicMsgReq(UserProto.UserPicMsgReq userPicMsgReq) {
        this.userPicMsgReq = userPicMsgReq;
    }

    public UserProto.UserPicMsgRsp getUserPicMsgRsp() {
        return userPicMsgRsp;
    }

    public void setUserPicMsgRsp(UserProto.UserPicMsgRsp userPicMsgRsp) {
        this.userPicMsgRsp = userPicMsgRsp;
    }
}
