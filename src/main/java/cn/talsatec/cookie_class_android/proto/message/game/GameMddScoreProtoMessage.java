/*
 * Carries an outbound score message and has no request side. The response stored through
 * setMddScoreMsgRsp is serialized into the inherited body when encodeNetProtoBufMessageBody runs.
 */
package cn.talsatec.cookie_class_android.proto.message.game;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.game.GameProto;

/**
 * Command id 10110113, which falls between the event (10110112) and partner (10110114) commands.
 */
@MessageCommandAnnotation(command = 10110113)
public class GameMddScoreProtoMessage extends AbstractNetProtoBufTcpMessage {

    private GameProto.GameMddScoreMsgRsp mddScoreMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {

    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // Requires mddScoreMsgRsp to have been set; a null field makes toByteArray throw
        // NullPointerException. Otherwise the serialized response replaces whatever bytes the body
        // held.
        netMessageBody.setBytes(mddScoreMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public GameProto.GameMddScoreMsgRsp getMddScoreMsgRsp() {
        return mddScoreMsgRsp;
    }

    public void setMddScoreMsgRsp(GameProto.GameMddScoreMsgRsp mddScoreMsgRsp) {
        this.mddScoreMsgRsp = mddScoreMsgRsp;
    }
}
