/*
 * Converts command 22020, which deletes a delivery address, between body bytes and protobuf.
 * Decoding fills req with a DelAddressMsgReq, and encoding writes rsp, a DelAddressMsgRsp, into
 * the body.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

/**
 * 删除收货地址
 */
@MessageCommandAnnotation(command = 22020)
public class DelAddressProtoMessage extends AbstractNetProtoBufTcpMessage {
    /**
     * Overwritten on every successful decode, so decoding twice keeps only the latest request.
     */
    private UserProto.DelAddressMsgReq req;

    private UserProto.DelAddressMsgRsp rsp;

    public DelAddressProtoMessage() {
    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        req = UserProto.DelAddressMsgReq.parseFrom(getNetMessageBody().getBytes());
        setReq(req);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // rsp is read without a null check, so setRsp must be called before this or encoding fails
        // with NullPointerException.
        netMessageBody.setBytes(rsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public UserProto.DelAddressMsgReq getReq() {
        return req;
    }

    public void setReq(UserProto.DelAddressMsgReq req) {
        this.req = req;
    }

    public UserProto.DelAddressMsgRsp getRsp() {
        return rsp;
    }

    public void setRsp(UserProto.DelAddressMsgRsp rsp) {
        this.rsp = rsp;
    }
}
