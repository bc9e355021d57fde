/*
 * Decodes a LessonProto.ListFinishedLessonMsgReq from the message body into req and serializes
 * rsp, a ListFinishedLessonMsgRsp, back into it. The short field names are matched by
 * getReq/setReq and getRsp/setRsp. The rsp field has to be set before encoding.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonProto;

@MessageCommandAnnotation(command = 33019)
public class ListFinishedLessonProtoMessage extends AbstractNetProtoBufTcpMessage {
    private LessonProto.ListFinishedLessonMsgReq req;
    private LessonProto.ListFinishedLessonMsgRsp rsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        // Malformed bytes throw before req is reassigned, so a failed decode keeps the earlier
        // value. An empty array yields a request with default values.
        req = LessonProto.ListFinishedLessonMsgReq.parseFrom(netMessageBody.getBytes());
        setReq(req);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        // Serializes whatever rsp holds at the moment of the call, so a later setRsp reaches the
        // body only after another encode.
        netMessageBody.setBytes(rsp.toByteArray());

        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public LessonProto.ListFinishedLessonMsgReq getReq() {
        return req;
    }

    public void setReq(LessonProto.ListFinishedLessonMsgReq req) {
        this.req = req;
    }

    public LessonProto.ListFinishedLessonMsgRsp getRsp() {
        return rsp;
    }

    public void setRsp(LessonProto.ListFinishedLessonMsgRsp rsp) {
        this.rsp = rsp;
    }
}
