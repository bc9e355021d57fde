/*
 * Converts between a NetMessageBody's bytes and the WordCardProto ListWordCardGroupMsgReq and
 * ListWordCardGroupMsgRsp types, for command 373704 as set in its annotation. The request is
 * parsed in first and kept on the instance for the handler to read. The handler stores a response
 * through the setter, and encoding writes it out, so the calls must run in the order decode, set
 * response, encode.
 */
package cn.talsatec.cookie_class_android.proto.message.wordCard;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.wordCard.WordCardProto;

/**
 * 所以课卡片组列表 proto 消息定义
 *
 */
@MessageCommandAnnotation(command = 373704)
public class ListWordCardGroupProtoMessage extends AbstractNetProtoBufTcpMessage {

    /**
     * Private and assigned only through its setter, which decoding also uses, so each decode
     * replaces it.
     */
    private WordCardProto.ListWordCardGroupMsgReq listWordCardGroupMsgReq;
    private WordCardProto.ListWordCardGroupMsgRsp listWordCardGroupMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // 从请求消息体中拿出数据，填充请求，请求消息体定义在 wordCard_proto 文件中
        setListWordCardGroupMsgReq(WordCardProto.ListWordCardGroupMsgReq.parseFrom(getNetMessageBody().getBytes()));
    }

    /**
     * Reads listWordCardGroupMsgRsp, so the response must already be stored. With a null field the
     * call throws a NullPointerException before the body is touched.
     */
    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // 需要把响应参数设置进入 消息的 bytes参数里
        NetMessageBody netMessageBody = getNetMessageBody();
        netMessageBody.setBytes(listWordCardGroupMsgRsp.toByteArray());
        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public WordCardProto.ListWordCardGroupMsgReq getListWordCardGroupMsgReq() {
        return listWordCardGroupMsgReq;
    }

    public void setListWordCardGroupMsgReq(WordCardProto.ListWordCardGroupMsgReq listWordCardGroupMsgReq) {
        this.listWordCardGroupMsgReq = listWordCardGroupMsgReq;
    }

    public WordCardProto.ListWordCardGroupMsgRsp getListWordCardGroupMsgRsp() {
        return listWordCardGroupMsgRsp;
    }

    public void setListWordCardGroupMsgRsp(WordCardProto.ListWordCardGroupMsgRsp listWordCardGroupMsgRsp) {
        this.listWordCardGroupMsgRsp = listWordCardGroupMsgRsp;
    }
}
