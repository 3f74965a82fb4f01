/*
 * Draws one riding route from a RidePath, with a start and an end marker, and can frame it with
 * the camera. routePoints flattens the steps' polylines into a single list that is used both for
 * the line and for the camera bounds. addToMap keeps the markers and the polyline it creates so
 * removeFromMap can take them off again. Colour, icons and titles come from protected methods that
 * subclasses override.
 */
package com.zenbenex.beeman.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one riding route on the map: a marker at each end and the route's line. Used for the leg from
 * the shop to the customer.
 */
public class RideRouteOverlay {

    protected final Context context;
    protected final AMap aMap;
    protected final RidePath ridePath;
    protected final LatLng startPoint;
    protected final LatLng endPoint;

    /**
     * Holds only the markers this overlay added; removeFromMap empties it, so no marker is removed
     * twice.
     */
    private final List<Marker> markers = new ArrayList<>();
    private Polyline polyline;

    public RideRouteOverlay(Context context, AMap aMap, RidePath ridePath, LatLonPoint start, LatLonPoint end) {
        this.context = context;
        this.aMap = aMap;
        this.ridePath = ridePath;
        // Converted once here; a null start or end stays null and then gets neither a marker nor a
        // bounds entry.
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
    }

    /** Adds the end markers and the route line; whatever this overlay added before is removed first. */
    public void addToMap() {
        // Removing first means a second addToMap call leaves one set of markers and one line, not
        // two.
        removeFromMap();
        List<LatLng> points = routePoints();
        if (!points.isEmpty()) {
            // Width is 4 dp, so 12 px at density 3.
            float width = 4 * context.getResources().getDisplayMetrics().density;
            // A route with no points draws no line, but the markers below are still added.
            polyline = aMap.addPolyline(new PolylineOptions().addAll(points).color(getRouteColor()).width(width));
        }
        if (startPoint != null) {
            markers.add(aMap.addMarker(new MarkerOptions().position(startPoint).icon(getStartIcon()).title(getStartTitle())));
        }
        if (endPoint != null) {
            markers.add(aMap.addMarker(new MarkerOptions().position(endPoint).icon(getEndIcon()).title(getEndTitle())));
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }

    /** Moves the camera so that the whole route and both ends are in view. */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // n counts the included points, so the camera moves only when at least one point exists;
        // with no route and no ends, the camera stays where it is.
        int n = 0;
        for (LatLng p : routePoints()) {
            builder.include(p);
            n++;
        }
        if (startPoint != null) {
            builder.include(startPoint);
            n++;
        }
        if (endPoint != null) {
            builder.include(endPoint);
            n++;
        }
        if (n > 0) {
            // 50 dp of padding around the bounds, e.g. 150 px at density 3.
            int padding = (int) (50 * context.getResources().getDisplayMetrics().density);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
        }
    }

    /** The route's points in order, without repeating a point that ends one step and starts the next. */
    protected List<LatLng> routePoints() {
        List<LatLng> points = new ArrayList<>();
        // A missing path or step list gives an empty list instead of an error.
        if (ridePath == null || ridePath.getSteps() == null) return points;
        for (RideStep step : ridePath.getSteps()) {
            if (step.getPolyline() == null) continue;
            for (LatLonPoint p : step.getPolyline()) {
                LatLng latLng = toLatLng(p);
                // Only consecutive repeats are skipped: steps A→B and B→C give A, B, C, because
                // the second B equals the last point added.
                if (points.isEmpty() || !points.get(points.size() - 1).equals(latLng)) points.add(latLng);
            }
        }
        return points;
    }

    /**
     * Opaque ARGB colour of the line; subclasses return their own colour.
     */
    protected int getRouteColor() {
        return 0xff2e7df6;
    }

    protected BitmapDescriptor getStartIcon() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN);
    }

    protected BitmapDescriptor getEndIcon() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
    }

    protected String getStartTitle() {
        return "取货点";
    }

    protected String getEndTitle() {
        return "送货点";
    }

    protected static LatLng toLatLng(LatLonPoint p) {
        // Null in gives null out, which is why callers check startPoint and endPoint before using
        // them.
        return p == null ? null : new LatLng(p.getLatitude(), p.getLongitude());
    }
}
