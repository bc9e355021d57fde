/*
 * Runs one review page: it plays an item's voice clip, records a five-second reading of the item's
 * text through the SDK, plays that recording back while the score is computed, and picks a spoken
 * feedback clip from the score. Control moves by chained audio: onPlayerCompleted receives each
 * finished clip's name and starts the next step, while the SDK listener and two Retrofit callbacks
 * feed results in. The boolean flags act as gates shared by these asynchronous paths. lastStep
 * fires only once both the reward request and the recording playback have finished. beginMain
 * starts or restarts the cycle, and handleFragmentSwith tears it down.
 */
package cn.talsatec.english.ui.activity.review;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.talsatec.english.APPAplication;
import cn.talsatec.english.R;
import cn.talsatec.english.animation.CookieAnimationUtils;
import cn.talsatec.english.custom_view.CountDownProgressBar;
import cn.talsatec.english.glide.GlideDynamicNormalUrl;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.MddOjectWrapperForReward;
import cn.talsatec.english.model.mdd.MddObject;
import cn.talsatec.english.model.review.ReviewPictureItem;
import cn.talsatec.english.model.review.ReviewRewardData;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.toolbox.AssetPlayerManager;
import cn.talsatec.english.util.FileUtils;
import cn.talsatec.english.util.UtilHelpers;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.talsatec.library.OnVoiceEvaluateListener;
import com.talsatec.library.TalsaTecSdk;
import com.talsatec.logutil.Logger;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewPictureAloudFragment extends Fragment {
    /**
     * Item at mPostion in the host activity's list; set in onCreate or onViewCreated and read by
     * most methods, so it must not be null once the view exists.
     */
    private ReviewPictureItem mData;
    private ImageView mItemImg;
    private TextView mItemTV;
    private ImageView mSpeakerImage;
    private ImageView mMicroPhoneImage;
    private CountDownProgressBar mCountProgressBar;
    /**
     * Counts recordings started on this page and is never reset, so retries are limited over the
     * fragment's whole life, not per beginMain.
     */
    private int hasRecordCounter = 0;
    /**
     * Maximum number of recordings before a zero or low score moves on instead of asking again.
     */
    private int mRepeatNumber = 3;
    private String mToken;
    private int mUserId;
    private MddObject mddObject;
    ReviewPictureAloudActivity mActivity;
    /**
     * isMddEvaluating drops stale SDK results, isPlayingMdd holds feedback until playback ends,
     * isRequestingCookies holds it until the reward call returns, isTimetoFeadBack arms lastStep,
     * and isShouldGoNext permits nextPage.
     */
    private boolean isMddEvaluating = false;
    private boolean isPlayingMdd = false;
    private boolean isRequestingCookies = false;
    private boolean isTimetoFeadBack = false;
    private boolean isShouldGoNext = false;
    private AssetPlayerManager assetPlayerManager;
    private AnimatorSet mSpeakerAnimator;
    private AnimatorSet mMicroPhoneAnimator;
    private LinearLayout mTipsLayout;
    private View view_text_bg;
    private Handler mHandler;
    private int mPostion;
    private int mLessonId;

    /**
     * Created anew in each onAttach with the listener below, so results always come back to this
     * fragment instance.
     */
    private TalsaTecSdk mTalsaTecSdk;
    private OnVoiceEvaluateListener mVoiceEvaluateListener = new OnVoiceEvaluateListener() {
        @Override
        public void onEvaluating() {
            // Marks an evaluation as in flight so that onEvaluateCallback accepts its result.
            isMddEvaluating = true;
            // Plays back the file the SDK just recorded to; its completion is handled in
            // onPlayerCompleted, which clears isPlayingMdd.
            assetPlayerManager.playshortAudioFromLocal(FileUtils.getM4aFile());
            isPlayingMdd = true;
            mMicroPhoneImage.setImageResource(R.mipmap.ear_set);
            mMicroPhoneAnimator.start();
        }

        @Override
        public void onEvaluateCallback(String result, String mddUuid) {
            Log.w("leashen", "评测结果：" + result);

            // onBeginRecord, onStop, beginMain and handleFragmentSwith clear this flag, so a result
            // that arrives after any of them is dropped.
            if (!isMddEvaluating) {
                return;
            }
            isMddEvaluating = false;
            // A null parse or an object with err_info takes the else branch and is treated as a
            // failed attempt.
            mddObject = new Gson().fromJson(result, MddObject.class);
            if (mddObject != null && mddObject.getErr_info() == null) {

                // The same key goes into the reward payload and the upload, linking the score to
                // the stored audio.
                String key = UtilHelpers.getAudioUrl(mUserId);
                MddOjectWrapperForReward wrapper = new MddOjectWrapperForReward();
                wrapper.setStatus(1);
                wrapper.setKey(key);
                wrapper.setResult(mddObject);
                String mddResult = new Gson().toJson(wrapper);
                // The reward response, not this branch, arms isTimetoFeadBack, so feedback waits
                // for both this request and the playback.
                HttpRequests.getReviewReward(mReviewRewardCallback,
                        mToken, mLessonId, mData.getId(), mddResult);
                isRequestingCookies = true;
                Log.w("leashen", "准备上传音频到oss");
                HttpRequests.uploadAudioToOss(mUploadOssCallback, mToken, key, FileUtils.getM4aFile());
            } else {
                if (mddObject != null && mddObject.getErr_code() == 9999) {
                    Toast.makeText(APPAplication.context(), "网络信号弱， 请检查网络", Toast.LENGTH_LONG).show();
                }
                // No request is pending on failure, so feedback can fire as soon as playback has
                // also ended; lastStep then scores it as zero when mddObject is null, or uses its
                // score otherwise.
                isTimetoFeadBack = true;
                lastStep();
            }
        }

        @Override
        public void onBeginRecord() {
            // A new recording invalidates any result still pending from an earlier one.
            isMddEvaluating = false;
            Log.w("leashen", "开始录音");
        }

        @Override
        public void onStopRecord() {
            Log.w("leashen", "结束录音");
        }
    };

    /**
     * Only logs the upload outcome; nothing in the feedback flow waits on it.
     */
    private Callback<HttpResult<Void>> mUploadOssCallback = new Callback<HttpResult<Void>>() {
        @Override
        public void onResponse(Call<HttpResult<Void>> call, Response<HttpResult<Void>> response) {
            if (response.isSuccessful() && response.code() == 200) {
                HttpResult<Void> result = response.body();
                if (result.getErrCode().equals("0")) {
                    Log.w("leashen", "上传音频到OSS服务器成功");
                    Logger.i("上传音频到OSS服务器成功");
                } else {
                    Log.w("leashen", "上传音频到OSS服务器失败");
                    Logger.i("上传音频到OSS服务器失败 " + result.getErrMsg());
                }
            }
        }

        @Override
        public void onFailure(Call<HttpResult<Void>> call, Throwable t) {
            Log.w("leashen", "上传音频到OSS服务器失败");
            Logger.i("上传音频到OSS服务器失败 " + t.getMessage());
        }
    };

    /**
     * Stores the returned score id in the activity for this position, then tries lastStep.
     */
    private Callback<HttpResult<ReviewRewardData>> mReviewRewardCallback = new Callback<HttpResult<ReviewRewardData>>() {

        @Override
        public void onResponse(Call<HttpResult<ReviewRewardData>> call, Response<HttpResult<ReviewRewardData>> response) {
            // Both outcomes open the feedback gate while the request is still pending, so a failed
            // reward request never blocks the page.
            isTimetoFeadBack = isRequestingCookies;
            isRequestingCookies = false;
            if (response.isSuccessful() && response.code() == 200) {
                HttpResult<ReviewRewardData> result = response.body();
                // A missing body, non-"0" error code or missing data skips the score id but still
                // continues to lastStep.
                if (result != null && result.getErrCode().equals("0") && result.getData() != null) {
                    int reward = result.getData().getRewardAmount();
                    if (mActivity != null) {
                        mActivity.setScoreId(mPostion, result.getData().getScoreId());
                    }

                    if (reward > 0) {
                        Log.w("leashen", "获得曲奇数量：" + reward);
                    }
                }
            }
            Log.w("leashen", "获取曲奇奖励onResponse");
            lastStep();
        }

        @Override
        public void onFailure(Call<HttpResult<ReviewRewardData>> call, Throwable t) {
            isTimetoFeadBack = isRequestingCookies;
            isRequestingCookies = false;
            Log.w("leashen", "获取曲奇奖励失败onFailure");
            lastStep();
        }
    };

    /**
     * The host activity must be a ReviewPictureAloudActivity; onCreate, onAttach and nextPage cast
     * to it.
     */
    public static ReviewPictureAloudFragment newInstance(int postion, int userId, String token, int lessionId) {
        ReviewPictureAloudFragment fragment = new ReviewPictureAloudFragment();
        Bundle args = new Bundle();
        args.putInt("position", postion);
        args.putInt("userId", userId);
        args.putString("token", token);
        args.putInt("lessonId", lessionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps an item already set instead of reloading it from the arguments.
        if (mData != null) {
            return;
        }

        mPostion = getArguments().getInt("position");
        mUserId = getArguments().getInt("userId");
        mLessonId = getArguments().getInt("lessonId");
        mToken = getArguments().getString("token");
        // A null list leaves mData unset here; onViewCreated loads it again later.
        List<ReviewPictureItem> dataList = ((ReviewPictureAloudActivity) getActivity()).getDataList();
        if (dataList != null) {
            mData = dataList.get(mPostion);
        }
    }

    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);
        // Caches the activity's shared player and handler, so completion names come from the
        // player this page shares with the activity.
        this.mActivity = (ReviewPictureAloudActivity) act;
        assetPlayerManager = mActivity.getAssetPlayerManager();
        mHandler = mActivity.getHandler();

        mTalsaTecSdk = new TalsaTecSdk(act.getApplicationContext());
        mTalsaTecSdk.setCallbackListener(mVoiceEvaluateListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review_picture_aloud, container, false);
        view_text_bg = (View) view.findViewById(R.id.bg_view);
        mItemTV = (TextView) view.findViewById(R.id.item_tv);
        mItemImg = (ImageView) view.findViewById(R.id.item_img);
        mCountProgressBar = (CountDownProgressBar) view.findViewById(R.id.cpb_countdown);
        mSpeakerImage = (ImageView) view.findViewById(R.id.speaker_img);
        mMicroPhoneImage = (ImageView) view.findViewById(R.id.micro_phone_img);
        mTipsLayout = (LinearLayout) view.findViewById(R.id.record_tips_layout);
        mSpeakerAnimator = CookieAnimationUtils.getRecordMCAnim(mSpeakerImage);
        mMicroPhoneAnimator = CookieAnimationUtils.getRecordMCAnim(mMicroPhoneImage);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A fragment restored before the activity set its list and player takes them here.
        if (null == mData) {
            mData = mActivity.getDataList().get(mPostion);
            assetPlayerManager = mActivity.getAssetPlayerManager();
        }
        setUI();
    }

    public void setUI() {
        // Empty or missing text hides only the text background; setText still runs with that
        // value.
        if (mData.getContent() == null || mData.getContent().isEmpty()) {
            view_text_bg.setVisibility(View.INVISIBLE);
        }
        mItemTV.setText(mData.getContent());
        if (mData.getPic() != null && !mData.getPic().isEmpty()) {
            String url = mData.getPic();
            if (url != null && !url.isEmpty()) {
                Glide.with(getContext()).load(new GlideDynamicNormalUrl(url)).into(mItemImg);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.w("leashen", "fragment onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.w("leashen", "fragment onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any evaluation result that arrives after the page stops is ignored.
        isMddEvaluating = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once this is null, soundFeedback returns without playing anything.
        if (assetPlayerManager != null) {
            assetPlayerManager = null;
        }
    }

    private void lastStep() {
        // Feedback needs all three: an armed gate, no pending reward request, and no playback. The
        // callback and playback completion both call this, and whichever finishes last gets
        // through. Clearing the gate first stops a second call from repeating the feedback.
        if (this.isTimetoFeadBack == true
                && this.isRequestingCookies == false
                && this.isPlayingMdd == false) {
            this.isTimetoFeadBack = false;
            isPlayingMdd = false;
            if (null == mddObject) {
                soundFeedback("0");
            } else {
                soundFeedback(mddObject.getScore());
            }
        }
    }

    //跳到下一页
    private void nextPage() {
        // Only feedback clips or exhausted retries set the flag, so other callers cannot skip the
        // page.
        if (isShouldGoNext == true) {
            ((ReviewPictureAloudActivity) (getActivity())).next();
        }
    }


    private void soundFeedback(String msg) {
        if (null == assetPlayerManager) {
            return;
        }
        // A score that is not a number is caught below, and no clip plays.
        try {
            float score = 0;
            if (msg == null) {
                score = 0;
            } else {
                score = Float.parseFloat(msg);
            }

            // Score bands: for example, "0" asks to speak louder, "4.5" asks to try again, "5.2"
            // plays Notbad, "8.5" plays Good and "9" plays Great.
            if (score == 0.0) {
                // With mRepeatNumber 3, the first and second recordings are retried, but after the
                // third (counter 3) the page moves on.
                if (hasRecordCounter < mRepeatNumber) {
                    CookieAnimationUtils.getRecordTipsAnimFromLight(mTipsLayout);
                    assetPlayerManager.playSoundEffectFromAssect("sound_effect/speaklauder.mp3");
                } else {
                    isShouldGoNext = true;
                    Log.w("leashen", "读了超过两遍");
                    nextPage();
                }
            } else if (score <= 4.5) {
                if (hasRecordCounter < mRepeatNumber) {
                    assetPlayerManager.playSoundEffectFromAssect("sound_effect/Tryagain.mp3");
                } else {
                    isShouldGoNext = true;
                    Log.w("leashen", "读了超过两遍");
                    nextPage();
                }
            } else if (score <= 6.5) {
                assetPlayerManager.playSoundEffectFromAssect("sound_effect/Notbad.mp3");
            } else if (score <= 8.5) {
                assetPlayerManager.playSoundEffectFromAssect("sound_effect/Good.mp3");
            } else {
                assetPlayerManager.playSoundEffectFromAssect("sound_effect/Great.mp3");
            }

        } catch (NumberFormatException e) {

        }
    }

    public void playLocal(String filepath) {
        Log.w("leashen", "play yyy6: " + filepath);
        assetPlayerManager.playshortAudioFromLocal(filepath);
    }

    public void playAsset(String filepath) {
        Log.w("leashen", "播放录音提示：" + filepath);
        assetPlayerManager.playSoundEffectFromAssect(filepath);
    }

    private void startRecord() {
        // Skips the call if the SDK is already recording, so a repeated prompt completion cannot
        // start a second recording.
        if (null != mTalsaTecSdk && !mTalsaTecSdk.isRecording()) {
            Log.w("leashen", "mTalsaTecSdk:" + mTalsaTecSdk);
            mTalsaTecSdk.setText(mData.getContent());
            mTalsaTecSdk.setUserId(mUserId + "");
            mTalsaTecSdk.setVoicePath(FileUtils.getM4aFile());
            // Counted before recording begins, so the attempt counts even if evaluation fails.
            hasRecordCounter++;
            mTalsaTecSdk.beginRecord();
            mCountProgressBar.setVisibility(View.VISIBLE);
            // The countdown caps recording at 5000 ms, and evaluation only starts when it
            // finishes.
            mCountProgressBar.setDuration(5000, new CountDownProgressBar.OnFinishListener() {
                @Override
                public void onFinish() {
                    // Stopping and then evaluating leads to onEvaluating and later
                    // onEvaluateCallback.
                    mTalsaTecSdk.stopRecord();
                    mTalsaTecSdk.doEvaluating("");
                    // The 50 ms delay lets the finish callback return before the bar is reset.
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

    public void onPlayerCompleted(String name) {
        Log.w("leashen", "播放结束回调");
        Log.w("leashen", "" + name);
        Log.w("leashen", "" + mData.getVoice());
        // The item's own clip is checked first because its name is not one of the fixed cases;
        // when it ends, the recording prompt plays.
        if (name.equals(mData.getVoice())) {
            mSpeakerAnimator.end();
            playAsset("sound_effect/tishiluyin2.wav");

        } else {
            switch (name) {
                // The recording starts only after the prompt clip ends.
                case "sound_effect/tishiluyin2.wav":
                    Log.w("leashen", "" + name);
                    startRecord();
                    break;
                // Retry clips restart the whole cycle, replaying the item voice before the next
                // recording.
                case "sound_effect/speaklauder.mp3":
                case "sound_effect/Tryagain.mp3":

                    beginMain();
                    break;
                // Playback of the recording ends here. If the reward call already returned, this
                // triggers the feedback.
                case "record_temp.m4a":
                    mMicroPhoneAnimator.end();
                    isPlayingMdd = false;
                    Log.w("leashen", "播放用户录音结束");
                    lastStep();
                    break;

                // A passing feedback clip advances once it ends, so the learner hears it in full.
                case "sound_effect/Good.mp3":
                case "sound_effect/Notbad.mp3":
                case "sound_effect/Great.mp3":
                    Log.w("leashen", "反馈good 或者 great");
                    isShouldGoNext = true;
                    nextPage();
                    break;
                default:
                    break;
            }
        }
    }

    public String getFlag() {
        // For example, content "apple" at position 2 gives "apple  2", with two spaces.
        return mData.getContent() + "  " + mPostion;
    }

    public void beginMain() {
        // Clears all gates so results or feedback from an earlier attempt cannot act on this one;
        // hasRecordCounter is kept.
        isMddEvaluating = false;
        isPlayingMdd = false;
        isRequestingCookies = false;
        isTimetoFeadBack = false;
        isShouldGoNext = false;
        // Its completion, matched by name against mData.getVoice(), leads to the recording prompt.
        playLocal(mData.getVoice());
        mSpeakerAnimator.start();
    }


    public void handleFragmentSwith() {
        Log.w("leashen", "handleFragmentSwith");
        // Clearing these drops any pending evaluation result and makes a late reward response
        // leave the gate closed.
        isMddEvaluating = false;
        isRequestingCookies = false;
        isTimetoFeadBack = false;
        mCountProgressBar.reset();
        mCountProgressBar.setVisibility(View.INVISIBLE);
        // Clearing the player before and after ending the animations stops whatever audio this
        // page started.
        assetPlayerManager.clearPlayer();
        mMicroPhoneAnimator.end();
        mSpeakerAnimator.end();
        assetPlayerManager.clearPlayer();
        // Restores the microphone icon that onEvaluating switched to the ear image.
        mMicroPhoneImage.setImageResource(R.mipmap.review_mc);
        if (null != mTalsaTecSdk && mTalsaTecSdk.isRecording()) {
            mTalsaTecSdk.stopRecord();
        }
    }
}
