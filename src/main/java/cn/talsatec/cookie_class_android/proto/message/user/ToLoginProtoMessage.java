/*
 * Represents command 22006, which carries no payload. Decode and encode do nothing, so this class
 * neither reads nor writes any body bytes.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;

/**
 * 无消息体的登录跳转协议
 */
@MessageCommandAnnotation(command = 22006)
public class ToLoginProtoMessage extends AbstractNetProtoBufTcpMessage {
    /**
     * Any bytes present in the body are ignored.
     */
    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {

    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {

    }

    @Override
    public void release() {

    }
}
