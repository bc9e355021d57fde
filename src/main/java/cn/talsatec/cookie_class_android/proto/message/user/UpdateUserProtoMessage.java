/*
 * Turns inbound body bytes into an UpdateUserMsgReq, and later writes an UpdateUserMsgRsp into the
 * same NetMessageBody under command 22004. The handler sets the response between the two steps.
 * Encoding reuses the body object that held the request, so the request bytes in it are replaced.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

@MessageCommandAnnotation(command = 22004)
public class UpdateUserProtoMessage extends AbstractNetProtoBufTcpMessage {
    /**
     * The decoded request is kept here so later code can read it through the getter.
     */
    private UserProto.UpdateUserMsgReq updateUserMsgReq;
    private UserProto.UpdateUserMsgRsp updateUserMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Protobuf parsing fails with an exception on corrupt input, and that exception is passed
        // up to the caller.
        UserProto.UpdateUserMsgReq req = UserProto.UpdateUserMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setUpdateUserMsgReq(req);
        this.updateUserMsgReq = req;
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // This needs a non-null response, because it calls toByteArray on that field without
        // checking it.
        NetMessageBody body = getNetMessageBody();
        body.setBytes(this.updateUserMsgRsp.toByteArray());
        this.setNetMessageBody(body);
    }

    /**
     * Nothing is held that needs freeing, so this is left empty.
     */
    @Override
    public void release() {

    }

    public UserProto.UpdateUserMsgReq getUpdateUserMsgReq() {
        return updateUserMsgReq;
    }

    public void setUpdateUserMsgReq(UserProto.UpdateUserMsgReq updateUserMsgReq) {
        this.updateUserMsgReq = updateUserMsgReq;
    }

    public UserProto.UpdateUserMsgRsp getUpdateUserMsgRsp() {
        return updateUserMsgRsp;
    }

    public void setUpdateUserMsgRsp(UserProto.UpdateUserMsgRsp updateUserMsgRsp) {
        this.updateUserMsgRsp = updateUserMsgRsp;
    }
}
