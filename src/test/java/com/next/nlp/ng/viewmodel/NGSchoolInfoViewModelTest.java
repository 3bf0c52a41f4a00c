/*
 * Tests NGSchoolInfoViewModel's school search and state lists against StandInBackend, calling the
 * suspend getSchoolList from Java through runBlocking. Before each test the device is made to look
 * online on Wi-Fi, and ApplicationCommon.context is set to the application wrapped with an
 * overridden package name. The offline case then turns the backend off and expects the no-internet
 * message instead of a result.
 */
package com.next.nlp.ng.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.next.authentication.model.SchoolListModel;
import com.next.authentication.model.SchoolModel;
import com.next.common.ApplicationCommon;
import com.next.nlp.registration.model.CountryCode;
import com.next.nlp.registration.model.StateModel;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** NG sign-up, school step: the school search asks the server within the chosen state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NGSchoolInfoViewModelTest {

    /**
     * Serves the school and state lists both tests ask for.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    @Before
    public void nextGurukulApp() {
        Context app = RuntimeEnvironment.getApplication();
        // The app's connectivity check also asks for a transport: the device is on Wi-Fi.
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Internet capability plus a Wi-Fi transport, attached to the active network, so the app's
        // connectivity check sees a usable connection.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        // Only the package name is overridden; every other call goes to the application.
        ApplicationCommon.context = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.learnnext.nextgurukul";
            }
        };
    }

    /**
     * Runs the suspend call to completion on the test thread, with the lambda passing Kotlin's
     * continuation to getSchoolList. The country is fixed to India and the last argument is null.
     * A checked failure is rethrown as an IllegalStateException, and the offline case reads the
     * original message from its cause.
     */
    private SchoolListModel search(NGSchoolInfoViewModel viewModel, String text, String state) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> {
                    try {
                        return viewModel.getSchoolList(text, "India", state, null, continuation);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                });
    }

    @Test
    public void schoolsMatchTheTypedNameWithinTheChosenStateAndOfflineGivesTheNoInternetMessage() throws Exception {
        NGSchoolInfoViewModel viewModel = new NGSchoolInfoViewModel();

        // "green" within Karnataka matches one school. Its full address joins street, city, state
        // and pin code.
        SchoolListModel found = search(viewModel, "green", "Karnataka");
        assertEquals(1, found.getList().size());
        SchoolModel school = found.getList().get(0);
        assertEquals("Green Valley School", school.getName());
        assertEquals("12 Lake Road, Bengaluru, Karnataka, 560001", school.getFullAddress());

        // Maharashtra also has one "green" match and no "hill" match.
        assertEquals(1, search(viewModel, "green", "Maharashtra").getList().size());
        assertTrue(search(viewModel, "hill", "Maharashtra").getList().isEmpty());

        // online is called on the class, not on the rule instance, to take the backend offline.
        StandInBackend.online(false);
        try {
            search(viewModel, "green", "Karnataka");
            // Reaching this line means the search returned while offline.
            fail("no request may go out offline");
        } catch (IllegalStateException e) {
            // The failure carries the app's no_internet_msg string.
            assertEquals(RuntimeEnvironment.getApplication().getString(com.next.common.R.string.no_internet_msg), e.getCause().getMessage());
        }
    }

    /** Another country picked after the first: its own states are listed, not the first country's. */
    @Test
    public void anotherCountryListsItsOwnStates() throws Exception {
        // One view model serves both countries, so the second call must replace the first
        // country's states rather than add to them.
        NGSchoolInfoViewModel viewModel = new NGSchoolInfoViewModel();
        assertEquals("[Karnataka, Maharashtra]", statesOf(viewModel, new CountryCode(101, "+91", "IN", "India", true)));
        assertEquals("[Texas]", statesOf(viewModel, new CountryCode(231, "+1", "US", "United States", true)));
    }

    private static String statesOf(NGSchoolInfoViewModel viewModel, CountryCode country) throws Exception {
        // observeForever starts the load, and its first non-null value marks it done. The
        // no-argument getStates() then reads the list the view model holds.
        AtomicReference<Object> loaded = new AtomicReference<>();
        viewModel.getStates(country, null).observeForever(loaded::set);
        FragmentHost.waitFor(() -> loaded.get() != null);
        List<String> names = new ArrayList<>();
        for (StateModel state : viewModel.getStates()) names.add(state.getName());
        return names.toString();
    }
}
