/*
 * Checks the tiles and drawer items each granted student reaches, signing in that student from the
 * launcher for each test. Most tests tap a tile or drawer row, start the intent that follows or
 * use the host that tapTile returns, then wait until the backend's data appears in a list, adapter
 * or text. shows lays out the whole window before searching it, because lists and pages bind their
 * rows only on layout. tapRow comes from NLPHomeActivityTest and finds drawer rows by their shown
 * text.
 */
package com.next.nlp.nlphome;

import static com.next.nlp.nlphome.NLPHomeActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.erpmodules.modules.examination.view.ExamInfoFragment;
import com.mitetec.erpmodules.modules.examination.view.ExaminationTermFragment;
import com.mitetec.nghome.activities.GurukulHomeActivity;
import com.mitetec.store.presentation.view.StoreActivity;
import com.mitetec.studentworkspace.testSeries.view.TestSeriesActivity;
import com.next.nlp.R;
import com.next.nlp.lnlogin.view.DeviceListActivity;
import com.next.subscriptions.view.NextSubscriptionActivity;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The student home's tiles and drawer items that student1 (Next corner Store, Assessment Center,
 * NextGurukul), student2 (Examination) and student3 (Manage devices, Subscriptions) are granted.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentHomeGrantsTest {

    /**
     * Each test gets its own rule instance, since JUnit makes a new test object per method.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    /**
     * Every granted student shares the password student@123 and the STUDENT role.
     */
    private static Activity student(String user) throws Exception {
        return StartProgram.signInFromLauncher(user, "student@123", "STUDENT");
    }

    /**
     * The window is laid out before each search, so rows added since the last check are bound and
     * can be found.
     */
    private static boolean shows(Activity screen, String text) {
        FragmentHost.layOut(screen.getWindow().getDecorView());
        return FragmentHost.shows(screen.getWindow().getDecorView(), text);
    }

    @Test
    public void theExaminationTileListsTheStudentsTermsAndATermOpensItsMarks() throws Exception {
        // Examination is granted to student2, so the tile is tapped on student2's home.
        AppCompatActivity host = StartProgram.tapTile(student("student2"), "Examination");
        // The term list is a fragment of the host and loads after the tile opens, so the test
        // waits for it.
        FragmentHost.waitFor(() -> StartProgram.current(host) instanceof ExaminationTermFragment);
        ListView terms = host.findViewById(com.mitetec.erpmodules.R.id.exam_term_list);
        // student2 has two terms. The adapter items are the term names, First Term first.
        FragmentHost.waitFor(() -> terms.getAdapter() != null && terms.getAdapter().getCount() == 2);
        assertEquals("First Term", terms.getAdapter().getItem(0));
        // performItemClick with no view and position 0 opens the first term, as a tap on its row
        // would.
        terms.performItemClick(null, 0, 0);
        FragmentHost.waitFor(() -> StartProgram.current(host) instanceof ExamInfoFragment);
        ListView subjects = host.findViewById(com.mitetec.erpmodules.R.id.exam_subject_list);
        FragmentHost.waitFor(() -> {
            // Layout of the fragment container lets the subject list bind before its adapter count
            // is read.
            FragmentHost.layOut(host.findViewById(R.id.fragment_container));
            return subjects.getAdapter() != null && subjects.getAdapter().getCount() == 1;
        });
        assertEquals("Periodic Test 1", ((Spinner) host.findViewById(com.mitetec.erpmodules.R.id.exam_assessment_spinner)).getSelectedItem());
        // The adapter item is one line of text: subject, date and marks over the maximum,
        // separated by two spaces.
        assertEquals("English  12 Jul 2025  36/40", subjects.getAdapter().getItem(0));
    }

    @Test
    public void theStoreTileListsTheBooksOfTheStudentsBoardAndClass() throws Exception {
        // The Store tile starts StoreActivity itself, which tapTile returns.
        Activity store = StartProgram.tapTile(student("student1"), "Store");
        assertTrue(store instanceof StoreActivity);
        // Book titles arrive from the backend, so the test polls until one of them shows.
        FragmentHost.waitFor(() -> shows(store, "Science Class 8 Complete"));
    }

    @Test
    public void theAssessmentCenterTileListsTheTestSeriesOfTheStudentsClass() throws Exception {
        Activity series = StartProgram.tapTile(student("student1"), "Assessment Center");
        assertTrue(series instanceof TestSeriesActivity);
        // Waits for the test series of student1's class to appear by name.
        FragmentHost.waitFor(() -> shows(series, "Term Booster 2026"));
    }

    @Test
    public void theNextGurukulTileOpensGurukulForTheStudentsClass() throws Exception {
        Activity home = student("student1");
        View corner = StartProgram.find(home, "next_corner_recyclerview");
        FragmentHost.layOut(corner);
        // NextGurukul is a tile in the Next corner list. The list is laid out first so the tile
        // exists to tap.
        assertTrue(FragmentHost.tap(corner, "NextGurukul"));
        // Gurukul opens once the student's profile has come back.
        FragmentHost.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity gurukul = StartProgram.start(shadowOf(home).getNextStartedActivity());
        assertTrue(gurukul instanceof GurukulHomeActivity);
        // The class line is built from the student's profile: board, class and section numbers.
        assertEquals("Board 1, class 8, section 0", ((TextView) StartProgram.find(gurukul, "gurukul_class_info")).getText().toString());
    }

    @Test
    public void manageDevicesInTheDrawerAndOnTheBannerListsThisDevice() throws Exception {
        // The device's id, which its sign-in sends (ANDROID_ID, unset under Robolectric).
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "phone-student3");
        // student3 is granted Manage devices and Subscriptions.
        Activity home = student("student3");
        tapRow(home, R.id.nav_drawer_recycler_view, home.getString(R.string.manageDevices));
        Activity devices = StartProgram.start(shadowOf(home).getNextStartedActivity());
        assertTrue(devices instanceof DeviceListActivity);
        TextView header = (TextView) StartProgram.find(devices, "device_list_header");
        // The header fills only after the device list loads, so the test waits for any text.
        FragmentHost.waitFor(() -> header.length() > 0);
        // Only this device, whose id was set above, is signed in, out of the two allowed.
        assertEquals("Signed in on 1 of 2 devices", header.getText().toString());
        assertTrue(shows(devices, devices.getString(R.string.gu_you_are_on_this_device)));
        // The notification banner offers Manage (not Enable) and opens the same list.
        FragmentHost.layOut(home.getWindow().getDecorView());
        // The action button sits inside the notification banner and is found from there.
        TextView manage = StartProgram.find(home, "notification_banner").findViewById(R.id.action_button);
        assertEquals(home.getString(R.string.manage), manage.getText().toString());
        manage.performClick();
        // Manage on the banner starts the same DeviceListActivity that the drawer row opens.
        assertEquals(DeviceListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void subscriptionsInTheDrawerListTheStudentsSubscriptions() throws Exception {
        Activity home = student("student3");
        tapRow(home, R.id.nav_drawer_recycler_view, home.getString(R.string.subscriptions));
        // Subscriptions first opens the store, which in turn starts the subscriptions screen.
        Activity store = StartProgram.start(shadowOf(home).getNextStartedActivity());
        assertTrue(store instanceof StoreActivity);
        Activity subscriptions = StartProgram.start(shadowOf(store).getNextStartedActivity());
        assertTrue(subscriptions instanceof NextSubscriptionActivity);
        RecyclerView list = subscriptions.findViewById(R.id.rv_next_subscription);
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(list);
            // Waits for one adapter item and one bound child, so the row's name view below exists.
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1;
        });
        assertEquals("Mathematics Class 8 Complete", ((TextView) list.getChildAt(0).findViewById(R.id.tv_subscription_name)).getText().toString());
    }
}
