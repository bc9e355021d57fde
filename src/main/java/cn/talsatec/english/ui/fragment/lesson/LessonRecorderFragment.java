/*
 * Runs one timed speaking turn for a LessonClassActivity. startRecord sets the SDK's prompt text,
 * user id and output file, then starts recording and a periodic task that turns microphone
 * amplitude into a ten-image volume meter. It also posts a delayed runnable on the shared Handler
 * that stops recording and asks for evaluation once the turn time ends. The SDK reports back
 * through mVoiceEvaluateListener, whose isMddEvaluating flag decides whether a result is handled.
 * A handled result is wrapped, sent to the activity with the key and part id taken back out of the
 * tag, and the audio is uploaded, with mUploadOssCallback logging the outcome.
 */
package cn.talsatec.english.ui.fragment.lesson;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.talsatec.english.R;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.MddOjectWrapperForReward;
import cn.talsatec.english.model.loginRegister.LoginData;
import cn.talsatec.english.model.mdd.MddObject;
import cn.talsatec.english.model.webSocket.MddUploadObject;
import cn.talsatec.english.model.webSocket.MicEventData;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.toolbox.AssetPlayerManager;
import cn.talsatec.english.ui.activity.lesson.LessonClassActivity;
import cn.talsatec.english.ui.animate.RecordAnimateTask;
import cn.talsatec.english.util.FileUtils;
import cn.talsatec.english.util.UtilHelpers;

import com.google.gson.Gson;
import com.talsatec.library.OnVoiceEvaluateListener;
import com.talsatec.library.TalsaTecSdk;
import com.talsatec.logutil.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Drives one recording turn of a lesson: it records through TalsaTecSdk, animates a volume meter
 * and countdown dots, stops after the turn time, evaluates, then passes the result to the activity
 * and uploads the audio.
 */
public class LessonRecorderFragment {
    private List<ImageView> mRecordMicList = new ArrayList<>();
    /**
     * Joins the mdd key and part id into the one tag string the SDK carries from doEvaluating to
     * onEvaluateCallback. It must not occur inside a key, because the callback splits on it and
     * reads only the first two pieces.
     */
    private final static String TALSATEC_SEPERATOR = "_talsatec_";
    private LessonClassActivity mContext;
    private LoginData mUser;
    private String mToken;
    private TalsaTecSdk mTalsaTecSdk;
    private RecordAnimateTask mRecordAnimateTask = null;
    private AssetPlayerManager assetPlayerManager;
    /**
     * Set to true by onEvaluating and cleared by onBeginRecord and by the first result handled. A
     * result that arrives while it is false is only logged, so a repeated callback for the same
     * evaluation is dropped.
     */
    private boolean isMddEvaluating = false;
    private ConstraintLayout mRecorderLayout;
    private Handler mHandler;
    private ImageView mMicImage;
    /**
     * Kept in a field so the next startRecord or clear can remove the stop that is still pending
     * from an earlier turn.
     */
    private Runnable mStopRecordRunnable;


    /**
     * The Handler is shared with the caller, and init runs at once, so recorderLayout must already
     * hold the microphone and volume-meter views.
     */
    public LessonRecorderFragment(LessonClassActivity context, String token, LoginData user, ConstraintLayout recorderLayout, Handler handler) {
        this.mContext = context;
        this.mUser = user;
        this.mToken = token;
        this.mRecorderLayout = recorderLayout;
        this.mHandler = handler;
        init();
    }

