/*
 * Serializes a single LessonEventProto.RewardEventMsgRsp into the message body on encode. Decode
 * declares no request and leaves all fields untouched.
 */
package cn.talsatec.cookie_class_android.proto.message.lesson;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonEventProto;

@MessageCommandAnnotation(command = 20020010)
public class RewardEventProtoMessage extends AbstractNetProtoBufTcpMessage {
    /**
     * The caller supplies this via setRewardEventMsgRsp, and encode depends on it being non-null.
     */
    private LessonEventProto.RewardEventMsgRsp rewardEventMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {

    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = getNetMessageBody();
        // Replaces the fetched body's bytes with the serialized reward response, or throws
        // NullPointerException if no response was set.
        netMessageBody.setBytes(rewardEventMsgRsp.toByteArray());

        setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public LessonEventProto.RewardEventMsgRsp getRewardEventMsgRsp() {
        return rewardEventMsgRsp;
    }

    public void setRewardEventMsgRsp(LessonEventProto.RewardEventMsgRsp rewardEventMsgRsp) {
        this.rewardEventMsgRsp = rewardEventMsgRsp;
    }
}
