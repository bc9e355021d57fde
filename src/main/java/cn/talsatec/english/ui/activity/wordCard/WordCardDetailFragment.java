/*
 * Shows one word card (picture and caption) and runs a listen, record and score loop for it.
 * Playback completion is reported from outside through onCompleted. When the standard recording
 * finishes, the record prompt plays; when the prompt finishes, recording starts and stops after
 * four seconds or on a tap, and the TalsaTecSdk is asked to evaluate it. The SDK listener parses
 * the result, requests a card reward and uploads the audio; the reward reply, or an evaluation
 * error, leads to lastStep, which picks a feedback clip by score. isMddEvaluating gates results so
 * only an evaluation announced by onEvaluating since the last reset is handled.
 */
package cn.talsatec.english.ui.activity.wordCard;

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

import cn.talsatec.english.APPAplication;
import cn.talsatec.english.R;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.MddOjectWrapperForReward;
import cn.talsatec.english.model.mdd.MddObject;
import cn.talsatec.english.model.wordCard.WordCardData;
import cn.talsatec.english.model.wordCard.WordCardRewardObject;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.toolbox.AssetPlayerManager;
import cn.talsatec.english.ui.dialogs.DialogIpGood;
import cn.talsatec.english.util.FileUtils;
import cn.talsatec.english.util.UserUtil;
import cn.talsatec.english.util.UtilHelpers;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.talsatec.library.OnVoiceEvaluateListener;
import com.talsatec.library.TalsaTecSdk;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WordCardDetailFragment extends Fragment {

    private ImageView mItemImg;
    private TextView mItemTv;
    private ImageView mSpeakerImg;
    private ImageView mRecorderImg;
    private AnimationDrawable mSpeakerAnimator;
    private AnimationDrawable mRecorderAnimator;
    /**
     * Index passed in through the arguments; it is used only in log lines and in getFlag.
     */
    private int mPostion;
    private int mUserId;
    private String mToken;
    private WordCardData mData;
    private TalsaTecSdk mTalsaTecSdk;
    /**
     * Set by the SDK's onEvaluating callback. It is cleared by onBeginRecord, beginMain, onStop
     * and by the first result it lets through, so each evaluation is handled at most once.
     */
    private boolean isMddEvaluating = false;
    /**
     * Last parsed evaluation result; lastStep reads its score, and a null value is scored as "0".
     */
    private MddObject mddObject;
    /**
     * Bound to the main looper, so the auto-stop and dialog-dismiss runnables run on the UI thread
     * and can touch views.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The argument keys written here must match the ones onCreate reads back; the card data
     * travels as a Parcelable.
     */
    public static WordCardDetailFragment newInstance(int position, WordCardData data, int userId, String token){
        WordCardDetailFragment fragment = new WordCardDetailFragment();
        Bundle args = new Bundle();
        args.putInt("position",position);
        args.putInt("userId",userId);
        args.putString("token",token);
        args.putParcelable("data",data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPostion = getArguments().getInt("position");
        mUserId = getArguments().getInt("userId");
        mToken = getArguments().getString("token");
        mData = getArguments().getParcelable("data");
    }

    @Override
    public void onAttach(@NonNull final Activity activity) {
        // A new SDK instance is made on each attach with the application context, and the listener
        // is wired up before anything can record.
        mTalsaTecSdk = new TalsaTecSdk(activity.getApplicationContext());
        mTalsaTecSdk.setCallbackListener(mVoiceEvaluateListener);
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.item_word_card_detail,container,false);
        mItemImg = root.findViewById(R.id.item_img);
        mItemTv = root.findViewById(R.id.item_tv);
        mSpeakerImg = root.findViewById(R.id.speaker_img);
        mRecorderImg = root.findViewById(R.id.recorder_img);
        // The layout's speaker and recorder images must hold AnimationDrawables, or these casts
        // throw ClassCastException.
        mSpeakerAnimator = (AnimationDrawable) mSpeakerImg.getDrawable();
        mRecorderAnimator = (AnimationDrawable) mRecorderImg.getDrawable();

        mSpeakerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playStdSound();
            }
        });

        mRecorderImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.w("leashen","recorderClick");
                // A tap while recording is a manual stop: the auto-stop runnable is removed so it
                // cannot stop and evaluate a second time, and evaluation starts now. A tap while
                // idle plays the record prompt, and its completion reaches startRecord through
                // onCompleted.
                if(mTalsaTecSdk.isRecording())
                {
                    Log.w("leashen","主动停止录音");
                    if(mRecorderAnimator.isRunning()){
                        mRecorderAnimator.selectDrawable(0);
                        mRecorderAnimator.stop();
                    }
                    mHandler.removeCallbacks(mStopRecordRunnable);
                    mTalsaTecSdk.stopRecord();
                    mTalsaTecSdk.doEvaluating("");
                }
                else
                {
                    Log.w("leashen","播放提示录音11");
                    AssetPlayerManager.getInstance().playSoundEffectFromAssect("sound_effect/tishiluyin2.wav");
                }

            }
        });
        return root;
    }

    /**
     * Runs when the record prompt finishes. It gives the SDK the card's expected text, the user id
     * and the m4a output path before beginRecord, then schedules mStopRecordRunnable 4000 ms later
     * to cap the recording at four seconds.
     */
    private void startRecord(){
        Log.w("leashen","开始录音ling");
        mRecorderAnimator.start();
        mTalsaTecSdk.setText(mData.getMddContent());
        mTalsaTecSdk.setUserId(""+ mUserId);
        mTalsaTecSdk.setVoicePath(FileUtils.getM4aFile());
        try {
            // Exceptions are only logged; the isRecording check below decides whether the round
            // goes on.
            mTalsaTecSdk.beginRecord();
        } catch (Exception e) {
            Log.w("leashen","录音出错了呀");
            e.printStackTrace();
        }
        // The SDK reports a failed start only by not recording.
        if (!mTalsaTecSdk.isRecording()) {
            mRecorderAnimator.selectDrawable(0);
            mRecorderAnimator.stop();
            Toast.makeText(APPAplication.context(), "录音失败，请检查麦克风", Toast.LENGTH_SHORT).show();
            return;
        }
        mHandler.postDelayed(mStopRecordRunnable,1000*4);
    }

    /**
     * Auto-stop after four seconds. It resets the recorder animation to its first frame and, only
     * if the SDK is still recording, stops and evaluates exactly as the manual-stop tap does.
     */
    private Runnable mStopRecordRunnable = new Runnable() {
        @Override
        public void run() {
            // 恢复动画原状
            if(mRecorderAnimator.isRunning()){
                mRecorderAnimator.selectDrawable(0);
                mRecorderAnimator.stop();
            }

            if(mTalsaTecSdk.isRecording())
            {
                Log.w("leashen","自动停止录音");
                mTalsaTecSdk.stopRecord();
                mTalsaTecSdk.doEvaluating("");
            }
        }

    };

    /**
     * Fills in the picture and caption once the views exist; setUI relies on the views found in
     * onCreateView and on mData read in onCreate.
     */
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setUI();
    }

    /**
     * Returns the caption, two spaces and the position, e.g. "apple  3", or an empty string when
     * there is no card data.
     */
    public String getFlag(){
        if(mData!=null)
            return mData.getPicContent()+"  " +mPostion;
        return "";
    }

    public void setUI(){
        Glide.with(getContext()).load(mData.getPicUrl()).into(mItemImg);
        mItemTv.setText(mData.getPicContent());
    }

    private OnVoiceEvaluateListener mVoiceEvaluateListener = new OnVoiceEvaluateListener() {
        @Override
        public void onEvaluateCallback(String result, String mddUuid) {
            Log.w("leashen","评测结果："+result);
            // A result that arrives without a preceding onEvaluating, or a second result for the
            // same evaluation, is dropped here.
            if (!isMddEvaluating) return;
            isMddEvaluating = false;
            mddObject = new Gson().fromJson(result, MddObject.class);
            // The same key goes into the reward request body and is used as the upload key for the
            // recorded m4a file.
            String key = UtilHelpers.getAudioUrl(mUserId);
            MddOjectWrapperForReward wrapper = new MddOjectWrapperForReward();
            wrapper.setStatus(1);
            wrapper.setKey(key);
            wrapper.setResult(mddObject);
            String jsonbody = new Gson().toJson(wrapper);
            // A parsed result with no err_info counts as success: the reward request and the audio
            // upload run side by side, and the feedback sound waits for the reward reply.
            // Otherwise feedback plays at once, with a weak-network toast when err_code is 9999.
            if(mddObject!=null && mddObject.getErr_info() ==null) {
                HttpRequests.getWordCardReward(mRewardCallback,mToken,mData.getMddId(),mData.getCardUuid(),jsonbody);
                Log.w("leashen","准备上传音频到oss");
                HttpRequests.uploadAudioToOss(mUploadOssCallback,mToken,key,FileUtils.getM4aFile());
            }else {
                if (mddObject != null && mddObject.getErr_code() == 9999) {
                    Toast.makeText(APPAplication.context(), "网络信号弱， 请检查网络", Toast.LENGTH_LONG).show();
                }
                lastStep();
            }

        }

        @Override
        public void onBeginRecord() {
            isMddEvaluating = false;
            Log.w("leashen","开始录音回调");
        }

        @Override
        public void onStopRecord() {
            Log.w("leashen","结束录音");
        }

        @Override
        public void onEvaluating() {
            isMddEvaluating= true;
        }
    };

    /**
     * The upload outcome is only logged and never affects the feedback the user hears.
     */
    private Callback<HttpResult<Void>> mUploadOssCallback = new Callback<HttpResult<Void>>() {
        @Override
        public void onResponse(Call<HttpResult<Void>> call, Response<HttpResult<Void>> response) {
            if(response.isSuccessful()){
                if(response.code()==200){
                    if(response.body().getErrCode().equals("0")){
                        Log.w("leashen","上传音频到OSS服务器成功");
                    }else {
                        Log.w("leashen","上传音频到OSS服务器失败");
                    }
                }
            }
        }
        @Override
        public void onFailure(Call<HttpResult<Void>> call, Throwable t) {
            Log.w("leashen","上传音频到OSS服务器失败");
        }
    };


    /**
     * Every path, whether success, error code or network failure, ends in lastStep, so feedback
     * plays once the reward request returns.
     */
    Callback<WordCardRewardObject> mRewardCallback = new Callback<WordCardRewardObject>() {
        @Override
        public void onResponse(Call<WordCardRewardObject> call, Response<WordCardRewardObject> response) {

            Log.w("leashen","请求曲奇奖励 onResponse"+ response.toString());
            if(response.isSuccessful() && response.code() == 200){
                WordCardRewardObject data = response.body();
                if(data.getErrCode().equals("0") && data.getData()!=null){
                    // 处理奖励
                    Log.w("leashen","奖励曲奇数量：" + data.getData().getRewardAmount());
                }else {
                    //错误码
                    UserUtil.HandleErrorCode(data.getErrCode());
                }
            }else {
                Log.w("leashen","请求曲奇奖励 返回结果为空");
            }
            lastStep();
        }

        @Override
        public void onFailure(Call<WordCardRewardObject> call, Throwable t) {
            lastStep();
        }
    };

    /**
     * Starts the standard pronunciation and the speaker animation; onCompleted stops the animation
     * when that same URL finishes.
     */
    public void playStdSound(){
        Log.w("leashen","playStdSound "+ this);
        if(mData!=null){
            AssetPlayerManager.getInstance().playshortAudioFromLocal(mData.getMddStandardUrl());
            mSpeakerAnimator.start();
        }else {
            Log.w("leashen","mData is null");
        }
    }

    /**
     * Starts a fresh round: clears the evaluation gate and plays the standard sound, which chains
     * into the prompt and then the recording.
     */
    public void beginMain() {
        isMddEvaluating=false;
        playStdSound();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.w("leashenss","fragment "+mPostion+ " onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.w("leashenss","fragment "+mPostion+ " onStop");
        // The gate is cleared and recording is stopped without doEvaluating, so a recording cut
        // off by leaving the screen yields no score or reward.
        isMddEvaluating =false;

        Log.w("leashen","生命周期onStop");

        if(mTalsaTecSdk.isRecording())
        {
            Log.w("leashen","停止录音00");
            mTalsaTecSdk.stopRecord();
        }
        mRecorderAnimator.selectDrawable(0);
        mRecorderAnimator.stop();
        // Cancels a pending auto-stop so it cannot fire after the fragment has stopped.
        mHandler.removeCallbacks(mStopRecordRunnable);
    }

    /**
     * With no parsed result, the score is "0", which plays the speak-louder clip.
     */
    private void lastStep(){
        if(mddObject==null){
            soundFeedback("0");
        }else {
            soundFeedback(mddObject.getScore());
        }
    }

    /**
     * Maps the score to a clip: exactly 0 plays speaklauder, up to 4.5 plays Tryagain, up to 6.5
     * plays Notbad, up to 8.5 plays Good, and anything higher plays Great. For example, "7.2" and
     * "8.5" both give Good. A null score counts as 0, and non-numeric text throws
     * NumberFormatException, which is caught so no clip plays.
     */
    private void soundFeedback(String scoreStr)  {

        try {
            float score = 0;
            if(scoreStr==null)
             score = 0;
            else score= Float.parseFloat(scoreStr);

            if(score==0){
                AssetPlayerManager.getInstance().playSoundEffectFromAssect("sound_effect/speaklauder.mp3");
            }
            else if(score<=4.5){
                AssetPlayerManager.getInstance().playSoundEffectFromAssect("sound_effect/Tryagain.mp3");
            }
            else if(score<=6.5){
                AssetPlayerManager.getInstance().playSoundEffectFromAssect("sound_effect/Notbad.mp3");
            }else if(score<= 8.5){
                AssetPlayerManager.getInstance().playSoundEffectFromAssect("sound_effect/Good.mp3");
            }else {
                AssetPlayerManager.getInstance().playSoundEffectFromAssect("sound_effect/Great.mp3");
            }

        }catch (NumberFormatException e){

        }

    }

    /**
     * Same teardown as onStop, but without clearing the evaluation gate: it cancels the auto-stop,
     * stops any recording without evaluating and resets the recorder animation.
     */
    public void handleFragmentSwith() {
        Log.w("leashen","handleFragmentSwith");
        mHandler.removeCallbacks(mStopRecordRunnable);
        if(mTalsaTecSdk.isRecording())
        {
            mTalsaTecSdk.stopRecord();
        }
        mRecorderAnimator.selectDrawable(0);
        mRecorderAnimator.stop();
    }

    /**
     * Non-null while a praise dialog is showing, which blocks a second one from opening.
     */
    DialogIpGood dialogIpGood = null;

    /**
     * Shows a non-cancelable praise dialog for 1500 ms, then dismisses it with state loss allowed;
     * the isAdded checks skip dismissal once the fragment is detached. If showing throws, any
     * dialog already created is dismissed and cleared.
     */
    private void showGoddDialog(int icon){
        try{
            if(dialogIpGood==null) {
                dialogIpGood = DialogIpGood.getInstance(icon);
                dialogIpGood.show(getFragmentManager(),"good");
                dialogIpGood.setCancelable(false);

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!isAdded())return;
                        dialogIpGood.dismissAllowingStateLoss();
                        dialogIpGood = null;
                    }
                },1500);
            }
        }catch (Exception e){
            if(dialogIpGood!=null) {
                if(!isAdded()) return;
                dialogIpGood.dismissAllowingStateLoss();
                dialogIpGood = null;
            }
        }
    }

    // 播放完 再播放点回调
    public void onCompleted(String mp3path){
        // mData must be non-null here. The standard URL is checked first because it is not a
        // constant. The asset paths in the switch must match the strings passed to
        // playSoundEffectFromAssect exactly; Tryagain and speaklauder have no case, so low scores
        // show no dialog.
        if(mp3path.equals(mData.getMddStandardUrl())){
            //标准音播放完毕
            mSpeakerAnimator.selectDrawable(0);
            mSpeakerAnimator.stop();
            Log.w("leashen","播放提示录音00");
            AssetPlayerManager.getInstance().playSoundEffectFromAssect("sound_effect/tishiluyin2.wav");
        }else {
            switch (mp3path){
                case "sound_effect/tishiluyin2.wav":
                    // 提示录音播放完来录音
                    Log.w("leashen","ling");
                    startRecord();
                    break;
                case "sound_effect/Great.mp3":
                    showGoddDialog(R.mipmap.icon_great);
                    break;
                case "sound_effect/Good.mp3":
                    showGoddDialog(R.mipmap.icon_good);
                    break;
                case "sound_effect/Notbad.mp3":
                    showGoddDialog(R.mipmap.icon_notbad);
                    break;
            }
        }
    }
}
