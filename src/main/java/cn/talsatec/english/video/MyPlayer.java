/*
 * MediaPlayer subclass that tracks its lifecycle in a string status. Each O-suffixed wrapper calls
 * the base method and updates status only if that call returns; an IllegalStateException is logged
 * and swallowed, leaving status as it was. The expected order is setDataSourceO, then
 * prepareAsyncO or prepareO, then startO, pauseO or stopO; reset returns to Idle. Completion and
 * errors are not recorded by this class, so setStatus is the only way to set those states.
 */
package cn.talsatec.english.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public class MyPlayer extends MediaPlayer {

	/** 播放器的Tag */
	private String tag;
	/** 播放器的url */
	private String url = "";
	/** 播放器的url对应的视频ID */
	private String videoId = "";

	/** 7种状态 */
	public static final String STATUS_IDLE = "Idle";  // 空闲状态
	public static final String STATUS_END = "End";  // END状态
	public static final String STATUS_STAR = "Started";  // 开始
	public static final String STATUS_PAUS = "Paused";  // 暂停
	public static final String STATUS_STOP = "Stopped";  // 停止
	public static final String STATUS_COMP ="Completed";  // 播放完成
	public static final String STATUS_ERR = "Error";  // 错误状态

	/** 3种准备状态  */
	public static final String STATUS_PREPARED = "Prepared";  // 准备好
	public static final String STATUS_PREPARING = "Preparing";  // 准备
	public static final String STATUS_INIT = "Initialized"; // 初始化

	/** 当前播放器的状态 */
	private String status = "";


	public MyPlayer(String tag) {
		this.tag = tag;
		// videoId starts as the tag and is replaced by setDataSourceO.
		this.videoId = tag;
		status = STATUS_IDLE;
	}



	/**
	 *  核心点
	 */
	@Override
	public void reset() {
		super.reset();
		// Status is set to Idle only after super.reset() returns.
		status = STATUS_IDLE;
	}

	/**
	 *  核心点
	 * @param context
	 * @param url
	 * @param videoId
	 * @throws IOException
	 * @throws IllegalArgumentException
	 * @throws SecurityException
	 * @throws IllegalStateException
	 */
	public void setDataSourceO(Context context, String url, String videoId)
			throws IOException, IllegalArgumentException, SecurityException,
			IllegalStateException {
		this.videoId = videoId;
		// The URL is trimmed before it is parsed and stored. A null URL throws before status
		// changes, so status stays at its previous value.
		this.url = url.trim();
		setDataSource(context, Uri.parse(this.url));
		status = STATUS_INIT;
	}

	/**
	 *  核心点
	 */
	public void prepareAsyncO() {
		try {
			prepareAsync();
			// Preparing is set once prepareAsync returns. Nothing in this class advances it to
			// Prepared, so that state has to come through setStatus.
			status = STATUS_PREPARING;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			Log.w("mpdebug", "准备失败，状态不对 " + e.getMessage());
		}
	}

	public void prepareO() {
		try {
			// An IOException or IllegalStateException is printed and swallowed, leaving status
			// unchanged.
			prepare();
			status = MyPlayer.STATUS_PREPARED;
		} catch (IOException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}
	/**
	 *  核心点
	 */
	public void startO() {
		try {
			start();
			Log.w("mpdebugMP", "播放：" + videoId);
			status = MyPlayer.STATUS_STAR;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			Log.w("mpdebug", "播放失败，状态不对 " + e.getMessage());
		}
	}

	/**
	 *  核心点
	 */
	public void pauseO() {
		try {
			pause();
			status = MyPlayer.STATUS_PAUS;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			Log.w("mpdebug", "暂停失败，状态不对 " + e.getMessage());
		}
	}


	/**
	 *  核心点
	 */
	public void stopO() {
		try {
			stop();
			status = MyPlayer.STATUS_STOP;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			Log.w("mpdebug", "停止失败，状态不对 " + e.getMessage());
		}
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTag() {
		return tag;
	}

	public String getUrl() {
		return url;
	}

	public String getVideoId() {
		return videoId;
	}




	@Override
	public String toString() {
		return "播放器" + tag + " 状态:" + status + "   url:" + url;
	}

}
