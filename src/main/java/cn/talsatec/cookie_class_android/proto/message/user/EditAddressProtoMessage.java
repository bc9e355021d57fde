/*
 * Command 22019 edits a delivery address. Decoding parses the body into an EditAddressMsgReq, and
 * encoding serializes an EditAddressMsgRsp into the body. Encoding depends on setRsp having been
 * called, while decoding depends only on the body bytes.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

/**
 * 编辑收货地址
 */
@MessageCommandAnnotation(command = 22019)
public class EditAddressProtoMessage extends AbstractNetProtoBufTcpMessage {

    private UserProto.EditAddressMsgReq req;

    private UserProto.EditAddressMsgRsp rsp;

    public EditAddressProtoMessage() {

    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // parseFrom throws InvalidProtocolBufferException on bytes that are not a valid
        // EditAddressMsgReq, and that exception leaves this method.
        req = UserProto.EditAddressMsgReq.parseFrom(getNetMessageBody().getBytes());
        setReq(req);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // Only the byte content of the existing body changes; the body object itself is fetched
        // and then stored back.
        netMessageBody.setBytes(rsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public UserProto.EditAddressMsgReq getReq() {
        return req;
    }

    public void setReq(UserProto.EditAddressMsgReq req) {
        this.req = req;
    }

    public UserProto.EditAddressMsgRsp getRsp() {
        return rsp;
    }

    public void setRsp(UserProto.EditAddressMsgRsp rsp) {
        this.rsp = rsp;
    }
}
