/*
 * Shows the main screen for one lesson, with buttons for preview, review, learning report and
 * starting class. On creation it reads the lesson and user from the launching intent, asks the
 * server for the lesson page to unlock review and report, and starts a network speed test whose
 * readings arrive on mHandler. Pressing start class runs JoinClassPreTask on a worker thread; it
 * joins the class, fetches the room, picks a speed, fetches the video list and hands the videos to
 * the download manager with mHandler. Messages 100 to 102 on mHandler then drive the waiting
 * dialog and, on 102, open the class screen, whose result can unlock review and report.
 */
package cn.talsatec.cookie_class_android.activitys.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.talsatec.cookie_class_android.Log.Logger;
import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.dialogs.DialogWaiting;
import cn.talsatec.cookie_class_android.activitys.lesson.LessonClassActivity;
import cn.talsatec.cookie_class_android.activitys.preview.PreviewMusicActivity;
import cn.talsatec.cookie_class_android.activitys.review.ReviewActivity;
import cn.talsatec.cookie_class_android.bean_object.LessonClass.JoinClassObject;
import cn.talsatec.cookie_class_android.bean_object.LessonClass.PreVideoListData;
import cn.talsatec.cookie_class_android.bean_object.LessonClass.RoomData;
import cn.talsatec.cookie_class_android.bean_object.LessonClass.RoomObject;
import cn.talsatec.cookie_class_android.bean_object.LessonClass.VideoListWrapperObject;
import cn.talsatec.cookie_class_android.bean_object.PreviewVideoObject;
import cn.talsatec.cookie_class_android.bean_object.lesson.LessonDeatailData;
import cn.talsatec.cookie_class_android.bean_object.lesson.LessonMainData;
import cn.talsatec.cookie_class_android.bean_object.lesson.LessonMainObject;
import cn.talsatec.cookie_class_android.bean_object.login_register.LoginData;
import cn.talsatec.cookie_class_android.tool_box.BamAnimHelper;
import cn.talsatec.cookie_class_android.tool_box.FileUtils;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;
import cn.talsatec.cookie_class_android.tool_box.VideoDownloadManager;
import cn.talsatec.cookie_class_android.tool_net_speed.NetSpeed;
import cn.talsatec.cookie_class_android.tool_net_speed.NetSpeedObject;
import cn.talsatec.cookie_class_android.tool_net_speed.NetSpeedTimer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 自然拼读法的主界面
 */
public class NaturalLessonMainActivity extends TalsatecBaseActivity implements View.OnClickListener {

    // 后退按钮
    private ImageView mBackBtn;

    // 标题
    private TextView mTitleTV;

    // 复习按钮
    private ImageView mReviewBtn;
    // 预习按钮
    private ImageView mPreviewBtn;
    // 学情报告
    private ImageView mReportBtn;

    // 开始上课
    private ImageView mClassBeginBtn;

    // 复习模块是否锁定
    private boolean isReviewLocked = true;
    // 学情模块是否锁定
    private boolean isReportLocked = true;

    /**
     * Set to this activity in onCreate; the callbacks cast it back to Activity to test whether the
     * screen was destroyed before touching views.
     */
    private Context mContext;

    // 当前课程
    private LessonDeatailData mCurrentLesson;

    // 课程分组ID
    private int mGroupId;

    // 课程ID
    private int mLessonId;

    // 登录用户
    private LoginData mUser;

    // 房间数据
    private RoomData mRoomData;

    // 登录token
    private String mLoginToken;

    // 下载课程视频提示对话框
    private DialogWaiting mDialogWaiting;

