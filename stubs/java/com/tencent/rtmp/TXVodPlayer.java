// Stand-in for the Tencent LiteAV player SDK (com.tencent.rtmp): a video-on-demand player that
// decodes nothing and plays through its listener events. startPlay prepares (2013) and, with auto
// play, plays: it reports progress (2005) once a second over a fixed DURATION_SECONDS, then ends
// (2006). All events come on the main looper.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private static final int DURATION_SECONDS = 10;
    // the SDK's TXLiveConstants event codes the app reads
    private static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    private static final int PLAY_EVT_PLAY_END = 2006;
    private static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener mListener;
    private boolean mAutoPlay = true;
    private boolean mStarted;
    private boolean mPrepared;
    private boolean mWantPlay;
    private boolean mPlaying;
    private boolean mEnded;
    private int mProgress;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            Bundle bundle = new Bundle();
            bundle.putInt("EVT_PLAY_PROGRESS", mProgress);
            bundle.putInt("EVT_PLAY_DURATION", DURATION_SECONDS);
            event(PLAY_EVT_PLAY_PROGRESS, bundle);
            if (mProgress >= DURATION_SECONDS) {
                mPlaying = false;
                mEnded = true;
                event(PLAY_EVT_PLAY_END, new Bundle());
            } else {
                mProgress++;
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public TXVodPlayer(Context context) {
    }

    /** Nothing is drawn, so the view is not kept. */
    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        mListener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (mStarted && !mPrepared) {
            mWantPlay = autoPlay;
        }
    }

    public int startPlay(String url) {
        stopPlay(true);
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        mStarted = true;
        mWantPlay = mAutoPlay;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mPrepared = true;
                event(PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
                if (mWantPlay) {
                    play();
                }
            }
        });
        return 0;
    }

    public void pause() {
        mWantPlay = false;
        mPlaying = false;
        mHandler.removeCallbacks(mTick);
    }

    public void resume() {
        mWantPlay = true;
        if (mPrepared) {
            play();
        }
    }

    /** Moves playback to the given second (kept within 0..DURATION_SECONDS). */
    public void seek(int seconds) {
        mProgress = Math.max(0, Math.min(seconds, DURATION_SECONDS));
    }

    public int stopPlay(boolean clearLastFrame) {
        mHandler.removeCallbacksAndMessages(null);
        mStarted = false;
        mPrepared = false;
        mWantPlay = false;
        mPlaying = false;
        mEnded = false;
        mProgress = 0;
        return 0;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    private void play() {
        if (mPlaying || mEnded) {
            return;
        }
        mPlaying = true;
        mHandler.post(mTick);
    }

    private void event(int event, Bundle bundle) {
        if (mListener != null) {
            mListener.onPlayEvent(this, event, bundle);
        }
    }
}
