// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), login and signalling part; the in-memory service is LocalNim.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;

public class ChannelCommonEvent {
    private final SignallingEventType eventType;

    public ChannelCommonEvent(SignallingEventType eventType) {
        this.eventType = eventType;
    }

    public SignallingEventType getEventType() {
        return eventType;
    }
}
