/*
 * Shows a non-cancelable dialog listing the saved accounts, where the user can switch to one, open
 * the profile screen or add another account through a login screen. onViewCreated loads the users
 * and the current profile, puts the current one first and binds the adapter. A tap on another
 * user, or a "doSwitchAccount" argument, reaches switchAccount, which logs in again with that
 * user's saved access token through the product's authentication and then opens that product's
 * home screen. Adding an account goes through startActivityForResult and onActivityResult, and a
 * B2C registration also goes through activationLauncher. The isSwitchingAddingAccount flag blocks
 * taps while work runs and tells onDismiss to cancel requests and restore the session.
 */
package com.next.nlp.switchaddaccount.view

import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.next.activation.NextActivation
import com.next.authentication.NLPAuthentication
import com.next.authentication.PersonalAccountAuthentication
import com.next.authentication.enums.LoginState
import com.next.authentication.enums.LoginType
import com.next.authentication.interfaces.OnLoginResult
import com.next.authentication.model.LoginRequest
import com.next.authentication.model.LoginResponse
import com.next.authentication.model.SessionExpiredException
import com.next.common.AppConstants
import com.next.common.ApplicationCommon
import com.next.common.analytics.AppAnalytics
import com.next.common.enums.AppProductType
import com.next.common.localization.LocalizationManager
import com.next.common.model.bo.LoginResult
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.user.UserDatabaseHelper
import com.next.common.user.database.LoggedInUser
import com.next.common.utils.ConnectivityReceiver
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.admin.AdminActivity
import com.next.nlp.common.BaseHomeActivity
import com.next.nlp.databinding.LayoutSwitchAddAccountBinding
import com.next.nlp.enums.Role
import com.next.nlp.landing.BaseSplashActivity
import com.next.nlp.landing.HomePageLauncher
import com.next.nlp.landing.LNSplashActivity
import com.next.nlp.landing.SplashActivity
import com.next.nlp.lnlogin.view.LNLoginActivity
import com.next.nlp.login.LoginActivity
import com.next.nlp.nchome.view.NCHomeActivity
import com.next.nlp.ng.view.NGAuthenticationActivity
import com.next.nlp.nghome.view.NGHomeActivity
import com.next.nlp.nlphome.enums.ModuleKey
import com.next.nlp.nlphome.view.NLPHomeActivity
import com.next.nlp.parenthome.view.ParentHomeActivity
import com.next.nlp.profile.view.UpdateProfileActivity
import com.next.nlp.staffhome.viewmodel.NextAcadamyViewModel
import com.next.nlp.switchaddaccount.UserDataManager
import com.next.nlp.switchaddaccount.adapter.UserListAdapter
import com.next.nlp.switchaddaccount.enum_.Actions
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mitetec.networklibrary.client.WebApiClient

class SwitchAddAccountPopup: DialogFragment() {

    private lateinit var binding: LayoutSwitchAddAccountBinding
    /**
     * Set in onCreateView by casting the host; the `as` cast throws if the host is not an
     * AppCompatActivity, so every later use assumes that type.
     */
    private lateinit var activity: AppCompatActivity

    /**
     * storePreLoginData is called before each login attempt, restoreSession on each failed,
     * cancelled or dismissed attempt, and afterSuccessfulSwitch just before a home screen is
     * opened.
     */
    private var userDataManager = UserDataManager()

    private lateinit var userListAdapter: UserListAdapter
    private lateinit var nextAcademyViewmodel: NextAcadamyViewModel

    /**
     * True from the start of an add or switch until its result arrives. While true, list taps and
     * the add button do nothing, and onDismiss cancels all requests and restores the session.
     */
    private var isSwitchingAddingAccount = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = LayoutSwitchAddAccountBinding.inflate(inflater)
        // Captured here rather than read later, so the host's finishing and destroyed checks
        // further down use this same reference.
        activity = getActivity() as AppCompatActivity

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListener()
        setBackPressListener()

        // With cancel turned off, the back key does not close the dialog by itself; the key
        // listener set just above dismisses it, so onDismiss still runs its cleanup.
        isCancelable = false

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.usersRecyclerView.layoutManager = layoutManager

        userListAdapter = UserListAdapter()

