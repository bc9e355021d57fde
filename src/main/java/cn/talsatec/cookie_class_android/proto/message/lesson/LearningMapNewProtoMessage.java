/*
 * Decodes a LessonProto.LearningMapMsgReq from the message body and encodes a LearningMapMsgRsp
 * into it. These payload types differ from those of LearningMapProtoMessage, which uses the
 * ToLearningMap pair under command 33004. A response has to be set before encoding, while decoding
 * needs only the body bytes.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonProto;

@MessageCommandAnnotation(command = 33012)
public class LearningMapNewProtoMessage extends AbstractNetProtoBufTcpMessage {

    private LessonProto.LearningMapMsgReq learningMapMsgReq;
    private LessonProto.LearningMapMsgRsp learningMapMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        // Parsing happens before the assignment, so a parse failure leaves learningMapMsgReq as it
        // was and the exception leaves this method.
        learningMapMsgReq = LessonProto.LearningMapMsgReq.parseFrom(netMessageBody.getBytes());
        setLearningMapMsgReq(learningMapMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        // Overwrites the fetched body's bytes with the serialized response; if no response was
        // set, the call throws NullPointerException instead.
        netMessageBody.setBytes(learningMapMsgRsp.toByteArray());
        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public LessonProto.LearningMapMsgReq getLearningMapMsgReq() {
        return learningMapMsgReq;
    }

    public void setLearningMapMsgReq(LessonProto.LearningMapMsgReq learningMapMsgReq) {
        this.learningMapMsgReq = learningMapMsgReq;
    }

    public LessonProto.LearningMapMsgRsp getLearningMapMsgRsp() {
        return learningMapMsgRsp;
    }

    public void setLearningMapMsgRsp(LessonProto.LearningMapMsgRsp learningMapMsgRsp) {
        this.learningMapMsgRsp = learningMapMsgRsp;
    }
}
