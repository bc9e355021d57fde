/*
 * Holds one LessonEventProto.LessonStartTipsMsgRsp and, when encoded, replaces the inherited
 * body's bytes with its serialized form. No request type is declared, so decoding fills nothing.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonEventProto;

@MessageCommandAnnotation(command = 20020012)
public class LessonStartTipsProtoMessage extends AbstractNetProtoBufTcpMessage {
    /**
     * Must be assigned through setLessonStartTipsMsgRsp before encode, because encode dereferences
     * it without a check.
     */
    private LessonEventProto.LessonStartTipsMsgRsp lessonStartTipsMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {

    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        netMessageBody.setBytes(lessonStartTipsMsgRsp.toByteArray());

        // Writing the body back keeps the message pointing at the body that now carries these
        // bytes.
        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public LessonEventProto.LessonStartTipsMsgRsp getLessonStartTipsMsgRsp() {
        return lessonStartTipsMsgRsp;
    }

    public void setLessonStartTipsMsgRsp(LessonEventProto.LessonStartTipsMsgRsp lessonStartTipsMsgRsp) {
        this.lessonStartTipsMsgRsp = lessonStartTipsMsgRsp;
    }
}
