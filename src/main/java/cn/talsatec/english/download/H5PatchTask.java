/*
 * Copies an input stream into a local file at a chosen byte offset, and also holds a download URL
 * with an OkHttp client. The constructor keeps the built-in URL unless it is given a non-empty
 * one, and getDownloadFileSize sends a blocking HEAD request to that URL. The static copy method
 * needs no instance and is synchronized on the class, so copies from different threads run one at
 * a time.
 */
package cn.talsatec.english.download;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class H5PatchTask implements Runnable {

    private static final String TAG = "H5PatchDownload";

    private String url = "https://h5-assets.example/h5_resource/1/1/web.zip?Expires=1591409467&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE";

    private OkHttpClient okHttpClient;

    public H5PatchTask(String url){
        if (!TextUtils.isEmpty(url)){
            this.url = url;
        }

        okHttpClient = new OkHttpClient.Builder().build();
    }

    private void getDownloadFileSize() {
        Request request = new Request.Builder().url(url).head().build();

        try {
            okHttpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {

    }

    /**
     * Writes every byte read into the file starting at start, without truncating it, so bytes
     * beyond the written range are kept. With start 1024 and reads of 1024 then 500 bytes, the
     * writes land at 1024 and 2048 and seek ends at 2548. I/O errors are printed, not thrown.
     */
    public static synchronized void appendFileWithStream(String filePath, InputStream inputStream, long start) {
        File localFile = new File(filePath);
        RandomAccessFile localRaf = null;
        try {
            if (!localFile.exists()) {
                localFile.createNewFile();
            }

            int readCount;
            long total = 0;
            localRaf = new RandomAccessFile(localFile, "rw");

            byte[] buffer = new byte[1024];

            long seek = start;
            while (true) {
                readCount = inputStream.read(buffer);
                if (readCount == 0) {
                    continue;  //这里直接continue的，没有做任何操作
                }
                if (readCount == -1) {
                    break;
                }

                total += readCount;
                localRaf.seek(seek);
                localRaf.write(buffer, 0, readCount);
                seek += readCount;

            }
            Log.d(TAG, "readCount = " + readCount + "\n start = " + start + "" +
                    "\ntotal = " + total);
            Log.d(TAG, "fileLength = " + localRaf.length() + "\n seek = " + seek);

            // The caller's stream is closed here only after a full read.
            inputStream.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (localRaf != null) {
                try {
                    localRaf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }



}
