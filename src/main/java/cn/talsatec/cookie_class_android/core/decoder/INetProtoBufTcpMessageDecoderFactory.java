/*
 * Marks a decoder factory for TCP frames; it adds no methods.
 */
package cn.talsatec.cookie_class_android.core.decoder;

public interface INetProtoBufTcpMessageDecoderFactory extends INetProtoBufMessageDecoderFactory {

	
}
