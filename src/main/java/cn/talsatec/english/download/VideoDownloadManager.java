/*
 * Downloads, one after another, the videos of a lesson that are not yet stored, and reports
 * progress to a Handler supplied by the caller. loadVideos compares each video's formatted file
 * name with the names FileUtils lists and collects the missing ones. It then either reports the
 * end at once or starts an AsyncTask. That task copies the missing list when it starts, downloads
 * each entry on a background thread, and sends start, progress and end messages. The handler,
 * lesson id and lists are fields of the shared instance, so each loadVideos call replaces what the
 * previous call set.
 */
package cn.talsatec.english.download;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.talsatec.english.model.LessonClass.PreVideoListData;
import cn.talsatec.english.util.FileUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class VideoDownloadManager {

    /**
     * Sent once before downloading; arg1 holds the number of videos to fetch.
     */
    public static final int MSG_DOWNLOAD_PRE = 100;
    /**
     * arg1 is the progress and arg2 the total, both in hundredths of a video.
     */
    public static final int MSG_DOWNLOAD_ING = 101;
    /**
     * Carries no arguments.
     */
    public static final int MSG_DOWNLOAD_END = 102;
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile VideoDownloadManager mInstance = null;
    private Handler mHandler;
    private List<PreVideoListData> mVideoBeanList = null;
    private FileUtils mFileUtils;
    /**
     * 还需下载的列表
     */
    private List<PreVideoListData> mNotReadyList = new ArrayList<>();

    /**
     * Names of files already on disk, compared against getFormatName results.
     */
    private List<String> mReadyList;
    private String mLessonId;

    /**
     * The current or most recent download run.
     */
    private DownLoadTask mTask;

    public VideoDownloadManager() {
        Log.w("leashenff","VideoDownloadManager constructor");
        mFileUtils = FileUtils.getInstance();
        mReadyList = mFileUtils.getFiles();
    }

    public static VideoDownloadManager getInstance() {
        Log.w("leashenff","VideoDownloadManager getInstance");
        if (mInstance == null) {
            synchronized (VideoDownloadManager.class) {
                if (mInstance == null) {
                    mInstance = new VideoDownloadManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 通过AsyncTask去下载文件，这里不断更新进度
     *
     * @param downLoadList 下载列表
     * @param lessonId     课程id
     */
    public void loadVideos(List<PreVideoListData> downLoadList, String path, String lessonId, Handler handler) {
        Log.w("leashen","下载视频");
        mHandler = handler;
        mLessonId = lessonId;
        // The first call copies the caller's list. Later calls refill that copy.
        if (null != mVideoBeanList) {
            mVideoBeanList.clear();
            mVideoBeanList.addAll(downLoadList);
        } else {
            mVideoBeanList = new ArrayList<>(downLoadList);
        }
        // Refreshing from FileUtils lets files saved by an earlier run count as present.
        mReadyList.clear();
        mReadyList.addAll(mFileUtils.getFiles());
        mNotReadyList.clear();
        for (int i = 0; i < mVideoBeanList.size(); i++) {
            PreVideoListData video = mVideoBeanList.get(i);
            String fileName = mFileUtils.getFormatName(path, mLessonId, "" + video.getVideoId());
            if (!mReadyList.contains(fileName)) {//如果这个视频文件不存在才去做下载
                mNotReadyList.add(video);
            }
        }

        // With nothing missing, the end message goes out at once; taskEnd needs a non-null
        // handler.
        if (mNotReadyList.size() == 0) {
            Log.w("leashen","不需要下载视频");
            taskEnd();
            return;
        }

        Log.w("leashen","创建下载任务");
        // An AsyncTask can execute only once, so a new one is made when none exists or the last
        // one has finished.
        if (mTask == null || mTask.getStatus() == AsyncTask.Status.FINISHED) {
            mTask = new DownLoadTask();
        }

        // While a run is still going, this call downloads nothing; the running task keeps the
        // queue it copied when it started.
        if (mTask.getStatus() == AsyncTask.Status.RUNNING) {
            Log.w("leashen","已经在下载了");
            return;
        }

        // path and lessonId arrive in doInBackground as params[0] and params[1].
        mTask.execute(path, mLessonId);
    }

    /**
     * 告诉消息队列，当前的视频下载已经完毕
     */
    private void taskEnd() {
        if (mTask != null) {
            Log.w("leashen","下载结束: " + mTask.getStatus());
        }

        // The message goes to the handler set by the latest loadVideos call.
        Message msg = new Message();
        msg.what = MSG_DOWNLOAD_END;
        mHandler.sendMessage(msg);
    }

    /**
     * As an inner class it reads the manager's lists, handler and FileUtils directly.
     */
    public class DownLoadTask extends AsyncTask<String, Integer, String> {

        private List<PreVideoListData> mQueue;

        @Override
        protected void onPreExecute() {
            // Copying the list keeps this run's queue fixed even if a later loadVideos call
            // refills mNotReadyList.
            mQueue = new ArrayList<>(mNotReadyList);
            Message msg = new Message();
            msg.what = MSG_DOWNLOAD_PRE;
            msg.arg1 = mNotReadyList.size();
            mHandler.sendMessage(msg);
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {
            Log.w("leashen","下载开始");
            String path = params[0];
            String lessonId = params[1];
            // size sets the progress total, which is size * 100.
            int size = mQueue.size();
            for (int i = 0; i < mQueue.size(); i++) {
                InputStream input;
                FileOutputStream output;
                try {
                    PreVideoListData video = mQueue.get(i);
                    String videoUrl = video.getVideoUrl();
                    // A video without a URL is skipped and adds no progress.
                    if (!TextUtils.isEmpty(videoUrl)){
                        Log.w("leashen","下载中：" + "videoId=" + video.getVideoId() + " path=" + videoUrl);
                        String fileName = mFileUtils.getFormatName(path, lessonId, "" + video.getVideoId());
                        URL url = new URL(videoUrl);
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        connection.setReadTimeout(10000);
                        connection.setConnectTimeout(10000);
                        connection.setRequestProperty("Charset", "UTF-8");
                        connection.setRequestMethod("GET");

                        try {
                            // 此处要请求一次。
                            int responseCode = connection.getResponseCode();

                            if (responseCode == 200) {
                                input = connection.getInputStream();
                                int fileSize;
                                byte[] b;
                                int len2;
                                try {
                                    // A missing header makes parseInt(null) throw, as does a value
                                    // past the int range; fileSize then stays 0 and no progress is
                                    // sent for this video.
                                    fileSize = Integer.parseInt(connection.getHeaderField("Content-Length")); // 根据响应获取文件大小
                                } catch (NumberFormatException e) {
                                    fileSize = 0;
                                }

                                int downLoadFileSize = 0;
                                output = null;
                                try {
                                    if (input != null) {
                                        output = new FileOutputStream(mFileUtils.createCacheFile(fileName));
                                        b = new byte[1024];
                                        while ((len2 = input.read(b)) != -1) {
                                            output.write(b, 0, len2);
                                            downLoadFileSize += len2;

                                            if (fileSize > 0) {
                                                // Progress counts finished videos plus the fraction
                                                // of this one: with 4 videos, i of 1 and 250 of 1000
                                                // bytes, this sends 125 against 400.
                                                publishProgress((int) ((((float) downLoadFileSize / fileSize + i) * 100)), size * 100);
                                            }
                                        }
                                    }
                                    if (output != null) {
                                        output.flush();
                                    }
                                } finally {
                                    try {
                                        if (output != null) {
                                            output.close();
                                        }
                                    } finally {
                                        if (input != null) {
                                            input.close();
                                        }
                                    }
                                }

                                if (mFileUtils.moveFile(fileName)) {
                                    mReadyList.remove(video);
                                }
                            }else {
                                Log.w("leashen","下载失败"+connection.getResponseCode()+"  "+connection.getResponseMessage());
                            }
                        } finally {
                            // The connection is released whether or not the copy succeeded.
                            connection.disconnect();
                        }

                    }

                } catch (IOException e) {
                    // An I/O failure only skips this video; the loop goes on to the next one.
                    Log.w("leashen","下载失败:" + e.getMessage());
                }
            }

            // Sent after the loop, so the last progress message shows a full bar even if some
            // videos failed.
            publishProgress(1, 1);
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
        protected void onPostExecute(String s) {
            taskEnd();
        }
    }
}
