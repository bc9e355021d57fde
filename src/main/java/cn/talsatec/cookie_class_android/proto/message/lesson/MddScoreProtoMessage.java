/*
 * Decodes a LessonEventProto.MddScoreMsgReq from the message body and encodes a MddScoreMsgRsp
 * into it. Unlike the response-only event messages beside it, it has both a request field and a
 * response field. Decode fills the request, and the response must be set before encode.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonEventProto;

@MessageCommandAnnotation(command = 20020002)
public class MddScoreProtoMessage extends AbstractNetProtoBufTcpMessage {
    private LessonEventProto.MddScoreMsgReq mddScoreMsgReq;
    private LessonEventProto.MddScoreMsgRsp mddScoreMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        // Because parsing comes before the assignment, a failed parse leaves mddScoreMsgReq
        // unchanged. Empty bytes parse to a request with every field at its default.
        mddScoreMsgReq = LessonEventProto.MddScoreMsgReq.parseFrom(netMessageBody.getBytes());
        setMddScoreMsgReq(mddScoreMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        // Encode reads only mddScoreMsgRsp and throws NullPointerException if it was never set.
        netMessageBody.setBytes(mddScoreMsgRsp.toByteArray());

        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public LessonEventProto.MddScoreMsgReq getMddScoreMsgReq() {
        return mddScoreMsgReq;
    }

    public void setMddScoreMsgReq(LessonEventProto.MddScoreMsgReq mddScoreMsgReq) {
        this.mddScoreMsgReq = mddScoreMsgReq;
    }

    public LessonEventProto.MddScoreMsgRsp getMddScoreMsgRsp() {
        return mddScoreMsgRsp;
    }

    public void setMddScoreMsgRsp(LessonEventProto.MddScoreMsgRsp mddScoreMsgRsp) {
        this.mddScoreMsgRsp = mddScoreMsgRsp;
    }
}
