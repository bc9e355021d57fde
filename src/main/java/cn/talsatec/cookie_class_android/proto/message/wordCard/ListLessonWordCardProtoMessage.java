/*
 * Moves a lesson word card list request and response between protobuf objects and the byte payload
 * of a NetMessageBody, under the command 373702 from its annotation. Decoding parses the body
 * bytes into the request field. The handler then stores a ListLessonWordCardMsgRsp through its
 * setter, and encoding serializes that response back into the same body object.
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
@MessageCommandAnnotation(command = 373702)
public class ListLessonWordCardProtoMessage extends AbstractNetProtoBufTcpMessage {

    private WordCardProto.ListLessonWordCardMsgReq listLessonWordCardMsgReq;
    /**
     * Must be set before encoding. Encoding calls toByteArray on it and throws a
     * NullPointerException while it is null.
     */
    private WordCardProto.ListLessonWordCardMsgRsp listLessonWordCardMsgRsp;

    /**
     * If the bytes are not a valid ListLessonWordCardMsgReq, parseFrom throws and the stored
     * request keeps its previous value. Zero bytes parse to a request whose fields all hold their
     * protobuf defaults.
     */
    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // 从请求消息体中拿出数据，填充请求，请求消息体定义在 wordCard_proto 文件中
        setListLessonWordCardMsgReq(WordCardProto.ListLessonWordCardMsgReq.parseFrom(getNetMessageBody().getBytes()));
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // 需要把响应参数设置进入 消息的 bytes参数里
        NetMessageBody netMessageBody = getNetMessageBody();
        netMessageBody.setBytes(listLessonWordCardMsgRsp.toByteArray());
        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public WordCardProto.ListLessonWordCardMsgReq getListLessonWordCardMsgReq() {
        return listLessonWordCardMsgReq;
    }

    public void setListLessonWordCardMsgReq(WordCardProto.ListLessonWordCardMsgReq listLessonWordCardMsgReq) {
        this.listLessonWordCardMsgReq = listLessonWordCardMsgReq;
    }

    public WordCardProto.ListLessonWordCardMsgRsp getListLessonWordCardMsgRsp() {
        return listLessonWordCardMsgRsp;
    }

    public void setListLessonWordCardMsgRsp(WordCardProto.ListLessonWordCardMsgRsp listLessonWordCardMsgRsp) {
        this.listLessonWordCardMsgRsp = listLessonWordCardMsgRsp;
    }
}
