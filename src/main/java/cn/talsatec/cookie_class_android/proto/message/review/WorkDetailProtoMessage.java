/*
 * Pairs a WorkDetailMsgReq with a WorkDetailMsgRsp for command 363606. Decoding parses the
 * incoming body bytes into the request field, and encoding serializes the response field into the
 * same body object. A caller sets the response with setWorkDetailMsgRsp before encoding, because
 * encoding reads that field directly.
 */
package cn.talsatec.cookie_class_android.proto.message.review;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.review.ReviewProto;

/**
 * 作品详细消息
 */
@MessageCommandAnnotation(command = 363606)
public class WorkDetailProtoMessage  extends AbstractNetProtoBufTcpMessage {

    private ReviewProto.WorkDetailMsgReq workDetailMsgReq;
    private ReviewProto.WorkDetailMsgRsp workDetailMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Malformed bytes make parseFrom throw, and the exception leaves this method unchanged, so
        // the request field keeps its earlier value.
        workDetailMsgReq = ReviewProto.WorkDetailMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setWorkDetailMsgReq(workDetailMsgReq);

    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // If no response was set, toByteArray is called on null and throws NullPointerException.
        // The existing body is reused, so only its bytes change.
        netMessageBody.setBytes(workDetailMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public ReviewProto.WorkDetailMsgReq getWorkDetailMsgReq() {
        return workDetailMsgReq;
    }

    public void setWorkDetailMsgReq(ReviewProto.WorkDetailMsgReq workDetailMsgReq) {
        this.workDetailMsgReq = workDetailMsgReq;
    }

    public ReviewProto.WorkDetailMsgRsp getWorkDetailMsgRsp() {
        return workDetailMsgRsp;
    }

    public void setWorkDetailMsgRsp(ReviewProto.WorkDetailMsgRsp workDetailMsgRsp) {
        this.workDetailMsgRsp = workDetailMsgRsp;
    }
}
