/*
 * Runs one spoken-answer turn of a lesson. startRecord shows the recorder panel, gives the speech
 * SDK the reference text, user id and audio file path, starts recording, and lets the countdown
 * bar stop recording and start evaluation when it runs out. The SDK answers through
 * mVoiceEvaluateListener: onEvaluateCallback parses the JSON result, wraps it with a status and an
 * audio key, hands it to the activity for upload, then uploads the recorded file, with
 * mUploadOssCallback logging the outcome. The isMddEvaluating flag is shared by the listener
 * callbacks so that a result is handled only after onEvaluating has fired, and only once. Stars
 * and sound effects follow the server's response through soundFeedback, and clear() releases the
 * player, the recorder and the countdown.
 */
package cn.talsatec.cookie_class_android.activitys.lesson;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.talsatec.cookie_class_android.Log.Logger;
import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.bean_object.MddOjectWrapperForReward;
import cn.talsatec.cookie_class_android.bean_object.login_register.LoginData;
import cn.talsatec.cookie_class_android.bean_object.login_register.UpdatePwdObject;
import cn.talsatec.cookie_class_android.bean_object.mdd.MddObject;
import cn.talsatec.cookie_class_android.bean_object.web_socket.MddUploadObject;
import cn.talsatec.cookie_class_android.bean_object.web_socket.MddUploadResponseObject;
import cn.talsatec.cookie_class_android.bean_object.web_socket.MicEventData;
import cn.talsatec.cookie_class_android.custom_view.CountDownProgressBar;
import cn.talsatec.cookie_class_android.tool_box.AssetPlayerManager;
import cn.talsatec.cookie_class_android.tool_box.FileUtils;
import cn.talsatec.cookie_class_android.tool_box.HttpRequests;
import cn.talsatec.cookie_class_android.tool_box.UtilHelpers;

import com.google.gson.Gson;
import com.talsatec.library.OnVoiceEvaluateListener;
import com.talsatec.library.TalsaTecSdk;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 这个类主要负责：
 * 开始录音和停止录音
 * 录音倒计时和动画
 * 评测结果返回
 * 评测结果上传
 * 音频上传
 * 语音反馈和语音提示
 */
public class LessonRecorderFragment {
    private LessonClassActivity mContext;
    /**
     * Set to true by onEvaluating and cleared by onBeginRecord and by the first result handled, so
     * onEvaluateCallback drops results that arrive outside an evaluation and any second callback
     * for the same one.
     */
    private boolean isMddEvaluating = false;
    private String mToken;
    private LoginData mUser;
    private TalsaTecSdk mTalsaTecSdk;
    private ConstraintLayout mRecorderLayout;
    private ConstraintLayout mStarLayout;
    private Handler mHandler;
    private TextView mRecordTv;
    private AssetPlayerManager assetPlayerManager;
    private CountDownProgressBar mCountProgressBar;
    private ImageView mStarImg1;
    private ImageView mStarImg2;
    private ImageView mStarImg3;

    /**
     * Joins mddKey and partId into the single key string passed to doEvaluating;
     * onEvaluateCallback splits the key on the same text to get both values back.
     */
    private static final String TALSATEC_SEPERATOR = "_talsatec_";

    /**
     * init runs right away, so recorderLayout must already hold cpb_countdown and recorder_tv,
     * starImgLayout must hold the three star views, and user must be non-null because its nickname
     * is read.
     */
    public LessonRecorderFragment(LessonClassActivity context, String token, LoginData user, ConstraintLayout recorderLayout, ConstraintLayout starImgLayout, Handler handler) {
        this.mContext = context;
        this.mUser = user;
        this.mToken = token;
        this.mRecorderLayout = recorderLayout;
        this.mStarLayout = starImgLayout;
        this.mHandler = handler;
        init();
    }

    private void init() {
        mCountProgressBar = mRecorderLayout.findViewById(R.id.cpb_countdown);
        mRecordTv = mRecorderLayout.findViewById(R.id.recorder_tv);
        mRecordTv.setText("有请" + mUser.getNickName() + "小朋友来回答");
        mStarImg1 = mStarLayout.findViewById(R.id.star_img_1);
        mStarImg2 = mStarLayout.findViewById(R.id.star_img_2);
        mStarImg3 = mStarLayout.findViewById(R.id.star_img_3);

        mTalsaTecSdk = new TalsaTecSdk(mContext.getApplicationContext());
        assetPlayerManager = new AssetPlayerManager(mContext);

        // The listener is registered before any startRecord call, so every SDK event of every turn
        // reaches mVoiceEvaluateListener.
        mTalsaTecSdk.setCallbackListener(mVoiceEvaluateListener);
    }

