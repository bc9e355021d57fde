/*
 * Carries the jigsaw puzzle overtime exchange as protobuf. Decoding turns the raw body bytes into
 * a JigsawPuzzleOvertimeMsgReq, and encoding writes a JigsawPuzzleOvertimeMsgRsp into that same
 * body. Request and response sit in separate fields, and neither step fills the other. A handler
 * therefore reads the request after decode and must supply the response through its setter before
 * encode. Nothing here holds resources, so release is empty.
 */
package cn.talsatec.cookie_class_android.proto.message.game;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.game.JigsawPuzzleProto;

@MessageCommandAnnotation(command = 10210205)
public class JigsawPuzzleOverTimeProtoMessage extends AbstractNetProtoBufTcpMessage {
    private JigsawPuzzleProto.JigsawPuzzleOvertimeMsgReq jigsawPuzzleOvertimeMsgReq;
    private JigsawPuzzleProto.JigsawPuzzleOvertimeMsgRsp jigsawPuzzleOvertimeMsgRsp;

    @Override
    public void release() {

    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // A zero-length body parses to the default request with every field unset. Malformed bytes
        // throw InvalidProtocolBufferException before the assignment, so the field keeps its
        // earlier value, which is null on a fresh instance.
        jigsawPuzzleOvertimeMsgReq = JigsawPuzzleProto.JigsawPuzzleOvertimeMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        setJigsawPuzzleOvertimeMsgReq(jigsawPuzzleOvertimeMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody nmb = this.getNetMessageBody();
        // A null response field fails here with NullPointerException.
        nmb.setBytes(jigsawPuzzleOvertimeMsgRsp.toByteArray());
        this.setNetMessageBody(nmb);
    }

    public JigsawPuzzleProto.JigsawPuzzleOvertimeMsgReq getJigsawPuzzleOvertimeMsgReq() {
        return jigsawPuzzleOvertimeMsgReq;
    }

    public void setJigsawPuzzleOvertimeMsgReq(JigsawPuzzleProto.JigsawPuzzleOvertimeMsgReq jigsawPuzzleOvertimeMsgReq) {
        this.jigsawPuzzleOvertimeMsgReq = jigsawPuzzleOvertimeMsgReq;
    }

    public JigsawPuzzleProto.JigsawPuzzleOvertimeMsgRsp getJigsawPuzzleOvertimeMsgRsp() {
        return jigsawPuzzleOvertimeMsgRsp;
    }

    public void setJigsawPuzzleOvertimeMsgRsp(JigsawPuzzleProto.JigsawPuzzleOvertimeMsgRsp jigsawPuzzleOvertimeMsgRsp) {
        this.jigsawPuzzleOvertimeMsgRsp = jigsawPuzzleOvertimeMsgRsp;
    }
}
