/*
 * Polls the transport service for the vehicles and their latest GPS data, and after each reply
 * rebuilds the vehicle list and updates the child map. The next fetch is posted to a main-thread
 * Handler only after the current one ends, and onDestroyView removes the pending fetch.
 * mOnOffEnumMap holds the devices marked ON in the last reply, and mVehicleMovementMap holds the
 * last position drawn for each device; both are keyed by the GPS record's IMEI. The first reply
 * only sets up the map's past locations, and later replies move markers.
 */
package com.mitetec.erpmodules.modules.transport.admin.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.next.common.fragment.BaseFragment;
import com.next.common.utils.NetworkUtils;
import com.next.nlp.nexttransport.api.VehiclesApi;
import com.next.nlp.nexttransport.model.GPSDataResponse;
import com.next.nlp.nexttransport.model.VehicleListResponse;
import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.modules.transport.admin.adapter.VehicleAdapter;
import com.mitetec.erpmodules.modules.transport.admin.model.VehicleMovement;
import com.mitetec.erpmodules.util.SwaggerApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Live tracking of the school's vehicles: the vehicle list with an on/off dot and the map
 * (LiveTrackingMapFragment, a child) with one marker per GPS device. The vehicles and their latest
 * GPS fixes are fetched again every REFRESH_MS; a vehicle whose device sent a fix is ON, and a
 * moved vehicle's marker is animated from its last drawn place.
 */
public class LiveTrackingSuperFragment extends BaseFragment {

    public enum OnOffEnum {
        ON, OFF
    }

    /**
     * 30000 ms, so vehicles are fetched again 30 seconds after the previous reply or failure.
     */
    private static final long REFRESH_MS = 30000;

    public VehicleListResponse mVehicleListResponse;
    public Map<String, VehicleMovement> mVehicleMovementMap = new HashMap<>();
    public Map<String, OnOffEnum> mOnOffEnumMap = new HashMap<>();

    private VehicleAdapter mVehicleAdapter;
    private LiveTrackingMapFragment mMapFragment;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRefresh = this::fetchVehicles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_tracking_super, container, false);
        RecyclerView vehicleList = view.findViewById(R.id.vehicle_list);
        vehicleList.setLayoutManager(new LinearLayoutManager(getContext()));
        mVehicleAdapter = new VehicleAdapter(new ArrayList<>());
        vehicleList.setAdapter(mVehicleAdapter);
        // After recreation, the child manager may already hold the map fragment, so a new one is
        // added only when none is found.
        mMapFragment = (LiveTrackingMapFragment) getChildFragmentManager().findFragmentById(R.id.live_tracking_map_container);
        if (mMapFragment == null) {
            mMapFragment = new LiveTrackingMapFragment();
            // commitNow adds the fragment at once, so it is in place before the first reply can
            // call into it.
            getChildFragmentManager().beginTransaction().replace(R.id.live_tracking_map_container, mMapFragment).commitNow();
        }
        fetchVehicles();
        return view;
    }

    private void fetchVehicles() {
        if (!NetworkUtils.isOnline(mContext)) {
            mHandler.postDelayed(mRefresh, REFRESH_MS);
            return;
        }
        SwaggerApiClient.getTransportClient().createService(VehiclesApi.class).fetchVehiclesWithGPSData()
                .enqueue(new Callback<VehicleListResponse>() {
                    @Override
                    public void onResponse(Call<VehicleListResponse> call, Response<VehicleListResponse> response) {
                        // A reply for a fragment without a view ends the polling, because nothing
                        // is posted again.
                        if (!isAdded() || getView() == null) return;
                        if (response.isSuccessful() && response.body() != null) {
                            onVehiclesLoaded(response.body());
                        }
                        mHandler.postDelayed(mRefresh, REFRESH_MS);
                    }

                    @Override
                    public void onFailure(Call<VehicleListResponse> call, Throwable t) {
                        if (isAdded() && getView() != null) mHandler.postDelayed(mRefresh, REFRESH_MS);
                    }
                });
    }

    private void onVehiclesLoaded(VehicleListResponse vehicleListResponse) {
        // True only for the first successful reply since this fragment was created, since the
        // field starts as null.
        boolean firstLoad = mVehicleListResponse == null;
        mVehicleListResponse = vehicleListResponse;

        // Rebuilt from scratch, so a device missing from this reply has no entry; ON is the only
        // value ever stored.
        mOnOffEnumMap.clear();
        if (vehicleListResponse.getGetgPSDataResponse() != null) {
            for (GPSDataResponse gps : vehicleListResponse.getGetgPSDataResponse()) {
                if (gps.getImei() != null) mOnOffEnumMap.put(gps.getImei(), OnOffEnum.ON);
            }
        }
        // A new adapter is made for every reply and set on the list, instead of updating the one
        // from onCreateView.
        mVehicleAdapter = new VehicleAdapter(vehicleListResponse.getVehicles() != null
                ? vehicleListResponse.getVehicles() : new ArrayList<>());
        mVehicleAdapter.setOnOffMap(mOnOffEnumMap);
        RecyclerView vehicleList = getView() != null ? getView().findViewById(R.id.vehicle_list) : null;
        if (vehicleList != null) vehicleList.setAdapter(mVehicleAdapter);

        // On the first reply the map only gets its past locations: no marker is animated and no
        // movement is recorded yet.
        if (firstLoad) {
            mMapFragment.initPastLocation();
            return;
        }
        mMapFragment.createVehicleMap();
        if (vehicleListResponse.getGetgPSDataResponse() == null) return;
        for (GPSDataResponse gps : vehicleListResponse.getGetgPSDataResponse()) {
            LatLng destination = toLatLng(gps);
            // Fixes without an IMEI or with unreadable coordinates are skipped.
            if (gps.getImei() == null || destination == null) continue;
            VehicleMovement movement = mVehicleMovementMap.get(gps.getImei());
            if (movement == null) {
                movement = new VehicleMovement();
                mVehicleMovementMap.put(gps.getImei(), movement);
            }
            // A device seen for the first time starts and ends at its fix, so its marker appears
            // without moving. Example: a fix at A and then at B animates the marker from A to B
            // over 2000 ms, and B is stored for the next reply.
            LatLng source = movement.getVehicleLocation() != null ? movement.getVehicleLocation() : destination;
            mMapFragment.animateMarker(source, destination, 2000, gps.getImei(), true);
            movement.setVehicleLocation(destination);
        }
    }

    private static LatLng toLatLng(GPSDataResponse gps) {
        try {
            // Latitude and longitude arrive as strings. A null or non-numeric value makes
            // parseDouble throw, and the fix is dropped as null.
            return new LatLng(Double.parseDouble(gps.getLatitude()), Double.parseDouble(gps.getLongitude()));
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        mHandler.removeCallbacks(mRefresh);
        super.onDestroyView();
    }
}
