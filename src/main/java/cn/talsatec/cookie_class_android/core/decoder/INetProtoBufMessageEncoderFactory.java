/*
 * Declares the reverse step: turning a message object into a Netty buffer holding its encoded
 * bytes.
 */
package cn.talsatec.cookie_class_android.core.decoder;

import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufMessage;

import io.netty.buffer.ByteBuf;

public interface INetProtoBufMessageEncoderFactory {
	
	public ByteBuf createByteBuffer(AbstractNetProtoBufMessage message) throws Exception;
}
