/*
 * Carries an outbound partner message with no request field. The response set through
 * setGamePartnerMsgRsp is serialized into the inherited body on encode, and this is the class's
 * only data path.
 */
package cn.talsatec.cookie_class_android.proto.message.game;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.game.GameProto;

/**
 * Command id 10110114, the highest of the game command ids in this package.
 */
@MessageCommandAnnotation(command = 10110114)
public class GamePartnerProtoMessage extends AbstractNetProtoBufTcpMessage {

    private GameProto.GamePartnerMsgRsp gamePartnerMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {

    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // gamePartnerMsgRsp must be set first; toByteArray on null throws NullPointerException.
        // The body keeps the same object, and only its bytes are replaced.
        netMessageBody.setBytes(gamePartnerMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public GameProto.GamePartnerMsgRsp getGamePartnerMsgRsp() {
        return gamePartnerMsgRsp;
    }

    public void setGamePartnerMsgRsp(GameProto.GamePartnerMsgRsp gamePartnerMsgRsp) {
        this.gamePartnerMsgRsp = gamePartnerMsgRsp;
    }
}
