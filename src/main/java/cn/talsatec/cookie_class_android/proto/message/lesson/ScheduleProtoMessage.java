/*
 * Pairs a lesson-schedule request and response under command 33002. Decoding parses the incoming
 * body bytes into a LessonScheduleMsgReq, which the getter then exposes. Once a caller sets the
 * LessonScheduleMsgRsp, encoding writes its serialized form back into the same body.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonProto;

@MessageCommandAnnotation(command = 33002)
public class ScheduleProtoMessage extends AbstractNetProtoBufTcpMessage {

	private LessonProto.LessonScheduleMsgReq scheduleMsgReq;

	private LessonProto.LessonScheduleMsgRsp scheduleMsgRsp;

	@Override
	public void decoderNetProtoBufMessageBody() throws Exception {
		// Stores the parsed request both by direct assignment and through the setter. Malformed
		// bytes make protobuf's parseFrom throw InvalidProtocolBufferException before either
		// store, so the previous request stays in place (null on a fresh instance).
		this.setScheduleMsgReq(scheduleMsgReq = LessonProto.LessonScheduleMsgReq
				.parseFrom(this.getNetMessageBody().getBytes()));
	}

	@Override
	public void encodeNetProtoBufMessageBody() throws Exception {
		NetMessageBody netMessageBody = getNetMessageBody();
		// toByteArray throws NullPointerException when no response has been set, so the setter
		// must run before encoding.
		netMessageBody.setBytes(scheduleMsgRsp.toByteArray());
		this.setNetMessageBody(netMessageBody);
	}

	@Override
	public void release() {

	}

	public LessonProto.LessonScheduleMsgReq getScheduleMsgReq() {
		return scheduleMsgReq;
	}

	public void setScheduleMsgReq(LessonProto.LessonScheduleMsgReq scheduleMsgReq) {
		this.scheduleMsgReq = scheduleMsgReq;
	}

	public LessonProto.LessonScheduleMsgRsp getScheduleMsgRsp() {
		return scheduleMsgRsp;
	}

	public void setScheduleMsgRsp(LessonProto.LessonScheduleMsgRsp scheduleMsgRsp) {
		this.scheduleMsgRsp = scheduleMsgRsp;
	}

}
