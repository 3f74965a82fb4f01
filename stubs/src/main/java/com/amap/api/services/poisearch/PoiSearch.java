// Stand-in for AMap search's PoiSearch (AMap's servers): finds places of the stand-ins' own place table
// (PlaceTable) by keyword, city and circle, and answers the app's listener on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyword, category, city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
        }

        /** Pages count from 1; 0 asks for the first page too. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radius;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        if (context == null) throw new AMapException("context is null", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    private PoiResult search(SearchBound b) throws AMapException {
        if (query == null) throw new AMapException("no query", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        final LatLonPoint c = b == null ? null : b.getCenter();
        List<PoiItem> found = new ArrayList<>();
        int n = 0;
        for (PlaceTable.Place p : PlaceTable.places()) {
            n++;
            String text = p.title + p.street + p.number + p.type;
            if (!text.contains(query.keyword) || !p.type.contains(query.category)) continue;
            if (!query.city.isEmpty()) {
                PlaceTable.District d = PlaceTable.districtAt(p.lat, p.lng);
                if (!query.city.equals(d.cityCode) && !query.city.equals(d.city) && !query.city.equals(d.adCode)) continue;
            }
            PoiItem item = new PoiItem("P" + n, new LatLonPoint(p.lat, p.lng), p.title, p.street + p.number);
            item.setTypeDes(p.type);
            if (c != null) {
                double m = PlaceTable.distance(c.getLatitude(), c.getLongitude(), p.lat, p.lng);
                if (m > b.getRange()) continue;
                item.setDistance((int) Math.round(m));
            }
            found.add(item);
        }
        if (b != null && b.isDistanceSort()) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem x, PoiItem y) {
                    return x.getDistance() - y.getDistance();
                }
            });
        }
        int size = query.getPageSize(), from = (Math.max(1, query.getPageNum()) - 1) * size;
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
        return new PoiResult(query, b, page, (found.size() + size - 1) / size);
    }

    public void searchPOIAsyn() {
        final SearchBound b = bound;
        // The search runs on the main thread in this stub; AMap's PoiSearch runs it on a worker
        // thread and posts the result to the main thread.
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                try {
                    listener.onPoiSearched(search(b), AMapException.CODE_AMAP_SUCCESS);
                } catch (AMapException e) {
                    listener.onPoiSearched(null, e.getErrorCode());
                }
            }
        });
    }
}
