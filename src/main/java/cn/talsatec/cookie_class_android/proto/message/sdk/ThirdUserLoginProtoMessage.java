/*
 * Pairs a ThirdUserLoginMsgReq with a ThirdUserLoginMsgRsp for command 414101.
 * decoderNetProtoBufMessageBody parses the body bytes into the request, and
 * encodeNetProtoBufMessageBody serializes the response into the same body. The expected sequence
 * is decode, then set the response with setThirdUserLoginMsgRsp, then encode.
 */
package cn.talsatec.cookie_class_android.proto.message.sdk;

import cn.talsatec.cookie_class_android.core.annotation.MessageCommandAnnotation;
import cn.talsatec.cookie_class_android.core.message.NetMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufTcpMessage;
import cn.talsatec.cookie_class_android.proto.proto.sdk.SdkProto;

@MessageCommandAnnotation(command = 414101)
public class ThirdUserLoginProtoMessage extends AbstractNetProtoBufTcpMessage {

    private SdkProto.ThirdUserLoginMsgReq thirdUserLoginMsgReq;
    private SdkProto.ThirdUserLoginMsgRsp thirdUserLoginMsgRsp;

    @Override
    public void decoderNetProtoBufMessageBody() throws Exception {
        // A body that is not a valid ThirdUserLoginMsgReq makes parseFrom throw. The exception is
        // passed up through this method.
        thirdUserLoginMsgReq = SdkProto.ThirdUserLoginMsgReq.parseFrom(this.getNetMessageBody().getBytes());
        this.setThirdUserLoginMsgReq(thirdUserLoginMsgReq);
    }

    @Override
    public void encodeNetProtoBufMessageBody() throws Exception {
        NetMessageBody netMessageBody = this.getNetMessageBody();
        // The request bytes held in the body are overwritten by the response bytes. A null
        // response throws NullPointerException before anything is written.
        netMessageBody.setBytes(thirdUserLoginMsgRsp.toByteArray());
        this.setNetMessageBody(netMessageBody);
    }

    @Override
    public void release() {

    }

    public SdkProto.ThirdUserLoginMsgReq getThirdUserLoginMsgReq() {
        return thirdUserLoginMsgReq;
    }

    public void setThirdUserLoginMsgReq(SdkProto.ThirdUserLoginMsgReq thirdUserLoginMsgReq) {
        this.thirdUserLoginMsgReq = thirdUserLoginMsgReq;
    }

    public SdkProto.ThirdUserLoginMsgRsp getThirdUserLoginMsgRsp() {
        return thirdUserLoginMsgRsp;
    }

    public void setThirdUserLoginMsgRsp(SdkProto.ThirdUserLoginMsgRsp thirdUserLoginMsgRsp) {
        this.thirdUserLoginMsgRsp = thirdUserLoginMsgRsp;
    }
}
