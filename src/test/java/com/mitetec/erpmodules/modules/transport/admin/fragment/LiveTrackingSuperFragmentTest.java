package com.mitetec.erpmodules.modules.transport.admin.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.mitetec.erpmodules.R;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Transport, from teacher1's home: the school's vehicles, on (a GPS fix came in) or off, and a marker per fix. */
@RunWith(RobolectricTestRunner.class)
public class LiveTrackingSuperFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    /**
     * Reads the solid colour of the status dot's GradientDrawable background; getColor returns
     * null when no colour was set, so this only works after the adapter has set one.
     */
    private static int colour(View row) {
        return ((GradientDrawable) row.findViewById(R.id.on_off_image).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void vehiclesAreListedOnWhenTheirDeviceReported() throws Exception {
        AppCompatActivity host = StartProgram.tapTile(StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF"), "Transport");
        assertEquals("Transport", host.getSupportActionBar().getTitle().toString());
        RecyclerView list = host.findViewById(R.id.vehicle_list);
        // Waits for both vehicle rows to load.
        FragmentHost.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Lays out the whole fragment container so that both the list rows and the map view are
        // measured.
        FragmentHost.layOut(host.findViewById(com.next.nlp.R.id.fragment_container));

        View bus = list.getChildAt(0), van = list.getChildAt(1);
        assertEquals("Bus", ((TextView) bus.findViewById(R.id.vehicle_type_txt)).getText().toString());
        assertEquals("KA-01-1234", ((TextView) bus.findViewById(R.id.vehicle_no_txt)).getText().toString());
        // Yellow marks the bus, whose device reported a fix; grey marks the van, which has none.
        assertEquals(ContextCompat.getColor(host, R.color.yellow), colour(bus));
        assertEquals("KA-01-5678", ((TextView) van.findViewById(R.id.vehicle_no_txt)).getText().toString());
        assertEquals(ContextCompat.getColor(host, R.color.grey), colour(van));

        View mapView = host.findViewById(R.id.map_trip_management);
        // A one-element array lets the callback lambda hand the map out.
        GoogleMap[] map = new GoogleMap[1];
        FragmentManager.<SupportMapFragment>findFragment(mapView).getMapAsync(m -> map[0] = m);
        // Waits for both the map callback and the marker placed from the fix.
        FragmentHost.waitFor(() -> map[0] != null && map[0].getMarkers().size() == 1);
        Marker marker = map[0].getMarkers().get(0);
        assertEquals(new LatLng(12.9716, 77.5946), marker.getPosition());
        // The camera is centred on the marker.
        assertEquals(marker.getPosition(), map[0].getCameraPosition().target);
        // The info window shows only after showInfoWindow; on failure the assertion message lists
        // the texts found in the map view.
        marker.showInfoWindow();
        assertTrue(FragmentHost.texts(mapView), FragmentHost.texts(mapView).contains("KA-01-1234 ON"));
    }
}
