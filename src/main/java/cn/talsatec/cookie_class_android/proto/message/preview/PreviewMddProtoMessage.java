/*
 * Pairs a PreviewMddMsgReq parsed from the incoming body with a PreviewMddMsgRsp that is
 * serialised back into that same body, for command 353503. The expected order is decode, then set
 * the response, then encode.
 */
package cn.talsatec.cookie_class_android.proto.message.preview;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.preview.PreviewProto;

/**
 * 单词题目：
 */
@MessageCommandAnnotation(command = 353503)
public class PreviewMddProtoMessage extends AbstractNetProtoBufTcpMessage {

    private PreviewProto.PreviewMddMsgReq previewMddMsgReq;
    private PreviewProto.PreviewMddMsgRsp previewMddMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        previewMddMsgReq = PreviewProto.PreviewMddMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        // Stores through the setter rather than relying only on the direct assignment, so any
        // subclass override of setPreviewMddMsgReq also sees the decoded request.
        this.setPreviewMddMsgReq(previewMddMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // The existing body object is reused: setBytes is handed the new payload, and
        // setNetMessageBody stores the same instance back, so no new body is created.
        NetMessageBody netMessageBody = this.getNetMessageBody();
        netMessageBody.setBytes(previewMddMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public PreviewProto.PreviewMddMsgReq getPreviewMddMsgReq() {
        return previewMddMsgReq;
    }

    public void setPreviewMddMsgReq(PreviewProto.PreviewMddMsgReq previewMddMsgReq) {
        this.previewMddMsgReq = previewMddMsgReq;
    }

    public PreviewProto.PreviewMddMsgRsp getPreviewMddMsgRsp() {
        return previewMddMsgRsp;
    }

    public void setPreviewMddMsgRsp(PreviewProto.PreviewMddMsgRsp previewMddMsgRsp) {
        this.previewMddMsgRsp = previewMddMsgRsp;
    }

}
