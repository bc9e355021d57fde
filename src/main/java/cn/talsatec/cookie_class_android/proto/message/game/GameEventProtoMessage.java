/*
 * Carries an outbound game event. There is no request field, so the only data path runs from
 * setGameEventMsgRsp into the body bytes written by encodeNetProtoBufMessageBody.
 */
package cn.talsatec.cookie_class_android.proto.message.game;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.game.GameProto;

/**
 * Command id 10110112, within the 101101xx range used by the game message classes shown.
 */
@MessageCommandAnnotation(command = 10110112)
public class GameEventProtoMessage extends AbstractNetProtoBufTcpMessage {

    private GameProto.GameEventMsgRsp gameEventMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {

    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // gameEventMsgRsp must be set before encoding, because toByteArray on null throws
        // NullPointerException. The body's previous bytes are replaced by the serialized event.
        netMessageBody.setBytes(gameEventMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public GameProto.GameEventMsgRsp getGameEventMsgRsp() {
        return gameEventMsgRsp;
    }

    public void setGameEventMsgRsp(GameProto.GameEventMsgRsp gameEventMsgRsp) {
        this.gameEventMsgRsp = gameEventMsgRsp;
    }
}
