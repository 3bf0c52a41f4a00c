/*
 * Shows a dialog that cannot be cancelled, listing the user's academic sessions with the newest
 * first, and switches the active session. onViewCreated reads the arguments, picks the login
 * result for the product type, builds the adapter and, when a notification session id was passed,
 * starts the switch at once. switchAcademicSession takes one of two paths: if cookies exist for
 * the base URL, AcademicSessionViewModel performs the switch; if not, the stored user is loaded
 * and logged in again by access token through doLogin and handleLoginResponse. Both paths launch
 * the home page on success, and isSwitching blocks further taps once a switch begins.
 */
package com.next.nlp.switchacademicsession.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration

import com.next.authentication.NLPAuthentication
import com.next.authentication.enums.LoginState
import com.next.authentication.enums.LoginType
import com.next.authentication.interfaces.OnLoginResult
import com.next.authentication.model.LoginRequest
import com.next.authentication.model.LoginResponse
import com.next.common.AppConstants
import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.enums.AppProductType
import com.next.common.model.bo.AcademicSession
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.user.UserDatabaseHelper
import com.next.common.user.database.LoggedInUser
import com.next.common.utils.ConnectivityReceiver
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.common.LogoutManager
import com.next.nlp.databinding.LayoutSwitchSessionPopupBinding
import com.next.nlp.landing.BaseSplashActivity
import com.next.nlp.landing.HomePageLauncher
import com.next.nlp.lnlogin.repository.LNLoginRepository
import com.next.nlp.login.enums.Role
import com.next.nlp.switchacademicsession.adapter.SwitchSessionAdapter
import com.next.nlp.switchacademicsession.viewmodel.AcademicSessionViewModel

import java.net.URL

import mitetec.networklibrary.client.WebApiClient

