/*
 * Runs one live lesson screen: it sizes a game web view beside a side panel, fetches the game URL
 * for the room and loads it with the login token, and logs into the signalling room when the
 * handler receives MSG_GAME_READY. Room and server events arrive through the LessonServerListerner
 * callbacks and are passed on the UI thread to the video player, the recorder, the web view or the
 * cookie and star animations. A successful room join starts an HTTP room login, which begins a
 * cycle of video-list requests and downloads that repeats each time the downloader reports a batch
 * finished. The lifecycle state kept in mActivityStatus decides whether an incoming event is
 * dropped, saved for later or shown, and onDestroy tears down the handler, the signalling session
 * and the helper objects.
 */
package cn.talsatec.english.ui.activity.lesson;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import cn.talsatec.english.APPAplication;
import cn.talsatec.english.R;
import cn.talsatec.english.animation.CookieAnimationUtils;
import cn.talsatec.english.databinding.ActivityLessonClassNewBinding;
import cn.talsatec.english.download.VideoDownloadManager;
import cn.talsatec.english.event.LessonOver;
import cn.talsatec.english.event.LessonUpdate;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.LessonClass.GameData;
import cn.talsatec.english.model.LessonClass.GameReadyObject;
import cn.talsatec.english.model.LessonClass.PreVideoListData;
import cn.talsatec.english.model.LessonClass.RoomData;
import cn.talsatec.english.model.LessonClass.VideoListWrapperObject;
import cn.talsatec.english.model.loginRegister.LoginData;
import cn.talsatec.english.model.webSocket.MddUploadObject;
import cn.talsatec.english.model.webSocket.MddUploadResponseObject;
import cn.talsatec.english.model.webSocket.MicEventData;
import cn.talsatec.english.model.webSocket.VideoEventData;
import cn.talsatec.english.model.webSocket.WebsocketLoginResponse;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.net.OkHttpRequestUtils;
import cn.talsatec.english.net.SignalCallback;
import cn.talsatec.english.net.SignalManager;
import cn.talsatec.english.toolbox.AssetPlayerManager;
import cn.talsatec.english.ui.activity.main.ReportActivity;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.ui.dialogs.DialogLessonFinish;
import cn.talsatec.english.ui.fragment.lesson.LessonRecorderFragment;
import cn.talsatec.english.ui.fragment.lesson.LessonWebviewFragment;
import cn.talsatec.english.util.CommonS;
import cn.talsatec.english.util.CookieScreenUtil;
import cn.talsatec.english.util.SPUtil;
import cn.talsatec.english.util.UtilHelpers;
import cn.talsatec.english.video.VideoPlayerManager;

import com.alibaba.fastjson.JSON;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.netease.nimlib.sdk.StatusCode;
import com.talsatec.logutil.Logger;
import com.yalantis.ucrop.util.ScreenUtils;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the server-listener callbacks itself, so the SignalManager created in onCreate
 * delivers room events straight to the methods below; the only click it handles is the back
 * button.
 */
public class LessonClassActivity extends TalsatecBaseActivity implements View.OnClickListener, SignalCallback.LessonServerListerner {

    /**
     * Handler message codes; the SafeHandler switch also has a case for
     * VideoDownloadManager.MSG_DOWNLOAD_END, so these values must stay different from it or the
     * switch will not compile.
     */
    public final static int MSG_INIT_UI = 0;
    public final static int MSG_GAME_READY = 4;
    private ActivityLessonClassNewBinding binding;

    private LessonRecorderFragment mLessonRecorderFragment;
    private Context mContext;
    private String mLoginToken;
    /**
     * Updated in every lifecycle callback and read by the signal callbacks to drop events after
     * onStop or onDestroy, or to save video state while stopped.
     */
    private ActivityStatus mActivityStatus = ActivityStatus.OnCreate;
    private GameData mGameData;
    private VideoPlayerManager mVideoPlayerManager;
    /**
     * Created in the field initializer so it exists before onCreate hands it to the web view
     * fragment, the recorder fragment and, later, the video downloader.
     */
    private SafeHandler mHandler = new SafeHandler(this);
    private int mLessonId;
    private int mGroupId;//单元id
    /**
     * Starts from the "currUnit" extra and advances by the number of units in each video-list
     * response, so every repeated request asks for the next units.
     */
    private int mCurrentUnitNumber;//第几单元
    private int mNetSpeed;
    /**
     * Shared downloader instance; it reports finished batches through mHandler, which restarts
     * downloadVideo.
     */
    private VideoDownloadManager mVideoDownloadManager = VideoDownloadManager.getInstance();
    private RoomData mRoomData;
    private LoginData mUser;
    private LessonWebviewFragment mLessonWebviewFragment;
    private SignalManager mSignalManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.i("LessonClassActivity.onCreate");

