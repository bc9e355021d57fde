/*
 * Writes a message as the frame the TCP decoder reads back: a 2-byte module id, a 2-byte command,
 * then the body bytes.
 */
package cn.talsatec.cookie_class_android.core.decoder.impl;

import cn.talsatec.cookie_class_android.core.decoder.INetProtoBufTcpMessageEncoderFactory;
import cn.talsatec.cookie_class_android.core.message.base.AbstractNetProtoBufMessage;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class NetProtoBufTcpMessageEncoderFactory implements INetProtoBufTcpMessageEncoderFactory {


    @Override
    public ByteBuf createByteBuffer(AbstractNetProtoBufMessage netProtoBufMessage) throws Exception {
        // The buffer starts at capacity 256 and grows as needed, so the frame size is the writer
        // index (4 plus the body length), not the capacity.
        ByteBuf bb = Unpooled.buffer(256);
        short moudleId = netProtoBufMessage.getNetMessageHead().getModuleId();
        short cmd = netProtoBufMessage.getNetMessageHead().getCmd();
        byte[] requestBody = netProtoBufMessage.getNetMessageBody().getBytes();
        bb.writeShort(moudleId);
        bb.writeShort(cmd);
        // A null or empty body yields a 4-byte frame holding only the head.
        if(requestBody!= null && requestBody.length >0){
            bb.writeBytes(requestBody);
        }
        return bb;
    }
}
