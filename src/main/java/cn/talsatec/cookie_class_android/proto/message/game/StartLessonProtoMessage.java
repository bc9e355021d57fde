/*
 * Carries command 10110115 with no payload. Both codec methods are empty, so this class neither
 * reads nor writes the body, and release has nothing to free.
 */
package cn.talsatec.cookie_class_android.proto.message.game;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;

@MessageCommandAnnotation(command = 10110115)
public class StartLessonProtoMessage extends AbstractNetProtoBufTcpMessage {
    @Override
    public void release() {

    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {

    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {

    }
}
