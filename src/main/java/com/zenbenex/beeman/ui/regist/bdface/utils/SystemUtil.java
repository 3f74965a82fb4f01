/*
 * Static checks on the device manufacturer and Android SDK level, combined into one yes/no answer.
 */
package com.zenbenex.beeman.ui.regist.bdface.utils;

import android.os.Build;

public class SystemUtil {
    /**
     * 是否适配低版本的虚拟按键
     */
    public static boolean isDismissVersion(){
        // True when either check matches; both read only Build constants, so the answer is fixed
        // for a given device.
        return isSamsungBelowAndroid5() || isMUIBelowSDK19();
    }

    /**
     * 三星低版本（SDK 21 及以下）
     */
    private static boolean isSamsungBelowAndroid5() {
        int sdkInt = Build.VERSION.SDK_INT;
        String manu = Build.MANUFACTURER;
        // The manufacturer is lower-cased before comparing, so "Samsung" and "SAMSUNG" both match;
        // a null manufacturer yields false.
        return (sdkInt <= Build.VERSION_CODES.LOLLIPOP) && (null != manu && "samsung".equals(manu.toLowerCase()));
    }

    /**
     * e.g. is MIUI and sdk19 or lower
     */
    private static boolean isMUIBelowSDK19() {
        int sdkInt = Build.VERSION.SDK_INT;
        String manu = Build.MANUFACTURER;
        return (sdkInt <= Build.VERSION_CODES.KITKAT) && (null != manu && "xiaomi".equals(manu.toLowerCase()));//小米
    }
}
