/*
 * Records raw PCM from the microphone into a file through one shared instance. The constructor
 * sizes each read with AudioRecord.getMinBufferSize for 44.1 kHz mono 16-bit audio and gives the
 * recorder three times that buffer. startRecord ends any earlier session, empties the target file
 * and opens dos on it, then starts a worker thread. The worker appends each chunk it reads while
 * the volatile misStart flag stays true. stopRecord clears the flag, ends the worker, stops the
 * recorder and closes dos. release also frees the recorder and clears the singleton.
 */
package com.talsatec.library;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class AudioRecordManager {
    /**
     * Volatile so the double-checked creation below publishes a fully built instance; release sets
     * it back to null.
     */
    private static volatile AudioRecordManager mAudioRecordManger;
    /**
     * 是否开始录音的标识位，开始录音时会置为true
     */
    private volatile boolean misStart = false;

    /**
     * 写入文件的输出流
     */
    private DataOutputStream dos;
    /**
     * The worker running RecordRunnable; destroyThread resets it to null on every path through its
     * finally block.
     */
    private Thread mRecordThread;

    /**
     * 实例化
     */
    public static AudioRecordManager getAudioRecordManger() {
        // The first check skips locking once an instance exists; the second, inside the lock,
        // stops two threads from each creating one.
        if (mAudioRecordManger == null) {
            synchronized (AudioRecordManager.class) {
                if (mAudioRecordManger == null) {
                    Log.w("leashen", "new a Recorder");
                    mAudioRecordManger = new AudioRecordManager();
                }
            }
        }
        return mAudioRecordManger;
    }

    /**
     * Started by startThread; it reads from mAudioRecord and appends to dos until misStart turns
     * false, a read returns 0 or -1, or an exception is thrown.
     */
    Runnable RecordRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                /*
                 * 设置当前线程的优先级
                 */
                android.os.Process
                        .setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
                /*
                 * 定义缓存，每次读取 mMinBufferSize 个字节
                 */
                byte[] audiodata = new byte[mMinBufferSize];
                AudioRecord audioRecord = mAudioRecord;
                int size;
                // State 1 is AudioRecord.STATE_INITIALIZED; any other value means the recorder
                // could not be set up.
                if (mAudioRecord.getState() != 1) {// 若初始化audiorecorder失败，则直接退出
                    // This runs on the worker itself, so destroyThread skips the join and the
                    // thread does not wait on its own exit.
                    stopRecord();
                    return;
                }
                Log.w("leashen", "開始錄音.....");
                mAudioRecord.startRecording();
                /*
                 * 循环调用AudioRecord的read方法来采集数据
                 * 通过misStart标志位控制是否停止录音
                 */
                while (misStart) {
                    // 从audioRecord中读出数据至缓冲区
                    if (mAudioRecord != null) {
                        // Returns the number of bytes read, at most mMinBufferSize, or a negative
                        // error code.
                        size = mAudioRecord.read(audiodata, 0, mMinBufferSize);
                        // 判断读取的数据是否有效
                        if (size == AudioRecord.ERROR_INVALID_OPERATION
                                || size == AudioRecord.ERROR_BAD_VALUE) {
                            // 无效数据，跳过
                        } else if (size == 0 || size == -1) {
                            // Ends the loop without stopping the recorder or closing dos; the next
                            // stopRecord or startRecord does that.
                            break;
                        } else {
                            // 将数据写入到文件中
                            dos.write(audiodata, 0, size);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception, including a failed write, ends the thread and stops the
                // recording.
                e.printStackTrace();
                stopRecord();
            }
        }
    };
    /**
     * 音频最小缓冲区
     */
    private int mMinBufferSize = 0;
    /**
     * 44.1k，单声道，16bit 采样精度
     */
    private AudioRecord mAudioRecord = null;

    /**
     * 初始化
     */
    public AudioRecordManager() {
        // 音频最小缓冲区
        mMinBufferSize = AudioRecord.getMinBufferSize(44100,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // 44.1k，单声道，16bit 采样精度
        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                mMinBufferSize * 3);

    }

    /**
     * 销毁线程方法
     */
    private void destroyThread() {
        // Clearing misStart first lets the loop end by itself; the 100 ms sleep gives it time to
        // do so before the interrupt.
        try {
            misStart = false;
            // Only a thread in state RUNNABLE is interrupted and joined; otherwise the reference
            // is just cleared in finally.
            if (null != mRecordThread
                    && Thread.State.RUNNABLE == mRecordThread.getState()) {
                try {
                    Thread.sleep(100);
                    mRecordThread.interrupt();
                    if (mRecordThread != Thread.currentThread()) {
                        mRecordThread.join();
                    }
                } catch (Exception e) {
                    mRecordThread = null;
                }
                mRecordThread = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Whatever happened above, the next startThread sees null and creates a fresh thread.
            mRecordThread = null;
        }
    }

    /**
     * 启动录音线程
     */
    private void startThread() {
        // Ends any earlier worker first; because destroyThread leaves mRecordThread null, the
        // check below always creates a new thread.
        destroyThread();
        misStart = true;
        if (mRecordThread == null) {
            mRecordThread = new Thread(RecordRunnable);
            mRecordThread.start();
        }
    }

    /**
     * 设置音频存储路径
     */
    private void setPath(String path) throws Exception {
        File file = new File(path);
        // Deleting and recreating the file makes each recording start empty, even though the
        // stream below opens in append mode.
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();
        Log.w("leashen", "录音时采用的暂存文件是：" +  path);
        dos = new DataOutputStream(new FileOutputStream(file, true));
    }

    /**
     * 开始录音
     */
    public void startRecord(String path) {
        try {
            // Ends any running session and flushes and closes its stream before dos is replaced.
            stopRecord();
            // If the file cannot be created, the exception skips startThread, so no worker starts.
            setPath(path);
            startThread();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止录音
     */
    public void stopRecord() {
        try {
            // The worker is told to end before its recorder is stopped and its stream is closed.
            destroyThread();
            if (mAudioRecord != null) {
                // Only an initialized recorder is stopped, because AudioRecord.stop throws
                // IllegalStateException on one that is not.
                if (mAudioRecord.getState() == 1) {
                    Log.w("leashen", "停止录音");
                    mAudioRecord.stop();
                }
            }
            if (dos != null) {
                dos.flush();
                dos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The size in bytes of each chunk the worker reads and writes.
     */
    public int getMinBufferSize() {
        return mMinBufferSize;
    }

    /**
     * The released instance has no recorder left, so the singleton is cleared and the next
     * getAudioRecordManger builds a new one.
     */
    public void release() {
        stopRecord();
        if (mAudioRecord != null) {
            mAudioRecord.release();
            mAudioRecord = null;
        }
        mAudioRecordManger = null;
    }
}
