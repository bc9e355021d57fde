/*
 * Handles the game score command in both directions. Decoding parses the body bytes into a score
 * request. Encoding serializes the score response set by the caller back into that same body.
 * Since encoding replaces the request bytes, decode must run first; after encoding, the parsed
 * request is still available from its field.
 */
package cn.talsatec.cookie_class_android.proto.message.game;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.game.GameProto;

/**
 * Command id 10110111, which comes just before the event command 10110112.
 */
@MessageCommandAnnotation(command = 10110111)
public class GameScoreProtoMessage extends AbstractNetProtoBufTcpMessage {

    private GameProto.GameScoreMsgReq gameScoreMsgReq;

    private GameProto.GameScoreMsgRsp gameScoreMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // A malformed body makes parseFrom throw, and the exception leaves this method; zero bytes
        // give the default score request.
        gameScoreMsgReq = GameProto.GameScoreMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setGameScoreMsgReq(gameScoreMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // gameScoreMsgRsp must be non-null, or toByteArray throws NullPointerException before the
        // body is changed. On success, the score response's bytes replace the request's bytes in
        // the shared body object.
        netMessageBody.setBytes(gameScoreMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public GameProto.GameScoreMsgReq getGameScoreMsgReq() {
        return gameScoreMsgReq;
    }

    public void setGameScoreMsgReq(GameProto.GameScoreMsgReq gameScoreMsgReq) {
        this.gameScoreMsgReq = gameScoreMsgReq;
    }

    public GameProto.GameScoreMsgRsp getGameScoreMsgRsp() {
        return gameScoreMsgRsp;
    }

    public void setGameScoreMsgRsp(GameProto.GameScoreMsgRsp gameScoreMsgRsp) {
        this.gameScoreMsgRsp = gameScoreMsgRsp;
    }
}
