/*
 * Estimates download speed by sampling the device-wide received byte counter in kilobytes and
 * dividing the change by the time elapsed since the previous sample.
 */
package cn.talsatec.english.toolNetSpeed;

import android.net.TrafficStats;

public class NetSpeed {

    private static final String TAG = NetSpeed.class.getSimpleName();
    /**
     * Both fields hold the previous sample, so the first call measures against zero and does not
     * return a real rate.
     */
    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;

    String getNetSpeed(int uId) {
        long nowTotalRxBytes = getTotalRxBytes(uId);
        long nowTimeStamp = System.currentTimeMillis();
        // A kilobyte difference times 1000, divided by milliseconds, gives KB per second: for
        // example, 500 KB over 2000 ms yields 250.
        long speed = ((nowTotalRxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp));
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = nowTotalRxBytes;

        return String.valueOf(speed);
    }

    private long getTotalRxBytes(int uId) {
        // uId only decides whether the counter is supported. The value returned is the total for
        // all apps, integer-divided into KB, or 0 when the counter is unsupported.
        return TrafficStats.getUidRxBytes(uId) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);//转为KB
    }
}
