// Stand-in for AMap location's AMapLocation: a fix with its error code and, when asked for, its address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_INVALID_PARAMETER = 1;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int LOCATION_TYPE_GPS = 1;

    int errorCode = LOCATION_SUCCESS;
    /**
     * This stub gives no getter for errorInfo, streetNum or poiName, which AMap's AMapLocation
     * exposes as getErrorInfo, getStreetNum and getPoiName.
     */
    String errorInfo = "success";
    int locationType;
    String locationDetail = "";
    String address = "", province = "", city = "", cityCode = "", adCode = "", district = "", street = "", streetNum = "", poiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

}
