// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), login and signalling part; the in-memory service is LocalNim.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;

/** An invitation answered: eventType ACCEPT or REJECT. */
public class InviteAckEvent extends ChannelCommonEvent {
    public InviteAckEvent(SignallingEventType eventType) {
        super(eventType);
    }
}
