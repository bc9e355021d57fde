/*
 * Turns one inbound frame into a typed message. The first two shorts become the head, the rest
 * becomes the body, and the head picks a registered message object that then decodes its own body.
 */
package cn.talsatec.cookie_class_android.core.decoder.impl;

import cn.talsatec.cookie_class_android.core.decoder.INetProtoBufTcpMessageDecoderFactory;
import cn.talsatec.cookie_class_android.core.exception.CodecException;
import cn.talsatec.cookie_class_android.core.message.NetMessageHead;
import cn.talsatec.cookie_class_android.core.message.NetProtoBufMessageBody;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufMessage;
import cn.talsatec.cookie_class_android.core.registry.MessageRegistry;

import io.netty.buffer.ByteBuf;

public class NetProtoBufTcpMessageDecoderFactory implements INetProtoBufTcpMessageDecoderFactory {


    /**
     * Maps message ids to message objects. It is dereferenced in parseMessage, so it must be set
     * before any frame is parsed.
     */
    MessageRegistry messageRegistry;

    @Override
    public AbstractNetProtoBufMessage parseMessage(ByteBuf msg) throws CodecException {
        
        short moduleId = msg.readShort();
        short cmd = msg.readShort();
        // The body length is the capacity minus the 4 head bytes, so the frame must fill the
        // buffer from index 0 to its capacity. For example, a 20-byte buffer gives a 16-byte body;
        // fewer readable bytes make readBytes throw.
        byte[] bytes = new byte[msg.capacity() - 4];
        msg.readBytes(bytes);
        NetMessageHead netMessageHead = new NetMessageHead();
        netMessageHead.setModuleId(moduleId);
        netMessageHead.setCmd(cmd);
        // message id is the decimal concatenation of module id and command
        int messageId = Integer.parseInt(new StringBuffer(String.valueOf(moduleId)).append(String.valueOf(cmd)).toString());

        // Different pairs can give one id: module 1 with command 1001 and module 1100 with command
        // 1 both give 11001. An unregistered id makes parseMessage return null rather than throw.
        AbstractNetProtoBufMessage message = messageRegistry.getMessage(messageId);
        if(message == null) {
            return null;
        }

        NetProtoBufMessageBody netProtoBufMessageBody = new NetProtoBufMessageBody();
        netProtoBufMessageBody.setBytes(bytes);

        message.setNetMessageHead(netMessageHead);
        message.setNetMessageBody(netProtoBufMessageBody);
        try {
            // Release runs only after the body decodes. A failure in either step is rethrown as a
            // CodecException naming the module and command.
            message.decoderNetProtoBufMessageBody();
            message.releaseMessageBody();
        }catch (Exception e){
            throw new CodecException("message moduleId "+ moduleId +" cmd " + cmd + "decoder error",e);
        }

        return message;
    }


}
