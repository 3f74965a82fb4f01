/*
 * Reads screen metrics in pixels.
 */
package com.zenbenex.beeman.utils;

import android.content.Context;

/**
 * <p>屏幕尺寸工具类</p>
 */
public class DensityUtils {

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 状态栏高度（px），取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's status bar dimension by name; an id of 0 means no such
        // resource, giving 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
