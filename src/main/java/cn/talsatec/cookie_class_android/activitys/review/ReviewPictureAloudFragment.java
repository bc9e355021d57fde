/*
 * Runs one page of the read-aloud review. It shows the item's text and picture, plays the item's
 * voice prompt and then a recording cue, records the user through the speech SDK during a
 * countdown, plays the recording back and answers with a spoken grade. Player completions
 * forwarded by the activity to onPlayerCompleted chain these steps, together with the SDK
 * callbacks and two Retrofit callbacks that request a reward and upload the recording. Flags let
 * lastStep grade only after the result has arrived, the reward request has settled and playback of
 * the user's recording has ended. A good score, or a low score once the try limit is used up, asks
 * the activity for the next page; a lower score within the limit restarts the round through
 * beginMain.
 */
package cn.talsatec.cookie_class_android.activitys.review;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.talsatec.cookie_class_android.Log.Logger;
import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.bean_object.MddOjectWrapperForReward;
import cn.talsatec.cookie_class_android.bean_object.login_register.UpdatePwdObject;
import cn.talsatec.cookie_class_android.bean_object.mdd.MddObject;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewPictureData;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewRewardObject;
import cn.talsatec.cookie_class_android.custom_view.CountDownProgressBar;
import cn.talsatec.cookie_class_android.tool_box.AnimationUtils;
import cn.talsatec.cookie_class_android.tool_box.AssetPlayerManager;
import cn.talsatec.cookie_class_android.tool_box.FileUtils;
import cn.talsatec.cookie_class_android.tool_box.GlideDynamicNormalUrl;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;
import cn.talsatec.cookie_class_android.tool_box.UtilHelpers;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.talsatec.library.OnVoiceEvaluateListener;
import com.talsatec.library.TalsaTecSdk;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewPictureAloudFragment extends Fragment {

    //---------------View相关控件---------------
    private TextView mItemTV;
    private ImageView mItemImg;
    private CountDownProgressBar mCountProgressBar;
    private ImageView mMicroPhoneImage; // 麦克风图标
    private ImageView mSpeakerImage; // 小喇叭图标
    //---------------View相关控件---------------

    //---------------View动画相关控件---------------
    private AnimatorSet mMicroPhoneAnimator;
    private AnimatorSet mSpeakerAnimator;
    //---------------View动画相关控件---------------


    //---------------网络相关---------------
    private String mToken;
    //---------------网络相关---------------

    //---------------语音评测相关---------------
    private boolean isMddEvaluating = false; // 是否正在等待评测结果
    private TalsaTecSdk mTalsaTecSdk;
    /**
     * Raised once per started recording and never reset by beginMain or handleFragmentSwith, so
     * tries add up for the life of this fragment; soundFeedback compares it with mRepeatNumber.
     */
    private int hasRecordCounter = 0;
    /**
     * With 3, a low score after the first or second recording plays a cue and restarts the round;
     * after the third, the page advances instead.
     */
    private int mRepeatNumber = 3;
    //---------------语音评测相关---------------

    //---------------评测反馈相关---------------
    private boolean isPlayingMdd = false; // 播放用户录音
    private boolean isRequestingCookies = false; // 提交录音给服务器
    private boolean isTimetoFeadBack = false; // 开始处理录音
    private boolean isShouldGoNext = false; // 用以判断是否是开始下一页
    //---------------评测反馈相关---------------

    //---------------提示语音播放相关---------------
    private View view_text_bg;
    /**
     * Taken from the activity in onAttach and shared by all pages, so clearPlayer here stops
     * whatever any page is playing on it.
     */
    private AssetPlayerManager assetPlayerManager; //播放器
    private ReviewPictureData mData;
    /**
     * Index into the activity's data list, read from the arguments.
     */
    private int mPostion;
    //---------------提示语音播放相关---------------

    //---------------录音业务相关---------------
    private MddObject mddObject;
    private int mUserId;
    /**
     * The activity's Handler, assigned in onAttach.
     */
    private Handler mHandler;
    private int mLessonId;
    //---------------录音业务相关---------------





    public static ReviewPictureAloudFragment newInstance(int pos, int userId, String token, int lessonId){
        ReviewPictureAloudFragment fragmentItem = new ReviewPictureAloudFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",pos);
        bundle.putInt("userId", userId);
        bundle.putString("token", token);
        bundle.putInt("lessonId", lessonId);
        fragmentItem.setArguments(bundle);
        return fragmentItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(mData != null) { return; } // 已有数据则不再重复初始化
        mPostion = getArguments().getInt("position");
        mUserId = getArguments().getInt("userId");
        mLessonId = getArguments().getInt("lessonId");
        mToken = getArguments().getString("token");
        // The host must be ReviewPictureAloudActivity. A null list leaves mData null, and
        // onViewCreated fills it in later.
        List<ReviewPictureData> dataList = ((ReviewPictureAloudActivity) getActivity()).getDataList();
        if (dataList != null) {
            mData = dataList.get(mPostion);
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onCreate and onCreateView, so the shared player and Handler are set
        // before any flow begins.
        assetPlayerManager = ((ReviewPictureAloudActivity) activity).getAssetPlayerManager();
        mHandler = ((ReviewPictureAloudActivity)activity).getHandler();

        // Each fragment builds its own SDK instance and routes its callbacks into
        // mVoiceEvaluateListener.
        mTalsaTecSdk = new TalsaTecSdk(activity.getApplicationContext());
        mTalsaTecSdk.setCallbackListener(mVoiceEvaluateListener);
    }


    /**
     * Receives this fragment's SDK events. onEvaluating marks the round as awaiting a result and
     * plays the recording back; onEvaluateCallback parses the result and starts the reward request
     * and the upload.
     */
    private OnVoiceEvaluateListener mVoiceEvaluateListener = new OnVoiceEvaluateListener() {
        @Override
        public void onBeginRecord() {
            isMddEvaluating = false;
            Log.w("tracer", "开始录音");
        }

        @Override
        public void onEvaluating() {
            // The flag is set here and cleared in onBeginRecord, so only a result that follows
            // this event is accepted.
            isMddEvaluating = true;
            // 播放用户录音
            assetPlayerManager.playshortAudioFromLocal(FileUtils.getM4aFile());
            // lastStep waits until onPlayerCompleted clears this at the end of the recording's
            // playback.
            isPlayingMdd = true; // 播放用户录音
            mMicroPhoneImage.setImageResource(R.mipmap.ear_set); // 切换为耳朵图标
            mMicroPhoneAnimator.start(); // 麦克风动画
        }

        @Override
        public void onStopRecord() {
            Log.w("tracer", "结束录音");
        }

        @Override
        public void onEvaluateCallback(String callback, String method) {
            // 评测结果分数
            Log.w("tracer","评测结果："+ callback);
            // Results arriving while not evaluating are dropped. beginMain, onStop and
            // handleFragmentSwith clear the flag, so a result from an abandoned round is ignored.
            if(isMddEvaluating==false){return;}
            isMddEvaluating = false;
            // 1. 对录音的评测反馈结果
            Gson mGson = new Gson();
            mddObject = mGson.fromJson(callback, MddObject.class);
            // A null object or any err_info counts as a failed evaluation: no reward request or
            // upload is made. Feedback then uses the object's score, or "0" when parsing gave
            // null.
            if(mddObject == null || mddObject.getErr_info() != null) { // 最粗反馈
                // Only err_code 9999 adds the weak-network toast; other errors go straight to
                // feedback.
                if(mddObject != null && mddObject.getErr_code() == 9999) {
                    Toast.makeText(getContext(), "网络信号弱， 请检查网络", Toast.LENGTH_LONG).show();
                }
                isTimetoFeadBack = true;
                lastStep(); // 直接根据本地声音提示反馈
                return;
            }

            //2.向云端获取奖励
                String key = UtilHelpers.getAudioUrl(mUserId);
                MddOjectWrapperForReward mddOjectWrapperForReward = new MddOjectWrapperForReward();
                mddOjectWrapperForReward.setStatus(1);
                mddOjectWrapperForReward.setKey(key);
                mddOjectWrapperForReward.setResult(mddObject);
                Gson mGson0 = new Gson();
                String jsonString = mGson0.toJson(mddOjectWrapperForReward);
                HttpRequests.getReviewReward(mReviewRewardCallback, mToken, mLessonId, mData.getId(), jsonString);
                // The reward callbacks act only while this is set. Once beginMain or
                // handleFragmentSwith clears it, a late response does nothing.
                isRequestingCookies = true;// 用以标记正在网络请求奖励cookie


            // 3.上传录音到OSS
            {
                Log.w("tracer", "准备上传音频到oss");

                // The upload's outcome is only logged; feedback never waits for it.
                HttpRequests.uploadAudioToOss(mUploadOssCallback,
                        mToken,
                        key,
                        FileUtils.getM4aFile());
            }
        }
    };


    //上传oss结果回调接口
    private Callback<UpdatePwdObject> mUploadOssCallback = new Callback<UpdatePwdObject>() {
        @Override
        public void onResponse(Call<UpdatePwdObject> call, Response<UpdatePwdObject> response) {
            // Success needs HTTP 200 and errCode "0". Every outcome, good or bad, is only logged.
            if(response.isSuccessful() && response.code() == 200) {
                UpdatePwdObject updatePwdObject = response.body();
                if(updatePwdObject.getErrCode().equals("0")) {
                    Log.w("tracer", "上传音频到OSS服务器成功");
                    Logger.i("上传音频到OSS服务器成功");
                } else {
                    Log.w("tracer", "上传音频到OSS服务器失败");
                    Logger.i("上传音频到OSS服务器失败 " + updatePwdObject.getErrMsg());
                }
            }
        }

        @Override
        public void onFailure(Call<UpdatePwdObject> call, Throwable t) {
            Log.w("tracer", "上传音频到OSS服务器失败");
            Logger.i("上传音频到OSS服务器失败 " + t.getMessage());
        }
    };


    // 获取云端奖励
    private Callback<ReviewRewardObject> mReviewRewardCallback = new Callback<ReviewRewardObject>() {
        @Override
        public void onResponse(Call<ReviewRewardObject> call, Response<ReviewRewardObject> response) {
            // Ignored once the flag is cleared, so a response for a page that was left or a round
            // that was restarted starts no feedback.
            if(!isRequestingCookies){return;}
            // Success and failure both clear the request flag and call lastStep while the request
            // is still pending, so either outcome lets feedback proceed.
            isTimetoFeadBack = true;
            isRequestingCookies = false;
            if(response.isSuccessful() && response.code() == 200) {
                ReviewRewardObject reviewReward = response.body();
                // The reward amount is only logged, and only when positive; it doesn't change the
                // spoken grade.
                if(reviewReward != null && reviewReward.getErrCode().equals("0")){
                    int rewardCookies = reviewReward.getData().getRewardAmount();
                    if(rewardCookies > 0) {
                        Log.w("tracer","获得曲奇数量：" + rewardCookies);
                    }
                }
            }
            Log.w("tracer","获取曲奇奖励onResponse");
            lastStep();
        }

        @Override
        public void onFailure(Call<ReviewRewardObject> call, Throwable t) {
            if(!isRequestingCookies){return;}
            isTimetoFeadBack = true;
            isRequestingCookies = false;
            Log.w("tracer","获取曲奇奖励失败onFailure");
            lastStep();
        }
    };



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_review_picture_aloud, container, false);

        view_text_bg = rootView.findViewById(R.id.bg_view);
        mItemTV = rootView.findViewById(R.id.item_tv);
        mItemImg = rootView.findViewById(R.id.item_img);
        mCountProgressBar = rootView.findViewById(R.id.cpb_countdown);
        mSpeakerImage = rootView.findViewById(R.id.speaker_img);
        mMicroPhoneImage = rootView.findViewById(R.id.micro_phone_img);

        // beginMain and onEvaluating start these two animators; completions and
        // handleFragmentSwith end them.
        mSpeakerAnimator = AnimationUtils.getRecordMCAnim(mSpeakerImage); // 喇叭动画
        mMicroPhoneAnimator = AnimationUtils.getRecordMCAnim(mMicroPhoneImage); // 麦克风动画


        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A fragment restored before the activity set its list and player takes them here.
        if(mData == null) {
            mData = ((ReviewPictureAloudActivity) getActivity()).getDataList().get(mPostion);
            assetPlayerManager = ((ReviewPictureAloudActivity) getActivity()).getAssetPlayerManager();
        }
        setUI();
    }

    /**
     * 界面UI更新
     */
    public void setUI() {
        // A missing or empty text hides the text background, and nothing in setUI shows it again.
        if(mData.getContent() == null || mData.getContent().isEmpty()) {
            view_text_bg.setVisibility(View.INVISIBLE);
        }
        mItemTV.setText(mData.getContent());
        if (mData.getPic() == null || mData.getPic().isEmpty()) { //没有图片
        } else {
            String picturePath = mData.getPic();
            if(picturePath != null && !picturePath.isEmpty()) {
                // The activity calls setUI on every page selection, so the picture is loaded again
                // each time.
                Glide.with(this.getContext())
                        .load(new GlideDynamicNormalUrl(picturePath))
                        .into(mItemImg);
            }

        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Log.w("tracer", "fragment onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.w("tracer", "fragment onResume");
    }

    @Override
    public void onStop() {
        super.onStop();

        isMddEvaluating = false;
    }

    private void lastStep() { // 仅在该反馈、奖励请求结束且用户录音播放完毕时，才会执行反馈语音和下一跳
        // Three places call this: an evaluation error, either reward callback, and the end of the
        // recording's playback; whichever finishes last passes the gate. Example: if the reward
        // response arrives while the recording still plays, this returns early, and when playback
        // ends the flag is cleared and the next call grades.
        if(isTimetoFeadBack == false || isRequestingCookies==true || isPlayingMdd == true) {return;}
        // 执行反馈
        isTimetoFeadBack = false;
        isPlayingMdd = false;
        if (mddObject == null) {
            soundFeedback("0");
        } else {
            String score = mddObject.getScore();
            soundFeedback(score);
        }
    }

    private void nextPage() {
        // Acts only right after a feedback branch sets isShouldGoNext; beginMain clears it for
        // each round.
        if (isShouldGoNext) {
            ((ReviewPictureAloudActivity) getActivity()).next();
        }
    }

    private void soundFeedback(String scoreStr) {

        // A null score counts as 0, and a string that isn't a number makes Float.parseFloat throw
        // NumberFormatException.
        float score;
        if (scoreStr == null) {
            score = 0;
        } else {
            score = Float.parseFloat(scoreStr);
        }

        // A zero score within the limit asks the user to speak louder, and that cue's completion
        // restarts the round in onPlayerCompleted.
        if (score == 0) { // 最粗反馈
            if (hasRecordCounter < mRepeatNumber) { // 根据录音次数决定重复反馈
                assetPlayerManager.playSoundEffectFromAssect("sound_effect/speaklauder.mp3");
            } else { // 反馈完了之后，进入下一页
                isShouldGoNext = true;
                Log.w("tracer", "读了超过两遍");
                nextPage();
            }
            return;
        }

        // Each band includes its upper bound: 4.5 gives Tryagain, 6.5 Notbad, 8.5 Good and 8.6
        // Great. Example: a third recording scoring 3.0 has hasRecordCounter at 3, so no cue plays
        // and the page advances.
        if (score <= 4.5) {
            if (hasRecordCounter < mRepeatNumber) {
                assetPlayerManager.playSoundEffectFromAssect("sound_effect/Tryagain.mp3");
            } else {
                isShouldGoNext = true;
                Log.w("tracer", "读了超过两遍");
                nextPage();
            }
        } else if (score <= 6.5) {
            // Scores above 4.5 never repeat the round; when these cues finish, onPlayerCompleted
            // advances the page.
            assetPlayerManager.playSoundEffectFromAssect("sound_effect/Notbad.mp3");
        } else if (score <= 8.5) {
            assetPlayerManager.playSoundEffectFromAssect("sound_effect/Good.mp3");
        } else {
            assetPlayerManager.playSoundEffectFromAssect("sound_effect/Great.mp3");
        }
    }

    /**
     * 播放本地录音
     */
    public void playLocal(String path) {
        Log.w("tracer", "play: " + path);
        assetPlayerManager.playshortAudioFromLocal(path);
    }

    public void playAsset(String fileName) {
        Log.w("tracer", "播放录音提示：" + fileName);
        assetPlayerManager.playSoundEffectFromAssect(fileName);
    }

    /**
     * 开始录音
     */
    private void startRecord(){
        // A call while the SDK is already recording does nothing, so the counter counts only
        // recordings actually started.
        if(mTalsaTecSdk != null  && !mTalsaTecSdk.isRecording()) {    //如果SDK没有正在录音则往下执行

            Log.w("tracer", "mTalsaTecSdk:" + mTalsaTecSdk);

                //设置录音时的文本
                mTalsaTecSdk.setText(mData.getContent());
                //设置用户Id
                mTalsaTecSdk.setUserId("" + mUserId);
                //录音文件保存的路径
                mTalsaTecSdk.setVoicePath(FileUtils.getM4aFile());
                // 录音次数计数
                hasRecordCounter++;
                // The counter rises before recording begins, so the first round is graded with
                // hasRecordCounter at 1.
                mTalsaTecSdk.beginRecord(); //开始录音

                // 启动进度条
                mCountProgressBar.setVisibility(View.VISIBLE);
                // When the countdown ends, recording stops and evaluation is requested; the
                // listener's onEvaluating and onEvaluateCallback handle what follows.
                mCountProgressBar.setDuration(5000, new CountDownProgressBar.OnFinishListener() {
                    @Override
                    public void onFinish() {
                        mTalsaTecSdk.stopRecord(); //结束录音
                        mTalsaTecSdk.doEvaluating("");  //用音频评测接口对录音进行评测

                        // The bar is reset 50 ms later on the shared Handler, not inside its own
                        // finish callback.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mCountProgressBar.reset();
                            }
                        }, 50);
                    }
                });
        }
    }

    /**
     * 每个音频播放结束之后，回调到此方法
     * 该方法中应该写各种业务代码
     */
    public void onPlayerCompleted(String path) {
        Log.w("tracer", "播放结束回调");
        Log.w("tracer", path+"");
        Log.w("tracer", mData.getVoice()+"");
        // The item's voice path varies by page, so it is compared first. The prompt ends in the
        // recording cue, and the cue's end starts recording.
        if(path.equals(mData.getVoice())) { // 本地提示词条
            mSpeakerAnimator.end();
            playAsset("sound_effect/tishiluyin2.wav");
        } else {
            // Any path not listed here does nothing.
            switch (path) {
                case "sound_effect/tishiluyin2.wav":{
                    startRecord();
                    break;
                }
                // End of the user's playback: clearing isPlayingMdd lets lastStep grade if the
                // result and the reward request are already done.
                case "record_temp.m4a":{ // 本地缓存的用户录音
                    mMicroPhoneAnimator.end();
                    isPlayingMdd = false;
                    Log.w("tracer", "播放用户录音结束");
                    lastStep();
                    break;
                }
                case "sound_effect/Tryagain.mp3" :
                // A retry cue restarts the round: beginMain replays the prompt, which leads to
                // another recording and raises hasRecordCounter.
                case "sound_effect/speaklauder.mp3" :{ // 说大声一点 or 再试一遍~
                    beginMain();
                    break;
                }
                case "sound_effect/Notbad.mp3" :
                case "sound_effect/Good.mp3" :
                case "sound_effect/Great.mp3" :{ //  显示的是：不错，不错就进入下一页
                    Log.w("tracer", "反馈good 或者 great");
                    isShouldGoNext = true;
                    nextPage();
                    break;
                }
            }
        }
    }

    /**
     * The activity logs this value on each page change.
     */
    public String getFlag() {
        return mData.getContent() + "  " + mPostion;
    }


    /**
     * 开始本页流程：重置状态并播放提示词条
     */
    public void beginMain() {
        // Resetting every flag drops a half-finished round, so late SDK results and reward
        // responses are ignored. hasRecordCounter is left as it is. The activity calls this on
        // page selection and restart, and retry cues call it too.
        isMddEvaluating = false;
        isPlayingMdd = false;
        isRequestingCookies = false;
        isTimetoFeadBack = false;
        isShouldGoNext = false;
        // 播放提示词条
        playLocal(mData.getVoice());
        mSpeakerAnimator.start(); // 开始动画
    }

    public void handleFragmentSwith() {
        Log.w("tracer", "handleFragmentSwith");
        // With these two flags cleared, a later evaluation result or reward response from this
        // round does nothing.
        isMddEvaluating = false;
        isRequestingCookies = false;

        // 停止进度条
        mCountProgressBar.reset();
        mCountProgressBar.setVisibility(View.INVISIBLE);
        // The player belongs to the activity, so this silences anything playing on it. The
        // activity calls this before the next page's beginMain.
        assetPlayerManager.clearPlayer(); // 停止播放语音
        mMicroPhoneAnimator.end();
        mSpeakerAnimator.end();

        assetPlayerManager.clearPlayer(); //停止播放录音

        // Restores the microphone icon that onEvaluating swapped for the ear.
        mMicroPhoneImage.setImageResource(R.mipmap.review_mc);

        // Recording is stopped only if the SDK reports it active; any result still to come is
        // dropped because isMddEvaluating is now false.
        if(mTalsaTecSdk != null && mTalsaTecSdk.isRecording()) {
            mTalsaTecSdk.stopRecord(); //强制结束录音
        }
    }
}
