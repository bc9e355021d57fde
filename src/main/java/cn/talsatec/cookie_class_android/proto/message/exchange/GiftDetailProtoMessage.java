/*
 * Handles the gift-detail command. The request is parsed from the inherited body's bytes, and a
 * caller-supplied response is serialized back into that body. Because encoding overwrites those
 * bytes, decode must come first.
 */
package cn.talsatec.cookie_class_android.proto.message.exchange;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.exchange.CookiesExchangeProto;

/**
 * Command id 383802; the four exchange classes shown use 383801 through 383804.
 */
@MessageCommandAnnotation(command = 383802)
public class GiftDetailProtoMessage extends AbstractNetProtoBufTcpMessage {

    private CookiesExchangeProto.GiftDetailMsgReq req;

    private CookiesExchangeProto.GiftDetailMsgRsp rsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Throws on malformed protobuf input; an empty body yields the default request.
        req = CookiesExchangeProto.GiftDetailMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setReq(req);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // rsp must already be set through setRsp, otherwise toByteArray on null throws
        // NullPointerException. The body object fetched here is modified in place and then handed
        // back through setNetMessageBody.
        netMessageBody.setBytes(rsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public CookiesExchangeProto.GiftDetailMsgReq getReq() {
        return req;
    }

    public void setReq(CookiesExchangeProto.GiftDetailMsgReq req) {
        this.req = req;
    }

    public CookiesExchangeProto.GiftDetailMsgRsp getRsp() {
        return rsp;
    }

    public void setRsp(CookiesExchangeProto.GiftDetailMsgRsp rsp) {
        this.rsp = rsp;
    }
}
