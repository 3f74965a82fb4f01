package com.zenbenex.beeman.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * <p>桌面图标角标</p>
 * Sends the unread count to the launcher with the badge broadcast that launchers supporting badges
 * listen for; launchers without badges ignore it.
 */
public class BeemanShortCutBadger {
    private static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    public static void applyCount(Context context, int count) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null || launchIntent.getComponent() == null) {
            return;
        }
        ComponentName component = launchIntent.getComponent();
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
