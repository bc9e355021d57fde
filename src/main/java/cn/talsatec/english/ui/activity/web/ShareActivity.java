/*
 * Hosts a web page in a JavaScript-bridge web view and lets that page trigger a WeChat link share.
 * When the page calls the "share" handler, the activity fetches share info from the server, and a
 * successful reply opens a dialog whose two buttons send the invite link to a chat or to the
 * timeline. The fetched info is kept in mShareInfo so that the dialog's later clicks can build the
 * message from it. If a cover URL is present, the thumbnail is downloaded on a worker thread
 * before the request is sent. The web view is torn down in onDestroy.
 */
package cn.talsatec.english.ui.activity.web;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.talsatec.english.R;
import cn.talsatec.english.databinding.ActivityWebBinding;
import cn.talsatec.english.model.HttpResult;
import cn.talsatec.english.model.advertisement.ShareInfo;
import cn.talsatec.english.net.HttpRequests;
import cn.talsatec.english.ui.activity.main.TalsatecBaseActivity;
import cn.talsatec.english.ui.dialogs.DialogWxShare;
import cn.talsatec.english.util.UserUtil;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talsatec.logutil.Logger;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareActivity extends TalsatecBaseActivity {
    private BridgeWebView mWebView;
    private ActivityWebBinding binding;
    private ImageView mBackBtn;
    private String url;
    private IWXAPI mWxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        mWebView = binding.webview;
        mBackBtn = binding.backBtn;

        // Without a non-empty "url" extra this returns before the back button, the bridge and the
        // WeChat API are set up.
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
            if (TextUtils.isEmpty(url)) {
                return;
            }
        }

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initBridgeWebview(url);

        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
    }

    public void initBridgeWebview(String url){
        Logger.i("initBridgeWebview");
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mWebView.loadUrl(url);

        // The page reaches the app through the bridge name "share"; its payload is only logged,
        // and the server request decides what gets shared.
        mWebView.registerHandler("share", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                Log.w("devtagjs", "H5 呼叫 app:" + s);
                Logger.i("H5 呼叫 app:" + s);
                HttpRequests.getWeChatInvite(mShareInfoCallback, 3);
            }
        });
    }

    /**
     * Only an HTTP 200 reply is handled; other status codes are silently ignored. An error code of
     * "0" with data present stores the info and opens the share dialog. Any other code shows the
     * server's message and hands the code to UserUtil.
     */
    Callback<HttpResult<ShareInfo>> mShareInfoCallback = new Callback<HttpResult<ShareInfo>>() {
        @Override
        public void onResponse(Call<HttpResult<ShareInfo>> call, Response<HttpResult<ShareInfo>> response) {
            if(response.isSuccessful() && response.code() == 200){
                HttpResult<ShareInfo> result = response.body();
                if(result == null){
                    Logger.w("PictureListObject 解析失败");
                    return;
                }
                Logger.i("errCode:" + result.getErrCode() + "  errMsg:" + result.getErrMsg());
                if(result.getErrCode().equals("0") && result.getData() != null){
                    mShareInfo = result.getData();
                    showShareDialog();
                }else{
                    Toast.makeText(ShareActivity.this, result.getErrMsg(), Toast.LENGTH_LONG).show();
                    UserUtil.HandleErrorCode(result.getErrCode());
                }
            }
        }

        @Override
        public void onFailure(Call<HttpResult<ShareInfo>> call, Throwable t) {
            Logger.w("getPicureList onFailure:" + t.getMessage());
            Toast.makeText(ShareActivity.this, "请求失败，请检查网络", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * The two dialog buttons differ only in the WeChat scene passed to sendWxLink.
     */
    private void showShareDialog(){
        DialogWxShare share = new DialogWxShare();
        share.setOnClickListner(new DialogWxShare.OnClickListner() {
            @Override
            public void onSessionClick() {
                sendWxLink(SendMessageToWX.Req.WXSceneSession);
            }

            @Override
            public void onTimelineClick() {
                sendWxLink(SendMessageToWX.Req.WXSceneTimeline);
            }
        });
        share.show(getSupportFragmentManager(), "dialog wx share");
    }

    private ShareInfo mShareInfo = null;
    /**
     * Nothing is sent until a server reply has filled mShareInfo with an invite URL.
     */
    private void sendWxLink(final int scene){
        if(mShareInfo == null || mShareInfo.getInviteUrl() == null){
            return;
        }

        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = mShareInfo.getInviteUrl();
        final WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = mShareInfo.getTitle();
        msg.description = mShareInfo.getDesc();

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "webpage" followed by the current time in milliseconds.
        req.transaction = buildTransaction("webpage");

        // A blank or whitespace-only cover skips the download and sends right away without a
        // thumbnail.
        if(mShareInfo.getCover() != null && mShareInfo.getCover().trim().length() > 0){
            // Load the cover image off the main thread, then send with or without a thumbnail
            new Thread(new Runnable() {
                @Override
                public void run() {
                    URL url = null;
                    try {
                        url = new URL(mShareInfo.getCover());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    HttpURLConnection conn = null;
                    InputStream is = null;
                    try {
                        // Returning here still runs the finally block, so a malformed cover URL
                        // sends the link without a thumbnail.
                        if (url == null) {
                            return;
                        }
                        conn = (HttpURLConnection) url.openConnection();
                        conn.setDoInput(true);
                        conn.connect();
                        is = conn.getInputStream();
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        is.close();
                        if (bitmap != null) {
                            msg.thumbData = bmpToByteArray(bitmap, true);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (conn != null) {
                            conn.disconnect();
                        }
                        // Because sending sits in finally, it runs from this worker thread whether
                        // the thumbnail loaded, failed to decode or threw.
                        req.message = msg;
                        req.scene = scene;
                        mWxApi.sendReq(req);
                    }
                }
            }).start();
        }else{
            req.message = msg;
            req.scene = scene;
            mWxApi.sendReq(req);
        }

    }

    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Encodes the bitmap as PNG; PNG is lossless, so the quality of 100 has no effect. With
     * needRecycle true the bitmap is recycled and must not be drawn afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.w("devtag", "GameActivity onDestroy");
        release();
    }

    /**
     * The web view is detached from its parent before destroy() and then set to null, so a second
     * call does nothing.
     */
    public void release(){
        if(mWebView != null){
            mWebView.stopLoading();
            mWebView.clearHistory();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearCache(true);
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
    }
}
