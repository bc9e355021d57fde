/*
 * Moves a UserInviteMsgReq in and a UserInviteMsgRsp out through one NetMessageBody for command
 * 22022. Decoding reads the body's bytes into the request field. Encoding later replaces those
 * bytes with the response, so the response setter has to be called in between.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

@MessageCommandAnnotation(command = 22022)
public class UserInviteProtoMessage extends AbstractNetProtoBufTcpMessage {


    /**
     * The request field is null until decoding has run.
     */
    private UserProto.UserInviteMsgReq userInviteMsgReq;
    private UserProto.UserInviteMsgRsp userInviteMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // The local name hides the field, so the assignment below uses this. to reach the field.
        UserProto.UserInviteMsgReq userInviteMsgReq = UserProto.UserInviteMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.userInviteMsgReq = userInviteMsgReq;
        this.setUserInviteMsgReq(userInviteMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // With no response set, toByteArray is called on null and throws NullPointerException. The
        // request bytes are overwritten in every other case.
        NetMessageBody body = this.getNetMessageBody();
        body.setBytes(this.userInviteMsgRsp.toByteArray());
        this.setNetMessageBody(body);
    }

    @Override
    public void release() {

    }

    public UserProto.UserInviteMsgReq getUserInviteMsgReq() {
        return userInviteMsgReq;
    }

    public void setUserInviteMsgReq(UserProto.UserInviteMsgReq userInviteMsgReq) {
        this.userInviteMsgReq = userInviteMsgReq;
    }

    public UserProto.UserInviteMsgRsp getUserInviteMsgRsp() {
        return userInviteMsgRsp;
    }

    public void setUserInviteMsgRsp(UserProto.UserInviteMsgRsp userInviteMsgRsp) {
        this.userInviteMsgRsp = userInviteMsgRsp;
    }
}
