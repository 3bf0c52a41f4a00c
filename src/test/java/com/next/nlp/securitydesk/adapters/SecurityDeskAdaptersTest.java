package com.next.nlp.securitydesk.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.R;
import com.next.nlp.nextfrontoffice2.model.VisitorParentResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Scheduling an exit and registering a visitor: the pickup-person rows and the visitor card ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SecurityDeskAdaptersTest {

    private static RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_AppCompat_Light));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    @Test
    public void aStaffPickupPersonShowsTheEmployeeIdLabelAndStaffType() {
        VisitorParentResponse staff = new VisitorParentResponse();
        staff.setVisitorName("Meera Iyer");
        staff.setVisitorType(VisitorParentResponse.VisitorTypeEnum.STAFF);
        staff.setStaffEmployeeId("E-12");
        staff.setStaffType("Teaching");
        List<Object> clicked = new ArrayList<>();
        RecyclerView list = list(new PickupPersonsAdapter(Collections.singletonList(staff), clicked::add));

        View row = list.getChildAt(0);
        String label = RuntimeEnvironment.getApplication().getString(R.string.app_employee_id);
        assertEquals("Meera Iyer", ((TextView) row.findViewById(R.id.pickup_person_name)).getText().toString());
        assertEquals(label + ": E-12, Teaching",
                ((TextView) row.findViewById(R.id.pickup_person_details)).getText().toString());
        row.findViewById(R.id.master_layout).performClick();
        assertEquals(Collections.singletonList(staff), clicked);
    }

    @Test
    public void eachVisitorCardIdIsKeptUnderItsRowNumberAndClearingDropsIt() {
        Map<Integer, String> ids = new HashMap<>();
        RecyclerView list = list(new VisitorIDAdapter(ids, 2));
        EditText second = list.getChildAt(1).findViewById(R.id.visit_card_id);

        second.setText("CARD-7");
        assertEquals("CARD-7", ids.get(2));
        assertFalse(ids.containsKey(1));

        second.setText("");
        assertFalse(ids.containsKey(2));
    }
}
