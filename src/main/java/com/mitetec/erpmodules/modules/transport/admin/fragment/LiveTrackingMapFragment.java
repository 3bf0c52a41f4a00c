/*
 * Shows the parent fragment's vehicles as markers on a Google map, one per GPS IMEI, and moves
 * them as new positions arrive. When the map becomes ready it installs a custom info window and,
 * if the parent's vehicle list has already loaded, builds an IMEI-to-vehicle lookup and places the
 * initial markers with the camera framed around them. It reads the parent's mVehicleListResponse
 * and mOnOffEnumMap and writes starting positions into the parent's mVehicleMovementMap.
 * animateMarker creates a marker the first time it sees an IMEI and afterwards slides it from src
 * to destination, turned toward its bearing. Map-dependent methods return early while mGoogleMap
 * is null, which is the case before the map is ready and after onDestroyView.
 */
package com.mitetec.erpmodules.modules.transport.admin.fragment;

import android.animation.ValueAnimator;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.next.common.fragment.BaseFragment;
import com.next.nlp.nexttransport.model.GPSDataResponse;
import com.next.nlp.nexttransport.model.VehicleListResponse;
import com.next.nlp.nexttransport.model.VehicleResponse;
import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.modules.transport.admin.model.VehicleMovement;
import com.mitetec.erpmodules.modules.transport.parent.fragment.TransportMapFragment;

