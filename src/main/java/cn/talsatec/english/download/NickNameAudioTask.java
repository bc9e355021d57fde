/*
 * Downloads one audio file with a blocking GET and saves it through FileUtils under the fixed
 * cache name nick_name.mp3. Only a 200 response is saved. Any other code, and any exception from
 * opening, reading or writing, is logged instead of thrown.
 */
package cn.talsatec.english.download;

import android.util.Log;

import cn.talsatec.english.util.FileUtils;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载昵称语音文件的任务
 */
public class NickNameAudioTask implements Runnable{

    /**
     * The URL is opened as given, so a malformed value ends in the exception logged below.
     */
    private String audioUrl;

    public NickNameAudioTask(String audioUrl){
        this.audioUrl = audioUrl;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(audioUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Both timeouts are in milliseconds, so a connect or read that stalls fails after ten
            // seconds and ends in the catch below.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestMethod("GET");

            // 此处要请求一次。
            int responseCode = connection.getResponseCode();

            if (responseCode == 200) {

                InputStream in = connection.getInputStream();
                FileOutputStream out = null;
                try {
                if (in != null) {
                    // The same file name is requested on every run.
                    out = new FileOutputStream(FileUtils.getInstance().createCacheFile("nick_name.mp3"));
                    byte[] bytes = new byte[1024];
                    int len;
                    while ((len = in.read(bytes)) != -1) {
                        out.write(bytes, 0, len);
                    }
                }
                // Closing here and again in finally does no harm, since a second close of a
                // FileOutputStream has no effect.
                if (out != null) {
                    out.flush();
                    out.close();
                }
                } finally {
                    if (out != null) {
                        out.close();
                    }
                    if (in != null) {
                        in.close();
                    }
                }
            }else {
                // getResponseCode returns the code already read above rather than sending a new
                // request.
                Log.w("leashen","下载失败"+connection.getResponseCode()+"  "+connection.getResponseMessage());
            }
        } catch (Exception e){
            Log.w("leashen", "下载失败", e);

        }
    }
}
