package com.next.nlp.nexttransport.model;

/** A GPS fix of a device, latitude and longitude as the device sends them (decimal strings). */
public class GPSDataResponse {
    private String imei;
    private String latitude;
    private String longitude;

    public String getImei() {
        return imei;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
