/*
 * Loads the app properties and keeps them in memory, fetching them from a static URL chosen by
 * product type and environment and mirroring them to props.json in the app's files directory. The
 * suspend fetchAppProps is the core: it returns the in-memory copy if there is one, reads the file
 * when offline, and otherwise downloads, saves and falls back to the file on error. The callback
 * overload runs it on the IO dispatcher. getNetworkProps and the domain getters read the same
 * shared appProps.
 */
package com.next.common.repositories

import com.google.gson.Gson
import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.R
import com.next.common.analytics.AppAnalytics
import com.next.common.api_services.AppPropsApiService
import com.next.common.enums.AppProductType
import com.next.common.model.bo.AppProps
import com.next.common.utils.ConnectivityReceiver
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mitetec.networklibrary.client.RetrofitBuilder
import mitetec.networklibrary.interfaces.NetworkProperties
import mitetec.networklibrary.interfaces.NetworkPropertiesFetcher

object AppPropsRepository : NetworkPropertiesFetcher {

    /**
     * Shared cache set by both the network and the file path; once non-null, fetchAppProps never
     * asks the network again.
     */
    private var appProps: AppProps? = null

    /**
     * Chosen once, when the object is first initialised: NLP uses RetrofitBuilder.retrofit and the
     * other three product types use LNRetrofit.
     */
    private val appPropsApiService =
        when(AppProductType.productType){
            AppProductType.NLP -> {
                RetrofitBuilder.retrofit.create(AppPropsApiService::class.java)
            }
            AppProductType.NC,AppProductType.NG,AppProductType.LN_PLUS -> {
                RetrofitBuilder.LNRetrofit.create(AppPropsApiService::class.java)
            }
        }

    fun storedProperties(): AppProps? = appProps

    /**
     * These getters never trigger a fetch; they return "" until appProps has been loaded.
     */
    val encryptedContentDomain
        get() = appProps?.domainConfig?.encryptedContent?.domain ?: ""

    val encryptedContentPrefix
        get() = appProps?.domainConfig?.encryptedContent?.prefix ?: ""

    val drmPublishDomain
        get() = appProps?.domainConfig?.drmContent?.domain ?: ""

    val drmPublishPrefix
        get() = appProps?.domainConfig?.drmContent?.prefix ?: ""

    suspend fun fetchAppProps(): AppProps? {
        if (appProps != null) {
            return appProps
        } else if (!ConnectivityReceiver.isConnected()) {
            // If the file is missing or unreadable, this branch throws instead of returning null.
            return serveFromLocal()
                ?: throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        } else {
            return try {
                appProps = appPropsApiService.getAppProps(constructPropsUrl())
                storePropertiesInFile(appProps!!)
                appProps
            } catch (_: Exception) {
                serveFromLocal()
            }
        }
    }

    fun fetchAppProps(callback: (AppProps?) -> Unit) {
        // A new scope is made per call, so the callback runs on an IO thread, not the main thread;
        // the offline exception becomes null.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                callback(fetchAppProps())
            } catch (_: Exception) {
                callback(null)
            }
        }
    }

    private fun serveFromLocal(): AppProps? {
        // Overwrites the cache even when the read gives null.
        appProps = readPropertiesFromFile()
        return appProps
    }

    /**
     * The old file is deleted before writing; a write failure is printed and swallowed, which can
     * leave no file at all.
     */
    private fun storePropertiesInFile(props: AppProps) {
        val path: String =
            ApplicationCommon.getInstance().applicationContext.filesDir.path
        val file = File(path, "props.json")

        // Check if the file exists and delete it
        if (file.exists()) {
            file.delete()
        }

        try {
            val gson = Gson()
            val propsJson: String = gson.toJson(props)
            println("Storing props: $propsJson")
            val writer = FileWriter(file)
            val bw = BufferedWriter(writer)
            bw.write(propsJson)
            bw.close()

        } catch (e: Exception) {
            println(e)
        }
    }


    private fun readPropertiesFromFile(): AppProps? {
        // Reads the same props.json name in filesDir that storePropertiesInFile writes.
        val path = ApplicationCommon.getContext().filesDir.path
        val file = File(path, "props.json")

        if (file.exists()) {
            try {
                val reader = FileReader(file)
                val bufferedReader = BufferedReader(reader)
                val stringBuilder = StringBuilder()

                var line: String? = bufferedReader.readLine()

                while (line != null) {
                    stringBuilder.append(line).append("\n")
                    line = bufferedReader.readLine()
                }

                bufferedReader.close()

                val fileContent = stringBuilder.toString()
                val gson = Gson()

                // A parse or IO exception is caught below and gives null.
                return gson.fromJson(fileContent, AppProps::class.java)

            } catch (e: Exception) {
                println(e)
            }
        }
        return null
    }

    /**
     * For example, NC on prod gives BASEURL_STATIC + "/nextcurriculum/props.json"; NLP and LN_PLUS
     * both use "/nlp-app/", and non-prod uses "props-qa.json".
     */
    override fun constructPropsUrl(): String {
        return ApplicationUrls.BASEURL_STATIC + (if(AppProductType.productType==AppProductType.NC) {
                                                "/nextcurriculum/"
                                            } else if(AppProductType.productType==AppProductType.NG) {
                                                "/nextgurukul/"
                                            } else {
                                                "/nlp-app/"
                                            })  + (if(AppAnalytics.isPointingToProd()) {
                                                        "props.json"
                                                    } else {
                                                        "props-qa.json"
                                                   })
    }


    /**
     * An exception thrown by fetchAppProps (offline with no file) is not caught here and reaches
     * the caller.
     */
    override suspend fun getNetworkProps(): List<NetworkProperties> {
        val appProps = fetchAppProps()
        val domainConfig = appProps?.domainConfig
        val encryptedContentProps = domainConfig?.encryptedContent
        val drmContentProps = domainConfig?.drmContent
        val networkPropertiesList = mutableListOf<NetworkProperties>()
        // An entry is added only when domain, cookieName and the shared cookieDomain are all
        // non-null; a missing prefix becomes "", so the list holds zero to two entries, encrypted
        // content first.
        if(encryptedContentProps?.domain!=null && encryptedContentProps.cookieName!=null&&domainConfig?.cookieDomain!=null) {
            networkPropertiesList.add(
                NetworkProperties(encryptedContentProps.domain, encryptedContentProps.prefix ?: "", domainConfig.cookieDomain,encryptedContentProps.cookieName)
            )
        }
        if(drmContentProps?.domain!=null && drmContentProps.cookieName!=null&& domainConfig?.cookieDomain!=null){
            networkPropertiesList.add(
                NetworkProperties(drmContentProps.domain, drmContentProps.prefix ?: "",domainConfig.cookieDomain, drmContentProps.cookieName)
            )
        }
        return networkPropertiesList
    }
}
