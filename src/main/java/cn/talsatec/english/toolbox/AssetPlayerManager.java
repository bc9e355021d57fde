/*
 * Plays app audio through three separate MediaPlayer slots: background music from assets, started
 * on a worker thread and looping by default; short sound effects from assets; and short clips read
 * from a file path, such as a recording. Each slot holds at most one player, and starting a new
 * sound in a slot stops and releases the previous one. Sound effects and file clips report when
 * they finish, and file clips also report being cut off. These reports go to one settable listener
 * and to a list of added listeners, and the recording file is reported under the fixed name
 * record_temp.m4a. clearPlayer tears down the two short-sound slots but leaves background music
 * playing.
 */
package cn.talsatec.english.toolbox;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import cn.talsatec.english.APPAplication;
import cn.talsatec.english.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class AssetPlayerManager {

    /**
     * The shared instance is created by the first getInstance call with the application context,
     * so it can outlive any single screen.
     */
    private static AssetPlayerManager assetPlayerManager;
    private Context mContext;
    /**
     * The background music player is created on the worker thread. It is released by stopBgMusic,
     * or by its own completion callback when looping is off.
     */
    private MediaPlayer mMediaPlayer = null;
    private MediaPlayer mSoundEffectPlayer = null;
    /**
     * The player for file-path clips. mPlayerMddPath keeps the path it was given, so the stop
     * notice can still name that clip when a new clip replaces it.
     */
    private MediaPlayer mPlayerMdd = null;
    private String mPlayerMddPath = null;
    /**
     * The asset path of the current background track. The worker thread reads it when it runs, so
     * playBgMusic sets it before starting that thread.
     */
    private String longAudioPath = null;
    /**
     * The worker reads this flag when it prepares a track, so setLoop only affects tracks started
     * after the call. With looping on, the track restarts instead of completing, and its
     * completion cleanup does not run.
     */
    private boolean isLoop = true;
    /**
     * A single listener slot. setOnCompletedListener replaces it, and clearPlayer leaves it in
     * place, unlike the list below.
     */
    private OnCompletedListener onCompletedListener = null;
    private List<OnCompletedListener> onCompletedListenerList = new ArrayList<>();

    public static final String SOUND_GREAT = "sound_effect/Great.mp3";
    public static final String SOUND_GOOD = "sound_effect/Good.mp3";
    public static final String SOUND_NOT_BAD = "sound_effect/Notbad.mp3";
    public static final String SOUND_LOUDER = "sound_effect/speaklauder.mp3";
    public static final String SOUND_BEGIN_RECORD = "sound_effect/tishiluyin2.wav";
    public static final String SOUND_TRY_AGAIN = "sound_effect/Tryagain.mp3";
    /**
     * Not an asset path: this is the fixed name reported to listeners in place of the full
     * recording path returned by FileUtils.getM4aFile().
     */
    public static final String SOUND_MDD_LOCAL = "record_temp.m4a";

    /**
     * Duplicates are kept, so a listener added twice hears every event twice. Removing it drops
     * only the first occurrence.
     */
    public void addOnCompletedListener(OnCompletedListener onCompletedListener) {
        onCompletedListenerList.add(onCompletedListener);
    }

    public void removeCompletedListener(OnCompletedListener onCompletedListener) {
        onCompletedListenerList.remove(onCompletedListener);
    }

    public void setOnCompletedListener(OnCompletedListener onCompletedListener) {
        this.onCompletedListener = onCompletedListener;
    }

    /**
     * The outer check skips locking once the instance exists. The inner check stops two threads
     * that both saw null from each creating an instance.
     */
    public static AssetPlayerManager getInstance() {
        if (assetPlayerManager == null) {
            synchronized (AssetPlayerManager.class) {
                if (assetPlayerManager == null)
                    assetPlayerManager = new AssetPlayerManager(APPAplication.context());
            }
        }
        return assetPlayerManager;
    }

    /**
     * onCompleted fires when a sound effect or a file clip plays to its end. onStop fires only for
     * a file clip that was still playing when another file clip replaced it.
     */
    public interface OnCompletedListener {
        void onCompleted(String source);

        void onStop(String source);
    }

    /**
     * The constructor is public, so code can also build separate managers with their own players
     * alongside the shared instance.
     */
    public AssetPlayerManager(Context context) {
        mContext = context;
    }

    public void setLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    /**
     * If isforbid is true, or the path is null or empty, the method returns at once and any
     * current track keeps playing. Otherwise the current track is stopped before the new one is
     * loaded.
     */
    public synchronized void playBgMusic(String assetPath, boolean isforbid) {
        if (isforbid)
            return;

        Log.w("leashen", "playBgMusic: " + assetPath);
        if (assetPath == null || assetPath.isEmpty()) {
            return;
        }
        // stopBgMusic also clears mPlayThread, so the null check below always passes and each call
        // starts a fresh worker thread.
        stopBgMusic();
        longAudioPath = assetPath;
        if (mPlayThread == null) {
            mPlayThread = new Thread(playAudioRunnable);
            // The worker waits on this object's lock until playBgMusic returns. It then finds
            // itself recorded in mPlayThread and loads the track.
            mPlayThread.start();
        }
    }

    /**
     * Stopping releases the background player completely, so the only way to hear music again is a
     * new playBgMusic call, which builds a new player.
     */
    public synchronized void stopBgMusic() {
        Log.w("leashen", "stopBgMusic: " + longAudioPath);
        destroyThread();
        if (null != mMediaPlayer) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private Thread mPlayThread;

    /*
     * Interrupts the playback thread if it is still running, then clears the reference.
     */
    private void destroyThread() {
        // The 100 ms sleep runs while the caller holds this object's lock. Whenever the worker is
        // still runnable, every stop or restart of background music blocks for at least that long.
        try {
            if (null != mPlayThread && Thread.State.RUNNABLE == mPlayThread.getState()) {
                try {
                    Thread.sleep(100);
                    // Interrupting the thread does not halt the MediaPlayer. Sound actually stops
                    // when stopBgMusic releases the player after this method returns.
                    mPlayThread.interrupt();
                } catch (Exception e) {
                    mPlayThread = null;
                }
            }
            mPlayThread = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mPlayThread = null;
        }
    }

    /**
     * Each background worker thread runs this body, which only calls playLongAudio.
     */
    Runnable playAudioRunnable = new Runnable() {
        public void run() {
            playLongAudio();
        }
    };

    private synchronized void playLongAudio() {
        // The worker exits if no path has been set, or if a newer playBgMusic call has already
        // replaced this thread. This keeps a stale worker from creating a second player.
        if (longAudioPath == null || mPlayThread != Thread.currentThread()) {
            return;
        }
        try {
            // openFd works only for assets stored uncompressed; for any other asset it throws, and
            // the outer catch only logs the error. The start offset and length locate the asset
            // inside the APK, and the descriptor is closed once the player has them.
            AssetFileDescriptor afd = mContext.getAssets().openFd(longAudioPath);
            mMediaPlayer = new MediaPlayer();
            try {
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    @Override
                    public void onPrepared(MediaPlayer arg0) {
                        Log.w("leashen", "AssetPlayerManager playLongAudio play start");
                        mMediaPlayer.start();
                    }
                });
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer arg0) {
                        Log.w("leashen", "AssetPlayerManager playLongAudio play complete");
                        // Because this runs only when looping is off, a later stopBgMusic finds
                        // null here and has nothing to release.
                        if (null != mMediaPlayer) {
                            mMediaPlayer.stop();
                            mMediaPlayer.reset();
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                        }
                    }
                });
                // Preparation runs in the background and onPrepared starts playback, so the worker
                // returns without waiting for any audio.
                mMediaPlayer.prepareAsync();
                mMediaPlayer.setLooping(isLoop);
            } catch (Exception e) {
                // A failure during setup releases the half-built player, so mMediaPlayer never
                // keeps a broken instance.
                if (null != mMediaPlayer) {
                    mMediaPlayer.reset();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listeners in the list are dropped too, so anything registered through addOnCompletedListener
     * has to add itself again. The single listener and the background music are kept.
     */
    public void clearPlayer() {
        if (null != mSoundEffectPlayer) {
            if (mSoundEffectPlayer.isPlaying()) {
                mSoundEffectPlayer.stop();
            }
            mSoundEffectPlayer.reset();
            mSoundEffectPlayer.release();
            mSoundEffectPlayer = null;
        }
        onCompletedListenerList.clear();

        if (mPlayerMdd != null) {
            if (mPlayerMdd.isPlaying()) {
                mPlayerMdd.stop();
            }
            mPlayerMdd.reset();
            mPlayerMdd.release();
            mPlayerMdd = null;
        }
    }

    /**
     * The descriptor is opened before the old effect is touched. If the asset is missing or
     * compressed, the call throws here and the effect already playing carries on.
     */
    public void playSoundEffectFromAssect(String assetPath) {
        try {
            AssetFileDescriptor afd = mContext.getAssets().openFd(assetPath);
            if (null != mSoundEffectPlayer) {
                if (mSoundEffectPlayer.isPlaying()) {
                    mSoundEffectPlayer.stop();
                }
                mSoundEffectPlayer.reset();
                mSoundEffectPlayer.release();
                mSoundEffectPlayer = null;
            }

            // A new player is built for each effect, because each completion releases the player
            // it ran on.
            mSoundEffectPlayer = new MediaPlayer();
            try {
                mSoundEffectPlayer.reset();
                mSoundEffectPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mSoundEffectPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        Log.w("leashen", "AssetPlayerManager playSoundEffectFromAssect play start");
                        mSoundEffectPlayer.start();
                    }
                });

                mSoundEffectPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        Log.w("leashen", "AssetPlayerManager playSoundEffectFromAssect play complete:" + assetPath);
                        if (null != mSoundEffectPlayer) {
                            if (mSoundEffectPlayer.isPlaying()) {
                                mSoundEffectPlayer.stop();
                            }
                            mSoundEffectPlayer.reset();
                            mSoundEffectPlayer.release();
                            mSoundEffectPlayer = null;
                        }
                        // The single listener gets the raw asset path, while list entries get the
                        // recording file mapped to record_temp.m4a. For an ordinary asset, both
                        // receive the same string.
                        if (onCompletedListener != null)
                            onCompletedListener.onCompleted(assetPath);
                        for (int i = 0; i < onCompletedListenerList.size(); i++) {
                            if (assetPath.equals(FileUtils.getM4aFile())) {
                                onCompletedListenerList.get(i).onCompleted("record_temp.m4a");
                            } else {
                                onCompletedListenerList.get(i).onCompleted(assetPath);
                            }
                        }
                    }
                });
                mSoundEffectPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
                if (null != mSoundEffectPlayer) {
                    mSoundEffectPlayer.reset();
                    mSoundEffectPlayer.release();
                    mSoundEffectPlayer = null;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks only the sound effect slot; background music and file clips are ignored. It also
     * returns false when no effect player exists.
     */
    public boolean isPlaying() {
        if (mSoundEffectPlayer != null) {
            return mSoundEffectPlayer.isPlaying();
        }
        return false;
    }

    /**
     * 从内存卡加载音频片段,并播放 此方法可以播放听说
     *
     * @param path
     */
    public void playshortAudioFromLocal(final String path) {

        // A null or empty path is ignored, and the clip now playing is left alone.
        if (TextUtils.isEmpty(path))
            return;

        try {
            // A clip that is still playing is cut off and announced through onStop, with the same
            // name mapping used on completion. A clip that already finished was released in its
            // own completion callback, so it gets no stop notice.
            if (null != mPlayerMdd) {
                if (mPlayerMdd.isPlaying()) {
                    mPlayerMdd.stop();
                    if (onCompletedListener != null) {
                        if (mPlayerMddPath.equals(FileUtils.getM4aFile())) {
                            onCompletedListener.onStop("record_temp.m4a");
                        } else {
                            onCompletedListener.onStop(mPlayerMddPath);
                        }
                    }

                    for (int i = 0; i < onCompletedListenerList.size(); i++) {
                        if (mPlayerMddPath.equals(FileUtils.getM4aFile())) {
                            onCompletedListenerList.get(i).onStop("record_temp.m4a");
                        } else {
                            onCompletedListenerList.get(i).onStop(mPlayerMddPath);
                        }
                    }
                }
                mPlayerMdd.reset();
                mPlayerMdd.release();
                mPlayerMdd = null;
            }

            if (path == null || path.isEmpty())
                return;

            mPlayerMdd = new MediaPlayer();
            mPlayerMddPath = path;

            try {
                mPlayerMdd.reset();
                // The source is a path that MediaPlayer opens directly, not an entry in the app's
                // assets, so the sound_effect constants do not belong here.
                mPlayerMdd.setDataSource(path);
                mPlayerMdd.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        Log.w("leashen", "AssetPlayerManager playshortAudio play start");
                        mPlayerMdd.start();
                    }
                });

                mPlayerMdd.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        Log.w("leashen", "AssetPlayerManager playshortAudio play complete:" + path);
                        if (null != mPlayerMdd) {
                            if (mPlayerMdd.isPlaying()) {
                                mPlayerMdd.stop();
                            }
                            mPlayerMdd.reset();
                            mPlayerMdd.release();
                            mPlayerMdd = null;
                        }
                        if (onCompletedListener != null) {
                            // Comparing with FileUtils.getM4aFile() lets listeners recognise the
                            // recording by the fixed name record_temp.m4a instead of its full
                            // path.
                            if (path.equals(FileUtils.getM4aFile())) {
                                onCompletedListener.onCompleted("record_temp.m4a");
                            } else {
                                onCompletedListener.onCompleted(path);
                            }
                        }

                        for (int i = 0; i < onCompletedListenerList.size(); i++) {
                            if (path.equals(FileUtils.getM4aFile())) {
                                onCompletedListenerList.get(i).onCompleted("record_temp.m4a");
                            } else {
                                onCompletedListenerList.get(i).onCompleted(path);
                            }
                        }
                    }
                });

                mPlayerMdd.prepareAsync();
            } catch (Exception e) {
                // A setup error is logged and the new player released. No listener is told, so a
                // caller waiting for onCompleted never hears back.
                e.printStackTrace();
                if (null != mPlayerMdd) {
                    mPlayerMdd.reset();
                    mPlayerMdd.release();
                    mPlayerMdd = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
