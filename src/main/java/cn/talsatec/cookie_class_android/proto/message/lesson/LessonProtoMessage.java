/*
 * Carries a LessonProto.LessonMsgReq decoded from the message body and a LessonMsgRsp encoded into
 * it, under command 33001. Decode and encode touch separate fields, so a response can be set and
 * encoded whether or not a request was ever decoded.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonProto;

@MessageCommandAnnotation(command = 33001)
public class LessonProtoMessage extends AbstractNetProtoBufTcpMessage {
    private LessonProto.LessonMsgReq lessonMsgReq;
    private LessonProto.LessonMsgRsp lessonMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        // Empty bytes give a request with default field values. Malformed bytes throw
        // InvalidProtocolBufferException and leave lessonMsgReq untouched.
        lessonMsgReq = LessonProto.LessonMsgReq.parseFrom(netMessageBody.getBytes());

        setLessonMsgReq(lessonMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        // Requires setLessonMsgRsp to have been called with a non-null value first; otherwise this
        // line throws NullPointerException.
        netMessageBody.setBytes(lessonMsgRsp.toByteArray());

        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public LessonProto.LessonMsgReq getLessonMsgReq() {
        return lessonMsgReq;
    }

    public void setLessonMsgReq(LessonProto.LessonMsgReq lessonMsgReq) {
        this.lessonMsgReq = lessonMsgReq;
    }

    public LessonProto.LessonMsgRsp getLessonMsgRsp() {
        return lessonMsgRsp;
    }

    public void setLessonMsgRsp(LessonProto.LessonMsgRsp lessonMsgRsp) {
        this.lessonMsgRsp = lessonMsgRsp;
    }
}
