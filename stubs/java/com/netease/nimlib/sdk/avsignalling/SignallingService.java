// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), login and signalling part; the in-memory service is LocalNim.
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

public interface SignallingService {
    InvocationFuture<ChannelBaseInfo> create(ChannelType type, String channelName, String channelExt);

    InvocationFuture<ChannelFullInfo> join(String channelId, long selfUid, String customInfo, boolean offlineEnabled);

    InvocationFuture<Void> leave(String channelId, boolean offlineEnabled, String customInfo);

    InvocationFuture<Void> close(String channelId, boolean offlineEnabled, String customInfo);
}
