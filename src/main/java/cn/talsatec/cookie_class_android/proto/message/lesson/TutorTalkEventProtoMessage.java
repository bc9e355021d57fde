/*
 * Request/response pair for the tutor-talk event under command 20020007, using LessonEventProto
 * types rather than LessonProto. Decoding fills the TutorTalkEventMsgReq from the raw body, and a
 * handler reads it through the getter. The handler then sets a TutorTalkEventMsgRsp, and encoding
 * writes that response's bytes into the body. The fields are plain references with no clearing
 * step, so each value stays until it is overwritten.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonEventProto;

/**
 * 
 * 导听
 *
 */
@MessageCommandAnnotation(command=20020007)
public class TutorTalkEventProtoMessage  extends AbstractNetProtoBufTcpMessage {

	private LessonEventProto.TutorTalkEventMsgReq tutorTalkEventMsgReq;
	
	private LessonEventProto.TutorTalkEventMsgRsp tutorTalkEventMsgRsp;
	
	@Override
	public void decoderNetProtoBufMessageBody() throws Exception {
		// Parsing happens on every call, so decoding twice replaces the stored request with a
		// fresh object parsed from whatever bytes the body holds at that moment.
		this.setTutorTalkEventMsgReq(tutorTalkEventMsgReq = LessonEventProto.TutorTalkEventMsgReq.parseFrom(this.getNetMessageBody().getBytes()));
	}

	@Override
	public void encodeNetProtoBufMessageBody() throws Exception {
		NetMessageBody netMessageBody = this.getNetMessageBody();
		// A null response reaches toByteArray and throws NullPointerException before the body
		// bytes are touched.
		netMessageBody.setBytes(tutorTalkEventMsgRsp.toByteArray());
		this.setNetMessageBody(netMessageBody);
	}

	@Override
	public void release() {

	}

	public LessonEventProto.TutorTalkEventMsgReq getTutorTalkEventMsgReq() {
		return tutorTalkEventMsgReq;
	}

	public void setTutorTalkEventMsgReq(LessonEventProto.TutorTalkEventMsgReq tutorTalkEventMsgReq) {
		this.tutorTalkEventMsgReq = tutorTalkEventMsgReq;
	}

	public LessonEventProto.TutorTalkEventMsgRsp getTutorTalkEventMsgRsp() {
		return tutorTalkEventMsgRsp;
	}

	public void setTutorTalkEventMsgRsp(LessonEventProto.TutorTalkEventMsgRsp tutorTalkEventMsgRsp) {
		this.tutorTalkEventMsgRsp = tutorTalkEventMsgRsp;
	}

}
