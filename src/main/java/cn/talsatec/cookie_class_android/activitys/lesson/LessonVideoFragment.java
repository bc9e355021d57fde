/*
 * Plays lesson videos with a Tencent VOD player bound to the given view. play() prefers a
 * downloaded local file, found by lesson id and video id, and otherwise uses the video's URL; it
 * seeks to the event's play time when that is positive. When the player reports that playback has
 * begun, the listener tells the server over the WebSocket manager which video is playing and from
 * what time, using the video stored by the latest play() call. clear() stops the player and
 * destroys the view.
 */
package cn.talsatec.cookie_class_android.activitys.lesson;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import cn.talsatec.cookie_class_android.bean_object.web_socket.VideoPlayObject;
import cn.talsatec.cookie_class_android.netty_socket.WebSocketManager;
import cn.talsatec.cookie_class_android.proto.proto.lesson.LessonEventProto;
import cn.talsatec.cookie_class_android.tool_box.FileUtils;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LessonVideoFragment {

    private Context mContext;
    private int mLessonId;
    private TXCloudVideoView mTXVideoView;
    private TXVodPlayer mVodPlayer;
    private WebSocketManager mWebSocketManager;

    /**
     * init runs in the constructor, so the player is tied to the view and the listener before play
     * can be called.
     */
    public LessonVideoFragment(Context context, int lessonId, TXCloudVideoView txCloudVideoView, WebSocketManager webSocketManager) {
        mContext = context;
        mLessonId = lessonId;
        mTXVideoView = txCloudVideoView;
        mWebSocketManager = webSocketManager;
        init();
    }

    private void init() {
        mVodPlayer = new TXVodPlayer(mContext);
        mVodPlayer.setVodListener(mVodPlayListener);
        mVodPlayer.setPlayerView(mTXVideoView);
    }

    /**
     * Shared by play and the listener: each play replaces it, so a later begin event reports the
     * newest video, and before the first play it is null and nothing is reported.
     */
    private LessonEventProto.PushEventMsgRsp.VideoEvent mCurrentVideo;
    public void play(LessonEventProto.PushEventMsgRsp.VideoEvent currentVideo) {
        mCurrentVideo = currentVideo;
        FileUtils mFileUtils = new FileUtils(0);
        // The local file name is built from the lesson id and video id, so a file downloaded
        // earlier for the same pair replaces the network URL.
        String fileName = mFileUtils.getFormatName(mLessonId + "", mCurrentVideo.getVideoId() + "");
        String url = mCurrentVideo.getVideoUrl();
        if (!mFileUtils.isExist(fileName)) {
            Log.w("classlog", "播放网络路径:" + url);
        } else {
            url = mFileUtils.getFilePath(fileName);
            Log.w("classlog", "播放本地路径:" + url);
        }

        Log.w("classlog", "延迟时间："+currentVideo.getPlayTime());
        mVodPlayer.startPlay(url);
        // A positive play time starts playback that far into the video; 0 or less plays it from
        // the start.
        if (mCurrentVideo.getPlayTime() > 0) {
            mVodPlayer.seek(mCurrentVideo.getPlayTime());
        }
        mVodPlayer.setAutoPlay(true);
    }

    ITXVodPlayListener mVodPlayListener = new ITXVodPlayListener() {
        @Override
        public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
            if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                // currentProgress 已经播放的时间
                // videoProgress   视频的总时长
                // playingProgress 已经加载的时间
                int currentProgress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                int videoProgress = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
                int playingProgress = param.getInt(TXLiveConstants.EVT_PLAYABLE_DURATION_MS);

            } else if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
                //  播放器已准备好
                Log.w("classlog", "播放器已准备好");
            } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                //  开始播放
                Log.w("classlog", "开始播放");
                // The server is told only when a video has been set and a WebSocket manager was
                // supplied; the play time sent is the one from the event, not the player's current
                // position.
                if (mCurrentVideo != null) {
                    if (mWebSocketManager != null) {
                        VideoPlayObject videoPlayObject = new VideoPlayObject();
                        videoPlayObject.setVideoId(mCurrentVideo.getVideoId());
                        videoPlayObject.setPlayTime(mCurrentVideo.getPlayTime());
                        mWebSocketManager.informPlayVideoNew(videoPlayObject);
                    }
                }
            } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                //  播放结束
                Log.w("classlog", "播放结束");
            } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
                //  正在加载
                Log.w("classlog", "正在加载");
            } else {
                Log.w("classlog", "播放其他");
            }
        }

        @Override
        public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

        }
    };

    /**
     * The view is destroyed but mVodPlayer stays non-null, so play() must not be called after
     * clear.
     */
    public void clear() {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
        }
        if (mTXVideoView != null) {
            mTXVideoView.onDestroy();
        }
    }
}
