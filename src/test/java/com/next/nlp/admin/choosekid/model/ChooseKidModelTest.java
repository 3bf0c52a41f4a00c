/*
 * Signs a parent in through FragmentHost and calls ChooseKidModel against the StandInBackend rule.
 * Each listener callback is recorded into a list, so a wait on the list's size tells when each
 * asynchronous fetch has answered. The first test fetches the kids, then the academic sessions.
 * The second test chooses a kid on the model built here and reads it back through the static
 * getInstance.
 */
package com.next.nlp.admin.choosekid.model;

import static org.junit.Assert.assertEquals;

import com.next.common.AppConstants;
import com.next.common.utils.SharedPrefUtil;
import com.next.nlp.admin.choosekid.interfaces.ChooseKidListener;
import com.next.nlp.nextacademics.model.AcademicSessionResponse;
import com.next.nlp.nextstudent.model.ParentListResponse;
import com.next.nlp.nextstudent.model.StudentShortResponse;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A signed-in parent's kids and their academic sessions, as the choose-kid model fetches them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChooseKidModelTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void aParentGetsTheirKidsAndTheSessions() throws Exception {
        // Signs in without starting any screen; the second argument is the account's hashed
        // password.
        FragmentHost.signIn(server, "parent2", "8041e64c7ff78b82bcc753b01e49cdf1");
        // What the sign-in stores for the parent: their user-profile id.
        SharedPrefUtil.storeLong(AppConstants.LPID, 608);
        // The list holds mixed types in arrival order: the kids response, the session list, or the
        // string "failure". After a failure, the cast of get(0) below throws ClassCastException
        // instead of reading kids.
        List<Object> results = new ArrayList<>();
        ChooseKidModel model = new ChooseKidModel(RuntimeEnvironment.getApplication(), new ChooseKidListener() {
            @Override
            public void onKidsFetched(ParentListResponse response) {
                results.add(response);
            }

            @Override
            public void onAcademicSessionsFetched(List<AcademicSessionResponse> sessions) {
                results.add(sessions);
            }

            @Override
            public void onFailure() {
                results.add("failure");
            }
        });

        model.fetchKids();
        // Size 1 is reached by whichever callback fires first, onFailure included.
        FragmentHost.waitFor(() -> results.size() == 1);
        // getKids unpacks the response into the kids in the backend's order, Asha then Rohan, two
        // in all.
        List<StudentShortResponse> kids = model.getKids((ParentListResponse) results.get(0));
        assertEquals(2, kids.size());
        assertEquals("Asha", kids.get(0).getFirstName());
        assertEquals("Rohan", kids.get(1).getFirstName());

        model.getAcademicSessionsForKid();
        // The session list is the second callback, so it lands at index 1.
        FragmentHost.waitFor(() -> results.size() == 2);
        // The unchecked cast is from the Object element back to the list onAcademicSessionsFetched
        // received.
        @SuppressWarnings("unchecked")
        List<AcademicSessionResponse> sessions = (List<AcademicSessionResponse>) results.get(1);
        assertEquals("2025-26", sessions.get(0).getName());
    }

    /** The kid chosen on the model that was made is what the shared model gives. */
    @Test
    public void theSharedModelIsTheOneMadeWithItsChosenKid() throws Exception {
        FragmentHost.signIn(server, "parent2", "8041e64c7ff78b82bcc753b01e49cdf1");
        SharedPrefUtil.storeLong(AppConstants.LPID, 608);
        List<ParentListResponse> fetched = new ArrayList<>();
        // Only onKidsFetched records here. On a failure the list stays empty, and the wait below
        // runs until FragmentHost.waitFor gives up.
        ChooseKidModel model = new ChooseKidModel(RuntimeEnvironment.getApplication(), new ChooseKidListener() {
            @Override
            public void onKidsFetched(ParentListResponse response) {
                fetched.add(response);
            }

            @Override
            public void onAcademicSessionsFetched(List<AcademicSessionResponse> sessions) {
            }

            @Override
            public void onFailure() {
            }
        });

        model.fetchKids();
        FragmentHost.waitFor(() -> fetched.size() == 1);
        // Index 1 picks Rohan. The assertion reads through getInstance rather than model, so it
        // holds only if the model built here is the shared instance.
        model.setSelectedKid(model.getKids(fetched.get(0)).get(1));
        assertEquals("Rohan", ChooseKidModel.getInstance().getSelectedKid().getFirstName());
    }
}