        // The nested callbacks fix the order: all users first, then the current user by the stored
        // LUPID, then the list is shown, and only after that is a notification switch handled, so
        // the adapter already holds the list when switchAccount marks the switching row.
        UserDatabaseHelper.getAllUserToShowInUI { loggedInUsers ->
            UserDatabaseHelper.getUser(SharedPreferences.getLong(SharedPrefKeys.LUPID)) { currentLoggedInUser ->
                showUsers(loggedInUsers.toMutableList(), currentLoggedInUser)
                handlingSwitchAfterNotificationOpens()
            }
        }
    }

    private fun showUsers(loggedInUsers: MutableList<LoggedInUser>, currentLoggedInUser: LoggedInUser?) {

        // With ten or more saved accounts the add option is hidden, e.g. a list of 10 hides it and
        // a list of 9 shows it.
        if (loggedInUsers.size >= 10)
            binding.addAccountLayout.visibility = View.GONE
        else binding.addAccountLayout.visibility = View.VISIBLE

        // indexOf returns -1 when the current user is null or not in the list; the range 0..-1 is
        // then empty and the list keeps its order.
        val currentLoginIndex = loggedInUsers.indexOf(currentLoggedInUser)

        // Moves the current user to the top, keeping the order of the others
        for (i in 0..currentLoginIndex)
            // Example: [A, B, C, D] with C at index 2. i=0 swaps index 0 with itself, i=1 gives
            // [B, A, C, D], and i=2 gives [C, A, B, D].
            Collections.swap(loggedInUsers, 0, i)

        userListAdapter.loggedInUsers = loggedInUsers
        userListAdapter.setRecyclerViewClickListener { obj ->
            if (isSwitchingAddingAccount) return@setRecyclerViewClickListener
            if (obj is Map<*, *>) {

                // The adapter passes a map keyed by an Actions value. Picking the profile that is
                // already current (same LUPID) just closes the dialog and logs nothing in.
                if (obj.containsKey(Actions.SelectUser)) {
                    val selectedUser = obj[Actions.SelectUser] as LoggedInUser
                    val currentLUPID = SharedPreferences.getLong(SharedPrefKeys.LUPID)
                    if (selectedUser.userProfileId != currentLUPID) {
                        switchAccount(selectedUser)
                    } else {
                        dismissAllowingStateLoss()
                    }

                } else if (obj.containsKey(Actions.ViewProfile)) {

                    // For NLP the profile screen is opened only when the host is a
                    // BaseHomeActivity or an AdminActivity; other hosts get no navigation. The
                    // dialog is dismissed in every product case.
                    when (AppProductType.getProductType()) {
                        AppProductType.NLP -> {
                            if (activity is BaseHomeActivity)
                                (activity as BaseHomeActivity).openDrawerItem(ModuleKey.PersonalDetails)

                            else if (activity is AdminActivity)
                                (activity as AdminActivity).onClickPersonalDetails()
                        }

                        AppProductType.LN_PLUS, AppProductType.NC, AppProductType.NG -> {
                            val intent = Intent(activity, UpdateProfileActivity::class.java)
                            startActivity(intent)
                        }

                        else -> {}
                    }
                    dismissAllowingStateLoss()
                }
            }
        }
        binding.usersRecyclerView.adapter = userListAdapter
    }

    private fun handlingSwitchAfterNotificationOpens() {
        // The "doSwitchAccount" argument carries the profile id to switch to. If that user is not
        // in the database the callback gets null and nothing happens.
        if (arguments != null && requireArguments().containsKey("doSwitchAccount")) {
            //Notifications Interface Redirection
            val lupid = requireArguments().getLong("doSwitchAccount")
            UserDatabaseHelper.getUser(lupid) { loggedInUser ->
                loggedInUser?.let { user ->
                    val academicSessionId = arguments?.getLong("notificationAcademicSessionId", 0L) ?: 0L
                    // The notification's academic session replaces the stored one only when it is
                    // positive; a missing key reads as 0 and keeps the user's own session.
                    if (academicSessionId > 0) {
                        user.academicSessionId = academicSessionId
                    }
                    switchAccount(user)
                }
            }
        }
    }

    private fun setupClickListener() {
        binding.addAccountLayout.setOnClickListener {

            // The flag is set before the login screen opens, so a dismiss while it is open counts
            // as an unfinished add and restores the session.
            if (isSwitchingAddingAccount) return@setOnClickListener

            isSwitchingAddingAccount = true
            userDataManager.storePreLoginData()

            var intent = Intent(activity, Any::class.java)
            when (AppProductType.getProductType()) {
                AppProductType.NLP ->
                    intent = Intent(activity, LoginActivity::class.java)

                AppProductType.LN_PLUS, AppProductType.NC ->
                    intent = Intent(activity, LNLoginActivity::class.java)

                AppProductType.NG ->
                    intent = Intent(activity, NGAuthenticationActivity::class.java)

                else -> {}
            }

            // These same four extras go to whichever login screen the product selected.
            intent.putExtra("showLanguageSwitchBtn", false)
            intent.putExtra("isCustomSchool", false)
            intent.putExtra("multipleBranches", false)
            intent.putExtra("schoolCode", "")

            // The request code must match the case in onActivityResult.
            startActivityForResult(intent, AppConstants.REQUEST_LOGIN)
        }

        // Closing goes through dismiss, so onDismiss does any needed cancel and restore.
        binding.closeIcon.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun setBackPressListener() {
        // Returning true consumes the back key so it goes no further; other keys return false and
        // keep their default handling.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissAllowingStateLoss()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            AppConstants.REQUEST_LOGIN -> {
                // The flag is cleared before branching, so the dismiss calls below do not trigger
                // the cancel and restore in onDismiss.
                isSwitchingAddingAccount = false
                if (resultCode == RESULT_OK) {
                    ApplicationCommon.getInstance().productLoginResult
                    val isB2CRegistrationSuccess = data?.getBooleanExtra("b2c_registration_success", false) ?: false
                    // On the activation path the dialog stays open; only activationLauncher closes
                    // it, and only on RESULT_OK.
                    if (isB2CRegistrationSuccess == true) {
                        //Navigating to Activation screen
                        navigateToActivationPage()
                    } else {
                        launchHomeActivity()
                        dismissAllowingStateLoss()
                    }
                } else {
                    // A cancelled or failed login restores the session that was saved when the add
                    // started.
                    userDataManager.restoreSession()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, which the
     * Activity Result API requires. A non-OK result does nothing.
     */
    private val activationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if(it != null && it.resultCode == RESULT_OK){
            launchHomeActivity()
            dismissAllowingStateLoss()
        }
    }

    private fun navigateToActivationPage(){
        // NextActivation hands the intent back through the callback, and launching it through
        // activationLauncher sends the result to the handler above.
        NextActivation.launch(activity, true,
            onActivationLauncherConfigCallback = {intent ->
                activationLauncher.launch(intent)
            })
    }

    private fun switchAccount(loggedInUser: LoggedInUser) {

        // Marks the chosen row and redraws the whole list so the adapter can show which profile is
        // switching.
        userListAdapter.switchingUserProfileId = loggedInUser.userProfileId
        userListAdapter.notifyDataSetChanged()

        // The login uses the stored access token (an empty string if null), the profile id, the
        // academic session and the locale of the saved user.
        val loginRequest = LoginRequest(
            LoginType.ACCESS_TOKEN,
            loggedInUser.accessToken.orEmpty(),
            loggedInUser.userProfileId,
            loggedInUser.academicSessionId,
            loggedInUser.getPreferedLocale()
        )

        userDataManager.storePreLoginData()
        isSwitchingAddingAccount = true
        // NLP uses a callback API; LN_PLUS, NC and NG each run doLNLogin on an IO coroutine, and
        // their result handlers move back to Main before touching any view.
        when (AppProductType.getProductType()) {
            AppProductType.NLP -> {
                NLPAuthentication.doLogin(loginRequest, false, object : OnLoginResult {
                    override fun onResponseReceived(response: LoginResponse) {

                        // The callback can arrive after the host or view is gone; in that case it
                        // returns before touching any UI or session state.
                        if (activity.isFinishing || activity.isDestroyed || view == null)
                            return

                        isSwitchingAddingAccount = false
                        when (response.state) {
                            LoginState.SUCCESS -> {
                                handleLoginSuccess(response.loginResult)
                            }
                            else -> {
                                // On failure the saved LOGIN_RESPONSE JSON is parsed. An errorCode
                                // from 400 to 499 inclusive (e.g. 401) deletes the user and shows
                                // the server message; 500, a missing value or unparsable JSON
                                // shows a no-internet or switch-failed snackbar instead.
                                var shouldDeleteUnAuthenticatedUser = false
                                SharedPreferences.getString(SharedPrefKeys.LOGIN_RESPONSE)?.let {
                                    val loginResult = Gson().fromJson(it, LoginResult::class.java)
                                    if (loginResult != null && loginResult.errorCode in 400..499) {
                                        shouldDeleteUnAuthenticatedUser = true
                                        deleteUnAuthenticatedUserFromDB(
                                            loggedInUser,
                                            response.errorMsg
                                        )
                                    }
                                }
                                if (!shouldDeleteUnAuthenticatedUser) {
                                    dialog?.let { dialog ->
                                        if (dialog.isShowing) {
                                            if (!ConnectivityReceiver.isConnected())
                                                ToastUtils.showSnackBar(
                                                    view,
                                                    getString(R.string.no_internet_msg)
                                                )
                                            else
                                                ToastUtils.showSnackBar(
                                                    view,
                                                    getString(R.string.app_switch_account_failed)
                                                )
                                        }
                                    }
                                }
                                // Both failure branches then restore the session. A splash host is
                                // sent on to its home screen so the app does not stay on the
                                // splash.
                                userDataManager.restoreSession()
                                if(activity is BaseSplashActivity){
                                    (activity as BaseSplashActivity).launchHomeScreenActivity()
                                }
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                }, false)
            }

            AppProductType.LN_PLUS -> {
                context?.let {
                    // doLNLogin reports failure by throwing, and the catch passes the exception so
                    // the handler can tell an expired session from other errors.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            PersonalAccountAuthentication.doLNLogin(loginRequest, false)
                            isSwitchingAddingAccount = false
                            handleLNLoginSuccess()
                        } catch (e: Exception) {
                            isSwitchingAddingAccount = false
                            handleLNLoginFailure(loggedInUser, e)
                        }
                    }
                }
            }

            AppProductType.NC -> {
                context?.let {
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            PersonalAccountAuthentication.doLNLogin(loginRequest, false)
                            isSwitchingAddingAccount = false
                            handleLNLoginSuccess()
                        } catch (e: Exception) {
                            isSwitchingAddingAccount = false
                            handleLNLoginFailure(loggedInUser, e)
                        }
                    }
                }
            }

            AppProductType.NG -> {
                context?.let {
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            PersonalAccountAuthentication.doLNLogin(loginRequest, false)
                            isSwitchingAddingAccount = false
                            handleLNLoginSuccess()
                        } catch (e: Exception) {
                            isSwitchingAddingAccount = false
                            handleLNLoginFailure(loggedInUser,e)
                        }
                    }
                }
            }

            else -> {}
        }
    }

    private fun handleLoginSuccess(loginResult: LoginResult?) {
        // && binds tighter than ||, so this is true when training is enabled and either
        // "next_academic_profile_id" is above 0 or "do_nextacademy_login" is true. Example: id 5
        // with training on gives true; id 0, flag true, training on gives true; training off
        // always gives false.
        val isNextAcademyLoginNeeded =
            (arguments?.getLong("next_academic_profile_id") ?: 0) > 0 && loginResult?.isTrainingEnabled == true ||
                    loginResult?.isTrainingEnabled == true &&
                    arguments?.getBoolean("do_nextacademy_login") == true
        if (isNextAcademyLoginNeeded) {
            // The flag is set again, so dismissing during the academy login cancels requests and
            // restores the session.
            isSwitchingAddingAccount = true
            nextAcademyViewmodel = NextAcadamyViewModel() // Re Init Viewmodel
            // Observed with this fragment as lifecycle owner. Success opens home only if the
            // dialog is still showing; failure restores the session and shows a snackbar if it is
            // showing.
            nextAcademyViewmodel.doNextAcademyLogin()?.observe(this) { result ->
                isSwitchingAddingAccount = false
                if (result.exceptionOrNull() != null) userDataManager.restoreSession()
                dialog?.let { dialog ->
                    if (result.isSuccess) {
                        result.getOrNull()
                        if (dialog.isShowing) {
                            launchHomeActivity()
                            dismissAllowingStateLoss()
                        }
                    }
                    if (result.exceptionOrNull() != null && dialog.isShowing) {
                        ToastUtils.showSnackBar(
                            view,
                            getString(R.string.app_switch_account_failed)
                        )
                    }
                }
            }
        } else {
            launchHomeActivity()
            dismissAllowingStateLoss()
        }
    }

    private fun handleLNLoginSuccess() {
        // Called from an IO coroutine, so it moves to Main before any activity or view work.
        // Unlike the NLP path, this function does not dismiss the dialog.
        CoroutineScope(Dispatchers.Main).launch {
            if (activity.isFinishing || activity.isDestroyed || view == null)
                return@launch
            launchHomeActivity()
        }
    }

    private fun handleLNLoginFailure(loggedInUser: LoggedInUser, exception: Exception) {
        CoroutineScope(Dispatchers.Main).launch {
            if (activity.isFinishing || activity.isDestroyed || view == null)
                return@launch
            // A SessionExpiredException removes the stored user. Any other error shows a snackbar
            // based on connectivity. Every failure then restores the session and dismisses the
            // dialog.
            if (exception is SessionExpiredException) deleteUnAuthenticatedUserFromDB(loggedInUser, exception.message)
            else if (!ConnectivityReceiver.isConnected()) ToastUtils.showSnackBar(view, getString(R.string.no_internet_msg))
            else ToastUtils.showSnackBar(view, getString(R.string.app_switch_account_failed))
            userDataManager.restoreSession()
            dismissAllowingStateLoss()
        }
    }

    private fun deleteUnAuthenticatedUserFromDB(loggedInUser: LoggedInUser, errorMsg: String?) {
        // The user is deleted by profile id even if the dialog is no longer showing; only the
        // snackbar depends on it.
        UserDatabaseHelper.delete(loggedInUser.userProfileId)
        dialog?.let { dialog ->
            if (dialog.isShowing)
                // Each "User" in the message becomes the account's first name, e.g. "User session
                // expired" for first name X gives "X session expired". A null first name removes
                // the word, and a null message gives an empty snackbar.
                ToastUtils.showSnackBar(
                    view,
                    errorMsg?.replace(
                        "User",
                        loggedInUser.firstName.orEmpty()
                    ) ?: ""
                )
        }
    }

    private fun launchHomeActivity() {
        // The same host and view check as the login callbacks, because this also runs from
        // asynchronous results.
        if (activity.isFinishing || activity.isDestroyed || view == null)
            return

        // Analytics are reset to the new identity before afterSuccessfulSwitch and before the home
        // screen opens.
        AppAnalytics.getInstance().userLoggedOut()
        AppAnalytics.getInstance().setAnalyticsUserId()

        userDataManager.afterSuccessfulSwitch()

        when (AppProductType.getProductType()) {

            AppProductType.NLP -> {
                val loginResult = ApplicationCommon.getInstance().b2BLoginResult
                // NLP applies the B2B result's default locale before launching, and passes this
                // fragment's arguments on to HomePageLauncher.
                LocalizationManager.setLocale(loginResult.defaultLocale)
                HomePageLauncher().launchHomePage(activity, arguments)
            }

            AppProductType.LN_PLUS -> {
                val lnLoginResult = ApplicationCommon.getInstance().b2CLoginResult
                lnLoginResult?.let {
                    // A ptype equal to Role.PARENT's string opens ParentHomeActivity; any other
                    // non-null ptype opens NLPHomeActivity. A null result or null ptype starts
                    // nothing.
                    lnLoginResult.ptype?.let { ptype ->
                        var intent = Intent(activity, NLPHomeActivity::class.java)
                        if(ptype == Role.PARENT.toString()) {
                            intent = Intent(activity, ParentHomeActivity::class.java)
                        }

                        // CLEAR_TASK together with NEW_TASK clears the existing task, so the new
                        // home screen becomes its only activity.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)
                    }
                }
            }

            AppProductType.NC -> {
                val intent = Intent(activity, NCHomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }

            AppProductType.NG -> {
                val intent = Intent(activity, NGHomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }

            else -> {}
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // If an add or switch is still running at dismissal, all web requests are cancelled and
        // the session saved before the attempt is restored.
        if (isSwitchingAddingAccount) {
            WebApiClient.getInstance().cancelAllRequests()
            isSwitchingAddingAccount = false
            userDataManager.restoreSession()
        }

        // A splash host is finished whenever the dialog closes, whether the result was success,
        // failure or a plain close.
        if(activity is LNSplashActivity)
            (activity as LNSplashActivity).finish()
        if(activity is SplashActivity)
            (activity as SplashActivity).finish()
    }
}
