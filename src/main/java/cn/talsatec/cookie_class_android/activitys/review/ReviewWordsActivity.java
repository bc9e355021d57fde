/*
 * Runs a word-review session: each page of a pager that cannot be swiped shows a word's picture,
 * then plays its video, then a prompt sound, then records the learner for five seconds and sends
 * the recording to a speech-scoring SDK. The score picks a feedback sound, starts a reward request
 * and an audio upload, and the recording is played back. Page flow is driven by completion
 * callbacks from the asset player, the SDK and two HTTP callbacks, and these all meet in nextPage.
 * That method moves on only when three shared flags agree: no playback running, no reward request
 * pending, and a decision to advance made.
 */
package cn.talsatec.cookie_class_android.activitys.review;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.adapter.VPReviewWords;
import cn.talsatec.cookie_class_android.bean_object.MddOjectWrapperForReward;
import cn.talsatec.cookie_class_android.bean_object.login_register.UpdatePwdObject;
import cn.talsatec.cookie_class_android.bean_object.mdd.MddObject;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewRewardObject;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewWordsData;
import cn.talsatec.cookie_class_android.bean_object.review.ReviewWordsObject;
import cn.talsatec.cookie_class_android.custom_view.CountDownProgressBar;
import cn.talsatec.cookie_class_android.custom_view.NoScrollViewPager;
import cn.talsatec.cookie_class_android.tool_box.AnimationUtils;
import cn.talsatec.cookie_class_android.tool_box.AssetPlayerManager;
import cn.talsatec.cookie_class_android.tool_box.FileUtils;
import cn.talsatec.cookie_class_android.tool_box.GlideDynamicNormalUrl;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;
import cn.talsatec.cookie_class_android.tool_box.UtilHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.talsatec.library.OnVoiceEvaluateListener;
import com.talsatec.library.TalsaTecSdk;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click, page-change, first-item and audio-completion listener, so the pager
 * adapter and the asset player call back into the methods below.
 */
public class ReviewWordsActivity extends TalsatecBaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, VPReviewWords.OnFirstItemReady, AssetPlayerManager.OnCompletedListener {

    private NoScrollViewPager mViewPager;
    private ImageView mbackBtn;
    private TextView mCookieNumberTV;
    private VPReviewWords mViewPagerAdapter;
    /**
     * Index of the page being worked on. nextPage increments it and onPageSelected overwrites it
     * with the selected page, and every lookup in mData, the adapter and mMddRecordCounter uses
     * it.
     */
    private int mCurrentPosition = 0;
    private int mLessonId;
    private Context mContext;
    private ReviewWordsObject mReviewWordsObject;

    //语音评测SDK的接口
    private TalsaTecSdk mTalsaTecSdk;
    private Handler mHandler = new Handler();
    private ImageView mRecordImg;
    /**
     * True only between onEvaluating and the first result callback. onBeginRecord and onStop clear
     * it, so a result arriving outside that window is dropped.
     */
    private boolean isMddEvaluating = false;
    /**
     * Set when the current word is done, either after the feedback sound for a good enough score
     * ends or after the last allowed attempt. nextPage clears it after advancing.
     */
    private boolean isShouldGoNext = false;
    /**
     * True while the recording is being played back. It is cleared by the recording's completion
     * in onCompleted, by nextPage and by onStop.
     */
    private boolean isPlayingMdd = false;
    /**
     * True from scoring until either reward callback returns, so the page cannot change while the
     * reward is asked for the current word.
     */
    private boolean isRequestingCookies = false;

    private CountDownProgressBar mCountProgressBar;

    private AssetPlayerManager assetPlayerManager;

    /**
     * Attempts per page position, written by startRecord before each recording. The first attempt
     * stores 1, so with mRepeatNumber 3 the third recording stores 3, and a weak third score ends
     * the word instead of prompting again.
     */
    private HashMap<Integer, Integer> mMddRecordCounter = new HashMap<>();

    private List<ReviewWordsData> mData;

