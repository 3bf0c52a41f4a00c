package com.next.nlp.nexttransport.model;

/** A school vehicle: its number, type and GPS device. */
public class VehicleResponse {

    /** The kind of vehicle (bus, van ...). */
    public static class VehicleType {
        private String name;

        public String getName() {
            return name;
        }
    }

    /** The GPS device fitted in the vehicle. */
    public static class GpsDevice {
        private String imeiNo;

        public String getImeiNo() {
            return imeiNo;
        }
    }

    private Long id;
    private String vehicleNo;
    private VehicleType vehicleType;
    private GpsDevice gpsDevice;

    public Long getId() {
        return id;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public VehicleType getVehicleType() {
        return vehicleType;
    }

    public GpsDevice getGpsDevice() {
        return gpsDevice;
    }
}
