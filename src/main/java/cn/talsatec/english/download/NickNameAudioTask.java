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
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestMethod("GET");

            // 此处要请求一次。
            int responseCode = connection.getResponseCode();

            // Only a 200 response writes anything, so other codes leave any earlier cached file as
            // it was.
            if (responseCode == 200) {

                InputStream ir = connection.getInputStream();
                FileOutputStream fis = null;
                try {
                if (ir != null) {
                    // The fixed name means each successful download replaces the previous nickname
                    // audio.
                    String emFileName = "nick_name.mp3";
                    fis = new FileOutputStream(FileUtils.getInstance().createCacheFile(emFileName));
                    byte[] bytes = new byte[1024];
                    int len;
                    while ((len = ir.read(bytes)) != -1) {
                        fis.write(bytes, 0, len);
                    }
                }
                if (fis != null) {
                    fis.flush();
                    fis.close();
                }
                } finally {
                    if (fis != null) {
                        fis.close();
                    }
                    if (ir != null) {
                        ir.close();
                    }
                }
            }else {
                Log.w("leashen","下载失败"+connection.getResponseCode()+"  "+connection.getResponseMessage());
            }
        } catch (Exception e){
            Log.w("leashen", "下载失败", e);

        }
    }
}
