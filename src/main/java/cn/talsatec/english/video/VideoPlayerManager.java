/*
 * Plays lesson videos one at a time on a single SurfaceView, using a cached local file when one
 * exists and the video URL otherwise. Each load builds a new MyPlayer that is held as pending
 * while it prepares asynchronously; once prepared, and seeked when the start offset is above 50
 * ms, it replaces the current player, starts, gets the surface holder if one exists, and sends a
 * play notice over HTTP. A player that finishes preparing after a newer load has taken the pending
 * slot is released instead. stopPlay snapshots the position through saveState so resume can reload
 * the video shifted by the elapsed time, and the surface callbacks track the holder.
 * initSurfaceView must run before addVideoInfo, because addVideoInfo uses videoSuf.
 */
package cn.talsatec.english.video;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.talsatec.english.R;
import cn.talsatec.english.model.webSocket.VideoEventData;
import cn.talsatec.english.model.webSocket.VideoPlayObject;
import cn.talsatec.english.model.webSocket.WebsocketLoginResponse;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.lesson.LessonClassActivity;
import cn.talsatec.english.util.FileUtils;
import cn.talsatec.english.util.SPUtil;

import com.talsatec.logutil.Logger;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoPlayerManager implements MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback, MediaPlayer.OnInfoListener {

    /**
     * Only logs the outcome of the play notice and changes no player state; success needs HTTP
     * 200, a body, and errCode "0".
     */
    Callback<WebsocketLoginResponse> mVideoPlayInformCallback=new Callback<WebsocketLoginResponse>() {
        @Override
        public void onResponse(Call<WebsocketLoginResponse> call, Response<WebsocketLoginResponse> response) {
            if(response.isSuccessful()&&response.code()==200){
                WebsocketLoginResponse body=response.body();
                if(body!=null){
                    if(body.getErrCode().equals("0")){
                        Logger.i("http通知开始播放成功");
                        Log.w("leashennim", "http通知开始播放成功");

                    }else {
                        Log.w("leashennim", "http通知开始播放失败0"+body.getErrMsg());
                        Logger.i("http通知开始播放失败0"+body.getErrMsg());
                    }
                    // Any non-null body ends here, so only a non-200 response or a null body
                    // reaches the "1" failure log below.
                    return;
                }
            }
            Log.w("leashennim", "http通知开始播放失败1"+response.code());
            Logger.i("http通知开始播放失败1"+response.code());
        }

        @Override
        public void onFailure(Call<WebsocketLoginResponse> call, Throwable t) {
            Log.w("leashennim", "http通知开始播放失败2"+t.getMessage());
            Logger.i("http通知开始播放失败2"+t.getMessage());
        }
    };

    /**
     * Group and lesson ids, together with the video id, build the cached file name; mRoomId goes
     * into the play notice.
     */
    private String mGroupId;
    private String mLessonId;
    private int mRoomId;
    //创建该player类的classActivity，用作播放器数据源的Context
    private LessonClassActivity mContext;
    //surfaceView的父布局
    private FrameLayout mSurfaceLayout;
    /**
     * The player shown on the surface; it is replaced only in the start step after prepare and any
     * seek.
     */
    private MyPlayer mCurrentPlayer;
    /**
     * The newest player still preparing. Each loadVideo overwrites it, and that is how an older
     * player learns it was superseded.
     */
    private MyPlayer mPendingPlayer;
    /**
     * Video data for mPendingPlayer, kept so stopPlay can save it if loading is cut off.
     */
    private VideoEventData mPendingVideo;
    private SurfaceView videoSuf;//用来播放视频
    private ImageView mTeacherImg;//老师图片,视频开始渲染后隐藏

    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; a player started while this is null
     * gets its display later in surfaceCreated.
     */
    private SurfaceHolder mSurfaceHolder;
    /**
     * Set when a player is prepared; stopPlay writes the stopped position back into this object.
     */
    private VideoEventData mCurrentVdieo;

    /**
     * Snapshot for resume: the video, with playTime in seconds, plus the wall-clock millisecond
     * time it was saved.
     */
    private VideoEventData mPrepareVideo;

    private long mPrepareTime;

    public VideoPlayerManager(LessonClassActivity context,String mGroupId, String lessonId,int mRoomId, ImageView imgID) {
        this.mContext = context;
        this.mGroupId = mGroupId;
        this.mLessonId = lessonId;
        this.mRoomId=mRoomId;
        this.mTeacherImg = imgID;

    }

    /**
     * Registers this manager as the surface callback so the holder is tracked; a null headView
     * binds nothing.
     */
    public void initSurfaceView(View headView){
        Log.w("leashencc","initSurfaceView");
        if(headView==null){
            return;
        }
        videoSuf = headView.findViewById(R.id.video_iew);
        mSurfaceLayout=headView.findViewById(R.id.video_layout);
        videoSuf.getHolder().addCallback(this);
    }

    public void addVideoInfo(VideoEventData videoInfo) {
        videoSuf.setVisibility(View.VISIBLE);
        // A fresh event starts at the video's own playTime with no extra delay.
        loadVideo(videoInfo, 0);
    }

    /**
     * delayTimeInMil is added to playTime*1000 to get the start position; resume passes the
     * milliseconds elapsed since the snapshot.
     */
    private void loadVideo(final VideoEventData videoInfo, final int delayTimeInMil) {
        Log.w("leashen","delayTimeInMil:"+ delayTimeInMil);
        Log.w("leashenMP","加载视频："+videoInfo.getVideoId()+"    延时："+videoInfo.getPlayTime());
        final MyPlayer myPlayer = new MyPlayer(""+videoInfo.getVideoId());
        myPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        myPlayer.setOnVideoSizeChangedListener(VideoPlayerManager.this);
        myPlayer.setScreenOnWhilePlaying(true);
        myPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer player, int arg1, int arg2) {
                Log.w("leashenMP", "onError:" + arg1 + "   " + arg2);
                // Only a player that is not current is released and dropped from the pending slot;
                // an error on the current player leaves it in place. Returning true marks the
                // error as handled.
                if (myPlayer != mCurrentPlayer) {
                    if (mPendingPlayer == myPlayer) {
                        mPendingPlayer = null;
                    }
                    myPlayer.release();
                }
                return true;
            }
        });
        myPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.w("leashenMP","播放完毕："+videoInfo.getVideoId());
                onMyVideoPlayCompleted(mp);
            }
        });
        try {
            FileUtils fileUtils = FileUtils.getInstance();
            String path = fileUtils.getFormatName(mGroupId, mLessonId, ""+videoInfo.getVideoId());
            String videoPath = videoInfo.getVideoUrl();
            // A downloaded copy wins over the remote URL.
            if (fileUtils.isExist(path)) {
                videoPath = fileUtils.getFilePath(path);
            }

            // With no path the new player is discarded, pending fields are left unchanged, and the
            // current player keeps playing.
            if (videoPath == null) {
                myPlayer.release();
                return;
            }

            Log.w("leashenMP", "加载视频资源1：" + videoPath);
            Logger.i("加载视频资源1：" + videoPath);
            myPlayer.setDataSourceO(mContext,videoPath,""+videoInfo.getVideoId());
            myPlayer.prepareAsyncO();
            // These are assigned only after prepareAsyncO returns, so an IOException thrown
            // earlier leaves the previous pending player untouched.
            mPendingPlayer = myPlayer;
            mPendingVideo = videoInfo;
            myPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    Log.w("leashenMP", "准备好了: "+videoInfo.getVideoId());
                    // A newer loadVideo replaced this player while it was preparing, so it is
                    // released.
                    if (myPlayer != mPendingPlayer) {
                        clearPlayer(myPlayer);
                        return;
                    }
                    mCurrentVdieo = videoInfo;
                    myPlayer.setStatus(MyPlayer.STATUS_PREPARED);
                    videoSuf.setVisibility(View.VISIBLE);
                    // The old player is stopped and detached from the surface now but is released
                    // only when the new one starts.
                    if(mCurrentPlayer!=null){
                        if(mCurrentPlayer.isPlaying()){
                            mCurrentPlayer.stopO();
                        }
                        mCurrentPlayer.setDisplay(null);
                    }
                    Log.w("leashenMP", "跳转" + delayTimeInMil + "毫秒");
                    Log.w("leashenMP", "跳转" + videoInfo.getPlayTime()*1000 + "毫秒");
                    // Example: resume after 3000 ms with playTime 12 gives s = 15000, so it seeks
                    // to 15 s. A new event with playTime 0 gives s = 0 and starts at once with no
                    // seek.
                    int s = delayTimeInMil + videoInfo.getPlayTime()*1000;
                    if (s > 50) {
                        myPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                            @Override
                            public void onSeekComplete(MediaPlayer mp) {
                                Log.w("leashenMP", "跳转完毕");
                                // Checked again because another load may have started during the
                                // seek.
                                if (myPlayer != mPendingPlayer) {
                                    clearPlayer(myPlayer);
                                    return;
                                }
                                clearPlayer(mCurrentPlayer);
                                mCurrentPlayer=myPlayer;
                                mPendingPlayer=null;
                                mCurrentPlayer.setOnInfoListener(VideoPlayerManager.this);
                                myPlayer.startO();
                                if(videoInfo!=null){
                                    VideoPlayObject videoPlayObject=new VideoPlayObject();
                                    videoPlayObject.setVideoId(videoInfo.getVideoId());
                                    videoPlayObject.setPlayTime(videoInfo.getPlayTime());
                                    videoPlayObject.setRoomId(mRoomId);
                                    // The notice carries playTime in seconds as received, not the
                                    // seek offset s.
                                    HttpRequests.videoPlayInform(mVideoPlayInformCallback,SPUtil.getLoginToken(),videoPlayObject);
                                }
                                // Display is attached after start; when the surface is absent,
                                // surfaceCreated attaches it later.
                                if(mSurfaceHolder!=null){
                                    Log.w("leashenMP", "设置mSurfaceHolder");
                                    myPlayer.setDisplay(mSurfaceHolder);
                                }else {
                                    Log.w("leashenssMP", "对不齐，mSurfaceHolder是空");
                                }
                            }
                        });
                        myPlayer.seekTo(s);

                    } else {
                        // Same start sequence as after a seek, used when the offset is 50 ms or
                        // less.
                        clearPlayer(mCurrentPlayer);
                        mCurrentPlayer=myPlayer;
                        mPendingPlayer=null;
                        mCurrentPlayer.setOnInfoListener(VideoPlayerManager.this);
                        myPlayer.startO();
                        if(videoInfo!=null){
                            VideoPlayObject videoPlayObject=new VideoPlayObject();
                            videoPlayObject.setVideoId(videoInfo.getVideoId());
                            videoPlayObject.setPlayTime(videoInfo.getPlayTime());
                            videoPlayObject.setRoomId(mRoomId);
                            HttpRequests.videoPlayInform(mVideoPlayInformCallback,SPUtil.getLoginToken(),videoPlayObject);
                        }
                        if(mSurfaceHolder!=null){
                            Log.w("leashenMP", "设置mSurfaceHolder");
                            myPlayer.setDisplay(mSurfaceHolder);
                        }else {
                            Log.w("leashenssMP", "对不齐，mSurfaceHolder是空");
                        }
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            Log.w("leashenMP", myPlayer.toString()+"设置失败");
            // The failed player never took the pending slot, so only it is released.
            clearPlayer(myPlayer);
        }
    }

    /**
     * The finished player is reset but stays as mCurrentPlayer; stopPlay or release disposes of it
     * later.
     */
    private void onMyVideoPlayCompleted(MediaPlayer player ) {
        player.setDisplay(null);
        player.reset();
    }

    /**
     * Null-safe. The info listener is removed first so this player can no longer hide the teacher
     * image.
     */
    private void clearPlayer(MyPlayer player) {
        if (player != null) {
            player.setOnInfoListener(null);
            if (player.isPlaying()) {
                player.stopO();
            }
            player.reset();
            player.release();
        }
    }

    /**
     * 当画面的大小改变的时候这个方法被调用.
     */
    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