class SwitchAcademicSessionPopUp : DialogFragment() {
    lateinit var rootView: View
    lateinit var appActivity: AppCompatActivity
    private lateinit var binding: LayoutSwitchSessionPopupBinding
    /**
     * Read from the "doSwitchSession" argument. When it is true and the host is
     * BaseSplashActivity, closing the dialog or a failed switch also launches the home page.
     */
    private var doSwitchSession: Boolean = false
    /**
     * Zero means no notification session was passed, and zero is also the default in
     * getBundleData.
     */
    private var notificationAcademicSessionId: Long = 0
    lateinit var switchSessionAdapter: SwitchSessionAdapter
    private val homePageLauncher = HomePageLauncher()
    /**
     * Set when a switch starts, and the row click handler ignores taps while it is true.
     */
    private var isSwitching = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutSwitchSessionPopupBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.drawable.switch_session_background)
        // Assigned here so that onActivityCreated and onViewCreated can use it. The cast throws if
        // the host is not an AppCompatActivity.
        appActivity = activity as AppCompatActivity
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                appActivity,
                R.drawable.switch_session_background
            )
        )
        // Window.setLayout takes width and height in pixels, not dp.
        dialog?.window?.setLayout(600, 710)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches do not close the dialog. Only closePopUp or a session
        // choice ends it.
        isCancelable = false
        // Must run before the notification check at the end of this method, which reads both
        // argument fields.
        getBundleData()
        setUpClickListener()
        binding.switchUsersRecyclerView.addItemDecoration(
            DividerItemDecoration(
                activity,
                DividerItemDecoration.VERTICAL
            )
        )
        // LN_PLUS uses the B2C login result, and every other product type uses the B2B one.
        val loginResult = if (AppProductType.getProductType() == AppProductType.LN_PLUS) {
            ApplicationCommon.getInstance().b2CLoginResult
        } else {
            ApplicationCommon.getInstance().b2BLoginResult
        }
        // Students see every session. Other roles get the list from filterPastSession.
        val sessions = if (loginResult.ptype == Role.STUDENT.name) {
            loginResult.academicSessions
        } else {
            loginResult.filterPastSession()
        }
        // Sorted by id, highest first. For example, ids 3, 7 and 5 are shown as 7, 5, 3.
        val items = sessions.sortedByDescending { it.id }
        switchSessionAdapter = SwitchSessionAdapter(items, onSessionClick = {
            if (!isSwitching) {
                // Tapping the session already stored under LASID only closes the dialog, with no
                // switch request.
                if (it.id == SharedPreferences.getLong(SharedPrefKeys.LASID)) {
                    dismissAllowingStateLoss()
                } else {
                    switchAcademicSession(it)
                }
            }
        })
        binding.switchUsersRecyclerView.adapter = switchSessionAdapter
        // Finds the current lasid by matching a probe AcademicSession that holds only that id. The
        // result is -1 when no item equals the probe.
        val currentSessionPosition =
            items.indexOf(AcademicSession().id(loginResult.lasid.toLong()))
        // Scrolls only for a positive position, since 0 is already at the top and -1 means not
        // found. The scroll is posted 500 ms later on the current thread's looper.
        if (currentSessionPosition > 0)
            Looper.myLooper()?.let { looper ->
                Handler(looper).postDelayed({
                    binding.switchUsersRecyclerView.smoothScrollToPosition(
                        currentSessionPosition
                    )
                }, 500)
            }

        val sessionCount = items.size
        // Uses the plural string when there is more than one session, and the singular one for 0
        // or 1.
        binding.sessionCountTxt.text = if (sessionCount > 1) {
            String.format(
                getString(R.string.app_sessions_count),
                sessionCount
            )
        } else {
            String.format(
                getString(R.string.app_session_count),
                sessionCount
            )
        }
        // Notification path: looks up the session in productLoginResult rather than in the shown
        // list, and switches without waiting for a tap.
        if (doSwitchSession && notificationAcademicSessionId != 0L) {
            val academicSession =
                ApplicationCommon.getInstance().productLoginResult.getAcademicSession(
                    notificationAcademicSessionId
                )
            if (academicSession != null) {
                switchAcademicSession(academicSession)
            } else {
                // The session is unknown, so the KEY_SHOW_NOTIFICATIONS extra is removed before
                // the home page is launched with the remaining intent extras. The dialog is then
                // closed.
                if (doSwitchSession && appActivity is BaseSplashActivity) {
                    (appActivity).intent.removeExtra(AppConstants.KEY_SHOW_NOTIFICATIONS)
                    homePageLauncher.launchHomePage(appActivity, appActivity.intent.extras)
                }
                dismissAllowingStateLoss()
            }
        }
    }

    private fun getBundleData() {
        // A missing arguments bundle or missing key yields 0 here and false below.
        notificationAcademicSessionId = arguments?.getLong("notificationAcademicSessionId", 0)
            ?: 0
        doSwitchSession = arguments?.getBoolean("doSwitchSession", false) ?: false

    }

    private fun setUpClickListener() {
        binding.closePopUp.setOnClickListener {
            dismissAllowingStateLoss()
            // Dismisses first, then launches the home page with the fragment arguments, but only
            // for a notification switch hosted by the splash activity.
            if (doSwitchSession && appActivity is BaseSplashActivity) homePageLauncher.launchHomePage(
                appActivity,
                arguments
            )
        }
    }

    private fun switchAcademicSession(it: AcademicSession) {
        val academicSessionViewModel =
            ViewModelProvider(this).get(AcademicSessionViewModel::class.java)
        // Marks the chosen row as switching and redraws every row before any network work starts.
        switchSessionAdapter.switchingSessionId = it.id
        switchSessionAdapter.notifyDataSetChanged()
        isSwitching = true
        // Whether cookies exist for the base URL decides between the direct switch and a fresh
        // login.
        val cookies = WebApiClient.getInstance().getCookies(URL(ApplicationUrls.BASEURL))
        // Without session cookies, log in again with the stored user's access token
        if (cookies.isNullOrEmpty()) {
            val lupid = SharedPreferences.getLong(SharedPrefKeys.LUPID)
            UserDatabaseHelper.getUser(lupid) { user ->
                if (user != null) {
                    // A notification session id wins over the tapped row. For example, an argument
                    // id of 42 is used even if the tap chose 7.
                    if (notificationAcademicSessionId > 0)
                        user.academicSessionId = notificationAcademicSessionId
                    else
                        user.academicSessionId = it.id
                    doLogin(user)
                }
            }
        } else {
            // Observed with this fragment as the lifecycle owner. On success it updates the login
            // data, clears the user repositories and launches the home page without dismissing the
            // dialog here.
            academicSessionViewModel.switchAcademicSession(it).observe(this) { result ->
                result.getOrNull()?.let {
                    LNLoginRepository.updateDataAfterSwitchSession(it)
                    LogoutManager.clearUserRepositories()
                    homePageLauncher.launchHomePage(appActivity, arguments)

                }
                // On failure it shows the error message and closes the dialog. It launches the
                // home page only in the notification case hosted by the splash activity.
                result.onFailure {
                    ToastUtils.showSnackBar(view, it.message)
                    dismissAllowingStateLoss()
                    if (doSwitchSession && appActivity is BaseSplashActivity) homePageLauncher.launchHomePage(appActivity, arguments)
                }
            }
        }
    }

    private fun doLogin(user: LoggedInUser) {
        // Builds an access-token login that carries the target academicSessionId. A null token is
        // sent as an empty string.
        val loginRequest = LoginRequest(
            LoginType.ACCESS_TOKEN,
            user.accessToken.orEmpty(),
            user.userProfileId,
            user.academicSessionId,
            user.preferedLocale
        )
        // Only the NLP product type logs in. Any other type does nothing, so handleLoginResponse
        // is never called.
        when (AppProductType.getProductType()) {
            AppProductType.NLP -> {
                NLPAuthentication.doLogin(loginRequest = loginRequest, callback = object :
                    OnLoginResult {
                    override fun onResponseReceived(loginResponse: LoginResponse) {
                        handleLoginResponse(loginResponse)
                    }
                }, isSwitchSession = false)
            }
            else -> {}
        }
    }

    private fun handleLoginResponse(loginResponse: LoginResponse) {
        // The user repositories are cleared on every response, whether or not the login succeeded.
        LogoutManager.clearUserRepositories()
        when (loginResponse.state) {
            LoginState.SUCCESS -> {
                homePageLauncher.launchHomePage(appActivity, arguments)
            }
            else -> {
                // Failure handling runs only while the activity is alive and the view exists. The
                // snackbar appears only if the dialog is showing, and connectivity decides between
                // the no-internet text and the login-failed text.
                if (!appActivity.isFinishing && !appActivity.isDestroyed && view != null) {
                    if (dialog != null && dialog!!.isShowing) {
                        if (!ConnectivityReceiver.isConnected()) ToastUtils.showSnackBar(
                            view,
                            getString(R.string.no_internet_msg)
                        ) else
                            ToastUtils.showSnackBar(
                                view,
                                getString(R.string.app_login_failed)
                            )
                    }
                    // A splash host still moves on to the home page with its intent extras after a
                    // failed login.
                    if (appActivity is BaseSplashActivity)
                        homePageLauncher.launchHomePage(appActivity, appActivity.intent.extras)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

}
