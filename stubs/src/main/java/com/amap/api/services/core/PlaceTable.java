// Part of the AMap search and location stand-ins (not an AMap class): the districts and places of the
// stand-ins' own data file places.tsv (next to this class on the class path), and distances between points.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceTable {
    public static final class District {
        public final String province, city, cityCode, adCode, district;
        public final double lat, lng;

        District(String[] f) {
            province = f[1];
            city = f[2];
            cityCode = f[3];
            adCode = f[4];
            district = f[5];
            lat = Double.parseDouble(f[6]);
            lng = Double.parseDouble(f[7]);
        }
    }

    public static final class Place {
        public final String title, street, number, township, type;
        public final double lat, lng;

        Place(String[] f) {
            title = f[1];
            street = f[2];
            number = f[3];
            township = f[4];
            type = f[5];
            lat = Double.parseDouble(f[6]);
            lng = Double.parseDouble(f[7]);
        }
    }

    private static List<District> districts;
    private static List<Place> places;

    private PlaceTable() {
    }

    private static synchronized void load() {
        if (districts != null) return;
        List<District> ds = new ArrayList<>();
        List<Place> ps = new ArrayList<>();
        try (InputStream in = PlaceTable.class.getResourceAsStream("places.tsv")) {
            if (in == null) throw new IllegalStateException("places.tsv is not on the class path");
            BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = r.readLine()) != null; ) {
                String[] f = line.split("\t");
                if (f.length < 8) continue;
                if ("D".equals(f[0])) ds.add(new District(f));
                else if ("P".equals(f[0])) ps.add(new Place(f));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        districts = Collections.unmodifiableList(ds);
        places = Collections.unmodifiableList(ps);
    }

    public static List<Place> places() {
        load();
        return places;
    }

    /** The district whose centre is nearest to the point. */
    public static District districtAt(double lat, double lng) {
        load();
        District best = null;
        for (District d : districts) {
            if (best == null || distance(lat, lng, d.lat, d.lng) < distance(lat, lng, best.lat, best.lng)) best = d;
        }
        return best;
    }

    /** The place nearest to the point. */
    public static Place placeNear(double lat, double lng) {
        Place best = null;
        for (Place p : places()) {
            if (best == null || distance(lat, lng, p.lat, p.lng) < distance(lat, lng, best.lat, best.lng)) best = p;
        }
        return best;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** "province city district township street number", with the place's name when it lies within radius metres. */
    public static String formatAddress(double lat, double lng, double radius) {
        District d = districtAt(lat, lng);
        Place p = placeNear(lat, lng);
        String near = distance(lat, lng, p.lat, p.lng) <= radius ? p.title : "";
        return d.province + d.city + d.district + p.township + p.street + p.number + near;
    }
}
