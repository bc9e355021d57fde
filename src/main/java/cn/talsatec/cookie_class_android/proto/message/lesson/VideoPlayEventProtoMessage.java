/*
 * Video-play event exchange under command 20020011. Decoding parses the body bytes into a
 * VideoPlayEventMsgReq that the getter exposes. A handler sets the VideoPlayEventMsgRsp, and
 * encoding replaces the body bytes with its serialized form. The request and response fields are
 * separate, so setting one never clears the other.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonEventProto;

/**
 * 
 * 播放视频
 *
 */
@MessageCommandAnnotation(command=20020011)
public class VideoPlayEventProtoMessage  extends AbstractNetProtoBufTcpMessage  {

	private LessonEventProto.VideoPlayEventMsgReq videoPlayEventMsgReq;
	
	private LessonEventProto.VideoPlayEventMsgRsp videoPlayEventMsgRsp;
	
	@Override
	public void decoderNetProtoBufMessageBody() throws Exception {
		// The stored request is an immutable protobuf message. To change it, build a new one and
		// pass it to the setter.
		this.setVideoPlayEventMsgReq(videoPlayEventMsgReq = LessonEventProto.VideoPlayEventMsgReq.parseFrom(this.getNetMessageBody().getBytes()));
	}

	@Override
	public void encodeNetProtoBufMessageBody() throws Exception {
		NetMessageBody netMessageBody = this.getNetMessageBody();
		// Encoding leaves the request field as it was. After the response is swapped with the
		// setter, a second encode rewrites the body with the new bytes.
		netMessageBody.setBytes(videoPlayEventMsgRsp.toByteArray());
		this.setNetMessageBody(netMessageBody);
	}

	@Override
	public void release() {

	}

	public LessonEventProto.VideoPlayEventMsgReq getVideoPlayEventMsgReq() {
		return videoPlayEventMsgReq;
	}

	public void setVideoPlayEventMsgReq(LessonEventProto.VideoPlayEventMsgReq videoPlayEventMsgReq) {
		this.videoPlayEventMsgReq = videoPlayEventMsgReq;
	}

	public LessonEventProto.VideoPlayEventMsgRsp getVideoPlayEventMsgRsp() {
		return videoPlayEventMsgRsp;
	}

	public void setVideoPlayEventMsgRsp(LessonEventProto.VideoPlayEventMsgRsp videoPlayEventMsgRsp) {
		this.videoPlayEventMsgRsp = videoPlayEventMsgRsp;
	}
	
}
