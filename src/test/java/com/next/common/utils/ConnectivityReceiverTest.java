/*
 * Uses Robolectric's shadow ConnectivityManager to change the active network, then checks
 * ConnectivityReceiver.isConnected, NetworkUtils.isOnline and the listener call made by onReceive.
 * Robolectric's default network counts as connected; a network whose only transport is Bluetooth
 * does not.
 */
package com.next.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.next.common.ApplicationCommon;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Screens ask isConnected() before each call; a change of network reaches the registered screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConnectivityReceiverTest {

    /**
     * The same system service the code under test gets from the application, so changes made on
     * its shadow are what that code sees.
     */
    private ConnectivityManager cm;

    @Before
    public void setUp() {
        // Set before each test so the receiver's static checks have the application to work with.
        ApplicationCommon.context = RuntimeEnvironment.getApplication();
        cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Test
    public void connectedOnlyWithAnActiveWifiCellularOrEthernetNetwork() {
        // Robolectric's default active network is connected, so this passes with no set-up.
        assertTrue(ConnectivityReceiver.isConnected());

        // New capabilities start with no transport, and only Bluetooth is added.
        NetworkCapabilities bluetoothOnly = ShadowNetworkCapabilities.newInstance();
        shadowOf(bluetoothOnly).addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH);
        // Replaces the capabilities of the network that is currently active.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), bluetoothOnly);
        assertFalse(ConnectivityReceiver.isConnected());

        // From here on there is no active network info at all.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(NetworkUtils.isOnline(null));
    }

    @Test
    public void networkChangeIsPassedToTheListener() {
        List<Boolean> changes = new ArrayList<>();
        // Registered through a static setter, so the list receives calls from whichever receiver
        // instance handles the broadcast.
        ConnectivityReceiver.setConnectivityReceiverListener(changes::add);
        shadowOf(cm).setActiveNetworkInfo(null);

        // onReceive is called directly, the way the system would deliver the connectivity
        // broadcast.
        new ConnectivityReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        // Exactly one call, and it reports the device as not connected.
        assertEquals(1, changes.size());
        assertFalse(changes.get(0));
    }
}
