/*
 * Pairs a RewardMsgReq with a RewardMsgRsp for command 10310302. Decoding reads the request from
 * the current body bytes, and encoding stores the response's serialized form into that same body.
 * The response field is only filled through setRewardMsgRsp, which must happen before encoding.
 */
package cn.talsatec.cookie_class_android.proto.message.reward;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto;

@MessageCommandAnnotation(command = 10310302)
public class RewardProtoMessage extends AbstractNetProtoBufTcpMessage {

    private RewardProto.RewardMsgReq rewardMsgReq;
    private RewardProto.RewardMsgRsp rewardMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Invalid input bytes throw from parseFrom, and the request field is not assigned.
        rewardMsgReq = RewardProto.RewardMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setRewardMsgReq(rewardMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // A missing response throws NullPointerException here. Otherwise the body's bytes are
        // replaced in place.
        netMessageBody.setBytes(rewardMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public RewardProto.RewardMsgReq getRewardMsgReq() {
        return rewardMsgReq;
    }

    public void setRewardMsgReq(RewardProto.RewardMsgReq rewardMsgReq) {
        this.rewardMsgReq = rewardMsgReq;
    }

    public RewardProto.RewardMsgRsp getRewardMsgRsp() {
        return rewardMsgRsp;
    }

    public void setRewardMsgRsp(RewardProto.RewardMsgRsp rewardMsgRsp) {
        this.rewardMsgRsp = rewardMsgRsp;
    }

}
