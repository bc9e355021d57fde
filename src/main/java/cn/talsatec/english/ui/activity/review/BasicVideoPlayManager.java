/*
 * Plays one video at a time into a SurfaceView and resizes its container to the video's aspect
 * ratio. loadVideo builds a new player and prepares it in the background. Once it is prepared, and
 * after an optional seek, it stops and releases the current player and takes its place.
 * mReleaseCount works as a generation number: stopPlay and release raise it, so a player that
 * finishes preparing afterwards is released instead of installed. Playback starts only in
 * surfaceCreated, so initSurfaceView must register the callback and a current player must exist
 * when the surface appears; play itself only shows the surface and logs.
 */
package cn.talsatec.english.ui.activity.review;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.talsatec.english.R;
import cn.talsatec.english.video.MyPlayer;

import java.io.IOException;

/**
 * 视频播放管理
 * 包括，Mediaplayer的生命周期，SurfaceView的调整
 */
public class BasicVideoPlayManager implements MediaPlayer.OnVideoSizeChangedListener,
        SurfaceHolder.Callback {

    private MyPlayer mCurrentPlayer;
    // Counts stopPlay() and release() calls; a player loaded before one of them is dropped once prepared.
    private int mReleaseCount;
    // Container size as first measured; each fit is computed against it.
    private int mLayoutWidth;
    private int mLayoutHeight;
    /**
     * Set while the surface exists and cleared in surfaceDestroyed; play reads it only for
     * logging.
     */
    private SurfaceHolder mSurfaceHolder;
    private FrameLayout mSurfaceLayout;
    private Context mContext;
    /**
     * Gets onStarPlay when the first video frame renders and onComplete when a clip ends; it may
     * stay null, and every call checks for that.
     */
    private OnVideoPlayStatus onVideoPlayStatus;
    private SurfaceView videoSuf;

    public void setOnVideoPlayStatusListerner(OnVideoPlayStatus status) {
        this.onVideoPlayStatus = status;
    }

    public interface OnVideoPlayStatus {
        void onStarPlay();
        void onComplete();
    }

    public BasicVideoPlayManager(Context context) {
        mContext = context;
    }

    /**
     * Must run before the surface is created, or surfaceCreated never reaches this object and no
     * player is started. A null root leaves videoSuf and mSurfaceLayout null.
     */
    public void initSurfaceView(final View rootView) {
        Log.w("tracercc", "initSurfaceView");
        if (rootView == null) return ;
        videoSuf = rootView.findViewById(R.id.video_iew);
        mSurfaceLayout = rootView.findViewById(R.id.video_layout);
        videoSuf.getHolder().addCallback(this);
    }

    /**
     * Loads with no start offset, so the prepared player becomes current without any seek.
     */
    public void addVideoInfo(String videoPath) {
        loadVideo(videoPath, 0);
    }

    /**
     * 加载视频资源，准备完成后替换当前的播放器
     */
    private void loadVideo(final String videoPath, final int delayTimeInMil) {
        Log.w("tracer", "delayTimeInMil:" + delayTimeInMil);
        // Captures the generation at load time; the callbacks below compare it with the live
        // counter to detect a stop or release in between.
        final int releaseCount = mReleaseCount;
        MyPlayer myPlayer = new MyPlayer(videoPath);
        myPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        myPlayer.setOnVideoSizeChangedListener(this);
        myPlayer.setScreenOnWhilePlaying(true);
        myPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener for it.
                Log.w("tracerMP", "onError:" + what + "   " + extra);
                return true;
            }
        });
        myPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.w("tracerMP", "播放完毕：" + videoPath);
                // The finished player is detached and reset but stays referenced as mCurrentPlayer
                // until the next load, stopPlay or release.
                onMyVideoPlayCompleted(mp);
                if (onVideoPlayStatus != null) {
                    onVideoPlayStatus.onComplete();
                }
            }
        });

        // The listeners above are already attached, but a null path releases that player and
        // returns here. It is never prepared or made current.
        if (videoPath == null) {
            clearPlayer(myPlayer);
            return;
        }
        try {
            Log.w("tracerMP", "加载视频资源：" +videoPath);
            myPlayer.setDataSourceO(mContext, videoPath, "0");
            myPlayer.prepareAsyncO();
            myPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    Log.w("tracerMP", "准备好了: " + videoPath);
                    myPlayer.setStatus(MyPlayer.STATUS_PREPARED);
                    // A stopPlay or release since loading began makes this player stale: for
                    // example, a load at count 2 followed by a stop that raises it to 3 gets its
                    // prepared player released here.
                    if (releaseCount != mReleaseCount) {
                        clearPlayer(myPlayer);
                        return;
                    }
                    // The old player is stopped and taken off the surface now, before any seek,
                    // and released only when the new one is installed.
                    if (mCurrentPlayer != null) {
                        if (mCurrentPlayer.isPlaying()) {
                            mCurrentPlayer.stopO();
                        }
                        mCurrentPlayer.setDisplay(null);
                    }

                    Log.w("tracerMP", "跳转" + delayTimeInMil + "毫秒");
                    // Offsets of 50 ms or less count as zero and skip the seek.
                    if(delayTimeInMil > 50) {
                        myPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                            @Override
                            public void onSeekComplete(MediaPlayer mediaPlayer) {
                                Log.w("tracerMP", "跳转完毕");
                                // The generation is checked again because a stop can also land
                                // while the seek is running.
                                if (releaseCount != mReleaseCount) {
                                    clearPlayer(myPlayer);
                                    return;
                                }
                                // clearPlayer ignores null, so the first load, with no current
                                // player, simply installs the new one.
                                clearPlayer(mCurrentPlayer);
                                mCurrentPlayer = myPlayer;
                            }
                        });
                        myPlayer.seekTo(delayTimeInMil);
                    }else {
                        clearPlayer(mCurrentPlayer);
                        mCurrentPlayer = myPlayer;
                    }
                }
            });
        } catch (IOException e) {
            // A data source that fails to set releases only the new player and leaves the current
            // one untouched.
            e.printStackTrace();
            Log.w("tracerMP", myPlayer.toString() + "设置失败");
            clearPlayer(myPlayer);
        }
    }

    /**
     * Does not start playback; starting happens in surfaceCreated once a surface exists.
     */
    public void play(){
        Log.w("tracer", "开始播放");
        if (mCurrentPlayer != null) {
            videoSuf.setVisibility(View.VISIBLE);
        }

        if (mCurrentPlayer != null && mSurfaceHolder != null) {
            Log.w("tracer", "holder不是空");
        }else{
            Log.w("tracer", "holder是空");
        }
    }

    /**
     * 视频播放完毕，清空内容
     */
    private void onMyVideoPlayCompleted(MediaPlayer mp) {
        // Detaching before reset stops the finished player from holding the surface.
        mp.setDisplay(null);
        mp.reset();
    }

    /**
     * Accepts null and does nothing; otherwise it stops the player if needed, then resets and
     * releases it, so the player must not be used afterwards.
     */
    private void clearPlayer(MyPlayer player) {
        if (player == null) {
            return;
        }

        if (player.isPlaying()) {
            player.stopO();
        }
        player.reset();
        player.release();
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The fit is computed against the container's size as first measured, not the width and
        // height reported here.
        if (mLayoutWidth == 0 || mLayoutHeight == 0) {
            // Before the first layout pass getWidth returns 0, so changeVideoSize returns early
            // and a later size report measures again.
            mLayoutWidth = mSurfaceLayout.getWidth();
            mLayoutHeight = mSurfaceLayout.getHeight();
        }
        changeVideoSize(mp, mLayoutWidth, mLayoutHeight);
    }

    /**
     * Fits the video inside width by height while keeping its ratio; the larger of the two ratios
     * decides. A 1280x720 video in a 1000x800 container gives wr 1.28, hr 0.9 and ar 1.28, so the
     * container becomes 1000 by ceil(562.5) = 563.
     */
    public void changeVideoSize(MediaPlayer mPlayer, int width, int height) {
        int vWidth = mPlayer.getVideoWidth();
        int vHeight = mPlayer.getVideoHeight();
        Log.w("tracer", "VideoSize:" + vWidth + "   " +vHeight);
        // A zero size on either side would divide by zero or yield an empty box, so the layout is
        // left as it is.
        if (vWidth == 0 || vHeight == 0 || width == 0 || height == 0) {
            return;
        }

        float wr = (float) vWidth / (float) width;
        float hr = (float) vHeight/ (float) height;
        float ar = Math.max(wr, hr);

        width = (int) Math.ceil((float)vWidth / ar);
        height = (int) Math.ceil((float)vHeight/ ar);

        // 按视频比例调整视频容器的大小
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        // New RelativeLayout params replace the old ones, so margins or rules set earlier on the
        // container are not carried over.
        mSurfaceLayout.setLayoutParams(layoutParams);
    }

    /**
     * Raising the counter first also cancels any load still preparing; unlike release, this leaves
     * the surface visible.
     */
    public void stopPlay() {
        mReleaseCount++;
        if (mCurrentPlayer != null) {
            Log.w("tracerss", "停止播放");
            if (mCurrentPlayer.isPlaying()) {
                mCurrentPlayer.stopO();
            }
            mCurrentPlayer.reset();
            mCurrentPlayer.release();
            mCurrentPlayer = null;
        }
    }

    /**
     * Cancels pending loads the same way as stopPlay and also hides the surface.
     */
    public void release() {
        mReleaseCount++;
        if (mCurrentPlayer != null) {
            clearPlayer(mCurrentPlayer);
            mCurrentPlayer = null;
        }

        if (videoSuf != null) {
            videoSuf.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.w("tracerss", "surfaceCreated");
        mSurfaceHolder = holder;
        // A player installed while no surface exists waits here until the next surfaceCreated.
        if (mCurrentPlayer != null) {
            Log.w("tracer", "surfaceCreated currentPlayer setDisplay holder");
            try {
                mCurrentPlayer.setDisplay(mSurfaceHolder);
                Log.w("tracer", "设置setDisplay成功");

                mCurrentPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                        // This fires once the first frame is drawn, so onStarPlay marks visible
                        // video rather than the start call.
                        if (i == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            if (onVideoPlayStatus != null) {
                                onVideoPlayStatus.onStarPlay();
                            }
                        }
                        return true;
                    }
                });

                mCurrentPlayer.startO();
            } catch (IllegalStateException e) {
                // Thrown when the player's state does not allow setDisplay or start, for example
                // after it was reset on completion; playback then does not begin.
                e.printStackTrace();
                Log.w("tracer", "设置setDisplay失败");
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.w("tracerss", "surfaceDestroyed");
        mSurfaceHolder = null;
    }
}
