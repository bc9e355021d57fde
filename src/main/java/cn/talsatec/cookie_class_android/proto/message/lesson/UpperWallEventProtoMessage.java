/*
 * Sends an upper-wall response under command 20020006: the caller sets an UpperWallEventMsgRsp,
 * and encoding serializes it into the current message body. Only the response is held and decoding
 * is empty, so an incoming body for this command is not parsed into any field here.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonEventProto;

/**
 * 
 * 上墙
 *
 */
@MessageCommandAnnotation(command=20020006)
public class UpperWallEventProtoMessage  extends AbstractNetProtoBufTcpMessage {

	private LessonEventProto.UpperWallEventMsgRsp upperWallEventMsgRsp;
	
	@Override
	public void decoderNetProtoBufMessageBody() throws Exception {
	}

	@Override
	public void encodeNetProtoBufMessageBody() throws Exception {
		NetMessageBody netMessageBody = this.getNetMessageBody();
		// Requires the response to be set beforehand; a null field makes toByteArray throw
		// NullPointerException.
		netMessageBody.setBytes(upperWallEventMsgRsp.toByteArray());
		this.setNetMessageBody(netMessageBody);
	}

	@Override
	public void release() {

	}

	public LessonEventProto.UpperWallEventMsgRsp getUpperWallEventMsgRsp() {
		return upperWallEventMsgRsp;
	}

	public void setUpperWallEventMsgRsp(LessonEventProto.UpperWallEventMsgRsp upperWallEventMsgRsp) {
		this.upperWallEventMsgRsp = upperWallEventMsgRsp;
	}
}
