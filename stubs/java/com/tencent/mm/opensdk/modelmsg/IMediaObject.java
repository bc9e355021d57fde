// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk); see openapi/WXAPIFactory.
package com.tencent.mm.opensdk.modelmsg;

/** What a WXMediaMessage carries (here only a web page). */
public interface IMediaObject {
}
