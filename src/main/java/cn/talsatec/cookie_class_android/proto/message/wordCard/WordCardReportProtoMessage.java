/*
 * Carries a word card study report as protobuf, bound to command 373705 by its annotation, between
 * the NetMessageBody byte payload and typed request and response objects. Decoding stores the
 * parsed WordCardReportMsgReq. The handler sets a WordCardReportMsgRsp, and encoding writes its
 * serialized bytes into the body.
 */
package cn.talsatec.cookie_class_android.proto.message.wordCard;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.wordCard.WordCardProto;

/**
 * 词卡学习上报 proto 消息定义
 *
 */
@MessageCommandAnnotation(command = 373705)
public class WordCardReportProtoMessage extends AbstractNetProtoBufTcpMessage {

    /**
     * Holds the last parsed request; it stays null until decoding or the setter assigns it.
     */
    private WordCardProto.WordCardReportMsgReq wordCardReportMsgReq;
    private WordCardProto.WordCardReportMsgRsp wordCardReportMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // 从请求消息体中拿出数据，填充请求，请求消息体定义在 wordCard_proto 文件中
        setWordCardReportMsgReq(WordCardProto.WordCardReportMsgReq.parseFrom(getNetMessageBody().getBytes()));
    }

    /**
     * Takes the current body, sets its bytes to the serialized response, and stores the body back
     * on the message. The response field must be non-null here, or toByteArray throws a
     * NullPointerException.
     */
    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // 需要把响应参数设置进入 消息的 bytes参数里
        NetMessageBody netMessageBody = getNetMessageBody();
        netMessageBody.setBytes(wordCardReportMsgRsp.toByteArray());
        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public WordCardProto.WordCardReportMsgReq getWordCardReportMsgReq() {
        return wordCardReportMsgReq;
    }

    public void setWordCardReportMsgReq(WordCardProto.WordCardReportMsgReq wordCardReportMsgReq) {
        this.wordCardReportMsgReq = wordCardReportMsgReq;
    }

    public WordCardProto.WordCardReportMsgRsp getWordCardReportMsgRsp() {
        return wordCardReportMsgRsp;
    }

    public void setWordCardReportMsgRsp(WordCardProto.WordCardReportMsgRsp wordCardReportMsgRsp) {
        this.wordCardReportMsgRsp = wordCardReportMsgRsp;
    }
}
