/*
 * Converts the message body into a LessonProto.MainPageMsgReq on decode, and converts a
 * MainPageMsgRsp back into body bytes on encode. The caller supplies the response through
 * setMainPageMsgRsp; nothing in the class builds it from the request.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonProto;

@MessageCommandAnnotation(command = 33014)
public class MainPageProtoMessage extends AbstractNetProtoBufTcpMessage {
    private LessonProto.MainPageMsgReq mainPageMsgReq;
    private LessonProto.MainPageMsgRsp mainPageMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        // parseFrom throws on malformed input before mainPageMsgReq is reassigned, so a failed
        // decode keeps the earlier request. Empty input parses to defaults.
        mainPageMsgReq = LessonProto.MainPageMsgReq.parseFrom(netMessageBody.getBytes());
        setMainPageMsgReq(mainPageMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        // Replaces the fetched body's bytes with the serialized response; a null response throws
        // NullPointerException instead.
        netMessageBody.setBytes(mainPageMsgRsp.toByteArray());
        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public LessonProto.MainPageMsgReq getMainPageMsgReq() {
        return mainPageMsgReq;
    }

    public void setMainPageMsgReq(LessonProto.MainPageMsgReq mainPageMsgReq) {
        this.mainPageMsgReq = mainPageMsgReq;
    }

    public LessonProto.MainPageMsgRsp getMainPageMsgRsp() {
        return mainPageMsgRsp;
    }

    public void setMainPageMsgRsp(LessonProto.MainPageMsgRsp mainPageMsgRsp) {
        this.mainPageMsgRsp = mainPageMsgRsp;
    }
}
