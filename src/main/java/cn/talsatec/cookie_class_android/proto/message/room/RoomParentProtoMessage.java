/*
 * Holds only a RoomPartnerMsgRsp for command 44002. Decoding reads nothing, and encoding writes
 * the serialized response into the current body.
 */
package cn.talsatec.cookie_class_android.proto.message.room;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.room.RoomProto;

@MessageCommandAnnotation(command = 44002)
public class RoomParentProtoMessage extends AbstractNetProtoBufTcpMessage  {

    private RoomProto.RoomPartnerMsgRsp roomPartnerMsgRsp;

    /**
     * The body is never parsed here, so an incoming message of this command yields no request
     * object.
     */
    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {

    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        // The response must be stored first, because a null field throws NullPointerException on
        // toByteArray.
        netMessageBody.setBytes(roomPartnerMsgRsp.toByteArray());
        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public RoomProto.RoomPartnerMsgRsp getRoomPartnerMsgRsp() {
        return roomPartnerMsgRsp;
    }

    public void setRoomPartnerMsgRsp(RoomProto.RoomPartnerMsgRsp roomPartnerMsgRsp) {
        this.roomPartnerMsgRsp = roomPartnerMsgRsp;
    }

}
