/*
 * Base activity that the app's screens extend. onCreate makes the window full-screen and keeps it
 * awake, rescales display density so that the screen height equals 375 dp, clears the shared audio
 * player's completion listener and registers a screen on/off receiver. onDestroy undoes the player
 * and receiver setup. Touch dispatch drops rapid repeat taps and hides the keyboard, and focus and
 * layout changes reapply immersive mode. The class also offers two log-file uploads (object
 * storage followed by a server notice, or a direct HTTP upload), preference helpers, a permission
 * wrapper with overridable grant, deny and screen hooks, and logout.
 */
package cn.talsatec.english.ui.activity.main;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.talsatec.english.R;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.log.LogObject;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.toolbox.AssetPlayerManager;
import cn.talsatec.english.ui.activity.loginRegister.LoginByVCOrRegisterActivity;
import cn.talsatec.english.util.SPUtil;
import cn.talsatec.english.util.TouchUtil;
import cn.talsatec.english.util.UtilHelpers;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.talsatec.logutil.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 本应用中所有activity基类
 */
public class TalsatecBaseActivity extends AppCompatActivity {
	/**
	 * Captured from the application's unmodified metrics on the first setCustomDensity call, with
	 * zero meaning not yet captured. They are static so that later activities compute from these
	 * values and not from metrics that were already overwritten.
	 */
	private static float sNonCompatDensity;
	private static float sNonCompatScaledDensity;

	/**
	 * Activity生命周期的枚举
	 */
	public enum ActivityStatus {
		OnCreate, OnRestart, OnStart, OnResume, OnPause, OnStop, OnDestroy
	}

	/**
	 * 定义的全局播放器
	 */
	protected AssetPlayerManager assetPlayerManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 设置全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// 保持屏幕常亮
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// This runs before subclasses inflate their views, since they call setContentView after
		// super.onCreate, so their dp sizes convert with the new density.
		setCustomDensity(this, getApplication());
		//设置音频的监听置为空
		assetPlayerManager = AssetPlayerManager.getInstance();
		// The player is a shared instance, so a listener left behind by a previous screen is
		// cleared here.
		assetPlayerManager.setOnCompletedListener(null);