    /**
     * Target gap in milliseconds between a page appearing and its video starting. onPageSelected
     * subtracts the image load time from it.
     */
    public static long DELAY_TIME = 2000;

    private OnVoiceEvaluateListener mVoiceEvaluateListener = new OnVoiceEvaluateListener() {

        @Override
        public void onBeginRecord() {
            isMddEvaluating = false;
        }

        @Override
        public void onStopRecord() {

        }

        @Override
        public void onEvaluating() {
            isMddEvaluating = true;
            // Plays the just-recorded file back while the score is pending. Its completion is what
            // clears isPlayingMdd in onCompleted.
            assetPlayerManager.playshortAudioFromLocal(FileUtils.getM4aFile());
            isPlayingMdd = true;
            AnimationUtils.getRecordMCAnim(mRecordImg).start();
        }

        @Override
        public void onEvaluateCallback(String result, String videoUrl) {
            Log.w("devtag", "评测结果：" + result);
            if (!isMddEvaluating) {
                return;
            }
            isMddEvaluating = false;
            Gson gson = new Gson();
            MddObject mddObject = gson.fromJson(result, MddObject.class);
            // A missing parse result, or one carrying error info, is scored as 0. It still goes
            // through the retry-or-advance rules of soundFeedback but sends no reward and no
            // upload.
            if (mddObject == null || mddObject.getErr_info() != null) {
                soundFeedback("0");
                return;
            }
            // Set before the feedback, whose nextPage then waits for the reward callbacks to clear
            // it, so the reward below is asked for the word that was just scored.
            isRequestingCookies = true;
            soundFeedback(mddObject.getScore());
            //发送奖励请求
            String key = UtilHelpers.getAudioUrl(getLoginUserId());
            MddOjectWrapperForReward mddOjectWrapperForReward = new MddOjectWrapperForReward();
            mddOjectWrapperForReward.setStatus(1);
            mddOjectWrapperForReward.setKey(key);
            mddOjectWrapperForReward.setResult(mddObject);
            Gson gson1 = new Gson();
            String newResult = gson1.toJson(mddOjectWrapperForReward);
            // mCurrentPosition still names the scored word here, because nextPage cannot advance
            // while isRequestingCookies is set.
            HttpRequests.getReviewReward(mReviewRewardCallback, getLoginToken(),
                    mLessonId, mData.get(mCurrentPosition).getId(), newResult);
            Log.w("devtag", "准备上传音频到oss");
            //上传录音到oss
            HttpRequests.uploadAudioToOss(mUploadOssCallback, getLoginToken(), key, FileUtils.getM4aFile());
        }
    };

    /**
     * Only logs the upload outcome. Nothing in the page flow waits on it, and an unsuccessful or
     * non-200 response logs nothing.
     */
    private Callback<UpdatePwdObject> mUploadOssCallback = new Callback<UpdatePwdObject>() {
        @Override
        public void onResponse(Call<UpdatePwdObject> call, Response<UpdatePwdObject> response) {
            if (response.isSuccessful() && response.code() == 200) {
                UpdatePwdObject updatePwdObject = response.body();
                if (updatePwdObject.getErrCode().equals("0")) {
                    Log.w("devtag", "上传音频到OSS服务器成功");
                } else {
                    Log.w("devtag", "上传音频到OSS服务器失败");
                }
            }
        }

        @Override
        public void onFailure(Call<UpdatePwdObject> call, Throwable t) {
            Log.w("devtag", "上传音频到OSS服务器失败");
        }
    };


