// Stand-in for the Qiniu SDK's LogUtil (later SDK versions than the served 7.5.2 hold it): writes to the Android log.
package com.qiniu.android.utils;

import android.util.Log;

public class LogUtil {

    public static void e(String msg) {
        Log.e("Qiniu", String.valueOf(msg));
    }
}
