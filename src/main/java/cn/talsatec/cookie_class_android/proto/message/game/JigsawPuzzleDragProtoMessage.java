/*
 * Handles the jigsaw-puzzle drag command. The request is parsed from the inherited body's protobuf
 * bytes into a drag request, which callers read through its getter. A drag response provided
 * through its setter is serialized back into the same body object on encode. Encoding overwrites
 * the request bytes, so decoding has to happen before it.
 */
package cn.talsatec.cookie_class_android.proto.message.game;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.game.JigsawPuzzleProto;

/**
 * Command id 10210203, which uses a 102102xx range separate from the 101101xx game ids; the finish
 * command follows at 10210204.
 */
@MessageCommandAnnotation(command = 10210203)
public class JigsawPuzzleDragProtoMessage extends AbstractNetProtoBufTcpMessage {

    private JigsawPuzzleProto.JigsawPuzzleDragMsgReq jigsawPuzzleDragMsgReq;

    private JigsawPuzzleProto.JigsawPuzzleDragMsgRsp jigsawPuzzleDragMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Malformed bytes make parseFrom throw, and the exception propagates to the caller; an
        // empty body yields the default drag request.
        jigsawPuzzleDragMsgReq = JigsawPuzzleProto.JigsawPuzzleDragMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setJigsawPuzzleDragMsgReq(jigsawPuzzleDragMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // Requires jigsawPuzzleDragMsgRsp to be set beforehand, since toByteArray on null throws
        // NullPointerException. The body object is modified in place, then passed back through
        // setNetMessageBody.
        netMessageBody.setBytes(jigsawPuzzleDragMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public JigsawPuzzleProto.JigsawPuzzleDragMsgReq getJigsawPuzzleDragMsgReq() {
        return jigsawPuzzleDragMsgReq;
    }

    public void setJigsawPuzzleDragMsgReq(JigsawPuzzleProto.JigsawPuzzleDragMsgReq jigsawPuzzleDragMsgReq) {
        this.jigsawPuzzleDragMsgReq = jigsawPuzzleDragMsgReq;
    }

    public JigsawPuzzleProto.JigsawPuzzleDragMsgRsp getJigsawPuzzleDragMsgRsp() {
        return jigsawPuzzleDragMsgRsp;
    }

    public void setJigsawPuzzleDragMsgRsp(JigsawPuzzleProto.JigsawPuzzleDragMsgRsp jigsawPuzzleDragMsgRsp) {
        this.jigsawPuzzleDragMsgRsp = jigsawPuzzleDragMsgRsp;
    }
}
