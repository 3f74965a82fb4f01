// Stand-in for AMap search's RouteSearch (AMap's servers): plans a riding route from the coordinates
// alone (along the parallel to the destination's meridian, then along it; length by great-circle distance,
// duration at a riding speed of 4 m/s) and answers the app's listener on the main looper.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RouteSearch {
    /** Metres per second. */
    static final float RIDING_SPEED = 4f;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int code);

        void onDriveRouteSearched(DriveRouteResult result, int code);

        void onWalkRouteSearched(WalkRouteResult result, int code);

        void onRideRouteSearched(RideRouteResult result, int code);
    }

    public static class FromAndTo {
        private final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
        if (context == null) throw new AMapException("context is null", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public RideRouteResult calculateRideRoute(RideRouteQuery query) throws AMapException {
        FromAndTo ft = query == null ? null : query.getFromAndTo();
        if (ft == null || ft.getFrom() == null || ft.getTo() == null) {
            throw new AMapException("start or end missing", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        LatLonPoint a = ft.getFrom(), b = ft.getTo();
        LatLonPoint corner = new LatLonPoint(a.getLatitude(), b.getLongitude());
        List<RideStep> steps = new ArrayList<>();
        float total = 0;
        // Example: from (30, 120) to (30.01, 120) the corner equals the start, so the first leg
        // measures 0 m and is skipped; the second becomes one northward step of about 1112 m, and
        // the path lasts 278 s.
        for (LatLonPoint[] leg : new LatLonPoint[][]{{a, corner}, {corner, b}}) {
            float m = (float) PlaceTable.distance(leg[0].getLatitude(), leg[0].getLongitude(), leg[1].getLatitude(), leg[1].getLongitude());
            if (m < 1) continue;
            String way = leg[0] == a ? (b.getLongitude() >= a.getLongitude() ? "向东" : "向西") : (b.getLatitude() >= a.getLatitude() ? "向北" : "向南");
            steps.add(new RideStep(way + "骑行" + Math.round(m) + "米", m, m / RIDING_SPEED, Arrays.asList(leg[0], leg[1])));
            total += m;
        }
        if (steps.isEmpty()) steps.add(new RideStep("到达", 0, 0, Arrays.asList(a, b)));
        List<RidePath> paths = new ArrayList<>();
        paths.add(new RidePath(steps, total, Math.round(total / RIDING_SPEED)));
        return new RideRouteResult(query, paths);
    }

    /**
     * The whole route is computed on the main thread when the posted task runs, unlike AMap, which
     * searches off it; if no listener is set by then, the result is dropped.
     */
    public void calculateRideRouteAsyn(final RideRouteQuery query) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                try {
                    listener.onRideRouteSearched(calculateRideRoute(query), AMapException.CODE_AMAP_SUCCESS);
                } catch (AMapException e) {
                    listener.onRideRouteSearched(null, e.getErrorCode());
                }
            }
        });
    }
}
