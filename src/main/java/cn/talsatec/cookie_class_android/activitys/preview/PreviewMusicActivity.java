/*
 * Plays a preview video from the URL in the "data" extra and drives a small controller made of a
 * seek bar, elapsed and total time labels, and a pause/resume button. The player's progress events
 * update the labels, and they update the seek bar too unless the user is dragging it. Dragging
 * sets mSeekBarStatus to 1; releasing seeks to the chosen second and sets it back to 0. Tapping
 * the video toggles the controller, which can only be shown once the player has reported it is
 * prepared, and onDestroy stops playback and then destroys the video view.
 */
package cn.talsatec.cookie_class_android.activitys.preview;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.talsatec.cookie_class_android.R;
import cn.talsatec.cookie_class_android.activitys.main.TalsatecBaseActivity;
import cn.talsatec.cookie_class_android.bean_object.PreviewVideoData;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class PreviewMusicActivity extends TalsatecBaseActivity implements View.OnClickListener
{
    private Context mContext;
    private ImageView mBackBtn;
    private TXCloudVideoView mTXVideoView;
    private ConstraintLayout mVideoController;
    private TXVodPlayer mVodPlayer;
    private SeekBar mSeekBar;
    private TextView mVideoStartTv, mVideoEndTv;
    private ImageView mStopBtn;

    PreviewVideoData mVideoData;

    /**
     * Set to true on the PLAY_EVT_VOD_PLAY_PREPARED event and never reset; until then
     * showVideoController can only hide the controller.
     */
    private boolean isPlayerIsReady = false;
    // 0: 跟随播放进度, 1: 用户拖动中
    private int mSeekBarStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_music);
        mContext = this;

        mVideoData = getIntent().getParcelableExtra("data");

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
        mVodPlayer.startPlay(mVideoData.getVideoUrl());
        mVodPlayer.setAutoPlay(true);
        mVodPlayer.setVodListener(new ITXVodPlayListener()
        {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param)
            {
                if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED)
                {
                    Log.w("devtag", "播放器已准备好");
                    isPlayerIsReady = true;
                }

                if(event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS)
                {
                    // Duration and progress are read as whole seconds, and the bar's max is reset
                    // to the duration on every progress event, so bar positions and seek targets
                    // share that seconds scale. For total = 125: 125/60 = 2 and 125 % 60 = 5,
                    // which displays as "02:05".
                    int total = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
                    mSeekBar.setMax(total);

                    int tmpMin = total/60;
                    int tmpSec = total % 60;
                    String tmpStr = dataInt(tmpMin) + ":" + dataInt(tmpSec);
                    mVideoEndTv.setText(tmpStr);

                    int value = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                    Log.w("devtag", "播放进度：" + value);
                    tmpMin = value/60;
                    tmpSec = value % 60;
                    tmpStr = dataInt(tmpMin) + ":" + dataInt(tmpSec);
                    mVideoStartTv.setText(tmpStr);
                    // While the thumb is held (status 1), the elapsed label keeps moving but the
                    // bar is left alone, so the thumb does not jump away from the finger.
                    if(mSeekBarStatus == 0)
                    {
                        mSeekBar.setProgress(value);
                    }
                }
                else if(event == TXLiveConstants.PLAY_EVT_PLAY_END)
                {
                    Log.w("devtag", "播放结束");
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle)
            {

            }
        });

        mSeekBar.setEnabled(true);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b)
            {
                Log.w("devtag", "onProgressChanged: " + i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
                Log.w("devtag", "人来了");
                // Stops progress events from moving the bar until the touch ends in
                // onStopTrackingTouch.
                mSeekBarStatus = 1;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                Log.w("devtag", "人走了");
                // The seek happens here, so it works while paused or after playback has ended.
                mVodPlayer.seek(seekBar.getProgress());
                mSeekBarStatus = 0;
            }
        });

    }

    /**
     * Zero-pads to at least two digits: 7 gives "07" and 10 gives "10". Values of 100 or more keep
     * all their digits, so 125 minutes shows as "125".
     */
    public String dataInt(int num)
    {
        return num >= 10 ? String.valueOf(num) : "0" + String.valueOf(num);
    }

    /**
     * Shows the controller only when the player is ready and the controller is currently
     * INVISIBLE. Every other case, including GONE or not yet prepared, sets it to INVISIBLE, so
     * once playback is prepared each tap alternates the two states.
     */
    private void showVideoController()
    {
        if(isPlayerIsReady && mVideoController.getVisibility() == View.INVISIBLE)
        {
            mVideoController.setVisibility(View.VISIBLE);
        }
        else
        {
            mVideoController.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy()
    {
        // Playback is stopped first, and then the video view attached to the player in onCreate is
        // destroyed.
        super.onDestroy();
        mVodPlayer.stopPlay(true); // true 代表清除最后一帧画面
        mTXVideoView.onDestroy();
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.back_btn:
                finish();
                break;
            case R.id.txcloud_video_view:
                showVideoController();
                break;

            case R.id.video_stop_btn:
                // isPlaying picks the direction: pausing switches the icon to icon_video_continue
                // and resuming switches it back to icon_video_stop, so the icon follows the
                // player's state.
                if(mVodPlayer.isPlaying())
                {
                    Log.w("devtag", "停止播放");
                    mVodPlayer.pause();
                    mStopBtn.setImageResource(R.mipmap.icon_video_continue);
                }
                else
                {
                    Log.w("devtag", "继续播放");
                    mVodPlayer.resume();
                    mStopBtn.setImageResource(R.mipmap.icon_video_stop);
                }
                break;
        }
    }
}
