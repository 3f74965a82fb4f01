// Stand-in for AMap's Marker (map model class): a marker kept by the map until removed.
package com.amap.api.maps.model;

import android.view.View;

import java.util.Collection;

public final class Marker {
    private final MarkerOptions options;
    private final Collection<Marker> owner;
    private final View host;

    /** Made by the map's addMarker: owner is the map's marker list, host the view to redraw. */
    public Marker(MarkerOptions options, Collection<Marker> owner, View host) {
        this.options = options;
        this.owner = owner;
        this.host = host;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public boolean isDraggable() {
        return options.isDraggable();
    }

    public void remove() {
        owner.remove(this);
        if (host != null) host.postInvalidate();
    }
}
