/*
 * Runs a timed word-review session in which each pager page shows a picture, plays a video and
 * then records the learner saying the word. Once the video ends, a prompt sound triggers a
 * five-second recording; the recording is evaluated, played back, and answered with a feedback
 * sound picked from the score. A high score, or a third low-scoring attempt, advances to the next
 * word, while a low score re-prompts. Moving on is gated by shared flags so that recording
 * playback and the reward request must both finish first, in either order, before the page
 * changes.
 */
package cn.talsatec.english.ui.activity.review;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.talsatec.english.R;
import cn.talsatec.english.adapter.VPReviewWords;
import cn.talsatec.english.animation.CookieAnimationUtils;
import cn.talsatec.english.custom_view.CountDownProgressBar;
import cn.talsatec.english.custom_view.NoScrollViewPager;
import cn.talsatec.english.databinding.ActivityReviewWordsBinding;
import cn.talsatec.english.glide.GlideDynamicNormalUrl;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.MddOjectWrapperForReward;
import cn.talsatec.english.model.mdd.MddObject;
import cn.talsatec.english.model.review.ReviewRewardData;
import cn.talsatec.english.model.review.ReviewWordsData;
import cn.talsatec.english.model.review.ReviewWordsObject;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.toolbox.AssetPlayerManager;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.FileUtils;
import cn.talsatec.english.util.SPUtil;
import cn.talsatec.english.util.UtilHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.talsatec.library.OnVoiceEvaluateListener;
import com.talsatec.library.TalsaTecSdk;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewWordsActivity extends TalsatecBaseActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener, VPReviewWords.OnFirstItemReady, AssetPlayerManager.OnCompletedListener {
    /**
     * Total lead-in, in milliseconds, from a page being selected to its video starting; image
     * loading time is subtracted from it.
     */
    public static long DELAY_TIME = 2000;
    private Context mContext;
    /**
     * Index into mData of the word being reviewed; used as the key for attempt counts and for
     * lookups from the adapter.
     */
    private int mCurrentPosition = 0;
    private Handler mHandler = new Handler();

    //intent params
    private ReviewWordsObject mReviewWordsObject;
    /**
     * The words to review in page order; once mCurrentPosition reaches its size, the activity
     * finishes.
     */
    private List<ReviewWordsData> mData;
    private int mLessonId;
    private MddObject mddObject;
    //flag
    private boolean isMddEvaluating = false; //mdd正在评测，用来过滤评测之后的情况
    private boolean isShouldGoNext = false; // 收到反馈，可以切换到下一个
    private boolean isPlayingMdd = false; // 如果正在播放录音，就暂时不切换到下个单词
    private boolean isRequestingCookies = false;//是否正在请求曲奇币奖励
    private boolean isMddFailed = false; // 评测失败时录音仍在播放，等播放结束再反馈


    //每个位置的录音次数
    private HashMap<Integer, Integer> mMddRecordCounter = new HashMap<>();

    //Views

    private ActivityReviewWordsBinding binding;

    private TalsaTecSdk mTalsaTecSdk;
    private ImageView mbackBtn;
    private TextView mCookieNumberTV;
    private NoScrollViewPager mViewPager;
    private VPReviewWords mViewPagerAdapter;
    private CountDownProgressBar mCountProgressBar;
    private ImageView mRecordImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_words);
        mContext = this;

        //get data from Intent
        mLessonId = getIntent().getIntExtra("lessonId", 1);

        // Assumes the intent carries the parcelable under this key, because getData() is called on
        // it straight away.
        mReviewWordsObject = getIntent().getParcelableExtra("data");
        mData = mReviewWordsObject.getData();

        mbackBtn = findViewById(R.id.back_btn);
        mCookieNumberTV = findViewById(R.id.cookie_number_tv);
        mViewPager = findViewById(R.id.review_words_vp);
        mCountProgressBar = findViewById(R.id.cpb_countdown);
        mRecordImg = findViewById(R.id.record_ic_imge);

        // Paging is driven only by nextPage through setCurrentItem, so user swipes are disabled.
        mViewPager.setNoScroll(true);
        mViewPagerAdapter = new VPReviewWords(mContext, mData);
        // ViewPager does not report page 0 as selected when the adapter is set, so the first video
        // is started through onFirstDelay instead of onPageSelected.
        mViewPagerAdapter.setOnFirstItemReady(this);
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.addOnPageChangeListener(this);

        mbackBtn.setOnClickListener(this);


        mTalsaTecSdk = new TalsaTecSdk(getApplicationContext());

        assetPlayerManager = AssetPlayerManager.getInstance();
        // 监听播放完成。
        assetPlayerManager.setOnCompletedListener(this);
        // 监听评测结果
        mTalsaTecSdk.setCallbackListener(mVoiceEvaluateListener);
    }

    /**
     * Adds to the counter shown on screen by parsing its current text, so that label must hold an
     * integer string; for example, "12" plus 3 becomes "15".
     */
    private void addCookies(int addNumber){
        String currentNumber = mCookieNumberTV.getText().toString();
        int cn = Integer.parseInt(currentNumber);
        cn += addNumber;
        mCookieNumberTV.setText(cn + "");
    }

    private OnVoiceEvaluateListener mVoiceEvaluateListener = new OnVoiceEvaluateListener() {

        @Override
        public void onBeginRecord() {
            // A new attempt clears the state left by the previous evaluation so that stale results
            // and failures are not applied to it.
            isMddEvaluating = false;
            isMddFailed = false;
        }

        @Override
        public void onEvaluating() {
            // Marks that evaluation has started, so onEvaluateCallback only acts on results that
            // follow this point; onStop clears the flag, so results arriving after the activity
            // stops are dropped.
            isMddEvaluating = true;
            // The learner's recording is played back while the result is pending, and isPlayingMdd
            // holds off page changes until onCompleted reports that this playback has ended.
            assetPlayerManager.playshortAudioFromLocal(FileUtils.getM4aFile());
            isPlayingMdd = true;
            CookieAnimationUtils.getRecordMCAnim(mRecordImg).start();
        }

        @Override
        public void onEvaluateCallback(String result, String mddUuid) {
            Log.w("ReviewWords", "评测结果：" + result);
            if (!isMddEvaluating){
                return;
            }
            isMddEvaluating = false;
            mddObject = new Gson().fromJson(result, MddObject.class);
            // If the result cannot be parsed or reports an error and playback is still running,
            // the failure is stored and handled as score "0" once playback ends; otherwise the
            // zero-score feedback is given at once.
            if (mddObject == null || mddObject.getErr_info() != null){
                if (isPlayingMdd){
                    isMddFailed = true;
                }else{
                    soundFeedback("0");
                }
                return;
            }
            // 获取曲奇币奖励，同时上传录音到OSS服务器
            String aliyunRecordPath = UtilHelpers.getAudioUrl(SPUtil.getLoginUserId());
            MddOjectWrapperForReward wrapper = new MddOjectWrapperForReward();
            wrapper.setStatus(1);
            wrapper.setKey(aliyunRecordPath);
            wrapper.setResult(mddObject);
            String mddObjToString = new Gson().toJson(wrapper);
            // The reward request carries the evaluation wrapped with the storage key of the
            // recording, and its callback is what finally calls nextPage.
            HttpRequests.getReviewReward(mReviewRewardCallback,
                    SPUtil.getLoginToken(),
                    mLessonId,
                    mData.get(mCurrentPosition).getId(),
                    mddObjToString);
            // Set while the reward request is pending, which makes nextPage return early until
            // either reward callback clears it.
            isRequestingCookies = true;
            Log.w("ReviewWords", "准备上传音频到oss");
            HttpRequests.uploadAudioToOss(mUploadOssCallback,
                    SPUtil.getLoginToken(),
                    aliyunRecordPath,
                    FileUtils.getM4aFile());
        }

        @Override
        public void onStopRecord() {

        }
    };

    /**
     * Only logs the outcome of the upload, and has no effect on paging or feedback.
     */
    private Callback<HttpResult<Void>> mUploadOssCallback = new Callback<HttpResult<Void>>() {
        @Override
        public void onResponse(@NonNull Call<HttpResult<Void>> call, @NonNull Response<HttpResult<Void>> response) {
            if (response.isSuccessful() && response.code() == 200) {
                if (response.body().getErrCode().equals("0")) {
                    Log.w("ReviewWords", "上传音频到OSS服务器成功");
                }else{
                    Log.w("ReviewWords", "上传音频到OSS服务器失败");
                }
            }
        }
        @Override
        public void onFailure(Call<HttpResult<Void>> call, Throwable t) {
            Log.w("ReviewWords", "上传音频到OSS服务器失败");
        }
    };


    private Callback<HttpResult<ReviewRewardData>> mReviewRewardCallback = new Callback<HttpResult<ReviewRewardData>>() {
        @Override
        public void onResponse(@NonNull Call<HttpResult<ReviewRewardData>> call, @NonNull Response<HttpResult<ReviewRewardData>> response) {
            isRequestingCookies = false;
            if (response.isSuccessful() && response.code() == 200) {
                HttpResult<ReviewRewardData> data = response.body();
                // The counter is raised only for a successful response with error code "0" and a
                // positive amount; every other outcome still continues to nextPage.
                if (data != null && data.getErrCode().equals("0") && data.getData() != null) {
                    ReviewRewardData rewardData = data.getData();
                    int rewardAmount = rewardData.getRewardAmount();
                    if (rewardAmount > 0){
                        addCookies(rewardAmount);
                    }
                }
            }
            Log.w("ReviewWords", "获取曲奇奖励onResponse");
            // The page moves only if the feedback has already set isShouldGoNext; if the feedback
            // sound finishes later, its own nextPage call performs the move.
            nextPage();
        }

        @Override
        public void onFailure(@NonNull Call<HttpResult<ReviewRewardData>> call, @NonNull Throwable t) {
            isRequestingCookies = false;
            Log.w("ReviewWords", "获取曲奇奖励失败onFailure");
            nextPage();
        }
    };


    /**
     * Maximum number of attempts per word at a score of 4.5 or below; once the count reaches it,
     * the word is passed instead of retried.
     */
    private int mRepeatNumber = 3;
    /**
     * Chooses a feedback sound by score: 0 gives the speak-louder clip, up to 4.5 gives try-again,
     * up to 6.5 gives not-bad, up to 8.5 gives good, and anything higher gives great. Negative
     * values fall into the try-again range. For example, on the third recording of a word a score
     * of 3.0 gives num 3, which is at least 3, so the word advances with no sound.
     */
    private void soundFeedback(String score) {
        if (score == null){
            return;
        }
        int num = 0;
        if (mMddRecordCounter.containsKey(mCurrentPosition)){
            num = mMddRecordCounter.get(mCurrentPosition).intValue();
        }
        try{
            float scoref = Float.parseFloat(score);
            if (scoref == 0 ){
                if (num >= mRepeatNumber){
                    isShouldGoNext = true;
                    Log.w("ReviewWords", "读了超过两遍");
                    nextPage();
                }else{
                    assetPlayerManager.playSoundEffectFromAssect("sound_effect/speaklauder.mp3");
                }
            }else if (scoref <= 4.5){
                if (num >= mRepeatNumber){
                    isShouldGoNext = true;
                    Log.w("ReviewWords", "读了超过两遍");
                    nextPage();
                }else{
                    assetPlayerManager.playSoundEffectFromAssect("sound_effect/Tryagain.mp3");
                }
            }else if (scoref <= 6.5){
                assetPlayerManager.playSoundEffectFromAssect("sound_effect/Notbad.mp3");
            }else if (scoref <= 8.5){
                assetPlayerManager.playSoundEffectFromAssect("sound_effect/Good.mp3");
            }else{
                assetPlayerManager.playSoundEffectFromAssect("sound_effect/Great.mp3");
            }
        }catch(NumberFormatException e){
        }
    }

    /**
     * Configures the SDK with the current word text and the recording file, counts the attempt,
     * and starts a five-second countdown whose end stops the recording and triggers evaluation.
     */
    private void startRecord() {
        mTalsaTecSdk.setText(mData.get(mCurrentPosition).getContent());
        mTalsaTecSdk.setUserId(SPUtil.getLoginUserId() + "");
        mTalsaTecSdk.setVoicePath(FileUtils.getM4aFile());

        // The first attempt at a position stores 1, so the limit check in soundFeedback counts
        // this attempt as well.
        if (!mMddRecordCounter.containsKey(mCurrentPosition)){
            mMddRecordCounter.put(mCurrentPosition, 1);
        }else{
            int num = mMddRecordCounter.get(mCurrentPosition);
            num += 1;
            mMddRecordCounter.put(mCurrentPosition, num);
        }
        mTalsaTecSdk.beginRecord();
        mCountProgressBar.setDuration(5000, new CountDownProgressBar.OnFinishListener() {
            @Override
            public void onFinish() {
                mTalsaTecSdk.stopRecord();
                mTalsaTecSdk.doEvaluating("");
                // The progress bar is reset shortly after its finish callback rather than from
                // inside that callback.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCountProgressBar.reset();
                    }
                },50);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            this.finish();
        }
    }

    /**
     * Advances only when playback of the recording and the reward request are both done and the
     * feedback has allowed a move; each of those events calls this method, so whichever finishes
     * last performs the page change.
     */
    private void nextPage(){
        if (isPlayingMdd || isRequestingCookies){
            return;
        }
        if (isShouldGoNext){
            mCurrentPosition++;
            if(mCurrentPosition < mData.size()){
                mViewPager.setCurrentItem(mCurrentPosition);
            }else{
                // Past the last word the session simply closes.
                this.finish();
            }
            // The flags are cleared here so the next word starts from a neutral state.
            isShouldGoNext = false;
            isRequestingCookies = false;
            isPlayingMdd = false;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {  }

    @Override
    public void onPageScrollStateChanged(int i) {  }

    @Override
    public void onPageSelected(int i) {
        Log.w("ReviewWords", "当前选中位置：" + i);
        // Keeps mCurrentPosition in step with the pager; the move itself was requested from
        // nextPage.
        mCurrentPosition = i;

        // 加载图片
        ImageView mPicImageView = mViewPagerAdapter.getImageViewByPositon(mCurrentPosition);
        if (mPicImageView == null) {
            return;
        }
        final Long timeStart = System.currentTimeMillis();
        String url = mData.get(mCurrentPosition).getPic();
        Log.w("ReviewWords", "加载图片："+ url);

        // A word with no picture waits the full DELAY_TIME before its video plays.
        if (url == null || url.isEmpty()){
            playVideoDelay(DELAY_TIME);
            return;
        }

        Glide.with(mContext)
                .load(new GlideDynamicNormalUrl(url))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.w("ReviewWords", "图片加载失败");
                        long failTime = System.currentTimeMillis() - timeStart;
                        // Waits only for the part of DELAY_TIME the load has not already used; for
                        // example, a failure after 500 ms waits 1500 ms, and one after 2500 ms
                        // plays at once.
                        playVideoDelay(failTime > DELAY_TIME ? 0 : DELAY_TIME - failTime);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Log.w("ReviewWords", "图片加载成功");
                        long endTime = System.currentTimeMillis();
                        // 计算图片加载时间，用2秒减去图片加载时间，才是真正需要延时的时间
                        long time = endTime - timeStart;
                        playVideoDelay(time > DELAY_TIME ? 0 : DELAY_TIME - time);
                        return false;
                    }
                })
                .into(mPicImageView);
    }

    @Override
    public void onFirstDelay(long delay) {
        Log.w("ReviewWords", "onFirstDelay: " + delay);
        playVideoDelay(delay);
    }

    /**
     * Each call posts the shared runnable again, so onDestroy can cancel any pending start with a
     * single removeCallbacks.
     */
    public void playVideoDelay(long delay) {
        Log.w("ReviewWords", "准备播放视频， 延时："+ delay);
        mHandler.postDelayed(playVideoRunnable, delay);
    }

    Runnable playVideoRunnable = new Runnable() {
        @Override
        public void run() {
            playVideo();
        }
    };

    /**
     * Plays the video for the page at mCurrentPosition when the runnable fires, and returns
     * quietly if the adapter has no player for that page.
     */
    private void playVideo() {
        Log.w("ReviewWords", "播放视频：0000:" + mData.get(mCurrentPosition).getVideo());

        BasicVideoPlayManager mVideo = mViewPagerAdapter.getVideoPlayer(mCurrentPosition);
        if (mVideo == null){
            return;
        }
        mVideo.setOnVideoPlayStatusListerner(new BasicVideoPlayManager.OnVideoPlayStatus() {
            @Override
            public void onStarPlay() {
                // The picture is hidden once the video starts so that the video is not covered.
                ImageView mPicImageView = mViewPagerAdapter.getImageViewByPositon(mCurrentPosition);
                if (mPicImageView != null) {
                    mPicImageView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onComplete() { // 视频播放完成，播放tishiluyin2.wav
                // This prompt's completion is routed through onCompleted to startRecord, which
                // starts the recording step.
                assetPlayerManager.playSoundEffectFromAssect("sound_effect/tishiluyin2.wav");
            }
        });
        Log.w("ReviewWords", "播放视频：1111");
        mVideo.play();
    }

    private void stopVideo() {
        BasicVideoPlayManager mVideo = mViewPagerAdapter.getVideoPlayer(mCurrentPosition);
        if (mVideo != null){
            mVideo.stopPlay();
        }
    }

    /**
     * Drives the cycle from the name of each clip that finishes: recording playback leads to score
     * feedback, the prompt leads to recording, a low-score sound re-plays the prompt, and a
     * good-score sound allows advancing.
     */
    @Override
    public void onCompleted(String name) {
        switch (name){
            case "record_temp.m4a":
                isPlayingMdd = false;
                Log.w("ReviewWords", "播放录音结束");
                // A failure stored during playback is now reported as score "0", so it follows the
                // same retry limit as a silent attempt.
                if (isMddFailed){
                    isMddFailed = false;
                    soundFeedback("0");
                    return;
                }
                if(mddObject == null){
                    return;
                }
                soundFeedback(mddObject.getScore());
                break;
            case "sound_effect/tishiluyin2.wav":
                startRecord();
                break;
            case "sound_effect/speaklauder.mp3":
            case "sound_effect/Tryagain.mp3":
                assetPlayerManager.playSoundEffectFromAssect("sound_effect/tishiluyin2.wav");
                break;
            case "sound_effect/Notbad.mp3":
            case "sound_effect/Good.mp3":
            case "sound_effect/Great.mp3":
                Log.w("ReviewWords", "反馈good 或者 great");
                // An acceptable score allows the move, but nextPage still waits if the reward
                // request is pending.
                isShouldGoNext = true;
                nextPage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop(String name) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing this flag makes any evaluation result that arrives after the activity stops be
        // ignored.
        isMddEvaluating = false;
        if (mTalsaTecSdk.isRecording()){
            mTalsaTecSdk.stopRecord();
        }
        if(assetPlayerManager != null) {
            assetPlayerManager.clearPlayer();
        }
        // The playback flag is cleared because clearing the player means its completion callback
        // is not awaited here.
        isPlayingMdd = false;
        mCountProgressBar.clear();
    }


    @Override
    protected void onDestroy() {
        // Removes any pending video start so it cannot run against this activity after it is
        // destroyed.
        mHandler.removeCallbacks(playVideoRunnable);
        stopVideo();
        if(assetPlayerManager != null) {
            assetPlayerManager = null;
        }
        super.onDestroy();
    }
}
