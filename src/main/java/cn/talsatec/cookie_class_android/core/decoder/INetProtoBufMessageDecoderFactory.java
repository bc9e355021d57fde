/*
 * Declares turning an inbound Netty buffer into a message object, which may throw on bad input.
 */
package cn.talsatec.cookie_class_android.core.decoder;

import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufMessage;

import io.netty.buffer.ByteBuf;

public interface INetProtoBufMessageDecoderFactory {

	public AbstractNetProtoBufMessage parseMessage(ByteBuf in) throws Exception;
}
