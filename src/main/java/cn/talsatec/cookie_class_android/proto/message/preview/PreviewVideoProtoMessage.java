/*
 * Maps command 353501 between wire bytes and protobuf objects. decoderNetProtoBufMessageBody fills
 * the PreviewVideoMsgReq field from the current body, and encodeNetProtoBufMessageBody writes the
 * PreviewVideoMsgRsp field into it. The accessors let handlers read the request and supply the
 * response between those two calls.
 */
package cn.talsatec.cookie_class_android.proto.message.preview;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.preview.PreviewProto;

/**
 * 预习:
 */
@MessageCommandAnnotation(command = 353501)
public class PreviewVideoProtoMessage extends AbstractNetProtoBufTcpMessage {

    private PreviewProto.PreviewVideoMsgReq previewVideoMsgReq;
    private PreviewProto.PreviewVideoMsgRsp previewVideoMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Requires a body to be attached; if getNetMessageBody() returned null, this line would
        // raise NullPointerException.
        previewVideoMsgReq = PreviewProto.PreviewVideoMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setPreviewVideoMsgReq(previewVideoMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // Precondition: setPreviewVideoMsgRsp must have been called first; otherwise dereferencing
        // the null field throws NullPointerException.
        netMessageBody.setBytes(previewVideoMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    /**
     * Left empty because protobuf message objects hold no native resources, so there is nothing to
     * close.
     */
    @Override
    public void release() {

    }

    public PreviewProto.PreviewVideoMsgReq getPreviewVideoMsgReq() {
        return previewVideoMsgReq;
    }

    public void setPreviewVideoMsgReq(PreviewProto.PreviewVideoMsgReq previewVideoMsgReq) {
        this.previewVideoMsgReq = previewVideoMsgReq;
    }

    public PreviewProto.PreviewVideoMsgRsp getPreviewVideoMsgRsp() {
        return previewVideoMsgRsp;
    }

    public void setPreviewVideoMsgRsp(PreviewProto.PreviewVideoMsgRsp previewVideoMsgRsp) {
        this.previewVideoMsgRsp = previewVideoMsgRsp;
    }
}
