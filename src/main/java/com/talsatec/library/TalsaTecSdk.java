/*
 * Records microphone audio with MediaRecorder as AAC in an MPEG-4 (m4a) file, then uploads that
 * file together with the target text for evaluation. Chained setters configure the text, output
 * path, user id and token. beginRecord checks permissions and text, and stopRecord ends the
 * recording; both call one synchronized routine that flips the mRecording flag. doEvaluating runs
 * an UploadWordWaveTask with server settings read from string resources and passes element 0 of
 * its result to a listener. A MediaRecorder is created for each recording and released when it
 * stops or fails to start.
 */
package com.talsatec.library;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import talsatec.com.library.R;

public class TalsaTecSdk {

    private static final String AUDIO_FORMAT = "audio_format";
    /**
     * These fields are static, but each constructor reloads them from string resources.
     */
    private static String TALSATEC_URL;
    private static String TALSATEC_EVALUATE_TYPE;
    private static String TALSATEC_VOICE_FILE_EXT;
    private static String TALSATEC_USER;
    /**
     * Holds the chosen format name under AUDIO_FORMAT, defaulting to m4a.
     */
    private HashMap<String, String> mSetting;
    private Context mContext;
    /**
     * The path of the current or last recording; doEvaluating uploads this file.
     */
    private String m4aFileName;
    private MediaRecorder mMediaRecorder;

    private OnVoiceEvaluateListener evaluateListener;
    private OnRecordListener recordListener;
    /**
     * True between a successful start and the next stop; it changes only at the end of
     * startOrStopAudioRecord.
     */
    private boolean mRecording;

    private String mContent;
    private String mUserId;
    private String mToken;

    /**
     * The caller's output path; when null, recordings go to ise.m4a in the app's files directory.
     */
    private String mVoicePath;


    public TalsaTecSdk(Context context) {
        mSetting = new LinkedHashMap<>();
        evaluateListener = null;
        recordListener = null;
        mRecording = false;
        // The default user id sent with uploads until setUserId is called.
        mUserId = "guest";

        this.mContext = context;

        Log.w("leashen","TALSATEC_URL");
        TALSATEC_URL = mContext.getString(R.string.url_t02);
        // The default token from resources; setToken replaces it for later uploads.
        mToken = mContext.getString(R.string.TOKEN);
        TALSATEC_EVALUATE_TYPE = mContext.getString(R.string.TALSATEC_EVALUATE_TYPE);
        TALSATEC_VOICE_FILE_EXT = mContext.getString(R.string.TALSATEC_VOICE_FILE_EXT);
        TALSATEC_USER = mContext.getString(R.string.TALSATEC_USER);

        mSetting.put(AUDIO_FORMAT, TalsaTecAudioFormat.m4a.name());
    }

    public TalsaTecSdk setCallbackListener(OnVoiceEvaluateListener listener) {
        this.evaluateListener = listener;
        // Returns this instance so setters can be chained.
        return TalsaTecSdk.this;
    }


    public TalsaTecSdk setRecordListener(OnRecordListener listener) {
        this.recordListener = listener;
        return TalsaTecSdk.this;
    }


    /**
     * Uploads m4aFileName with mContent and passes mddUuid back with the result so the caller can
     * match them; nothing is sent when no listener is set.
     */
    public void doEvaluating(final String mddUuid) {

        Log.w("leashen",mContent + ":  " + m4aFileName);

        if (evaluateListener == null) {
            Log.w("leashen","evaluateListener 不能为空");
            return;
        }

        UploadWordWaveTask task = new UploadWordWaveTask(
                new UploadWordWaveTask.AsyncResponse() {
                    @Override
                    public void iComeFromServer(List<String> receive) {
                        // Runs on the main thread after the upload; on failure, element 0 is a
                        // JSON error object with err_code 9999.
                        evaluateListener.onEvaluateCallback(receive.get(0), mddUuid);
                    }
                });
        // The argument order must match the positional reads in UploadWordWaveTask.doInBackground.
        task.execute(TALSATEC_URL, TALSATEC_EVALUATE_TYPE, mContent, TALSATEC_VOICE_FILE_EXT, m4aFileName, mToken, TALSATEC_USER, mUserId);

        // Called right after the task is queued, before any result arrives.
        evaluateListener.onEvaluating();
    }

    /**
     * Makes the same upload as the other overload but reports to a one-off listener and passes no
     * id.
     */
    public void doEvaluating(final OnEvaluateListener listener) {

        if (listener == null) {
            return;
        }

        UploadWordWaveTask task = new UploadWordWaveTask(
                new UploadWordWaveTask.AsyncResponse() {
                    @Override
                    public void iComeFromServer(List<String> receive) {
                        listener.onEvaluateCallback(receive.get(0));
                    }
                });
        task.execute(TALSATEC_URL, TALSATEC_EVALUATE_TYPE, mContent, TALSATEC_VOICE_FILE_EXT, m4aFileName, mToken, TALSATEC_USER, mUserId);

        listener.onEvaluating();
    }

