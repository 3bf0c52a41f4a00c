/*
 * Runs LearnNext+ from its start, signed in, and opens the home's Friends tab to check the pending
 * requests and friends lists. It then searches the phone's contacts and sends a friend request by
 * tapping a match. A contacts provider is registered before each test so the app's contact queries
 * return two fixed rows. The server's state is checked or seeded with raw HTTP calls under the LN
 * base URL through post and get.
 */
package com.mitetec.social.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.R;
import com.mitetec.quizzer.QuizTestSupport;
import com.next.testing.ProductRunner;
import com.next.testing.StartProgram;

import org.junit.Before;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Friends as the LearnNext+ home's Friends tab opens them: requests, friends, and a request to a contact. */
@RunWith(ProductRunner.class)
@ProductRunner.Product(ProductRunner.LEARNNEXT_PLUS)
public class SocialActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    /** The phone's address book. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // MatrixCursor needs each row to have one value per projected column. These rows give
            // a name then a number, so the app must ask for exactly those two columns, in that
            // order.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Meena Iyer", "98765 00004"});
            cursor.addRow(new Object[]{"Ravi Kumar", "98765 00003"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void contacts() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new Contacts());
    }

    @Test
    public void showsRequestsAndFriendsAndSendsARequestToAContactFoundByName() throws Exception {
        // learner1, signed in at LearnNext+'s start with a sign-in that grants Friends, opens the home's Friends tab.
        Activity home = StartProgram.startProduct("9000000004");
        SocialActivity activity = StartProgram.tapTab(home, home.getString(com.next.nlp.R.string.app_friends));
        RecyclerView requests = activity.findViewById(R.id.widget_friend_requests).findViewById(R.id.rv_friends);
        RecyclerView friends = activity.findViewById(R.id.widget_my_friends).findViewById(R.id.rv_friends);
        RecyclerView contacts = activity.findViewById(R.id.rv_contacts);
        // Both lists fill in the background, so the test waits until each has an adapter before
        // reading names.
        QuizTestSupport.waitFor(() -> requests.getAdapter() != null && friends.getAdapter() != null);
        assertEquals("Ravi Kumar", nameAt(requests, 0));
        assertEquals("Asha Menon", nameAt(friends, 0));

        ((EditText) activity.findViewById(R.id.et_search_contact)).setText("meena");
        QuizTestSupport.waitFor(() -> contacts.getAdapter().getItemCount() == 1);
        layout(contacts);
        TextView mobile = contacts.getChildAt(0).findViewById(R.id.tv_mobile);
        // The stored number contains a space; the list shows it with the space removed.
        assertEquals("9876500004", mobile.getText().toString());
        contacts.getChildAt(0).findViewById(R.id.lyt_main).performClick();
        QuizTestSupport.waitFor(() -> "Friend request sent to Meena Iyer".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // Meena (804) now has Kiran's (801) request waiting.
        String waiting = get("nlp/nlp/v1/b2c/social/804/friends?status=PENDING&pageNumber=1&pageSize=10");
        assertTrue(waiting, waiting.contains("\"userProfileId\":801"));
    }

    @Test
    public void seeAllShowsEveryRequestWhenMoreWaitThanAPageShows() throws Exception {
        // Meena (804) asks Kiran (801) ten times: with Ravi's, eleven requests wait; a page shows ten.
        for (int i = 0; i < 10; i++) post("nlp/nlp/v1/b2c/social/804/friends", "{\"mobileNumber\":\"9876500001\"}");
        Activity home = StartProgram.startProduct("9000000004");
        SocialActivity activity = StartProgram.tapTab(home, home.getString(com.next.nlp.R.string.app_friends));
        android.view.View widget = activity.findViewById(R.id.widget_friend_requests);
        RecyclerView requests = widget.findViewById(R.id.rv_friends);
        QuizTestSupport.waitFor(() -> requests.getAdapter() != null);
        assertEquals(10, requests.getAdapter().getItemCount());

        // View all loads past the first page, so the same adapter grows from ten to eleven.
        widget.findViewById(R.id.tv_friends_view_all).performClick();
        QuizTestSupport.waitFor(() -> requests.getAdapter().getItemCount() == 11);
    }

    /**
     * Measures and lays out the list so item views are attached and getChildAt can return them.
     */
    private static void layout(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Reads the item's second child as the name TextView, so it depends on the item layout's child
     * order.
     */
    private static String nameAt(RecyclerView list, int position) {
        layout(list);
        android.view.ViewGroup item = (android.view.ViewGroup) list.getChildAt(position);
        return ((TextView) item.getChildAt(1)).getText().toString();
    }

    /**
     * Sends the JSON body with POST and fails unless the server answers 200.
     */
    private static void post(String path, String json) throws Exception {
        java.net.HttpURLConnection call = (java.net.HttpURLConnection) new URL(
                mitetec.networklibrary.NetworkConfiguration.INSTANCE.getBASEURL_LN() + path).openConnection();
        call.setRequestMethod("POST");
        call.setDoOutput(true);
        call.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, call.getResponseCode());
    }

    /**
     * Reads the whole response body as UTF-8 text.
     */
    private static String get(String path) throws Exception {
        try (InputStream in = new URL(mitetec.networklibrary.NetworkConfiguration.INSTANCE.getBASEURL_LN() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
