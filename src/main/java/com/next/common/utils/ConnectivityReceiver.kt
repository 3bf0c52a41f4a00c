package com.next.common.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.next.common.ApplicationCommon

/**
 * Tells the one registered listener when connectivity changes; [isConnected] answers at any time
 * for the application's context.
 */
class ConnectivityReceiver : BroadcastReceiver() {

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        connectivityReceiverListener?.onNetworkConnectionChanged(NetworkUtils.isOnline(context))
    }

    companion object {
        /** Shared by every receiver; setting it replaces the previous listener. */
        @JvmStatic
        var connectivityReceiverListener: ConnectivityReceiverListener? = null

        @JvmStatic
        fun isConnected(): Boolean = NetworkUtils.isOnline(ApplicationCommon.getContext())
    }
}
