/*
 * Logs the device into the NIM SDK with the room's account and token, joins the room's signalling
 * channel, and turns custom control commands on that channel into lesson callbacks. doLogin starts
 * the chain: its success callback calls joinRoom, and a join result of 200 or 10407 registers
 * onlineObserver. The observer's CONTROL branch Base64-decodes the custom info and hands the JSON
 * to parseNew, which routes on the rspUrl field to the LessonServerListerner. doLogout runs in
 * reverse: it clears the listener and both observers, then leaves the channel, and the leave
 * callback logs the account out. Every listener call is null-checked when it fires, so callbacks
 * arriving after doLogout still run but notify no one.
 */
package cn.talsatec.english.net;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.LessonClass.RoomData;
import cn.talsatec.english.model.webSocket.MicEventData;
import cn.talsatec.english.model.webSocket.NameCallEventData;
import cn.talsatec.english.model.webSocket.RewardEventData;
import cn.talsatec.english.model.webSocket.StateEventData;
import cn.talsatec.english.model.webSocket.VideoEventData;
import cn.talsatec.english.model.webSocket.WebsocketLoginResponse;
import cn.talsatec.english.util.FileUtils;
import cn.talsatec.english.util.SPUtil;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCloseEvent;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.ControlEvent;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserJoinEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserLeaveEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.talsatec.logutil.Logger;

