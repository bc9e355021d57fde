/*
 * Wraps one LessonEventProto.InClassTipsMsgRsp and serializes it into the inherited message body
 * when encoded. It declares no request field, so only the encode direction moves data.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonEventProto;

@MessageCommandAnnotation(command = 20020013)
public class InClassTipsProtoMessage extends AbstractNetProtoBufTcpMessage {
    /**
     * This is the response payload, and it must be set through setInClassTipsMsgRsp before
     * encoding.
     */
    private LessonEventProto.InClassTipsMsgRsp inClassTipsMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {

    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        // If the field is null, toByteArray throws NullPointerException before setBytes runs, so
        // the body's bytes stay as they were and the exception propagates from this method.
        netMessageBody.setBytes(inClassTipsMsgRsp.toByteArray());

        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public LessonEventProto.InClassTipsMsgRsp getInClassTipsMsgRsp() {
        return inClassTipsMsgRsp;
    }

    public void setInClassTipsMsgRsp(LessonEventProto.InClassTipsMsgRsp inClassTipsMsgRsp) {
        this.inClassTipsMsgRsp = inClassTipsMsgRsp;
    }
}
