package com.mitetec.erpmodules.modules.transport.parent.fragment;

import com.google.android.gms.maps.model.LatLng;

/**
 * The parent's transport map. Holds the interpolation that moves a vehicle marker between two fixes.
 */
public class TransportMapFragment {

    public interface LatLngInterpolator {
        /** The point a fraction (0..1) of the way from a to b. */
        LatLng interpolate(float fraction, LatLng a, LatLng b);

        /** Straight-line interpolation; the longitude takes the shorter way round the 180° line. */
        class LinearFixed implements LatLngInterpolator {
            @Override
            public LatLng interpolate(float fraction, LatLng a, LatLng b) {
                double lat = (b.latitude - a.latitude) * fraction + a.latitude;
                double lngDelta = b.longitude - a.longitude;
                if (Math.abs(lngDelta) > 180) {
                    lngDelta -= Math.signum(lngDelta) * 360;
                }
                double lng = lngDelta * fraction + a.longitude;
                return new LatLng(lat, lng);
            }
        }
    }
}
