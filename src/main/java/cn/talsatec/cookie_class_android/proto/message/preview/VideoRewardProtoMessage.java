/*
 * Handles command 353502 by decoding its body into a VideoRewardMsgReq and encoding a
 * VideoRewardMsgRsp back into the same NetMessageBody. The only state is these two fields. Decode
 * overwrites the request, and encode only reads the response, which callers provide through
 * setVideoRewardMsgRsp.
 */
package cn.talsatec.cookie_class_android.proto.message.preview;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.preview.PreviewProto;

@MessageCommandAnnotation(command = 353502)

public class VideoRewardProtoMessage extends AbstractNetProtoBufTcpMessage{

    private PreviewProto.VideoRewardMsgReq videoRewardMsgReq;
    private PreviewProto.VideoRewardMsgRsp videoRewardMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Bytes that are not a valid VideoRewardMsgReq make parseFrom throw before the assignment,
        // which leaves the previous request in the field.
        videoRewardMsgReq = PreviewProto.VideoRewardMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setVideoRewardMsgReq(videoRewardMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // A null response throws NullPointerException here, before the body is touched.
        netMessageBody.setBytes(videoRewardMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public PreviewProto.VideoRewardMsgReq getVideoRewardMsgReq() {
        return videoRewardMsgReq;
    }

    public void setVideoRewardMsgReq(PreviewProto.VideoRewardMsgReq videoRewardMsgReq) {
        this.videoRewardMsgReq = videoRewardMsgReq;
    }

    public PreviewProto.VideoRewardMsgRsp getVideoRewardMsgRsp() {
        return videoRewardMsgRsp;
    }

    public void setVideoRewardMsgRsp(PreviewProto.VideoRewardMsgRsp videoRewardMsgRsp) {
        this.videoRewardMsgRsp = videoRewardMsgRsp;
    }
}
