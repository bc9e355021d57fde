/*
 * Plays a preview video with TXVodPlayer behind a custom control bar: a play/pause button, a seek
 * bar, and elapsed and total time labels. onCreate picks the source, preferring a downloaded file
 * named from the group id, lesson id and video id over the remote URL. It then starts autoplay and
 * registers a play listener whose progress events drive the seek bar and the labels. The seek bar
 * listener and mSeekBarStatus work together so that incoming progress does not move the thumb
 * during a drag, and the seek is applied on release. The lifecycle methods pause and resume the
 * player, then stop it and release the view.
 */
package cn.talsatec.english.ui.activity.preview;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.talsatec.english.R;
import cn.talsatec.english.model.LessonClass.PreVideoListData;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.util.FileUtils;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class PreviewMusicActivity extends TalsatecBaseActivity implements View.OnClickListener {


    private Context mContext;
    private TXVodPlayer mVodPlayer;

    private int mGroupId, mLessonId;

    private ImageView mBackBtn;
    private TXCloudVideoView mTXVideoView;
    private ConstraintLayout mVideoController;
    private ImageView mStopBtn;
    private SeekBar mSeekBar;
    private TextView mVideoStartTv;
    private TextView mVideoEndTv;


    /* 播放器是否已经准备好 **/
    private boolean isPlayerIsReady = false;
    /**
     * 0 means the thumb follows playback, and 1 means the user is dragging, so progress events
     * leave the thumb alone.
     */
    private int mSeekBarStatus = 0;

    PreVideoListData mVideoData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_music);
        mContext = this;
        // Precondition: mVideoData is used below to build the file name and URL, so the starting
        // Intent must carry a PreVideoListData under "data".
        mVideoData = (PreVideoListData) getIntent().getSerializableExtra("data");

        mBackBtn = findViewById(R.id.back_btn);
        mTXVideoView = findViewById(R.id.txcloud_video_view);
        mVideoController = findViewById(R.id.video_controller);
        mSeekBar = findViewById(R.id.video_seek_bar);

        mVideoStartTv = findViewById(R.id.video_start_tv);
        mVideoEndTv = findViewById(R.id.video_end_tv);

        mStopBtn = findViewById(R.id.video_stop_btn);



        mBackBtn.setOnClickListener(this);
        mTXVideoView.setOnClickListener(this);
        mStopBtn.setOnClickListener(this);

        mVodPlayer = new TXVodPlayer(mContext);
        mVodPlayer.setPlayerView(mTXVideoView);

        // Both ids default to 1 when absent; they are used only to build the local file name.
        mGroupId = getIntent().getIntExtra("groupId", 1);
        mLessonId = getIntent().getIntExtra("lessonId", 1);
        //优先播放本地的
        FileUtils fileUtils = FileUtils.getInstance();
        // If a downloaded file with this name exists, its path replaces the remote URL, so
        // playback works offline for downloaded lessons.
        String filePath = fileUtils.getFormatName(mGroupId + "", mLessonId + "", mVideoData.getVideoId() + "");
        String url = mVideoData.getVideoUrl();
        if (fileUtils.isExist(filePath)) {
            url = fileUtils.getFilePath(filePath);
        }

        // With no source, onCreate returns before the play and seek listeners are attached,
        // leaving the player idle and the seek bar unwired.
        if (url == null) {
            return;
        }


        mVodPlayer.startPlay(url);
        mVodPlayer.setAutoPlay(true);

        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int i, Bundle bundle) {
                // 2013: player prepared
                if (i == 2013) {
                    Log.w("vodlog", "播放器已准备好");
                    isPlayerIsReady = true;
                }
                // 2005: playback progress
                if (i == 2005) {
                    // Duration and progress are both split as whole seconds: for example, 125
                    // gives 125/60 = 2 and 125%60 = 5, shown as "02:05". The seek bar max is reset
                    // from the duration on every progress event.
                    int duration = bundle.getInt("EVT_PLAY_DURATION");
                    mSeekBar.setMax(duration);
                    int endTimeMin = duration / 60;
                    int endTimeSecond = duration % 60;
                    mVideoEndTv.setText(dataInt(endTimeMin) + ":" + dataInt(endTimeSecond));

                    int progress = bundle.getInt("EVT_PLAY_PROGRESS");
                    Log.w("vodlog", "播放进度：" + progress);
                    int startTimeMin = progress / 60;
                    int startTimeSecond = progress % 60;
                    mVideoStartTv.setText(dataInt(startTimeMin) + ":" + dataInt(startTimeSecond));
                    // The elapsed-time label keeps updating during a drag; only the thumb position
                    // is held.
                    if (mSeekBarStatus == 0) {
                        mSeekBar.setProgress(progress);
                    }

                } else if (i == 2006) {
                    // 2006: playback ended
                    Log.w("vodlog", "播放结束");

                }

            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });

        mSeekBar.setEnabled(true);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.w("vodlog", "onProgressChanged: " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.w("vodlog", "人来了");
                mSeekBarStatus = 1;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.w("vodlog", "人走了");
                // The seek happens here, so it works while paused or after playback has ended.
                mVodPlayer.seek(seekBar.getProgress());
                mSeekBarStatus = 0;
            }
        });

    }

    /**
     * Zero-pads a value to two digits for the time labels: 7 becomes "07", while 12 stays "12",
     * and values of 100 or more keep all their digits.
     */
    public String dataInt(int i) {
        if (i >= 10) {
            return String.valueOf(i);
        } else {
            return "0" + String.valueOf(i);
        }
    }

    /* 设置控制UI是否显示 **/
    private void showVideoController() {
        // The bar is shown only when the player is ready and the bar is hidden; every other tap
        // hides it, so before readiness taps only ever hide the bar.
        if (isPlayerIsReady && mVideoController.getVisibility() == View.INVISIBLE) {
            mVideoController.setVisibility(View.VISIBLE);
        } else {
            mVideoController.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairing pause here with resume in onResume stops playback while the screen is in the
        // background; onResume also runs on first start, right after onCreate has started
        // playback.
        mVodPlayer.pause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        mVodPlayer.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mVodPlayer.stopPlay(true); // true是清除最后一帧画面
        // The player is stopped before its view is destroyed, so it no longer renders into a
        // released view.
        mTXVideoView.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back_btn:
                finish();
                break;

            case R.id.txcloud_video_view:
                showVideoController();
                break;

            case R.id.video_stop_btn:
                // The button icon tracks the new state: pausing shows the continue icon, and
                // resuming shows the stop icon.
                if (mVodPlayer.isPlaying()){
                    Log.w("vodlog", "停止播放");
                    mVodPlayer.pause();
                    mStopBtn.setImageResource(R.mipmap.icon_video_continue);
                }else {
                    Log.w("vodlog", "继续播放");
                    mVodPlayer.resume();
                    mStopBtn.setImageResource(R.mipmap.icon_video_stop);
                }
                break;
        }
    }
}
