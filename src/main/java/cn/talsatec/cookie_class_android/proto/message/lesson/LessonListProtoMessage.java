/*
 * Decodes a LessonProto.LessonListMsgReq from the message body and serializes a LessonListMsgRsp
 * into it, with a getter and setter for each. Callers must fill the response through
 * setLessonListMsgRsp before encoding. Encode reads that field directly and derives nothing from
 * the request.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonProto;

@MessageCommandAnnotation(command = 33011)
public class LessonListProtoMessage extends AbstractNetProtoBufTcpMessage {
    private LessonProto.LessonListMsgReq lessonListMsgReq;
    private LessonProto.LessonListMsgRsp lessonListMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        // An InvalidProtocolBufferException from parseFrom propagates out of decode and leaves
        // lessonListMsgReq unchanged. Empty bytes give a request with default values.
        lessonListMsgReq = LessonProto.LessonListMsgReq.parseFrom(netMessageBody.getBytes());
        setLessonListMsgReq(lessonListMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        netMessageBody.setBytes(lessonListMsgRsp.toByteArray());
        // Writes the body fetched above back to the message, so the message holds the body whose
        // bytes were just replaced.
        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public LessonProto.LessonListMsgReq getLessonListMsgReq() {
        return lessonListMsgReq;
    }

    public void setLessonListMsgReq(LessonProto.LessonListMsgReq lessonListMsgReq) {
        this.lessonListMsgReq = lessonListMsgReq;
    }

    public LessonProto.LessonListMsgRsp getLessonListMsgRsp() {
        return lessonListMsgRsp;
    }

    public void setLessonListMsgRsp(LessonProto.LessonListMsgRsp lessonListMsgRsp) {
        this.lessonListMsgRsp = lessonListMsgRsp;
    }
}
