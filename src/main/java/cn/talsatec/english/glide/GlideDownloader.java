/*
 * Fetches a list of images into Glide's download cache in parallel on the shared thread pool. It
 * blocks the caller until every fetch has ended, whether it succeeded or failed. Because the
 * method is static and synchronized, only one batch runs at a time.
 */
package cn.talsatec.english.glide;

import cn.talsatec.english.APPAplication;
import cn.talsatec.english.executor.ThreadPool;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Handler;

public class GlideDownloader {
    public synchronized static void downloadImage(final List<String> picUrls, Handler callback) {
        try{
            // One count per URL; an empty list lets await return at once.
            final CountDownLatch countDownLatch = new CountDownLatch(picUrls.size());
            ThreadPool threadPool = ThreadPool.getInstance();
            for (final String url : picUrls) {
                threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            FutureTarget<File> futureTarget = Glide.with(APPAplication.context())
                                    .load(new GlideDynamicNormalUrl(url))
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                            // get() blocks this pool thread until the file is in the cache or
                            // loading fails.
                            File picFile = futureTarget.get();

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Counting down in finally keeps a failed fetch from leaving await
                            // blocked.
                            countDownLatch.countDown();
                        }
                    }
                });

            }
            countDownLatch.await();
        }catch (Exception e){

        }

    }
}
