/*
 * Pairs a GameRankingMsgReq with a GameRankingMsgRsp for command 10310301.
 * decoderNetProtoBufMessageBody turns the body's bytes into the request, and
 * encodeNetProtoBufMessageBody puts the response's serialized bytes back into that body. The
 * response has to be stored through setGameRankingMsgRsp before encoding runs.
 */
package cn.talsatec.cookie_class_android.proto.message.reward;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.reward.RewardProto;

/**
 * 排名展示消息
 */
@MessageCommandAnnotation(command = 10310301)
public class GameRankingProtoMessage extends AbstractNetProtoBufTcpMessage {

    private RewardProto.GameRankingMsgReq gameRankingMsgReq;
    private RewardProto.GameRankingMsgRsp gameRankingMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // A parse failure from invalid protobuf bytes is thrown to the caller, and the request
        // field is left as it was.
        gameRankingMsgReq = RewardProto.GameRankingMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setGameRankingMsgReq(gameRankingMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // Encoding overwrites whatever bytes the body held, including the request that was decoded
        // from it. A null response fails here with NullPointerException.
        netMessageBody.setBytes(gameRankingMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public RewardProto.GameRankingMsgReq getGameRankingMsgReq() {
        return gameRankingMsgReq;
    }

    public void setGameRankingMsgReq(RewardProto.GameRankingMsgReq gameRankingMsgReq) {
        this.gameRankingMsgReq = gameRankingMsgReq;
    }

    public RewardProto.GameRankingMsgRsp getGameRankingMsgRsp() {
        return gameRankingMsgRsp;
    }

    public void setGameRankingMsgRsp(RewardProto.GameRankingMsgRsp gameRankingMsgRsp) {
        this.gameRankingMsgRsp = gameRankingMsgRsp;
    }

}