    private Callback<ReviewRewardObject> mReviewRewardCallback = new Callback<ReviewRewardObject>() {
        @Override
        public void onResponse(Call<ReviewRewardObject> call, Response<ReviewRewardObject> response) {
            // Clears the gate before calling nextPage, on success and failure alike, since
            // nextPage returns early while it is set.
            isRequestingCookies = false;
            if (response.isSuccessful() && response.code() == 200) {
                ReviewRewardObject reviewRewardObject = response.body();
                if (reviewRewardObject != null && reviewRewardObject.getErrCode().equals("0")) {
                    int num = reviewRewardObject.getData().getRewardAmount();
                    // A positive reward amount is added to the on-screen counter; zero or negative
                    // amounts change nothing.
                    if (num > 0) {
                        addCookies(num);
                    }
                }
            }
            Log.w("devtag", "获取曲奇奖励onResponse");
            //请求结束进行下一题
            nextPage();
        }

        @Override
        public void onFailure(Call<ReviewRewardObject> call, Throwable t) {
            isRequestingCookies = false;
            Log.w("devtag", "获取曲奇奖励失败onFailure");
            //请求结束进行下一题
            nextPage();
        }
    };

    /**
     * Treats the counter text as the running total: if the text reads 12 and num is 3, it shows
     * 15. The text must parse as an int, or parseInt throws NumberFormatException.
     */
    private void addCookies(int num) {
        int orignal = Integer.parseInt(mCookieNumberTV.getText().toString());
        orignal += num;
        mCookieNumberTV.setText("" + orignal);
    }


    /**
     * Maps the score string to a feedback sound. A score of 0, or one up to 4.5, asks for a retry
     * while attempts remain. Above that, up to 6.5 plays Notbad, up to 8.5 plays Good, and
     * anything higher plays Great. For example, 5.0 plays Notbad, while 3.2 on the second attempt
     * plays Tryagain, whose completion replays the prompt and records again. The score must parse
     * as a float.
     */
    private void soundFeedback(String score) {
        int counter = 0;
        if (mMddRecordCounter.containsKey(mCurrentPosition)) {
            counter = mMddRecordCounter.get(mCurrentPosition);
        }
        float realScore = Float.parseFloat(score);
        if (realScore == 0) {
            if (counter < mRepeatNumber) {
                assetPlayerManager.playSoundEffectFromAssect("sound_effect/speaklauder.mp3");
            } else {
                // On the last attempt the word is marked done at once. nextPage returns here while
                // the playback or reward flag is still set, and the later recording-completion or
                // reward callback then advances.
                isShouldGoNext = true;
                Log.w("devtag", "读了超过两遍");
                nextPage();
            }
        } else if (realScore <= 4.5) {
            if (counter < mRepeatNumber) {
                assetPlayerManager.playSoundEffectFromAssect("sound_effect/Tryagain.mp3");
            } else {
                isShouldGoNext = true;
                Log.w("devtag", "读了超过两遍");
                nextPage();
            }
        } else if (realScore <= 6.5) {
            assetPlayerManager.playSoundEffectFromAssect("sound_effect/Notbad.mp3");
        } else if (realScore <= 8.5) {
            assetPlayerManager.playSoundEffectFromAssect("sound_effect/Good.mp3");
        } else {
            assetPlayerManager.playSoundEffectFromAssect("sound_effect/Great.mp3");
        }
    }

    /**
     * Sets the SDK up for the current word and its output file, counts the attempt, then records
     * for a fixed 5000 ms countdown. When the bar finishes, recording stops and evaluation begins,
     * which leads to onEvaluating and onEvaluateCallback. The bar is reset 50 ms later on the
     * handler.
     */
    private void startRecord() {
        mTalsaTecSdk.setText(mData.get(mCurrentPosition)
                .getContent());
        mTalsaTecSdk.setUserId("" + getLoginUserId());
        String path = FileUtils.getM4aFile();
        mTalsaTecSdk.setVoicePath(path);
        if (!mMddRecordCounter.containsKey(mCurrentPosition)) {
            mMddRecordCounter.put(mCurrentPosition, 1);
        } else {
            int value = mMddRecordCounter.get(mCurrentPosition);
            mMddRecordCounter.put(mCurrentPosition, ++value);
        }
        mTalsaTecSdk.beginRecord();
        mCountProgressBar.setDuration(5 * 1000, new CountDownProgressBar.OnFinishListener() {
            @Override
            public void onFinish() {
                mTalsaTecSdk.stopRecord();
                mTalsaTecSdk.doEvaluating("");
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCountProgressBar.reset();
                    }
                }, 50);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_words);
        mContext = this;
        // The lesson id defaults to 1 when the intent carries none. The parcelable "data" extra
        // must be present, since its list is read at once.
        mLessonId = getIntent().getIntExtra("lessonId", 1);
        mReviewWordsObject = getIntent().getParcelableExtra("data");
        mData = mReviewWordsObject.getData();

