/*
 * Carries the random survey exchange, command 22014, as protobuf. decoderNetProtoBufMessageBody
 * turns the incoming body bytes into a RandomSurveyMsgReq, and encodeNetProtoBufMessageBody turns
 * a RandomSurveyMsgRsp into the outgoing body bytes. Decoding and encoding use separate fields, so
 * the request that is read and the response that is written share no state. The response must be
 * placed with setRandomSurveyMsgRsp before encoding.
 */
package cn.talsatec.cookie_class_android.proto.message.survey;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.survey.SurveyProto;

/**
 * 获取随机问卷信息
 */
@MessageCommandAnnotation(command = 22014)
public class RandomSurveyProtoMessage extends AbstractNetProtoBufTcpMessage {

    /**
     * Filled by decoding, and null until decoderNetProtoBufMessageBody succeeds or the setter is
     * called.
     */
    private SurveyProto.RandomSurveyMsgReq randomSurveyMsgReq;

    private SurveyProto.RandomSurveyMsgRsp randomSurveyMsgRsp;

    public RandomSurveyProtoMessage() {
    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        randomSurveyMsgReq = SurveyProto.RandomSurveyMsgReq.parseFrom(getNetMessageBody().getBytes());
        setRandomSurveyMsgReq(randomSurveyMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // Serializing a null response here throws NullPointerException, so randomSurveyMsgRsp has
        // to be set first; only the bytes of the existing body object are replaced.
        netMessageBody.setBytes(randomSurveyMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public SurveyProto.RandomSurveyMsgReq getRandomSurveyMsgReq() {
        return randomSurveyMsgReq;
    }

    public void setRandomSurveyMsgReq(SurveyProto.RandomSurveyMsgReq randomSurveyMsgReq) {
        this.randomSurveyMsgReq = randomSurveyMsgReq;
    }

    public SurveyProto.RandomSurveyMsgRsp getRandomSurveyMsgRsp() {
        return randomSurveyMsgRsp;
    }

    public void setRandomSurveyMsgRsp(SurveyProto.RandomSurveyMsgRsp randomSurveyMsgRsp) {
        this.randomSurveyMsgRsp = randomSurveyMsgRsp;
    }
}
