/*
 * Command 22021 fetches delivery addresses. The body bytes decode into a GetAddressMsgReq, and a
 * GetAddressMsgRsp, once set, encodes back into the body.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

/**
 * 获取收货地址
 */
@MessageCommandAnnotation(command = 22021)
public class GetAddressProtoMessage extends AbstractNetProtoBufTcpMessage {
    private UserProto.GetAddressMsgReq req;

    /**
     * Holds the reply that encodeNetProtoBufMessageBody serializes, and stays null until setRsp is
     * called.
     */
    private UserProto.GetAddressMsgRsp rsp;

    public GetAddressProtoMessage() {
    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        req = UserProto.GetAddressMsgReq.parseFrom(getNetMessageBody().getBytes());
        setReq(req);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        netMessageBody.setBytes(rsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    /**
     * The instance keeps only two protobuf references, so release has nothing to clear.
     */
    @Override
    public void release() {

    }

    public UserProto.GetAddressMsgReq getReq() {
        return req;
    }

    public void setReq(UserProto.GetAddressMsgReq req) {
        this.req = req;
    }

    public UserProto.GetAddressMsgRsp getRsp() {
        return rsp;
    }

    public void setRsp(UserProto.GetAddressMsgRsp rsp) {
        this.rsp = rsp;
    }
}