    private void init() {
        mMicImage = mRecorderLayout.findViewById(R.id.record_ic_imge_0);
        ImageView volume_one_r = mRecorderLayout.findViewById(R.id.class_icon_mic_right_1);
        ImageView volume_two_r = mRecorderLayout.findViewById(R.id.class_icon_mic_right_2);
        ImageView volume_three_r = mRecorderLayout.findViewById(R.id.class_icon_mic_right_3);
        ImageView volume_four_r = mRecorderLayout.findViewById(R.id.class_icon_mic_right_4);
        ImageView volume_five_r = mRecorderLayout.findViewById(R.id.class_icon_mic_right_5);
        ImageView volume_one_l = mRecorderLayout.findViewById(R.id.class_icon_mic_left_1);
        ImageView volume_two_l = mRecorderLayout.findViewById(R.id.class_icon_mic_left_2);
        ImageView volume_three_l = mRecorderLayout.findViewById(R.id.class_icon_mic_left_3);
        ImageView volume_four_l = mRecorderLayout.findViewById(R.id.class_icon_mic_left_4);
        ImageView volume_five_l = mRecorderLayout.findViewById(R.id.class_icon_mic_left_5);

        // Left and right images alternate in this list, so showing the first 2n entries lights n
        // bars on each side of the microphone.
        mRecordMicList.add(volume_one_l);
        mRecordMicList.add(volume_one_r);
        mRecordMicList.add(volume_two_l);
        mRecordMicList.add(volume_two_r);
        mRecordMicList.add(volume_three_l);
        mRecordMicList.add(volume_three_r);
        mRecordMicList.add(volume_four_l);
        mRecordMicList.add(volume_four_r);
        mRecordMicList.add(volume_five_l);
        mRecordMicList.add(volume_five_r);

        mTalsaTecSdk = new TalsaTecSdk(mContext.getApplicationContext());
        assetPlayerManager = AssetPlayerManager.getInstance();
        //添加我们自己的回调
        mTalsaTecSdk.setCallbackListener(mVoiceEvaluateListener);
    }

    public void startRecord(final MicEventData micEventData) {
        Log.w("lesson_rec", "startRecord: 0000");

        // Returns before the recorder layout is made visible, so a turn with mddId 0 leaves the
        // screen unchanged.
        if (0 == micEventData.getMddId()) {
            //mddId为0时不需要录音
            Logger.i("mddId=0, 不需要录音");
            return;
        }
        Log.w("lesson_rec", "startRecord: 1111");

        // Ends any recording still running, so beginRecord below starts a fresh one on the same
        // SDK instance.
        if (mTalsaTecSdk != null && mTalsaTecSdk.isRecording()) {
            //如果正在录音，则立即停止录音
            Logger.i("由于正在录音，故先停止录音");
            Log.w("lesson_rec", "startRecord: 2222");
            mTalsaTecSdk.stopRecord();
        }
        mRecorderLayout.setVisibility(View.VISIBLE);

        String mddContent = micEventData.getMddContent();
        // The tag travels through doEvaluating and comes back as mddUuid in onEvaluateCallback,
        // where it is split again. For example, key "abc" and partId 3 give "abc_talsatec_3". The
        // key must not contain the separator, and partId must parse back as an int.
        final String mddUuid = micEventData.getMddKey() + TALSATEC_SEPERATOR + micEventData.getPartId();

        mTalsaTecSdk.setText(mddContent);
        mTalsaTecSdk.setUserId(mUser.getUserId() + "");
        mTalsaTecSdk.setVoicePath(FileUtils.getM4aFile());
        Logger.i("开始本次录音");
        Log.w("lesson_rec", "startRecord: 3333");

        mTalsaTecSdk.beginRecord();

        Logger.i("录音动画开始");
        Log.w("lesson_rec", "startRecord: 4444");

        // showMic moves its work onto the UI thread itself, so this sampling task does not need to
        // run there. For example, an amplitude of 2500 divides to 2.5, which truncates to level 2.
        mRecordAnimateTask = new RecordAnimateTask(100, new TimerTask() {
            @Override
            public void run() {
                double amplitude = mTalsaTecSdk.getAmplitude();
                int level = (int) (amplitude / 1000.0);
                showMic(level);
            }
        });
        mRecordAnimateTask.start();

        // Without this, a stop left pending from a turn cut short here could fire while the new
        // recording is running and end it early.
        mHandler.removeCallbacks(mStopRecordRunnable);
        mStopRecordRunnable = new Runnable() {
            @Override
            public void run() {
                Logger.i("本次录音动画结束，并停止录音，上传评测");
                Log.w("lesson_rec", "startRecord: 5555");
                mTalsaTecSdk.stopRecord();
                // Evaluation is requested only after stopRecord, and its result comes back through
                // onEvaluateCallback with this tag as mddUuid.
                mTalsaTecSdk.doEvaluating(mddUuid);
                mRecorderLayout.setVisibility(View.INVISIBLE);
            }
        };
        // The turn time is in seconds, so a turnOnTime of 5 stops the recording after 5000 ms.
        mHandler.postDelayed(mStopRecordRunnable, micEventData.getTurnOnTime() * 1000);

        // Both countdown dots animate for the same length as the delayed stop, so they finish as
        // the recording ends.
        View rightDot = mRecorderLayout.findViewById(R.id.record_right_count_down);
        Animation rightAnim = AnimationUtils.loadAnimation(mContext, R.anim.rightscaleanim);
        rightAnim.setDuration(micEventData.getTurnOnTime() * 1000);
        rightDot.startAnimation(rightAnim);
        View leftDot = mRecorderLayout.findViewById(R.id.record_left_count_down);
        Animation leftAnim = AnimationUtils.loadAnimation(mContext, R.anim.leftscaleanim);
        leftAnim.setDuration(micEventData.getTurnOnTime() * 1000);
        leftDot.startAnimation(leftAnim);
    }

