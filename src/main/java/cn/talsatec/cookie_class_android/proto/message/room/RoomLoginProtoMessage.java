/*
 * Pairs a RoomLoginMsgReq with a RoomLoginMsgRsp for command 44001. Decoding parses the request
 * out of the body bytes, and encoding writes the serialized response into that same body. The
 * response must be set before encoding, since it is read without a check.
 */
package cn.talsatec.cookie_class_android.proto.message.room;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.room.RoomProto;

@MessageCommandAnnotation(command = 44001)
public class RoomLoginProtoMessage extends AbstractNetProtoBufTcpMessage {

    private RoomProto.RoomLoginMsgReq roomLoginMsgReq;

    private RoomProto.RoomLoginMsgRsp roomLoginMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Unparseable bytes make parseFrom throw. The exception propagates and leaves
        // roomLoginMsgReq unchanged.
        roomLoginMsgReq = RoomProto.RoomLoginMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        setRoomLoginMsgReq(roomLoginMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        // If setRoomLoginMsgRsp was never called, this throws NullPointerException. The existing
        // body object keeps its identity and only gets new bytes.
        netMessageBody.setBytes(roomLoginMsgRsp.toByteArray());
        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public RoomProto.RoomLoginMsgReq getRoomLoginMsgReq() {
        return roomLoginMsgReq;
    }

    public void setRoomLoginMsgReq(RoomProto.RoomLoginMsgReq roomLoginMsgReq) {
        this.roomLoginMsgReq = roomLoginMsgReq;
    }

    public RoomProto.RoomLoginMsgRsp getRoomLoginMsgRsp() {
        return roomLoginMsgRsp;
    }

    public void setRoomLoginMsgRsp(RoomProto.RoomLoginMsgRsp roomLoginMsgRsp) {
        this.roomLoginMsgRsp = roomLoginMsgRsp;
    }
}
