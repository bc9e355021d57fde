/*
 * Lesson hub screen that gates the review, preview, report and class-entry buttons. It fetches the
 * lesson page to set the title and the review and report lock states, and it runs a network speed
 * probe whose samples are averaged into mCurrentNetSpeed. A preview tap fetches the preview video
 * list and downloads it. A class tap runs JoinClassPreTask, which checks entry, gets room data,
 * picks a speed-based video list and downloads it. Download progress and completion, and speed
 * samples, all arrive at mHandler, which opens the class or preview screen according to nextPage.
 */
package cn.talsatec.english.ui.activity.lesson;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.talsatec.english.R;
import cn.talsatec.english.animation.BamAnimHelper;
import cn.talsatec.english.download.VideoDownloadManager;
import cn.talsatec.english.event.LessonUpdate;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.LessonClass.PreVideoListData;
import cn.talsatec.english.model.LessonClass.RoomData;
import cn.talsatec.english.model.LessonClass.VideoListWrapperData;
import cn.talsatec.english.model.LessonClass.VideoListWrapperObject;
import cn.talsatec.english.model.main.LessonDeatailItem;
import cn.talsatec.english.model.main.LessonMainData;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.toolNetSpeed.NetSpeed;
import cn.talsatec.english.toolNetSpeed.NetSpeedObject;
import cn.talsatec.english.toolNetSpeed.NetSpeedTimer;
import cn.talsatec.english.ui.activity.main.ReportActivity;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.ui.activity.preview.PreviewMusicActivity;
import cn.talsatec.english.ui.activity.review.ReviewActivity;
import cn.talsatec.english.ui.dialogs.DialogWaiting;
import cn.talsatec.english.util.SPUtil;
import cn.talsatec.english.util.UserUtil;
import cn.talsatec.english.util.UtilHelpers;

