package com.mitetec.erpmodules.modules.transport.admin.fragment;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.erpmodules.R;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;
import com.next.nlp.login.util.ModulePermissionConstants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Transport, from teacher1's home: the school's vehicles, on (a GPS fix came in) or off. */
@RunWith(RobolectricTestRunner.class)
public class LiveTrackingSuperFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    private static int colour(View row) {
        return ((GradientDrawable) row.findViewById(R.id.on_off_image).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void vehiclesAreListedOnWhenTheirDeviceReported() throws Exception {
        AppCompatActivity host = StartProgram.open(StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF"),
                ModulePermissionConstants.ModuleEnum.M_TRANSPORT);
        RecyclerView list = host.findViewById(R.id.vehicle_list);
        FragmentHost.waitFor(() -> list.getAdapter().getItemCount() == 2);
        FragmentHost.layOut(host.findViewById(com.next.nlp.R.id.fragment_container));

        View bus = list.getChildAt(0), van = list.getChildAt(1);
        assertEquals("Bus", ((TextView) bus.findViewById(R.id.vehicle_type_txt)).getText().toString());
        assertEquals("KA-01-1234", ((TextView) bus.findViewById(R.id.vehicle_no_txt)).getText().toString());
        assertEquals(ContextCompat.getColor(host, R.color.yellow), colour(bus));
        assertEquals("KA-01-5678", ((TextView) van.findViewById(R.id.vehicle_no_txt)).getText().toString());
        assertEquals(ContextCompat.getColor(host, R.color.grey), colour(van));
    }
}