import dev.b3nedikt.restring.Restring;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LiveTrackingMapFragment extends BaseFragment {

    /**
     * Set from getParentFragment in onCreateView. The cast requires the parent to be a
     * LiveTrackingSuperFragment.
     */
    private LiveTrackingSuperFragment mParentFragment;

    private long mPreviousSysTime;

    private GoogleMap mGoogleMap;

    private long mLocationUpdateTime = 0;
    private long mPastLocationUpdateTime = 0;
    private long mAnimationElapsedTime = 0;

    private LatLng mBusLocation;
    private LatLng mPreviousBusLocation;
    private long mAnimationDuration;

    /**
     * The zoom that animateMarker and animateCamera reuse. It is refreshed after the markers are
     * framed and whenever the camera goes idle, so later moves keep the zoom the user chose.
     */
    private float mZoomLevel = 12f;

    /**
     * Filled by createVehicleMap and read by getMarkerInfo. Entries are added or overwritten per
     * IMEI and never removed.
     */
    private Map<String, VehicleResponse> mVehicleImeiMap = new HashMap<>();

    /**
     * Emptied in onDestroyView, so a recreated view builds fresh markers.
     */
    private Map<String, Marker> mMarkerMap = new HashMap<>();
    /**
     * Holds the IMEI of the last info window rendered. It is reset to empty on a map tap and set
     * to null in onDestroyView. animateMarker uses it to reopen that window after an icon swap.
     */
    private String mImeiOfInfoWindowCurrentlyShowing = "";
    /**
     * Holds true for an IMEI while rotateMarker's animation is running, so a second rotation for
     * the same marker does not start on top of it.
     */
    private Map<String, Boolean> mMarkerRotationMap = new HashMap<>();

    private static final long M_RESET_TIME = 30000; // 30 Seconds

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Sets the default locale from Restring before the layout is inflated, so text and
        // formatting in this view follow the app's chosen language.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList availableLocales = new LocaleList(Restring.getLocale());
            LocaleList.setDefault(availableLocales);
        } else {
            Locale.setDefault(Restring.getLocale());
        }

        final View rootView = inflater.inflate(R.layout.fragment_trip_management_map, container, false);

        mParentFragment = (LiveTrackingSuperFragment) getParentFragment();

        // initializing map
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_trip_management);
        // mGoogleMap stays null until this callback runs, and every map-dependent method checks
        // for that.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {

                mGoogleMap = googleMap;

                // Returning a view from getInfoWindow replaces the whole window frame. The marker
                // snippet carries the IMEI.
                mGoogleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                    @Override
                    public View getInfoWindow(@NonNull Marker marker) {

                        if (marker.getSnippet() != null) {
                            View v = LayoutInflater.from(_activity).inflate(R.layout.item_custom_marker, null);
                            TextView upperText = v.findViewById(R.id.upper_text);
                            TextView belowText = v.findViewById(R.id.below_text);
                            // Returns an empty string for an IMEI that is not in mVehicleImeiMap.
                            // Splitting that gives one element, so neither text view is set.
                            String data = getMarkerInfo(marker.getSnippet());

                            String[] dataArray = data.split("\n");
                            if (dataArray.length > 1) {
                                // The first two lines, the type and the vehicle number, go in the
                                // upper text. A third line, if the status format produces one,
                                // goes below.
                                upperText.setText(dataArray[0] + "\n" + dataArray[1]);
                            }
                            if (dataArray.length > 2) {
                                belowText.setText(dataArray[2]);
                            }
                            // Remembered so that a later icon change in animateMarker can reopen
                            // this window.
                            mImeiOfInfoWindowCurrentlyShowing = marker.getSnippet();
                            return v;
                        } else {
                            // A marker without a snippet gets an empty view instead of the default
                            // window.
                            return new View(_activity);
                        }
                    }

                    @Override
                    public View getInfoContents(@NonNull Marker marker) {
                        return null;
                    }
                });

                mGoogleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(@NonNull LatLng latLng) {
                        // Tapping the map closes the info window, so the remembered IMEI is
                        // forgotten.
                        mImeiOfInfoWindowCurrentlyShowing = "";
                    }
                });

                // If the parent's list has not loaded yet, nothing is placed here. The public
                // initPastLocation can be run once it exists.
                if (isAPILoaded()) {
                    initPastLocation();
                }
            }
        });

        return rootView;
    }

    /**
     * Data counts as loaded only when the parent was found and its vehicle list is set.
     */
    private boolean isAPILoaded() {
        return mParentFragment != null && mParentFragment.mVehicleListResponse != null;
    }

    public void initPastLocation() {
        createVehicleMap();
        showVehiclesOnMap();
    }

    /*
     * Maps each vehicle to the IMEI of its GPS device
     */
    public void createVehicleMap() {

        VehicleListResponse vehicleListResponse = mParentFragment.mVehicleListResponse;

        if (vehicleListResponse != null && vehicleListResponse.getVehicles() != null
                && vehicleListResponse.getVehicles().size() > 0) {

            if (mVehicleImeiMap == null) {
                mVehicleImeiMap = new HashMap<>();
            }

            for (VehicleResponse vehicleResponse : vehicleListResponse.getVehicles()) {
                // Vehicles without a device or an IMEI are skipped. If two vehicles share an IMEI,
                // the later one wins.
                if (vehicleResponse != null && vehicleResponse.getGpsDevice() != null
                        && vehicleResponse.getGpsDevice().getImeiNo() != null) {
                    mVehicleImeiMap.put(vehicleResponse.getGpsDevice().getImeiNo(), vehicleResponse);
                }
            }
        }
    }


    private void initCameraAndZoomByMarkers(LatLngBounds.Builder builder) {
        try {
            // The explicit 300×300 px size lets newLatLngBounds work before the map view has been
            // laid out. Padding is 0.
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 300, 300, 0);
            mGoogleMap.animateCamera(cu);
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        // animateCamera runs asynchronously, so this may read the zoom from before the animation.
        // The camera idle listener updates it once the camera settles.
        mZoomLevel = mGoogleMap.getCameraPosition().zoom;
    }


    public void showVehiclesOnMap() {

        VehicleListResponse vehicleListResponse = mParentFragment.mVehicleListResponse;

        // With no map or no GPS entries there is nothing to draw, so no markers are added and no
        // listener is set.
        if (mGoogleMap == null || vehicleListResponse == null
                || vehicleListResponse.getGetgPSDataResponse() == null
                || vehicleListResponse.getGetgPSDataResponse().size() <= 0) {
            return;
        }

        boolean isFirst = true;

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (GPSDataResponse gpsDataResponse : vehicleListResponse.getGetgPSDataResponse()) {
            // An entry needs a non-empty IMEI and non-blank latitude and longitude. Text that is
            // not numeric still makes parseDouble throw NumberFormatException.
            if (gpsDataResponse.getImei() != null && !gpsDataResponse.getImei().isEmpty()
                    && gpsDataResponse.getLatitude() != null
                    && !gpsDataResponse.getLatitude().trim().isEmpty()
                    && gpsDataResponse.getLongitude() != null
                    && !gpsDataResponse.getLongitude().trim().isEmpty()) {

                final LatLng latLng = new LatLng(Double.parseDouble(gpsDataResponse.getLatitude()),
                        Double.parseDouble(gpsDataResponse.getLongitude()));

                Marker marker = null;

                int iconId = R.drawable.vehicle_grey;

                marker = mGoogleMap.addMarker(new MarkerOptions()
                        .position(latLng).anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(iconId)));

                // The grey icon is drawn at 186°. A false tag marks the marker as not a bus, which
                // animateMarker compares against to decide whether to swap the icon.
                marker.setRotation(186f);
                marker.setTag(false);
                marker.setSnippet(gpsDataResponse.getImei());
                // If the list repeats an IMEI, this map keeps only the last marker added for it.
                mMarkerMap.put(gpsDataResponse.getImei(), marker);

                // Initialize a VehicleMovement holding the marker's current location
                VehicleMovement vehicleMovement = new VehicleMovement();
                vehicleMovement.setVehicleLocation(latLng);

                // Seeds the parent's movement state with the marker's starting position.
                mParentFragment.mVehicleMovementMap.put(gpsDataResponse.getImei(),
                        vehicleMovement);

                builder.include(latLng);

                isFirst = false;
            }
        }

        //when at least one marker is located
        if (!isFirst) {
            // LatLngBounds.Builder.build throws IllegalStateException when nothing was included,
            // so the camera is only fitted if at least one point was added.
            initCameraAndZoomByMarkers(builder);
        }

        // Keeps mZoomLevel in step with manual zooming, so animateCamera and new markers keep the
        // user's zoom.
        mGoogleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {

            @Override
            public void onCameraIdle() {

                // Retrieve the new zoom level after zooming
                if (mGoogleMap.getCameraPosition().zoom != mZoomLevel) {
                    mZoomLevel = mGoogleMap.getCameraPosition().zoom;
                }
            }
        });
    }

    private String getMarkerInfo(String imei) {

        String markerInfo = "";

        // Unknown IMEIs give an empty string. The status defaults to OFF when the parent has no
        // entry for the IMEI.
        if (mVehicleImeiMap.containsKey(imei)) {
            VehicleResponse vehicleResponse = mVehicleImeiMap.get(imei);

            LiveTrackingSuperFragment.OnOffEnum onOffEnum = LiveTrackingSuperFragment.OnOffEnum.OFF;

            if (mParentFragment.mOnOffEnumMap.containsKey(imei)) {
                onOffEnum = mParentFragment.mOnOffEnumMap.get(imei);
            }

            // For example, type "bus" and number "AB12" give "BUS\nAB12", which is then placed
            // into the on or off status format. With no type name the text starts with "\n", so
            // the first line is empty.
            if (vehicleResponse.getVehicleType() != null && vehicleResponse.getVehicleType().getName() != null) {
                markerInfo = vehicleResponse.getVehicleType().getName().toUpperCase();
            }
            if (vehicleResponse.getVehicleNo() != null) {
                markerInfo += "\n" + vehicleResponse.getVehicleNo();
            }

            if (onOffEnum == LiveTrackingSuperFragment.OnOffEnum.ON) {
                markerInfo = String.format(getString(R.string.app__status_on), markerInfo);
            } else {
                markerInfo = String.format(getString(R.string.app__status_off), markerInfo);
            }
        }

        return markerInfo;
    }

    /**
     * Method Name:animateMarker
     * Description:Animates a markers movement from one lat/lon to another lat/lon
     * Return Type:void
     */
    public synchronized void animateMarker(final LatLng src, final LatLng destination, final long duration,
                                           final String imei, final boolean isBus) {

        if (mGoogleMap == null) {
            return;
        }

        // The first call for an IMEI only creates a marker at src and centres the camera on it;
        // destination is ignored. The tag records whether the bus icon is in use.
        if (mMarkerMap.get(imei) == null) {

            Marker marker = mGoogleMap.addMarker(new MarkerOptions().position(src).anchor(0.5f, 0.5f));

            if (isBus) {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.vehicle_bus_icon));
                marker.setTag(true);
            } else {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.vehicle_grey));
                marker.setRotation(186f);
                marker.setTag(false);
            }

            marker.setSnippet(imei);
            mMarkerMap.put(imei, marker);
            CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(src, mZoomLevel);
            mGoogleMap.animateCamera(cu);

        } else if (destination != null) {

            final TransportMapFragment.LatLngInterpolator latLngInterpolator =
                    new TransportMapFragment.LatLngInterpolator.LinearFixed();

            // Produces fractions from 0 to 1 evenly over duration. Each fraction is mapped to a
            // point between src and destination in the update listener.
            final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(duration);
            valueAnimator.setInterpolator(new LinearInterpolator());

            //check is bus or not and then replace icon
            if (isBus != (boolean) mMarkerMap.get(imei).getTag()) {
                if (isBus) {
                    mMarkerMap.get(imei).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.vehicle_bus_icon));
                    mMarkerMap.get(imei).setTag(true);
                } else {
                    mMarkerMap.get(imei).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.vehicle_grey));
                    mMarkerMap.get(imei).setTag(false);
                }
                // showInfoWindow is called again for the marker whose window was last open, so
                // that window stays shown after its icon changes.
                if (mImeiOfInfoWindowCurrentlyShowing != null
                        && !mImeiOfInfoWindowCurrentlyShowing.isEmpty()
                        && mImeiOfInfoWindowCurrentlyShowing.equals(imei)) {
                    mMarkerMap.get(imei).showInfoWindow();
                }

            }

            if (src != null && destination != null) {
                Location sourceLoc = new Location(LocationManager.GPS_PROVIDER);
                sourceLoc.setLatitude(src.latitude);
                sourceLoc.setLongitude(src.longitude);

                Location destLoc = new Location(LocationManager.GPS_PROVIDER);
                destLoc.setLatitude(destination.latitude);
                destLoc.setLongitude(destination.longitude);

                // bearingTo gives degrees east of true north in the range −180 to 180, which
                // setRotation accepts. A destination due east gives about 90.
                float bearingAngle = sourceLoc.bearingTo(destLoc);

                mMarkerMap.get(imei).setRotation(bearingAngle);
            }

            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    // Per-frame errors are swallowed. For example, once onDestroyView empties
                    // mMarkerMap, get returns null and the NullPointerException is ignored instead
                    // of crashing the animation.
                    try {
                        float v = animation.getAnimatedFraction();
                        LatLng newPosition = latLngInterpolator.interpolate(v, src, destination);
                        mMarkerMap.get(imei).setPosition(newPosition);

                    } catch (Exception ignore) {

                    }
                }
            });
            valueAnimator.start();
        }
    }

    private void rotateMarker(final Marker marker, final float endRot, final long duration, final String imei) {

        // Starts only when no rotation is in progress for this IMEI.
        if (mMarkerRotationMap.get(imei) == null || !mMarkerRotationMap.get(imei)) {

            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            final float startRot = marker.getRotation();
            float deviation = endRot - startRot;

            // Turns a turn of more than 180° into the shorter way round. For example, start 350
            // and end 10 give a raw −340, which becomes 360 − 350 + 10 = 20, so the marker turns
            // +20°.
            if (deviation < -180 || deviation > 180) {
                if (endRot > startRot)
                    deviation = (360 - endRot + startRot);
                else
                    deviation = (360 - startRot + endRot);
            }

            final float rotationDeviation = deviation;

            // The rotation takes a third of the move, capped at 3000 ms. For example, 1500 gives
            // 500 and 9000 gives 3000.
            final long rotationDuration = duration < 3000 ? duration / 3 : 3000;

            System.out.println("Rotation Animation : start " + startRot);
            System.out.println("Rotation Animation : end " + endRot);

            final Interpolator interpolator = new LinearInterpolator();

            // The Handler is bound to the creating thread's Looper. Each run advances one frame
            // and reposts itself every 16 ms until t reaches 1.
            handler.post(new Runnable() {
                @Override
                public void run() {

                    mMarkerRotationMap.put(imei, true);

                    long elapsed = SystemClock.uptimeMillis() - start;
                    float t = interpolator.getInterpolation((float) elapsed / rotationDuration);

                    if (t > 1.0) {
                        t = 1.0f;
                    }

                    float deviation = t * rotationDeviation;
                    // Adding 360 before the modulo keeps the angle in 0–360 when it passes zero.
                    // For example, 350 + 20 gives 730 % 360 = 10.
                    float rot = (startRot + deviation + 360) % 360;

                    System.out.println("Rotation Animation : start,end " + startRot + " hoo " + endRot);
                    System.out.println("Rotation Animation : rot " + rot);

                    marker.setRotation(rot);

                    // Repeat the process if the rotation still has not completed.
                    if (t < 1.0) {
                        handler.postDelayed(this, 16);
                    } else {
                        handler.removeCallbacks(this);
                        // Clearing the flag lets the next rotation for this IMEI start.
                        mMarkerRotationMap.put(imei, false);
                    }
                }
            });
        }
    }

    public synchronized void animateCamera(LatLng location) {

        if (mGoogleMap == null) {
            return;
        }

        // Centres on the location and keeps the current zoom level.
        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(location, mZoomLevel);
        mGoogleMap.animateCamera(cu);
    }

    /**
     * Computes the initial great-circle bearing from latLng1 to latLng2. atan2 gives −180 to 180
     * degrees, and the final step maps that to 0–360, so a point due north gives 0.
     */
    private double bearingBetweenLocations(LatLng latLng1, LatLng latLng2) {

        double PI = 3.14159;
        double lat1 = latLng1.latitude * PI / 180;
        double long1 = latLng1.longitude * PI / 180;
        double lat2 = latLng2.latitude * PI / 180;
        double long2 = latLng2.longitude * PI / 180;

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        double bearing = Math.atan2(y, x);

        bearing = Math.toDegrees(bearing);
        bearing = (bearing + 360) % 360;

        return bearing;
    }

    @Override
    public void onDestroyView() {

        // With the map reference set to null, animateMarker, animateCamera and showVehiclesOnMap
        // do nothing until a new map is ready.
        mImeiOfInfoWindowCurrentlyShowing = null;

        mGoogleMap = null;
        mMarkerMap.clear();

        super.onDestroyView();
    }
}
