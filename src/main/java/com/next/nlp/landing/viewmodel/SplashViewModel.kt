/*
 * Runs the splash screen's startup checks: a version check against a server version list, plus
 * LiveData wrappers for auto-login and switching to a B2C account. doVersionCheck fetches the XML
 * list on an IO coroutine and hands the body to parseVersionResponse on the main thread. That
 * method fills the version fields and calls checkLocalAppVersion, which compares the result with
 * BuildConfig.VERSION_CODE. The popup title and message fields are set before showUpdatePopUp is
 * called. Otherwise the check ends by calling proceed on the VersionUpadateListener.
 */
package com.next.nlp.landing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.next.authentication.PersonalAccountAuthentication
import com.next.authentication.model.SessionExpiredException
import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.analytics.AppAnalytics
import com.next.common.enums.AppProductType
import com.next.common.model.bo.AppProps
import com.next.common.model.bo.LoginResult
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ChatUtils
import com.next.common.utils.DateUtils
import com.next.common.utils.GlobalSharedPrefUtil
import com.next.common.utils.SharedPrefUtil
import com.next.nlp.ApplicationGlobal
import com.next.nlp.BuildConfig
import com.next.nlp.R
import com.next.nlp.landing.interfaces.VersionUpadateListener
import com.next.nlp.lnlogin.enums.LoginRole

import java.io.StringReader
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.xml.parsers.DocumentBuilderFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject
import org.w3c.dom.Element
import org.xml.sax.InputSource

import retrofit2.Response

class SplashViewModel : ViewModel() {
    /**
     * Decremented by doAutoLogin whenever auto-login fails with SessionExpiredException.
     */
    var loggedInUsersCount: Int = 0
    /**
     * Set from a root-level useInAppUpdate attribute, compared ignoring case with "true".
     */
    var mUseInAppUpdate = false
    /**
     * Highest versionNumber seen so far. It is never reset, so a second check can only raise it.
     */
    var mVersionCode = 0
    var mVersionName = ""
    var mVersionUpdateMessage = ""

    /**
     * Starts true and can only be flipped to false by parseVersionResponse.
     */
    var mIsOptionalUpgrade = true
    var mUpdatePopUpTitle = ""
    var mUpdatePopupMessage = ""
    var homeScreenNavigation = MutableLiveData(false)
    var addOrSwitchAccountPopUpNavigation = MutableLiveData(false)
    var loginScreenNavigation = MutableLiveData(false)
    var registrationScreenNavigation = MutableLiveData(false)

