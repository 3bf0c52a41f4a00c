package com.next.nlp.nexttransport.model;

import java.util.List;

/** The vehicles and the latest GPS fixes of their devices (matched by IMEI). */
public class VehicleListResponse {
    private List<VehicleResponse> vehicles;
    private List<GPSDataResponse> getgPSDataResponse;

    public List<VehicleResponse> getVehicles() {
        return vehicles;
    }

    public List<GPSDataResponse> getGetgPSDataResponse() {
        return getgPSDataResponse;
    }
}
