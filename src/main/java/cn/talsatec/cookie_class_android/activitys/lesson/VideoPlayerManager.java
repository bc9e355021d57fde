/*
 * Plays lesson videos on a SurfaceView by juggling two players: the newest one still loading and
 * the one on screen. loadVideo builds a fresh MyPlayer for each request and prefers a cached local
 * file over the network URL. It prepares the player asynchronously and, once it is prepared and
 * sought to the requested offset, releases the old player, promotes the new one, starts it and
 * reports the start to the activity. A prepare or seek callback from a player that is no longer
 * pending releases that player, so only the latest request plays. stopPlay and saveState record a
 * video and a wall-clock time, which resume later uses to reload at the elapsed position.
 */
package cn.talsatec.cookie_class_android.activitys.lesson;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.bean_object.web_socket.VideoEventData;
import cn.talsatec.cookie_class_android.bean_object.web_socket.VideoPlayObject;
import cn.talsatec.cookie_class_android.tool_box.FileUtils;

import java.io.IOException;

public class VideoPlayerManager implements MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback {

    private LessonClassActivity mContext;
    private String mLessonId;
    /**
     * Player currently on screen. It is replaced only after a newer pending player is prepared
     * and, if needed, sought.
     */
    private MyPlayer mCurrentPlayer;
    /**
     * Newest player still loading. A later loadVideo overwrites it, which is how earlier loads
     * find out they were superseded.
     */
    private MyPlayer mPendingPlayer;
    /**
     * Video of mPendingPlayer, saved by stopPlay if that load is dropped.
     */
    private VideoEventData mPendingVideo;
    /**
     * Set when a player is prepared, before it becomes current. stopPlay writes the stop position
     * back into it.
     */
    private VideoEventData mCurrentVdieo;

    private SurfaceView videoSuf;
    private FrameLayout mSurfaceLayout;

    public VideoPlayerManager(LessonClassActivity context, String lessonId) {
        this.mContext = context;
        this.mLessonId = lessonId;
    }

    /**
     * Must run before addVideoInfo, which dereferences videoSuf. A null view returns early and
     * leaves the surface unset and unregistered.
     */
    public void initSurfaceView(View viewById) {
        Log.w("leashencc", "initSurfaceView");
        if (viewById == null) {
            return;
        }
        videoSuf = (SurfaceView) viewById.findViewById(R.id.video_iew);
        mSurfaceLayout = (FrameLayout) viewById.findViewById(R.id.video_layout);
        videoSuf.getHolder().addCallback(this);
    }

    public void addVideoInfo(final VideoEventData videoInfo) {
        videoSuf.setVisibility(View.VISIBLE);
        loadVideo(videoInfo, 0);
    }

