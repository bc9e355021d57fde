/*
 * Pairs command 363604 with an UploadMyWorkMsgReq read from the incoming body and an
 * UploadMyWorkMsgRsp written into the outgoing one. Handlers get the decoded request with
 * getUploadMyWorkMsgReq and set the response with setUploadMyWorkMsgRsp. Only then should encode
 * run, because it reads that field without a null check.
 */
package cn.talsatec.cookie_class_android.proto.message.review;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.review.ReviewProto;

/**
 * 我的课后作业: 上传结果
 */
@MessageCommandAnnotation(command = 363604)
public class UploadMyWorkProtoMessage extends AbstractNetProtoBufTcpMessage {
    private ReviewProto.UploadMyWorkMsgReq uploadMyWorkMsgReq;
    private ReviewProto.UploadMyWorkMsgRsp uploadMyWorkMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Malformed bytes make parseFrom throw before the assignment, so uploadMyWorkMsgReq keeps
        // its earlier value.
        uploadMyWorkMsgReq = ReviewProto.UploadMyWorkMsgReq.parseFrom(getNetMessageBody().getBytes());
        setUploadMyWorkMsgReq(uploadMyWorkMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // Writes into the body returned by getNetMessageBody, and the next line stores that same
        // object back.
        netMessageBody.setBytes(uploadMyWorkMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public ReviewProto.UploadMyWorkMsgReq getUploadMyWorkMsgReq() {
        return uploadMyWorkMsgReq;
    }

    public void setUploadMyWorkMsgReq(ReviewProto.UploadMyWorkMsgReq uploadMyWorkMsgReq) {
        this.uploadMyWorkMsgReq = uploadMyWorkMsgReq;
    }

    public ReviewProto.UploadMyWorkMsgRsp getUploadMyWorkMsgRsp() {
        return uploadMyWorkMsgRsp;
    }

    public void setUploadMyWorkMsgRsp(ReviewProto.UploadMyWorkMsgRsp uploadMyWorkMsgRsp) {
        this.uploadMyWorkMsgRsp = uploadMyWorkMsgRsp;
    }
}
