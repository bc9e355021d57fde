/*
 * Runs the live lesson screen. onCreate reads the lesson, user and room from the intent, builds
 * the webview, recorder and video-player helpers, fetches the game URL and loads it with the login
 * token, and after 3 s starts requesting video lists one batch of units at a time. Much of the
 * later control passes through the shared mHandler: MSG_INIT_UI sets up the JS bridge once a URL
 * is set, MSG_GAME_READY opens the websocket, and code 102 asks for the next video batch.
 * Websocket events come back through the LessonServerListerner callbacks, which hop to the UI
 * thread and route work to the player, recorder, webview or reward counter. mActivityStatus,
 * rewritten in every lifecycle callback, decides which events are dropped or deferred, and
 * socketInactive reconnects unless the lesson finished or the screen was destroyed.
 */
package cn.talsatec.cookie_class_android.activitys.lesson;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.talsatec.cookie_class_android.Log.Logger;
import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.dialogs.DialogLessonFinish;
import cn.talsatec.cookie_class_android.activitys.main.ReportActivity;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.bean_object.LessonClass.GameData;
import cn.talsatec.cookie_class_android.bean_object.LessonClass.GameObect;
import cn.talsatec.cookie_class_android.bean_object.LessonClass.GameReadyObject;
import cn.talsatec.cookie_class_android.bean_object.LessonClass.PreVideoListData;
import cn.talsatec.cookie_class_android.bean_object.LessonClass.RoomData;
import cn.talsatec.cookie_class_android.bean_object.LessonClass.VideoListWrapperData;
import cn.talsatec.cookie_class_android.bean_object.LessonClass.VideoListWrapperObject;
import cn.talsatec.cookie_class_android.bean_object.login_register.LoginData;
import cn.talsatec.cookie_class_android.bean_object.web_socket.H5Object;
import cn.talsatec.cookie_class_android.bean_object.web_socket.MddUploadObject;
import cn.talsatec.cookie_class_android.bean_object.web_socket.MddUploadResponseObject;
import cn.talsatec.cookie_class_android.bean_object.web_socket.MicEventData;
import cn.talsatec.cookie_class_android.bean_object.web_socket.VideoEventData;
import cn.talsatec.cookie_class_android.bean_object.web_socket.VideoPlayObject;
import cn.talsatec.cookie_class_android.bean_object.web_socket.WebsocketLoginResponse;
import cn.talsatec.cookie_class_android.netty_socket.WebSocketManager;
import cn.talsatec.cookie_class_android.tool_box.AnimationUtils;
import cn.talsatec.cookie_class_android.tool_box.AssetPlayerManager;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;
import cn.talsatec.cookie_class_android.tool_box.VideoDownloadManager;
import cn.talsatec.cookie_class_android.tool_net_speed.NetCheckUtil;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LessonClassActivity extends TalsatecBaseActivity implements View.OnClickListener, WebSocketManager.LessonServerListerner {

    /**
     * Starts from the "currUnit" extra (default 0) and grows by the number of unit wrappers in
     * each successful video-list response, so the next request asks for units after those already
     * queued; e.g. 0 plus a response with 2 units gives 2.
     */
    private int mCurrentUnitNumber;
    private RoomData mRoomData;
    private TextView mLessonNameTv;
    private ImageView mBackBtn;
    private VideoPlayerManager mVideoPlayerManager;
    private LessonRecorderFragment mLessonRecorderFragment;

    private static final String TAG_CAMERA_FRAGMENT = "camera_fragment";

    private Camera2BasicFragment mCameraFragment;
    private LessonWebviewFragment mLessonWebviewFragment;
    /**
     * Starts as OnDestroy and is overwritten in each lifecycle callback; the websocket event
     * handlers read it to drop or defer work while the screen is stopped or destroyed.
     */
    private ActivityStatus mActivityStatus = ActivityStatus.OnDestroy;

    private Context mContext;
    private int mLessonId;
    private LoginData mUser;
    private String mLessonNumberName;
    private WebSocketManager mWebSocketManager;
    private BridgeWebView mBridgeWebview;
    private RelativeLayout mVideoRootLayout;
    private ConstraintLayout mRecorderLayout;
    private ConstraintLayout mStarLayout;
    private TextView mStudentNickNameTV;
    private TextView mStudentRewardsTV;
    private LinearLayout mRecordTipsLayout;
    /**
     * Message codes for mHandler; the handler is passed to the webview fragment, recorder fragment
     * and download manager, so messages can arrive from those helpers as well as from this class.
     */
    public static final int MSG_INIT_UI = 0;
    public static final int MSG_GAME_READY = 4;
    private GameData mGameData;

    /**
     * Either flag makes socketInactive return at once, so no reconnect is tried after the lesson
     * ends or the screen is being destroyed.
     */
    private boolean mLessonIsFinished = false;//课程结束
    private boolean mLeaveClassRoom = false;//离开课程

    /**
     * Built with no explicit Looper, so it binds to the thread that constructs the activity, which
     * is the main thread; everything it runs therefore runs on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INIT_UI:
                    mLessonWebviewFragment.initBridgeWebview();
                    break;

                case MSG_GAME_READY:
                    initWebSocket();
                    break;

                // Re-runs the video-list request; combined with the unit counter this fetches the
                // lesson's videos batch after batch for as long as this message keeps arriving.
                case 102:
                    downloadVideo();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private AssetPlayerManager assetPlayerManager;

    private VideoDownloadManager mVideoDownloadManager;

    /**
     * Takes the shared download-manager instance at construction, before onCreate, so the
     * video-list callback can always use it.
     */
    public LessonClassActivity() {
        mVideoDownloadManager = VideoDownloadManager.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.i("LessonClassActivity.onCreate");
        mActivityStatus = ActivityStatus.OnCreate;
        setContentView(R.layout.activity_lesson_class_new);
        mContext = this;
        //初始化界面数据
        Intent intent = getIntent();

        // Missing extras fall back to lesson 1, unit 0 and a network speed of 200; the speed is
        // sent with each video-list request.
        mLessonId = intent.getIntExtra("lessonId", 1);
        mLessonNumberName = intent.getStringExtra("lessonTitle");
        mUser = intent.getParcelableExtra("user");
        mCurrentUnitNumber = intent.getIntExtra("currUnit", 0);
        mNetSpeed = intent.getIntExtra("netSpeed", 200);
        Log.w("leashen", "进入课堂的网速：" + mNetSpeed);
        // Must be present: addRewards and the game-URL request below both read it without a null
        // check.
        mRoomData = intent.getParcelableExtra("roomData");

        //使用配置界面初始化view
        mLessonNameTv = findViewById(R.id.lesson_name_tv);
        mLessonNameTv.setText(mLessonNumberName);
        mRecorderLayout = findViewById(R.id.recorder_layout);
        mStarLayout = findViewById(R.id.star_layout);
        mVideoRootLayout = findViewById(R.id.video_root);
        mTopLayout = findViewById(R.id.top_layout);
        mTopLayoutBG = findViewById(R.id.top_layout_bg);
        mBackBtn = findViewById(R.id.back_btn);
        mStudentNickNameTV = findViewById(R.id.student_name_tv);
        if (mUser != null) {
            mStudentNickNameTV.setText(mUser.getNickName());
        }
        mStudentRewardsTV = findViewById(R.id.cookie_number_tv);
        mBridgeWebview = findViewById(R.id.webview);
        mBridgeWebview.setFocusable(true);
        mBridgeWebview.requestFocus();
        mRecordTipsLayout = findViewById(R.id.record_tips_layout);
        mTopLayoutBG.setOnClickListener(this);
        mBackBtn.setOnClickListener(this);

        // Seeds the on-screen cookie count with the room's current reward total; later rewardEvent
        // calls add to this running sum.
        addRewards(mRoomData.getRewardAmount());

        GameReadyObject gameReadyObject = getGameReadyObjetFromPreference();
        // The webview fragment gets the stored ready-state object and the shared handler; it only
        // loads a page after loadGameUrl sets its URL.
        mLessonWebviewFragment = new LessonWebviewFragment(this, mBridgeWebview, mHandler, gameReadyObject);

        //初始化逻辑
        mLessonRecorderFragment = new LessonRecorderFragment(this, getLoginToken(), mUser, mRecorderLayout, mStarLayout, mHandler);

        // Player and download manager are both keyed by the lesson id as a string, the same value
        // passed to loadVideos below.
        mVideoPlayerManager = new VideoPlayerManager(this, "" + mLessonId);
        mVideoPlayerManager.initSurfaceView(mVideoRootLayout);

        // Fetches the game page for this lesson and room; only errCode "0" leads to loadGameUrl,
        // other codes are just logged, and a transport failure shows a toast asking the user to
        // re-enter.
        HttpRequests.getGameUrl(new Callback<GameObect>() {
            @Override
            public void onResponse(Call<GameObect> call, Response<GameObect> response) {
                Logger.i("getRoomId:" + response.toString());
                // The response can arrive after the user left; returning here keeps a finished
                // activity from touching its views.
                if (isDestroy((Activity) mContext)) {
                    return;
                }
                if (!response.isSuccessful() || response.code() != 200) {
                    return;
                }
                GameObect gameObect = response.body();
                if (gameObect == null) {
                    Logger.w("GameObect 解析失败");
                    return;
                }

                Logger.i("errCode:" + gameObect.getErrCode() + "  errMsg:" + gameObect.getErrMsg());
                if (gameObect.getErrCode().equals("0")) {
                    mGameData = gameObect.getData();
                    loadGameUrl(mGameData.getGameUrl());
                }
            }

            @Override
            public void onFailure(Call<GameObect> call, Throwable t) {
                Logger.w("getGameUrl onFailure:" + t.getMessage());
                Toast.makeText(mContext, "请检查网络，并退出课堂，重新进入", Toast.LENGTH_LONG).show();
            }
        }, getLoginToken(), mLessonId, mRoomData.getRoomId());

        assetPlayerManager = new AssetPlayerManager(getApplicationContext());
        // The first video-list request waits 3 s after creation; this runnable is cleared with all
        // other pending messages in onDestroy.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                downloadVideo();
            }
        }, 3000L);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A tap outside the focused webview toggles the top bar and is consumed, so the page under
        // it never receives that tap. The area beside the back button is excluded so the button
        // keeps working. For example, if the back button's right edge is at 120, any tap with
        // x above 170 qualifies even inside the bar.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The webview took focus in onCreate, so this is normally that webview; if focus moved
            // to another view the tap is passed on untouched.
            View v = getCurrentFocus();
            if (v != null && v instanceof BridgeWebView) {
                int[] location = {0, 0};
                v.getLocationInWindow(location);
                int left = location[0];
                int top = location[1];
                int right = v.getWidth() + left;
                int bottom = v.getHeight() + top;
                // 点击返回按钮区域和焦点webview之外的位置时，切换顶部栏的显示
                if ((ev.getY() > mTopLayoutBG.getBottom() || ev.getX() > mBackBtn.getRight() + 50)
                        && (ev.getX() < left || ev.getX() > right || ev.getY() < top || ev.getY() > bottom)) {
                    if (mTopLayout.getVisibility() == View.INVISIBLE) {
                        mTopLayout.setVisibility(View.VISIBLE);
                        mHandler.postDelayed(mAutoHideTopLayoutRunnable, 3000L);
                    } else {
                        mTopLayout.setVisibility(View.INVISIBLE);
                        mHandler.removeCallbacks(mAutoHideTopLayoutRunnable);
                    }
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Asks for the videos starting at the current unit, sized by the measured network speed; the
     * reply is handled by mVideoListNewCallback.
     */
    private void downloadVideo() {
        HttpRequests.getVideoListNew(mVideoListNewCallback, getLoginToken(), mLessonId, mNetSpeed, mCurrentUnitNumber);
    }

    /**
     * Flattens every unit's video list into one list, advances the unit counter and hands the list
     * to the download manager along with the handler; empty data or a non-"0" errCode ends the
     * chain without advancing.
     */
    Callback<VideoListWrapperObject> mVideoListNewCallback = new Callback<VideoListWrapperObject>() {
        @Override
        public void onResponse(Call<VideoListWrapperObject> call, Response<VideoListWrapperObject> response) {
            if (isDestroy((Activity) mContext)) {
                return;
            }
            if (!response.isSuccessful() || response.code() != 200) {
                return;
            }
            VideoListWrapperObject videoListWrapperObject = response.body();
            if (videoListWrapperObject == null) {
                Logger.w("PreVideoListObject 解析失败");
                return;
            }

            Logger.i("errCode:" + videoListWrapperObject.getErrCode() + "  errMsg:" + videoListWrapperObject.getErrMsg());
            if (videoListWrapperObject.getErrCode().equals("0")) {

                if (videoListWrapperObject.getData() == null || videoListWrapperObject.getData().size() == 0) {
                    return;
                }

                // Each unit's list is merged ahead of the accumulated result with shared items
                // dropped; e.g. accumulated [A,B] and unit list [B,C] give [C,A,B].
                List<PreVideoListData> resultDataList = new ArrayList<>();
                for (int i = 0; i < videoListWrapperObject.getData().size(); i++) {
                    VideoListWrapperData wrapperData = videoListWrapperObject.getData().get(i);
                    List<PreVideoListData> wrapperDataVideoList = wrapperData.getVideoList();
                    resultDataList = listAdd(wrapperDataVideoList, resultDataList);
                }

                mCurrentUnitNumber = mCurrentUnitNumber + videoListWrapperObject.getData().size();
                Log.w("leashen","当前unit:"+mCurrentUnitNumber);
                mVideoDownloadManager.loadVideos(resultDataList, "" + mLessonId, mHandler);
            }
        }

        @Override
        public void onFailure(Call<VideoListWrapperObject> call, Throwable t) {
            Logger.w("getVideoListNew onFailure:" + t.getMessage());
        }
    };


    /**
     * 合并两个数组，去掉重复的元素（会从数组一中移除两者的交集）
     *
     * @param list1 数组一
     * @param list2 数组二
     * @return 合并后的新数组
     */
    private List<PreVideoListData> listAdd(List<PreVideoListData> list1, List<PreVideoListData> list2) {
        List<PreVideoListData> list = new ArrayList<PreVideoListData>(list1);
        // 获取交集
        list.retainAll(list2);
        // 减去交集的元素
        list1.removeAll(list);
        List<PreVideoListData> newList = new ArrayList<>();
        newList.addAll(list1);
        newList.addAll(list2);
        return newList;
    }

    /**
     * Gets the manager for this token, lesson and room and registers this activity before
     * initWebSocket so no callback is missed. Called on MSG_GAME_READY and by the reconnect in
     * socketInactive.
     */
    public void initWebSocket() {
        Log.w("leashenws", "initWebSocket");
        Logger.i("initWebSocket");
        mWebSocketManager = WebSocketManager.getInstance(getLoginToken(), mLessonId, mRoomData.getRoomId());
        try {
            mWebSocketManager.setGameUrlListerner(this);
            mWebSocketManager.initWebSocket();
        } catch (UnknownHostException e) {
            e.printStackTrace();
            Log.w("leashen", "websocket 初始化失败, 网络不佳");
            Toast.makeText(mContext, "请检查网络，并重新进入课堂", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("leashen", "websocket 初始化失败");
            mWebSocketManager.clear();
            mWebSocketManager = null;
            Toast.makeText(mContext, "初始化失败，请重新进入课堂", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Relays a message from the web page to the server; silently dropped while no socket manager
     * exists.
     */
    public void h5Inform(H5Object h5Object) {
        if (mWebSocketManager != null) {
            mWebSocketManager.informFromH5(h5Object);
        }
    }

    /**
     * Runs on the UI thread, either from onCreate or via rewardEvent, so the running total and its
     * label change together.
     */
    private void addRewards(int rewards) {
        mRewardsTotal = mRewardsTotal + rewards;
        mStudentRewardsTV.setText("" + mRewardsTotal);
    }

    private int mRewardsTotal = 0;

    protected void onRestart() {
        super.onRestart();
        mActivityStatus = ActivityStatus.OnRestart;
    }

    private int mNetSpeed;
    private ConstraintLayout mTopLayout;
    private ConstraintLayout mTopLayoutBG;


    @Override
    protected void onStart() {
        super.onStart();
        Log.w("leashen", "onStart");
        mActivityStatus = ActivityStatus.OnStart;
        // Paired with stopPlay in onStop so video pauses while the screen is hidden and picks up
        // again when it returns.
        if (mVideoPlayerManager != null) {
            mVideoPlayerManager.resume();
        }
    }

    protected void onResume() {
        super.onResume();
        mActivityStatus = ActivityStatus.OnResume;
    }

    protected void onPause() {
        super.onPause();
        mActivityStatus = ActivityStatus.OnPause;
    }

    public ActivityStatus getActivityStatus() {
        return mActivityStatus;
    }

    public void onStop() {
        super.onStop();
        Log.w("leashen", "onStop");
        Logger.i("LessonClassActivity.onStop");
        mActivityStatus = ActivityStatus.OnStop;
        if (mVideoPlayerManager != null) {
            mVideoPlayerManager.stopPlay();
        }
    }

    public void onDestroy() {
        super.onDestroy();
        Logger.i("LessonClassActivity.onDestroy");
        mActivityStatus = ActivityStatus.OnDestroy;
        // Set first so a reconnect runnable that is already running, or a later socketInactive
        // call, sees the screen as left and does not open a new socket.
        mLeaveClassRoom = true;
        if (mHandler != null) {
            // Drops pending work, including the delayed video download, auto-hide and reconnect
            // runnables, and nulling the field keeps socketInactive from scheduling more.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (mWebSocketManager != null) {
            mWebSocketManager.clear();
            mWebSocketManager = null;
        }

        if (mLessonRecorderFragment != null) {
            mLessonRecorderFragment.clear();
            mLessonRecorderFragment = null;
        }

        if (mVideoPlayerManager != null) {
            mVideoPlayerManager.release();
            mVideoPlayerManager = null;
        }

        if (mLessonWebviewFragment != null) {
            mLessonWebviewFragment.release();
            mLessonWebviewFragment = null;
        }
    }

    /**
     * Only the back button is handled; it finishes without setting a result, unlike the finish
     * dialog's non-report button.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                Logger.i("点击课堂后退按钮");
                finish();
                break;
        }
    }

    /**
     * Forwards a video playback report to the server; a no-op while no socket manager exists.
     */
    public void informPlayVideoNew(VideoPlayObject videoPlayObject) {
        if (mWebSocketManager != null) {
            mWebSocketManager.informPlayVideoNew(videoPlayObject);
        }
    }

    /**
     * Forwards a pronunciation scoring upload; the server's reply comes back through
     * mddScoreEvent.
     */
    public void uploadMddResultNew(MddUploadObject mddUploadObject) {
        if (mWebSocketManager != null) {
            mWebSocketManager.uploadMddResultNew(mddUploadObject);
        }
    }

    /**
     * Called from a network callback, so the work is moved to the UI thread. The token is appended
     * as a query parameter, so URL X becomes X?token=T, and MSG_INIT_UI is sent 10 ms later so the
     * bridge is set up after the URL is in place.
     */
    private void loadGameUrl(String gameUrl) {
        Log.w("leashen", "loadGameUrl：" + gameUrl);
        Logger.i("loadGameUrl：" + gameUrl);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String token = getLoginToken();
                String tokenUrl = gameUrl + "?token=" + token;
                mLessonWebviewFragment.setUrl(tokenUrl);
                mHandler.sendEmptyMessageDelayed(MSG_INIT_UI, 10);
            }
        });
    }

    @Override
    public void videoEvent(final VideoEventData videoEventData) {
        // Destroyed screens ignore video events, and stopped screens hand the event to saveState
        // instead of playing it, so playback state is not lost while hidden.
        if (getActivityStatus() == ActivityStatus.OnDestroy) {
            return;
        }
        if (getActivityStatus() == ActivityStatus.OnStop) {
            mVideoPlayerManager.saveState(videoEventData);
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Re-checked on the UI thread because onDestroy may null the manager between the
                // status check and this runnable.
                if (mVideoPlayerManager == null) {
                    return;
                }
                mVideoPlayerManager.addVideoInfo(videoEventData);
            }
        });
    }

    /**
     * Posted 3 s after the top bar is shown by a tap and removed when a tap hides it first, so the
     * bar never stays visible longer than that without a new tap.
     */
    private Runnable mAutoHideTopLayoutRunnable = new Runnable() {
        @Override
        public void run() {
            Log.w("leashen", "自动隐身");
            if (mTopLayout.getVisibility() == View.VISIBLE) {
                mTopLayout.setVisibility(View.INVISIBLE);
            }
        }
    };

    @Override
    public void micEvent(final MicEventData micEventData) {
        // Recording is refused when the screen is stopped or destroyed, so the microphone is never
        // started for a hidden lesson.
        if (getActivityStatus() == ActivityStatus.OnStop || getActivityStatus() == ActivityStatus.OnDestroy) {
            Logger.i("当前activity正在onStop或onDestroy，取消录音");
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLessonRecorderFragment != null) {
                    mLessonRecorderFragment.startRecord(micEventData);
                }
            }
        });
    }

    @Override
    public void mddScoreEvent(final MddUploadResponseObject mddUploadResponseObject) {
        // Only successful scoring replies (errCode "0") reach the recorder fragment for sound
        // feedback; failures are dropped silently.
        if (!mddUploadResponseObject.getErrCode().equals("0")) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLessonRecorderFragment != null) {
                    mLessonRecorderFragment.soundFeedback(mddUploadResponseObject);
                }
            }
        });
    }

    @Override
    public void gameEvent(final String gameEventMsg) {
        // Checked before switching threads; the message is passed to the page through the bridge
        // fragment on the UI thread.
        if (mLessonWebviewFragment == null) {
            Logger.i("gameEvent mLessonWebviewFragment is null");
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLessonWebviewFragment.callH5(gameEventMsg);
            }
        });
    }

    @Override
    public void recordTipEvent() {
        // Skipped when stopped or destroyed; otherwise it plays the tips animation together with
        // the asset sound effect asking the student to speak louder.
        if (getActivityStatus() == ActivityStatus.OnStop || getActivityStatus() == ActivityStatus.OnDestroy) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.getRecordTipsAnim(mRecordTipsLayout);
                assetPlayerManager.playSoundEffectFromAssect("sound_effect/speaklauder.mp3");
            }
        });
    }

    @Override
    public void rewardEvent(final int rewards) {
        // Not gated on the activity status, so rewards that arrive while the screen is stopped
        // still add to the total.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addRewards(rewards);
            }
        });
    }

    @Override
    public void rollCallEvent(final String audioUrl) {
        // The roll-call audio is played from the given location only while the screen is visible
        // or paused.
        if (getActivityStatus() == ActivityStatus.OnStop || getActivityStatus() == ActivityStatus.OnDestroy) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                assetPlayerManager.playshortAudioFromLocal(audioUrl);
            }
        });

    }

    /**
     * Sends a server reply back to the page through the bridge; dropped if the webview fragment is
     * already released.
     */
    @Override
    public void webCallbackH5(final String eventData) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLessonWebviewFragment != null) {
                    mLessonWebviewFragment.webCalllbackToH5(eventData);
                }
            }
        });
    }

    @Override
    public void loginRoomCallback(final WebsocketLoginResponse response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Error code "1024" gets a fixed message asking the user to log out and log in
                // again; any other code shows the server's own message.
                if (response.getErrCode().equals("1024")) {
                    Toast.makeText(mContext, "登录失效，请退出账号，重新登录", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(mContext, response.getErrMsg(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void lessonFinished() {
        // The log upload is started first, then the flag is set so the socket drop that follows
        // the end of a lesson is not treated as a reason to reconnect.
        uploadLogFile();
        mLessonIsFinished = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogLessonFinish dialogLessonFinish = new DialogLessonFinish();
                // commitAllowingStateLoss lets the dialog be added even if the activity already
                // saved its state; the dialog is made non-cancelable, so only its buttons close
                // it.
                getSupportFragmentManager().beginTransaction().add(dialogLessonFinish, "lesson finish").commitAllowingStateLoss();
                dialogLessonFinish.setCancelable(false);
                dialogLessonFinish.setDialogCallback(new DialogLessonFinish.DialogCallback() {
                    @Override
                    public void onClick(int btnId) {
                        // The report button closes the lesson and opens the report for this lesson
                        // id; any other button returns result code 102 with lessonStatus 1 added
                        // to the launch intent.
                        if (btnId == R.id.to_report_btn) {
                            finish();
                            Intent intent = new Intent(mContext, ReportActivity.class);
                            intent.putExtra("lessonId", mLessonId);
                            startActivity(intent);
                        } else {
                            Intent data = getIntent().putExtra("lessonStatus", 1);
                            setResult(102, data);
                            finish();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void socketInactive() {
        if(mLessonIsFinished || mLeaveClassRoom){
            return;
        }
        // Fields are read once into locals so the null check and the call see the same object even
        // if onDestroy nulls the field in between.
        WebSocketManager webSocketManager = mWebSocketManager;
        if (webSocketManager != null) {
            webSocketManager.clear();
        }
        if (mContext != null) {
            // With a network the reconnect waits 200 ms and re-checks mLeaveClassRoom before
            // calling initWebSocket; without one the user only gets a toast and no retry is
            // scheduled.
            boolean netState = NetCheckUtil.checkNet(mContext);
            if (netState) {
                Logger.i("课程还未结束，准备重连socket");
                Log.w("leashenws","课程还未结束，准备重连socket");
                Handler handler = mHandler;
                if (handler != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!mLeaveClassRoom) {
                                initWebSocket();
                            }
                        }
                    },200);
                }
            } else {
                Log.w("leashenws", "no network");
                Logger.i("请检查网络，并退出课堂重新进入");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "请检查网络，并退出课堂重新进入", Toast.LENGTH_LONG).show();
                    }
                });
            }
        } else {
            Logger.i("mContext is null");
        }
    }

}
