/*
 * Handles command 363601 by parsing the message body into a VideoWordMsgReq and serialising a
 * VideoWordMsgRsp into it for the reply. Both objects are held in fields exposed through getters
 * and setters. Encode depends on the response having been set.
 */
package cn.talsatec.cookie_class_android.proto.message.review;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.review.ReviewProto;

/**
 * 回顾: 单词题目
 */
@MessageCommandAnnotation(command = 363601)
public class VideoWordProtoMessage extends AbstractNetProtoBufTcpMessage {

    private ReviewProto.VideoWordMsgReq videoWordMsgReq;
    private ReviewProto.VideoWordMsgRsp videoWordMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Throws on bytes that do not form a valid VideoWordMsgReq; the exception leaves this
        // method through throws Exception.
        videoWordMsgReq = ReviewProto.VideoWordMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setVideoWordMsgReq(videoWordMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // An unset response field is null and makes this line throw NullPointerException.
        netMessageBody.setBytes(videoWordMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);

    }

    /**
     * No resources are owned, so release does nothing.
     */
    @Override
    public void release() {

    }

    public ReviewProto.VideoWordMsgReq getVideoWordMsgReq() {
        return videoWordMsgReq;
    }

    public void setVideoWordMsgReq(ReviewProto.VideoWordMsgReq videoWordMsgReq) {
        this.videoWordMsgReq = videoWordMsgReq;
    }

    public ReviewProto.VideoWordMsgRsp getVideoWordMsgRsp() {
        return videoWordMsgRsp;
    }

    public void setVideoWordMsgRsp(ReviewProto.VideoWordMsgRsp videoWordMsgRsp) {
        this.videoWordMsgRsp = videoWordMsgRsp;
    }
}
