/*
 * Maps the study level list, command 22025, onto protobuf. decoderNetProtoBufMessageBody parses
 * the incoming body into a ListStudyLevelMsgReq, and encodeNetProtoBufMessageBody serializes a
 * ListStudyLevelMsgRsp into the outgoing body. The request and the response sit in separate
 * fields, so one instance can hold both at once.
 */
package cn.talsatec.cookie_class_android.proto.message.user;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.user.UserProto;

/**
 * 学习等级列表
 */
@MessageCommandAnnotation(command = 22025)
public class ListStudyLevelMessage extends AbstractNetProtoBufTcpMessage {

    private UserProto.ListStudyLevelMsgReq listStudyLevelMsgReq;

    /**
     * Must be assigned through setListStudyLevelMsgRsp before encoding, because encoding calls
     * toByteArray on it directly.
     */
    private UserProto.ListStudyLevelMsgRsp listStudyLevelMsgRsp;

    public ListStudyLevelMessage() {
    }

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        listStudyLevelMsgReq = UserProto.ListStudyLevelMsgReq.parseFrom(getNetMessageBody().getBytes());
        setListStudyLevelMsgReq(listStudyLevelMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // The serialized response replaces the body's bytes in place, and the body is then stored
        // back on the message.
        netMessageBody.setBytes(listStudyLevelMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public UserProto.ListStudyLevelMsgReq getListStudyLevelMsgReq() {
        return listStudyLevelMsgReq;
    }

    public void setListStudyLevelMsgReq(UserProto.ListStudyLevelMsgReq listStudyLevelMsgReq) {
        this.listStudyLevelMsgReq = listStudyLevelMsgReq;
    }

    public UserProto.ListStudyLevelMsgRsp getListStudyLevelMsgRsp() {
        return listStudyLevelMsgRsp;
    }

    public void setListStudyLevelMsgRsp(UserProto.ListStudyLevelMsgRsp listStudyLevelMsgRsp) {
        this.listStudyLevelMsgRsp = listStudyLevelMsgRsp;
    }
}
