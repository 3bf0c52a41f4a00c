package com.mitetec.studentworkspace.dependencies

import android.app.Activity
import android.content.Context
import com.zallatia.LocalServer
import com.zallatia.constants.ConnectionMode
import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.sharedpreference.SharedPreferences
import mitetec.networklibrary.client.RetrofitBuilder
import mitetec.networklibrary.utils.NetworkUtils
import retrofit2.Retrofit

object ModuleDependencies {
    const val CLOUD_URL_KEY = "cloudURL"
    const val DOMAIN_KEY = "domain"
    const val TO_BE_CACHED_KEY = "toBeCached"


    fun isInternetConnected()= NetworkUtils.isOnline()


    fun getLocalRetrofit():Retrofit {
        return RetrofitBuilder.getLocalRetrofit()
    }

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

    /**
     * If the server is already running, the callback runs at once. Otherwise it runs only when
     * LocalServer.start reports the connection.
     */
    fun startLocalServer(activity: Activity?, onLocalServerConnected: (()-> Unit)?){
        if(!LocalServer.isRunning()) {
            LocalServer.start(activity,"nlp",
                { onLocalServerConnected?.invoke() });
        }
        else{
            // The bitwise or adds the CLOUD flag and keeps any mode bits already set.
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


    fun getBaseUrl(): String = ApplicationUrls.BASEURL_LEARNNEXT

    /**
     * This reads the login-specific store. A missing key reads as false.
     */
    fun isTeacherLogin()= getSharedPrefBoolean("NC Teacher Login", true)

    /**
     * By default this reads the GLOBAL store. Passing true switches it to the per-login store.
     */
    private fun getSharedPrefBoolean(key: String?, isUserSpecific: Boolean = false): Boolean {
        return SharedPreferences.getBoolean(key, false, if (isUserSpecific) SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC else SharedPreferences.SharedPrefMode.GLOBAL)
    }

    fun getDomainKey():String = DOMAIN_KEY

    fun getCloudUrlKey() = CLOUD_URL_KEY

    fun getToBeCachedKey() = TO_BE_CACHED_KEY

    fun getStaticUrl():String = "https://static.edu-portal.example"
}
