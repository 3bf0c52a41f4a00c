// Stands in for the Google Maps SDK: no map is drawn; markers and camera are recorded.
// A camera move applies on the main thread's next turn, like the end of an animation, and then the
// camera-idle listener hears of it. A tap on the map's view is a map click at the camera's target,
// and closes the info window, which is shown as the adapter's view on top of the map's view.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    private static final float MAX_ZOOM = 21f;

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final FrameLayout mView;
    private final List<Marker> mMarkers = new ArrayList<>();
    private CameraPosition mCamera = new CameraPosition(new LatLng(0, 0), 0);
    private InfoWindowAdapter mInfoWindowAdapter;
    private OnMapClickListener mOnMapClickListener;
    private OnCameraIdleListener mOnCameraIdleListener;
    private View mInfoWindow;

    GoogleMap(FrameLayout view) {
        mView = view;
        view.setOnClickListener(v -> {
            showInfoWindow(null);
            if (mOnMapClickListener != null) mOnMapClickListener.onMapClick(mCamera.target);
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        mMarkers.add(marker);
        return marker;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(mMarkers);
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public void animateCamera(CameraUpdate update) {
        final CameraPosition next = update.bounds == null ? new CameraPosition(update.target, update.zoom)
                : fit(update);
        new Handler(Looper.getMainLooper()).post(() -> {
            mCamera = next;
            if (mOnCameraIdleListener != null) mOnCameraIdleListener.onCameraIdle();
        });
    }

    /** Centres the bounds at the largest zoom (256 px for the world at zoom 0) that shows them whole. */
    private static CameraPosition fit(CameraUpdate u) {
        LatLng sw = u.bounds.southwest, ne = u.bounds.northeast;
        double lngSpan = ne.longitude - sw.longitude;
        if (lngSpan < 0) lngSpan += 360;
        double ySpan = mercator(ne.latitude) - mercator(sw.latitude);
        double zoom = Math.min(log2((u.width - 2 * u.padding) * 360 / (256 * lngSpan)),
                log2((u.height - 2 * u.padding) * 2 * Math.PI / (256 * ySpan)));
        LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, sw.longitude + lngSpan / 2);
        return new CameraPosition(centre, (float) Math.max(0, Math.min(MAX_ZOOM, zoom)));
    }

    private static double mercator(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        mOnCameraIdleListener = listener;
    }

    /** Shows the marker's info window from the adapter (null: none), replacing the one shown. */
    public void showInfoWindow(Marker marker) {
        if (mInfoWindow != null) mView.removeView(mInfoWindow);
        mInfoWindow = null;
        if (marker == null || mInfoWindowAdapter == null) return;
        View window = mInfoWindowAdapter.getInfoWindow(marker);
        mInfoWindow = window != null ? window : mInfoWindowAdapter.getInfoContents(marker);
        if (mInfoWindow != null) mView.addView(mInfoWindow);
    }
}
