/*
 * Decodes command 363603 bodies into a ReviewRewardMsgReq and encodes a ReviewRewardMsgRsp back
 * into the same body object. The two messages are kept in fields. Decode only writes the request
 * and encode only reads the response, so the response must be set beforehand.
 */
package cn.talsatec.cookie_class_android.proto.message.review;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.review.ReviewProto;

@MessageCommandAnnotation(command = 363603)
public class ReviewRewardProtoMessage extends AbstractNetProtoBufTcpMessage {
    private ReviewProto.ReviewRewardMsgReq reviewRewardMsgReq;
    private ReviewProto.ReviewRewardMsgRsp reviewRewardMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // A zero-length body parses to a default-valued request instead of failing.
        reviewRewardMsgReq = ReviewProto.ReviewRewardMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setReviewRewardMsgReq(reviewRewardMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // toByteArray captures the response as it is now; a later setter call affects only the
        // next encode.
        netMessageBody.setBytes(reviewRewardMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    /**
     * Empty: there is nothing to free, and the fields are not cleared.
     */
    @Override
    public void release() {

    }

    public ReviewProto.ReviewRewardMsgReq getReviewRewardMsgReq() {
        return reviewRewardMsgReq;
    }

    public void setReviewRewardMsgReq(ReviewProto.ReviewRewardMsgReq reviewRewardMsgReq) {
        this.reviewRewardMsgReq = reviewRewardMsgReq;
    }

    public ReviewProto.ReviewRewardMsgRsp getReviewRewardMsgRsp() {
        return reviewRewardMsgRsp;
    }

    public void setReviewRewardMsgRsp(ReviewProto.ReviewRewardMsgRsp reviewRewardMsgRsp) {
        this.reviewRewardMsgRsp = reviewRewardMsgRsp;
    }
}