        mbackBtn = findViewById(R.id.back_btn);
        mCookieNumberTV = findViewById(R.id.cookie_number_tv);
        mViewPager = findViewById(R.id.review_words_vp);
        mCountProgressBar = findViewById(R.id.cpb_countdown);
        mRecordImg = findViewById(R.id.record_ic_imge);
        // Swiping is turned off, so pages change only through nextPage.
        mViewPager.setNoScroll(true);


        mViewPagerAdapter = new VPReviewWords(mContext,
                mData);
        // The first page's video is started by the adapter's onFirstDelay callback; later pages
        // start theirs from onPageSelected.
        mViewPagerAdapter.setOnFirstItemReady(this);
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        mbackBtn.setOnClickListener(this);
        mTalsaTecSdk = new TalsaTecSdk(getApplicationContext());
        assetPlayerManager = new AssetPlayerManager(getApplicationContext());
        assetPlayerManager.setOnCompletedListener(this);
        mTalsaTecSdk.setCallbackListener(mVoiceEvaluateListener);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            this.finish();
        }
    }

    private int mRepeatNumber = 3;

    /**
     * Advances only when no playback runs, no reward request is pending and the word is marked
     * done. Any callback that calls it while a gate is closed just returns, and the callback that
     * opens the last gate does the move. Past the last page the activity finishes. The flags are
     * reset so the next page starts fresh.
     */
    private void nextPage() {
        if (isPlayingMdd || isRequestingCookies || !isShouldGoNext) {
            return;
        }
        if (++mCurrentPosition < mData.size()) {
            // setCurrentItem triggers onPageSelected, which starts the picture-then-video sequence
            // for the new page.
            mViewPager.setCurrentItem(mCurrentPosition);
        } else {
            this.finish();
        }
        isShouldGoNext = false;
        isRequestingCookies = false;
        isPlayingMdd = false;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.w("devtag", "当前选中位置：" + position);
        mCurrentPosition = position;
        // Without an image view from the adapter, the page gets no picture and no video.
        final ImageView imageView = mViewPagerAdapter.getImageViewByPositon(position);
        if (imageView == null) {
            return;
        }
        // The video starts about DELAY_TIME after the page is shown, counting image load time. A
        // load of 700 ms leaves 1300 ms; a load of 2500 ms leaves 0. With no picture the full 2000
        // ms is used, and a failed load counts like a finished one.
        final Long timeStart = System.currentTimeMillis();
        String pic = mData.get(position).getPic();
        Log.w("devtag", "加载图片：" + pic);
        if (pic == null || pic.isEmpty()) {
            playVideoDelay(DELAY_TIME);
            return;
        }
        Glide.with(mContext).load(new GlideDynamicNormalUrl(pic)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                Log.w("devtag", "图片加载失败");
                long costTime = System.currentTimeMillis() - timeStart;
                playVideoDelay(costTime > DELAY_TIME ? 0 : DELAY_TIME - costTime);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                Log.w("devtag", "图片加载成功");
                long costTime = System.currentTimeMillis() - timeStart;//图片加载的时间
                long play_delay = costTime > DELAY_TIME ? 0 : DELAY_TIME - costTime;
                playVideoDelay(play_delay);
                return false;
            }
        }).into(imageView);
    }

    public void playVideoDelay(long delay) {
        Log.w("devtag", "准备播放视频， 延时：" + delay);
        // Each call posts the same runnable, so removeCallbacks in onDestroy drops every pending
        // post of it.
        mHandler.postDelayed(playVideoRunnable, delay);
    }

    Runnable playVideoRunnable = new Runnable() {
        @Override
        public void run() {
            playVideo();
        }
    };

    /**
     * Hides the picture even when the page has no player, then resumes the adapter's player and
     * listens for its events. Event 2006 stops the video and plays the prompt sound, whose
     * completion in onCompleted starts recording.
     */
    private void playVideo() {
        Log.w("devtag", "播放视频：0000:" + mData.get(mCurrentPosition).getVideo());
        final TXVodPlayer txVodPlayer = mViewPagerAdapter.getVideoPlayer(mCurrentPosition);
        ImageView imageView = mViewPagerAdapter.getImageViewByPositon(mCurrentPosition);
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (txVodPlayer == null) {
            return;
        }
        Log.w("devtag", "播放视频：1111");
        txVodPlayer.resume();
        txVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                // 2005: 播放进度
                if (event == 2005) {
                    param.getInt("EVT_PLAYABLE_DURATION_MS");
                    param.getInt("EVT_PLAY_PROGRESS");
                    param.getInt("EVT_PLAY_DURATION");
                } else if (event == 2004) {
                    Log.w("devtag", "开始播放:" + event);
                } else if (event == 2007) {
                    Log.w("devtag", "正在加载:" + event);
                } else if (event == 2006) {
                    Log.w("devtag", "播放结束:" + event);
                    stopVideo();
                    //播放声音
                    assetPlayerManager.playSoundEffectFromAssect("sound_effect/tishiluyin2.wav");
                } else if (event == 2013) {
                    Log.w("devtag", "播放器已准备好:" + event);
                } else {
                    Log.w("devtag", "其他播放状态：" + event);
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {
            }
        });

    }

    /**
     * Stops the current page's player if it is playing and destroys its video view. It runs after
     * the video ends and again on destroy.
     */
    private void stopVideo() {
        TXVodPlayer txVodPlayer = mViewPagerAdapter.getVideoPlayer(mCurrentPosition);
        if (txVodPlayer != null && txVodPlayer.isPlaying()) {
            txVodPlayer.stopPlay(true);
        }
        TXCloudVideoView videoView = mViewPagerAdapter.getVideoView(mCurrentPosition);
        if (videoView != null) {
            videoView.onDestroy();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing this first makes any evaluation result that arrives after stop be ignored.
        isMddEvaluating = false;
        if (mTalsaTecSdk.isRecording()) {
            mTalsaTecSdk.stopRecord();
        }
        if (assetPlayerManager != null) {
            assetPlayerManager.clearPlayer();
        }
        isPlayingMdd = false;
        mCountProgressBar.clear();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(playVideoRunnable);
        stopVideo();
        super.onDestroy();
    }

    @Override
    public void onFirstDelay(long delayTime) {
        Log.w("devtag", "onFirstDelay: " + delayTime);
        playVideoDelay(delayTime);
    }

    @Override
    public void onCompleted(String filePath) {
        // Each sound's completion drives the next step. The prompt starts recording, and the end
        // of the recording's playback clears its gate and tries to advance. The good-score sounds
        // mark the word done and advance, and the retry sounds replay the prompt. Any other path
        // matches no case and does nothing.
        switch (filePath) {
            case "sound_effect/tishiluyin2.wav":
                startRecord();
                break;
            case "record_temp.m4a":
                isPlayingMdd = false;
                Log.w("devtag", "播放录音结束");
                nextPage();
                break;
            case "sound_effect/Great.mp3":
            case "sound_effect/Good.mp3":
            case "sound_effect/Notbad.mp3":
                Log.w("devtag", "反馈good 或者 great");
                isShouldGoNext = true;
                nextPage();
                break;
            case "sound_effect/speaklauder.mp3":
            case "sound_effect/Tryagain.mp3":
                assetPlayerManager.playSoundEffectFromAssect("sound_effect/tishiluyin2.wav");
                break;
        }
    }

    @Override
    public void onStop(String filePath) {
    }
}
