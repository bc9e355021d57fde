/*
 * Translates a word card reward request and response between protobuf objects and the raw bytes of
 * a NetMessageBody, for command 373703 named in its annotation. The request arrives through
 * decoding and is kept on the instance. The response has to be stored with its setter before
 * encoding serializes it into the same body.
 */
package cn.talsatec.cookie_class_android.proto.message.wordCard;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.wordCard.WordCardProto;

/**
 * 词卡奖励 proto 消息定义
 *
 */
@MessageCommandAnnotation(command = 373703)
public class WordCardRewardProtoMessage extends AbstractNetProtoBufTcpMessage {

    private WordCardProto.WordCardRewardMsgReq wordCardRewardMsgReq;
    private WordCardProto.WordCardRewardMsgRsp wordCardRewardMsgRsp;

    /**
     * Any parse failure from parseFrom propagates as the declared Exception, and the request field
     * is left unchanged. A zero-length body gives a default-valued request.
     */
    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // 从请求消息体中拿出数据，填充请求，请求消息体定义在 wordCard_proto 文件中
        setWordCardRewardMsgReq(WordCardProto.WordCardRewardMsgReq.parseFrom(getNetMessageBody().getBytes()));
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // 需要把响应参数设置进入 消息的 bytes参数里
        NetMessageBody netMessageBody = getNetMessageBody();
        netMessageBody.setBytes(wordCardRewardMsgRsp.toByteArray());
        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public WordCardProto.WordCardRewardMsgReq getWordCardRewardMsgReq() {
        return wordCardRewardMsgReq;
    }

    public void setWordCardRewardMsgReq(WordCardProto.WordCardRewardMsgReq wordCardRewardMsgReq) {
        this.wordCardRewardMsgReq = wordCardRewardMsgReq;
    }

    public WordCardProto.WordCardRewardMsgRsp getWordCardRewardMsgRsp() {
        return wordCardRewardMsgRsp;
    }

    /**
     * The value set here is what encodeNetProtoBufMessageBody serializes. Leaving it null makes
     * encoding fail with a NullPointerException.
     */
    public void setWordCardRewardMsgRsp(WordCardProto.WordCardRewardMsgRsp wordCardRewardMsgRsp) {
        this.wordCardRewardMsgRsp = wordCardRewardMsgRsp;
    }
}
