/*
 * Wraps the platform media player so it keeps a readable status string alongside the native player
 * state. Each wrapper whose name ends in O makes the matching base call and updates status only
 * after that call returns. The start, pause, stop and prepare wrappers catch
 * IllegalStateException, so a call made in the wrong state leaves status as it was. Calls made
 * directly on the base methods leave status unchanged.
 */
package cn.talsatec.cookie_class_android.activitys.lesson;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public class MyPlayer extends MediaPlayer {

    private String tag;
    private String url = "";
    private String videoId = "";
    private String status = "";

    /**
     * The tag also serves as the initial videoId until setDataSourceO replaces it.
     */
    public MyPlayer(String tag) {
        super();
        this.tag = tag;
        videoId = tag;
        status = STATUS_IDLE;
    }

    /**
     * Overridden so any reset puts status back to Idle, including the reset done by the manager's
     * completion handler.
     */
    @Override
    public void reset() {
        super.reset();
        status = STATUS_IDLE;
    }

    /**
     * url must not be null because it is trimmed before parsing. Status becomes Initialized only
     * if setDataSource returns, and that call's exceptions pass to the caller.
     */
    public void setDataSourceO(Context context, String url, String videoId) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        this.videoId = videoId;
        this.url = url.trim();
        setDataSource(context, Uri.parse(this.url));
        status = STATUS_INIT;
    }

    /**
     * Status stays Preparing until someone calls setStatus, as the manager's onPrepared does.
     */
    public void prepareAsyncO() {
        try {
            prepareAsync();
            status = STATUS_PRE2;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Log.w("leashen", "准备失败，状态不对 " + e.getMessage());
        }
    }

    /**
     * Both IOException and IllegalStateException are swallowed with only a stack trace, and status
     * is left unchanged.
     */
    public void prepareO() {
        try {
            prepare();
            status = STATUS_PRE1;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void startO() {
        try {
            start();
            Log.w("leashenMP", "播放：" + videoId);
            status = STATUS_STAR;
        } catch (IllegalStateException e) {
            e.printStackTrace();

            Log.w("leashen", "播放失败，状态不对 " + e.getMessage());
        }
    }

    public void pauseO() {
        try {
            pause();
            status = STATUS_PAUS;
        } catch (IllegalStateException e) {
            e.printStackTrace();

            Log.w("leashen", "暂停失败，状态不对 " + e.getMessage());
        }
    }

    public void stopO() {
        try {
            stop();
            status = STATUS_STOP;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Log.w("leashen", "停止失败，状态不对 " + e.getMessage());
        }
    }

    /**
     * 获取 播放器状态名称
     */
    public String getStatus() {
        return status;
    }

    /**
     * 设置状态名称
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * Values mirror the native player's state names. Only setStatus can store Error, Completed or
     * End.
     */
    public static final String STATUS_IDLE = "Idle";
    public static final String STATUS_INIT = "Initialized";
    public static final String STATUS_ERR = "Error";
    public static final String STATUS_PRE2 = "Preparing";
    public static final String STATUS_PRE1 = "Prepared";
    public static final String STATUS_STAR = "Started";
    public static final String STATUS_PAUS = "Paused";
    public static final String STATUS_COMP = "Completed";
    public static final String STATUS_STOP = "Stopped";
    public static final String STATUS_END = "End";

    @Override
    public String toString() {
        return "播放器" + tag + " 状态:" + status + "   url:" + url;
    }
}
