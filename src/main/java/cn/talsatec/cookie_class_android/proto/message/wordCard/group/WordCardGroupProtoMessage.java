/*
 * Exchanges a word card group request and response as protobuf through a NetMessageBody's bytes,
 * under command 373706 from its annotation. Decoding keeps the parsed WordCardGroupMsgReq on the
 * instance. The handler stores a WordCardGroupMsgRsp through its setter, and encoding writes that
 * response's serialized bytes back into the same body.
 */
package cn.talsatec.cookie_class_android.proto.message.wordCard.group;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.wordCard.WordCardProto;

/**
 * 所以课卡片组 proto 消息定义
 *
 */
@MessageCommandAnnotation(command = 373706)
public class WordCardGroupProtoMessage extends AbstractNetProtoBufTcpMessage {

    private WordCardProto.WordCardGroupMsgReq wordCardGroupMsgReq;
    private WordCardProto.WordCardGroupMsgRsp wordCardGroupMsgRsp;

    /**
     * A parse error is thrown from parseFrom before the setter runs, so the old request stays.
     * Zero bytes parse to a request with default values.
     */
    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // 从请求消息体中拿出数据，填充请求，请求消息体定义在 wordCard_proto 文件中
        setWordCardGroupMsgReq(WordCardProto.WordCardGroupMsgReq.parseFrom(getNetMessageBody().getBytes()));
    }

    /**
     * The response must be set first. With a null wordCardGroupMsgRsp the call throws a
     * NullPointerException and the body is not changed.
     */
    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // 需要把响应参数设置进入 消息的 bytes参数里
        NetMessageBody netMessageBody = getNetMessageBody();
        netMessageBody.setBytes(wordCardGroupMsgRsp.toByteArray());
        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public WordCardProto.WordCardGroupMsgReq getWordCardGroupMsgReq() {
        return wordCardGroupMsgReq;
    }

    public void setWordCardGroupMsgReq(WordCardProto.WordCardGroupMsgReq wordCardGroupMsgReq) {
        this.wordCardGroupMsgReq = wordCardGroupMsgReq;
    }

    public WordCardProto.WordCardGroupMsgRsp getWordCardGroupMsgRsp() {
        return wordCardGroupMsgRsp;
    }

    public void setWordCardGroupMsgRsp(WordCardProto.WordCardGroupMsgRsp wordCardGroupMsgRsp) {
        this.wordCardGroupMsgRsp = wordCardGroupMsgRsp;
    }
}
