/*
 * Turns one TCP message body under command 353504 into a typed MddRewardMsgReq on decode, and
 * writes a typed MddRewardMsgRsp back into that body on encode. The decode, encode and accessor
 * methods share the request and response through instance fields. A caller must supply the
 * response through its setter before encoding.
 */
package cn.talsatec.cookie_class_android.proto.message.preview;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.preview.PreviewProto;

/**
 * 单词打卡：
 */
@MessageCommandAnnotation(command = 353504)
public class MddRewardProtoMessage extends AbstractNetProtoBufTcpMessage {
    private PreviewProto.MddRewardMsgReq mddRewardMsgReq;

    public void setMddRewardMsgRsp(PreviewProto.MddRewardMsgRsp mddRewardMsgRsp) {
        this.mddRewardMsgRsp = mddRewardMsgRsp;
    }

    private PreviewProto.MddRewardMsgRsp mddRewardMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // parseFrom throws InvalidProtocolBufferException on malformed bytes, and it propagates
        // through the declared throws Exception; a successful later decode replaces the stored
        // request.
        mddRewardMsgReq = PreviewProto.MddRewardMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setMddRewardMsgReq(mddRewardMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // Reads the response field directly, so it must already be non-null; otherwise this line
        // throws NullPointerException.
        netMessageBody.setBytes(mddRewardMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    /**
     * Nothing here needs freeing; both message objects stay referenced until reassigned.
     */
    @Override
    public void release() {

    }

    public PreviewProto.MddRewardMsgReq getMddRewardMsgReq() {
        return mddRewardMsgReq;
    }

    public void setMddRewardMsgReq(PreviewProto.MddRewardMsgReq mddRewardMsgReq) {
        this.mddRewardMsgReq = mddRewardMsgReq;
    }

    public PreviewProto.MddRewardMsgRsp getMddRewardMsgRsp() {
        return mddRewardMsgRsp;
    }
}
