/*
 * Decodes a UserCenterMsgReq from the body under command 22011 and, once a response is given,
 * encodes a UserCenterMsgRsp into the same body. The flow is strictly decode, then set the
 * response, then encode. Encoding in any other order either sends stale bytes or dereferences a
 * null response.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

@MessageCommandAnnotation(command = 22011)
public class UserCenterProtoMessage extends AbstractNetProtoBufTcpMessage {
    /**
     * Filled from the wire by decoding.
     */
    private UserProto.UserCenterMsgReq userCenterMsgReq;
    /**
     * Must be set by the caller before encoding.
     */
    private UserProto.UserCenterMsgRsp userCenterMsgRsp;


    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Bad bytes make parseFrom throw, and empty bytes give a request whose fields are all
        // unset.
        UserProto.UserCenterMsgReq req = UserProto.UserCenterMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.userCenterMsgReq = req;
        this.setUserCenterMsgReq(req);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // The request bytes in this body are overwritten by the serialized response.
        NetMessageBody body = this.getNetMessageBody();
        body.setBytes(this.userCenterMsgRsp.toByteArray());
        this.setNetMessageBody(body);
    }

    @Override
    public void release() {

    }

    public UserProto.UserCenterMsgReq getUserCenterMsgReq() {
        return userCenterMsgReq;
    }

    public void setUserCenterMsgReq(UserProto.UserCenterMsgReq userCenterMsgReq) {
        this.userCenterMsgReq = userCenterMsgReq;
    }

    public UserProto.UserCenterMsgRsp getUserCenterMsgRsp() {
        return userCenterMsgRsp;
    }

    public void setUserCenterMsgRsp(UserProto.UserCenterMsgRsp userCenterMsgRsp) {
        this.userCenterMsgRsp = userCenterMsgRsp;
    }
}
