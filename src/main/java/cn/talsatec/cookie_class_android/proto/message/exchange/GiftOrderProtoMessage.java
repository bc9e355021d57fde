/*
 * Handles the gift-order command. Body bytes are parsed into an order request, and the response
 * supplied through setRsp is serialized into the same body. The request field keeps its parsed
 * value after encoding, but the body's bytes no longer hold the request once encode has run.
 */
package cn.talsatec.cookie_class_android.proto.message.exchange;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.exchange.CookiesExchangeProto;

/**
 * Command id 383803, one of the consecutive ids shared by the exchange message classes.
 */
@MessageCommandAnnotation(command = 383803)
public class GiftOrderProtoMessage extends AbstractNetProtoBufTcpMessage {

    private CookiesExchangeProto.GiftOrderMsgReq req;

    private CookiesExchangeProto.GiftOrderMsgRsp rsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // A parse failure surfaces as an exception from this method; an empty body gives the
        // default order request.
        req = CookiesExchangeProto.GiftOrderMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setReq(req);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // Requires a non-null rsp: toByteArray on a null field throws NullPointerException before
        // the body is touched.
        netMessageBody.setBytes(rsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public CookiesExchangeProto.GiftOrderMsgReq getReq() {
        return req;
    }

    public void setReq(CookiesExchangeProto.GiftOrderMsgReq req) {
        this.req = req;
    }

    public CookiesExchangeProto.GiftOrderMsgRsp getRsp() {
        return rsp;
    }

    public void setRsp(CookiesExchangeProto.GiftOrderMsgRsp rsp) {
        this.rsp = rsp;
    }
}
