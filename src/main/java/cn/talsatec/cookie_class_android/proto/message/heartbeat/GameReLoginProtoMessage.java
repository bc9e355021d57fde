/*
 * Decodes only, for command 10010002. The body bytes become a GameReLoginMsgReq stored in one
 * field, while encode is empty, so this class writes no response bytes of its own. release has
 * nothing to free.
 */
package cn.talsatec.cookie_class_android.proto.message.heartbeat;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.heartbeat.HeartbeatProto;

@MessageCommandAnnotation(command = 10010002)
//游戏内重新登录
public class GameReLoginProtoMessage extends AbstractNetProtoBufTcpMessage {
    private HeartbeatProto.GameReLoginMsgReq gameReLoginMsgReq;

    @Override
    public void release() {

    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // An empty body gives the default request. Malformed bytes throw and leave the field
        // unchanged.
        gameReLoginMsgReq = HeartbeatProto.GameReLoginMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        setGameReLoginMsgReq(gameReLoginMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {

    }

    public HeartbeatProto.GameReLoginMsgReq getGameReLoginMsgReq() {
        return gameReLoginMsgReq;
    }

    public void setGameReLoginMsgReq(HeartbeatProto.GameReLoginMsgReq gameReLoginMsgReq) {
        this.gameReLoginMsgReq = gameReLoginMsgReq;
    }
}
