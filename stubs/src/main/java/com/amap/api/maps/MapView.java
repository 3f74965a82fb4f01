// Stand-in for AMap's 3D MapView (a renderer whose native code can't load here): a plain view that holds
// the map object, follows the host's lifecycle calls, draws the map's lines and markers on a blank ground
// and pans the camera when dragged.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.Polyline;

import java.util.List;

public class MapView extends FrameLayout {
    private AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Bitmap> icons = new SparseArray<>();
    private float lastX, lastY;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xfff2efe9);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (map == null) map = new AMap(this);
    }

    public AMap getMap() {
        if (map == null) map = new AMap(this);
        return map;
    }

    /**
     * Empty in this stub, unlike AMap's MapView, which resumes map rendering when this is called.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Saves nothing in this stub, unlike AMap's MapView, which stores the map's state in the
     * bundle.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map == null) return;
        for (Polyline line : map.polylines) {
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            List<LatLng> pts = line.getPoints();
            for (int i = 1; i < pts.size(); i++) {
                canvas.drawLine(x(pts.get(i - 1)), y(pts.get(i - 1)), x(pts.get(i)), y(pts.get(i)), paint);
            }
        }
        for (MultiPointOverlay set : map.pointSets) {
            for (MultiPointItem item : set.getItems()) {
                drawIcon(canvas, set.getOptions().getIcon(), item.getLatLng(), set.getOptions().getAnchorU(), set.getOptions().getAnchorV());
            }
        }
        for (Marker marker : map.markers) {
            if (marker.getPosition() != null) drawIcon(canvas, marker.getOptions().getIcon(), marker.getPosition(), 0.5f, 1f);
        }
    }

    private void drawIcon(Canvas canvas, BitmapDescriptor icon, LatLng at, float u, float v) {
        float px = x(at), py = y(at);
        Bitmap bitmap = null;
        if (icon.getResId() != 0) {
            bitmap = icons.get(icon.getResId());
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(getResources(), icon.getResId());
                if (bitmap != null) icons.put(icon.getResId(), bitmap);
            }
        }
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, px - u * bitmap.getWidth(), py - v * bitmap.getHeight(), null);
        } else {
            float r = 8 * getResources().getDisplayMetrics().density;
            paint.setColor(Color.HSVToColor(new float[]{icon.getHue(), 0.85f, 0.9f}));
            canvas.drawCircle(px, py - (v - 0.5f) * 2 * r, r, paint);
        }
    }

    private float x(LatLng p) {
        CameraPosition c = map.getCameraPosition();
        return (float) (AMap.worldX(p.longitude, c.zoom) - AMap.worldX(c.target.longitude, c.zoom)) + getWidth() / 2f;
    }

    private float y(LatLng p) {
        CameraPosition c = map.getCameraPosition();
        return (float) (AMap.worldY(p.latitude, c.zoom) - AMap.worldY(c.target.latitude, c.zoom)) + getHeight() / 2f;
    }

    /**
     * Only one-finger panning is handled in this stub; AMap's MapView also zooms and rotates the
     * map on gestures.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                CameraPosition c = map.getCameraPosition();
                double cx = AMap.worldX(c.target.longitude, c.zoom) - (event.getX() - lastX);
                double cy = AMap.worldY(c.target.latitude, c.zoom) - (event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                map.setCamera(new LatLng(AMap.latOf(cy, c.zoom), AMap.lngOf(cx, c.zoom)), c.zoom, false);
                return true;
            case MotionEvent.ACTION_UP:
                map.cameraMoveFinished();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
