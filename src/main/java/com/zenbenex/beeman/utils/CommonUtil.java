/*
 * Small stateless helpers for the app version, the soft keyboard, dp-to-pixel conversion, screen
 * width, phone-number format and whether a package is installed.
 */
package com.zenbenex.beeman.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zenbenex.beeman.MyApplication;

import java.util.regex.Pattern;

/**
 * <p>通用工具类</p>
 */
public class CommonUtil {

    /**
     * 手机号：1 开头的 11 位数字，第二位 3-9
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 当前版本名（versionName），取不到时为空串
     */
    public static String getVersion() {
        Context context = MyApplication.getInstance();
        try {
            // Reads the app's own package through the application instance, so it works without an
            // activity; the empty string is returned only if that lookup fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInputView(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies the window token the keyboard is
            // bound to.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel for positive values: 10 dp at density 2.75 is
        // 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 是否是手机号，null 为否
     */
    public static boolean isPhoneVail(String phone) {
        // The pattern needs 11 digits, a leading 1 and a second digit from 3 to 9: 13812345678
        // passes, 12812345678 fails.
        return phone != null && PHONE_PATTERN.matcher(phone).matches();
    }

    /**
     * 是否安装了包名为 packageName 的应用
     */
    public static boolean isInstallApp(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
