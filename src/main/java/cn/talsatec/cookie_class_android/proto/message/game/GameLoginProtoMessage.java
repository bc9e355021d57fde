/*
 * Handles the game login command. Incoming body bytes are parsed into a login request that callers
 * read through getLoginMsgReq. A login response set through setLoginMsgRsp is serialized into the
 * same body when encoding. Encoding overwrites the request bytes, so the call order is decode, set
 * response, encode.
 */
package cn.talsatec.cookie_class_android.proto.message.game;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.game.GameProto;

/**
 * Command id 10110101, the lowest of the game command ids in this package.
 */
@MessageCommandAnnotation(command = 10110101)
public class GameLoginProtoMessage extends AbstractNetProtoBufTcpMessage {

    private GameProto.GameLoginMsgReq loginMsgReq;

    private GameProto.GameLoginMsgRsp loginMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // Invalid protobuf bytes cause parseFrom to throw, which propagates from this method; an
        // empty body gives the default login request.
        loginMsgReq = GameProto.GameLoginMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setLoginMsgReq(loginMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // loginMsgRsp must be non-null here, or toByteArray throws NullPointerException. The
        // fetched body object is updated in place, then passed back through setNetMessageBody.
        netMessageBody.setBytes(loginMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public GameProto.GameLoginMsgReq getLoginMsgReq() {
        return loginMsgReq;
    }

    public void setLoginMsgReq(GameProto.GameLoginMsgReq loginMsgReq) {
        this.loginMsgReq = loginMsgReq;
    }

    public GameProto.GameLoginMsgRsp getLoginMsgRsp() {
        return loginMsgRsp;
    }

    public void setLoginMsgRsp(GameProto.GameLoginMsgRsp loginMsgRsp) {
        this.loginMsgRsp = loginMsgRsp;
    }
}