    /**
     * Any failure, including a timeout, ends in proceed, so startup never waits on this check.
     */
    fun doVersionCheck(listener: VersionUpadateListener?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val packageName = ApplicationGlobal.getContext().getPackageName()
                // Example with branchid 12 and product NLP: the URL gets channel=MAC, then
                // versionNumber, packageName, productTypeName=NLP and lbid=12 appended in that
                // order.
                val appCheckUrl =
                    if (!ChatUtils.getInstance().isProd()) ApplicationUrls.URL_VERSION_LIST_QA + "?channel=MAC"
                    else ApplicationUrls.URL_VERSION_LIST + "?channel=MAC"
                val versionCheckUrl = appCheckUrl + "&versionNumber=${BuildConfig.VERSION_CODE}&packageName=" + packageName
                val productType = when (AppProductType.getProductType()) {
                    AppProductType.NLP -> "NLP"
                    AppProductType.LN_PLUS -> "LNPLUS"
                    AppProductType.NC -> "NC"
                    AppProductType.NG -> "NG"
                }
                val versionCheckNewUrl = "$versionCheckUrl&productTypeName=$productType"
                var finalVersionCheckUrl = versionCheckNewUrl
                // lbid is added only for a stored branch id above zero.
                if (SharedPrefUtil.getLong("branchid") > 0L) {
                    finalVersionCheckUrl =
                        "$versionCheckNewUrl&lbid=${SharedPrefUtil.getLong("branchid")}"
                }
                // Connect, write and read are each capped at three seconds.
                val client: OkHttpClient =
                    OkHttpClient.Builder().connectTimeout(3, TimeUnit.SECONDS)
                        .writeTimeout(3, TimeUnit.SECONDS).readTimeout(3, TimeUnit.SECONDS)
                        .build()
                val request: Request = Request.Builder()
                    .url(finalVersionCheckUrl)
                    .build()
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                // use closes the response. A non-2xx status yields null, which leads to proceed
                // just like an empty body.
                val responseString = response.use {
                    if (it.isSuccessful) it.body?.string() else null
                }
                // Parsing and the listener call happen on Main. The catch below calls proceed from
                // the IO thread instead.
                withContext(Dispatchers.Main) {
                    //parse the version list
                    if (responseString.isNullOrEmpty()) listener?.proceed()
                    else parseVersionResponse(responseString, listener)
                }
            } catch (e: java.lang.Exception) {
                // The analytics event is logged only when the exception carries a message. proceed
                // runs either way.
                e.message?.let {
                    val eventMap =
                        HashMap<String, String>().apply {
                            put("Exception", it)
                        }
                    AppAnalytics.getInstance()
                        .logCustomisedAppEvent(
                            ApplicationCommon.getInstance().getString(R.string.event_version_check),
                            eventMap
                        )
                }
                listener?.proceed()
            }
        }
    }

    /**
     * Each call starts a new login attempt, which runs when the returned LiveData gains an active
     * observer.
     */
    fun doAutoLogin(): LiveData<Result<Response<LoginResult>>> = liveData() {
        try {
            emit(Result.success(PersonalAccountAuthentication.doAutoLogin()))
        } catch (e: Exception) {
            if (e is SessionExpiredException) loggedInUsersCount--
            emit(Result.failure(e))
        }
    }


    fun fetchAppProps(): LiveData<Result<AppProps>> {
        return liveData(Dispatchers.IO) {
            emit(Result.failure((Exception("dummy"))))
        }
    }

    /**
     * Any parse failure, a cast failure or a non-numeric versionNumber throws into the catch,
     * which calls proceed.
     */
    private fun parseVersionResponse(xmlResponse: String, listener: VersionUpadateListener?) {
        try {
            val builderFactory = DocumentBuilderFactory.newInstance()
            // do not expand entity references from the downloaded document
            builderFactory.isExpandEntityReferences = false
            val docBuilder = builderFactory.newDocumentBuilder()
            val source = InputSource(StringReader(xmlResponse))
            val doc = docBuilder.parse(source)

            // Reads useInAppUpdate from the document's top-level nodes only. The last one that
            // carries the attribute wins.
            val nList = doc.childNodes
            for (nodeIndex in 0 until nList.length) {
                val node = nList.item(nodeIndex) as Element
                if (node.getAttribute("useInAppUpdate").isNullOrEmpty().not()) mUseInAppUpdate =
                    node.getAttribute("useInAppUpdate").equals("true", true)
            }
            val versionList = doc.getElementsByTagName("version")

            if (versionList == null || versionList.length == 0) {
                //Proceed
                listener?.proceed()
            } else {
                var mReleaseNotes = ""
                // mVersionName comes from the last entry. Message and release notes come from the
                // last entry that has them. Example: version numbers 40, 42 and 41 leave
                // mVersionCode at 42.
                for (index in 0 until versionList.length) {
                    val version = versionList.item(index) as Element
                    mVersionName = version.getAttribute("versionName")
                    val vn: String? = version.getAttribute("versionNumber")
                    if (version.hasAttribute("message"))
                        mVersionUpdateMessage = version.getAttribute("message")
                    if (version.hasAttribute("release_notes"))
                        mReleaseNotes = version.getAttribute("release_notes")
                    val isOptUgrade = version.getAttribute("isOptionalUpgrade")

                    if (!vn.isNullOrEmpty()) {
                        val versionNumber = vn.toInt()
                        mVersionCode = Math.max(mVersionCode, versionNumber)
                    }
                    // Any single entry marked non-optional makes the whole upgrade mandatory.
                    // Example: true, false, true gives false.
                    if (isOptUgrade.isNullOrEmpty().not()) {
                        val isOptionalUpgrd = isOptUgrade.equals("true", true)
                        if (isOptionalUpgrd != mIsOptionalUpgrade && mIsOptionalUpgrade)
                            mIsOptionalUpgrade = isOptionalUpgrd
                    }
                }
                checkLocalAppVersion(mReleaseNotes, listener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            listener?.proceed()
            return
        }
    }

    private fun checkLocalAppVersion(releaseNotes: String, listener: VersionUpadateListener?) {
        // BuildConfig.VERSION_CODE is the same number sent as versionNumber in the request. Release
        // notes are kept only when the newest listed version equals it; otherwise they are cleared.
        if (mVersionCode == BuildConfig.VERSION_CODE)
            GlobalSharedPrefUtil.storeString("releaseNotes", releaseNotes)
        else
            GlobalSharedPrefUtil.storeString("releaseNotes", "")

        // A popup is considered only when the server lists a version above BuildConfig.VERSION_CODE.
        if (mVersionCode > BuildConfig.VERSION_CODE) {
            // Becomes false only when the popup for this exact version code was already recorded
            // on the current day.
            var versionCheckPopupNeverShown = true

            // Holds a JSON object that maps version code strings to millisecond timestamps. An
            // empty string skips the lookup.
            val stringUpdateAskedDate = SharedPreferences.getString(
                SharedPrefKeys.UPDATE_ASKED_LAST_DATE, null, SharedPreferences.SharedPrefMode.GLOBAL
            )

            if (stringUpdateAskedDate.isNotEmpty()) {

                val jsonObject = JSONObject(stringUpdateAskedDate)
                val mVersionCodeString = mVersionCode.toString()

                if (jsonObject.has(mVersionCodeString) && jsonObject.getLong(mVersionCodeString) > 0) {

                    val lastDate = jsonObject.getLong(mVersionCodeString)
                    // Example: an entry for "42" with today's timestamp hides an optional popup
                    // until tomorrow.
                    versionCheckPopupNeverShown =
                        !(lastDate > 0 && DateUtils.isSameDay(Date(), Date(lastDate)))
                }
            }

            // A mandatory upgrade shows the popup every time, whatever date is stored.
            if (!mIsOptionalUpgrade || versionCheckPopupNeverShown) {

                val resources = ApplicationCommon.getContext().resources
                // The title reflects whether the upgrade is optional or required.
                mUpdatePopUpTitle =
                    if (mIsOptionalUpgrade) resources.getString(R.string.app_time_to_update_) else resources.getString(
                        R.string.app_update_required_
                    )
                mUpdatePopupMessage = mVersionUpdateMessage
                // When the server sent no message, a built-in string is used for the matching
                // upgrade kind.
                if (mUpdatePopupMessage.isEmpty()) {
                    mUpdatePopupMessage =
                        if (mIsOptionalUpgrade) ApplicationGlobal.getContext().getString(R.string.optional_update_message)
                        else ApplicationGlobal.getContext().getString(R.string.mandatory_update_message)
                }
                listener?.showUpdatePopUp()
            } else listener?.proceed()
        } else listener?.proceed()
    }

    /**
     * Returns STUDENT or PARENT when pType matches that role's toString exactly, with case
     * counted. Otherwise, or for null, it returns null.
     */
    fun getRoleFrompType(pType: String?): LoginRole? {
        var roleByType: LoginRole? = null
        if (pType != null) {
            if (pType.equals(LoginRole.STUDENT.toString(), false)) {
                roleByType = LoginRole.STUDENT
            } else if (pType.equals(LoginRole.PARENT.toString(), false)) {
                roleByType = LoginRole.PARENT
            }
        }
        return roleByType
    }


    /**
     * The three preference writes run in order on the IO dispatcher before success is emitted. An
     * exception from any of them leaves the earlier writes in place and emits nothing.
     */
    fun switchB2CAccount(loginResult: LoginResult) = liveData(Dispatchers.IO) {
            SharedPrefUtil.storeB2CLoginDetails(loginResult)
            SharedPrefUtil.setSppaInfoList(loginResult.allowedStudents)
            SharedPrefUtil.setSchoolSystemId(loginResult.orgInfo)
            emit(Result.success(Unit))
    }
}
