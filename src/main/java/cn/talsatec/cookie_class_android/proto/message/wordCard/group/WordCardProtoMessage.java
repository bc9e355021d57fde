/*
 * Parses the bytes of a NetMessageBody into a WordCardMsgReq and writes a WordCardMsgRsp into that
 * body, tied to command 373707 by its annotation. The request and response wait in fields.
 * Decoding comes first, the handler then sets the response, and encoding comes last.
 */
package cn.talsatec.cookie_class_android.proto.message.wordCard.group;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.wordCard.WordCardProto;

/**
 * 所以课卡片 proto 消息定义
 *
 */
@MessageCommandAnnotation(command = 373707)
public class WordCardProtoMessage extends AbstractNetProtoBufTcpMessage {

    private WordCardProto.WordCardMsgReq wordCardMsgReq;
    private WordCardProto.WordCardMsgRsp wordCardMsgRsp;

    /**
     * A payload that is not a valid WordCardMsgReq makes parseFrom throw and leaves the field as
     * it was. An empty payload gives default values.
     */
    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // 从请求消息体中拿出数据，填充请求，请求消息体定义在 wordCard_proto 文件中
        setWordCardMsgReq(WordCardProto.WordCardMsgReq.parseFrom(getNetMessageBody().getBytes()));
    }

    /**
     * Serializes wordCardMsgRsp at call time. A null field throws a NullPointerException before
     * the body is updated.
     */
    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // 需要把响应参数设置进入 消息的 bytes参数里
        NetMessageBody netMessageBody = getNetMessageBody();
        netMessageBody.setBytes(wordCardMsgRsp.toByteArray());
        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public WordCardProto.WordCardMsgReq getWordCardMsgReq() {
        return wordCardMsgReq;
    }

    public void setWordCardMsgReq(WordCardProto.WordCardMsgReq wordCardMsgReq) {
        this.wordCardMsgReq = wordCardMsgReq;
    }

    public WordCardProto.WordCardMsgRsp getWordCardMsgRsp() {
        return wordCardMsgRsp;
    }

    public void setWordCardMsgRsp(WordCardProto.WordCardMsgRsp wordCardMsgRsp) {
        this.wordCardMsgRsp = wordCardMsgRsp;
    }
}
