/*
 * Marks an encoder factory for TCP frames; it adds no methods.
 */
package cn.talsatec.cookie_class_android.core.decoder;

public interface INetProtoBufTcpMessageEncoderFactory extends INetProtoBufMessageEncoderFactory {

	
}
