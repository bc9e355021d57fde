/*
 * Two separate measurements share the message codes. One is a repeating Timer task that asks
 * NetSpeed for a figure for this app's uid on every tick. The other is a one-off download on a new
 * thread that times the whole response body. Set the delay and period with the chained setters
 * before startSpeedTimer, because the schedule reads them only at that moment. stopSpeedTimer
 * cancels only the timer and has no effect on a running downloadVideo.
 */
package cn.talsatec.english.toolNetSpeed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

import com.talsatec.logutil.Logger;

/**
 * Network speed probe. While running it posts the download speed in KB/s (a decimal String) to
 * its handler as what NET_SPEED_TIMER, every period after the delay; downloadVideo fetches a test
 * file, posts its own measured KB/s the same way and then NET_SPEED_STOP (measuring done).
 */
public class NetSpeedTimer {
    public static final int NET_SPEED_TIMER = 101010;
    public static final int NET_SPEED_STOP = 101011;

    private final Context mContext;
    private final NetSpeed mNetSpeed;
    private final Handler mHandler;
    private long mDelayTime = 0;
    private long mPeriodTime = 1000;
    private Timer mTimer;

    public NetSpeedTimer(Context context, NetSpeed netSpeed, Handler handler) {
        mContext = context;
        mNetSpeed = netSpeed;
        mHandler = handler;
    }

    public NetSpeedTimer setDelayTime(long delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public NetSpeedTimer setPeriodTime(long periodTime) {
        mPeriodTime = periodTime;
        return this;
    }

    public void startSpeedTimer() {
        // Stopping first means a second start replaces the running timer instead of leaving two
        // timers posting to the same handler.
        stopSpeedTimer();
        final int uid = mContext.getApplicationInfo().uid;
        // The true flag makes this a daemon thread, so the timer does not keep the process alive.
        mTimer = new Timer("NetSpeedTimer", true);
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message.obtain(mHandler, NET_SPEED_TIMER, mNetSpeed.getNetSpeed(uid)).sendToTarget();
            }
        }, mDelayTime, mPeriodTime);
    }

    public void stopSpeedTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void downloadVideo(final String url, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    long start = System.currentTimeMillis();
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    InputStream in = conn.getInputStream();
                    byte[] buffer = new byte[8192];
                    long total = 0;
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        total += len;
                    }
                    in.close();
                    // Clamped to at least 1 ms so that a very fast read never divides by zero.
                    long millis = Math.max(1, System.currentTimeMillis() - start);
                    // Bytes are turned into KB/s with integer division: 2,097,152 bytes in 500 ms
                    // gives 2,097,152 × 1000 / 1024 / 500 = 4096.
                    Message.obtain(handler, NET_SPEED_TIMER, String.valueOf(total * 1000 / 1024 / millis)).sendToTarget();
                } catch (Exception e) {
                    Logger.w("测速下载失败: " + e.getMessage());
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                    // Posted from finally, so NET_SPEED_STOP follows both a successful download
                    // and a failed one.
                    Message.obtain(handler, NET_SPEED_STOP).sendToTarget();
                }
            }
        }).start();
    }
}
