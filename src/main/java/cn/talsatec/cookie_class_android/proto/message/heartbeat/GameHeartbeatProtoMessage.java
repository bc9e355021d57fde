/*
 * Carries command 10010001 with no payload. Both codec methods are empty, so this class neither
 * reads nor writes the body, and release has no state to free.
 */
package cn.talsatec.cookie_class_android.proto.message.heartbeat;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;

@MessageCommandAnnotation(command = 10010001)
//游戏内心跳
public class GameHeartbeatProtoMessage extends AbstractNetProtoBufTcpMessage {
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
