// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): the in-memory service behind every
// NIMClient.getService(...) call. It keeps the logged-in account and the channels with their
// members; answers reach callbacks and observers on the main looper, as the SDK's do.
// The teacher's side, which is not on this machine, is played through create (to open the
// class channel) and sendControl (to send a control command into it).
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.ControlEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocalNim implements AuthService, AuthServiceObserver, SignallingService, SignallingServiceObserver {

    private static final int CODE_SUCCESS = 200;
    private static final int CODE_PWD_ERROR = 302;
    private static final int CODE_CHANNEL_NOT_EXIST = 10404;
    private static final int CODE_CHANNEL_EXIST = 10405;
    private static final int CODE_NOT_IN_CHANNEL = 10406;
    private static final int CODE_ALREADY_IN_CHANNEL = 10407;

    private static final LocalNim INSTANCE = new LocalNim();

    private String mAccount;
    private final Map<String, Set<String>> mChannels = new HashMap<>();
    private final List<Observer<StatusCode>> mStatusObservers = new ArrayList<>();
    private final List<Observer<ChannelCommonEvent>> mNotificationObservers = new ArrayList<>();

    public static LocalNim get() {
        return INSTANCE;
    }

    /** Forgets the login, the channels and the observers, as a fresh service would have none. */
    public synchronized void reset() {
        mAccount = null;
        mChannels.clear();
        mStatusObservers.clear();
        mNotificationObservers.clear();
    }

    /**
     * The teacher's side sends a control command (Base64 text) into a channel. Those who joined
     * it receive a ControlEvent. Returns false when there is no such channel.
     */
    public synchronized boolean sendControl(String channelId, String customInfo) {
        Set<String> members = mChannels.get(channelId);
        if (members == null) {
            return false;
        }
        if (mAccount != null && members.contains(mAccount)) {
            final ControlEvent event = new ControlEvent(customInfo);
            post(new Runnable() {
                @Override
                public void run() {
                    for (Observer<ChannelCommonEvent> observer : snapshot(mNotificationObservers)) {
                        observer.onEvent(event);
                    }
                }
            });
        }
        return true;
    }

    /** Whether the logged-in account is in the channel. */
    public synchronized boolean isJoined(String channelId) {
        Set<String> members = mChannels.get(channelId);
        return members != null && mAccount != null && members.contains(mAccount);
    }

    // AuthService

    @Override
    public synchronized AbortableFuture<LoginInfo> login(LoginInfo info) {
        // Login is decided at once in this stub: any nonempty account and token succeed, and an
        // empty or missing one gives PWD_ERROR, while the SDK checks the account and token with
        // its server before it answers.
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            setStatus(StatusCode.PWD_ERROR);
            return new Answer<>(CODE_PWD_ERROR, null);
        }
        mAccount = info.getAccount();
        setStatus(StatusCode.LOGINED);
        return new Answer<>(CODE_SUCCESS, info);
    }

    @Override
    public synchronized void logout() {
        for (Set<String> members : mChannels.values()) {
            members.remove(mAccount);
        }
        mAccount = null;
    }

    @Override
    public synchronized void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        register(mStatusObservers, observer, register);
    }

    // SignallingService (the channel id is the channel's name)

    @Override
    public synchronized InvocationFuture<ChannelBaseInfo> create(ChannelType type, String channelName, String channelExt) {
        if (mChannels.containsKey(channelName)) {
            return new Answer<>(CODE_CHANNEL_EXIST, null);
        }
        mChannels.put(channelName, new HashSet<String>());
        // The ChannelBaseInfo returned here is empty, unlike the SDK's, which carries the created
        // channel's id, name and type.
        return new Answer<>(CODE_SUCCESS, new ChannelBaseInfo());
    }

    @Override
    public synchronized InvocationFuture<ChannelFullInfo> join(String channelId, long selfUid, String customInfo, boolean offlineEnabled) {
        Set<String> members = mChannels.get(channelId);
        if (members == null) {
            return new Answer<>(CODE_CHANNEL_NOT_EXIST, null);
        }
        if (!members.add(mAccount)) {
            return new Answer<>(CODE_ALREADY_IN_CHANNEL, null);
        }
        // The ChannelFullInfo returned here is empty, unlike the SDK's, which also carries the
        // channel's members.
        return new Answer<>(CODE_SUCCESS, new ChannelFullInfo());
    }

    @Override
    public synchronized InvocationFuture<Void> leave(String channelId, boolean offlineEnabled, String customInfo) {
        Set<String> members = mChannels.get(channelId);
        if (members == null) {
            return new Answer<>(CODE_CHANNEL_NOT_EXIST, null);
        }
        if (!members.remove(mAccount)) {
            return new Answer<>(CODE_NOT_IN_CHANNEL, null);
        }
        return new Answer<>(CODE_SUCCESS, null);
    }

    @Override
    public synchronized InvocationFuture<Void> close(String channelId, boolean offlineEnabled, String customInfo) {
        if (mChannels.remove(channelId) == null) {
            return new Answer<>(CODE_CHANNEL_NOT_EXIST, null);
        }
        return new Answer<>(CODE_SUCCESS, null);
    }

    @Override
    public synchronized void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register) {
        register(mNotificationObservers, observer, register);
    }

    private void setStatus(final StatusCode status) {
        post(new Runnable() {
            @Override
            public void run() {
                for (Observer<StatusCode> observer : snapshot(mStatusObservers)) {
                    observer.onEvent(status);
                }
            }
        });
    }

    private static <T> void register(List<Observer<T>> list, Observer<T> observer, boolean register) {
        list.remove(observer);
        if (register) {
            list.add(observer);
        }
    }

    private synchronized <T> List<T> snapshot(List<T> list) {
        return new ArrayList<>(list);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A request's outcome, handed to its callback on the main looper. */
    private static class Answer<T> implements AbortableFuture<T> {
        private final int mCode;
        private final T mResult;

        Answer(int code, T result) {
            mCode = code;
            mResult = result;
        }

        @Override
        public void setCallback(final RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    if (mCode == CODE_SUCCESS) {
                        callback.onSuccess(mResult);
                    } else {
                        callback.onFailed(mCode);
                    }
                }
            });
        }
    }
}
