/*
 * Holds login-screen state and runs the two repository fetches as live data on the IO dispatcher.
 * After the first non-empty school fetch, the list is cached in schoolCodeResponses. The
 * loadingSchoolCodes flag and a mutex make a caller that arrives during a request wait for its
 * result rather than start another. showCustomSnackBar stores an error code that openChatBot later
 * passes to the chat screen and then clears, so the snackbar must be shown first for the code to
 * arrive.
 */
package com.next.nlp.login.viewmodel

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.google.android.material.snackbar.Snackbar
import com.next.common.ApplicationCommon
import com.next.common.activity.ChatBotWebViewActivity
import com.next.common.model.bo.AppProps
import com.next.common.model.bo.DataState
import com.next.nlp.login.bo.LoginCredentials
import com.next.nlp.login.enums.Role
import com.next.nlp.login.model.VerifySchoolCodeResponse
import com.next.nlp.login.repository.LoginRepository
import com.next.nlp.login.repository.StoreTestLogin
import com.next.nlp.login.repository.StoreTestLoginImpl

import java.util.EnumMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LoginViewModel : ViewModel() {
    var selectedLocale: Pair<String, String>? = null
    /**
     * Keyed by Role, so it keeps at most one set of credentials per role.
     */
    var rememberedCredentials: EnumMap<Role, LoginCredentials> = EnumMap(Role::class.java)
    var multipleBranches: Boolean = false
    val demoStoreLogin: StoreTestLogin = StoreTestLoginImpl()

    var showLanguageSwitchButton: Boolean = true
    var schoolCodeResponses: List<VerifySchoolCodeResponse>? = null
    var loadingSchoolCodes: Boolean = false
    var isCustomSchool = false
    var customSchoolCodeValidationResponse = ""
    var schoolCode: String? = null
    /**
     * Held for the whole school request. An empty withLock block below is used only to wait for
     * that request to end.
     */
    private val schoolsFetchLock = Mutex()

    // UI-only state
    var specificErrorCode = ""

    /**
     * Exposes the NLP app properties as live data.
     */
    fun fetchNlpProperties(): LiveData<DataState<AppProps>> = liveData(Dispatchers.IO) {
        // Any exception from the repository becomes an error state carrying its message, which may
        // be null.
        kotlin.runCatching {
        emit(DataState<AppProps>().success(LoginRepository.fetchNlpProperties()))
        }.onFailure {
            emit(DataState<AppProps>().error(it.message))
        }
    }

    fun getSchoolsForPackageName(): LiveData<DataState<List<VerifySchoolCodeResponse>>> = liveData(Dispatchers.IO) {
        try {
            // Check if we already have data
            if (!schoolCodeResponses.isNullOrEmpty()) {
                // An empty list counts as missing, so a fetch that returned nothing is attempted
                // again on the next call.
                emit(DataState<List<VerifySchoolCodeResponse>>().success(schoolCodeResponses!!))
                return@liveData
            }

            // Prevent multiple simultaneous API calls
            if (loadingSchoolCodes) {
                // A second caller during a fetch waits for it to finish and then gets its result.
                schoolsFetchLock.withLock { }
                // The cache is checked again after waiting. If the earlier request produced
                // nothing, this caller gets the failure string and does not retry itself.
                if (!schoolCodeResponses.isNullOrEmpty()) {
                    emit(DataState<List<VerifySchoolCodeResponse>>().success(schoolCodeResponses!!))
                } else {
                    emit(DataState<List<VerifySchoolCodeResponse>>().error(ApplicationCommon.getContext().getString(com.next.nlp.login.R.string.failed_to_load_schools)))
                }
                return@liveData
            }

            val packageName = ApplicationCommon.getContext().packageName
            schoolsFetchLock.withLock {
                // The flag is set inside the lock, so callers arriving during the request take the
                // waiting branch above.
                loadingSchoolCodes = true
                schoolCodeResponses = LoginRepository.fetchSchoolsForPackageName(packageName)
                loadingSchoolCodes = false
            }

            // A null or empty repository result is reported as the localized
            // failed_to_load_schools error.
            if (!schoolCodeResponses.isNullOrEmpty()) {
                emit(DataState<List<VerifySchoolCodeResponse>>().success(schoolCodeResponses!!))
            } else {
                emit(DataState<List<VerifySchoolCodeResponse>>().error(ApplicationCommon.getContext().getString(com.next.nlp.login.R.string.failed_to_load_schools)))
            }
        } catch (e: Exception) {
            // The lock is released on exception, but the flag is not. Without this reset, every
            // later call would take the waiting branch and fail without fetching.
            loadingSchoolCodes = false
            emit(DataState<List<VerifySchoolCodeResponse>>().error(e.message))
        }
    }

    /**
     * Helper function to get a language preference. Returns null if nothing has been selected yet.
     *
     * @return langPreference
     */
    fun langPreference(): String? {
        // Only the first element of the pair is returned, and the second is ignored here.
        return selectedLocale?.first
    }

    fun showCustomSnackBar(errorMsg: String, specificErrorCode: String, activity: Activity, activeChatDot: ImageView) {
        // Kept on the view model so openChatBot can forward it when the chat link is tapped.
        this.specificErrorCode = specificErrorCode

        val snackbar = Snackbar.make(activeChatDot, "", Snackbar.LENGTH_LONG)
        // The snackbar text is left empty. The inflated layout is added into the snackbar's own
        // layout and carries the message instead.
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val snackView: View = LayoutInflater.from(activity).inflate(com.next.nlp.login.R.layout.chat_login_issue, null, false)
        val textViewTop = snackView.findViewById<TextView>(com.next.nlp.login.R.id.error_msg_txt)

        val lytChat = snackView.findViewById<LinearLayout>(com.next.nlp.login.R.id.chat_layout)
        lytChat.setOnClickListener{
            openChatBot(activity, activeChatDot)
        }

        textViewTop.text = errorMsg
        snackbarLayout.addView(snackView)
        snackbar.show()
        // The visible dot marks a pending error code. openChatBot hides the dot and clears the
        // code, so a later chat opened without a new snackbar sends an empty code.
        activeChatDot.visibility = View.VISIBLE
    }

    fun openChatBot(activity: Activity, activeChatDot: ImageView) {
        val intent = Intent(activity, ChatBotWebViewActivity::class.java)
        intent.putExtra("SpecificErrorCode", specificErrorCode)
        activity.startActivity(intent)
        specificErrorCode = ""
        activeChatDot.visibility = View.GONE
    }

}