//还是调用下surfaceView父布局的宽高确认下
        changeVideoSize(mp,mSurfaceLayout.getWidth(), mSurfaceLayout.getHeight());
    }
    /**
     * 按容器宽高计算视频等比缩放后的尺寸（结果未使用）
     */
    public void changeVideoSize(MediaPlayer mp, int phoneWidth, int phoneHeight) {
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();

        Log.w("leashen","VideoSize:"+videoWidth+"   "+videoHeight);

        // Example: a 1280x720 video in a 640x480 layout gives max(2.0, 1.5) = 2.0, so the scaled
        // size is 640x360 and fits by width.
        float max = Math.max((float) videoWidth / (float) phoneWidth, (float) videoHeight / (float) phoneHeight);

//视频宽高分别/最大倍数值 计算出放大后的视频尺寸
        videoWidth = (int) Math.ceil((float) videoWidth / max);
        videoHeight = (int) Math.ceil((float) videoHeight / max);
    }

    public void resume(){

        Log.w("leashen","回复状态开始");
        // Nothing was saved, so there is nothing to restore.
        if(mPrepareVideo==null){
            return;
        }
        // Milliseconds since saveState, added to the saved start so playback catches up with
        // wall-clock time.
        long delayTime=System.currentTimeMillis()-mPrepareTime;
        Log.w("leashen","System.currentTimeMillis():"+System.currentTimeMillis());
        Log.w("leashen","delayTime:"+delayTime);
        Log.w("leashen","getPlayTime:"+mPrepareVideo.getPlayTime());
        long seekPosition=delayTime+mPrepareVideo.getPlayTime()*1000;
        Log.w("leashen","seekPosition:"+seekPosition);
        // Example: playTime 12 and delay 3000 give seekPosition 15000, so the video reloads only
        // if getVideoTime() exceeds 15050. The snapshot is not cleared, so calling resume again
        // reloads it again.
        if(mPrepareVideo.getVideoTime()-seekPosition>50){
            Log.w("leashen","回复状态成功");
            videoSuf.setVisibility(View.VISIBLE);
            loadVideo(mPrepareVideo,(int)delayTime);
        }
    }

    /**
     * Overwrites any earlier snapshot; only one is kept.
     */
    public void saveState(VideoEventData videoEventData){
        mPrepareVideo=videoEventData;
        mPrepareTime=System.currentTimeMillis();
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        if (mCurrentPlayer != null) {
            Log.w("leashenss","停止播放");
            // The position is saved only while playing, so a player that completed and was reset
            // saves nothing.
            if (mCurrentPlayer.isPlaying()) {
                mCurrentPlayer.stopO();

                if(mCurrentVdieo!=null){
                    Log.w("leashen","保存状态0000: "+mCurrentPlayer.getCurrentPosition());
                    // Rounds to the nearest second: 12499 ms gives 12 and 12500 gives 13. This
                    // changes the VideoEventData object itself.
                    mCurrentVdieo.setPlayTime((mCurrentPlayer.getCurrentPosition()+500)/1000);
                    saveState(mCurrentVdieo);
                }else {
                    Log.w("leashen","保存状态1111");
                }
            }
            mCurrentPlayer.reset();
            mCurrentPlayer.release();
            mCurrentPlayer = null;
            // The teacher image shows again until the next player reports rendering start.
            mTeacherImg.setVisibility(View.VISIBLE);
        }
        // A video still loading is dropped and saved instead, so resume() loads it again.
        if (mPendingPlayer != null) {
            clearPlayer(mPendingPlayer);
            mPendingPlayer = null;
            // When both players exist, the pending video's snapshot replaces the one just saved
            // for the current video, so resume reloads the newer load.
            if (mPendingVideo != mPrepareVideo) {
                saveState(mPendingVideo);
            }
        }
    }

    /**
     * Unlike stopPlay, nothing is saved and the teacher image is left as it is; only the surface
     * is hidden.
     */
    public void release() {
        clearPlayer(mPendingPlayer);
        mPendingPlayer = null;
        if (mCurrentPlayer != null) {
            clearPlayer(mCurrentPlayer);
            mCurrentPlayer=null;
        }
        if(videoSuf!=null){
            videoSuf.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.w("leashenss","surfaceCreated");
        // A player that started while there was no surface gets its display here.
        mSurfaceHolder=holder;
            if(mCurrentPlayer != null) {
                Log.w("leashen",
                        "surfaceCreated currentPlayer setDisplay holder");
                try {
                    mCurrentPlayer.setDisplay(mSurfaceHolder);
                    Log.w("leashen","设置setDisplay成功");
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    Log.w("leashen","设置setDisplay失败");
                }
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.w("leashenss","surfaceDestroyed");
        // Players are not detached here; start steps skip setDisplay while the holder is null.
        mSurfaceHolder=null;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Hides the placeholder image on the first rendered frame; every info event is reported as
        // handled.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {//开始播放视频
            Log.w("leashen", "开始播放，设置背景图片不可见");
            mTeacherImg.setVisibility(View.INVISIBLE);
        }
        return true;
    }

}
