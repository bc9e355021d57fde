/*
 * Runs one background batch download of a lesson's videos at a time and reports to a
 * caller-supplied Handler. loadVideos compares the expected file names with what is already in the
 * video downloads folder, then either sends MSG_DOWNLOAD_END at once or starts DownLoadTask. The
 * task sends MSG_DOWNLOAD_PRE with the count, then MSG_DOWNLOAD_ING after each item, then
 * MSG_DOWNLOAD_END. Each file is streamed into the cache folder and moved into the downloads
 * folder only after the whole body has been read.
 */
package cn.talsatec.cookie_class_android.tool_box;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.talsatec.cookie_class_android.bean_object.LessonClass.PreVideoListData;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class VideoDownloadManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile VideoDownloadManager mInstance;
    public static final int MSG_DOWNLOAD_PRE = 100;
    public static final int MSG_DOWNLOAD_ING = 101;
    public static final int MSG_DOWNLOAD_END = 102;
    /**
     * Replaced on every loadVideos call, so a running task reports to the latest handler.
     */
    private Handler mHandler;
    private FileUtils mFileUtils;
    private String mLessonId;
    private List<PreVideoListData> mVideoBeanList = null;
    private List<PreVideoListData> mNotReadyList = new ArrayList<>();
    private List<String> mReadyList;
    private DownLoadTask mTask;

    public VideoDownloadManager() {
        Log.w("leashenff", "VideoDownloadManager constructor");
        // Building a FileUtils here resets the shared static folders to the video subfolders.
        mFileUtils = new FileUtils(FileUtils.TYPE_VIDEO);
        mReadyList = mFileUtils.getFiles();
    }

    public static VideoDownloadManager getInstance() {
        Log.w("leashenff", "VideoDownloadManager getInstance");
        if (null == mInstance) {
            synchronized (VideoDownloadManager.class) {
                if (null == mInstance)
                    mInstance = new VideoDownloadManager();
            }
        }
        return mInstance;
    }

    public void loadVideos(List<PreVideoListData> videoBeanList, String lessonId, Handler handler) {
        Log.w("leashen", "下载视频");
        mHandler = handler;
        mLessonId = lessonId;
        // The first call copies the caller's list. Later calls clear and refill that same copy.
        if (null != mVideoBeanList) {
            mVideoBeanList.clear();
            mVideoBeanList.addAll(videoBeanList);
        } else {
            mVideoBeanList = new ArrayList<>(videoBeanList);
        }
        // Re-read from disk on each call, so files downloaded since the last call count as ready.
        mReadyList.clear();
        mReadyList.addAll(mFileUtils.getFiles());
        mNotReadyList.clear();

        for (int i = 0; i < mVideoBeanList.size(); i++) {
            PreVideoListData bean = mVideoBeanList.get(i);
            // Example: lesson 12 with videoId 3 counts as ready only if lesson_12_video_3.mp4 is
            // listed.
            String formatName = mFileUtils.getFormatName(mLessonId, bean.getVideoId() + "");
            if (!mReadyList.contains(formatName)) {
                mNotReadyList.add(bean);
            }
        }
        // With nothing to fetch, END is sent immediately, without PRE or progress messages.
        if (mNotReadyList.size() == 0) {
            Log.w("leashen", "不需要下载视频");
            taskEnd();
            return;
        }
        Log.w("leashen", "创建下载任务");
        // An AsyncTask can execute only once, so a finished task is replaced by a new one.
        if (null == mTask || mTask.getStatus() == AsyncTask.Status.FINISHED) {
            mTask = new DownLoadTask();
        }
        // While a batch is running, this call's list is not queued, because the running task keeps
        // the snapshot it took in onPreExecute.
        if (mTask.getStatus() == AsyncTask.Status.RUNNING) {
            Log.w("leashen", "已经在下载了");
            return;
        }
        mTask.execute(mLessonId);
    }

    private void taskEnd() {
        if (null != mTask)
            Log.w("leashen", "下载结束: " + mTask.getStatus());
        Message msg = new Message();
        msg.what = MSG_DOWNLOAD_END;
        mHandler.sendMessage(msg);
    }

    private static void closeQuietly(Closeable c) {
        if (c == null)
            return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    public class DownLoadTask extends AsyncTask<String, Integer, String> {
        private List<PreVideoListData> mDownloadList;

        @Override
        protected void onPreExecute() {
            // Copies the list so that a later loadVideos clearing mNotReadyList does not change
            // the batch being downloaded.
            mDownloadList = new ArrayList<>(mNotReadyList);
            //在doInBackground 执行前传输数据的数量
            Message msg = new Message();
            msg.what = MSG_DOWNLOAD_PRE;
            // arg1 is the number of videos to fetch; the later ING messages count up to it.
            msg.arg1 = mNotReadyList.size();
            mHandler.sendMessage(msg);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg0) {
            Log.w("leashen", "下载开始");
            String lessonId = arg0[0];
            int size = mDownloadList.size();
            for (int i = 0; i < mDownloadList.size(); i++) {
                FileOutputStream out = null;
                HttpURLConnection conn = null;
                InputStream inputStream = null;
                try {
                    PreVideoListData bean = mDownloadList.get(i);
                    String downLoadUrl = bean.getVideoUrl();
                    Log.w("leashen", "下载中：" + downLoadUrl);
                    String formatName = mFileUtils.getFormatName(lessonId, bean.getVideoId() + "");
                    conn = (HttpURLConnection) new URL(downLoadUrl).openConnection();
                    // Connect and read timeouts are 10 seconds; a timeout raises an IOException,
                    // which only skips this video.
                    conn.setReadTimeout(10000);
                    conn.setConnectTimeout(10000);
                    conn.setRequestProperty("Charset", "UTF-8");
                    conn.setRequestMethod("GET");
                    // Only HTTP 200 saves a file; any other code is logged and the loop moves on.
                    if (conn.getResponseCode() == 200) {
                        inputStream = conn.getInputStream();
                        if (inputStream != null) {
                            // Writes into the cache folder under the final name, so an interrupted
                            // download never appears in the downloads folder.
                            out = new FileOutputStream(mFileUtils.createCacheFile(formatName));
                            int length = -1;
                            byte[] buffer = new byte[1024];
                            while ((length = inputStream.read(buffer)) != -1) {
                                out.write(buffer, 0, length);
                            }
                        }
                        if (out != null) {
                            out.flush();
                            out.close();
                        }
                        // The rename into the downloads folder happens only after the whole stream
                        // has been copied.
                        if (mFileUtils.moveFile(formatName))
                            mReadyList.remove(bean);
                    } else {
                        Log.w("leashen", "下载失败" + conn.getResponseCode() + "  " + conn.getResponseMessage());
                    }
                } catch (IOException e) {
                    //在控制台打印异常信息
                    Log.w("leashen", "下载失败:" + e.getMessage());
                } finally {
                    // Closes whatever was opened even after an exception; closing out again after
                    // a successful close has no effect.
                    closeQuietly(out);
                    closeQuietly(inputStream);
                    if (conn != null)
                        conn.disconnect();
                }
                // Sent for every item, whether it failed or not: with 3 videos the handler gets
                // 1/3, 2/3 and 3/3 as arg1/arg2.
                publishProgress(i+1, size);
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            if (null != mHandler) {
                Message msg = new Message();
                msg.what = MSG_DOWNLOAD_ING;
                msg.arg1 = values[0];
                msg.arg2 = values[1];
                mHandler.sendMessage(msg);
            }
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread after the loop and sends MSG_DOWNLOAD_END whether or not any
            // download succeeded.
            taskEnd();
        }

    }
}
