package com.zenbenex.beeman.utils;

import android.util.Log;

/**
 * <p>日志工具类</p>
 */
public class LogUtils {

    private static final String TAG = "beeman";

    /**
     * A null message is logged as "null".
     */
    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
