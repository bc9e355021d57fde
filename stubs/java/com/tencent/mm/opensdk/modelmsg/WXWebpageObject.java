// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk); see openapi/WXAPIFactory.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements IMediaObject {
    public String webpageUrl;
}