        mActivityStatus = ActivityStatus.OnCreate;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lesson_class_new);
        mContext = this;
        mLoginToken = SPUtil.getLoginToken();

        // Missing extras fall back to group and lesson 1, unit 0 and a speed of 200; the speed is
        // only forwarded to the video-list request.
        mGroupId = getIntent().getIntExtra("groupId", 1);
        mLessonId = getIntent().getIntExtra("lessonId", 1);
        mCurrentUnitNumber = getIntent().getIntExtra("currUnit", 0);
        mNetSpeed = getIntent().getIntExtra("netSpeed", 200);
        Log.w("leashen", "进入课堂的网速：" + mNetSpeed);
        // roomData is dereferenced immediately and throughout, so the launching intent must supply
        // it.
        mRoomData = getIntent().getParcelableExtra("roomData");
        Log.w("leashen", "接收到 getNimAccid:" + mRoomData.getNimAccid());

        binding.webview.setFocusable(true);
        binding.webview.requestFocus();

        binding.topLayoutBg.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);

        //头部 饼干 数量显示
        addRewards(mRoomData.getRewardAmount());
        // rewardsTotal starts at 0, so the first count shown is the room's initial reward; later
        // rewards are added in rewardEvent and shown again when a cookie animation ends.
        setRewardsTv();
        mUser = new LoginData(SPUtil.getLoginUserId(), SPUtil.getUserNickName());
        binding.studentNameTv.setText(mUser.getNickName());
        binding.lessonNameTv.setText(getIntent().getStringExtra("lessonTitle"));

        // Saved game-ready settings are read from preferences and handed to the web view fragment,
        // which receives mHandler and so can post messages such as MSG_INIT_UI handling back here.
        GameReadyObject gameReadyObjet = SPUtil.getGameReadyObjetFromPreference();

        //游戏界面 webview
        mLessonWebviewFragment = new LessonWebviewFragment(this, binding.webview, mHandler, gameReadyObjet);

        //录音fragment
        mLessonRecorderFragment = new LessonRecorderFragment(this, mLoginToken, mUser, binding.recorderLayout, mHandler);

        // 视频播放器 mediaplayer
        mVideoPlayerManager = new VideoPlayerManager(this, mGroupId + "", mLessonId + "", mRoomData.getRoomId(), binding.teacherDefaultImg);
        mVideoPlayerManager.initSurfaceView(binding.videoRoot);

        adaptiveSize();

        assetPlayerManager = AssetPlayerManager.getInstance();

        //网易云即时通讯信令
        mSignalManager = new SignalManager(mRoomData);
        mSignalManager.setGameUrlListerner(this);

        // Starts the game chain: a response whose error code is "0" with data stores mGameData and
        // loads its URL; a null body, non-"0" code or HTTP failure leaves the web view empty, and
        // only a transport failure shows a toast.
        HttpRequests.getGameUrl(new Callback<HttpResult<GameData>>() {
            @Override
            public void onResponse(Call<HttpResult<GameData>> call, Response<HttpResult<GameData>> response) {
                Logger.i("getRoomId:" + response.toString());

                // The callback can arrive after the user has left, so it stops before touching
                // views or fragments that onDestroy may already have released.
                if (isDestroy((Activity) mContext)) {
                    return;
                }

                if (response.isSuccessful() && response.code() == 200) {
                    HttpResult<GameData> hr = response.body();
                    if (hr == null) {
                        Logger.w("HttpResult<GameData> 解析失败");
                        return;
                    }
                    Logger.i("errCode:" + hr.getErrCode() + "  errMsg:" + hr.getErrMsg());

                    if (hr.getErrCode().equals("0")) {
                        if (hr.getData() != null) {
                            mGameData = hr.getData();
                            //开始加载游戏链接
                            loadGameUrl(mGameData.getGameUrl());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<HttpResult<GameData>> call, Throwable t) {
                Logger.w("getGameUrl onFailure:" + t.getMessage());
                Toast.makeText(mContext, "请检查网络，并退出课堂，重新进入", Toast.LENGTH_LONG).show();
            }
        }, mLoginToken, mLessonId, mRoomData.getRoomId());

        // Both onAnimationEnd overloads are handled because which one is called depends on the
        // platform level; each hides the cookie view and refreshes the count text so added rewards
        // appear once the animation finishes.
        binding.animationViewCookie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.animationViewCookie.setVisibility(View.GONE);
                setRewardsTv();
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                binding.animationViewCookie.setVisibility(View.GONE);
                setRewardsTv();
            }
        });
    }

    /**
     * 屏幕大小适配
     *
     */
    private void adaptiveSize() {
        //宽
        int screenWidth = ScreenUtils.getScreenWidth(this);
        //高
        int screenHeight = CookieScreenUtil.getScreenHeight(this);
        // Web view width is 75% of the screen width and its height is 0.67 of that width, capped
        // at the screen height. For a 1920×1080 screen: width 1440, height min(1080, 964.8) = 964.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.webview.getLayoutParams();
        double v = 0.75;//webview 占总宽的比例
        double ratio = 0.67;//webview 宽高比

        int webViewWidth = (int) (v * screenWidth);
        int webViewHeight = (int) Math.min(screenHeight, webViewWidth * ratio);

        lp.width = webViewWidth;
        lp.height = webViewHeight;
        binding.webview.setLayoutParams(lp);

        // The left panel takes the remaining 25% of the width and the same height as the web view,
        // 480×964 in the 1920×1080 example.
        ConstraintLayout.LayoutParams flp = (ConstraintLayout.LayoutParams) binding.leftLayout.getLayoutParams();
        flp.width = (int) (0.25 * screenWidth);
        flp.height = webViewHeight;
        binding.leftLayout.setLayoutParams(flp);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a press while the bridge web view holds focus is examined; onCreate requests focus
        // for it, so this applies unless another view takes focus.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null) {
                if (v instanceof BridgeWebView) {
                    // The web view's rectangle in window coordinates is used so the touch point
                    // can be tested against its edges.
                    int scrcoords[] = new int[]{0, 0};
                    v.getLocationInWindow(scrcoords);
                    float x = scrcoords[0];
                    float y = scrcoords[1];
                    float x1 = x + v.getWidth();
                    float y1 = y + v.getHeight();

                    // A press counts only if it is below the top bar or more than 50 px right of
                    // the back button, so the back button area keeps its normal click, and it must
                    // also fall outside the web view rectangle, so game touches pass through.
                    if ((event.getY() > binding.topLayoutBg.getBottom() || event.getX() > (binding.backBtn.getRight() + 50))
                            && (event.getX() < x || event.getX() > x1 || event.getY() < y || event.getY() > y1)) {
                        //切换顶部栏的显示
                        if (binding.topLayout.getVisibility() == View.INVISIBLE) {
                            // Showing the top bar schedules an automatic hide after 3000 ms;
                            // hiding it by hand cancels that pending hide so it cannot fire later.
                            binding.topLayout.setVisibility(View.VISIBLE);
                            mHandler.postDelayed(mAutoHideTopLayoutRunnable,3000);
                        } else {
                            binding.topLayout.setVisibility(View.INVISIBLE);
                            mHandler.removeCallbacks(mAutoHideTopLayoutRunnable);
                        }
                        // The toggling press is consumed and not delivered to any child view.
                        return true;
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    //获取视频列表，如需则下载
    private void downloadVideo() {
        // Asks for video lists starting at mCurrentUnitNumber; it runs first after the HTTP room
        // login and again each time the downloader sends MSG_DOWNLOAD_END.
        HttpRequests.getVideoListNew(mVideoListNewCallback, mLoginToken, mLessonId, mNetSpeed, mCurrentUnitNumber);
    }

    //网络请求 获取老师视频列表
    Callback<VideoListWrapperObject> mVideoListNewCallback = new Callback<VideoListWrapperObject>() {
        @Override
        public void onResponse(Call<VideoListWrapperObject> call, Response<VideoListWrapperObject> response) {
            // The activity may be gone by the time the response arrives, and the handler passed to
            // the downloader would then be null.
            if (isDestroy((Activity) mContext)) {
                return;
            }
            if (response.isSuccessful() && response.code() == 200) {
                VideoListWrapperObject hr = response.body();
                if (hr == null) {
                    Logger.w("PreVideoListObject 解析失败");
                    return;
                }
                Logger.i("errCode:" + hr.getErrCode() + "  errMsg:" + hr.getErrMsg());

                if (hr.getErrCode().equals("0")) {
                    //下载对应小节视频
                    if (hr.getData() == null || hr.getData() == null || hr.getData().size() == 0) return;

                    // Merges the videoList of every unit into one list, skipping units with no
                    // list; items already collected are not added twice.
                    List<PreVideoListData> mVideoTempList = new ArrayList<>();
                    for (int i = 0; i < hr.getData().size(); i++) {
                        List<PreVideoListData> videoList = hr.getData().get(i).getVideoList();
                        if (videoList != null) {
                            mVideoTempList = listAdd(videoList, mVideoTempList);
                        }
                    }

                    // Advances the unit cursor by the number of units in this response. Starting
                    // at 0 with a response of 3 units, the next request starts at 3.
                    mCurrentUnitNumber = mCurrentUnitNumber + hr.getData().size();
                    Log.w("leashen", "当前unit:" + mCurrentUnitNumber);
                    // The downloader receives mHandler and reports completion with
                    // MSG_DOWNLOAD_END, which calls downloadVideo again for the following units.
                    mVideoDownloadManager.loadVideos(mVideoTempList, mGroupId + "", mLessonId + "", mHandler);
                }
            }
        }

        @Override
        public void onFailure(Call<VideoListWrapperObject> call, Throwable t) {
            Logger.w("getVideoListNew onFailure:" + t.getMessage());
        }
    };

    /**
     * Returns the items of list1 not found in list2 (by equals), followed by all of list2, and
     * removes the shared items from list1 itself. For list1 [A,B] and list2 [B,C] the result is
     * [A,B,C] and list1 becomes [A].
     */
    private List<PreVideoListData> listAdd(List<PreVideoListData> list1, List<PreVideoListData> list2) {
        List<PreVideoListData> copyList = new ArrayList<>(list1);
        copyList.retainAll(list2);//求出相同的元素
        list1.removeAll(copyList);//把list1相同的元素去除
        List<PreVideoListData> list3 = new ArrayList<>();
        list3.addAll(list1);
        list3.addAll(list2);
        return list3;
    }

    //发送http请求，告诉服务器我已经登录网易云了，然后告诉我其他相关结果
    private void httpLoginRoom() {
        // Called after the signalling room join succeeds; only an error code of "0" goes on to
        // download videos, and every other outcome is just logged.
        HttpRequests.loginRoom(new Callback<HttpResult<Void>>() {
            @Override
            public void onResponse(Call<HttpResult<Void>> call, Response<HttpResult<Void>> response) {
                if (isDestroy((Activity) mContext)) {
                    return;
                }
                if (response.isSuccessful() && response.code() == 200) {
                    HttpResult<Void> hr = response.body();
                    if (hr == null) {
                        Logger.w("HttpResult<GameData> 解析失败");
                        return;
                    }
                    Logger.i("errCode:" + hr.getErrCode() + "  errMsg:" + hr.getErrMsg());

                    if (hr.getErrCode().equals("0")) {
                        Log.w("leashennim", "http 登录房间成功");
                        downloadVideo();
                    } else {
                        Log.w("leashennim", "http 登录房间失败：code" + hr.getErrCode() + "  msg" + hr.getErrMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<HttpResult<Void>> call, Throwable t) {
                Log.w("leashennim", "http 登录房间失败:" + t.getMessage());
            }
        }, mLessonId, mRoomData.getRoomId(), mLoginToken, mRoomData.getNimChannelId(), mRoomData.getNimChannelName());
    }

    //h5调用 web，需要通过java的okhttp
    public void h5CallWebOkhttp(final String h5Object) {
        // Runs on a new thread because OkHttpRequestUtils.doGet is called synchronously; the
        // result goes back to the web view on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The JSON object sent by the page carries the request path in "url"; every other
                // key, plus roomId, becomes a query parameter.
                Map mapTypes = JSON.parseObject(h5Object, Map.class);
                Log.w("leashennim", "有话要说 mapmap:" + mapTypes);
                String url = (String) mapTypes.get("url");//获取 网络请求 地址url
                mapTypes.remove("url");//去除 url字段剩余请求参数
                mapTypes.put("roomId",  mRoomData.getRoomId());
                // The path is appended to the fixed API base, and the request goes out only if
                // scheme, host and port still match that base; any path that changes the authority
                // is dropped with a log and no callback to the page.
                String uri = HttpRequests.BASE_URL_TEST_API02 + url;
                if (!isSameOrigin(HttpRequests.BASE_URL_TEST_API02, uri)) {
                    Log.w("leashen", "h5CallWebOkhttp rejected url:" + url);
                    return;
                }
                Logger.i("roomId:" + mRoomData.getRoomId() + "  userId: " + SPUtil.getLoginUserId());
                Map<String, Object> headers = new HashMap<>();
                // Each request carries the login token, the app version name and device type "2"
                // as headers.
                headers.put("Authorization", mLoginToken);
                headers.put("version", UtilHelpers.getAppVersionName());
                headers.put("deviceType", "2");
                try {
                    final String result = OkHttpRequestUtils.doGet(uri, headers, mapTypes);
                    // The page is answered with the original path as the key so it can match the
                    // reply to its request; if doGet throws, the exception is logged and the page
                    // gets no reply.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mLessonWebviewFragment.webCalllbackToH5(url, result);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.w("leashen", "h5CallWebOkhttp exception:" + e.getMessage());
                }
            }
        }).start();
    }


    /**
     * Compares scheme and host without regard to case, and ports exactly; URI.getPort returns -1
     * when no port is written, so a URL with an explicit default port does not match one without
     * it.
     */
    private static boolean isSameOrigin(String base, String target) {
        try {
            URI b = new URI(base);
            URI t = new URI(target);
            return b.getScheme() != null && b.getScheme().equalsIgnoreCase(t.getScheme())
                    && b.getHost() != null && b.getHost().equalsIgnoreCase(t.getHost())
                    && b.getPort() == t.getPort();
        } catch (URISyntaxException e) {
            // A string that does not parse as a URI is treated as a different origin.
            return false;
        }
    }

    /**
     * Running cookie total shown in the top bar; it only grows, through addRewards.
     */
    private int rewardsTotal = 0;

    private void addRewards(int reward) {
        rewardsTotal += reward;
    }

    /**
     * Writes the current total into the cookie count text; it is called once in onCreate and after
     * each cookie animation ends.
     */
    private void setRewardsTv() {
        binding.cookieNumberTv.setText(rewardsTotal + "");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mActivityStatus = ActivityStatus.OnRestart;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.w("leashen", "onStart");
        mActivityStatus = ActivityStatus.OnStart;
        // Resumes video when the screen becomes visible again, after onStop stopped it and
        // videoEvent may have saved newer state.
        if (mVideoPlayerManager != null) {
            mVideoPlayerManager.resume();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mActivityStatus = ActivityStatus.OnResume;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mActivityStatus = ActivityStatus.OnPause;
    }

    public ActivityStatus getActivityStatus() {
        return mActivityStatus;
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.w("leashen", "onStop");
        Logger.i("LessonClassActivity.onStop");

        mActivityStatus = ActivityStatus.OnStop;
        // Stops playback while hidden; video events arriving in this state are saved rather than
        // played.
        if (mVideoPlayerManager != null) {
            mVideoPlayerManager.stopPlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i("LessonClassActivity.onDestroy");

        mActivityStatus = ActivityStatus.OnDestroy;

        if (assetPlayerManager != null) {
            assetPlayerManager = null;
        }

        // Removing all callbacks and messages keeps pending init, download-end, game-ready and
        // auto-hide work from running after destroy.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Logout is wrapped so that an exception from the signalling layer cannot stop the rest of
        // the teardown, and the finally block clears the reference either way.
        if (mSignalManager != null) {
            try {
                mSignalManager.doLogout();
            } catch (Exception e) {
                Log.w("leashen", "nim logout exception:" + e.getMessage());
            } finally {
                mSignalManager = null;
            }
        }
        // Each helper is released and its field set to null, so UI-thread callbacks that check for
        // null (gameEvent, micEvent, mddScoreEvent) skip work after destroy.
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

        // The video cache is cleared on every destroy, so the next lesson entry downloads its
        // videos again.
        APPAplication.cleanVideoCache();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                Logger.i("点击课堂后退按钮");
                releaseAndFinish();
                break;
            default:
                break;
        }
    }

    //上传语音评测结果
    public void uploadMddResultNew(MddUploadObject mddUploadObject) {
        // Stamps the current room id onto the caller's object before it is sent.
        mddUploadObject.setRoomId(mRoomData.getRoomId());
        Logger.i("上传mdd:" + mddUploadObject.toString());
        HttpRequests.lessonMddUpload(new Callback<MddUploadResponseObject>() {
            @Override
            public void onResponse(Call<MddUploadResponseObject> call, Response<MddUploadResponseObject> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    MddUploadResponseObject r = response.body();
                    if (r != null) {
                        // Only an error code of "0" with non-null data triggers the star
                        // animation; other results, null bodies and HTTP errors are only logged.
                        if (r.getErrCode().equals("0") && r.getData() != null) {
                            Log.w("leashennim", "上报评测结果成功");
                            mddScoreEvent(r);
                            if (r.getData()!=null){
                                Logger.i("上报评测结果成功"+r.getData().toString());
                            }else{
                                Logger.i("上报评测结果成功null");
                            }
                        } else {
                            Log.w("leashennim", "上报评测结果失败:" + r.getErrMsg());
                            Logger.i("上报评测结果失败:" + r.getErrMsg());
                        }
                    }
                } else {
                    Logger.i("上报评测结果失败："+response.code());
                }
            }

            @Override
            public void onFailure(Call<MddUploadResponseObject> call, Throwable t) {
                Log.w("leashennim", "上报评测结果失败:" + t.getMessage());
                Logger.i("上报评测结果失败:" + t.getMessage());
            }
        }, mLoginToken, mddUploadObject);
    }

    //加载游戏链接
    private void loadGameUrl(final String url) {
        // Called from the game URL response; the token is appended as a query parameter, and the
        // web bridge is set up 10 ms later through MSG_INIT_UI.
        Log.w("leashen", "loadGameUrl：" + url);
        Logger.i("loadGameUrl：" + url);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The URL is assumed to have no query string yet, since "?token=" is appended
                // directly.
                String toUrl = url + "?token=" + mLoginToken;
                mLessonWebviewFragment.setUrl(toUrl);
                // Initialising the bridge is deferred to the handler so it runs after setUrl
                // rather than inside the same runnable.
                mHandler.sendEmptyMessageDelayed(MSG_INIT_UI, 10);
            }
        });
    }


    /**
     * ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓         server listener        ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ ↓
     **/
    @Override
    public void videoEvent(VideoEventData videoEventData) {
        // Ignored once destroyed; while stopped the event is stored by the player instead of
        // played, and onStart's resume picks it up; otherwise it is queued on the UI thread.
        if (getActivityStatus() == ActivityStatus.OnDestroy) {//这个界面已经destroy了
            return;
        }
        if (getActivityStatus() == ActivityStatus.OnStop) {//这个界面stop了，先保存视频状态
            mVideoPlayerManager.saveState(videoEventData);
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mVideoPlayerManager.addVideoInfo(videoEventData);
            }
        });
    }

    @Override
    public void micEvent(MicEventData micEventData) {
        // Recording is refused while the screen is stopped or destroyed, so a hidden screen never
        // opens the microphone.
        if (getActivityStatus() == ActivityStatus.OnStop || getActivityStatus() == ActivityStatus.OnDestroy) {//这个界面已经stop或destroy了
            Logger.i("当前activity正在onStop或onDestroy，取消录音");
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //录音前先判断有无读写权限
                if (mLessonRecorderFragment != null) {
                    // The event is passed through the base permission request and comes back in
                    // onGrantPermission or onNotGrantPermission, so recording starts only after
                    // storage and record permissions are granted.
                    getPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, micEventData);
                }
            }
        });
    }

    @Override
    protected void onGrantPermission(Object data) {
        // The data is the MicEventData passed to getPermission in micEvent.
        mLessonRecorderFragment.startRecord((MicEventData) data);
    }

    @Override
    protected void onNotGrantPermission(Object data) {
        Toast.makeText(LessonClassActivity.this, "请先授予存储权限", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns early on a non-"0" code or missing data, then plays a star animation whose size is
     * the response's star count.
     */
    public void mddScoreEvent(MddUploadResponseObject mddUploadResponseObject) {
        if (!mddUploadResponseObject.getErrCode().equals("0")) {
            return;
        }
        if (mddUploadResponseObject.getData() == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLessonRecorderFragment != null) {
                    playAnimationStarWith(mddUploadResponseObject.getData().getMddStar());
                }
            }
        });
    }

    /**
     * Zero or negative rewards show nothing; 1 picks the single-cookie animation, 2 the "some"
     * animation and 3 or more the "a lot" animation.
     */
    private void playAnimationCookiesWith(int cookiesNum) {
        if (cookiesNum <= 0) return;

        if (cookiesNum == 1) {
            binding.animationViewCookie.setAnimation("lottie/cookies/animation_a_cookies.json");
        } else if (cookiesNum == 2) {
            binding.animationViewCookie.setAnimation("lottie/cookies/animation_some_cookies.json");
        } else {
            binding.animationViewCookie.setAnimation("lottie/cookies/animation_a_lot_of_cookies.json");
        }
        binding.animationViewCookie.setImageAssetsFolder("lottie/cookies/images");
        // Update listeners from an earlier reward are removed so old sound cues do not fire on the
        // new animation.
        binding.animationViewCookie.removeAllUpdateListeners();
        binding.animationViewCookie.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (cookiesNum == 1) {
                    // Frame is fraction × 160 + 1, so it equals 1 only while the fraction is below
                    // 1/160; several updates can fall in that window, and the isPlaying check
                    // keeps the sound from restarting.
                    int progress = (int) (animation.getAnimatedFraction() * 160 + 1);//总帧数160
                    if (progress == 1) {
                        if (!assetPlayerManager.isPlaying()) {
                            assetPlayerManager.playSoundEffectFromAssect("lottie/cookies/audio/a_cookies/cookies.mp3");
                        }
                    }
                } else if (cookiesNum == 2) {
                    int progress = (int) (animation.getAnimatedFraction() * 100 + 1);//总帧数100
                    if (progress == 1) {
                        if (!assetPlayerManager.isPlaying()) {
                            assetPlayerManager.playSoundEffectFromAssect("lottie/cookies/audio/some_cookies/some1.mp3");
                        }
                    }
                    // The second cue fires at frame 68; it uses a separate player through
                    // playRightSound so it can overlap the first sound still playing on the shared
                    // player.
                    if (progress == (int) (0.68 * 100)) {
                        playRightSound("lottie/cookies/audio/some_cookies/some2.mp3");
                    }
                } else if (cookiesNum >= 3) {
                    int progress = (int) (animation.getAnimatedFraction() * 100 + 1);//总帧数100
                    if (progress == 1) {
                        if (!assetPlayerManager.isPlaying()) {
                            assetPlayerManager.playSoundEffectFromAssect("lottie/cookies/audio/a_lot_of_cookies/lotcookies1.mp3");
                        }
                    }
                    // Same scheme as for two cookies, with the second cue at frame 34.
                    if (progress == (int) (0.34 * 100)) {
                        playRightSound("lottie/cookies/audio/a_lot_of_cookies/lotcookies2.mp3");
                    }
                }
            }
        });
        binding.animationViewCookie.setVisibility(View.VISIBLE);
        binding.animationViewCookie.playAnimation();
    }

    /**
     * A second player created on first use, kept apart from the shared assetPlayerManager so two
     * sounds can play at once.
     */
    private AssetPlayerManager mRightPlayerManager;

    /**
     * Skips the sound if this player is still busy, so repeated updates on the same frame do not
     * restart it.
     */
    private void playRightSound(String path) {
        if (mRightPlayerManager == null) {
            mRightPlayerManager = new AssetPlayerManager(LessonClassActivity.this);
        }
        if (!mRightPlayerManager.isPlaying()) {
            mRightPlayerManager.playSoundEffectFromAssect(path);
        }
    }

    private void playAnimationStarWith(int starNum) {
        // Star counts outside 1 to 3 show no animation.
        if (starNum <= 0 || starNum > 3) return;

        if (starNum == 1) {
            binding.animationViewStar.setAnimation("lottie/star/animation_a_star.json");
        } else if (starNum == 2) {
            binding.animationViewStar.setAnimation("lottie/star/animation_two_star.json");
        } else if (starNum == 3) {
            binding.animationViewStar.setAnimation("lottie/star/animation_three_star.json");
        }
        binding.animationViewStar.setImageAssetsFolder("lottie/star/images");
        // Earlier end and update listeners are removed before new ones are added, so a second
        // score does not stack listeners from the first.
        binding.animationViewStar.removeAllAnimatorListeners();
        binding.animationViewStar.removeAllUpdateListeners();
        binding.animationViewStar.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.animationViewStar.setVisibility(View.GONE);
            }
        });
        binding.animationViewStar.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                // Frame runs 1 to 101 over the animation; the star sound is cued at frame 18, 36
                // or 54 for one, two or three stars, each call guarded by isPlaying.
                int progress = (int) (animation.getAnimatedFraction() * 100 + 1);
                if (starNum == 1) {
                    if (progress == 18) {
                        if (!assetPlayerManager.isPlaying()) {
                            assetPlayerManager.playSoundEffectFromAssect("lottie/star/audio/star.mp3");
                        }
                    }
                } else if (starNum == 2) {
                    if (progress == 36) {
                        if (!assetPlayerManager.isPlaying()) {
                            assetPlayerManager.playSoundEffectFromAssect("lottie/star/audio/star.mp3");
                        }
                    }
                } else if (starNum == 3) {
                    if (progress == 54) {
                        if (!assetPlayerManager.isPlaying()) {
                            assetPlayerManager.playSoundEffectFromAssect("lottie/star/audio/star.mp3");
                        }
                    }
                }
            }
        });
        binding.animationViewStar.setVisibility(View.VISIBLE);
        binding.animationViewStar.playAnimation();
    }

    @Override
    public void loginRoomCallback(WebsocketLoginResponse websocketLoginResponse) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Error code "1024" gets a fixed re-login message; any other code shows the
                // server's own message.
                if (websocketLoginResponse.getErrCode().equals("1024")) {//1024是登录失效
                    Toast.makeText(mContext, "登录失效，请退出账号，重新登录", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(mContext, websocketLoginResponse.getErrMsg(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void gameEvent(final String gameEventMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The fragment is null after onDestroy, so late events are logged and dropped.
                if (mLessonWebviewFragment == null) {
                    Logger.i("gameEvent mLessonWebviewFragment is null");
                    return;
                }
                mLessonWebviewFragment.callH5(gameEventMsg);
            }
        });
    }

    @Override
    public void recordTipEvent() {
        // The cue is played only while the screen is neither stopped nor destroyed.
        if (getActivityStatus() != TalsatecBaseActivity.ActivityStatus.OnStop && getActivityStatus() != TalsatecBaseActivity.ActivityStatus.OnDestroy) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CookieAnimationUtils.getRecordTipsAnim(binding.recordTipsLayout);
                    assetPlayerManager.playSoundEffectFromAssect("sound_effect/speaklauder.mp3");
                }
            });
        }
    }

    @Override
    public void rewardEvent(final int rewards) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addRewards(rewards);
                // The total is increased before the animation starts; the text only shows the new
                // total once the animation ends.
                playAnimationCookiesWith(rewards);
            }
        });
    }

    @Override
    public void rollCallEvent(final String audioUrl) {
        // Roll-call audio plays only while the screen is neither stopped nor destroyed.
        if (getActivityStatus() != TalsatecBaseActivity.ActivityStatus.OnStop && getActivityStatus() != TalsatecBaseActivity.ActivityStatus.OnDestroy) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    assetPlayerManager.playshortAudioFromLocal(audioUrl);
                }
            });
        }
    }

    @Override
    public void lessonFinished() {

        // Logs the lesson with the room id, then shows the finish dialog.
        putOss(CommonS.LOGTYPE_LESSON, mRoomData.getRoomId());

        DialogLessonFinish df = new DialogLessonFinish();
        // commitAllowingStateLoss lets the dialog be added even if the activity's state has
        // already been saved, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction().add(df, "lesson finish").commitAllowingStateLoss();
        //不允许取消这个dialog
        df.setCancelable(false);

        // Both events are posted as soon as the lesson ends, before the user chooses in the
        // dialog.
        EventBus.getDefault().post(new LessonOver());
        EventBus.getDefault().post(new LessonUpdate());

        df.setDialogCallback(new DialogLessonFinish.DialogCallback() {
            @Override
            public void onClick(int id) {
                // The report button finishes this screen and opens the report for this lesson; any
                // other button returns result 102 with lessonStatus 1 after a 200 ms delay. Both
                // paths post a second LessonUpdate through releaseAndFinish.
                if (id == R.id.to_report_btn) {
                    //跳转到 课堂报告 界面
                    releaseAndFinish();
                    Intent intent = new Intent(mContext, ReportActivity.class);
                    intent.putExtra("lessonId", mLessonId);
                    startActivity(intent);
                } else {//回到首页
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setResult(102, getIntent().putExtra("lessonStatus", 1));
                            releaseAndFinish();
                        }
                    }, 200);
                }
            }
        });
    }

    /**
     * Every exit path goes through here so listeners are told about the lesson before the screen
     * closes.
     */
    private void releaseAndFinish() {
        EventBus.getDefault().post(new LessonUpdate());
        finish();
    }

    @Override
    public void nimStatus(StatusCode statusCode) {
        Logger.i("nim 连接状态：" + statusCode.name());
        Log.w("leashennim", "nim 连接状态：" + statusCode.name());
        // LOGINED hides the prompt; connecting, logging in and syncing show the loading icon; a
        // broken network shows the network icon; all other states show text only.
        switch (statusCode) {
            case LOGINED:
                binding.nimPromptLayout.setVisibility(View.INVISIBLE);
                break;
            case CONNECTING:
                showNimStatus(R.mipmap.common_icon_loading, "连接中...");
                break;
            case LOGINING:
                showNimStatus(R.mipmap.common_icon_loading, "正在登录...");
                break;
            case SYNCING:
                showNimStatus(R.mipmap.common_icon_loading, "正在同步数据...");
                break;
            case NET_BROKEN:
                showNimStatus(R.mipmap.common_icon_network, "没有网络，查看网络设置");
                break;
            case FORBIDDEN:
                // A negative icon id makes showNimStatus hide the icon.
                showNimStatus(-99, "被服务器禁止登录");
                break;
            case KICKOUT:
            case KICK_BY_OTHER_CLIENT:
                showNimStatus(-99, "其他终端登录，已被踢掉");
                break;
            case VER_ERROR:
                showNimStatus(-99, "客户端版本错误");
                break;
            default:
                showNimStatus(-99, "登录意外，请退出课堂重新进入课堂" + statusCode);
                break;
        }
    }

    @Override
    public void nimLogin(boolean isLoginSuccess) {

    }

    @Override
    public void nimJoinRoom(boolean isSuccess, int code) {
        // On failure the user is told and the signalling session is logged out on the UI thread;
        // on success the HTTP room login starts the video downloads.
        if (!isSuccess) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "加入房间失败" + code, Toast.LENGTH_LONG).show();
                    showNimStatus(-98, "加入房间失败，请退出课堂再进入课堂" + code);
                    mSignalManager.doLogout();
                }
            });
        } else {
            httpLoginRoom();
        }
    }

    /**
     * Always makes the prompt visible; any negative iconId clears and hides the image, otherwise
     * the given drawable is shown.
     */
    private void showNimStatus(final int iconId, final String text) {
        binding.nimPromptLayout.setVisibility(View.VISIBLE);

        if (iconId < 0) {
            binding.promptImg.setImageDrawable(null);
            binding.promptImg.setVisibility(View.INVISIBLE);
        } else {
            binding.promptImg.setVisibility(View.VISIBLE);
            binding.promptImg.setImageResource(iconId);
        }


        binding.promptText.setText(text);

        // Only the network icon makes the prompt text a shortcut to the system Wi-Fi settings.
        if (iconId == R.mipmap.common_icon_network) {
            binding.promptText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivity(mIntent);
                }
            });
        }
    }
    /**
     * ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑        server listener        ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑ ↑
     **/


    //宿主引用，处理接收到信号时的各种逻辑
    private static class SafeHandler extends Handler {
        /**
         * Only a weak reference is held, so a message still queued cannot keep a finished activity
         * in memory.
         */
        private WeakReference<LessonClassActivity> mWeakReference;

        public SafeHandler(LessonClassActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity has been collected are ignored.
            LessonClassActivity activity = mWeakReference.get();
            if (activity == null) {
                return;
            }

            // MSG_INIT_UI wires the web bridge after the game URL is set, download end asks for
            // the next video list, and game ready logs into the signalling room.
            switch (msg.what) {
                case MSG_INIT_UI:
                    activity.mLessonWebviewFragment.initBridgeWebview();
                    break;
                // The end of a download batch requests the video list again, using the unit
                // number the previous response advanced.
                case VideoDownloadManager.MSG_DOWNLOAD_END:
                    activity.downloadVideo();
                    break;
                case MSG_GAME_READY:
                    activity.mSignalManager.doLogin();
                    break;
                default:
                    break;
            }
            // The base handler is still called for every message after the switch.
            super.handleMessage(msg);
        }
    }

    /**
     * Posted when the top bar is shown by a tap and removed when it is hidden by hand or on
     * destroy.
     */
    private Runnable mAutoHideTopLayoutRunnable = new Runnable() {
        @Override
        public void run() {
            Log.w("leashen","自动隐身");
            // Hides the bar only if it is still visible when the delay ends.
            if (binding.topLayout.getVisibility() == View.VISIBLE) {
                binding.topLayout.setVisibility(View.INVISIBLE);
            }
        }
    };
}
