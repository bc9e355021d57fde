/*
 * Wraps one LessonEventProto.PushEventMsgRsp and serializes it into the inherited message body on
 * encode. With no request type, decode has no field to fill.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonEventProto;

@MessageCommandAnnotation(command = 20020001)
public class PushEventProtoMessage extends AbstractNetProtoBufTcpMessage {
    /**
     * Set this before encoding, because encode calls toByteArray on it directly.
     */
    private LessonEventProto.PushEventMsgRsp pushEventMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {

    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        // Each encode serializes the field's current value, so a later setPushEventMsgRsp reaches
        // the body only after another encode.
        netMessageBody.setBytes(pushEventMsgRsp.toByteArray());

        // Stores the updated body so that the message carries these bytes.
        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public LessonEventProto.PushEventMsgRsp getPushEventMsgRsp() {
        return pushEventMsgRsp;
    }

    public void setPushEventMsgRsp(LessonEventProto.PushEventMsgRsp pushEventMsgRsp) {
        this.pushEventMsgRsp = pushEventMsgRsp;
    }
}
