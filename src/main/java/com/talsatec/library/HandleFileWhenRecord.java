/*
 * Builds recording file paths. One is a temporary raw file in an AudioRecorder folder on external
 * storage, and the folder is created when missing. Three others are fixed names in the app's
 * private files directory.
 */
package com.talsatec.library;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class HandleFileWhenRecord {
    private static final String AUDIO_RECORDER_FOLDER = "AudioRecorder";
    private static final String AUDIO_RECORDER_TEMP_FILE = "record_temp.raw";

    public static String getTempFilename(){
        String filepath = Environment.getExternalStorageDirectory().getPath();
        File file = new File(filepath,AUDIO_RECORDER_FOLDER);

        if(!file.exists()){
            file.mkdirs();
        }

        // For example, with external storage at /storage/emulated/0 this returns
        // /storage/emulated/0/AudioRecorder/record_temp.raw.
        return (file.getAbsolutePath() + "/" + AUDIO_RECORDER_TEMP_FILE);
    }

    //两种格式wave和aac
    public static String generate_strFileNameWav(Context context){
        return context.getFilesDir().toString() + "/sdkwav.wav";
    }
    public static String generate_strFileName(Context context){
        return context.getFilesDir().toString()+"/sdkwav.m4a";
    }
    public static String generate_sDkFileName(Context context){
        // TalsaTecSdk records to this path whenever no voice path has been set.
        return context.getFilesDir().toString()+"/ise.m4a";
    }
}
