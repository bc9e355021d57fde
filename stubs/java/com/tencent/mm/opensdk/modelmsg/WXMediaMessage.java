// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk); see openapi/WXAPIFactory.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    /** The cover picture, as encoded image bytes. */
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
