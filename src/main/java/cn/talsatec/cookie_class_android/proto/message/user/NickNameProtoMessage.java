/*
 * Carries the nickname exchange under command 22007. The body bytes decode into a NickNameReq, and
 * a NickNameRsp that was set beforehand encodes into the body.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

/**
 * 昵称协议
 */
@MessageCommandAnnotation(command = 22007)
public class NickNameProtoMessage extends AbstractNetProtoBufTcpMessage {

    private UserProto.NickNameReq nickNameReq;

    /**
     * Remains null until setNickNameRsp is called, and encoding needs it to be non-null.
     */
    private UserProto.NickNameRsp nickNameRsp;

    public NickNameProtoMessage() {
    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        nickNameReq = UserProto.NickNameReq.parseFrom(getNetMessageBody().getBytes());
        setNickNameReq(nickNameReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // Only the body's byte content changes, and the same body object is stored back
        // afterwards.
        netMessageBody.setBytes(nickNameRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    /**
     * Nothing is held beyond the two protobuf references, so there is nothing to release.
     */
    @Override
    public void release() {

    }

    public UserProto.NickNameReq getNickNameReq() {
        return nickNameReq;
    }

    public void setNickNameReq(UserProto.NickNameReq nickNameReq) {
        this.nickNameReq = nickNameReq;
    }

    public UserProto.NickNameRsp getNickNameRsp() {
        return nickNameRsp;
    }

    public void setNickNameRsp(UserProto.NickNameRsp nickNameRsp) {
        this.nickNameRsp = nickNameRsp;
    }
}
