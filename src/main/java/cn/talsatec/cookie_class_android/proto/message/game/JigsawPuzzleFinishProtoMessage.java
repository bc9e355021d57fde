/*
 * Handles the jigsaw-puzzle finish command. Decoding turns the body bytes into a finish request.
 * Encoding serializes the finish response, supplied through its setter, into the same body,
 * replacing those bytes. The expected call order is therefore decode, set response, encode. The
 * decoded request stays in its field after encoding.
 */
package cn.talsatec.cookie_class_android.proto.message.game;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.game.JigsawPuzzleProto;

/**
 * Command id 10210204, directly after the drag command's 10210203 in the jigsaw-puzzle range.
 */
@MessageCommandAnnotation(command = 10210204)
public class JigsawPuzzleFinishProtoMessage extends AbstractNetProtoBufTcpMessage {

    private JigsawPuzzleProto.JigsawPuzzleFinishMsgReq jigsawPuzzleFinishMsgReq;

    private JigsawPuzzleProto.JigsawPuzzleFinishMsgRsp jigsawPuzzleFinishMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // parseFrom throws if the bytes are not a valid encoded finish request, and that exception
        // leaves this method. An empty body gives the default instance.
        jigsawPuzzleFinishMsgReq = JigsawPuzzleProto.JigsawPuzzleFinishMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setJigsawPuzzleFinishMsgReq(jigsawPuzzleFinishMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // jigsawPuzzleFinishMsgRsp must be non-null, or toByteArray throws NullPointerException
        // and the body keeps the request bytes. Otherwise the serialized finish response becomes
        // the body's content.
        netMessageBody.setBytes(jigsawPuzzleFinishMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public JigsawPuzzleProto.JigsawPuzzleFinishMsgReq getJigsawPuzzleFinishMsgReq() {
        return jigsawPuzzleFinishMsgReq;
    }

    public void setJigsawPuzzleFinishMsgReq(JigsawPuzzleProto.JigsawPuzzleFinishMsgReq jigsawPuzzleFinishMsgReq) {
        this.jigsawPuzzleFinishMsgReq = jigsawPuzzleFinishMsgReq;
    }

    public JigsawPuzzleProto.JigsawPuzzleFinishMsgRsp getJigsawPuzzleFinishMsgRsp() {
        return jigsawPuzzleFinishMsgRsp;
    }

    public void setJigsawPuzzleFinishMsgRsp(JigsawPuzzleProto.JigsawPuzzleFinishMsgRsp jigsawPuzzleFinishMsgRsp) {
        this.jigsawPuzzleFinishMsgRsp = jigsawPuzzleFinishMsgRsp;
    }
}
