package com.next.activation.dependencies

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.next.common.ApplicationCommon
import com.next.common.enums.AppProductType
import com.next.common.localization.LocalizationManager
import java.util.Locale
import mitetec.networklibrary.client.RetrofitBuilder
import mitetec.networklibrary.utils.NetworkUtils
import retrofit2.Retrofit

/**
 * What the activation module takes from the app: context, the product's Retrofit, connectivity,
 * the signed-in profile and error texts.
 */
object ModuleDependencies {

    val appContext: Context
        get() = ApplicationCommon.getContext()

    /** NLP talks to the school server, the personal-account products to the LN server. */
    val retrofit: Retrofit
        get() = when (AppProductType.getProductType()) {
            AppProductType.NLP -> RetrofitBuilder.getRetrofit()
            AppProductType.NC, AppProductType.LN_PLUS, AppProductType.NG -> RetrofitBuilder.getLNRetrofit()
        }

    val isOnline: Boolean
        get() = NetworkUtils.isOnline(appContext)

    fun getUserProfileId(): String =
        ApplicationCommon.getInstance().productLoginResult?.profileDetails?.userProfileId ?: ""

    /** Plays a video at [url] in an app that can show it. */
    fun playResourceByUrl(activity: Activity?, url: String) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/mp4")
        try {
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    fun getErrorMsg(exception: Exception): String = NetworkUtils.getErrorMsg(exception)

    /** A 16-bit hash of [value] (the device id) for the activation request code. */
    fun getHashForString(value: String?): Int {
        val h = value?.hashCode() ?: 0
        return (h xor (h ushr 16)) and 0xFFFF
    }

    fun getLocaleForDateFormat(): Locale = LocalizationManager.getLocaleForDateFormat()
}
