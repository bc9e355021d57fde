/*
 * Parses a GetReportMsgReq from a NetMessageBody's bytes and writes a GetReportMsgRsp back into
 * that body, registered for command 373709 by its annotation. Request and response sit in fields
 * between the two steps. The handler reads the request and stores the response before encoding is
 * called.
 */
package cn.talsatec.cookie_class_android.proto.message.wordCard.group;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.wordCard.WordCardProto;

/**
 * 词卡学习报告 proto 消息定义
 *
 */
@MessageCommandAnnotation(command = 373709)
public class GetReportProtoMessage extends AbstractNetProtoBufTcpMessage {

    private WordCardProto.GetReportMsgReq getReportMsgReq;
    private WordCardProto.GetReportMsgRsp getReportMsgRsp;

    /**
     * Bytes that are not a valid GetReportMsgReq make parseFrom throw, and the field is not
     * updated. Empty bytes give a request with default fields.
     */
    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // 从请求消息体中拿出数据，填充请求，请求消息体定义在 wordCard_proto 文件中
        setGetReportMsgReq(WordCardProto.GetReportMsgReq.parseFrom(getNetMessageBody().getBytes()));
    }

    /**
     * Depends on getReportMsgRsp having been set. A null response throws a NullPointerException
     * before setBytes runs.
     */
    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        // 需要把响应参数设置进入 消息的 bytes参数里
        NetMessageBody netMessageBody = getNetMessageBody();
        netMessageBody.setBytes(getReportMsgRsp.toByteArray());
        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public WordCardProto.GetReportMsgReq getGetReportMsgReq() {
        return getReportMsgReq;
    }

    public void setGetReportMsgReq(WordCardProto.GetReportMsgReq getReportMsgReq) {
        this.getReportMsgReq = getReportMsgReq;
    }


    public WordCardProto.GetReportMsgRsp getGetReportMsgRsp() {
        return getReportMsgRsp;
    }

    public void setGetReportMsgRsp(WordCardProto.GetReportMsgRsp getReportMsgRsp) {
        this.getReportMsgRsp = getReportMsgRsp;
    }
}
