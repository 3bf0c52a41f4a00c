/*
 * Tests four exit-scheduling adapters and the ID-field adapter directly, with no screen: list puts
 * each adapter in a measured and laid-out RecyclerView so that rows are bound, and then rows are
 * read and clicked. ExitRequestAdapter is checked for names, escort relation, status icon and
 * click, and for an exit with no exit person. VisitorIDAdapter is checked for a recycled holder
 * writing only under its current slot. In the last test, the section, parent and pickup adapters
 * all report into one shared list, picked, whose indexes the assertions count.
 */
package com.next.nlp.securitydesk.adapters;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.R;
import com.next.common.ApplicationCommon;
import com.next.nlp.nextfrontoffice2.model.EscortResponse;
import com.next.nlp.nextfrontoffice2.model.ExitPersonResponse;
import com.next.nlp.nextfrontoffice2.model.ExitResponse;
import com.next.nlp.nextfrontoffice2.model.VisitorParentResponse;
import com.next.nlp.nextstudent.model.RelationStudentResponse;
import com.next.nlp.nextstudent.model.SectionShortResponse;
import com.next.nlp.nextstudent.model.StudyClassResponse;
import com.next.nlp.securitydesk.bo.SelectedClassSection;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The exit-request row's status icon, and the exit-scheduling pickers (sections, parents, pickup
 * persons), which no screen of the build hosts yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SecurityDeskAdaptersTest {

    /**
     * The plain Application has no app theme, so rows are inflated through an AppCompat theme
     * wrapper.
     */
    private static RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_AppCompat_Light));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // A RecyclerView makes no children until it is measured and laid out. 1000 by 3000 pixels
        // is tall enough to bind every row of these short lists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    @Test
    public void anExitRequestRowNamesStudentAndEscortAndShowsItsStatus() {
        // ApplicationCommon.context is static and set before the adapter binds.
        ApplicationCommon.context = RuntimeEnvironment.getApplication();
        ExitPersonResponse student = new ExitPersonResponse();
        student.setName("Asha Rao");
        EscortResponse father = new EscortResponse();
        father.setName("Ravi Rao");
        father.setRelationship(EscortResponse.RelationshipEnum.FATHER);
        ExitResponse requested = new ExitResponse();
        requested.setExitPersons(Collections.singletonList(student));
        requested.setEscorts(Collections.singletonList(father));
        requested.setExitStatus(ExitResponse.ExitStatusEnum.REQUESTED);
        // Date(0) only gives each exit a scheduled time; the time is not asserted.
        requested.setScheduledExitTime(new Date(0));
        // The completed exit has no persons or escorts, so its row is used only for the status
        // icon.
        ExitResponse completed = new ExitResponse();
        completed.setExitStatus(ExitResponse.ExitStatusEnum.COMPLETED);
        completed.setScheduledExitTime(new Date(0));
        List<Object> clicked = new ArrayList<>();
        RecyclerView list = list(new ExitRequestAdapter(Arrays.asList(requested, completed), clicked::add));

        View row = list.getChildAt(0);
        String label = RuntimeEnvironment.getApplication().getString(R.string.app_to_exit_with);
        // The student name is followed directly by the app_to_exit_with label; the test adds no
        // space between them.
        assertEquals("Asha Rao" + label, ((TextView) row.findViewById(R.id.visitor_name)).getText().toString());
        // The escort is shown as name plus relationship in parentheses.
        assertEquals("Ravi Rao (FATHER)", ((TextView) row.findViewById(R.id.person_to_visit)).getText().toString());
        // REQUESTED maps to the pending drawable and COMPLETED to visit_completed, both read
        // through statusIcon.
        assertEquals(R.drawable.pending, statusIcon(row));
        assertEquals(R.drawable.visit_completed, statusIcon(list.getChildAt(1)));

        row.findViewById(R.id.visit_layout).performClick();
        // A click on row 0 hands the listener that row's ExitResponse, and nothing else.
        assertEquals(Collections.singletonList(requested), clicked);
    }

    @Test
    public void anExitWithAnEscortButNoExitPersonStillListsWithoutNames() {
        ApplicationCommon.context = RuntimeEnvironment.getApplication();
        EscortResponse father = new EscortResponse();
        father.setName("Ravi Rao");
        ExitResponse exit = new ExitResponse();
        exit.setEscorts(Collections.singletonList(father));
        exit.setExitStatus(ExitResponse.ExitStatusEnum.REQUESTED);
        exit.setScheduledExitTime(new Date(0));
        View row = list(new ExitRequestAdapter(Collections.singletonList(exit), item -> { })).getChildAt(0);
        // With no exit person, the name field is empty, without the label.
        assertEquals("", ((TextView) row.findViewById(R.id.visitor_name)).getText().toString());
    }

    @Test
    public void aRecycledIdFieldWritesOnlyUnderItsNewSlot() {
        Map<Integer, String> ids = new HashMap<>();
        // Two slots, keyed 1 and 2 in the map, so position p writes under key p + 1.
        VisitorIDAdapter adapter = new VisitorIDAdapter(ids, 2);
        VisitorIDAdapter.ViewHolder holder = adapter.onCreateViewHolder(list(adapter), 0);
        // Bound to position 0, typing CARD-1 stores {1: CARD-1}.
        adapter.onBindViewHolder(holder, 0);
        holder.id.setText("CARD-1");
        // Rebinding clears the field, and that clearing must not overwrite key 1. Typing CARD-2
        // then lands under key 2, giving {1: CARD-1, 2: CARD-2}.
        adapter.onBindViewHolder(holder, 1); // the same view, scrolled to the second slot
        assertEquals("", holder.id.getText().toString());
        holder.id.setText("CARD-2");
        assertEquals(Map.of(1, "CARD-1", 2, "CARD-2"), ids);
    }

    /**
     * Returns the resource id the status drawable was created from, through its Robolectric
     * shadow.
     */
    private static int statusIcon(View row) {
        ImageView status = row.findViewById(R.id.visit_status);
        return Shadows.shadowOf(status.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void schedulingAnExitPicksASectionAParentOnceAndShowsPickupPersonsRelations() {
        Gson gson = new Gson();
        List<Object> picked = new ArrayList<>();
        // Two sections, A with id 51 and B with id 52, under class V, all parsed with Gson.
        RecyclerView sections = list(new SectionListAdapter(Arrays.asList(gson.fromJson(
                "[{\"id\":51,\"name\":\"A\"},{\"id\":52,\"name\":\"B\"}]", SectionShortResponse[].class)),
                picked::add, gson.fromJson("{\"id\":5,\"name\":\"V\"}", StudyClassResponse.class)));
        // Row 0 yields a selection with no section, and row 2 yields section 52. So one leading
        // row comes before the sections, with A at 1 and B at 2.
        sections.getChildAt(0).findViewById(R.id.section).performClick();
        sections.getChildAt(2).findViewById(R.id.section).performClick();
        assertEquals(null, ((SelectedClassSection) picked.get(0)).getSectionShortResponse());
        assertEquals(Long.valueOf(52), ((SelectedClassSection) picked.get(1)).getSectionShortResponse().getId());

        RecyclerView parents = list(new ParentsAdapter(Arrays.asList(gson.fromJson(
                "[{\"id\":7,\"relationship\":\"FATHER\",\"parent\":{\"fullName\":\"Ravi Rao\"}}]",
                RelationStudentResponse[].class)), picked::add));
        // The same parent row is clicked twice, but only one entry is added: picked holds 2
        // sections plus 1 parent.
        parents.getChildAt(0).findViewById(R.id.parent_layout).performClick();
        parents.getChildAt(0).findViewById(R.id.parent_layout).performClick();
        assertEquals(3, picked.size());

        VisitorParentResponse pickup = new VisitorParentResponse();
        pickup.setVisitorName("Latha Rao");
        pickup.setVisitorType(VisitorParentResponse.VisitorTypeEnum.PARENT);
        // LOCALGUARDIAN is shown through the app_local_guardian string and MOTHER as its enum
        // name, joined by ", ".
        pickup.setRelationShips(Arrays.asList(VisitorParentResponse.RelationShipsEnum.LOCALGUARDIAN,
                VisitorParentResponse.RelationShipsEnum.MOTHER));
        View row = list(new PickupPersonsAdapter(Collections.singletonList(pickup), picked::add)).getChildAt(0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_local_guardian) + ", MOTHER",
                ((TextView) row.findViewById(R.id.pickup_person_details)).getText().toString());
        row.findViewById(R.id.master_layout).performClick();
        // The pickup person lands at index 3, after the two section picks and the one parent pick.
        assertEquals(pickup, picked.get(3));
    }
}
