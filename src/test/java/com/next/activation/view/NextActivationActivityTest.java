/*
 * Runs under ProductRunner for the NC product, signs in through a shared helper and opens
 * activation from the home's drawer. Submitting a key loads the activated courses into a list on
 * the same screen. The test then posts the same key straight to the backend to see it refused, and
 * reopens the subscriptions from the drawer to find the product among them. The home activity is
 * reused for both drawer taps, and each screen is started from the intent the tap recorded.
 */
package com.next.activation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.quizzer.QuizTestSupport;
import com.mitetec.studentworkspace.nc.chapter.view.NCChapterActivityTest;
import com.next.nlp.nlphome.NLPHomeActivityTest;
import com.next.testing.StartProgram;
import com.next.R;

import com.next.testing.ProductRunner;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import mitetec.networklibrary.NetworkConfiguration;

/** Product activation from the NC home's drawer: a key from the backend's data activates its courses once, and its product joins the subscriptions. */
@RunWith(ProductRunner.class)
@ProductRunner.Product(ProductRunner.NC)
public class NextActivationActivityTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void aKnownKeyShowsTheActivatedCoursesAndIsThenUsedUp() throws Exception {
        Activity home = NCChapterActivityTest.signedInHome();
        // The drawer row is matched by its label string resource, so the test follows any change
        // to that text.
        NLPHomeActivityTest.tapRow(home, R.id.nav_drawer_recycler_view, home.getString(R.string.next_activation_activation_label));
        Activity activity = StartProgram.start(Shadows.shadowOf(home).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.et_activation_key)).setText("NEXTBOOK2024");
        activity.findViewById(R.id.tv_submit).performClick();
        // The product list appears only after the server replies, so the test polls for it.
        QuizTestSupport.waitFor(() -> activity.findViewById(R.id.rv_products) != null);
        RecyclerView courses = activity.findViewById(R.id.rv_products);
        // Measuring and laying out by hand at a phone-sized 1080 by 1920 creates the rows that
        // getChildAt reads; the adapter count needs no layout.
        courses.measure(1080, 1920);
        courses.layout(0, 0, 1080, 1920);
        assertEquals(2, courses.getAdapter().getItemCount());
        assertEquals("Mathematics 10", ((TextView) courses.getChildAt(0).findViewById(R.id.tv_course_name)).getText().toString());
        String description = ((TextView) activity.findViewById(R.id.tv_description)).getText().toString();
        // The description is passed as the message so a failure shows the text that was on screen.
        assertTrue(description, description.contains("Mathematics Workbook 10"));

        // The backend keeps the key as used by this student, and the product joins the subscriptions.
        assertTrue(activate("NEXTBOOK2024").contains("\"code\":\"409\""));
        NLPHomeActivityTest.tapRow(home, R.id.nav_drawer_recycler_view, home.getString(R.string.next_subscription_label));
        Activity subscriptions = StartProgram.start(Shadows.shadowOf(home).getNextStartedActivity());
        RecyclerView list = subscriptions.findViewById(R.id.rv_next_subscription);
        // Three subscriptions are expected once the new product joins; it is the third row.
        QuizTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Mathematics Workbook 10", ((TextView) list.getChildAt(2).findViewById(R.id.tv_subscription_name)).getText().toString());
    }

    /**
     * Posts an activation request to the backend without the app, with requesting user 502 fixed
     * in the JSON body and the key joined in unescaped, so a key holding a quote would break the
     * JSON; returns the response body.
     */
    private static String activate(String key) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(NetworkConfiguration.INSTANCE.getBASEURL_NLP()
                + "EStoreService/EStoreService/orders/activate-product").openConnection();
        connection.setRequestMethod("POST");
        // setDoOutput must come before getOutputStream, which otherwise throws.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"productKey\":\"" + key + "\",\"requestingUser\":\"502\"}").getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