    /**
     * 开始录音。
     * 开启录音倒计时和录音动画。
     * 录音结束后开启评测。
     */
    public void startRecord(MicEventData micEventData) {
        Log.w("classlog", "startRecord: 0000");
        // An mddId of 0 marks an event that needs no answer: the panel stays hidden and nothing is
        // recorded.
        if (micEventData.getMddId() == 0) {
            Logger.i("mddId=0, 不需要录音");
            return;
        }
        Log.w("classlog", "startRecord: 1111");
        // A recording still running is stopped so that beginRecord starts fresh; this path does
        // not call doEvaluating, so the interrupted recording is not evaluated from here.
        if (mTalsaTecSdk != null && mTalsaTecSdk.isRecording()) {
            Logger.i("由于正在录音，故先停止录音");
            Log.w("classlog", "startRecord: 2222");
            mTalsaTecSdk.stopRecord();
        }

        mRecorderLayout.setVisibility(View.VISIBLE);

        String refText = micEventData.getMddContent();
        // For example, mddKey "abc" and partId 3 give "abc_talsatec_3". mddKey must not contain the
        // separator, or the split in onEvaluateCallback puts the wrong text in keys[1].
        String mddUuid = micEventData.getMddKey() + TALSATEC_SEPERATOR + micEventData.getPartId();

        mTalsaTecSdk.setText(refText);
        mTalsaTecSdk.setUserId(mUser.getUserId() + "");
        // The same FileUtils.getM4aFile() path is read again by the audio upload in
        // onEvaluateCallback, which sends whatever that file holds at that moment.
        mTalsaTecSdk.setVoicePath(FileUtils.getM4aFile());
        Logger.i("开始本次录音");
        Log.w("classlog", "startRecord: 3333");
        mTalsaTecSdk.beginRecord();

        Logger.i("录音动画开始");
        Log.w("classlog", "startRecord: 4444");
        // 动画结束后停止录音，进行评测
        mCountProgressBar.setDuration(micEventData.getTurnOnTime() * 1000, new CountDownProgressBar.OnFinishListener() {
            @Override
            public void onFinish() {
                Logger.i("本次录音动画结束，并停止录音，上传评测");
                Log.w("classlog", "startRecord: 5555");
                mTalsaTecSdk.stopRecord();
                mTalsaTecSdk.doEvaluating(mddUuid);
                mRecorderLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 根据评测结果的星数显示星星并播放音效。
     */
    public void soundFeedback(MddUploadResponseObject responseObject) {
        // The star count comes from the server's response data, not from the local score;
        // showStars shows three stars for any value other than 0, 1 or 2.
        showStars(responseObject.getData().getMddStar());
    }
    /**
     * 根据分数播放音效并显示星星：
     * 分数<4.5: 不给表扬
     * 4.5<=分数<6.5: "notbad"
     * 6.5<=分数<8.5: “Good!”
     * 8.5<=分数：“Great!”
     */
    private void soundFeedback(String star) {
        // The score string is parsed as a float, so a non-numeric value throws
        // NumberFormatException. For example, "7.0" fails the 8.5 test, passes 6.5 and leads to
        // showStars(2). Anything below 4.5 plays no sound and leaves the stars untouched.
        double score = Float.parseFloat(star);
        if (score >= 8.5) {
            assetPlayerManager.playSoundEffectFromAssect("sound_effect/Great.mp3");
            showStars(3);
        } else if (score >= 6.5) {
            assetPlayerManager.playSoundEffectFromAssect("sound_effect/Good.mp3");
            showStars(2);
        } else if (score >= 4.5) {
            assetPlayerManager.playSoundEffectFromAssect("sound_effect/Notbad.mp3");
            showStars(1);
        }
    }

    private void showStars(int star) {
        Log.w("classlog", "星星数量：" + star);
        // 0 greys all three stars silently. 1 and 2 light that many stars, each with its own
        // effect. Every other value, including negatives and numbers above 3, lights all three
        // with the Great effect.
        if (star == 0) {
            mStarImg1.setImageResource(R.mipmap.star_grey);
            mStarImg2.setImageResource(R.mipmap.star_grey);
            mStarImg3.setImageResource(R.mipmap.star_grey);
        } else if (star == 1) {
            assetPlayerManager.playSoundEffectFromAssect("sound_effect/Notbad.mp3");
            mStarImg1.setImageResource(R.mipmap.star_yellow);
            mStarImg2.setImageResource(R.mipmap.star_grey);
            mStarImg3.setImageResource(R.mipmap.star_grey);
        } else if (star == 2) {
            assetPlayerManager.playSoundEffectFromAssect("sound_effect/Good.mp3");
            mStarImg1.setImageResource(R.mipmap.star_yellow);
            mStarImg2.setImageResource(R.mipmap.star_yellow);
            mStarImg3.setImageResource(R.mipmap.star_grey);
        } else {
            assetPlayerManager.playSoundEffectFromAssect("sound_effect/Great.mp3");
            mStarImg1.setImageResource(R.mipmap.star_yellow);
            mStarImg2.setImageResource(R.mipmap.star_yellow);
            mStarImg3.setImageResource(R.mipmap.star_yellow);
        }
        mStarLayout.setVisibility(View.VISIBLE);
        // 1.5秒之后隐藏
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mStarLayout.setVisibility(View.INVISIBLE);
            }
        }, 1500L);
    }
    /**
     * 评测结果回调
     */
    private OnVoiceEvaluateListener mVoiceEvaluateListener = new OnVoiceEvaluateListener() {
        @Override
        public void onBeginRecord() {
            // A new recording clears the flag, so a late result from an earlier evaluation that
            // arrives before this turn's onEvaluating is ignored.
            isMddEvaluating = false;
        }

        @Override
        public void onStopRecord() {
        }

        @Override
        public void onEvaluating() {
            isMddEvaluating = true;
        }

        @Override
        public void onEvaluateCallback(String result, String key) {
            Log.w("classlog", "评测结果：" + result);
            Logger.i("评测结果：" + result);
            if (!isMddEvaluating) {
                return;
            }
            // The flag is cleared before parsing, so even a result that fails to parse ends this
            // evaluation.
            isMddEvaluating = false;
            // Gson returns null for empty input, which leads to the else branch; malformed JSON
            // throws instead.
            MddObject bean = new Gson().fromJson(result, MddObject.class);

            if (bean != null) {
                // 上报评测结果
                MddOjectWrapperForReward wrapperBean = new MddOjectWrapperForReward();
                // Status is 1 when the SDK reports no err_info and -1 otherwise; the result is
                // uploaded in both cases.
                if (bean.getErr_info() == null) {
                    wrapperBean.setStatus(1);
                } else {
                    wrapperBean.setStatus(-1);
                }
                // key1 is derived from the user id. It is stored in the uploaded result and also
                // used as the object key for the audio upload, which ties the two together.
                String key1 = UtilHelpers.getAudioUrl(mUser.getUserId());
                wrapperBean.setKey(key1);
                wrapperBean.setResult(bean);
                String resultJson = new Gson().toJson(wrapperBean);
                // "abc_talsatec_3" splits into ["abc", "3"], and partId becomes 3. A key without
                // the separator leaves a single element, and keys[1] throws
                // ArrayIndexOutOfBoundsException.
                String[] keys = key.split(TALSATEC_SEPERATOR);
                String mddKey = keys[0];
                String pardId = keys[1];
                Log.w("classlog", "mddKey:"+mddKey);
                Log.w("classlog", "pardId:"+pardId);
                MddUploadObject mddUploadObject = new MddUploadObject();
                mddUploadObject.setMddResult(resultJson);
                mddUploadObject.setMddKey(mddKey);
                mddUploadObject.setPartId(Integer.parseInt(pardId));
                Log.w("classlog", "上传mdd:" + resultJson);
                Logger.i("上传mdd:" + resultJson);
                // The result upload goes through the activity, and the audio upload starts right
                // after it without waiting for it.
                mContext.uploadMddResultNew(mddUploadObject);

                // 上传音频
                Log.w("classlog", "准备上传音频到oss");
                Logger.i("准备上传音频到oss");
                // The upload is asynchronous; its outcome is only logged by mUploadOssCallback,
                // and a failed upload is not retried.
                HttpRequests.uploadAudioToOss(mUploadOssCallback, mToken, key1, FileUtils.getM4aFile());
            } else {
                Logger.i("解析评测结果为空");
            }
        }
    };

    private Callback<UpdatePwdObject> mUploadOssCallback = new Callback<UpdatePwdObject>() {
        @Override
        public void onResponse(Call<UpdatePwdObject> call, Response<UpdatePwdObject> response) {
            // Only a successful HTTP 200 reply is examined, and an errCode of "0" in the body
            // counts as success; other HTTP replies are ignored without a log.
            if (response.isSuccessful() && response.code() == 200) {
                UpdatePwdObject upm = response.body();
                if (upm.getErrCode().equals("0")) {
                    Log.w("classlog", "上传音频到OSS服务器成功");
                    Logger.i("上传音频到OSS服务器成功");
                } else {
                    Log.w("classlog", "上传音频到OSS服务器失败");
                    Logger.i("上传音频到OSS服务器失败 " + upm.getErrMsg());
                }

            }
        }

        @Override
        public void onFailure(Call<UpdatePwdObject> call, Throwable t) {
            Log.w("classlog", "上传音频到OSS服务器失败");
            Logger.i("上传音频到OSS服务器失败 " + t.getMessage());
        }
    };

    public void clear() {
        if (assetPlayerManager != null) {
            assetPlayerManager.clearPlayer();
        }

        // The SDK is stopped and dropped only when it is recording at that moment. After that,
        // startRecord must not be called again, because every SDK call after its first null test
        // uses the field directly.
        if (mTalsaTecSdk != null && mTalsaTecSdk.isRecording()) {
            mTalsaTecSdk.stopRecord();
            mTalsaTecSdk = null;
        }

        if (mCountProgressBar != null) {
            mCountProgressBar.clear();
        }
    }
}
