// Stand-in for AMap's map object (a renderer): keeps what the app puts on the map (markers, lines, point
// sets, the camera) in memory and tells the camera listener of each move on the main looper.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    static final float MIN_ZOOM = 3f, MAX_ZOOM = 20f;

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    final List<MultiPointOverlay> pointSets = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private OnCameraChangeListener cameraListener;

    AMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, view);
        markers.add(marker);
        view.postInvalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(options, polylines, view);
        polylines.add(line);
        view.postInvalidate();
        return line;
    }

    public MultiPointOverlay addMultiPointOverlay(MultiPointOverlayOptions options) {
        MultiPointOverlay overlay = new MultiPointOverlay(options, pointSets, view);
        pointSets.add(overlay);
        return overlay;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.bounds != null) {
            fit(update.bounds, update.padding);
        } else {
            float zoom = Float.isNaN(update.zoom) ? camera.zoom : update.zoom;
            setCamera(update.target != null ? update.target : camera.target, zoom, true);
        }
    }

    /** Moves without animation: the listener hears of the move as with moveCamera. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    private void fit(LatLngBounds b, int padding) {
        double dx = Math.abs(worldX(b.northeast.longitude, 0) - worldX(b.southwest.longitude, 0));
        double dy = Math.abs(worldY(b.northeast.latitude, 0) - worldY(b.southwest.latitude, 0));
        int w = view.getWidth() - 2 * padding, h = view.getHeight() - 2 * padding;
        if (w <= 0 || h <= 0) {
            w = Math.max(view.getWidth(), 256);
            h = Math.max(view.getHeight(), 256);
        }
        float zoom = MAX_ZOOM;
        if (dx > 0 || dy > 0) {
            double scale = Math.min(dx > 0 ? w / dx : Double.MAX_VALUE, dy > 0 ? h / dy : Double.MAX_VALUE);
            zoom = (float) (Math.log(scale) / Math.log(2));
        }
        setCamera(b.getCenter(), zoom, true);
    }

    void setCamera(LatLng target, float zoom, final boolean finished) {
        // Tilt and bearing are always reset to 0 here, whereas AMap keeps the tilt and bearing
        // that a camera update sets.
        camera = new CameraPosition(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)), 0f, 0f);
        view.postInvalidate();
        final CameraPosition position = camera;
        // Each camera set posts one onCameraChange, plus onCameraChangeFinish when finished,
        // whereas AMap calls onCameraChange repeatedly while the map is moving.
        main.post(new Runnable() {
            @Override
            public void run() {
                if (cameraListener == null) return;
                cameraListener.onCameraChange(position);
                if (finished) cameraListener.onCameraChangeFinish(position);
            }
        });
    }

    void cameraMoveFinished() {
        setCamera(camera.target, camera.zoom, true);
    }

    // Web Mercator pixels of a 256-pixel world at the given zoom.
    static double worldX(double lng, double zoom) {
        return (lng + 180) / 360 * 256 * Math.pow(2, zoom);
    }

    static double worldY(double lat, double zoom) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256 * Math.pow(2, zoom);
    }

    static double lngOf(double x, double zoom) {
        return x / (256 * Math.pow(2, zoom)) * 360 - 180;
    }

    static double latOf(double y, double zoom) {
        double n = Math.PI - 2 * Math.PI * y / (256 * Math.pow(2, zoom));
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}
