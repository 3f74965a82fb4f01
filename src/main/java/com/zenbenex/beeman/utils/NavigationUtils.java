/*
 * Each goTo method builds the given map app's own URI for a riding or cycling route to lat/lng,
 * and start opens that URI in that app only.
 */
package com.zenbenex.beeman.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * <p>调起第三方地图导航</p>
 * Opens riding directions to the given point (GCJ-02 coordinates) in the map app of each call.
 */
public class NavigationUtils {
    public static final String PACKAGE_GAODE = "com.autonavi.minimap";
    public static final String PACKAGE_BAIDU = "com.baidu.BaiduMap";
    public static final String PACKAGE_TENCENT = "com.tencent.map";

    public static void goToGaodeMap(Context context, double lat, double lng, String address) {
        // The address is percent-encoded so characters such as & or | in it cannot break the
        // query.
        String uri = "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(address)
                + "&dev=0&t=3";
        start(context, uri, PACKAGE_GAODE, "高德地图");
    }

    public static void goToBaiduMap(Context context, double lat, double lng, String address) {
        // coord_type tells the app the point is GCJ-02, and src carries this app's package name.
        String uri = "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + Uri.encode(address)
                + "&coord_type=gcj02&mode=riding&src=" + context.getPackageName();
        start(context, uri, PACKAGE_BAIDU, "百度地图");
    }

    public static void goToTencentMap(Context context, double lat, double lng, String address) {
        String uri = "qqmap://map/routeplan?type=bike&to=" + Uri.encode(address) + "&tocoord=" + lat + "," + lng
                + "&referer=" + context.getPackageName();
        start(context, uri, PACKAGE_TENCENT, "腾讯地图");
    }

    private static void start(Context context, String uri, String packageName, String appName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Pinning the package means no other app or chooser can take the intent; when that app is
        // not installed, startActivity throws ActivityNotFoundException.
        intent.setPackage(packageName);
        // NEW_TASK lets a non-activity context, such as the application, start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "请先安装" + appName, Toast.LENGTH_SHORT).show();
        }
    }
}