import com.talsatec.logutil.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class NaturalLessonMainActivity extends TalsatecBaseActivity implements View.OnClickListener{
    private Context mContext;
    private ImageView mBackBtn, mReviewBtn, mPreviewBtn, mReportBtn, mClassBeginBtn;
    private TextView mTitleTV;
    private LessonDeatailItem mCurrentLesson;
    /**
     * Starts true and is cleared by a lesson-page reply with review 1 or by a class result with
     * lessonStatus 1; no shown path sets it back to true. reviewMsg stays null until a reply with
     * review other than 1 arrives.
     */
    private boolean isReviewLocked = true;
    private String reviewMsg = null;
    private boolean isReportLocked = true;
    private String reportMsg = null;
    private int mLessonId;
    private int mGroupId;
    /**
     * 0 means nothing has been requested, 1 the class and 2 the preview. The last button pressed
     * sets it, and it is read only when MSG_DOWNLOAD_END arrives, so an END while it is still 0
     * opens no screen.
     */
    private int nextPage = 0;
    private String mLoginToken;
    private DialogWaiting mDialogWaiting;
    /**
     * Written on the JoinClassPreTask background thread before its downloads start, and read on
     * the main thread by the handler to build the class intent.
     */
    private RoomData mRoomData;
    private PreVideoListData mPreviewVideoObject;
    private NetSpeedTimer mNetSpeedTimer;
    /**
     * Shared by the first load in onCreate and by the refresh in onGetMessage. The isDestroy check
     * comes first so no view is touched after the activity is gone. Only errCode "0" with non-null
     * data changes the screen; any other reply is just logged.
     */
    retrofit2.Callback<HttpResult<LessonMainData>> mLessonPageCallback =new retrofit2.Callback<HttpResult<LessonMainData>>() {
        @Override
        public void onResponse(Call<HttpResult<LessonMainData>> call, Response<HttpResult<LessonMainData>> response) {
            if (isDestroy((Activity) mContext)) return;
            Logger.i("getLessonPage:"+response.toString());
            if (response.isSuccessful() && response.code()==200){
                HttpResult<LessonMainData> responseObject = response.body();
                if (responseObject == null){
                    Logger.w("LessonMainObject 解析失败");
                    return;
                }
                Logger.i("errCode:"+responseObject.getErrCode()+"  errMsg:"+responseObject.getErrMsg());
                if (responseObject.getErrCode().equals("0") && responseObject.getData()!=null){
                    LessonMainData data = responseObject.getData();
                    mTitleTV.setText(data.getEnName());
                    // Any value other than 1 keeps the current lock flag and only stores the
                    // message the locked toast shows. Because neither branch sets the flag back to
                    // true, a refresh can unlock a module but never relock it.
                    if (data.getReview() == 1){ //复习模块锁状态
                        isReviewLocked = false;
                        mReviewBtn.setImageResource(R.mipmap.icon_review_unlock);
                    }else reviewMsg = data.getReviewMsg();
                    if (data.getReport() == 1){//报告模块锁状态
                        isReportLocked =false;
                        mReportBtn.setImageResource(R.mipmap.icon_report_unlock);
                    }else reportMsg = data.getReportMsg();
                }
            }
        }

        @Override
        public void onFailure(Call<HttpResult<LessonMainData>> call, Throwable t) {
            Logger.w("getLessonPage onFailure:"+t.getMessage());
        }
    };

    /**
     * Preview video list result. Downloads start here, and the handler opens the preview page once
     * they finish (case VideoDownloadManager.MSG_DOWNLOAD_END with nextPage 2).
     */
    retrofit2.Callback<HttpResult<List<PreVideoListData>>> mPreviewVideoCallbck = new retrofit2.Callback<HttpResult<List<PreVideoListData>>>() {
        // A non-"0" errCode, an unparsed body or a failed call shows nothing to the user. Only an
        // empty or null list produces the toast.
        @Override
        public void onResponse(Call<HttpResult<List<PreVideoListData>>> call, Response<HttpResult<List<PreVideoListData>>> response) {
            Logger.i("getPreviewVideo:"+response.toString());
            if (isDestroy((Activity) mContext)) return;
            if (response.isSuccessful() && response.code()==200){
                HttpResult<List<PreVideoListData>> responseObject = response.body();
                if (responseObject == null){
                    Logger.w("PreviewVideoObject 解析失败");
                    return;
                }
                Logger.i("errCode:"+responseObject.getErrCode()+"  errMsg:"+responseObject.getErrMsg());
                if (responseObject.getErrCode().equals("0")){
                    if (responseObject.getData() != null && responseObject.getData().size()>0){
                        // The dialog must exist before downloads report progress, or
                        // MSG_DOWNLOAD_PRE/MSG_DOWNLOAD_ING have nothing to update.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mDialogWaiting != null) mDialogWaiting.dismissAllowingStateLoss();
                                mDialogWaiting = new DialogWaiting();//先构建最基础的
                                mDialogWaiting.show(getSupportFragmentManager(),"waiting video");
                                mDialogWaiting.setCancelable(false);
                            }
                        });

                        VideoDownloadManager.getInstance().loadVideos(responseObject.getData(),mGroupId+"",mLessonId+"",mHandler);
                        // The whole list is downloaded, but only its first entry is kept and
                        // handed to the preview screen as "data".
                        mPreviewVideoObject = (PreVideoListData)responseObject.getData().get(0);
                    }else {
                        Toast.makeText(mContext,"无预习视频",Toast.LENGTH_LONG).show();
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<HttpResult<List<PreVideoListData>>> call, Throwable t) {
            Logger.w("getPreviewVideo onFailure:"+t.getMessage());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_natural_lesson_main);
        mContext = NaturalLessonMainActivity.this;
        // The caller must supply a "lesson" extra, since mLessonId is read from it at once.
        // groupId falls back to 1 when the extra is absent.
        mCurrentLesson = getIntent().getParcelableExtra("lesson");
        mLessonId = mCurrentLesson.getId();
        mGroupId = getIntent().getIntExtra("groupId",1);

        mBackBtn = findViewById(R.id.back_btn);
        mTitleTV = findViewById(R.id.natural_lesson_t1);
        mReviewBtn = findViewById(R.id.reivew_img);
        mPreviewBtn = findViewById(R.id.preview_img);
        mReportBtn = findViewById(R.id.report_img);
        mClassBeginBtn = findViewById(R.id.class_begin_img);

        BamAnimHelper.setBamAnim(mReviewBtn);
        BamAnimHelper.setBamAnim(mPreviewBtn);
        BamAnimHelper.setBamAnim(mReportBtn);

        mBackBtn.setOnClickListener(this);
        mReviewBtn.setOnClickListener(this);
        mPreviewBtn.setOnClickListener(this);
        mReportBtn.setOnClickListener(this);
        mClassBeginBtn.setOnClickListener(this);

        mLoginToken = SPUtil.getLoginToken();
        // The first argument is a cache directive in HTTP Cache-Control form. onGetMessage sends
        // "no-store" instead so a refresh is not answered from a stored copy.
        HttpRequests.getLessonPage("max-age=3500",mLessonPageCallback,mLoginToken,mGroupId,mLessonId);
        // The timer reports speed samples and its stop signal to mHandler as NET_SPEED_TIMER and
        // NET_SPEED_STOP.
        mNetSpeedTimer = new NetSpeedTimer(mContext,new NetSpeed(),mHandler).setDelayTime(50).setPeriodTime(200);
        // If this request fails or its reply is not errCode "0" with data, the timer never starts
        // and mHasCheckNetSpeed stays false. JoinClassPreTask then falls back to a speed of 100.
        HttpRequests.getNetSpeedUrl(new retrofit2.Callback<NetSpeedObject>() {
            @Override
            public void onResponse(Call<NetSpeedObject> call, Response<NetSpeedObject> response) {
                if (isDestroy((Activity) mContext)) return;
                if (response.isSuccessful() && response.code() == 200) {
                    NetSpeedObject responseObject = response.body();
                    if (responseObject == null) {
                        Logger.w("NetSpeedObject 解析失败");
                        return;
                    }
                    Logger.i("errCode:" + responseObject.getErrCode() + "  errMsg:" + responseObject.getErrMsg());
                    if (responseObject.getErrCode().equals("0") && responseObject.getData()!=null) {
                        String url = responseObject.getData();
                        Log.w("leashen", "当前网速 拿到url" );
                        mNetSpeedTimer.startSpeedTimer();
                        Log.w("leashen", "当前网速 开始测速" );
                        mNetSpeedTimer.downloadVideo(url,mHandler);
                    }
                }
            }

            @Override
            public void onFailure(Call<NetSpeedObject> call, Throwable t) {

            }
        },mLoginToken);
        // Registered last and unregistered in onDestroy. Events arrive on the main thread, as the
        // subscriber's ThreadMode.MAIN requires.
        EventBus.getDefault().register(this);
    }

    /**
     * Reloads the lesson page whenever a LessonUpdate is posted, reusing mLessonPageCallback so
     * the title and lock states are refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LessonUpdate message) {
        HttpRequests.getLessonPage("no-store",mLessonPageCallback,mLoginToken,mGroupId,mLessonId);
    }

    /**
     * Both flags are volatile because the handler writes them on the main thread while
     * JoinClassPreTask reads them from its background thread.
     */
    private volatile boolean mHasCheckNetSpeed = false;
    private int mCurrentUnit = 0;
    /**
     * Starts at 100, the same value the task uses when no sample has arrived.
     */
    private volatile int mCurrentNetSpeed = 100;
    public boolean isHasCheckNetSpeed() {
        return mHasCheckNetSpeed;
    }
    public int getNetSpeed(){
        return mCurrentNetSpeed;
    }
    /**
     * The Handler is built during activity construction on the main thread, so handleMessage runs
     * there even for messages posted by download or speed-test threads.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // PRE sets the progress maximum; ING sets progress and maximum together (arg1
                // current, arg2 max).
                case VideoDownloadManager.MSG_DOWNLOAD_PRE:
                    if (mDialogWaiting!=null) mDialogWaiting.setProgressMax(msg.arg1);
                    break;
                case VideoDownloadManager.MSG_DOWNLOAD_ING:
                    if (mDialogWaiting!=null) {
                        mDialogWaiting.setProgress(msg.arg1);
                        mDialogWaiting.setProgressMax(msg.arg2);
                    }
                    break;
                // END means the current batch of downloads has finished. nextPage picks the
                // screen: 1 is the class, 2 is preview.
                case VideoDownloadManager.MSG_DOWNLOAD_END:
                    try {
                        if (mDialogWaiting != null){
                            mDialogWaiting.dismissAllowingStateLoss();
                            mDialogWaiting = null;
                        }
                    }catch (Exception e){}
                    // The class button is re-enabled for both the class and the preview case.
                    mClassBeginBtn.setEnabled(true);
                    if (nextPage == 1){
                        Intent intent = new Intent(mContext,LessonClassActivity.class);
                        intent.putExtra("roomData",mRoomData);
                        Log.w("leashen","发送前 getNimAccid:"+mRoomData.getNimAccid()+"   getNimToken"+mRoomData.getNimToken());
                        intent.putExtra("groupId",mGroupId);
                        intent.putExtra("lessonId",mLessonId);
                        intent.putExtra("lessonTitle",mCurrentLesson.getNumberName());
                        // mCurrentUnit has already been advanced by the task for this join, and
                        // request code 101 is the one onActivityResult checks.
                        intent.putExtra("currUnit",mCurrentUnit);
                        Log.w("leashen","进入课堂之前的网速："+mCurrentNetSpeed);
                        intent.putExtra("netSpeed",mCurrentNetSpeed);
                        startActivityForResult(intent,101);
                    }else if (nextPage == 2){
                        Intent intent = new Intent(mContext, PreviewMusicActivity.class);
                        intent.putExtra("data",mPreviewVideoObject);
                        intent.putExtra("groupId",mGroupId);
                        intent.putExtra("lessonId",mLessonId);
                        startActivity(intent);
                    }
                    break;
                case NetSpeedTimer.NET_SPEED_TIMER:
                    String netSpeed = (String) msg.obj;
                    Log.w("leashen","网速："+netSpeed);
                    // A running average with integer division, so each new sample weighs half.
                    // Starting at 100, a sample "300" gives (100+300)/2 = 200, and a following
                    // "101" gives (200+101)/2 = 150.
                    mCurrentNetSpeed =  (mCurrentNetSpeed+Integer.valueOf(netSpeed))/2;
                    Log.w("leashen","获得网速当前网速："+mCurrentNetSpeed);
                    // Set after the first sample, which lets the task use getNetSpeed instead of
                    // the default.
                    mHasCheckNetSpeed = true;
                    break;
                case NetSpeedTimer.NET_SPEED_STOP:
                    Log.w("leashen","停止检测网速");
                    mNetSpeedTimer.stopSpeedTimer();
                    break;
            }
            super.handleMessage(msg);
        }
    };
    @Override
    protected void onResume() {
        super.onResume();
        Logger.i("NaturalLessonMainActivity.onResume");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // startSpeedTimer is called only from the speed-URL reply in onCreate, so the timer stays
        // off when the screen returns from the background.
        if (mNetSpeedTimer!=null)mNetSpeedTimer.stopSpeedTimer();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no LessonUpdate reaches this instance after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pairing of request 101 (the class screen) with result 102 is handled. A
        // lessonStatus of 1 unlocks both modules; a missing extra reads as 0 and changes nothing.
        if (requestCode == 101 && resultCode == 102){
            int lessonStatus = data.getIntExtra("lessonStatus",0);
            if (lessonStatus == 1){ //课程结束，解锁复习和报告
                Log.w("leashen","课程结束，解锁复习状态");
                isReviewLocked = false;
                mReviewBtn.setImageResource(R.mipmap.icon_review_unlock);
                isReportLocked = false;
                mReportBtn.setImageResource(R.mipmap.icon_report_unlock);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                Logger.i("点击后退按钮");
                finish();
                break;
            case R.id.reivew_img: //复习模块
                Logger.i("点击复习模块");
                // While locked, the toast shows the message from the last locked lesson-page
                // reply.
                if (isReviewLocked){
                    Toast.makeText(mContext,reviewMsg,Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(mContext, ReviewActivity.class);
                    intent.putExtra("lessonId",mLessonId);
                    startActivity(intent);
                }
                break;
            case R.id.preview_img: //预习模块
                Logger.i("点击预习模块");
                // nextPage is set before the request so the coming MSG_DOWNLOAD_END opens the
                // preview. This button is not disabled, so each tap sends a new request.
                nextPage = 2;
                HttpRequests.getPreviewVideo(mPreviewVideoCallbck,mLoginToken,mLessonId);
                break;
            case R.id.report_img: //学情报告模块
                Logger.i("点击学情报告模块");
                Log.w("leashen","点击学情报告");
                if (isReportLocked){
                    Toast.makeText(mContext,reportMsg,Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(mContext,ReportActivity.class);
                    intent.putExtra("lessonId",mLessonId);
                    startActivity(intent);
                }
                break;
            case R.id.class_begin_img:
                Logger.i("点击开始上课："+mLessonId);
                Log.w("leashenMain","点击开始上课");
                nextPage = 1;
                // Disabled to stop a second join while one is running. Every path in onPostExecute
                // and case MSG_DOWNLOAD_END turns it back on.
                mClassBeginBtn.setEnabled(false);
                // The dialog is shown before the task starts so the MSG_DOWNLOAD_PRE and
                // MSG_DOWNLOAD_ING messages from the task's downloads have something to update.
                mDialogWaiting = new DialogWaiting();//先构建最基础的
                mDialogWaiting.show(getSupportFragmentManager(),"waiting video");
                mDialogWaiting.setCancelable(false);
                startJoinClassPreTask();
                break;
        }
    }
    private JoinClassPreTask mJoinClassPreTask = null;
    /**
     * Arguments are passed as strings in the order token, groupId, lessonId, currUnit, which
     * doInBackground parses back by index. A new task is created each time, because an AsyncTask
     * executes only once.
     */
    private void startJoinClassPreTask(){
        mJoinClassPreTask = new JoinClassPreTask();
        mJoinClassPreTask.execute(mLoginToken,mGroupId+"",mLessonId+"",mCurrentUnit+"");
    }
    /**
     * An inner class, so it reads and writes the activity's mRoomData, mCurrentUnit, mHandler and
     * mDialogWaiting directly.
     */
    public class JoinClassPreTask extends AsyncTask<String, Integer, String> {
        /**
         * doInBackground returns one of these strings or a server error message. onPostExecute
         * maps the constants to codes and shows any other string as a toast.
         */
        public static final String TASK_ERR_NET = "faild by net";
        public static final String TASK_ERR_HTTP = "faild by http code";
        public static final String TASK_ERR_JSON = "faild by json";
        public static final String TASK_COMPLETE_RESULT = "complete result";
        public static final String TASK_EXCEPTION = "task exception";
        public static final String TASK_ERR_MSG = "faild by error message";

        private VideoDownloadManager mVideoDownloadManager = VideoDownloadManager.getInstance();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Returns list1's entries not found in list2, followed by all of list2, matching by
         * equals. It also removes those matches from list1 itself. Example: list1 [A,B], list2
         * [B,C] gives tmp [B], list1 becomes [A], result [A,B,C].
         */
        private List<PreVideoListData> listAdd(List<PreVideoListData> list1,List<PreVideoListData> list2){
            List<PreVideoListData> tmp = new ArrayList<>(list1);
            tmp.retainAll(list2);
            list1.removeAll(tmp);//全删除
            List<PreVideoListData> list = new ArrayList<>();
            list.addAll(list1);//上次没有的
            list.addAll(list2);
            return list;
        }
        @Override
        protected String doInBackground(String... params) {
            String token = params[0];
            int groupId = Integer.parseInt(params[1]);
            int lessonId = Integer.parseInt(params[2]);
            int currUnit = Integer.parseInt(params[3]);
            try {
                // Three blocking calls run in order: the entry check, the room lookup and the
                // video list. Any failure returns at once, so later calls are made only after
                // earlier ones succeed.
                Response <HttpResult<String>> response = HttpRequests.joinClassSyn(token,lessonId);//1.请求是否可以进入
                if (response.isSuccessful() && response.code() == 200){
                    HttpResult<String> result = response.body();
                    if (result == null) return TASK_ERR_JSON;
                    String errCode = result.getErrCode();
                    if (!errCode.equals("0")){
                        // The code is handed to UserUtil before the server's message is returned;
                        // onPostExecute's default case then shows that message as a toast.
                        UserUtil.HandleErrorCode(errCode);
                        return result.getErrMsg();
                    }else {
                        Response<HttpResult<RoomData>> response1 = HttpRequests.getRoomIdSyn(token, UtilHelpers.getAppVersionName(mContext),lessonId);
                        if (response1.isSuccessful() && response1.code()==200){
                            HttpResult<RoomData> result1 = response1.body();
                            if (result1 == null) return TASK_ERR_JSON;
                            String errCode1 = result1.getErrCode();
                            if (!errCode1.equals("0")){
                                return result1.getErrMsg();
                            }else{
                                if (result1.getData() == null) return TASK_ERR_JSON;
                                mRoomData = result1.getData();
                                Log.w("leashennim","拿到结果 getNimAccid:"+mRoomData.getNimAccid()+"   getNimToken"+mRoomData.getNimToken()+" channelId:"+mRoomData.getNimChannelId());
                            }

                            // If no speed sample has arrived, the task waits 200 ms once and
                            // checks again; if there is still none, it uses 100.
                            int speed = 100;
                            if (!isHasCheckNetSpeed()){
                                try {
                                    Thread.sleep(200);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                if (!isHasCheckNetSpeed()){
                                    Log.w("leashen","设置默认最低网速100");
                                }else{
                                    speed = getNetSpeed();
                                }
                            }else{
                                speed = getNetSpeed();
                            }
                            int hasLearnedNum = currUnit;
                            // The list is chosen by the measured speed and by how many units were
                            // already learned, which starts at mCurrentUnit.
                            Response<VideoListWrapperObject> response2 = HttpRequests.getVideoListNewSyn(token,lessonId,speed, hasLearnedNum);//根据检测的网速，获取本次视频列表
                            if (response2.isSuccessful() && response2.code() == 200){
                                VideoListWrapperObject result2 = response2.body();
                                if (result2 == null) return TASK_ERR_JSON;
                                String errCode2 = result2.getErrCode();
                                if (!errCode2.equals("0")){
                                    return result2.getErrMsg();
                                }else{
                                    if (result2.getData() == null) return TASK_ERR_JSON;
                                    List<PreVideoListData> videoListData = new ArrayList<>();
                                    // Each unit's list is merged in front of what has been
                                    // gathered, with repeats dropped. Units [A,B] then [B,C] give
                                    // [A,B] and then [C,A,B].
                                    for (int i=0;i<result2.getData().size();i++){
                                        videoListData = listAdd(result2.getData().get(i).getVideoList(),videoListData);
                                    }
                                    // The unit count grows by the number of units returned.
                                    // Starting at 0 with 3 units returned gives 3, which the next
                                    // join sends and the class intent carries.
                                    currUnit+=result2.getData().size();
                                    mCurrentUnit = currUnit;
                                    Log.w("leashen","当前unit:"+currUnit);
                                    // The same handler gets the progress and finish messages, so
                                    // case MSG_DOWNLOAD_END opens the class once downloading ends.
                                    mVideoDownloadManager.loadVideos(videoListData,groupId+"",lessonId+"",mHandler);//3.开始下载视频列表
                                    // Success is reported once downloads are started, not
                                    // finished. The dialog and the button stay as they are until
                                    // MSG_DOWNLOAD_END.
                                    return TASK_COMPLETE_RESULT;
                                }
                            }else{
                                return TASK_ERR_NET;
                            }
                        }else{
                            return TASK_ERR_NET;
                        }
                    }
                }else{
                    return TASK_ERR_NET;
                }
            } catch (IOException e) {
                // An IOException from any of the three calls ends the task with TASK_EXCEPTION.
                e.printStackTrace();
                Log.w("leashenxxxx","doInBackground IOException"+e.getMessage());
                return TASK_EXCEPTION;
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            // Any string that is not one of the constants leaves the code at -1 and falls to the
            // default case.
            int resultIntCode = -1;//0，成功；1，没有网络；2，同步请求出错；3，结果JSON解析失败；4，任务异常；其他，服务器返回的错误信息
            switch (s){
                case TASK_COMPLETE_RESULT:
                    resultIntCode = 0;
                    break;
                case TASK_ERR_NET:
                    resultIntCode = 1;
                    break;
                case TASK_ERR_HTTP:
                    resultIntCode = 2;
                    break;
                case TASK_ERR_JSON:
                    resultIntCode = 3;
                    break;
                case TASK_EXCEPTION:
                    resultIntCode = 4;
                    break;
            }
            switch (resultIntCode){
                // On success the dialog stays open; case MSG_DOWNLOAD_END in the handler closes it.
                case 0:
                    Log.w("leashen", "JoinClassPreTask结束");
                    break;
                case 1:
                    Toast.makeText(mContext,"进入课堂失败，请检查网络",Toast.LENGTH_LONG).show();
                    if (mDialogWaiting!=null){
                        mDialogWaiting.dismissAllowingStateLoss();
                        mDialogWaiting = null;
                    }
                    mClassBeginBtn.setEnabled(true);
                    break;
                case 2:
                    Toast.makeText(mContext,"进入课堂失败，请检查网络",Toast.LENGTH_LONG).show();
                    if (mDialogWaiting!=null){
                        mDialogWaiting.dismissAllowingStateLoss();
                        mDialogWaiting = null;
                    }
                    mClassBeginBtn.setEnabled(true);
                    break;
                // A body that could not be parsed only closes the dialog and re-enables the
                // button; no toast is shown.
                case 3:
                    if (mDialogWaiting!=null){
                        mDialogWaiting.dismissAllowingStateLoss();
                        mDialogWaiting = null;
                    }
                    mClassBeginBtn.setEnabled(true);
                    break;
                case 4:
                    Toast.makeText(mContext,"进入课堂失败，请检查网络",Toast.LENGTH_LONG).show();
                    Log.w("leashen","TASK_EXCEPTION 000");
                    if (mDialogWaiting!=null){
                        Log.w("leashen","TASK_EXCEPTION 111");
                        mDialogWaiting.dismissAllowingStateLoss();
                        mDialogWaiting = null;
                    }
                    mClassBeginBtn.setEnabled(true);
                    break;
                default:
                    // Shows the server's own error text from a reply whose errCode was not "0".
                    Toast.makeText(mContext,s,Toast.LENGTH_SHORT).show();
                    if (mDialogWaiting!=null){
                        mDialogWaiting.dismissAllowingStateLoss();
                        mDialogWaiting = null;
                    }
                    mClassBeginBtn.setEnabled(true);
                    break;
            }
        }
    }
}
