/*
 * Checks that the download dialog of the on-demand assets pack does not survive a recreation.
 * ResourcePlayerAssetsProvider shows the dialog in the given fragment manager, and after the
 * activity is recreated the new host must hold no fragment with that tag.
 */
package com.mitetec.resoruceplayer.offlineassets;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kotlin.Triple;

/** The resource player's assets when the app does not bundle them: the on-demand pack's download dialog. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePlayerAssetsProviderTest {

    @Rule
    public StandInBackend backend = new StandInBackend();

    @Test
    public void turningTheScreenWhileThePackDownloadsClosesTheDialog() {
        // The backend is reported online before the provider is asked for the assets.
        StandInBackend.online(true);
        ActivityController<FragmentHost> controller = Robolectric.buildActivity(FragmentHost.class).setup();
        FragmentHost host = controller.get();
        // The availability callback's result is unused, so it returns null. The Triple carries two
        // true flags and the fragment manager the dialog goes into.
        new ResourcePlayerAssetsProvider().availOfflineResourcePlayerAssets(host, available -> null,
                new Triple<>(true, true, host.getSupportFragmentManager()));
        FragmentHost.idle();
        assertNotNull(FragmentHost.tagged(host.getSupportFragmentManager(), "OnDemandAssetsStatusDialog"));

        // recreate() replaces the activity, so the lookup afterwards uses the new host's fragment
        // manager.
        host = controller.recreate().get();
        FragmentHost.idle();
        assertNull(FragmentHost.tagged(host.getSupportFragmentManager(), "OnDemandAssetsStatusDialog"));
    }
}
