// Stand-in for the Tencent LiteAV player SDK (com.tencent.rtmp): a video-on-demand player that
// decodes nothing and plays through its listener events. startPlay prepares (2013) and, with auto
// play, begins (2004); while playing it reports progress (2005) once a second over a fixed
// DURATION_SECONDS, then ends (2006). All events come on the main looper.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private static final int DURATION_SECONDS = 10;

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
            bundle.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, mProgress);
            bundle.putInt(TXLiveConstants.EVT_PLAY_DURATION, DURATION_SECONDS);
            bundle.putInt(TXLiveConstants.EVT_PLAYABLE_DURATION_MS, DURATION_SECONDS * 1000);
            event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, bundle);
            if (mProgress >= DURATION_SECONDS) {
                mPlaying = false;
                mEnded = true;
                event(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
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
                event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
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
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        mHandler.post(mTick);
    }

    private void event(int event, Bundle bundle) {
        if (mListener != null) {
            mListener.onPlayEvent(this, event, bundle);
        }
    }
}
