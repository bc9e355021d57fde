/*
 * Moves a LessonProto.ToLearningMapMsgReq out of the message body and a ToLearningMapMsgRsp into
 * it, under command 33004 rather than the 33012 used by LearningMapNewProtoMessage. The request
 * getter returns a parsed value only after decode has run, and the response setter must be called
 * before encode.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonProto;

@MessageCommandAnnotation(command = 33004)
public class LearningMapProtoMessage extends AbstractNetProtoBufTcpMessage {
    private LessonProto.ToLearningMapMsgReq toLearningMapMsgReq;
    private LessonProto.ToLearningMapMsgRsp toLearningMapMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        // An empty body yields a request with every field at its protobuf default rather than an
        // error. Malformed bytes throw, and the assignment is skipped.
        toLearningMapMsgReq = LessonProto.ToLearningMapMsgReq.parseFrom(netMessageBody.getBytes());
        setToLearningMapMsgReq(toLearningMapMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        netMessageBody.setBytes(toLearningMapMsgRsp.toByteArray());

        // Stores the filled body back on the message so that it carries the new payload bytes.
        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public LessonProto.ToLearningMapMsgRsp getToLearningMapMsgRsp() {
        return toLearningMapMsgRsp;
    }

    public void setToLearningMapMsgRsp(LessonProto.ToLearningMapMsgRsp toLearningMapMsgRsp) {
        this.toLearningMapMsgRsp = toLearningMapMsgRsp;
    }

    public LessonProto.ToLearningMapMsgReq getToLearningMapMsgReq() {
        return toLearningMapMsgReq;
    }

    public void setToLearningMapMsgReq(LessonProto.ToLearningMapMsgReq toLearningMapMsgReq) {
        this.toLearningMapMsgReq = toLearningMapMsgReq;
    }
}
