/*
 * Immutable location: the constructor sets all four fields once and they are only read afterwards.
 * Coordinates are doubles here, unlike the string coordinates of LocationBean, so moving values
 * between the two needs parsing.
 */
package com.zenbenex.beeman.bean;

/**
 * Content of a location chat message (type 7), stored and sent as JSON.
 */
public class LocationMessage {

    private double latitude;
    private double longitude;
    private String address;
    private String name;

    public LocationMessage(double latitude, double longitude, String address, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }
}
