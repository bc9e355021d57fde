/*
 * Carries one LessonEventProto.PushPreEventMsgRsp and serializes it into the message body when
 * encoded; decode reads nothing. Its type differs from the PushEventMsgRsp that is carried under
 * command 20020001.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonEventProto;

@MessageCommandAnnotation(command = 20020003)
public class PushPreEventProtoMessage extends AbstractNetProtoBufTcpMessage {
    /**
     * Must be non-null by the time encode runs, or toByteArray throws NullPointerException.
     */
    private LessonEventProto.PushPreEventMsgRsp pushPreEventMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {

    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        netMessageBody.setBytes(pushPreEventMsgRsp.toByteArray());

        // Writes the body back so that the message holds the body carrying the new bytes.
        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public LessonEventProto.PushPreEventMsgRsp getPushPreEventMsgRsp() {
        return pushPreEventMsgRsp;
    }

    public void setPushPreEventMsgRsp(LessonEventProto.PushPreEventMsgRsp pushPreEventMsgRsp) {
        this.pushPreEventMsgRsp = pushPreEventMsgRsp;
    }
}
