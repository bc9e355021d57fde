/*
 * Runs the given TimerTask at once and then every period milliseconds on its own Timer thread,
 * until stop cancels that Timer.
 */
package cn.talsatec.english.ui.animate;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 录音动画定时任务：每 period 毫秒执行一次 task，直到 stop
 */
public class RecordAnimateTask {

    private final long mPeriod;
    private final TimerTask mTask;
    private Timer mTimer;

    public RecordAnimateTask(long period, TimerTask task) {
        this.mPeriod = period;
        this.mTask = task;
    }

    /**
     * Timer accepts a given TimerTask only once, so start works once per instance; a later call
     * throws IllegalStateException.
     */
    public void start() {
        mTimer = new Timer();
        mTimer.schedule(mTask, 0, mPeriod);
    }

    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