		//监听屏幕亮灭
		registerScreenActionReceiver();
	}

	/**
	 * 屏幕开关的监听广播注册
	 */
	private void registerScreenActionReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		// Registered in every onCreate and unregistered in onDestroy. The pair must stay balanced,
		// because unregisterReceiver throws for a receiver that is not registered.
		registerReceiver(receiver, filter);
	}

	/**
	 * 屏幕开关的监听广播
	 */
	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Forwards to the empty onScreenOFF and onScreenON hooks, which subclasses override.
			if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
				onScreenOFF();
			} else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
				onScreenON();
			}
		}
	};

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// The listener is attached only through this int overload, so layouts set through other
		// setContentView overloads get no such listener.
		findViewById(android.R.id.content).addOnLayoutChangeListener(
				new View.OnLayoutChangeListener() {
					@Override
					public void onLayoutChange(View v, int left, int top, int right,
											   int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
						UtilHelpers.hideNavigatorOnSoftwareKeyboard(TalsatecBaseActivity.this);
					}
				});
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Immersive flags are reapplied each time focus returns, for example after a dialog
		// closes.
		NavigationBarStatusBar(this, hasFocus);
	}

	/**
	 * 隐藏状态栏下方的虚拟按键导航栏
	 *
	 * @param context
	 * @param hasFocus
	 */
	public void NavigationBarStatusBar(Activity context, boolean hasFocus) {
		// IMMERSIVE_STICKY exists from API 19. Losing focus leaves the current flags in place.
		if (hasFocus && Build.VERSION.SDK_INT >= 19) {
			context.getWindow()
					.getDecorView()
					.setSystemUiVisibility(
							View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
									| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
									| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
									| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
									| View.SYSTEM_UI_FLAG_FULLSCREEN
									| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only the down event is checked. When TouchUtil reports a fast repeat, the down is
		// consumed and no view receives it, so the tap does nothing.
		if (MotionEvent.ACTION_DOWN == ev.getAction()) {
			if (TouchUtil.isFastDoubleClick())
				return true;
			// 隐藏键盘
			UtilHelpers.hideKeyboard(ev, getCurrentFocus(), this);
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 判断activity是否已经销毁了
	 *
	 * @return
	 */
	public static boolean isDestroy(Activity mActivity) {
		// A null activity counts as destroyed. isDestroyed is called only from API 17, where it
		// exists.
		if (mActivity == null || mActivity.isFinishing()
				|| (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity
				.isDestroyed())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 按屏幕高度375dp适配density
	 */
	private static void setCustomDensity(@NonNull Activity activity,
										 @NonNull final Application application) {
		final DisplayMetrics appDisplayMetrics = application.getResources()
				.getDisplayMetrics();

		// The callback is registered only on this first capture, so later activities add no
		// further callbacks to the application.
		if (sNonCompatDensity == 0) {
			sNonCompatDensity = appDisplayMetrics.density;
			sNonCompatScaledDensity = appDisplayMetrics.scaledDensity;

			application.registerComponentCallbacks(new ComponentCallbacks() {
				@Override
				public void onConfigurationChanged(Configuration newConfig) {
					// 字体大小改变，需要重新获取sNonCompatScaledDensity。
					if (newConfig != null && newConfig.fontScale > 0) {
						// Only the scaled density is refreshed here, so a change of the user's
						// font size still scales text.
						sNonCompatScaledDensity = application
								.getResources().getDisplayMetrics().scaledDensity;
					}
				}

				@Override
				public void onLowMemory() {

				}
			});

		}

		// Pixels of height divided by 375 gives pixels per dp. A 1080 px tall screen gives density
		// 2.88 and densityDpi 460 (160 × 2.88 = 460.8, truncated). With a font scale ratio
		// (scaledDensity / density) of 1, scaledDensity is also 2.88.
		int heightPixels = appDisplayMetrics.heightPixels;
		float targetDensity = (float) (heightPixels / 375.0);
		final float targetScaledDensity = targetDensity
				* (sNonCompatScaledDensity / sNonCompatDensity);
		final int targetDensityDpi = (int) (160 * targetDensity);

		// Both the application's and the activity's metrics are overwritten, so resources loaded
		// through either context use the same scale.
		appDisplayMetrics.density = targetDensity;
		appDisplayMetrics.scaledDensity = targetScaledDensity;
		appDisplayMetrics.densityDpi = targetDensityDpi;

		final DisplayMetrics activityDisplayMetrics = activity.getResources()
				.getDisplayMetrics();
		activityDisplayMetrics.density = targetDensity;
		activityDisplayMetrics.scaledDensity = targetScaledDensity;
		activityDisplayMetrics.densityDpi = targetDensityDpi;
	}

	/** OSS 地址 */
	public static String OSS_ENDPOINT = "http://oss-cn-shenzhen.aliyuncs.com";

	/**
	 * 上传日志到OSS
	 */
	public void putOss(int tpye, Number roomId) {
		Logger.i("上传日志");
		Log.w("devlog", "上传日志");
		// Runs on a new thread because the credential fetch and putObject below block. tpye and
		// roomId are used only as arguments to addLog.
		new Thread(new Runnable() {
			@Override
			public void run() {
				String fileDir = Environment.getExternalStorageDirectory().getAbsolutePath()
						+ File.separatorChar
						+ "cn.talsatec.cookie_class_android";

				String loggerDir = fileDir + File.separatorChar + "logger";
				File file = new File(loggerDir);

				if (!file.exists()) {
					return;
				}

				File[] listFiles = file.listFiles();
				if (listFiles == null || listFiles.length <= 0) {
					return;
				}

				// The listing has no order: sorted by name (Logger's names carry their start
				// time), the first file is the oldest, not this run's own log.
				Arrays.sort(listFiles);
				File originfile = listFiles[0];
				String name = originfile.getName();
				if (name.endsWith(".csv")) {
					// Drops a five-character prefix and the ".csv" suffix, leaving the timestamp
					// that the pattern below parses.
					String startTime = name.substring(5, name.length() - 4);
					// 格式化时间
					SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd_HHmmssSS");
					try {
						Date date = s.parse(startTime);
						Date curDate = new Date();

						// Elapsed whole minutes, truncated. At 5 min 59 s this gives 5 and nothing
						// is uploaded. At 6 min it gives 6 and the upload proceeds.
						long diff = (curDate.getTime() - date.getTime()) / (60 * 1000);
						if (diff > 5) {
							// The copy is what gets uploaded. If copying fails, nothing is
							// uploaded.
							File newFile = new File(fileDir, "temp_log.csv");
							try {
								copy(originfile, newFile);
							} catch (IOException e) {
								e.printStackTrace();
								return;
							}

							Log.w("devlog", "开始上传日志");

							// The provider fetches temporary storage credentials from this server
							// endpoint instead of keeping keys in the app.
							String callbackUrl = HttpRequests.BASE_URL_TEST_API02 + "client/oss/sts";

							//使用服务器地址创建的provider
							OSSAuthCredentialsProvider provider = new OSSAuthCredentialsProvider(
									callbackUrl);

							ClientConfiguration conf = new ClientConfiguration();
							conf.setConnectionTimeout(15000); // 连接超时15秒
							conf.setSocketTimeout(15000); // Socket超时15秒
							conf.setMaxConcurrentRequest(5); // 最大并发请求数
							conf.setMaxErrorRetry(2); // 失败后最大重试次数
							OSS oss = new OSSClient(getApplicationContext(),
									OSS_ENDPOINT, provider, conf);
							// The key is a folder named by the user id plus the log's own name
							// with ".txt" appended. The same key is reported to the server through
							// addLog below.
							String org_key = String.format("class/app/android/%s/%s", SPUtil.getLoginUserId(), name+".txt");
							PutObjectRequest request = new PutObjectRequest("talsatec-cookie-class", org_key, newFile.getAbsolutePath());

							try {
								// The source log and temp copy are deleted, and the server is told
								// the key, only after putObject returns without an exception.
								oss.putObject(request);
								Log.w("devlog", "上传日志成功");
								Log.w("devlog", "删除文件" + originfile.delete());

								Logger.i("上传日志成功");

								originfile.delete();

								newFile.delete();

								HttpRequests.addLog(new Callback<HttpResult<Void>>() {
									@Override
									public void onResponse(Call<HttpResult<Void>> call, Response<HttpResult<Void>> response) {
										if (!response.isSuccessful() || response.code() != 200) {
											return;
										}

										if (response.body().getErrCode().equals("0")) {
											Logger.i("上传日志告知服务器成功");
											Log.w("devlog", "上传日志告知服务器成功");
										}
									}

									@Override
									public void onFailure(Call<HttpResult<Void>> call, Throwable t) {

									}
								}, SPUtil.getLoginToken(), tpye, roomId, org_key);

							} catch (ClientException e) {
								// ClientException covers local or network failures, and
								// ServiceException an error reply from storage. In either case
								// both files stay in place.
								e.printStackTrace();
								Logger.w("本地异常" + e.getMessage());
							} catch (ServiceException e) {
								Logger.i("服务器异常" + e.getStatusCode() + e.getMessage());
							}
						}
					} catch (ParseException e) {
						e.printStackTrace();
						Log.w("devlog", "上传日志失败111" + e.getMessage());
					}
				}else{
					Log.w("devlog", "上传日志失败222");
				}
			}
		}).start();
	}


	/**
	 * Uses the same file selection and age rule as putOss, but runs on the calling thread. It
	 * hands the temp copy to HttpRequests.uploadLogFile together with an "android_"-prefixed user
	 * id.
	 */
	public void uploadLogFile(){
		Logger.i("上传日志");
		Log.w("devlog", "上传日志");
		String fileDir = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ File.separatorChar
				+ "cn.talsatec.cookie_class_android";

		String loggerDir = fileDir + File.separatorChar + "logger";
		File file = new File(loggerDir);

		if (!file.exists()) {
			return;
		}

		File[] listFiles = file.listFiles();
		if (listFiles == null || listFiles.length <= 0) {
			return;
		}

		Arrays.sort(listFiles);
		File originfile = listFiles[0];
		String name = originfile.getName();
		if (name.endsWith(".csv")) {
			String startTime = name.substring(5, name.length() - 4);
			// 格式化时间
			SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd_HHmmssSS");
			try {
				Date date = s.parse(startTime);
				Date curDate = new Date();

				long diff = (curDate.getTime() - date.getTime()) / (60 * 1000);
				if (diff > 5) {
					File newFile = new File(fileDir, "temp_log.csv");
					try {
						copy(originfile, newFile);
					} catch (IOException e) {
						e.printStackTrace();
						return;
					}
					Log.w("devlog", "开始上传日志");

					HttpRequests.uploadLogFile(new Callback<LogObject>() {
						@Override
						public void onResponse(Call<LogObject> call, Response<LogObject> response) {
							if (!response.isSuccessful() || response.code() != 200) {
								return;
							}

							// Files are deleted only when the server replies with errCode "0". On
							// any other outcome the original and temp_log.csv both stay, and the
							// next run overwrites the temp copy.
							if (response.body().getErrCode().equals("0")) {
								Log.w("devlog", "上传日志成功");
								Log.w("devlog", "删除文件" + originfile.delete());
								originfile.delete();
								newFile.delete();
							}
						}

						@Override
						public void onFailure(Call<LogObject> call, Throwable t) {
							Log.w("devlog", "上传日志失败000");
						}
					}, SPUtil.getLoginToken(), "android_" + SPUtil.getLoginUserId(), newFile.getAbsolutePath());
				}
			} catch (ParseException e) {
				e.printStackTrace();
				Log.w("devlog", "上传日志失败111"+e.getMessage());
			}

		}else{
			Log.w("devlog", "上传日志失败222");
		}
	}

	/// 复制文件
	private void copy(File src, File dst) throws IOException {
		// Overwrites dst if it exists. try-with-resources closes both streams even when a read or
		// write throws, and the loop ends when read returns -1 at the end of the stream.
		try (InputStream in = new FileInputStream(src)) {
			try (OutputStream out = new FileOutputStream(dst)) {
				// Transfer bytes from in to out
				byte[] buf = new byte[1024];
				int len;
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		}
	}


	/**
	 * 简写：SharedPreferences
	 *
	 * @param key
	 * @param value
	 */
	public void setString(String key, String value) {
		// The preference file name comes from a string resource. getString(R.string.preference)
		// resolves to Context's int overload, not to the String helper below.
		SharedPreferences preferences = getSharedPreferences(
				getString(R.string.preference), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value);
		editor.apply();  //异步
	}

	public String getString(String key) {
		SharedPreferences preferences = getSharedPreferences(
				getString(R.string.preference), Context.MODE_PRIVATE);
		// A missing key yields an empty string.
		String value = preferences.getString(key, "");
		return value;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Paired with MobclickAgent.onPause in onPause, so the analytics agent sees each screen's
		// visible span.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();

		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// Clears both the single listener and, when the subclass is itself a listener, its
		// registration, so that the shared player keeps no reference to this activity. The field
		// is then nulled.
		if (assetPlayerManager != null) {
			assetPlayerManager.setOnCompletedListener(null);
			if (this instanceof AssetPlayerManager.OnCompletedListener) {
				assetPlayerManager
						.removeCompletedListener((AssetPlayerManager.OnCompletedListener) this);
			}
			assetPlayerManager = null;
		}

		unregisterReceiver(receiver);
		super.onDestroy();
	}

	/**
	 * 判断某些些权限，与申请权限的处理
	 *
	 * @param permissions
	 * @param params
	 */
	protected void getPermission(String[] permissions, final Object params) {
		// RxPermissions requests all given permissions together and emits one Boolean, true only
		// when every one is granted. params passes unchanged to whichever hook runs, and on an
		// error neither hook runs.
		RxPermissions rxPermission = new RxPermissions(this);
		rxPermission.request(permissions).subscribe(new Observer<Boolean>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Boolean aBoolean) {
				if (aBoolean) {
					onGrantPermission(params);
				} else {
					onNotGrantPermission(params);
				}
			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onComplete() {

			}
		});
	}

	/**
	 * 允许权限的时候调用
	 *
	 * @param params
	 */
	protected void onGrantPermission(Object params) {

	}

	/**
	 * 不允许权限的时候调用
	 *
	 * @param params
	 */
	protected void onNotGrantPermission(Object params) {

	}

	/**
	 * 屏幕亮的时候调用
	 */
	protected void onScreenON() {

	}

	/**
	 * 屏幕灭的时候调用
	 */
	protected void onScreenOFF() {

	}

	protected void logout() {
		// Clears stored login state and the HTTP cache before opening the login screen. NEW_TASK |
		// CLEAR_TASK removes the existing task's activities, this one included, so Back cannot
		// return to a logged-in screen.
		SPUtil.reSetLoginStatus();
		HttpRequests.cleanCache();

		Intent intent = new Intent(this, LoginByVCOrRegisterActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}
}
