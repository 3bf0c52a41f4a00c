/*
 * Publishes whether a Wi-Fi or cellular network is present as LiveData of Boolean, and listens
 * only while it has active observers. The init block chooses how by API level: a network callback
 * from API 21, otherwise a broadcast receiver for the connectivity action. onActive posts the
 * current state through updateConnection, then registers that choice, and onInactive unregisters
 * the same one, so their API checks must stay paired. Values go through postValue, so callbacks on
 * background threads still reach observers.
 */
package com.next.nlp.admin.schoolfeed.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData

class ConnectionStateMonitor(context: Context) : LiveData<Boolean>() {
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var mContext: Context
    private var connectivityManager: ConnectivityManager
    /**
     * Set only below API 21, so reading it on newer versions throws
     * UninitializedPropertyAccessException; onInactive touches it only in the matching branch.
     */
    private lateinit var networkReceiver: NetworkReceiver

    /**
     * Holds the monitor through a constructor argument and posts true whenever any network it was
     * registered for becomes available.
     */
    class NetworkCallback(private val mConnectionStateMonitor: ConnectionStateMonitor) : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            mConnectionStateMonitor.postValue(true)
        }
        override fun onLost(network: Network) {
            super.onLost(network)
            // From API 24 the callback follows only the default network, so losing it posts false
            // directly and a replacement default arrives through onAvailable. On API 21–23, losing
            // Wi-Fi while cellular is still up posts true.
            mConnectionStateMonitor.postValue(Build.VERSION.SDK_INT < Build.VERSION_CODES.N && mConnectionStateMonitor.hasOtherNetwork(network))
        }
    }

    init {
        // The cast is non-null, so a missing service throws here rather than later.
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        mContext = context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            networkCallback = NetworkCallback(this)
        } else {
            networkReceiver = NetworkReceiver()
        }
    }

    override fun onActive() {
        super.onActive()
        // Posting the current state first gives new observers a value even if no callback fires
        // right away.
        updateConnection()
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                // Tracks only the system default network, unlike the transport request on API
                // 21–23.
                networkCallback?.let { connectivityManager.registerDefaultNetworkCallback(it) }
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                val builder = NetworkRequest.Builder()
                // Several transport types in one request match any of them. onLost posts false
                // only when no other matched network remains.
                builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                networkCallback?.let { connectivityManager.registerNetworkCallback(builder.build(), it) }
            }
            else -> {
                val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                mContext.registerReceiver(networkReceiver, intentFilter)
            }
        }
    }

    override fun onInactive() {
        super.onInactive()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Both callback branches in onActive registered the same object, so one unregister
            // covers either.
            networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        } else {
            mContext.unregisterReceiver(networkReceiver)
        }
    }

    /**
     * Same checks as ConnectionDetector. When there is no active network nothing is posted and the
     * previous value stays; any exception is printed and also posts nothing.
     */
    fun updateConnection() {
        try {
            if (connectivityManager != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    val ni = connectivityManager.activeNetworkInfo
                    if (ni != null) {
                        postValue(ni!!.isConnected && (ni!!.type == ConnectivityManager.TYPE_WIFI || ni!!.type == ConnectivityManager.TYPE_MOBILE))
                    }
                } else {
                    val n = connectivityManager.activeNetwork
                    if (n != null) {
                        val nc = connectivityManager.getNetworkCapabilities(n)
                        if (nc != null) {
                            postValue(nc!!.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                        } else {
                            postValue(false)
                        }
                    }
                }
            } else {
                postValue(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skips the lost network and counts one whose capabilities are null as absent. Example: Wi-Fi
     * lost while a cellular network is listed gives true.
     */
    private fun hasOtherNetwork(lost: Network): Boolean =
        connectivityManager.allNetworks.any { n ->
            n != lost && connectivityManager.getNetworkCapabilities(n)?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } == true
        }

    /**
     * An inner class so it can call updateConnection. It overrides the base onReceive without
     * calling it, so the shared listener in ConnectivityReceiver is not notified from here.
     */
    inner class NetworkReceiver : ConnectivityReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent?.action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                updateConnection()
            }
        }
    }


}
