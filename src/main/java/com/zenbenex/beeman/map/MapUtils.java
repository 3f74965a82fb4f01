/*
 * Builds a riding-route URI for one of three navigation apps and starts it with an ACTION_VIEW
 * intent limited to that app's package. The destination name and the caller's package are
 * URI-encoded, while the coordinates are appended as plain numbers. If the app is missing, a toast
 * is shown instead of an exception propagating.
 */
package com.zenbenex.beeman.map;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Hands a destination to a navigation app, in riding mode, through that app's URI scheme. Coordinates are
 * GCJ-02 (the app's maps); each app is told so or takes them as they are.
 */
public class MapUtils {

    public static final String GAODE_PACKAGE = "com.autonavi.minimap";
    public static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    public static final String TENCENT_PACKAGE = "com.tencent.map";

    private MapUtils() {
    }

    public static void goToGaodeMap(Context context, double lat, double lng, String name) {
        // lat and lng go in through Double's string form, unencoded; only the name and the package
        // name pass through encode.
        String uri = "amapuri://route/plan/?sourceApplication=" + encode(context.getPackageName())
                + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + encode(name) + "&dev=0&t=3";
        open(context, uri, GAODE_PACKAGE, "高德地图");
    }

    public static void goToBaiduMap(Context context, double lat, double lng, String name) {
        // The name sits inside the destination value after "|name:", so encoding it keeps an "&"
        // or "|" in the name from splitting the query.
        String uri = "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + encode(name)
                + "&coord_type=gcj02&mode=riding&src=" + encode(context.getPackageName());
        open(context, uri, BAIDU_PACKAGE, "百度地图");
    }

    public static void goToTencentMap(Context context, double lat, double lng, String name) {
        String uri = "qqmap://map/routeplan?type=bike&to=" + encode(name) + "&tocoord=" + lat + "," + lng
                + "&referer=" + encode(context.getPackageName());
        open(context, uri, TENCENT_PACKAGE, "腾讯地图");
    }

    private static void open(Context context, String uri, String packageName, String appName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Limiting the intent to the package stops another app with the same scheme from handling
        // it; if the package is absent, startActivity throws ActivityNotFoundException, caught
        // below.
        intent.setPackage(packageName);
        // A non-Activity context such as the application has no task to start in, so NEW_TASK is
        // needed there or startActivity throws.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "请先安装" + appName, Toast.LENGTH_SHORT).show();
        }
    }

    private static String encode(String s) {
        // Null becomes an empty string; for example, a null name yields "dname=" with no value.
        return s == null ? "" : Uri.encode(s);
    }
}
