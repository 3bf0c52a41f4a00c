/*
 * Holds process-wide network settings in one singleton: server base URLs, timeouts, logging and
 * internet-check switches, a weakly held context and a properties callback. Setters are private,
 * so values change only through the configure and enable methods. RetrofitBuilder reads the base
 * URLs each time it builds, so configure should run before the instances it affects are created.
 */
package mitetec.networklibrary

import android.content.Context

import java.lang.ref.WeakReference

import mitetec.networklibrary.interfaces.NetworkPropertiesFetcher

object NetworkConfiguration {

    var BASEURL_NLP = "https://nlp.company.example/"
        private set

    var BASEURL_LN = "https://learn.company.example/"
        private set

    var BASEURL_TN = "http://192.168.0.9"
        private set

    var BASEURL_JETTY = "https://127.0.0.1:7060/"
        private set

    var TIMEOUT_READ = 60L// for reading values from server
        private set

    var TIMEOUT_WRITE = 150L // for writing values to server
        private set

    var TIMEOUT_CONNECTION = 150L // for establishing the connection to server
        private set

    var ENABLE_HTTP_LOGGING = false
        private set

    var SKIP_INTERNET_CHECK = false
        private set

    /**
     * Held weakly so this object does not keep the context alive; context is null before configure
     * runs or once the context is collected.
     */
    private var weakContext : WeakReference<Context>? = null

    val context : Context?
        get() = weakContext?.get()

    internal var propertiesFetcher : WeakReference<NetworkPropertiesFetcher>? = null

    var appName = ""

    var BROADCAST_ACTION_SESSION_FAILED = ".SESSION_FAILED" // for broadcast receiver






    fun configure(context: Context, appName: String){
        this.weakContext = WeakReference(context)
        this.appName = appName
    }

    fun configureTimeouts(connectionTimeOut: Long, readTimeOut: Long, writeTimeOut: Long){
        TIMEOUT_CONNECTION = connectionTimeOut
        TIMEOUT_READ = readTimeOut
        TIMEOUT_WRITE = writeTimeOut
    }

    /**
     * A null argument leaves that URL unchanged, so callers can override just one of them.
     */
    fun configure(nlpUrl : String? = null, lnUrl : String? = null, tnUrl : String? = null){
        nlpUrl?.also { BASEURL_NLP = it }
        lnUrl?.also { BASEURL_LN = it }
        tnUrl?.also { BASEURL_TN = it }
    }

    fun configurePropertiesCallback(callback: NetworkPropertiesFetcher){
        // The caller must keep its own reference to the callback, or the weak one here may clear.
        propertiesFetcher = WeakReference(callback)
    }

    fun configureJettyUrlWithPort(jettyUrl: String){
        BASEURL_JETTY = jettyUrl
    }

     fun enableHttpLogging(){
        ENABLE_HTTP_LOGGING = true
    }

    fun skipInternetCheck(){
        SKIP_INTERNET_CHECK = true
    }

}
