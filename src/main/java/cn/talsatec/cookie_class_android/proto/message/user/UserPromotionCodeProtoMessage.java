/*
 * Under command 22016, reads a PromotionCodeMsgReq from the incoming body and writes a
 * PromotionCodeMsgRsp into the same body. Decoding fills the request field. The caller must then
 * set the response, because encoding serializes that field directly and overwrites the body's
 * request bytes.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

@MessageCommandAnnotation(command = 22016)
public class UserPromotionCodeProtoMessage extends AbstractNetProtoBufTcpMessage {

    /**
     * The request is null until decoding has run or the setter has been called.
     */
    private UserProto.PromotionCodeMsgReq promotionCodeMsgReq;
    private UserProto.PromotionCodeMsgRsp promotionCodeMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Corrupt input makes parseFrom throw, and the exception goes to the caller because the
        // method declares throws Exception.
        UserProto.PromotionCodeMsgReq req = UserProto.PromotionCodeMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setPromotionCodeMsgReq(req);
        this.promotionCodeMsgReq = req;
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // Without a response set first, this step throws NullPointerException.
        NetMessageBody body = this.getNetMessageBody();
        body.setBytes(this.promotionCodeMsgRsp.toByteArray());
        this.setNetMessageBody(body);
    }


    public UserProto.PromotionCodeMsgReq getPromotionCodeMsgReq() {
        return promotionCodeMsgReq;
    }

    public void setPromotionCodeMsgReq(UserProto.PromotionCodeMsgReq promotionCodeMsgReq) {
        this.promotionCodeMsgReq = promotionCodeMsgReq;
    }

    public UserProto.PromotionCodeMsgRsp getPromotionCodeMsgRsp() {
        return promotionCodeMsgRsp;
    }

    public void setPromotionCodeMsgRsp(UserProto.PromotionCodeMsgRsp promotionCodeMsgRsp) {
        this.promotionCodeMsgRsp = promotionCodeMsgRsp;
    }

    /**
     * Holds nothing that needs freeing.
     */
    @Override
    public void release() {

    }
}
