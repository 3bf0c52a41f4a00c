package com.next.nlp.nexttransport.api;

import com.next.nlp.nexttransport.model.VehicleListResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/** The school's vehicles of the NextTransport service, with the latest GPS fix of each device. */
public interface VehiclesApi {

    @GET("v1/vehicles/gps")
    Call<VehicleListResponse> fetchVehiclesWithGPSData();
}
