/*
 * Carries command 11001 with no payload of its own. Decode and encode do nothing with the body and
 * release has nothing to free, so the class adds only the command value from its annotation.
 */
package cn.talsatec.cookie_class_android.proto.message.heartbeat;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;

@MessageCommandAnnotation(command = 11001)
//客户端主动发心跳和服务器返回心跳
public class HeartbeatProtoMessage extends AbstractNetProtoBufTcpMessage {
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
