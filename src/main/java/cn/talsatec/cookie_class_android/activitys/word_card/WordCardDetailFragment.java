/*
 * Runs one word-card page: it shows the card's picture and word, plays its standard pronunciation,
 * records the reader and has TalsaTecSdk score the recording, then plays a feedback sound chosen
 * by the score. newInstance packs position, card, user id and token into the arguments. onAttach
 * builds this fragment's own audio player and SDK, and onCreateView wires the speaker and recorder
 * buttons. The host activity calls setUI and beginMain when the page is selected and
 * handleFragmentSwith when it is left. A recording ends on a second tap or after four seconds, and
 * the score arrives in mVoiceEvaluateListener; a clean result sends a reward request and an audio
 * upload. lastStep then turns the score into a sound effect, and its completion may show a short
 * grade dialog.
 */
package cn.talsatec.cookie_class_android.activitys.word_card;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.dialogs.DialogIpGood;
import cn.talsatec.cookie_class_android.bean_object.MddOjectWrapperForReward;
import cn.talsatec.cookie_class_android.bean_object.login_register.UpdatePwdObject;
import cn.talsatec.cookie_class_android.bean_object.mdd.MddObject;
import cn.talsatec.cookie_class_android.bean_object.word_card.WordCardData;
import cn.talsatec.cookie_class_android.bean_object.word_card.WordCardRewardObject;
import cn.talsatec.cookie_class_android.tool_box.AssetPlayerManager;
import cn.talsatec.cookie_class_android.tool_box.FileUtils;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;
import cn.talsatec.cookie_class_android.tool_box.UtilHelpers;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.talsatec.library.OnVoiceEvaluateListener;
import com.talsatec.library.TalsaTecSdk;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WordCardDetailFragment extends Fragment implements AssetPlayerManager.OnCompletedListener {
    private final static String VALUE_POSITION = "position";
    private final static String VALUE_DATA = "data";
    private final static String VALUE_USER_ID = "userId";
    private final static String VALUE_TOKEN = "token";

    /**
     * Pager position from the arguments; used only in log text and getFlag.
     */
    private int mPostion;
    private WordCardData mData;
    private ImageView mSpeakerImg;
    private ImageView mRecorderImg;
    private TextView mItemTv;
    private ImageView mItemImg;
    private AssetPlayerManager assetPlayerManager;
    private TalsaTecSdk mTalsaTecSdk;
    private AnimationDrawable mSpeakerAnimator;
    private AnimationDrawable mRecorderAnimator;
    private String mToken;
    private int mUserId;
    /**
     * A score result is handled only while this is true, that is, after the SDK reported
     * onEvaluating and before the next reset. onBeginRecord, beginMain, onStop and the handled
     * callback itself clear it, so each evaluation triggers feedback at most once.
     */
    private boolean isMddEvaluating = false;
    /**
     * Bound to the main looper, so the auto-stop and dialog-dismiss runnables run on the UI
     * thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Auto-stop posted four seconds after recording starts. It resets the recorder animation to
     * its first frame and, if the SDK is still recording, stops and submits the recording for
     * scoring.
     */
    private Runnable mStopRecordRunnable = new Runnable() {
        @Override
        public void run() {
            if (mRecorderAnimator.isRunning()) {
                mRecorderAnimator.selectDrawable(0);
                mRecorderAnimator.stop();
            }
            if (mTalsaTecSdk.isRecording()) {
                Log.w("wordcard", "自动停止录音");
                mTalsaTecSdk.stopRecord();
                mTalsaTecSdk.doEvaluating("");
            }

        }
    };

    /**
     * Everything goes into the arguments Bundle, which the framework keeps when it re-creates the
     * fragment; instances must come from here because onCreate reads getArguments() without a null
     * check.
     */
    public static WordCardDetailFragment newInstance(int position, WordCardData data, int userId, String token) {
        WordCardDetailFragment fragment = new WordCardDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(VALUE_POSITION, position);
        bundle.putInt(VALUE_USER_ID, userId);
        bundle.putString(VALUE_TOKEN, token);
        bundle.putParcelable(VALUE_DATA, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this instance already holds its card, the arguments are not read again.
        if (mData != null) {
            return;
        }
        mPostion = getArguments().getInt(VALUE_POSITION);
        mUserId = getArguments().getInt(VALUE_USER_ID);
        mToken = getArguments().getString(VALUE_TOKEN);
        mData = getArguments().getParcelable(VALUE_DATA);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A fresh player and SDK are built on each attach; the player reports completions to
        // onCompleted, and the SDK sends recording and score events to mVoiceEvaluateListener.
        assetPlayerManager = new AssetPlayerManager(getContext());
        assetPlayerManager.setOnCompletedListener(this);
        mTalsaTecSdk = new TalsaTecSdk(activity.getApplicationContext());
        mTalsaTecSdk.setCallbackListener(mVoiceEvaluateListener);
    }

    /**
     * Last parsed score result; lastStep reads it to pick the feedback sound.
     */
    private MddObject mddObject;
    private OnVoiceEvaluateListener mVoiceEvaluateListener = new OnVoiceEvaluateListener() {
        @Override
        public void onEvaluating() {
            isMddEvaluating = true;
        }

        @Override
        public void onEvaluateCallback(String result, String value) {
            Log.w("wordcard", "评测结果：" + result);
            if (!isMddEvaluating) {
                return;
            }
            isMddEvaluating = false;
            // Gson returns null for a null or empty result, which leads to the else branch and the
            // speaklauder sound.
            mddObject = new Gson().fromJson(result, MddObject.class);
            String audioUrl = UtilHelpers.getAudioUrl(mUserId);
            // The payload sent with the reward request wraps the score with status 1 and the same
            // audioUrl string that the recording is uploaded to below.
            MddOjectWrapperForReward mddOjectWrapperForReward = new MddOjectWrapperForReward();
            mddOjectWrapperForReward.setStatus(1);
            mddOjectWrapperForReward.setKey(audioUrl);
            mddOjectWrapperForReward.setResult(mddObject);
            String data = new Gson().toJson(mddOjectWrapperForReward);
            // Only a parsed result without err_info counts. Feedback then waits for the reward
            // request, whose callback calls lastStep on success and failure alike, while the
            // upload runs on its own.
            if (mddObject != null && mddObject.getErr_info() == null) {
                HttpRequests.getWordCardReward(mRewardCallback, mToken, mData.getMddId(), mData.getCardUuid(), data);
                Log.w("wordcard", "准备上传音频到oss");
                HttpRequests.uploadAudioToOss(mUploadOssCallback, mToken, audioUrl, FileUtils.getM4aFile());
            } else {
                // Error code 9999 also shows a weak-network toast; any failed result plays
                // feedback right away.
                if (mddObject != null && mddObject.getErr_code() == 9999) {
                    Toast.makeText(getContext(), "网络信号弱， 请检查网络", Toast.LENGTH_LONG).show();
                }
                lastStep();
            }
        }

        @Override
        public void onBeginRecord() {
            isMddEvaluating = false;
            Log.w("wordcard", "开始录音");
        }

        @Override
        public void onStopRecord() {
            Log.w("wordcard", "结束录音");
        }
    };

    private Callback<UpdatePwdObject> mUploadOssCallback = new Callback<UpdatePwdObject>() {
        @Override
        public void onResponse(Call<UpdatePwdObject> call, Response<UpdatePwdObject> response) {
            // Success needs HTTP 200 and an errCode of "0" in the body; the outcome is only
            // logged.
            if (response.isSuccessful() && response.code() == 200) {
                if (response.body().getErrCode().equals("0")) {
                    Log.w("wordcard", "上传音频到OSS服务器成功");
                } else {
                    Log.w("wordcard", "上传音频到OSS服务器失败");
                }
            }
        }

        @Override
        public void onFailure(Call<UpdatePwdObject> call, Throwable t) {
            Log.w("wordcard", "上传音频到OSS服务器失败");
        }
    };

    Callback<WordCardRewardObject> mRewardCallback = new Callback<WordCardRewardObject>() {
        @Override
        public void onResponse(Call<WordCardRewardObject> call, Response<WordCardRewardObject> response) {
            Log.w("wordcard", "请求曲奇奖励 onResponse" + response.toString());
            // The reward amount is only logged; lastStep runs afterwards either way, so the
            // feedback sound plays even when no reward comes back.
            if (response.isSuccessful() && response.code() == 200) {
                Log.w("wordcard", "奖励曲奇数量：" + response.body().getData().getRewardAmount());
            } else {
                Log.w("wordcard", "请求曲奇奖励 返回结果为空");
            }
            lastStep();
        }

        @Override
        public void onFailure(Call<WordCardRewardObject> call, Throwable t) {
            lastStep();
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.item_word_card_detail, container, false);
        mItemImg = root.findViewById(R.id.item_img);
        mItemTv = root.findViewById(R.id.item_tv);
        mSpeakerImg = root.findViewById(R.id.speaker_img);
        mRecorderImg = root.findViewById(R.id.recorder_img);
        // The speaker and recorder images must carry AnimationDrawable drawables, otherwise these
        // casts throw.
        mSpeakerAnimator = (AnimationDrawable) mSpeakerImg.getDrawable();
        mRecorderAnimator = (AnimationDrawable) mRecorderImg.getDrawable();
        mSpeakerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playStdSound();
            }
        });
        mRecorderImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.w("wordcard", "recorderClick");
                // The button toggles. A tap while recording stops early and scores at once, and
                // cancels the pending auto-stop so it cannot cut a later recording short.
                if (mTalsaTecSdk.isRecording()) {

                    Log.w("wordcard", "主动停止录音");
                    if (mRecorderAnimator.isRunning()) {
                        // 使用selectDrawable 去选中帧。
                        mRecorderAnimator.selectDrawable(0);
                        mRecorderAnimator.stop();
                    }
                    mHandler.removeCallbacks(mStopRecordRunnable);
                    mTalsaTecSdk.stopRecord();
                    mTalsaTecSdk.doEvaluating("");
                } else {
                    Log.w("wordcard", "开始录音");
                    // The SDK gets the card text to score against, the user id as a string, and
                    // the m4a path that is later uploaded.
                    mRecorderAnimator.start();
                    mTalsaTecSdk.setText(mData.getMddContent());
                    mTalsaTecSdk.setUserId(mUserId + "");
                    mTalsaTecSdk.setVoicePath(FileUtils.getM4aFile());
                    mTalsaTecSdk.beginRecord();
                    // The SDK reports a failed start only by not recording.
                    if (!mTalsaTecSdk.isRecording()) {
                        mRecorderAnimator.selectDrawable(0);
                        mRecorderAnimator.stop();
                        Toast.makeText(getContext(), "录音失败，请检查麦克风", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Without a second tap, recording lasts at most four seconds.
                    mHandler.postDelayed(mStopRecordRunnable, 4 * 1000);
                }
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Fills in the picture and word as soon as the view exists, so neighbouring pages show
        // content before they are selected; the activity calls setUI again on selection.
        setUI();
    }

    public String getFlag() {
        // The activity logs this text when a page is selected.
        return mData.getPicContent() + "  " + mPostion;
    }

    public void setUI() {
        // Needs an attached fragment, since Glide is bound to getContext().
        Glide.with(getContext()).load(mData.getPicUrl()).into(mItemImg);
        mItemTv.setText(mData.getPicContent());
    }

    public void playStdSound() {
        Log.w("wordcard", "playStdSound " + this);
        if (mData != null) {
            // The speaker animation runs until onCompleted sees this same URL finish.
            assetPlayerManager.playshortAudioFromLocal(mData.getMddStandardUrl());
            mSpeakerAnimator.start();
        } else {
            Log.w("wordcard", "mData is null");
        }
    }


    public void beginMain() {
        // 重置
        isMddEvaluating = false;
        // Called by the activity on page selection, so each newly shown card speaks its word.
        playStdSound();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.w("wordcardss", "fragment " + mPostion + " onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.w("wordcardss", "fragment " + mPostion + " onResume");
        // Clearing the flag and stopping the recording without evaluating keeps a score that comes
        // in later from playing feedback on a stopped page.
        isMddEvaluating = false;
        assetPlayerManager.clearPlayer();
        if (mTalsaTecSdk.isRecording()) {
            mTalsaTecSdk.stopRecord();
        }
        mRecorderAnimator.selectDrawable(0);
        mRecorderAnimator.stop();
        mHandler.removeCallbacks(mStopRecordRunnable);
    }

    private void lastStep() {
        // A missing result counts as a score of zero.
        if (mddObject == null) {
            soundFeedback("0");
        } else {
            soundFeedback(mddObject.getScore());
        }
    }

    private void soundFeedback(String score) {
        float flag;
        // Thresholds include their upper bound: 0 plays speaklauder, up to 4.5 Tryagain, up to 6.5
        // Notbad, up to 8.5 Good, and anything above plays Great. For example, "7.2" gives
        // Good.mp3, whose completion shows the good icon. A non-numeric score makes parseFloat
        // throw.
        if (score == null) {
            flag = 0;
        } else {
            flag = Float.parseFloat(score);
        }
        if (flag == 0) {
            assetPlayerManager.playSoundEffectFromAssect("sound_effect/speaklauder.mp3");
        } else if (flag <= 4.5) {
            assetPlayerManager.playSoundEffectFromAssect("sound_effect/Tryagain.mp3");
        } else if (flag <= 6.5) {
            assetPlayerManager.playSoundEffectFromAssect("sound_effect/Notbad.mp3");
        } else if (flag <= 8.5) {
            assetPlayerManager.playSoundEffectFromAssect("sound_effect/Good.mp3");
        } else {
            assetPlayerManager.playSoundEffectFromAssect("sound_effect/Great.mp3");
        }
    }

    public void handleFragmentSwith() {
        // Called by the activity on the page being left. Like onStop it stops recording without
        // requesting a score; unlike onStop it leaves isMddEvaluating unchanged.
        Log.w("wordcard", "handleFragmentSwith");
        // 释放资源
        assetPlayerManager.clearPlayer();
        mHandler.removeCallbacks(mStopRecordRunnable);
        if (mTalsaTecSdk.isRecording()) {
            mTalsaTecSdk.stopRecord();
        }
        mRecorderAnimator.selectDrawable(0);
        mRecorderAnimator.stop();
    }

    /**
     * Non-null while a grade dialog is up; further grades are ignored until its timed dismissal
     * clears it.
     */
    DialogIpGood dialogIpGood = null;

    @Override
    public void onCompleted(String name) {
        // When the standard pronunciation finishes, the speaker animation resets; when a sound
        // effect finishes, it picks a dialog icon, and Tryagain and speaklauder show none.
        if (name.equals(mData.getMddStandardUrl())) {
            mSpeakerAnimator.selectDrawable(0);
            mSpeakerAnimator.stop();
        } else {
            switch (name) {
                case "sound_effect/Notbad.mp3":
                    showGoddDialog(R.mipmap.icon_notbad);
                    break;
                case "sound_effect/Good.mp3":
                    showGoddDialog(R.mipmap.icon_good);
                    break;
                case "sound_effect/Great.mp3":
                    showGoddDialog(R.mipmap.icon_great);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Stop events from the player need no handling here.
     */
    @Override
    public void onStop(String name) {

    }

    private void showGoddDialog(int iconRes) {
        try {
            // The dialog cannot be cancelled by the user and is dismissed after 1.5 s with
            // dismissAllowingStateLoss, so it also closes after the state has been saved.
            if (dialogIpGood == null) {
                dialogIpGood = DialogIpGood.getInstance(iconRes);
                dialogIpGood.show(getFragmentManager(), "good");
                dialogIpGood.setCancelable(false);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialogIpGood.dismissAllowingStateLoss();
                        dialogIpGood = null;
                    }
                }, 1500);
            }
        } catch (Exception e) {
            // If showing throws, for example after the state is saved, any dialog already created
            // is dismissed and cleared so the next grade can show again.
            if (dialogIpGood != null) {
                dialogIpGood.dismissAllowingStateLoss();
                dialogIpGood = null;
            }
        }
    }
}
