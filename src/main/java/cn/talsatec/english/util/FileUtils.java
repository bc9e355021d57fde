/*
 * Singleton that manages two video folders under CachePolicy.BASE_CACHE. path ends in
 * "download_video" and holds finished files, and pathCache ends in "download_video_cache" and
 * holds files still being written. A file is created in pathCache through createCacheFile or
 * createOrUpdateFile, then moveFile renames it into path. Lookups and cleanup find lessons by the
 * names getFormatName builds. getM4aFile is separate and gives a fixed recording path on external
 * storage.
 */
package cn.talsatec.english.util;

import android.os.Environment;
import android.util.Log;

import cn.talsatec.english.net.CachePolicy;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    /**
     * 录音文件名称
     */
    public final static String AUDIO_RECORDER_TEMP_FILE = "record_temp.m4a";

    private static final String APP_BASE_PATH = "cn.talsatec.cookie_class_android";

    private static FileUtils instance;
    /**
     * Both fields start as the base folder, and init appends a subfolder to each, so they are only
     * correct after the constructor has run once.
     */
    public String path = CachePolicy.BASE_CACHE;
    public String pathCache = CachePolicy.BASE_CACHE;

    //获取保持音频的路径
    public static String getM4aFile() {
        // Every call returns the same file path under the external storage root, creating the
        // folder if needed.
        String path = Environment.getExternalStorageDirectory().getPath();
        File file = new File(path, APP_BASE_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }

        return file.getAbsolutePath() + "/" + AUDIO_RECORDER_TEMP_FILE;
    }

    /**
     * Creates the base folder first, then init adds the two subfolders and their .nomedia markers.
     * The singleton keeps init from running twice and appending a second segment.
     */
    private FileUtils() {
        File temp = new File(path);
        if (!temp.exists()) {
            temp.mkdirs();
        }
        temp = new File(pathCache);
        if (!temp.exists()) {
            temp.mkdirs();
        }
        Log.w("leashenff", "构造：FileUtils");

        init("download_video", "download_video_cache");

        if (new File(path).exists()) {
            Log.w("leashenff", path + "  is exist");
        }
        if (new File(pathCache).exists()) {
            Log.w("leashenff", pathCache + "  is exist");
        }
    }

    /**
     * Builds the same path that path holds after init.
     */
    public String getVideoCachePath() {
        return CachePolicy.BASE_CACHE + File.separator + "download_video";
    }

    //获取实例
    public static FileUtils getInstance() {
        // The second null check under the lock stops two threads from each building an instance.
        if (instance == null) {
            synchronized (FileUtils.class) {
                if (instance == null) {
                    instance = new FileUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 创建文件夹
     *
     * @param filename
     */
    private void init(String filename, String filenameCache) {
        //正常文件
        this.path += File.separator + filename;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
            Log.w("leashenff", "创建目录：" + file.getAbsolutePath());
        }
        // Each folder gets an empty .nomedia file so media scanners skip it.
        createNoMediaFile(file);

        //缓存文件
        this.pathCache += File.separator + filenameCache;
        file = new File(pathCache);
        if (!file.exists()) {
            file.mkdirs();
        }
        createNoMediaFile(file);
    }

    /**
     * 防止本地视频出现在相册中
     *
     * @param path
     */
    private void createNoMediaFile(File path) {
        File nomedia = new File(path.getAbsolutePath(), ".nomedia");
        if (!nomedia.exists()) {
            try {
                nomedia.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 创建文件（缓存文件到SDCard中）
     *
     * @param formatName
     * @return
     */
    public File createCacheFile(String formatName) {
        File file = new File(pathCache);
        if (!file.exists()) {
            file.mkdirs();
        }

        // Returns only a File handle; no file is created on disk here.
        return new File(pathCache, formatName);
    }

    /**
     * 更新缓存文件
     *
     * @param formatName
     */
    public File createOrUpdateFile(String formatName) {
        File file = new File(pathCache);
        if (!file.exists()) {
            file.mkdirs();
        }

        File cacheFile = new File(pathCache, formatName);
        // An existing file is deleted so the caller starts writing into an empty file.
        if (cacheFile.exists()) {
            cacheFile.delete();
        }
        return cacheFile;
    }

    /**
     * 获取缓存文件路径，如果存在的话
     *
     * @param groupId
     * @param lessonId
     * @param videoId
     * @return
     */
    public String getFilePath(String groupId, String lessonId, String videoId) {
        // For example, ("1","12","3") gives "lesson_1_12_video_3.mp4", and the full path comes
        // back only if that file already exists in path, otherwise null.
        String formatName = getFormatName(groupId, lessonId, videoId);
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }

        File cacheFile = new File(path, formatName);
        if (cacheFile.exists()) {
            return cacheFile.getAbsolutePath();
        }

        return null;
    }

    /**
     * 获取缓存文件路径，如果存在的话
     *
     * @param formatName
     * @return
     */
    public String getFilePath(String formatName) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
            // A folder that had to be created is empty, so null is returned at once.
            return null;
        }

        File cacheFile = new File(path, formatName);
        if (cacheFile.exists()) {
            return cacheFile.getAbsolutePath();
        }

        return null;
    }

    public boolean isExist(String formatName) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }

        File cacheFile = new File(path, formatName);
        return cacheFile.exists();
    }

    /**
     * mp3文件的缓存名，规则：df126a78-2f1a-3e58-0504-42683adf7218.mp3
     *
     * @param url
     * @return
     */
    public String getFormatNameForSound(String url) {
        // Returns the last "/" segment, so "a/b/c.mp3" gives "c.mp3". Trailing empty strings are
        // dropped by split, so "a/b/" gives "b".
        String[] temp = url.split("/");
        return temp[temp.length - 1];
    }

    /**
     * 根据课程号lid，获取格式化路径
     *
     * @param lid
     * @return lesson_gid_lid_video_lvid.mp4
     */
    public String getFormatName(String gid, String lid, String lvid) {
        Log.w("leashen", "getFormatName：groupId=" + gid + " lessonId=" + lid + " videoId=" + lvid);
        return String.format("lesson_%s_%s_video_%s.mp4", gid, lid, lvid);
    }

    /**
     * 返回结果
     * 返回所有包含lessonId开发的文件
     *
     * @param lessonId
     * @return
     */
    public List<File> getFileByLessonId(String lessonId) {
        // Returns null when the folder was missing or cannot be listed, and an empty list when
        // nothing matches.
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
            return null;
        }

        String[] fileNames = file.list();
        if (fileNames == null) {
            return null;
        }

        List<File> tempFileList = new ArrayList<File>();
        for (int i = 0; i < fileNames.length; i++) {
            // Names are lesson_<groupId>_<lessonId>_video_<videoId>.mp4: lesson 12 matches
            // "lesson_1_12_video_3.mp4" but not "lesson_1_112_video_3.mp4" or "lesson_12_1_video_3.mp4".
            if (fileNames[i].startsWith("lesson_") && fileNames[i].contains("_" + lessonId + "_video_")) {
                tempFileList.add(new File(path, fileNames[i]));
            }
        }
        return tempFileList;
    }

    /**
     * 返回结果
     * 返回所有不包含lessonId开发的文件
     *
     * @param lessonIds
     * @return
     */
    public List<File> getFileButLessonId(List<String> lessonIds) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
            return null;
        }

        // A null or empty id list returns null rather than every file.
        if (lessonIds == null || lessonIds.size() == 0) {
            return null;
        }

        String[] files = file.list();
        if (files == null) {
            return null;
        }

        List<File> tempFileList = new ArrayList<File>();
        for (int i = 0; i < files.length; i++) {
            boolean flag = false;

            for (int j = 0; j < lessonIds.size(); j++) {
                // The id is matched against the segment right after "lesson_", which getFormatName
                // fills with its first argument. With ids ["1"], "lesson_1_12_video_3.mp4" is left
                // out but "lesson_12_1_video_3.mp4" is returned.
                if (files[i].startsWith("lesson_" + lessonIds.get(j) + "_")) {
                    flag = true;
                    break;
                }
            }

            if (!flag) {
                tempFileList.add(new File(path, files[i]));
            }
        }
        return tempFileList;
    }

    /**
     * 返回结果
     * 当前已缓存的文件名
     *
     * @return
     */
    public List<String> getFiles() {
        // Unlike the lookups above, this never returns null: a missing or unlistable folder gives
        // an empty list, and each listed name is returned, hidden files included.
        File file = new File(path);
        List<String> tempFileList = new ArrayList<>();

        if (!file.exists()) {
            file.mkdirs();
            return tempFileList;
        }

        String[] fileNames = file.list();
        if (fileNames == null) {
            return tempFileList;
        }

        for (int i = 0; i < fileNames.length; i++) {
            tempFileList.add(fileNames[i]);

        }
        return tempFileList;
    }

    /**
     * 删除一组文件
     *
     * @param fileList
     */
    public void deleteFiles(List<File> fileList) {
        if (fileList == null || fileList.size() == 0) {
            return;
        }

        for (int i = 0; i < fileList.size(); i++) {
            // The result of each delete is ignored, so a file that cannot be removed is skipped
            // silently.
            fileList.get(i).delete();
        }
    }

    /**
     * 将缓存文件move到对应的文件之中
     *
     * @param formatName
     * @return
     */
    public boolean moveFile(String formatName) {
        File file = new File(pathCache);

        if (!file.exists()) {
            file.mkdirs();
        }

        File cacheFile = new File(pathCache, formatName);
        // Returns false when the cached file is missing or is a folder; otherwise the result is
        // whatever renameTo reports.
        if (cacheFile.exists() && cacheFile.isFile()) {
            File dstPath = new File(path);
            if (!dstPath.exists()) {
                dstPath.mkdirs();
            }
            return cacheFile.renameTo(new File(path, formatName));
        }

        return false;
    }

}