    // 请求课程主页Callback
    Callback<LessonMainObject> mLessonPageCallback = new Callback<LessonMainObject>() {

        @Override
        public void onResponse(Call<LessonMainObject> call, Response<LessonMainObject> response) {
            // A response can arrive after the user has left, so any update to destroyed views is
            // skipped here.
            if (TalsatecBaseActivity.isDestroy((Activity) mContext)) {
                return;
            }
            Logger.i("getLessonPage:" + response.toString());
            // Only an HTTP 200 whose body parses and carries errCode "0" changes the screen; every
            // other outcome is only logged, and review and report stay locked.
            if (response.isSuccessful() && response.code() == 200) {
                LessonMainObject lessonMainObject = response.body();
                if (lessonMainObject == null) {
                    Logger.w("LessonMainObject 解析失败");
                    return;
                }
                Logger.i("errCode:" + lessonMainObject.getErrCode() + "  errMsg:" + lessonMainObject.getErrMsg());
                if (lessonMainObject.getErrCode().equals("0")) {
                    LessonMainData lessonMainData = lessonMainObject.getData();
                    mTitleTV.setText(lessonMainData.getEnName());
                    // A value of 1 unlocks the module; any other value leaves the disabled state
                    // set in onCreate.
                    if (lessonMainData.getReview() == 1) {
                        isReviewLocked = false;
                        mReviewBtn.setImageResource(R.mipmap.icon_review_unlock);
                        mReviewBtn.setEnabled(true);
                    }
                    if (lessonMainData.getReport() == 1) {
                        isReportLocked = false;
                        mReportBtn.setImageResource(R.mipmap.icon_report_unlock);
                        mReportBtn.setEnabled(true);
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<LessonMainObject> call, Throwable t) {
            // Failure only logs, so the buttons keep whatever state they already had.
            Logger.w("getLessonPage onFailure:" + t.getMessage());
        }
    };

    // 请求预习视频的Callback
    Callback<PreviewVideoObject> mPreviewVideoCallbck = new Callback<PreviewVideoObject>() {
        @Override
        public void onResponse(Call<PreviewVideoObject> call, Response<PreviewVideoObject> response) {
            Logger.i("getPreviewVideo:" + response.toString());
            if (TalsatecBaseActivity.isDestroy((Activity) mContext)) {
                return;
            }
            if (response.isSuccessful() && response.code() == 200) {
                PreviewVideoObject previewVideoObject = response.body();
                if (previewVideoObject == null) {
                    Logger.w("PreviewVideoObject 解析失败");
                    return;
                }
                Logger.i("errCode:" + previewVideoObject.getErrCode() + "  errMsg:" + previewVideoObject.getErrMsg());
                // A server error code other than "0" is ignored with no message to the user.
                if (previewVideoObject.getErrCode().equals("0")) {
                    // 进入预习
                    if (previewVideoObject.getData() != null && previewVideoObject.getData().size() > 0) {

                        Intent intent = new Intent(mContext, PreviewMusicActivity.class);
                        // Only the first video of the returned list is passed to the preview
                        // screen under the "data" key; a null or empty list shows a toast instead.
                        intent.putExtra("data", (Parcelable) previewVideoObject.getData().get(0));
                        startActivity(intent);

                    } else {
                        Toast.makeText(mContext, "无预习视频", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<PreviewVideoObject> call, Throwable t) {
            Logger.w("getPreviewVideo onFailure:" + t.getMessage());
        }
    };

    // 网络检测定时器
    private NetSpeedTimer mNetSpeedTimer;

    // 是否已经检测了当前的网络状态
    private volatile boolean mHasCheckNetSpeed = false;

    /** 当前所在的课程进度 */
    private int mCurrentUnit = 0;

    /** 当前的网络速度 */
    private volatile int mCurrentNetSpeed = 100;

    // Handler
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // This handler is created while the activity is constructed, so it is bound to the
            // main looper and may touch views; the speed timer, the speed download and the video
            // download manager all receive it.
            switch (msg.what) {

                // 文件大小
                case 100:
                    // Message 100 carries the total size in arg1; the null check covers messages
                    // that arrive after the dialog was dismissed and cleared.
                    if (mDialogWaiting != null) {
                        mDialogWaiting.setProgressMax(msg.arg1);
                    }
                    break;

                // 视频下载情况
                case 101:
                    if (mDialogWaiting != null) {
                        // Message 101 carries the progress so far in arg1 and the total in arg2,
                        // so both are refreshed on each update.
                        mDialogWaiting.setProgress(msg.arg1);
                        mDialogWaiting.setProgressMax(msg.arg2);
                    }
                    break;

                // 进入课堂
                case 102:

                    // dismiss 放在 try catch 当中，保证无论是否 dismiss 了 dialog 后面的代码都会执行
                    try {
                        if (mDialogWaiting != null) {
                            mDialogWaiting.dismissAllowingStateLoss();
                            // Clearing the field makes any later 100 or 101 messages skip the
                            // dialog instead of updating a dismissed one.
                            mDialogWaiting = null;
                        }
                    } catch (Exception e) {
                    }

                    // Re-enables the start button that onClick disabled, so the user can start
                    // again after returning from class.
                    mClassBeginBtn.setEnabled(true);
                    Intent intent = new Intent(mContext, LessonClassActivity.class);
                    // mRoomData and mCurrentUnit were set by JoinClassPreTask before it started
                    // the downloads, so they are in place when message 102 arrives.
                    intent.putExtra("roomData", mRoomData);
                    intent.putExtra("lessonId", mLessonId);
                    intent.putExtra("lessonTitle", mCurrentLesson.getNumberName());
                    intent.putExtra("user", mUser);
                    intent.putExtra("currUnit", mCurrentUnit);
                    Log.w("leashen", "进入课堂之前的网速：" + mCurrentNetSpeed);
                    intent.putExtra("netSpeed", mCurrentNetSpeed);
                    // Request code 101 is matched in onActivityResult together with result code
                    // 102.
                    startActivityForResult(intent, 101);
                    break;

                // 收到测速结果
                case 101010:
                    String strSpeed = (String) msg.obj;
                    Log.w("leashen", "网速：" + strSpeed);
                    // 保存之前的网速，与此次网速做平均后保存
                    mCurrentNetSpeed = (Integer.valueOf(strSpeed) + mCurrentNetSpeed)/2 ;
                    Log.w("leashen", "获得网速当前网速：" + mCurrentNetSpeed);
                    // Tells JoinClassPreTask that at least one reading exists, so it uses the
                    // measured speed instead of the default.
                    mHasCheckNetSpeed = true;
                    break;

                case 101011:
                    Log.w("leashen", "停止检测网速");
                    // mNetSpeedTimer is always built in onCreate before the speed test can start,
                    // so it is set when this message arrives.
                    mNetSpeedTimer.stopSpeedTimer();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_natural_lesson_main);

        mContext = this;
        // The launching intent must carry a "lesson" parcelable, since its id is read at once;
        // "groupId" falls back to 1 when absent.
        mCurrentLesson = getIntent().getParcelableExtra("lesson");
        mLessonId = mCurrentLesson.getId();
        mGroupId = getIntent().getIntExtra("groupId", 1);
        mUser = getIntent().getParcelableExtra("user");

        // 后退按钮
        mBackBtn = (ImageView) findViewById(R.id.back_btn);
        // 标题
        mTitleTV = (TextView) findViewById(R.id.natural_lesson_t1);
        // 复习
        mReviewBtn = (ImageView) findViewById(R.id.reivew_img);
        // 预习
        mPreviewBtn = (ImageView) findViewById(R.id.preview_img);
        // 学情
        mReportBtn = (ImageView) findViewById(R.id.report_img);
        // 进入课堂
        mClassBeginBtn = (ImageView) findViewById(R.id.class_begin_img);

        BamAnimHelper.setBamAnim(mReviewBtn);
        BamAnimHelper.setBamAnim(mPreviewBtn);
        BamAnimHelper.setBamAnim(mReportBtn);

        mBackBtn.setOnClickListener(this);
        mReviewBtn.setOnClickListener(this);
        mPreviewBtn.setOnClickListener(this);
        mReportBtn.setOnClickListener(this);
        mClassBeginBtn.setOnClickListener(this);

        // The token from the base class is reused for every request on this screen and is passed
        // into the join task.
        mLoginToken = getLoginToken();

        // 请求课程的内容
        HttpRequests.getLessonPage(mLessonPageCallback, mLoginToken, mGroupId, mLessonId);

        // 处理模块是否锁定
        if (isReviewLocked) {
            // Both flags start as true, so the two buttons begin disabled; only the lesson page
            // callback or a finished lesson in onActivityResult enables them again.
            mReviewBtn.setEnabled(false);
        }
        if (isReportLocked) {
            mReportBtn.setEnabled(false);
        }

        // 初始化网络检测模块
        mNetSpeedTimer = new NetSpeedTimer(mContext, new NetSpeed(), mHandler).setDelayTime(50).setPeriodTime(200);
        // 获取测速url
        HttpRequests.getNetSpeedUrl(new Callback<NetSpeedObject>() {
            @Override
            public void onResponse(Call<NetSpeedObject> call, Response<NetSpeedObject> response) {
                if (TalsatecBaseActivity.isDestroy((Activity) mContext)) {
                    return;
                }
                if (response.isSuccessful() && response.code() == 200) {

                    NetSpeedObject netSpeedObject = response.body();

                    if (netSpeedObject == null) {
                        Logger.w("NetSpeedObject 解析失败");
                        return;
                    }

                    Logger.i("errCode:" + netSpeedObject.getErrCode() + "  errMsg:" + netSpeedObject.getErrMsg());

                    if (netSpeedObject.getErrCode().equals("0")) {

                        String url = netSpeedObject.getData();
                        Log.w("leashen", "当前网速 拿到url");
                        // The timer is started before the test download of the returned URL, and
                        // both report through mHandler.
                        mNetSpeedTimer.startSpeedTimer();
                        Log.w("leashen", "当前网速 开始测速");
                        NetSpeedTimer.downloadVideo(url, mHandler);
                    }
                }
            }

            @Override
            public void onFailure(Call<NetSpeedObject> call, Throwable t) {

            }
        }, mLoginToken);
    }

    public boolean isHasCheckNetSpeed() {
        // Called from doInBackground on a worker thread; the field is volatile so the main
        // thread's latest write is seen.
        return mHasCheckNetSpeed;
    }


    public int getNetSpeed() {
        // Returns the running average kept by message 101010, or the starting value 100 if no
        // reading came yet.
        return mCurrentNetSpeed;
    }

    private void clearOutOfDateVideo(int currentLessonId) {
        // Deletes every file that FileUtils.getFileButLessonId returns for a list holding only the
        // given lesson id; a null or empty result deletes nothing, and a failed delete is not
        // checked.
        List<String> lessonIdList = new ArrayList<>();
        String strCurrentLessonId = currentLessonId + "";
        if (strCurrentLessonId == null) {
            return;
        }
        lessonIdList.add(strCurrentLessonId);
        FileUtils fileUtils = new FileUtils(0);
        List<File> files = fileUtils.getFileButLessonId(lessonIdList);
        if (files != null && files.size() != 0) {
            for (int i=0; i<files.size(); i++) {
                files.get(i).delete();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.i("NaturalLessonMainActivity.onResume");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a return from the class screen opened by message 102 with result code 102 is
        // handled; any other pair changes nothing.
        if (requestCode == 101 && resultCode == 102) {
            // 学习结束，判断学情和复习是否解锁
            int lessonStatus = data.getIntExtra("lessonStatus", 0);
            // A missing "lessonStatus" extra reads as 0 and leaves both modules locked; 1 unlocks
            // review and report together.
            if (lessonStatus == 1) {
                // 已经学习完了，需要解锁
                isReviewLocked = false;
                mReviewBtn.setImageResource(R.mipmap.icon_review_unlock);
                mReviewBtn.setEnabled(true);
                isReportLocked = false;
                mReportBtn.setImageResource(R.mipmap.icon_report_unlock);
                mReportBtn.setEnabled(true);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            // 后退按钮
            case R.id.back_btn:
                Logger.i("点击后退按钮");
                this.finish();
                break;
            // 开始上课
            case R.id.class_begin_img:
                Logger.i("点击开始上课：" + mLessonId);
                Log.w("leashenMain", "点击开始上课");
                // Disabling the button keeps a second join task from starting while one runs; it
                // is enabled again by message 102 or by any failure branch in onPostExecute.
                mClassBeginBtn.setEnabled(false);
                mDialogWaiting = new DialogWaiting();
                mDialogWaiting.show(getSupportFragmentManager(), "waiting video");
                // The dialog cannot be cancelled, so it stays until message 102 or a failed task
                // dismisses it.
                mDialogWaiting.setCancelable(false);
                mJoinClassPreTask = new JoinClassPreTask();
                // Arguments are passed as strings in the order token, lesson id, current unit, and
                // doInBackground parses them back by position.
                mJoinClassPreTask.execute(mLoginToken, mLessonId + "", mCurrentUnit+"");
                break;
            // 预习模块
            case R.id.preview_img:
                Logger.i("点击预习模块");
                // The request runs asynchronously; mPreviewVideoCallbck opens the preview screen
                // when the answer arrives.
                HttpRequests.getPreviewVideo(mPreviewVideoCallbck, mLoginToken, mLessonId);
                break;
            // 复习模块
            case R.id.reivew_img:
                Logger.i("点击复习模块");
                Intent reviewIntent = new Intent(mContext, ReviewActivity.class);
                reviewIntent.putExtra("lessonId", mLessonId);
                startActivity(reviewIntent);
                break;
            // 学情模块
            case R.id.report_img:
                Logger.i("点击学情报告模块");
                Log.w("leashen", "点击学情报告");
                Intent reportIntent = new Intent(mContext, ReportActivity.class);
                reportIntent.putExtra("lessonId", mLessonId);
                startActivity(reportIntent);
                break;
        }
    }

    private JoinClassPreTask mJoinClassPreTask = null;

    /**
     * Prepares a class on a worker thread and returns one string: a TASK_ constant or the server's
     * error message, which onPostExecute turns into the next step on the main thread.
     */
    public class JoinClassPreTask extends AsyncTask<String, Integer, String> {

        /**
         * onPostExecute compares results against these constants; any string that matches none of
         * them is a server message and is shown as a toast.
         */
        public static final String TASK_ERR_NET = "faild by net";
        public static final String TASK_ERR_HTTP = "faild by http code";
        public static final String TASK_ERR_MSG = "faild by error message";
        public static final String TASK_ERR_JSON = "faild by json";
        public static final String TASK_EXCEPTION = "task exception";
        public static final String TASK_COMPLETE_RESULT = "complete result";
        private VideoDownloadManager mVideoDownloadManager = VideoDownloadManager.getInstance();

        public JoinClassPreTask() {
            super();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        // 合并两个列表，去掉 listAdd1 中与 listAdd2 重复的元素
        private List<PreVideoListData> listAdd(List<PreVideoListData> listAdd1, List<PreVideoListData> listAdd2) {
            // Keeps listAdd2 whole and puts in front of it the items of listAdd1 not already in
            // listAdd2, using equals; for example [A, B] and [B, C] give [A, B, C]. listAdd1
            // itself loses the shared items.
            List<PreVideoListData> listResult = new ArrayList<>();
            List<PreVideoListData> listAddCount = new ArrayList<>(listAdd1);
            listAddCount.retainAll(listAdd2);
            listAdd1.removeAll(listAddCount);
            listResult.addAll(listAdd1);
            listResult.addAll(listAdd2);
            return listResult;
        }

        @Override
        protected String doInBackground(String... params) {
            String loginToken = params[0];
            // Integer.parseInt throws NumberFormatException on text that is not a number, but
            // onClick always passes numbers built from ints.
            int lessonId = Integer.parseInt(params[1]);
            int unitId = Integer.parseInt(params[2]);

            try {

                // 请求joinclass
                retrofit2.Response<JoinClassObject> responseJoinClassObject = HttpRequests.joinClassSyn(loginToken, lessonId);

                // Each of the three requests follows the same pattern: a non-200 status returns
                // TASK_ERR_NET, a null body TASK_ERR_JSON, and an errCode other than "0" the
                // server's errMsg, so later steps run only after earlier ones succeed.
                if (responseJoinClassObject.isSuccessful() && responseJoinClassObject.code() == 200) {
                    JoinClassObject joinClassObject = responseJoinClassObject.body();
                    if (joinClassObject == null) {
                        return TASK_ERR_JSON;
                    } else if (!joinClassObject.getErrCode().equals("0")) {
                        return joinClassObject.getErrMsg();
                    } else {

                        // 请求房间id
                        retrofit2.Response<RoomObject> responseRoomObject = HttpRequests.getRoomIdSyn(loginToken, lessonId);
                        if (responseRoomObject.isSuccessful() && responseRoomObject.code() == 200) {
                            RoomObject roomObject = responseRoomObject.body();
                            if (roomObject == null) {
                                return TASK_ERR_JSON;
                            } else if (!roomObject.getErrCode().equals("0")) {
                                return roomObject.getErrMsg();
                            } else {

                                // Stored on the activity for message 102, which puts it into the
                                // class intent; old videos are cleared before new ones are
                                // fetched.
                                mRoomData = roomObject.getData();
                                clearOutOfDateVideo(mLessonId);

                                // 默认网速
                                int speed = 100;

                                // 等待测速结果
                                if (!isHasCheckNetSpeed()) {
                                    try {
                                        // 延时时间
                                        Thread.sleep(200);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }

                                    if (isHasCheckNetSpeed()) {
                                        speed = getNetSpeed();
                                    } else {
                                        Log.w("leashen", "设置默认最低网速100");
                                    }
                                } else {
                                    speed = getNetSpeed();
                                }

                                // 请求视频信息
                                retrofit2.Response<VideoListWrapperObject> responseVideoListWrapperObject = HttpRequests.getVideoListNewSyn(loginToken, lessonId, speed, unitId);
                                if (responseVideoListWrapperObject.isSuccessful() && responseVideoListWrapperObject.code() == 200) {
                                    VideoListWrapperObject videoListWrapperObject = responseVideoListWrapperObject.body();
                                    if (videoListWrapperObject == null) {
                                        return TASK_ERR_JSON;
                                    } else if (!videoListWrapperObject.getErrCode().equals("0")) {
                                        return videoListWrapperObject.getErrMsg();
                                    } else {

                                        List<PreVideoListData> preVideoListDatas = new ArrayList<>();
                                        // Units are merged in order, each unit's new videos placed
                                        // in front of those gathered so far; for units [A, B] then
                                        // [B, C], the second pass yields [C] + [A, B] = [C, A, B].
                                        for (int i=0; i<videoListWrapperObject.getData().size(); i++) {
                                            preVideoListDatas = listAdd(videoListWrapperObject.getData().get(i).getVideoList(), preVideoListDatas);
                                        }

                                        // The next unit is advanced by the number of units
                                        // returned; starting from unit 0 with 3 units in the reply
                                        // gives 3, which later goes to the class screen as
                                        // "currUnit".
                                        int previewUnit = unitId + videoListWrapperObject.getData().size();
                                        mCurrentUnit = previewUnit;
                                        Log.w("leashen", "当前unit:"+ previewUnit);

                                        // 下载视频
                                        mVideoDownloadManager.loadVideos(preVideoListDatas, lessonId + "", mHandler);

                                        return TASK_COMPLETE_RESULT;
                                    }
                                } else {
                                    return TASK_ERR_NET;
                                }

                            }
                        } else {
                            return TASK_ERR_NET;
                        }

                    }
                } else {
                    return TASK_ERR_NET;
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.w("leashenxxxx", "doInBackground IOException" + e.getMessage());
                return TASK_EXCEPTION;
            }

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread; success leaves the dialog open for the download messages,
            // while every failure branch dismisses it and re-enables the start button.
            switch (result) {
                // 完成
                case TASK_COMPLETE_RESULT:
                    Log.w("leashen", "JoinClassPreTask结束");
                    break;
                // 发生异常
                case TASK_EXCEPTION:
                    Toast.makeText(mContext, "进入课堂失败，请检查网络", Toast.LENGTH_LONG).show();
                    Log.w("leashen", "TASK_EXCEPTION 000");
                    if (mDialogWaiting != null) {
                        Log.w("leashen", "TASK_EXCEPTION 111");
                        mDialogWaiting.dismissAllowingStateLoss();
                        mDialogWaiting = null;
                    }
                    mClassBeginBtn.setEnabled(true);
                    break;
                case TASK_ERR_NET:
                case TASK_ERR_HTTP:
                    Toast.makeText(mContext, "进入课堂失败，请检查网络", Toast.LENGTH_LONG).show();
                    if (mDialogWaiting != null) {
                        mDialogWaiting.dismissAllowingStateLoss();
                        mDialogWaiting = null;
                    }
                    mClassBeginBtn.setEnabled(true);
                    break;
                // A body that failed to parse closes the dialog without showing a message.
                case TASK_ERR_JSON:
                    if (mDialogWaiting != null) {
                        mDialogWaiting.dismissAllowingStateLoss();
                        mDialogWaiting = null;
                    }
                    mClassBeginBtn.setEnabled(true);
                    break;
                default:
                    // Here the result is the server's own errMsg from one of the three requests,
                    // shown as it arrived.
                    Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
                    if (mDialogWaiting != null) {
                        mDialogWaiting.dismissAllowingStateLoss();
                        mDialogWaiting = null;
                    }
                    mClassBeginBtn.setEnabled(true);
                    break;
            }
        }
    }
}
