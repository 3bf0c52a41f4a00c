// Stands in for the Google Maps SDK: no map is drawn; markers and camera are recorded.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
