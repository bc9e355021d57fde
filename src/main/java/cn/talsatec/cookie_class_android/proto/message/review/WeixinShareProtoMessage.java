/*
 * Translates command 363607 bodies into a WeixinShareMsgReq, and a WeixinShareMsgRsp back into
 * bytes. Decode stores the parsed request in a field. Encode reads the response field, which the
 * caller fills through setWeixinShareMsgRsp, and writes into whatever body getNetMessageBody
 * returns at that time.
 */
package cn.talsatec.cookie_class_android.proto.message.review;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.review.ReviewProto;

/**
 * 分享和微信分享
 */
@MessageCommandAnnotation(command = 363607)
public class WeixinShareProtoMessage extends AbstractNetProtoBufTcpMessage {
    private ReviewProto.WeixinShareMsgReq weixinShareMsgReq;
    private ReviewProto.WeixinShareMsgRsp weixinShareMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Because parseFrom runs before the assignment, a failed parse leaves the earlier request
        // untouched.
        weixinShareMsgReq = ReviewProto.WeixinShareMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setWeixinShareMsgReq(weixinShareMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // The response must be non-null here; a response with no fields set gives an empty array.
        netMessageBody.setBytes(weixinShareMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public ReviewProto.WeixinShareMsgReq getWeixinShareMsgReq() {
        return weixinShareMsgReq;
    }

    public void setWeixinShareMsgReq(ReviewProto.WeixinShareMsgReq weixinShareMsgReq) {
        this.weixinShareMsgReq = weixinShareMsgReq;
    }

    public ReviewProto.WeixinShareMsgRsp getWeixinShareMsgRsp() {
        return weixinShareMsgRsp;
    }

    public void setWeixinShareMsgRsp(ReviewProto.WeixinShareMsgRsp weixinShareMsgRsp) {
        this.weixinShareMsgRsp = weixinShareMsgRsp;
    }
}
