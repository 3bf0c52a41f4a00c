package com.mitetec.studentworkspace.pplmsactivity.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.studentworkspace.R;
import com.mitetec.studentworkspace.pplmsactivity.model.FilterInfo;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** A teacher opens the activity list (the staff home's Activity feature) and filters it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityListFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void listsActivitiesAndAppliesTheChosenFilter() throws Exception {
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        // the intent the staff home's Activity feature (openFragment(StaffHomeFeaturesEnum.Activity)) starts
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PPLMSActivity.class)
                .putExtra("activity_action", "List");
        Activity screen = Robolectric.buildActivity(PPLMSActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_activity_list);
        FragmentHost.waitFor(() -> list.getChildCount() == 1);
        TextView title = list.getChildAt(0).findViewById(R.id.tv_item_activity_title);
        assertEquals("Healthy lunch", title.getText().toString());

        // the filter screen answers with a type no activity has
        screen.findViewById(R.id.tv_activity_filter).performClick();
        ShadowActivity shadow = shadowOf(screen);
        Intent filter = shadow.getNextStartedActivityForResult().intent;
        assertEquals("Filter", filter.getStringExtra(PPLMSActivity.ACTIVITY_ACTION));
        FilterInfo chosen = new FilterInfo();
        chosen.setType("Nap");
        shadow.receiveResult(filter, Activity.RESULT_OK, new Intent().putExtra("filterparams", chosen));
        TextView message = screen.findViewById(R.id.tv_activity_list_message);
        FragmentHost.waitFor(() -> screen.getString(R.string.sws_activity_list_empty).contentEquals(message.getText()));
    }
}
