/*
 * Decodes a LessonProto.LessonPageMsgReq from the message body and serializes a LessonPageMsgRsp
 * back into it. Encoding depends only on the response field having been set, not on any earlier
 * decode.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonProto;

@MessageCommandAnnotation(command = 33015)
public class LessonPageProtoMessage extends AbstractNetProtoBufTcpMessage {
    private LessonProto.LessonPageMsgReq lessonPageMsgReq;
    /**
     * Despite its lessonList name, this field and its getter and setter hold a LessonPageMsgRsp,
     * not the LessonListMsgRsp that LessonListProtoMessage carries. Callers set the page response
     * through setLessonListMsgRsp.
     */
    private LessonProto.LessonPageMsgRsp lessonListMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        // A parse failure throws before the assignment, which keeps the previous request. Empty
        // bytes parse to a request with all fields at their defaults.
        lessonPageMsgReq = LessonProto.LessonPageMsgReq.parseFrom(netMessageBody.getBytes());
        setLessonPageMsgReq(lessonPageMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        // A null response here raises NullPointerException out of encode, and the body is left
        // unchanged.
        netMessageBody.setBytes(lessonListMsgRsp.toByteArray());
        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public LessonProto.LessonPageMsgReq getLessonPageMsgReq() {
        return lessonPageMsgReq;
    }

    public void setLessonPageMsgReq(LessonProto.LessonPageMsgReq lessonPageMsgReq) {
        this.lessonPageMsgReq = lessonPageMsgReq;
    }

    public LessonProto.LessonPageMsgRsp getLessonListMsgRsp() {
        return lessonListMsgRsp;
    }

    public void setLessonListMsgRsp(LessonProto.LessonPageMsgRsp lessonListMsgRsp) {
        this.lessonListMsgRsp = lessonListMsgRsp;
    }
}
