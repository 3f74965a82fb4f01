// Stand-in for AMap's BitmapDescriptor (map model class): a marker image, either a drawable resource or a
// default pin of a hue.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final int resId;
    final float hue;

    BitmapDescriptor(int resId, float hue) {
        this.resId = resId;
        this.hue = hue;
    }

    /** The drawable resource, or 0 for a default pin. */
    public int getResId() {
        return resId;
    }

    /** The default pin's hue (0..360). */
    public float getHue() {
        return hue;
    }
}
