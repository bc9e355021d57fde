/*
 * Carries an outbound roll-call response tagged with command 20020005: a caller stores a
 * RollCallEventMsgRsp with the setter, and encoding serializes it into the message body. No
 * request type is held and decoding is empty, so nothing from an incoming body is kept in any
 * field here.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonEventProto;

/**
 * 
 * 点名
 *
 */
@MessageCommandAnnotation(command=20020005)
public class RollCallEventProtoMessage  extends AbstractNetProtoBufTcpMessage {

	private LessonEventProto.RollCallEventMsgRsp rollCallEventMsgRsp;
	@Override
	public void decoderNetProtoBufMessageBody() throws Exception {

	}

	@Override
	public void encodeNetProtoBufMessageBody() throws Exception {
		// Reuses the body object already attached to the message and only swaps its bytes. If no
		// response was set first, toByteArray throws NullPointerException.
		NetMessageBody netMessageBody = getNetMessageBody();
		netMessageBody.setBytes(rollCallEventMsgRsp.toByteArray());
		this.setNetMessageBody(netMessageBody);
	}

	@Override
	public void release() {

	}

	public LessonEventProto.RollCallEventMsgRsp getRollCallEventMsgRsp() {
		return rollCallEventMsgRsp;
	}

	public void setRollCallEventMsgRsp(LessonEventProto.RollCallEventMsgRsp rollCallEventMsgRsp) {
		this.rollCallEventMsgRsp = rollCallEventMsgRsp;
	}

}
