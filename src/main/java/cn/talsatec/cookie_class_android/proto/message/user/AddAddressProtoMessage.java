/*
 * Converts the add delivery address exchange, command 22018, to and from protobuf. On decode the
 * body bytes become an AddAddressMsgReq, and on encode the rsp field is serialized into the body.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

/**
 * 新增收货地址
 */
@MessageCommandAnnotation(command = 22018)
public class AddAddressProtoMessage extends AbstractNetProtoBufTcpMessage {

    private UserProto.AddAddressMsgReq req;

    /**
     * Must be set through setRsp before encodeNetProtoBufMessageBody runs, since encoding reads it
     * without a null check.
     */
    private UserProto.AddAddressMsgRsp rsp;

    public AddAddressProtoMessage() {
    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        req = UserProto.AddAddressMsgReq.parseFrom(getNetMessageBody().getBytes());
        setReq(req);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        netMessageBody.setBytes(rsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    /**
     * The instance holds only two protobuf messages, which are immutable and own no external
     * resources, so there is nothing to free.
     */
    @Override
    public void release() {

    }

    public UserProto.AddAddressMsgReq getReq() {
        return req;
    }

    public void setReq(UserProto.AddAddressMsgReq req) {
        this.req = req;
    }

    public UserProto.AddAddressMsgRsp getRsp() {
        return rsp;
    }

    public void setRsp(UserProto.AddAddressMsgRsp rsp) {
        this.rsp = rsp;
    }
}
