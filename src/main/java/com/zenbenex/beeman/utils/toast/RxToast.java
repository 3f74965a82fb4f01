/*
 * Shows toasts from any thread: show draws at once on the main thread and otherwise posts the same
 * toast to the main looper.
 */
package com.zenbenex.beeman.utils.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * <p>Toast 工具类</p>
 * The context-less calls use the application context kept by RxUtils.init (MyApplication.initSDK).
 * A call from another thread is handed to the main thread.
 */
public class RxToast {

    public static void error(String message) {
        // Only error uses the long duration. Like every context-less call, it throws
        // NullPointerException on the caller's thread if RxUtils.init has not run, before anything
        // is posted.
        show(RxUtils.getContext(), message, Toast.LENGTH_LONG);
    }

    public static void warning(String message) {
        show(RxUtils.getContext(), message, Toast.LENGTH_SHORT);
    }

    public static void info(String message) {
        show(RxUtils.getContext(), message, Toast.LENGTH_SHORT);
    }

    public static void info(Context context, String message) {
        show(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    public static void success(String message) {
        show(RxUtils.getContext(), message, Toast.LENGTH_SHORT);
    }

    public static void showToast(String message) {
        show(RxUtils.getContext(), message, Toast.LENGTH_SHORT);
    }

    private static void show(final Context context, final String message, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, duration).show();
        } else {
            // A new Handler on the main looper is made per call; the toast appears later, once the
            // main thread runs the posted task.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, message, duration).show();
                }
            });
        }
    }
}
