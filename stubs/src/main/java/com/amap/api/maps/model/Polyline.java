// Stand-in for AMap's Polyline (map model class): a line kept by the map until removed.
package com.amap.api.maps.model;

import android.view.View;

import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final Collection<Polyline> owner;
    private final View host;

    /** Made by the map's addPolyline: owner is the map's line list, host the view to redraw. */
    public Polyline(PolylineOptions options, Collection<Polyline> owner, View host) {
        this.options = options;
        this.owner = owner;
        this.host = host;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public int getColor() {
        return options.getColor();
    }

    public float getWidth() {
        return options.getWidth();
    }

    public void remove() {
        owner.remove(this);
        if (host != null) host.postInvalidate();
    }
}