import java.io.File;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignalManager {
    /**
     * Source of the NIM account id, token, channel id and room id; it is assigned only in the
     * constructor.
     */
    private RoomData mRoomData;
    /**
     * Package-private, null until setGameUrlListerner is called, and reset to null by doLogout.
     */
    SignalCallback.LessonServerListerner mLessonServerListerner;
    /**
     * Holds the exact observer instance registered in doLogin, because unregistering means passing
     * that same instance with false.
     */
    private Observer<StatusCode> statusObserver;

    private static final String TAG = "leashennim";

    public SignalManager(RoomData roomData) {
        mRoomData = roomData;
    }

    /**
     * The listener is read when each callback fires, not when doLogin runs, so setting it after
     * doLogin still catches results that have not arrived yet.
     */
    public void setGameUrlListerner(SignalCallback.LessonServerListerner lessonServerListerner){
        mLessonServerListerner = lessonServerListerner;
    }

    /**
     * Sends the login request, then registers the online-status observer; joining the channel
     * happens only from the login success callback.
     */
    public void doLogin() {
        LoginInfo loginInfo = new LoginInfo(mRoomData.getNimAccid(), mRoomData.getNimToken());
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        Log.w(TAG, "网易信令登录成功");
                        Logger.i("网易信令登录成功");
                        if (mLessonServerListerner != null) {
                            mLessonServerListerner.nimLogin(true);
                        }
                        // Only the success path continues to joinRoom; failure and exception
                        // report false and make no retry.
                        joinRoom();
                    }

                    @Override
                    public void onFailed(int code) {
                        Log.w(TAG, "网易信令登录失败" + code);
                        Logger.i("网易信令登录失败" + code);
                        if (mLessonServerListerner != null) {
                            mLessonServerListerner.nimLogin(false);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Log.w(TAG, "网易信令登录意外失败" + exception.getMessage());
                        Logger.i("网易信令登录意外失败" + exception.getMessage());
                        if (mLessonServerListerner != null) {
                            mLessonServerListerner.nimLogin(false);
                        }
                    }
                };

        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(callback);

        // Each call stores a new observer in statusObserver, so doLogout unregisters only the
        // instance stored by the most recent doLogin.
        NIMClient
                .getService(AuthServiceObserver.class)
                .observeOnlineStatus(
                        statusObserver = new Observer<StatusCode>() {
                            @Override
                            public void onEvent(StatusCode statusCode) {
                                statusCode.wontAutoLogin();
                                if (mLessonServerListerner != null) {
                                    mLessonServerListerner.nimStatus(statusCode);
                                }
                            }
                        },
                        true);
    }

    /**
     * Teardown order: clear the listener, unregister the control-event and status observers, then
     * leave the channel.
     */
    public void doLogout() {
        Logger.i("退出网易信令");
        Log.w(TAG, "退出网易信令");
        // Clearing the listener first means the leave result and any late login or join callbacks
        // report nothing to the caller.
        mLessonServerListerner = null;
        // Unregistering is done whether or not joinRoom ever registered the observer.
        NIMClient.getService(SignallingServiceObserver.class)
                .observeOnlineNotification(onlineObserver, false);
        if (statusObserver != null) {
            NIMClient.getService(AuthServiceObserver.class)
                    .observeOnlineStatus(statusObserver, false);
            statusObserver = null;
        }
        // Logout happens only inside the leave callback, whatever code leave returns.
        leaveRoom();
    }

    // 创建频道
    private void createChannel() {
        // TextUtils.isEmpty covers both a null and an empty channel id, so no create request is
        // sent in either case.
        if(TextUtils.isEmpty(mRoomData.getNimChannelId())) {
            Log.w(TAG, "房间号码不能为空");
            return;
        }
        // Creates a CUSTOM channel named by the room's channel id with empty extra info; a success
        // result goes straight on to joinRoom.
        NIMClient.getService(SignallingService.class)
                .create(ChannelType.CUSTOM, mRoomData.getNimChannelId(), "")
                .setCallback(
                        new RequestCallbackWrapper<ChannelBaseInfo>() {
                            @Override
                            public void onResult(
                                    int code, ChannelBaseInfo channelBaseInfo, Throwable exception) {
                                if (code == 200) {
                                    Log.w(TAG, "创建房间成功");
                                    joinRoom();
                                } else {
                                    Log.w(
                                            TAG,
                                            "创建房间失败："
                                                    + "创建失败，"
                                                    + " code = "
                                                    + code
                                                    + ((exception == null)
                                                    ? ""
                                                    : (", throwable = " + exception.getMessage())));
                                    // Code 10405 is logged as a failure but still proceeds to
                                    // joinRoom, the same as 200; every other code stops here with
                                    // only a log line.
                                    if (code == 10405) {
                                        joinRoom();
                                    }
                                }
                            }
                        });
    }

    // 加入房间
    private void joinRoom() {
        // The uid comes from System.nanoTime, so each join attempt, including every 10420 retry,
        // uses a different value.
        long uid = System.nanoTime();
        Log.w(TAG, "加入房间channel_id：" + mRoomData.getNimChannelId() + " uid：" + uid);
        Logger.i("加入房间channel_id：" + mRoomData.getNimChannelId() + " uid：" + uid);
        NIMClient.getService(SignallingService.class)
                .join(mRoomData.getNimChannelId(), uid, "", false).setCallback(new RequestCallbackWrapper<ChannelFullInfo>() {
            @Override
            public void onResult(int code, ChannelFullInfo channelFullInfo, Throwable exception) {
                if (code == 200) {
                    Log.w(TAG, "加入房间成功");
                    Logger.i("加入房间成功");
                    // The CONTROL observer is registered on code 200 and on 10407, before
                    // success is reported to the listener.
                    NIMClient.getService(SignallingServiceObserver.class)
                            .observeOnlineNotification(onlineObserver, true);
                    if (mLessonServerListerner != null) {
                        mLessonServerListerner.nimJoinRoom(true, 0);
                    }
                } else if (code == 10407) {
                    Log.w(TAG, "已经在房间中");
                    Logger.i("已经在房间中");
                    NIMClient.getService(SignallingServiceObserver.class)
                            .observeOnlineNotification(onlineObserver, true);
                    if (mLessonServerListerner != null) {
                        mLessonServerListerner.nimJoinRoom(true, 0);
                    }
                } else if (code == 10420) {
                    Log.w(TAG, "加入房间失败 code=" + code);
                    Logger.i("加入房间失败 code=" + code);
                    joinRoom();
                } else {
                    // Only this branch hands a non-zero code to nimJoinRoom, together with false.
                    Log.w(TAG, "加入房间失败 code=" + code);
                    Logger.i("加入房间失败 code=" + code);
                    if (mLessonServerListerner != null) {
                        mLessonServerListerner.nimJoinRoom(false, code);
                    }
                }
            }
        });
    }

    /**
     * Leaves the channel with no custom info; the callback logs the result code and then logs out.
     */
    private void leaveRoom(){
        Log.w(TAG, "leave room");
        NIMClient.getService(SignallingService.class).leave(mRoomData.getNimChannelId(), false, null)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        // The exception message is appended only when an exception is present, so
                        // the common case avoids a null dereference.
                        if (exception != null) {
                            Log.w(TAG, "离开房间反馈：" + code + exception.getMessage());
                        } else {
                            Log.w(TAG, "离开房间反馈：" + code);
                        }
                        if(code == 200){
                            Logger.i("离开房间成功");
                            Log.w(TAG, "离开房间成功");
                        } else {
                            Logger.i("离开房间失败 code=" + code);
                            Log.w(TAG, "离开房间失败 code=" + code);
                        }
                        // The account is logged out whatever code leave returns.
                        NIMClient.getService(AuthService.class).logout();
                    }
                });
    }

    // 关闭频道
    private void closeChannel() {
        Log.w(TAG, "closeChannel");
        Logger.i("closeChannel");
        // The guard checks for a null RoomData before reading the channel id, and an empty id
        // returns without sending a close request.
        if(mRoomData == null || mRoomData.getNimChannelId().isEmpty()) {
            Log.w(TAG, "mRoomData is null or channel is empty");
            return;
        }
        // Success, failure and exception all end with logout, so the account is logged out
        // whatever the close outcome.
        NIMClient.getService(SignallingService.class)
                .close(mRoomData.getNimChannelId(), true, "关闭频道的自定义字段")
                .setCallback(
                        new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                Log.w(
                                        TAG,
                                        "关闭频道成功 ， channelId =  "
                                                + mRoomData.getNimChannelId());
                                Logger.i("关闭频道成功 ， channelId =  " + mRoomData.getNimChannelId());
                                NIMClient.getService(AuthService.class).logout();
                            }

                            @Override
                            public void onFailed(int code) {
                                Log.w(TAG, "关闭频道失败， code =  " + code);
                                Logger.i("关闭频道失败， code =  " + code);
                                NIMClient.getService(AuthService.class).logout();
                            }

                            @Override
                            public void onException(Throwable exception) {
                                Log.w(TAG, "关闭频道异常， exception =  " + exception);
                                Logger.i("关闭频道异常， exception =  " + exception);
                                NIMClient.getService(AuthService.class).logout();
                            }
                        });
    }

    /**
     * Created as a field initializer, so the instance exists from construction and is the same
     * object that joinRoom registers and doLogout unregisters. Only the CONTROL branch does work;
     * the other event types are logged and cast.
     */
    Observer<ChannelCommonEvent> onlineObserver =
            new Observer<ChannelCommonEvent>() {
                @Override
                public void onEvent(ChannelCommonEvent data) {
                    SignallingEventType eventType = data.getEventType();
                    switch (eventType) {
                        case CLOSE:
                            // 频道关闭事件
                            Log.w(TAG, "频道关闭事件");
                            Logger.i("closeChannel");
                            ChannelCloseEvent closeEvent = (ChannelCloseEvent) data;
                            break;
                        case INVITE:
                            // 被邀请事件
                            Log.w(TAG, "被邀请事件");
                            InvitedEvent inviteEvent = (InvitedEvent) data;
                            break;
                        case ACCEPT:
                        case REJECT:
                            // 对方接受或拒绝邀请事件
                            Log.w(TAG, "对方拒绝邀请事件/对方接受邀请事件");
                            InviteAckEvent inviteAckEvent = (InviteAckEvent) data;
                            break;
                        case LEAVE:
                            // 用户离开事件
                            Log.w(TAG, "有用户离开频道事件");
                            UserLeaveEvent leaveEvent = (UserLeaveEvent) data;
                            break;
                        case CANCEL_INVITE:
                            // 邀请取消事件
                            Log.w(TAG, "取消邀请事件");
                            CanceledInviteEvent canceledInviteEvent = (CanceledInviteEvent) data;
                            break;
                        case JOIN:
                            // 用户加入事件
                            Log.w(TAG, "有人加入频道事件");
                            UserJoinEvent joinEvent = (UserJoinEvent) data;
                            break;
                        case CONTROL:
                            // 自定义控制命令事件，自定义字段为 Base64 编码的 JSON
                            Log.w(TAG, "自定义控制命令事件");
                            Logger.i("自定义控制命令事件");
                            ControlEvent controlEvent = (ControlEvent) data;
                            // The custom info is decoded with Base64.DEFAULT and turned into text
                            // with the platform default charset. The decoding runs outside
                            // parseNew's try block, so only errors in later parsing are caught
                            // there.
                            String str = new String(Base64.decode(controlEvent.getCustomInfo(), Base64.DEFAULT));
                            Log.w(TAG, "解析后；" + str);
                            Logger.i("解析后；" + str);
                            parseNew(str);
                            break;
                    }
                }
            };

    /**
     * Parses one control message: it uploads a log entry keyed by msgUuid, then dispatches on
     * rspUrl. Every event except the game event is parsed from the message's data sub-object.
     */
    private void parseNew(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Gson gson = new Gson();
            //log Nim log
            String msgUuid = "";
            if (jsonObject.has("msgUuid"))
                msgUuid = jsonObject.getString("msgUuid");
            // The upload is sent for every message that parses as JSON, before and regardless of
            // the rspUrl dispatch. Its result only produces a log line on HTTP 200, and a network
            // failure is silently ignored.
            HttpRequests.addNimLog(new Callback<HttpResult<Void>>() {
                @Override
                public void onResponse(Call<HttpResult<Void>> call, Response<HttpResult<Void>> response) {
                    if (response.isSuccessful()) {
                        /* 成功 */
                        if (response.code() == 200) {
                            Logger.i("nimlog 上传成功");
                        }
                    }
                }

                @Override
                public void onFailure(Call<HttpResult<Void>> call, Throwable t) {
                    /* 网络错误 */
                }
            }, msgUuid);

            // A message without rspUrl produces only the log upload and no listener call.
            if (jsonObject.has("rspUrl")) {
                switch (jsonObject.getString("rspUrl")) {
                    case "/client/room/login":
                        // The login response is deserialized from the whole message, not from its
                        // data field.
                        WebsocketLoginResponse resp = gson.fromJson(jsonStr, WebsocketLoginResponse.class);
                        //true只是代表一个response回包,errCode =0才是接口调用成功
                        if (resp.getErrCode().equals("0")) {
                            Log.w(TAG, "登录成功new");
                            Logger.i("登录成功 roomId:" + mRoomData.getRoomId() + "  userId: " + SPUtil.getLoginUserId());
                        } else {
                            if (mLessonServerListerner != null) {
                                mLessonServerListerner.loginRoomCallback(resp);
                            }
                        }
                        break;
                    case "/client/room/event/state":
                        Logger.i("课程状态事件下发");
                        Log.w(TAG, "课程状态事件下发：");
                        // If data is missing, get throws a JSONException, the catch below logs it,
                        // and the event is dropped.
                        StateEventData stateEventData = gson.fromJson(jsonObject.get("data").toString(), StateEventData.class);
                        // Only state 3 calls lessonFinished; every other state value is parsed and
                        // ignored.
                        if (stateEventData.getState() == 3) {
                            if (mLessonServerListerner != null) {
                                mLessonServerListerner.lessonFinished();
                            }
                        }
                        break;
                    case "/client/room/event/rollCall":
                        Log.w(TAG, "点名事件下发：");
                        Logger.i("点名事件下发");
                        NameCallEventData nameCallEventData = gson.fromJson(jsonObject.get("data").toString(), NameCallEventData.class);
                        if (mLessonServerListerner != null) {
                            String audioURL = nameCallEventData.getAudioUrl();
                            // The cached file's absolute path is passed when the helper returns an
                            // existing file; a null or missing file falls back to the audio URL
                            // from the event.
                            File file = FileUtils.getInstance().createCacheFile("nick_name.mp3");
                            String path;
                            if(file == null || !file.exists()){
                                path = audioURL;
                            } else {
                                path = file.getAbsolutePath();
                            }
                            mLessonServerListerner.rollCallEvent(path);
                        }
                        break;
                    case "/client/room/event/reward":
                        Logger.i("曲奇奖励事件下发");
                        Log.w(TAG, "曲奇奖励事件下发：");
                        RewardEventData rewardEventData = gson.fromJson(jsonObject.get("data").toString(), RewardEventData.class);
                        // Only a positive reward is forwarded; 0 or a negative value sends no
                        // callback.
                        if (rewardEventData.getReward() > 0) {
                            if (mLessonServerListerner != null) {
                                mLessonServerListerner.rewardEvent(rewardEventData.getReward());
                            }
                        }
                        break;
                    case "/client/room/event/video":
                        Log.w(TAG, "视频播放下发：");
                        Logger.i("视频播放下发 roomId:" + mRoomData.getRoomId() + "  userId: " + SPUtil.getLoginUserId());
                        VideoEventData videoEventData = gson.fromJson(jsonObject.get("data").toString(), VideoEventData.class);
                        if (mLessonServerListerner != null) {
                            mLessonServerListerner.videoEvent(videoEventData);
                        }
                        break;
                    case "/client/room/game/event":
                        Logger.i("游戏事件下发 roomId:" + mRoomData.getRoomId() + "  userId: " + SPUtil.getLoginUserId());
                        Log.w(TAG, "游戏事件下发：" + "roomId:" + mRoomData.getRoomId() + "  userId: "
                                + SPUtil.getLoginUserId());
                        if (mLessonServerListerner != null) {
                            // The game event hands over the raw message string rather than its
                            // data object, so the listener does its own parsing.
                            mLessonServerListerner.gameEvent(jsonStr);
                        }
                        break;
                    case "/client/room/event/mic":
                        Log.w(TAG, "麦克风事件下发：");
                        Logger.i("麦克风事件下发 roomId:" + mRoomData.getRoomId() + "  userId: " + SPUtil.getLoginUserId());
                        MicEventData micEventData = gson.fromJson(jsonObject.get("data").toString(), MicEventData.class);
                        // A micType of 99 triggers recordTipEvent with no event data; any other
                        // value passes the parsed MicEventData to micEvent.
                        if (micEventData.getMicType() == 99) {
                            Logger.i("下发课堂事件-大声跟读");
                            Log.w(TAG, "下发大声跟读");
                            if (mLessonServerListerner != null)
                                mLessonServerListerner.recordTipEvent();
                        } else {
                            if (mLessonServerListerner != null) {
                                mLessonServerListerner.micEvent(micEventData);
                            }
                        }
                        break;
                    // videoPlay is matched so it does not fall into the default branch, but it
                    // triggers nothing.
                    case "/client/room/event/videoPlay":
                        break;
                    default:
                        Logger.i("遗漏事件下发");
                        Log.w(TAG, "错漏事件：" + jsonStr);
                        break;
                }
            }
        } catch (Exception e) {
            Logger.i("parseNew Exception: " + e.getMessage());
            Log.w(TAG, "parseNew Exception: " + e.getMessage());
        }

    }

}