    /**
     * Level n shows the first 2n meter images and hides the rest. Level 0 hides all ten, and any
     * level of 5 or more shows all ten. For example, level 3 shows entries 0 to 5, which are the
     * first three bars on each side.
     */
    private void showMic(final int level) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMicImage.setVisibility(View.VISIBLE);
                switch (level) {
                    case 0:
                        for (int i = 0; i < mRecordMicList.size(); i++) {
                            ImageView volume = mRecordMicList.get(i);
                            volume.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 1:
                        for (int i = 0; i < mRecordMicList.size(); i++) {
                            ImageView volume = mRecordMicList.get(i);
                            if (i < 2) {
                                volume.setVisibility(View.VISIBLE);
                            } else {
                                volume.setVisibility(View.INVISIBLE);
                            }
                        }
                        break;
                    case 2:
                        for (int i = 0; i < mRecordMicList.size(); i++) {
                            ImageView volume = mRecordMicList.get(i);
                            if (i < 4) {
                                volume.setVisibility(View.VISIBLE);
                            } else {
                                volume.setVisibility(View.INVISIBLE);
                            }
                        }
                        break;
                    case 3:
                        for (int i = 0; i < mRecordMicList.size(); i++) {
                            ImageView volume = mRecordMicList.get(i);
                            if (i < 6) {
                                volume.setVisibility(View.VISIBLE);
                            } else {
                                volume.setVisibility(View.INVISIBLE);
                            }
                        }
                        break;
                    case 4:
                        for (int i = 0; i < mRecordMicList.size(); i++) {
                            ImageView volume = mRecordMicList.get(i);
                            if (i < 8) {
                                volume.setVisibility(View.VISIBLE);
                            } else {
                                volume.setVisibility(View.INVISIBLE);
                            }
                        }
                        break;
                    default:
                        for (int i = 0; i < mRecordMicList.size(); i++) {
                            ImageView volume = mRecordMicList.get(i);
                            volume.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });
    }

