/*
 * Gathers the networking, local-server, context and preference hooks this module needs into one
 * object, and most members simply forward to RetrofitBuilder, NetworkUtils, LocalServer,
 * ApplicationCommon or SharedPrefUtil. It keeps no state of its own beyond constant keys, and
 * startLocalServer is the only member with branching logic.
 */
package com.mitetec.studentworkspace.dependencies

import android.app.Activity
import android.content.Context
import com.zallatia.LocalServer
import com.zallatia.constants.ConnectionMode
import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.utils.SharedPrefUtil
import mitetec.networklibrary.client.RetrofitBuilder
import mitetec.networklibrary.utils.NetworkUtils
import retrofit2.Retrofit

object ModuleDependencies {
    const val CLOUD_URL_KEY = "cloudURL"
    const val DOMAIN_KEY = "domain"
    const val TO_BE_CACHED_KEY = "toBeCached"


    fun isInternetConnected()= NetworkUtils.isOnline()


    val localRetrofit: Retrofit get() = RetrofitBuilder.getLocalRetrofit()

    fun getRetrofit():Retrofit {
        return RetrofitBuilder.getRetrofit()
    }

    fun getErrorMsg(exception: Exception):String {
        return NetworkUtils.getErrorMsg(exception)
    }

    fun getUrl(uri:String):String {
        return LocalServer.getHttpsFormattedUrl(
            ApplicationCommon.getContext(),
            uri
        )
    }

    fun startLocalServer(activity: Activity?, onLocalServerConnected: (()-> Unit)?){
        // If the server is not running, the callback is handed to LocalServer.start, which decides
        // when it runs; if it is already running, the callback runs right away.
        if(!LocalServer.isRunning()) {
            LocalServer.start(activity,"nlp",
                { onLocalServerConnected?.invoke() });
        }
        else{
            // The bitwise or keeps any mode bits already set and adds CLOUD.
            ConnectionMode.conMode = ConnectionMode.conMode or ConnectionMode.CLOUD
            onLocalServerConnected?.let { it() }

        }
    }
    fun stopLocalServer(){
        LocalServer.stop()
    }

    fun getContext():Context{
        return ApplicationCommon.getInstance().applicationContext
    }


    val baseUrl: String get() = ApplicationUrls.BASEURL_LEARNNEXT

    /**
     * Read from the store NCCourseRepository writes it to (SharedPrefUtil), as ResourceBaseFragment does.
     */
    fun isTeacherLogin() = SharedPrefUtil.getBoolean("NC Teacher Login")

    /**
     * These getters return the same strings as the const keys above.
     */
    val domainKey: String get() = DOMAIN_KEY

    val cloudUrlKey: String get() = CLOUD_URL_KEY

    val toBeCachedKey: String get() = TO_BE_CACHED_KEY

    val staticUrl: String get() = "https://static.edu-portal.example"
}