    /**
     * delayTimeInMil is added to the video's own play time to get the seek offset, so resume can
     * skip the time spent away.
     */
    private void loadVideo(final VideoEventData videoInfo, final int delayTimeInMil) {
        Log.w("leashen", "delayTimeInMil:" + delayTimeInMil);
        Log.w("leashenMP", "加载视频：" + videoInfo.getVideoId() + "    延时：" + videoInfo.getPlayTime());
        final MyPlayer sPlayer = new MyPlayer(videoInfo.getVideoId() + "");

        sPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        sPlayer.setOnVideoSizeChangedListener(this);
        sPlayer.setScreenOnWhilePlaying(true);
        // Returning true marks the error as handled, so the completion listener is not called for
        // it. A failing player that is not current is released and removed from pending, while the
        // current player is left in place.
        sPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(final MediaPlayer mediaPlayer, final int i, final int i1) {
                Log.w("leashenMP", "onError:" + i + "   " + i1);
                if (sPlayer != mCurrentPlayer) {
                    if (mPendingPlayer == sPlayer) {
                        mPendingPlayer = null;
                    }
                    sPlayer.release();
                }
                return true;
            }
        });
        // The finished player is detached and reset to Idle, but it stays as mCurrentPlayer until
        // a newer video replaces it or stopPlay or release clears it.
        sPlayer.setOnCompletionListener(new MyPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer myPlayer) {
                Log.w("leashenMP", "播放完毕：" + videoInfo.getVideoId());
                onMyVideoPlayCompleted(myPlayer);
            }
        });

        try {
            FileUtils sFileUtils = new FileUtils(0);
            String videoFormatName = sFileUtils.getFormatName(mLessonId + "", videoInfo.getVideoId() + "");
            String videoUri = videoInfo.getVideoUrl();

            // A cached file named from the lesson id and video id takes priority over the network
            // URL.
            if (!sFileUtils.isExist(videoFormatName)) {
                Log.w("leashen", "视频" + videoFormatName + "不存在");
                Log.w("leashen", "播放网络路径:" + videoUri);
            } else {
                videoUri = sFileUtils.getFilePath(videoFormatName);
                Log.w("leashen", "播放本地路径:" + videoUri);
            }

            // With no usable path, the new player is released before it becomes pending, so the
            // current video keeps playing.
            if (videoUri == null) {
                clearPlayer(sPlayer);
                return;
            }
            Log.w("leashenMP", "加载视频资源：" + videoUri);
            sPlayer.setDataSourceO(mContext, videoUri, videoInfo.getVideoId() + "");
            sPlayer.prepareAsyncO();
            // Recorded as pending only after prepareAsync is issued. A later load overwrites these
            // fields, which makes this player's callbacks release it.
            mPendingPlayer = sPlayer;
            mPendingVideo = videoInfo;

            sPlayer.setOnPreparedListener(new MyPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    Log.w("leashenMP", "准备好了: " + videoInfo.getVideoId());
                    if (sPlayer != mPendingPlayer) {
                        clearPlayer(sPlayer);
                        return;
                    }
                    mCurrentVdieo = videoInfo;
                    // prepareAsyncO left status at Preparing, so it is moved on here.
                    sPlayer.setStatus(MyPlayer.STATUS_PRE1);
                    videoSuf.setVisibility(View.VISIBLE);

                    //停止之前正在播放的播放器
                    if (mCurrentPlayer != null) {
                        if (mCurrentPlayer.isPlaying()) {
                            mCurrentPlayer.stopO();
                        }
                        // The old player loses the display here, but it is only released once the
                        // new one is about to start.
                        mCurrentPlayer.setDisplay(null);
                    }
                    Log.w("leashenMP", "跳转" + delayTimeInMil + "毫秒");
                    Log.w("leashenMP", "跳转" + videoInfo.getPlayTime() * 1000 + "毫秒");
                    // For example, a playTime of 3 s with a 1200 ms delay seeks to 4200 ms.
                    // Offsets of 50 ms or less start at once without seeking.
                    int seekToMil = delayTimeInMil + videoInfo.getPlayTime() * 1000;
                    if (seekToMil > 50) {
                        sPlayer.setOnSeekCompleteListener(new MyPlayer.OnSeekCompleteListener() {
                            @Override
                            public void onSeekComplete(MediaPlayer mediaPlayer) {
                                Log.w("leashenMP", "跳转完毕");
                                // The seek can finish after a newer load has become pending, so
                                // the superseded check is repeated.
                                if (sPlayer != mPendingPlayer) {
                                    clearPlayer(sPlayer);
                                    return;
                                }
                                // Promotion: release the old player, make this one current and
                                // clear pending, all before starting playback.
                                clearPlayer(mCurrentPlayer);
                                mCurrentPlayer = sPlayer;
                                mPendingPlayer = null;
                                sPlayer.startO();
                                if (videoInfo != null) {
                                    VideoPlayObject playObject = new VideoPlayObject();
                                    playObject.setVideoId(videoInfo.getVideoId());
                                    playObject.setPlayTime(videoInfo.getPlayTime());
                                    // The activity is told which video started and from which
                                    // second.
                                    mContext.informPlayVideoNew(playObject);
                                }

                                // If the surface does not exist yet, surfaceCreated attaches it to
                                // the current player later.
                                if (mSurfaceHolder != null) {
                                    Log.w("leashenMP", "设置mSurfaceHolder");
                                    sPlayer.setDisplay(mSurfaceHolder);
                                } else {
                                    Log.w("leashenssMP", "对不齐，mSurfaceHolder是空");
                                }
                            }
                        });
                        sPlayer.seekTo(seekToMil);
                    } else {
                        // Same promotion as after a seek, done directly when there is no offset to
                        // seek to.
                        clearPlayer(mCurrentPlayer);
                        mCurrentPlayer = sPlayer;
                        mPendingPlayer = null;
                        sPlayer.startO();
                        if (videoInfo != null) {
                            VideoPlayObject playObject = new VideoPlayObject();
                            playObject.setVideoId(videoInfo.getVideoId());
                            playObject.setPlayTime(videoInfo.getPlayTime());
                            mContext.informPlayVideoNew(playObject);
                        }

                        if (mSurfaceHolder != null) {
                            Log.w("leashenMP", "设置mSurfaceHolder");
                            sPlayer.setDisplay(mSurfaceHolder);
                        } else {
                            Log.w("leashenssMP", "对不齐，mSurfaceHolder是空");
                        }
                    }

                }
            });

        } catch (IOException e) {
            e.printStackTrace();

            // Only IOException is caught here. The new player is released, and pending and current
            // are left unchanged.
            Log.w("leashenMP", sPlayer.toString() + "设置失败");
            clearPlayer(sPlayer);
        }
    }


    /**
     * The parameter has the platform type, but the object is a MyPlayer, so its reset override
     * sets status to Idle.
     */
    private void onMyVideoPlayCompleted(MediaPlayer sPlayer) {
        sPlayer.setDisplay(null);
        sPlayer.reset();
    }

    /**
     * Null-safe. A player that is not playing skips stop and goes straight to reset and release.
     */
    private void clearPlayer(MyPlayer player) {
        if (player != null) {
            if (player.isPlaying()) {
                player.stopO();
            }
            player.reset();
            player.release();
        }
    }

    /**
     * The reported width and height are ignored. The frame is fitted to the size of the layout's
     * parent instead.
     */
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        View parent = (View) mSurfaceLayout.getParent();
        changeVideoSize(mp, parent.getWidth(), parent.getHeight());
    }

    public void changeVideoSize(MediaPlayer mp, int width, int height) {
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        Log.w("leashen", "VideoSize:" + videoWidth + "   " + videoHeight);
        // A zero dimension would make the scale zero or infinite, so the layout is left alone.
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }
        // The larger ratio wins so the video fits inside the box and keeps its aspect ratio. For
        // example, 1280x720 in a 640x480 box gives a scale of 2.0 and a 640x360 frame.
        float scale = Math.max((float) videoWidth / (float) width, (float) videoHeight / (float) height);
        int vw = (int) Math.ceil((float) videoWidth / scale);
        int vh = (int) Math.ceil((float) videoHeight / scale);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(vw, vh);
        mSurfaceLayout.setLayoutParams(layoutParams);
    }

    /**
     * Video and wall-clock time recorded by saveState. resume measures the time elapsed since
     * then.
     */
    private VideoEventData mPrepareVideo;
    private long mPrepareTime;

    /**
     * 恢复状态
     */
    public void resume() {
        Log.w("leashen", "回复状态开始");
        if (mPrepareVideo == null) {
            return;
        }
        long delayTime = System.currentTimeMillis() - mPrepareTime;
        Log.w("leashen", "System.currentTimeMillis():" + System.currentTimeMillis());
        Log.w("leashen", "delayTime:" + delayTime);
        Log.w("leashen", "getPlayTime:" + mPrepareVideo.getPlayTime());

        // For example, a video saved at playTime 10 s and resumed 5000 ms later gives a
        // seekPosition of 15000 ms.
        long seekPosition = delayTime + mPrepareVideo.getPlayTime() * 1000;
        Log.w("leashen", "seekPosition:" + seekPosition);

        // Reloads only when getVideoTime exceeds that millisecond position by more than 50.
        // Otherwise nothing is loaded.
        if (mPrepareVideo.getVideoTime() - seekPosition > 50) {
            Log.w("leashen", "回复状态成功");
            videoSuf.setVisibility(View.VISIBLE);
            // The elapsed time is passed as the delay, which loadVideo adds to playTime again to
            // compute the seek.
            loadVideo(mPrepareVideo, (int) delayTime);
        }
    }

    /**
     * 保存状态
     */
    public void saveState(VideoEventData videoEvent) {
        mPrepareVideo = videoEvent;
        mPrepareTime = System.currentTimeMillis();
    }

    public void stopPlay() {
        if (mCurrentPlayer != null) {
            Log.w("leashenss", "停止播放");
            // Only a player that is still playing has its position saved. A paused or finished one
            // is released without touching the saved state.
            if (mCurrentPlayer.isPlaying()) {
                mCurrentPlayer.stopO();
                if (mCurrentVdieo != null) {
                    Log.w("leashen", "保存状态0000: " + mCurrentPlayer.getCurrentPosition());
                    // Rounds to the nearest second: 12600 ms gives (500+12600)/1000 = 13, and
                    // 12400 ms gives 12.
                    mCurrentVdieo.setPlayTime((500 + mCurrentPlayer.getCurrentPosition()) / 1000);
                    saveState(mCurrentVdieo);
                } else {
                    Log.w("leashen", "保存状态1111");
                }
            }
            mCurrentPlayer.reset();
            mCurrentPlayer.release();
            mCurrentPlayer = null;
        }
        // A video still loading is dropped and saved instead, so resume() loads it again.
        if (mPendingPlayer != null) {
            clearPlayer(mPendingPlayer);
            mPendingPlayer = null;
            // Skips saving when the dropped video is already the saved one, so its saved time is
            // not refreshed.
            if (mPendingVideo != mPrepareVideo) {
                saveState(mPendingVideo);
            }
        }
    }

    /**
     * Unlike stopPlay, nothing is saved here, so a later resume uses whatever state was saved
     * before. The surface is also hidden.
     */
    public void release() {
        clearPlayer(mPendingPlayer);
        mPendingPlayer = null;
        if (mCurrentPlayer != null) {
            clearPlayer(mCurrentPlayer);
            mCurrentPlayer = null;
        }
        if (videoSuf != null) {
            videoSuf.setVisibility(View.INVISIBLE);
        }
    }

    private SurfaceHolder mSurfaceHolder;

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.w("leashenss", "surfaceCreated");
        // Kept so players started later can attach to it. The current player, if any, is attached
        // right away.
        mSurfaceHolder = holder;
        if (mCurrentPlayer != null) {
            Log.w("leashen", "surfaceCreated currentPlayer setDisplay holder");
            try {
                mCurrentPlayer.setDisplay(mSurfaceHolder);
                Log.w("leashen", "设置setDisplay成功");
            } catch (IllegalStateException e) {
                e.printStackTrace();
                Log.w("leashen", "设置setDisplay失败");
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.w("leashenss", "surfaceDestroyed");
        // Dropping the holder makes later starts skip setDisplay until the surface is created
        // again.
        mSurfaceHolder = null;
    }
}
