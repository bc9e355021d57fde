/*
 * Serializes one request and reply pair for command 110006 as protobuf. Decode fills the
 * BatchSysConfigMsgReq from the body bytes, and encode writes the BatchSysConfigMsgRsp set by the
 * caller into the body. The two fields share no data, so the reply has to be set after decoding
 * and before encoding. release has nothing to free.
 */
package cn.talsatec.cookie_class_android.proto.message.heartbeat;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.heartbeat.HeartbeatProto;

@MessageCommandAnnotation(command = 110006)
//批量获取配置
public class BatchSysConfigProtoMessage extends AbstractNetProtoBufTcpMessage {
    private HeartbeatProto.BatchSysConfigMsgReq batchSysConfigMsgReq;
    private HeartbeatProto.BatchSysConfigMsgRsp batchSysConfigMsgRsp;

    @Override
    public void release() {

    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // An empty body gives a request whose fields all hold protobuf defaults. Malformed bytes
        // throw and leave the field unchanged.
        batchSysConfigMsgReq = HeartbeatProto.BatchSysConfigMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        setBatchSysConfigMsgReq(batchSysConfigMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody nmb = this.getNetMessageBody();
        // toByteArray needs a reply already set. A null reply throws NullPointerException before
        // the body's bytes are replaced.
        nmb.setBytes(batchSysConfigMsgRsp.toByteArray());
        this.setNetMessageBody(nmb);
    }

    public HeartbeatProto.BatchSysConfigMsgReq getBatchSysConfigMsgReq() {
        return batchSysConfigMsgReq;
    }

    public void setBatchSysConfigMsgReq(HeartbeatProto.BatchSysConfigMsgReq batchSysConfigMsgReq) {
        this.batchSysConfigMsgReq = batchSysConfigMsgReq;
    }

    public HeartbeatProto.BatchSysConfigMsgRsp getBatchSysConfigMsgRsp() {
        return batchSysConfigMsgRsp;
    }

    public void setBatchSysConfigMsgRsp(HeartbeatProto.BatchSysConfigMsgRsp batchSysConfigMsgRsp) {
        this.batchSysConfigMsgRsp = batchSysConfigMsgRsp;
    }
}
