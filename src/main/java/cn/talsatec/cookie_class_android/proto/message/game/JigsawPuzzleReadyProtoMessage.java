/*
 * Handles the jigsaw puzzle ready exchange. Decode parses the stored body bytes into a
 * JigsawPuzzleReadyMsgReq, and encode serializes the JigsawPuzzleReadyMsgRsp back into the body.
 * This class does not build the response from the request, so callers set it between the two
 * steps. release has no state to clear.
 */
package cn.talsatec.cookie_class_android.proto.message.game;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.game.JigsawPuzzleProto;

@MessageCommandAnnotation(command = 10210201)
public class JigsawPuzzleReadyProtoMessage extends AbstractNetProtoBufTcpMessage {
    private JigsawPuzzleProto.JigsawPuzzleReadyMsgReq jigsawPuzzleReadyMsgReq;
    private JigsawPuzzleProto.JigsawPuzzleReadyMsgRsp jigsawPuzzleReadyMsgRsp;

    @Override
    public void release() {

    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // parseFrom reads the whole array as one message. An empty array yields the default
        // request, and corrupt bytes raise InvalidProtocolBufferException out through the throws
        // clause.
        jigsawPuzzleReadyMsgReq = JigsawPuzzleProto.JigsawPuzzleReadyMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        setJigsawPuzzleReadyMsgReq(jigsawPuzzleReadyMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody nmb = this.getNetMessageBody();
        // setJigsawPuzzleReadyMsgRsp must be called first, because a null response field throws
        // NullPointerException here.
        nmb.setBytes(jigsawPuzzleReadyMsgRsp.toByteArray());
        this.setNetMessageBody(nmb);
    }

    public JigsawPuzzleProto.JigsawPuzzleReadyMsgReq getJigsawPuzzleReadyMsgReq() {
        return jigsawPuzzleReadyMsgReq;
    }

    public void setJigsawPuzzleReadyMsgReq(JigsawPuzzleProto.JigsawPuzzleReadyMsgReq jigsawPuzzleReadyMsgReq) {
        this.jigsawPuzzleReadyMsgReq = jigsawPuzzleReadyMsgReq;
    }

    public JigsawPuzzleProto.JigsawPuzzleReadyMsgRsp getJigsawPuzzleReadyMsgRsp() {
        return jigsawPuzzleReadyMsgRsp;
    }

    public void setJigsawPuzzleReadyMsgRsp(JigsawPuzzleProto.JigsawPuzzleReadyMsgRsp jigsawPuzzleReadyMsgRsp) {
        this.jigsawPuzzleReadyMsgRsp = jigsawPuzzleReadyMsgRsp;
    }
}
