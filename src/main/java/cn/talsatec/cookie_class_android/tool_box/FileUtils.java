/*
 * Manages the app folder on external storage, which holds a downloads folder and a cache folder.
 * Both folders are static strings that each constructor rebuilds, so the most recently built
 * instance decides the folders for every instance. The type constructor picks the video or sound
 * subfolders and marks them with .nomedia. Downloads are written through createCacheFile and
 * promoted with moveFile, while the lookup and listing methods read the downloads folder.
 */
package cn.talsatec.cookie_class_android.tool_box;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {
    /**
     * Downloads folder; being static, a later constructor call changes it for every existing
     * instance as well.
     */
    public static String path =
            Environment.getExternalStorageDirectory().toString() + File.separator + "cn.talsatec.cookie_class_android";
    /**
     * Cache folder; init gives it its own subfolder, which keeps unfinished files apart from the
     * downloads folder.
     */
    public static String pathCache =
            Environment.getExternalStorageDirectory().toString() + File.separator + "cn.talsatec.cookie_class_android";
    private static final String AUDIO_RECORDER_FOLDER = "cn.talsatec.cookie_class_android";
    public static final String AUDIO_RECORDER_TEMP_FILE = "record_temp.m4a";
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_SOUND = 1;
    /**
     * Selects .mp4 video or .mp3 sound naming in getFormatName; only the type constructor changes
     * it.
     */
    private int mType = TYPE_VIDEO;

    /**
     * Builds the temp recording path directly under the root app folder, independent of path and
     * of any instance, and creates that folder if it is missing.
     */
    public static String getM4aFile() {
        String sdPath = Environment.getExternalStorageDirectory().getPath();
        File dir = new File(sdPath, AUDIO_RECORDER_FOLDER);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/" + AUDIO_RECORDER_TEMP_FILE;
    }

    public FileUtils() {
        // Resets both folders to the root app folder so that init appends exactly one subfolder,
        // not one stacked onto an earlier instance's subfolder.
        path = Environment.getExternalStorageDirectory().toString() +
                File.separator + "cn.talsatec.cookie_class_android";
        pathCache = Environment.getExternalStorageDirectory().toString() +
                File.separator + "cn.talsatec.cookie_class_android";
        File fPath = new File(path);
        if (!fPath.exists())
            fPath.mkdirs();
        fPath = new File(pathCache);
        if (!fPath.exists())
            fPath.mkdirs();
    }

    public FileUtils(int type) {
        this();
        Log.w("leashenff", "构造：FileUtils");
        mType = type;
        // Example: TYPE_VIDEO gives path ending in cn.talsatec.cookie_class_android/download_video
        // and pathCache ending in download_video_cache; any other type leaves both at the root app
        // folder.
        if (type == TYPE_VIDEO) {
            init("download_video", "download_video_cache");
        } else if (type == TYPE_SOUND) {
            init("download_sound", "download_sound_cache");
        }
        File file = new File(path);
        if (file.exists()) {
            Log.w("leashenff", path + "  is exist");
        }
        file = new File(pathCache);
        if (file.exists()) {
            Log.w("leashenff", pathCache + "  is exist");
        }
    }

    /**
     * Appends one subfolder to each static folder, creates it if needed, and puts a .nomedia file
     * in it.
     */
    private void init(String dir, String cacheDir) {
        path = path + File.separator + dir;
        File fPath = new File(path);
        if (!fPath.exists()) {
            fPath.mkdirs();
            Log.w("leashenff", "创建目录：" + fPath.getAbsolutePath());
        }
        createNoMediaFile(fPath);

        pathCache = pathCache + File.separator + cacheDir;
        fPath = new File(pathCache);
        if (!fPath.exists())
            fPath.mkdirs();
        createNoMediaFile(fPath);
    }

    private void createNoMediaFile(File fPath) {
        // An empty .nomedia file makes Android's media scanner skip the folder, so downloaded
        // media stays out of gallery apps.
        File file = new File(fPath.getAbsolutePath(), ".nomedia");
        if (!file.exists()) {
            try {
                //在指定的文件夹中创建文件
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the cache-folder File without creating it; the caller opens it for writing.
     */
    public File createCacheFile(String fileName) {
        File fPath = new File(pathCache);
        if (!fPath.exists())
            fPath.mkdirs();
        return new File(pathCache, fileName);
    }


    //获取指定课程ID，视频ID的本地文件绝对路径  若没有则为null
    public String getFilePath(String id, String videoId) {
        // Example: lesson id 12 and videoId 3 in video mode look for lesson_12_video_3.mp4 in the
        // downloads folder.
        String fileName = getFormatName(id, videoId);
        File fPath = new File(path);
        if (!fPath.exists())
            fPath.mkdirs();
        File file = new File(path, fileName);
        if (file.exists())
            return file.getAbsolutePath();
        return null;
    }

    /**
     * Unlike the two-argument form, this returns null only when the folder had to be created, and
     * otherwise returns the path whether or not the file exists.
     */
    public String getFilePath(String fileName) {
        File fPath = new File(path);
        if (!fPath.exists()) {
            fPath.mkdirs();
            return null;
        }
        File file = new File(path, fileName);
        return file.getAbsolutePath();
    }

    public boolean isExist(String fileName) {
        File fPath = new File(path);
        if (!fPath.exists())
            fPath.mkdirs();
        File file = new File(path, fileName);
        return file.exists();
    }

    /**
     * Returns the text after the last slash, so a/b/c.mp3 gives c.mp3; for a/b/, split drops the
     * empty last piece and b is returned.
     */
    public String getFormatNameForSound(String url) {
        String[] str = url.split("/");
        return str[str.length - 1];
    }

    public String getFormatName(String id, String videoId) {
        return mType == TYPE_VIDEO ?
                String.format("lesson_%s_video_%s.mp4", id, videoId)
                : String.format("lesson_%s_sound_%s.mp3", id, videoId);
    }

    //获取目录下以"lesson_"加指定课程ID加"_"开头的所有文件
    public List<File> getFileByLessonId(String lessonId) {
        // Returns null, not an empty list, when the folder was missing or cannot be listed.
        File fPath = new File(path);
        if (!fPath.exists()) {
            fPath.mkdirs();
            return null;
        }
        String lists[] = fPath.list();
        if (lists == null)
            return null;
        List<File> filterLists = new ArrayList<>();
        for (int i = 0; i < lists.length; i++) {
            // The trailing underscore keeps id 12 from matching lesson_123_video_3.mp4, while
            // lesson_12_video_3.mp4 still matches.
            if (lists[i].startsWith("lesson_" + lessonId + "_")) {
                filterLists.add(new File(path, lists[i]));
            }
        }
        return filterLists;
    }

    //获取目录下除指定课程ID的所有文件
    public List<File> getFileButLessonId(List<String> listData) {
        File fPath = new File(path);
        if (!fPath.exists()) {
            fPath.mkdirs();
            return null;
        }
        // A null or empty id list yields null, not every file.
        if (listData == null || listData.size() == 0) {
            return null;
        }
        String lists[] = fPath.list();
        if (lists == null)
            return null;
        List<File> filterLists = new ArrayList<>();
        // Keeps each file whose name starts with none of the lesson_<id>_ prefixes; names not
        // starting with lesson_ are always kept.
        for (int i = 0; i < lists.length; i++) {
            boolean match = false;
            for (int j = 0; j < listData.size(); j++) {
                if (lists[i].startsWith("lesson_" + listData.get(j) + "_")) {
                    match = true;
                    break;
                }
            }
            if (!match) {
                filterLists.add(new File(path, lists[i]));
            }
        }
        return filterLists;
    }

    /**
     * Returns bare file names and never null; loadVideos compares them against getFormatName
     * results.
     */
    public List<String> getFiles() {
        File fPath = new File(path);
        List<String> list = new ArrayList<>();
        if (!fPath.exists()) {
            fPath.mkdirs();
            return list;
        }
        String lists[] = fPath.list();
        if (lists == null)
            return list;
        for (int i = 0; i < lists.length; i++) {
            list.add(lists[i]);
        }
        return list;
    }

    /**
     * Moves a finished download from the cache folder into the downloads folder by rename. Returns
     * false when the cache file is absent, is a directory, or the rename fails.
     */
    public boolean moveFile(String fileName) {
        File fPath = new File(pathCache);
        if (!fPath.exists()) {
            fPath.mkdirs();
        }
        File cacheFile = new File(pathCache, fileName);
        if (cacheFile.exists() && cacheFile.isFile()) {
            fPath = new File(path);
            if (!fPath.exists())
                fPath.mkdirs();
            return cacheFile.renameTo(new File(path, fileName));
        }
        return false;
    }
}
