/*
 * Turns the bytes of an incoming NetMessageBody into a ListWordCardMsgReq and later puts a
 * ListWordCardMsgRsp into that body, bound to command 373701 through its annotation. Both objects
 * live in fields on the instance. Decoding fills the request, the handler supplies the response
 * with its setter, and encoding serializes it.
 */
package cn.talsatec.cookie_class_android.proto.message.wordCard;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.wordCard.WordCardProto;

/**
 * 所以课卡片列表 proto 消息定义
 *
 */
@MessageCommandAnnotation(command = 373701)
public class ListWordCardProtoMessage extends AbstractNetProtoBufTcpMessage {

    private WordCardProto.ListWordCardMsgReq listWordCardMsgReq;
    private WordCardProto.ListWordCardMsgRsp listWordCardMsgRsp;

    /**
     * A malformed payload makes parseFrom throw out of this method before the setter runs. An
     * empty payload yields a request with every field at its default.
     */
    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // 从请求消息体中拿出数据，填充请求，请求消息体定义在 wordCard_proto 文件中
        setListWordCardMsgReq(WordCardProto.ListWordCardMsgReq.parseFrom(getNetMessageBody().getBytes()));
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // 需要把响应参数设置进入 消息的 bytes参数里
        NetMessageBody netMessageBody = getNetMessageBody();
        netMessageBody.setBytes(listWordCardMsgRsp.toByteArray());
        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public WordCardProto.ListWordCardMsgReq getListWordCardMsgReq() {
        return listWordCardMsgReq;
    }

    public void setListWordCardMsgReq(WordCardProto.ListWordCardMsgReq listWordCardMsgReq) {
        this.listWordCardMsgReq = listWordCardMsgReq;
    }

    public WordCardProto.ListWordCardMsgRsp getListWordCardMsgRsp() {
        return listWordCardMsgRsp;
    }

    /**
     * Call this before encodeNetProtoBufMessageBody. The response is serialized only when encoding
     * runs, so a response set afterwards does not reach the body unless encoding runs again.
     */
    public void setListWordCardMsgRsp(WordCardProto.ListWordCardMsgRsp listWordCardMsgRsp) {
        this.listWordCardMsgRsp = listWordCardMsgRsp;
    }
}
