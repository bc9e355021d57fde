/*
 * Serialises and deserialises the command 353505 exchange. Incoming bytes become a
 * PreviewRewardMsgReq stored in a field, and a PreviewRewardMsgRsp set by the caller becomes the
 * outgoing bytes. Decode and encode touch separate fields, so they do not depend on each other,
 * but encode needs the response to be set first.
 */
package cn.talsatec.cookie_class_android.proto.message.preview;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.preview.PreviewProto;

@MessageCommandAnnotation(command = 353505)
public class PreviewRewardProtoMessage extends AbstractNetProtoBufTcpMessage {
    private PreviewProto.PreviewRewardMsgReq previewRewardMsgReq;
    private PreviewProto.PreviewRewardMsgRsp previewRewardMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // An empty byte array parses to a request whose fields all hold protobuf defaults rather
        // than failing.
        previewRewardMsgReq = PreviewProto.PreviewRewardMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setPreviewRewardMsgReq(previewRewardMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // toByteArray produces the full serialised response at call time; because protobuf
        // messages are immutable, the bytes match the response object exactly as it was set.
        netMessageBody.setBytes(previewRewardMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public PreviewProto.PreviewRewardMsgReq getPreviewRewardMsgReq() {
        return previewRewardMsgReq;
    }

    public void setPreviewRewardMsgReq(PreviewProto.PreviewRewardMsgReq previewRewardMsgReq) {
        this.previewRewardMsgReq = previewRewardMsgReq;
    }

    public PreviewProto.PreviewRewardMsgRsp getPreviewRewardMsgRsp() {
        return previewRewardMsgRsp;
    }

    public void setPreviewRewardMsgRsp(PreviewProto.PreviewRewardMsgRsp previewRewardMsgRsp) {
        this.previewRewardMsgRsp = previewRewardMsgRsp;
    }
}
