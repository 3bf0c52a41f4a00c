/*
 * Answers once whether the device now has a Wi-Fi or cellular connection by reading the active
 * network from the system connectivity service. Below API 23 it checks the legacy network info's
 * connected flag and type; from API 23 it checks the transports of the active network.
 */
package com.next.nlp.admin.schoolfeed.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class ConnectionDetector {
    fun isConnected(context: Context): Boolean {
        var result = false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val ni = cm!!.activeNetworkInfo
            if (ni != null) {
                result =
                    when {
                        ni.isConnected && (ni.type == ConnectivityManager.TYPE_WIFI || ni.type == ConnectivityManager.TYPE_MOBILE) -> {
                            true
                        }
                        else -> {
                            false
                        }
                    }
            }
        } else {
            val n = cm!!.activeNetwork
            if (n != null) {
                val nc = cm.getNetworkCapabilities(n)
                // A null capabilities object yields false, as does any active network with neither
                // transport, such as Ethernet.
                result = (nc == null).not() && (nc!!.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            }
        }
        return result
    }
}
