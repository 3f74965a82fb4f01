package com.zenbenex.beeman.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.zenbenex.beeman.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>应用级工具类</p>
 * Keeps the stack of open BaseActivity screens (added in onCreate, removed in onDestroy) so that
 * exitApp can close them all, e.g. on logout before the login page opens.
 */
public class CoreUtils {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addAppActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeAppActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有页面。The list is copied first, because each finish may remove its activity.
     */
    public static void exitApp(Context context) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * 当前版本名（versionName, e.g. "1.0.0"），取不到时为空串
     */
    public static String getVersion() {
        Context context = MyApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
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
