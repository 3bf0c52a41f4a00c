package com.next.nlp.securitydesk.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.next.nlp.R;
import com.next.nlp.admin.AdminActivity;
import com.next.nlp.login.util.ModulePermissionConstants;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The front office's day: visits and exits by hour slot, then the exit requests with their times. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ManageVisitsFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void theDayShowsHourSlotsAndTheExitRequests() throws Exception {
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        AdminActivity activity = Robolectric.buildActivity(AdminActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdminActivity.class)
                .putExtra(AdminActivity.MODULE, ModulePermissionConstants.ModuleEnum.M_FRONT_OFFICE.toString())).setup().get();
        FragmentHost.waitFor(() -> !activity.isLoaderShowing());
        ManageVisitsFragment visits = (ManageVisitsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = visits.requireView().findViewById(R.id.daily_events_recycler_view);
        FragmentHost.layOut(list);
        assertEquals(3, list.getChildCount());
        String day = texts(list);
        assertTrue(day, day.indexOf("09:00") < day.indexOf("10:00") && day.indexOf("10:00") < day.indexOf("11:00"));

        ((TabLayout) visits.requireView().findViewById(R.id.tabs_visitors_status)).getTabAt(1).select();
        FragmentHost.layOut(list);
        assertEquals(2, list.getChildCount());
        String exits = texts(list);
        assertTrue(exits, exits.contains("Ravi Rao") && exits.contains("Suresh Kumar"));
    }
}
