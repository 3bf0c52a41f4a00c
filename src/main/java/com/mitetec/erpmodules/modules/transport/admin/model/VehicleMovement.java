package com.mitetec.erpmodules.modules.transport.admin.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * Where a tracked vehicle was last drawn, so the next GPS fix can be animated from there.
 */
public class VehicleMovement {

    private LatLng vehicleLocation;

    public LatLng getVehicleLocation() {
        return vehicleLocation;
    }

    public void setVehicleLocation(LatLng vehicleLocation) {
        this.vehicleLocation = vehicleLocation;
    }
}
