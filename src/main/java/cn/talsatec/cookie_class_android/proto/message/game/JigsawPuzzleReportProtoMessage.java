/*
 * Moves a jigsaw puzzle report between wire bytes and objects. The incoming body decodes into a
 * JigsawPuzzleReportMsgReq held in its own field. A JigsawPuzzleReportMsgRsp supplied by the
 * caller is then encoded back into the body object. The order is decode first, then set the
 * response, then encode. release is empty because the class holds only the two message references.
 */
package cn.talsatec.cookie_class_android.proto.message.game;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.game.JigsawPuzzleProto;

@MessageCommandAnnotation(command = 10210202)
public class JigsawPuzzleReportProtoMessage extends AbstractNetProtoBufTcpMessage {
    private JigsawPuzzleProto.JigsawPuzzleReportMsgReq jigsawPuzzleReportMsgReq;
    private JigsawPuzzleProto.JigsawPuzzleReportMsgRsp jigsawPuzzleReportMsgRsp;

    @Override
    public void release() {

    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // If parsing fails, the exception propagates and the previously held request stays in
        // place; on a fresh instance that is null.
        jigsawPuzzleReportMsgReq = JigsawPuzzleProto.JigsawPuzzleReportMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        setJigsawPuzzleReportMsgReq(jigsawPuzzleReportMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody nmb = this.getNetMessageBody();
        // Only the bytes of the existing body are replaced. A null body or a null response throws
        // NullPointerException.
        nmb.setBytes(jigsawPuzzleReportMsgRsp.toByteArray());
        this.setNetMessageBody(nmb);
    }

    public JigsawPuzzleProto.JigsawPuzzleReportMsgReq getJigsawPuzzleReportMsgReq() {
        return jigsawPuzzleReportMsgReq;
    }

    public void setJigsawPuzzleReportMsgReq(JigsawPuzzleProto.JigsawPuzzleReportMsgReq jigsawPuzzleReportMsgReq) {
        this.jigsawPuzzleReportMsgReq = jigsawPuzzleReportMsgReq;
    }

    public JigsawPuzzleProto.JigsawPuzzleReportMsgRsp getJigsawPuzzleReportMsgRsp() {
        return jigsawPuzzleReportMsgRsp;
    }

    public void setJigsawPuzzleReportMsgRsp(JigsawPuzzleProto.JigsawPuzzleReportMsgRsp jigsawPuzzleReportMsgRsp) {
        this.jigsawPuzzleReportMsgRsp = jigsawPuzzleReportMsgRsp;
    }
}
