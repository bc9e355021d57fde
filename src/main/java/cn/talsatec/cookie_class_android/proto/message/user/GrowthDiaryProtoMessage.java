/*
 * Carries the growth record exchange, command 22013, as protobuf. Decoding reads the body bytes
 * into a GrowthDiaryMsgReq. Encoding writes growthDiaryMsgRsp into the same body object and
 * replaces whatever bytes it held, including request bytes that were decoded from it earlier.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

/**
 * 成长记录协议
 */
@MessageCommandAnnotation(command = 22013)
public class GrowthDiaryProtoMessage extends AbstractNetProtoBufTcpMessage {

    private UserProto.GrowthDiaryMsgReq growthDiaryMsgReq;

    private UserProto.GrowthDiaryMsgRsp growthDiaryMsgRsp;

    public GrowthDiaryProtoMessage() {
    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // If parsing fails, the exception is thrown before the field is assigned, so an earlier
        // request value survives.
        growthDiaryMsgReq = UserProto.GrowthDiaryMsgReq.parseFrom(getNetMessageBody().getBytes());
        setGrowthDiaryMsgReq(growthDiaryMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // growthDiaryMsgRsp has to be set before this call, because a null reference throws
        // NullPointerException.
        netMessageBody.setBytes(growthDiaryMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public UserProto.GrowthDiaryMsgReq getGrowthDiaryMsgReq() {
        return growthDiaryMsgReq;
    }

    public void setGrowthDiaryMsgReq(UserProto.GrowthDiaryMsgReq growthDiaryMsgReq) {
        this.growthDiaryMsgReq = growthDiaryMsgReq;
    }

    public UserProto.GrowthDiaryMsgRsp getGrowthDiaryMsgRsp() {
        return growthDiaryMsgRsp;
    }

    public void setGrowthDiaryMsgRsp(UserProto.GrowthDiaryMsgRsp growthDiaryMsgRsp) {
        this.growthDiaryMsgRsp = growthDiaryMsgRsp;
    }
}
