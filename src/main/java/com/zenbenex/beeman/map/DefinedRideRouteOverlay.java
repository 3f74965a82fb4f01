package com.zenbenex.beeman.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;

/**
 * The first leg of an order, from the rider's position to the shop: drawn in its own colour, with the
 * rider's marker at the start.
 */
public class DefinedRideRouteOverlay extends RideRouteOverlay {

    public DefinedRideRouteOverlay(Context context, AMap aMap, RidePath ridePath, LatLonPoint start, LatLonPoint end) {
        super(context, aMap, ridePath, start, end);
    }

    @Override
    protected int getRouteColor() {
        return 0xfff5a623;
    }

    @Override
    protected BitmapDescriptor getStartIcon() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE);
    }

    @Override
    protected String getStartTitle() {
        return "我的位置";
    }
}
