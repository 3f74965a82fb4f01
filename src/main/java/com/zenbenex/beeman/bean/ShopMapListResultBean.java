/*
 * Wraps a list of map points whose latitude and longitude are kept as strings, so a caller must
 * parse them before any numeric use.
 */
package com.zenbenex.beeman.bean;

import java.util.List;

public class ShopMapListResultBean {

    private List<ShopMapBean> list;

    public List<ShopMapBean> getList() {
        return list;
    }

    public static class ShopMapBean {

        private String latitude;
        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
