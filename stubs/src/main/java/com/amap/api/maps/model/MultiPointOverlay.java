// Stand-in for AMap's MultiPointOverlay (map model class): a set of points drawn with one icon.
package com.amap.api.maps.model;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MultiPointOverlay {
    private final MultiPointOverlayOptions options;
    private final Collection<MultiPointOverlay> owner;
    private final View host;
    private final List<MultiPointItem> items = new ArrayList<>();

    /** Made by the map's addMultiPointOverlay: owner is the map's overlay list, host the view to redraw. */
    public MultiPointOverlay(MultiPointOverlayOptions options, Collection<MultiPointOverlay> owner, View host) {
        this.options = options;
        this.owner = owner;
        this.host = host;
    }

    public void setItems(List<MultiPointItem> newItems) {
        items.clear();
        if (newItems != null) items.addAll(newItems);
        if (host != null) host.postInvalidate();
    }

    public List<MultiPointItem> getItems() {
        return items;
    }

    public MultiPointOverlayOptions getOptions() {
        return options;
    }

    public void remove() {
        owner.remove(this);
        if (host != null) host.postInvalidate();
    }
}
