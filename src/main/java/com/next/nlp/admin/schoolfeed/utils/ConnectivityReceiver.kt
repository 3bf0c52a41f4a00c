/*
 * On each broadcast, works out whether a connected Wi-Fi or cellular network exists and passes the
 * result to one listener held in the companion object. That listener is shared by the whole
 * process: setting it replaces the earlier one, and broadcasts that arrive while it is null are
 * dropped. The intent's action is not checked.
 */
package com.next.nlp.admin.schoolfeed.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

open class ConnectivityReceiver : BroadcastReceiver() {
    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (connectivityReceiverListener != null) (connectivityReceiverListener as ConnectivityReceiverListener).onNetworkConnectionChanged(
                isConnectedOrConnecting(context)
        )
    }

    /**
     * Below API 23 only isConnected counts, so a network still connecting yields false.
     */
    private fun isConnectedOrConnecting(context: Context): Boolean {
        var result = false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val ni = cm!!.activeNetworkInfo
            if (ni != null) {
                result = (ni.isConnected && (ni.type == ConnectivityManager.TYPE_WIFI
                        || ni.type == ConnectivityManager.TYPE_MOBILE))
            }
        } else {
            val n = cm!!.activeNetwork
            if (n != null) {
                val nc = cm.getNetworkCapabilities(n)
                result = (nc == null).not() && (nc!!.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            }
        }
        return result
    }

    companion object {
        /**
         * Nothing in this class clears it, so whoever sets it must reset it to null.
         */
        var connectivityReceiverListener: ConnectivityReceiverListener? = null
    }
}
