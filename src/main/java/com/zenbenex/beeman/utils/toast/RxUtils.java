/*
 * Stores the application context once for the static toast calls.
 */
package com.zenbenex.beeman.utils.toast;

import android.content.Context;

/**
 * Keeps the application context for the context-less toasts.
 */
public class RxUtils {
    private static Context context;

    public static void init(Context context) {
        RxUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        // Failing here names the missing init call instead of letting Toast fail on a null
        // context.
        if (context == null) {
            throw new NullPointerException("RxUtils.init has not been called");
        }
        return context;
    }
}
