// Stand-in for AMap's location client (a device and AMap's servers, not usable here): keeps the privacy
// consent that the app hands it, and reports the position set on this machine by the system property
// "amap.location" ("lat,lng" in degrees; default 30.2770,120.1290) to the app's listeners on the main
// looper: at once on startLocation, then every interval unless the option asks for one fix. The address
// comes from the search stand-ins' place table. Without a location permission it reports error 12.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.amap.api.services.core.PlaceTable;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    public static final String SETTING = "amap.location";
    static final String DEFAULT_POSITION = "30.2770,120.1290";

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            AMapLocation location = locate();
            if (option.isOnceLocation()) started = false;
            else main.postDelayed(this, option.getInterval());
            for (AMapLocationListener l : new ArrayList<>(listeners)) l.onLocationChanged(location);
        }
    };

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Throws, as the client does, while the privacy notice has not been shown and agreed to. */
    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("location privacy: updatePrivacyShow and updatePrivacyAgree must be called first");
        }
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void startLocation() {
        main.removeCallbacks(fix);
        started = true;
        main.post(fix);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private AMapLocation locate() {
        AMapLocation l = new AMapLocation("gps");
        l.setTime(System.currentTimeMillis());
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            l.errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION;
            l.errorInfo = "no location permission";
            return l;
        }
        String setting = System.getProperty(SETTING, DEFAULT_POSITION);
        double lat, lng;
        try {
            String[] parts = setting.split(",");
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            l.errorCode = AMapLocation.ERROR_CODE_INVALID_PARAMETER;
            l.errorInfo = "system property " + SETTING + " is not \"lat,lng\": " + setting;
            return l;
        }
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(10f);
        l.locationType = AMapLocation.LOCATION_TYPE_GPS;
        l.locationDetail = "from system property " + SETTING;
        if (option.isNeedAddress()) {
            PlaceTable.District d = PlaceTable.districtAt(lat, lng);
            PlaceTable.Place p = PlaceTable.placeNear(lat, lng);
            l.province = d.province;
            l.city = d.city;
            l.cityCode = d.cityCode;
            l.adCode = d.adCode;
            l.district = d.district;
            l.street = p.street;
            l.streetNum = p.number;
            l.poiName = p.title;
            l.address = PlaceTable.formatAddress(lat, lng, 200);
        }
        return l;
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
