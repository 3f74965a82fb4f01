package com.zenbenex.beeman.utils;

import android.content.Context;

import java.io.File;

/**
 * 文件路径 (voice and picture folders under the app's files directory)
 */
public class PathUtil {
    private static PathUtil instance;
    private File voicePath;
    private File imagePath;

    public static PathUtil getInstance() {
        if (instance == null) {
            instance = new PathUtil();
        }
        return instance;
    }

    public void init(Context context) {
        voicePath = new File(context.getFilesDir(), "voice");
        imagePath = new File(context.getFilesDir(), "image");
        voicePath.mkdirs();
        imagePath.mkdirs();
    }

    /**
     * Folder of the recorded voice messages.
     */
    public File getVoicePath() {
        return voicePath;
    }
}
