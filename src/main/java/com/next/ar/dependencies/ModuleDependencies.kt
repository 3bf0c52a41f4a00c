package com.next.ar.dependencies

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.next.ar.R
import com.next.ar.model.ARAsset
import com.next.common.enums.ResourceGroupType
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.SharedPrefUtil
import com.zallatia.util.FileUtil
import mitetec.networklibrary.utils.NetworkUtils
import retrofit2.Retrofit
import java.io.File
import com.mitetec.studentworkspace.dependencies.ModuleDependencies as WorkspaceDependencies

/**
 * What the AR module takes from the app: the workspace's local server, URLs and keys
 * ([WorkspaceDependencies]), the signed-in token, files the local server saved, preferences and
 * opening a linked resource.
 */
object ModuleDependencies {

    val retrofit: Retrofit get() = WorkspaceDependencies.localRetrofit

    val baseUrl: String get() = WorkspaceDependencies.baseUrl

    val staticUrl: String get() = WorkspaceDependencies.staticUrl

    val domainKey: String get() = WorkspaceDependencies.domainKey

    val cloudUrlKey: String get() = WorkspaceDependencies.cloudUrlKey

    val toBeCachedKey: String get() = WorkspaceDependencies.toBeCachedKey

    val authToken: String get() = SharedPreferences.getString(SharedPrefKeys.B2C_ACCESS_TOKEN)

    fun getUrl(uri: String): String = WorkspaceDependencies.getUrl(uri)

    fun startLocalServer(activity: Activity?, onConnected: () -> Unit) =
        WorkspaceDependencies.startLocalServer(activity, onConnected)

    fun stopLocalServer() = WorkspaceDependencies.stopLocalServer()

    fun isConnected(): Boolean = WorkspaceDependencies.isInternetConnected()

    fun getErrorMsg(exception: Exception): String = NetworkUtils.getErrorMsg(exception)

    /** A file the local server saved under the app's files folder. */
    fun getLocalFile(path: String): File = FileUtil.getFileFromFileDir(path)

    /** A file unzipped into the app's cache folder. */
    fun getCacheFile(path: String): File? = FileUtil.getFileFromCacheDir(path)

    fun unZip(zipFilePath: String, destinationDirectory: String): Boolean =
        FileUtil.unZipFileIntoCacheDir(zipFilePath, destinationDirectory)

    fun getSharedPrefInt(key: String): Int = SharedPrefUtil.getLong(key).toInt()

    fun storeSharedPrefInt(key: String, value: Int) = SharedPrefUtil.storeLong(key, value.toLong())

    fun storeSharedPrefBoolean(key: String, value: Boolean) = SharedPrefUtil.storeBoolean(key, value)

    /** The resource group of a type name (its label or its constant name); OTHERS when none matches. */
    fun getResourceGroupType(typeName: String?): ResourceGroupType =
        ResourceGroupType.values().firstOrNull {
            it.value.equals(typeName, true) || it.name.equals(typeName, true)
        } ?: ResourceGroupType.OTHERS

    @Suppress("UNUSED_PARAMETER")
    fun getResourcePlaceHolder(typeName: String?): Int = R.drawable.ar_resource_placeholder

    /** Opens the resource an AR target links to at its URL ("//host/path" is served over https). */
    fun openResourcePlayer(activity: Activity?, asset: ARAsset) {
        val url = asset.url ?: asset.resourceDependency?.assets?.firstOrNull()?.url ?: return
        activity?.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(if (url.startsWith("//")) "https:$url" else url))
        )
    }
}