    private OnVoiceEvaluateListener mVoiceEvaluateListener = new OnVoiceEvaluateListener() {
        @Override
        public void onEvaluating() {
            isMddEvaluating = true;
        }

        @Override
        public void onEvaluateCallback(String result, final String mddUuid) {
            Log.w("lesson_rec", "评测结果：" + result);
            Logger.i("评测结果：" + result);
            // Handles a result only if onEvaluating came first and no result has been handled
            // since. Clearing the flag next makes any further callback return here.
            if (!isMddEvaluating) {
                return;
            }
            isMddEvaluating = false;

            // Gson returns null for an empty result string, and that case takes the else branch,
            // so nothing is uploaded.
            MddObject mddObject = new Gson().fromJson(result, MddObject.class);
            if (mddObject != null) {
                MddOjectWrapperForReward wrapper = new MddOjectWrapperForReward();
                // A result without err_info counts as a success (status 1). Any err_info marks it
                // as a failure (-1), but it is still wrapped and uploaded.
                if (mddObject.getErr_info() == null) {//表示评测成功
                    wrapper.setStatus(1);
                } else {//表示评测失败
                    wrapper.setStatus(-1);
                }
                // The same key goes into the wrapper and into the audio upload, so the reported
                // result names the object that holds its recording.
                final String key = UtilHelpers.getAudioUrl(mUser.getUserId());
                wrapper.setKey(key);
                wrapper.setResult(mddObject);
                String json = new Gson().toJson(wrapper);

                // Reverses the tag built in startRecord. For example, "abc_talsatec_3" gives key
                // "abc" and part id "3", which parseInt turns into 3.
                String[] tag = mddUuid.split(TALSATEC_SEPERATOR);
                String mddKey = tag[0];
                String pardId = tag[1];

                Log.w("lesson_rec", "mddKey:" + mddKey);
                Log.w("lesson_rec", "pardId:" + pardId);

                MddUploadObject info = new MddUploadObject();
                info.setMddResult(json);
                info.setMddKey(mddKey);
                info.setPartId(Integer.parseInt(pardId));

                Log.w("lesson_rec", "上传mdd:" + json);
                mContext.uploadMddResultNew(info);

                //上传录音文件
                Log.w("lesson_rec", "准备上传音频到oss");
                Logger.i("准备上传音频到oss");
                // Uploads the file named by FileUtils.getM4aFile(), the same call that set the
                // SDK's voice path in startRecord. The upload runs after the result has been
                // handed to the activity.
                HttpRequests.uploadAudioToOss(mUploadOssCallback, mToken, key, FileUtils.getM4aFile());
            } else {
                Logger.i("解析评测结果为空");
            }
        }

        @Override
        public void onBeginRecord() {
            isMddEvaluating = false;
        }

        @Override
        public void onStopRecord() {
            // Stops the meter sampling when recording ends, whether the turn timed out, a new turn
            // began, or clear was called.
            if (mRecordAnimateTask != null) {
                mRecordAnimateTask.stop();
            }
        }
    };

    private Callback<HttpResult<Void>> mUploadOssCallback = new Callback<HttpResult<Void>>() {
        @Override
        public void onResponse(Call<HttpResult<Void>> call, Response<HttpResult<Void>> response) {
            if (response.isSuccessful() && response.code() == 200) {
                HttpResult<Void> result = response.body();
                // Even when the HTTP status is 200, the server's errCode must be "0" for the
                // upload to count as a success. Any other code is logged with its message.
                if (result.getErrCode().equals("0")) {
                    Log.w("lesson_rec", "上传音频到OSS服务器成功");
                    Logger.i("上传音频到OSS服务器成功");
                } else {
                    Log.w("lesson_rec", "上传音频到OSS服务器失败");
                    Logger.i("上传音频到OSS服务器失败 " + result.getErrMsg());
                }
            }
        }

        @Override
        public void onFailure(Call<HttpResult<Void>> call, Throwable t) {
            Log.w("lesson_rec", "上传音频到OSS服务器失败");
            Logger.i("上传音频到OSS服务器失败 " + t.getMessage());
        }
    };

    /**
     * Cancels the turn's pending stop, releases the asset player, stops an active recording and
     * stops the meter task. The SDK reference is dropped only when a recording was in progress.
     */
    public void clear() {
        mHandler.removeCallbacks(mStopRecordRunnable);
        if (assetPlayerManager != null) {
            assetPlayerManager.clearPlayer();
        }
        if (mTalsaTecSdk != null && mTalsaTecSdk.isRecording()) {
            mTalsaTecSdk.stopRecord();
            mTalsaTecSdk = null;
        }
        if (mRecordAnimateTask != null) {
            mRecordAnimateTask.stop();
        }
    }

}
