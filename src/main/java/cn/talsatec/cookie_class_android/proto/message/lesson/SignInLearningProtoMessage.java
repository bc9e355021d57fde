/*
 * Handles the sign-in-learning exchange tagged with command 33005. Decoding turns the incoming
 * body bytes into a SignInLearningMsgReq, and encoding replaces those body bytes with the
 * serialized SignInLearningMsgRsp. The two fields are independent, so the request survives
 * encoding and both stay readable through the getters afterwards.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonProto;

@MessageCommandAnnotation(command=33005)
public class SignInLearningProtoMessage extends AbstractNetProtoBufTcpMessage {

	private LessonProto.SignInLearningMsgReq signInLearningMsgReq;
	
	private LessonProto.SignInLearningMsgRsp signInLearningMsgRsp;
	
	@Override
	public void decoderNetProtoBufMessageBody() throws Exception {
		// Until this runs or the setter is called, the request getter returns null. A parse
		// failure propagates out of the method as an exception.
		this.setSignInLearningMsgReq(signInLearningMsgReq = LessonProto.SignInLearningMsgReq.parseFrom(this.getNetMessageBody().getBytes()));
	}

	@Override
	public void encodeNetProtoBufMessageBody() throws Exception {
		NetMessageBody netMessageBody = this.getNetMessageBody();
		// Replaces the bytes held by the current body, the same body decoding read the request
		// from. A null response throws NullPointerException here.
		netMessageBody.setBytes(signInLearningMsgRsp.toByteArray());
		this.setNetMessageBody(netMessageBody);
	}

	@Override
	public void release() {
	}

	public LessonProto.SignInLearningMsgReq getSignInLearningMsgReq() {
		return signInLearningMsgReq;
	}

	public void setSignInLearningMsgReq(LessonProto.SignInLearningMsgReq signInLearningMsgReq) {
		this.signInLearningMsgReq = signInLearningMsgReq;
	}

	public LessonProto.SignInLearningMsgRsp getSignInLearningMsgRsp() {
		return signInLearningMsgRsp;
	}

	public void setSignInLearningMsgRsp(LessonProto.SignInLearningMsgRsp signInLearningMsgRsp) {
		this.signInLearningMsgRsp = signInLearningMsgRsp;
	}
}
