package com.next.nlp.nghome;

import static com.next.testing.FragmentHost.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.next.common.ApplicationCommon;
import com.next.nlp.nghome.view.NGHomeActivity;
import com.next.testing.ProductRunner;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The Next Gurukul home: the learner signed in at NG's start lands on it, with its cards and Gurukul corners. */
@RunWith(ProductRunner.class)
@ProductRunner.Product(ProductRunner.NG)
public class NGHomeActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    /** The product is read from the package name through ApplicationCommon.context, as the NG build has it. */
    public static void asProduct(String packageName) {
        Context app = RuntimeEnvironment.getApplication();
        ApplicationCommon.context = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }

    /** Lets the screen's loads finish (up to 10 s) and gives the items of the shown list. */
    public static int itemsOnceLoaded(Activity activity, String listId) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) StartProgram.find(activity, listId);
        for (int i = 0; i < 100 && (list.getVisibility() != View.VISIBLE || list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        return list.isShown() && list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
    }

    /** The board and class line of the drawer's header. */
    public static String drawerBoardAndClass(Activity home) {
        View drawer = StartProgram.find(home, "nav_drawer_layout");
        return ((TextView) drawer.findViewById(home.getResources().getIdentifier("tv_header_user_board_class", "id", home.getPackageName()))).getText().toString();
    }

    /** Taps the row of a list that shows the text (the list laid out first). */
    public static void tapRow(Activity activity, String listId, String text) throws Exception {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) StartProgram.find(activity, listId);
        com.next.testing.FragmentHost.waitFor(() -> {
            com.next.testing.FragmentHost.layOut(list);
            return shows(list, text);
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) {
                View target = clickable(row);
                target.performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** NG's sign-in of learner1's known mobile opens learner1's session and the NG home. */
    @Test
    public void theHomeShowsTheCardsAndTheGurukulCorners() throws Exception {
        Activity home = StartProgram.startProduct("9000000004");
        assertTrue(home instanceof NGHomeActivity);
        assertEquals("Kiran", ApplicationCommon.getInstance().getB2CLoginResult().getProfileDetails().getFirstName());
        assertEquals("CBSE | 7", drawerBoardAndClass(home));
        assertEquals(View.VISIBLE, StartProgram.find(home, "nav_drawer_layout").findViewById(home.getResources().getIdentifier("lyt_ng_home_page_header", "id", home.getPackageName())).getVisibility());
        // The cards of the NG app properties and the three Gurukul corners are in their lists.
        assertEquals(2, itemsOnceLoaded(home, "rv_ng_home_cards"));
        assertEquals(3, itemsOnceLoaded(home, "rv_ng_corners"));
        assertTrue(shows(home.getWindow().getDecorView(), "Welcome"));
    }

    /** The drawer's FAQ, Contact support and Privacy policy open the NG props' pages. */
    @Test
    public void theDrawersHelpItemsOpenTheirPages() throws Exception {
        Activity home = StartProgram.startProduct("9000000004");
        String[][] items = {{"faqSidenav", "https://support.school-erp.example/ng/faq"},
                {"contactSupport", "https://support.school-erp.example/ng/contact"},
                {"privacyPolicy", "https://school-erp.example/ng/privacy"}};
        for (String[] item : items) {
            tapRow(home, "nav_drawer_recycler_view", home.getString(home.getResources().getIdentifier(item[0], "string", home.getPackageName())));
            com.next.testing.FragmentHost.waitFor(() -> {
                Intent page = shadowOf(home).peekNextStartedActivity();
                return page != null && page.getData() != null;
            });
            assertEquals(item[1], shadowOf(home).getNextStartedActivity().getData().toString());
        }
    }

    /** Manage devices, from the drawer, lists the device NG's sign-in was made on beside the one seeded. */
    @Test
    public void manageDevicesListsTheDeviceOfTheSignIn() throws Exception {
        // The device's id, which its sign-in sends (ANDROID_ID, unset under Robolectric).
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "phone-learner1");
        Activity home = StartProgram.startProduct("9000000004");
        tapRow(home, "nav_drawer_recycler_view", home.getString(home.getResources().getIdentifier("manageDevices", "string", home.getPackageName())));
        Activity devices = StartProgram.start(shadowOf(home).getNextStartedActivity());
        TextView header = (TextView) StartProgram.find(devices, "device_list_header");
        com.next.testing.FragmentHost.waitFor(() -> header.length() > 0);
        assertEquals("Signed in on 2 of 2 devices", header.getText().toString());
        View list = StartProgram.find(devices, "device_list");
        com.next.testing.FragmentHost.layOut(list);
        assertTrue(shows(list, devices.getString(devices.getResources().getIdentifier("gu_you_are_on_this_device", "string", devices.getPackageName()))));
    }
}
