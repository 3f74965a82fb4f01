/*
 * Mutable holder of a picked place: six string fields, each with a getter and setter. Latitude and
 * longitude are strings, so they keep whatever text they are given, with no range check.
 */
package com.zenbenex.beeman.bean;

/**
 * Place picked in LocationActivity, handed back as JSON in the "location" extra.
 */
public class LocationBean {

    /**
     * Address parts are independent; any of them is null if never set.
     */
    private String province;
    private String city;
    private String district;
    private String address;
    private String latitude;
    private String longitude;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
