// Stands in for the Google Maps SDK: no map is drawn; markers and camera are recorded.
// An icon, named by its drawable resource.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
