/*
 * Lazily creates one fixed pool shared by all callers of getInstance, with as many threads as
 * processors but at least 2: one core gives 2 threads, eight give 8.
 */
package cn.talsatec.english.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared pool for background work (downloads, image preloads).
 */
public class ThreadPool {
    private static ThreadPool instance;
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));

    public static synchronized ThreadPool getInstance() {
        if (instance == null) {
            instance = new ThreadPool();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
