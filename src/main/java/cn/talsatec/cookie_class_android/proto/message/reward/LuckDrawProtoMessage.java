/*
 * Pairs a LuckDrawMsgReq with a LuckDrawMsgRsp for command 10310303. Decoding fills the request
 * from the body bytes, and encoding replaces those bytes with the serialized response. This gives
 * the order decode, set the response, then encode.
 */
package cn.talsatec.cookie_class_android.proto.message.reward;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto;

/**
 * 抽奖
 */
@MessageCommandAnnotation(command = 10310303)
public class LuckDrawProtoMessage  extends AbstractNetProtoBufTcpMessage {

    private RewardProto.LuckDrawMsgReq luckDrawMsgReq;
    private RewardProto.LuckDrawMsgRsp luckDrawMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Bytes that are not a valid LuckDrawMsgReq make parseFrom throw. The exception passes out
        // through the declared throws clause.
        luckDrawMsgReq = RewardProto.LuckDrawMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setLuckDrawMsgReq(luckDrawMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // setLuckDrawMsgRsp must have been called first, since a null field throws
        // NullPointerException on toByteArray. The same body instance is written back.
        netMessageBody.setBytes(luckDrawMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public RewardProto.LuckDrawMsgReq getLuckDrawMsgReq() {
        return luckDrawMsgReq;
    }

    public void setLuckDrawMsgReq(RewardProto.LuckDrawMsgReq luckDrawMsgReq) {
        this.luckDrawMsgReq = luckDrawMsgReq;
    }

    public RewardProto.LuckDrawMsgRsp getLuckDrawMsgRsp() {
        return luckDrawMsgRsp;
    }

    public void setLuckDrawMsgRsp(RewardProto.LuckDrawMsgRsp luckDrawMsgRsp) {
        this.luckDrawMsgRsp = luckDrawMsgRsp;
    }

}
