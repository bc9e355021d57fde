/*
 * Carries the statistics-report exchange for command 33018. Decoding parses the body bytes into a
 * StatReportMsgReq. The caller then builds a StatReportMsgRsp and sets it, and encoding serializes
 * that response into the body. Call order matters: decode before reading the request, and set the
 * response before encoding, or toByteArray hits a null reference.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonProto;

@MessageCommandAnnotation(command=33018)
public class StatReportProtoMessage extends AbstractNetProtoBufTcpMessage {

	private LessonProto.StatReportMsgReq statReportMsgReq;

	private LessonProto.StatReportMsgRsp statReportMsgRsp;

	@Override
	public void decoderNetProtoBufMessageBody() throws Exception {
		// Protobuf parsing skips unknown fields and leaves unset ones at their defaults, so an
		// empty byte array yields a request with every field at its default value.
		this.setStatReportMsgReq(statReportMsgReq = LessonProto.StatReportMsgReq.
				parseFrom(this.getNetMessageBody().getBytes()));
	}

	@Override
	public void encodeNetProtoBufMessageBody() throws Exception {
		// The body is fetched, given new bytes and set back rather than rebuilt, so anything else
		// it holds is kept.
		NetMessageBody netMessageBody = this.getNetMessageBody();
		netMessageBody.setBytes(statReportMsgRsp.toByteArray());
		this.setNetMessageBody(netMessageBody);
	}

	@Override
	public void release() {
	}

	public LessonProto.StatReportMsgReq getStatReportMsgReq() {
		return statReportMsgReq;
	}

	public void setStatReportMsgReq(LessonProto.StatReportMsgReq statReportMsgReq) {
		this.statReportMsgReq = statReportMsgReq;
	}

	public LessonProto.StatReportMsgRsp getStatReportMsgRsp() {
		return statReportMsgRsp;
	}

	public void setStatReportMsgRsp(LessonProto.StatReportMsgRsp statReportMsgRsp) {
		this.statReportMsgRsp = statReportMsgRsp;
	}
}
