/*
 * Handles the byte form of a word card reward claim, command 373708 per its annotation, by parsing
 * a GetRewardMsgReq from the NetMessageBody and later serializing a GetRewardMsgRsp into it. Both
 * objects are held in fields. The response must be supplied through its setter between decoding
 * and encoding.
 */
package cn.talsatec.cookie_class_android.proto.message.wordCard.group;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.wordCard.WordCardProto;

/**
 * 词卡奖励领取 proto 消息定义
 *
 */
@MessageCommandAnnotation(command = 373708)
public class GetRewardProtoMessage extends AbstractNetProtoBufTcpMessage {

    private WordCardProto.GetRewardMsgReq getRewardMsgReq;
    private WordCardProto.GetRewardMsgRsp getRewardMsgRsp;

    /**
     * When the payload cannot be parsed, parseFrom throws and the previous request value stays. An
     * empty payload parses to an all-default request.
     */
    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // 从请求消息体中拿出数据，填充请求，请求消息体定义在 wordCard_proto 文件中
        setGetRewardMsgReq(WordCardProto.GetRewardMsgReq.parseFrom(getNetMessageBody().getBytes()));
    }

    /**
     * Needs getRewardMsgRsp to be non-null. Otherwise toByteArray throws a NullPointerException
     * and the body keeps its old bytes.
     */
    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // 需要把响应参数设置进入 消息的 bytes参数里
        NetMessageBody netMessageBody = getNetMessageBody();
        netMessageBody.setBytes(getRewardMsgRsp.toByteArray());
        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public WordCardProto.GetRewardMsgReq getGetRewardMsgReq() {
        return getRewardMsgReq;
    }

    public void setGetRewardMsgReq(WordCardProto.GetRewardMsgReq getRewardMsgReq) {
        this.getRewardMsgReq = getRewardMsgReq;
    }

    public WordCardProto.GetRewardMsgRsp getGetRewardMsgRsp() {
        return getRewardMsgRsp;
    }

    public void setGetRewardMsgRsp(WordCardProto.GetRewardMsgRsp getRewardMsgRsp) {
        this.getRewardMsgRsp = getRewardMsgRsp;
    }
}
