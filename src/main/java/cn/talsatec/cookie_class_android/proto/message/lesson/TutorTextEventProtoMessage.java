/*
 * Request/response pair for the tutor-text event under command 20020008. Decoding parses the body
 * into a TutorTextEventMsgReq. After a handler sets a TutorTextEventMsgRsp, encoding serializes it
 * into the same body object and reattaches that object with setNetMessageBody. Nothing is cleared
 * between steps, so the request stays available after the response is written.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonEventProto;

/**
 * 
 * 导读
 *
 */
@MessageCommandAnnotation(command=20020008)
public class TutorTextEventProtoMessage  extends AbstractNetProtoBufTcpMessage {

	private LessonEventProto.TutorTextEventMsgReq tutorTextEventMsgReq;
	
	private LessonEventProto.TutorTextEventMsgRsp tutorTextEventMsgRsp;
	
	@Override
	public void decoderNetProtoBufMessageBody() throws Exception {
		// If the bytes are not a valid TutorTextEventMsgReq, protobuf throws
		// InvalidProtocolBufferException and the field keeps its earlier value, null on a fresh
		// instance.
		this.setTutorTextEventMsgReq(tutorTextEventMsgReq = LessonEventProto.TutorTextEventMsgReq.parseFrom(this.getNetMessageBody().getBytes()));
	}

	@Override
	public void encodeNetProtoBufMessageBody() throws Exception {
		// Mutating and reattaching the existing body keeps whatever else that object carries
		// besides its bytes.
		NetMessageBody netMessageBody = this.getNetMessageBody();
		netMessageBody.setBytes(tutorTextEventMsgRsp.toByteArray());
		this.setNetMessageBody(netMessageBody);
	}

	/**
	 * Both references are kept, so callers holding the message still see the request and response
	 * after this runs.
	 */
	@Override
	public void release() {

	}

	public LessonEventProto.TutorTextEventMsgReq getTutorTextEventMsgReq() {
		return tutorTextEventMsgReq;
	}

	public void setTutorTextEventMsgReq(LessonEventProto.TutorTextEventMsgReq tutorTextEventMsgReq) {
		this.tutorTextEventMsgReq = tutorTextEventMsgReq;
	}

	public LessonEventProto.TutorTextEventMsgRsp getTutorTextEventMsgRsp() {
		return tutorTextEventMsgRsp;
	}

	public void setTutorTextEventMsgRsp(LessonEventProto.TutorTextEventMsgRsp tutorTextEventMsgRsp) {
		this.tutorTextEventMsgRsp = tutorTextEventMsgRsp;
	}

}
