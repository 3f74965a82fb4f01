// Stand-in for AMap search's GeocodeSearch (AMap's servers): names a point from the stand-ins' own place
// table (PlaceTable) and answers the app's listener on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) throw new AMapException("context is null", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        LatLonPoint p = query == null ? null : query.getPoint();
        if (p == null) throw new AMapException("no point", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        // The query's coordinate type is ignored here; AMap converts GPS points to its own
        // coordinates first.
        double lat = p.getLatitude(), lng = p.getLongitude();
        PlaceTable.District d = PlaceTable.districtAt(lat, lng);
        PlaceTable.Place near = PlaceTable.placeNear(lat, lng);
        RegeocodeAddress a = new RegeocodeAddress();
        a.province = d.province;
        a.city = d.city;
        a.cityCode = d.cityCode;
        a.adCode = d.adCode;
        a.district = d.district;
        a.township = near.township;
        a.formatAddress = PlaceTable.formatAddress(lat, lng, query.getRadius());
        if (PlaceTable.distance(lat, lng, near.lat, near.lng) <= query.getRadius()) {
            if (near.type.contains("住宅小区")) a.neighborhood = near.title;
            if (near.type.contains("楼宇")) a.building = near.title;
        }
        return a;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        // The lookup runs on the main thread in this stub; AMap runs it on a worker thread and
        // posts the answer.
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                try {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, getFromLocation(query)), AMapException.CODE_AMAP_SUCCESS);
                } catch (AMapException e) {
                    listener.onRegeocodeSearched(null, e.getErrorCode());
                }
            }
        });
    }
}