    /**
     * Each guard shows a Toast and returns without recording; the storage check applies only when
     * a voice path is set.
     */
    public void beginRecord() {

        if (mRecording) {
            return;
        }

        if (mVoicePath != null && ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(mContext, "请先获取写存储权限", Toast.LENGTH_LONG).show();
            return;
        }

        if (ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(mContext, "请先获取录音权限", Toast.LENGTH_LONG).show();
            return;
        }

        if (mContent == null) {
            Toast.makeText(mContext, "还未设置语音文字，请使用 setText(String content)", Toast.LENGTH_LONG).show();
            return;
        }

        if (mContent.length() == 0) {
            Toast.makeText(mContext, "评测文字不能为空，请检查并使用 setText(String content)", Toast.LENGTH_LONG).show();
            return;
        }

        // mRecording is false here, so this call starts a recording.
        startOrStopAudioRecord();
    }

    public void stopRecord() {
        if (!mRecording) {
            return;
        }

        Log.w("leashen","停止录音11");
        // The shared routine sets mRecording back to false.
        startOrStopAudioRecord();
    }

    /**
     * Synchronized so a start and a stop from different threads cannot interleave on the same
     * MediaRecorder.
     */
    synchronized private void startOrStopAudioRecord() {
        if (mMediaRecorder == null) {
            // Created for each session, because the stop and failure paths release the recorder
            // and set it to null.
            mMediaRecorder = new MediaRecorder();
        }
        if (!mRecording) {
            try{
                // MediaRecorder needs the source, then the output format, then the encoder; a
                // throw here returns with mRecording unchanged.
                mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);//MPEG_4：录制m4a
                mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);//录制格式AAC
                mMediaRecorder.setAudioChannels(1);//通道
                // 22,050 Hz mono at 64,000 bit/s gives about 8,000 bytes of encoded audio per
                // second.
                mMediaRecorder.setAudioSamplingRate(22050);//采样率
                mMediaRecorder.setAudioEncodingBitRate(64000);//编码比特率
                mMediaRecorder.setOnErrorListener(null);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // A set voice path takes priority; otherwise every recording reuses the fixed ise.m4a
            // path.
            if (mVoicePath != null) {
                m4aFileName = mVoicePath;
            } else {
                m4aFileName = HandleFileWhenRecord.generate_sDkFileName(mContext);
                Log.d("leashen","录音文件：" + m4aFileName);
            }

            mMediaRecorder.setOutputFile(m4aFileName);

            try{
                mMediaRecorder.prepare();
                mMediaRecorder.start();
            } catch (Exception e) {
                e.printStackTrace();
                // After a failed prepare or start, the recorder is freed and mRecording stays
                // false, so beginRecord can be called again.
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mMediaRecorder = null;
                return;
            }

            // recordListener takes precedence; evaluateListener is told only when no
            // recordListener is set, and the stop path below does the same.
            if (recordListener != null) {
                recordListener.onBeginRecord();
            } else if (evaluateListener != null) {
                evaluateListener.onBeginRecord();
            }
        } else {
            Log.w("leashen","停止录音22");
            try {
                // The 200 ms pause keeps capture running that much longer before the stop.
                Thread.sleep(200);

                // MediaRecorder.stop throws when no valid audio was captured; the finally block
                // still releases the recorder and notifies the listener.
                mMediaRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mMediaRecorder = null;

                if (recordListener == null) {
                    if (evaluateListener != null) {
                        evaluateListener.onStopRecord();
                    }
                } else {
                    recordListener.onStopRecord();
                }
            }
        }

        // This line is reached only after a successful start or after any stop attempt, so a
        // failed start leaves mRecording false.
        mRecording = !mRecording;
    }

    public TalsaTecSdk setText(String content) {

        // Trimming turns text of only spaces into an empty string, which beginRecord rejects.
        mContent = content.trim(); //trim()去除首尾空格

        return TalsaTecSdk.this;
    }

    public TalsaTecSdk setAudioFormat(TalsaTecAudioFormat format) {
        mSetting.put(AUDIO_FORMAT, format.name());

        return TalsaTecSdk.this;
    }


    public TalsaTecSdk setVoicePath(String path) {
        mVoicePath = path;
        // Also sets m4aFileName, so doEvaluating can upload an existing file at this path without
        // recording first.
        m4aFileName = mVoicePath;
        return TalsaTecSdk.this;
    }

    /**
     * Returns the peak amplitude since the last call while a recorder exists, 0 if that call
     * throws, and -1 when there is no recorder.
     */
    public double getAmplitude() {
        if (mMediaRecorder != null) {
            try {
                return mMediaRecorder.getMaxAmplitude(); //获取最大振幅
            } catch (Exception e) {
                return 0;
            }
        } else {
            return -1;
        }
    }

    public boolean isRecording() {
        return mRecording;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setToken(String token) {mToken = token;}

}
