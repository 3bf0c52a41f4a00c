/*
 * Runs a login screen that signs users in either by a one-time code sent to a mobile number or
 * email, or through Google sign-in. On view creation it shapes the layout by AppProductType, loads
 * country codes and device contacts into the activity-scoped LNLoginViewModel when they are not
 * already cached, and then wires the click, focus and text listeners. The login button checks the
 * input and requests the code, then navigates to the validation screen with the number, calling
 * code and role. The Google path sends the account's id token to the view model, then loads app
 * props, then shows a device-limit popup or finishes through onSuccess. Phone hints and contact
 * picks fill the mobile field and, for numbers starting with '+', also select the matching
 * CountryCode entry.
 */
package com.next.nlp.lnlogin.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.next.authentication.NLPAuthentication
import com.next.authentication.PersonalAccountAuthentication
import com.next.authentication.constants.Constants
import com.next.authentication.enums.LoginState
import com.next.authentication.enums.LoginType
import com.next.authentication.model.LoginRequest
import com.next.authentication.model.LoginResponse
import com.next.common.base.BaseFragment
import com.next.common.customviews.CustomTabUtils
import com.next.common.customviews.CustomTextInputLayout
import com.next.common.enums.AppProductType
import com.next.common.model.bo.LoginResult
import com.next.common.notification.FirebaseTokenManager
import com.next.common.utils.NotificationPermission
import com.next.common.utils.SharedPrefUtil
import com.next.common.utils.Themes
import com.next.common.utils.ToastUtils.showSnackBar
import com.next.nlp.lnlogin.adapter.DeviceContactsAdapter
import com.next.nlp.lnlogin.enums.LoginRole
import com.next.nlp.lnlogin.model.DeviceContact
import com.next.nlp.lnlogin.viewmodel.LNLoginViewModel
import com.next.nlp.login.AuthenticationManager
import com.next.nlp.login.R
import com.next.nlp.login.databinding.FragmentLnLoginBinding
import com.next.nlp.login.databinding.PopupMobileNumberBinding
import com.next.nlp.login.interfaces.Login
import com.next.nlp.registration.model.CountryCode
import com.next.nlp.registration.view.OptionsBottomSheet
import com.next.nlp.registration.view.RegistrationActivity
import com.next.nlp.registration.viewmodel.RegistrationViewModel
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.io.Serializable
import mitetec.networklibrary.utils.NetworkUtils
import retrofit2.Response

/**
 * Implements Login.OnLoginFinishedListener; onSuccess and onNoConnection are also called directly
 * from inside this class, from fetchpropsJson, handleLoginResponse and the device-limit popup
 * chain, not only by an outside login flow.
 */
class LNLoginFragment : BaseFragment(), Login.OnLoginFinishedListener {
    companion object {
        /**
         * Request code given to startActivityForResult in launchGoogleSignIn and matched in
         * onActivityResult, which hands the result to handleGoogleSignInResult.
         */
        const val REQ_CODE_GOOGLE_SIGN_IN = 2732
        /**
         * Key of the boolean extra that requestOtp sets to true in the bundle passed to the OTP
         * validation destination.
         */
        var FROM_LOGIN = "fromLogin"
    }

    lateinit var binding: FragmentLnLoginBinding
    private var optionsBottomSheet: BottomSheetDialogFragment? = null
    /**
     * Scoped to the host activity, so userName, selectedCountry, selectedRole and the cached
     * country and contact lists outlive this fragment's view and are shared with other fragments
     * of the activity.
     */
    private val loginViewModel: LNLoginViewModel by activityViewModels()
    private val registrationViewModel: RegistrationViewModel by activityViewModels()
    private var alertDialog: AlertDialog? = null
    /**
     * Email of the Google account last accepted in handleGoogleSignInResult; the text watcher
     * compares the mobile field against it to decide when to sign out of Google.
     */
    private var gPlusEmail: String? = null

    /**
     * Set by setUpUI from the product type and true only for NC; it chooses the keyboard type,
     * whether the country code field shows, the hint, and the error text in isValidInputs.
     */
    var enableEmailOrMobileEntry = true

    /**
     * Rebuilt on every signInWithGoogle call after the previous client is disconnected; onFailure
     * uses it to sign out when it is still connected.
     */
    private var mGoogleApiClient: GoogleApiClient? = null

    val notificationPermission = NotificationPermission()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Overwrites the shared view model's sid with an empty string each time this fragment is
        // created, so any value left in the activity-scoped model is cleared first.
        loginViewModel.sid = ""

        // Tied to this fragment's lifecycle, so while it is active the back press finishes the
        // whole activity with RESULT_CANCELED instead of going through the normal back handling.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    getActivity()?.let {
                        finishActivity()
                    }
                }
            })

        // The permission helper is set up here in onCreate, before any view exists, with both this
        // fragment and its activity.
        notificationPermission.initPermissionLauncherCallback(this, requireActivity())
    }

    /**
     * Shared exit used by the back press, the toolbar home item, the back button and sign-up when
     * this activity was not the launching one; the caller always gets RESULT_CANCELED with an
     * empty Intent.
     */
    private fun finishActivity() {
        getActivity()?.setResult(Activity.RESULT_CANCELED, Intent())
        getActivity()?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentLnLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        // When the activity came from launch, neither list is fetched here; setUpUI still prefills
        // from any contacts already cached in the view model.
        if (!LNLoginActivity.fromLaunch) {
            fetchCountryCode()
            getDeviceContacts()
        }
        setUpClickListener()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finishActivity()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Applies visibility in two stages: first by product type, which also sets
     * enableEmailOrMobileEntry, then the input mode that follows from that flag. For example, NG
     * sets the flag to false, so the field gets a phone keyboard, the country code box is shown
     * and the hint asks for a mobile number only.
     */
    private fun setUpUI() = with(binding) {
        createLoader(loadingIcon)
        loadingIcon.visibility = View.GONE
        if (loginViewModel.isLNLaunchingActivity) {
            backButton.visibility = View.GONE
        } else {
            backButton.visibility = View.VISIBLE
        }

        when (AppProductType.productType) {
            AppProductType.NC -> {
                enableEmailOrMobileEntry = true
                loginAsText.visibility = View.GONE
                studentRoleLayout.visibility = View.GONE
                parentRoleLayout.visibility = View.GONE
                gPlusSignInBtn.visibility = View.VISIBLE
                tvOr.visibility = View.VISIBLE
                tvTermsAndCondition.visibility = View.VISIBLE
                setUpNCTermsConditions(tvTermsAndCondition)
            }

            AppProductType.NG -> {
                enableEmailOrMobileEntry = false
                loginAsText.visibility = View.GONE
                studentRoleLayout.visibility = View.GONE
                parentRoleLayout.visibility = View.GONE
                gPlusSignInBtn.visibility = View.GONE
                tvOr.visibility = View.GONE
                tvTermsAndCondition.visibility = View.VISIBLE
                setUpNGTermsConditions(tvTermsAndCondition)

                doSignup.visibility = View.GONE
                // Runs after the isLNLaunchingActivity check above, so for NG the back button is
                // always visible and uses the black arrow icon.
                backButton.visibility = View.VISIBLE
                backButton.setImageResource(R.drawable.ic_arrow_back_black)
            }

            else -> {
                enableEmailOrMobileEntry = false
                loginAsText.visibility = View.VISIBLE
                studentRoleLayout.visibility = View.VISIBLE
                parentRoleLayout.visibility = View.VISIBLE
                gPlusSignInBtn.visibility = View.GONE
                tvOr.visibility = View.GONE
                tvTermsAndCondition.visibility = View.GONE
            }
        }
        // Highlights whichever role the view model already holds; this runs for every product
        // type, even when the role layouts are hidden.
        setLoginRole()

        mobileNumLayout.isEnabled = true
        if (enableEmailOrMobileEntry) {
            mobileInput.inputType = InputType.TYPE_CLASS_TEXT
            countryCodeInputLayout.visibility = View.GONE
            mobileNumLayout.setHint(R.string.hint_mobile_or_email)
        } else {
            mobileInput.inputType = InputType.TYPE_CLASS_PHONE
            countryCodeInputLayout.visibility = View.VISIBLE
            mobileNumLayout.setHint(R.string.hint_mobile_mandatory)
        }
        // Prefills only when exactly one device contact is cached; a null phone becomes an empty
        // string. With two or more contacts the field stays empty and the focus listener may offer
        // the popup instead.
        if (loginViewModel.deviceContactsList.size == 1)
            mobileInput.setText(loginViewModel.deviceContactsList[0].phone ?: "")
    }

    /**
     * Builds "<agree text> <terms text>" as one spannable: a ClickableSpan covers only the terms
     * text and opens the terms page, and a colour span from the attribute tActionColor covers the
     * same range. For example, a 20-character agree text including its trailing space and an
     * 18-character terms text make both spans run from 20 to 38.
     */
    private fun setUpNCTermsConditions(view: TextView?) {
        if (context == null) return
        val agreeText = getString(R.string.login_by_logging_you_agree_to_our) + " "
        val actionText = getString(R.string.login_terms_and_conditions)
        val spannable = SpannableStringBuilder(agreeText)
        spannable.append(actionText)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                showTermsAndCondition()
            }
        }, spannable.length - actionText.length, spannable.length, 0)
        val color = context?.let { Themes.getColorFromAttr(it, R.attr.tActionColor) }
        spannable.setSpan(
            color?.let { ForegroundColorSpan(it) }, agreeText.length, spannable.length, 0
        )
        // LinkMovementMethod is what lets a TextView pass taps to its ClickableSpan; without it
        // the terms text would show but not respond.
        view?.movementMethod = LinkMovementMethod.getInstance()
        view?.setText(
            spannable, TextView.BufferType.SPANNABLE
        )
    }

    /**
     * Same construction as setUpNCTermsConditions; the only difference is that the colour comes
     * from tColorLogoTint.
     */
    private fun setUpNGTermsConditions(view: TextView?) {
        if (context == null) return
        val agreeText = getString(R.string.login_by_logging_you_agree_to_our) + " "
        val actionText = getString(R.string.login_terms_and_conditions)
        val spannable = SpannableStringBuilder(agreeText)
        spannable.append(actionText)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                showTermsAndCondition()
            }
        }, spannable.length - actionText.length, spannable.length, 0)
        val color = context?.let { Themes.getColorFromAttr(it, R.attr.tColorLogoTint) }
        spannable.setSpan(
            color?.let { ForegroundColorSpan(it) }, agreeText.length, spannable.length, 0
        )
        view?.movementMethod = LinkMovementMethod.getInstance()
        view?.setText(
            spannable, TextView.BufferType.SPANNABLE
        )
    }

    /**
     * Shows the loader, then fetches the app props. A non-blank termsAndConditionUrl opens in a
     * custom tab tinted with the primary colour. A null props object or a blank or null URL shows
     * the page-not-found snackbar, and a failed fetch shows the generic error; the loader is
     * hidden on every path.
     */
    private fun showTermsAndCondition() {
        binding.loadingIcon.visibility = View.VISIBLE
        loginViewModel.fetchAppProps().observe(viewLifecycleOwner) {

            if (it.isSuccess) {
                var props = it.getOrNull()
                binding.loadingIcon.visibility = View.GONE
                props?.termsAndConditionUrl.let { url ->
                    if (url?.isNotBlank() == true) {
                        context?.let { ctx ->
                            CustomTabUtils.openGallerySocialMediaUrl(
                                context,
                                url,
                                false,
                                Themes.getColorFromAttr(ctx, R.attr.tColorPrimary)
                            )
                        }
                    } else {
                        showSnackBar(view, getString(R.string.login_page_not_found))
                    }
                }
            }
            it.onFailure {
                binding.loadingIcon.visibility = View.GONE
                showSnackBar(view, getString(R.string.login_something_went_wrong))
            }
        }
    }

    /**
     * The condition is true when no sheet exists or the current one is added, so an open sheet is
     * always dismissed first. A null or empty list then returns without showing anything;
     * otherwise a new OptionsBottomSheet reports its pick to setSelectedOption.
     */
    private fun showOptionsList(list: ArrayList<Any>?) {
        if (optionsBottomSheet?.isAdded != false)
            optionsBottomSheet?.dismissAllowingStateLoss()
        if (list.isNullOrEmpty()) return
        optionsBottomSheet =
            OptionsBottomSheet(list, ::setSelectedOption, ::onCountryCodeListDismissed)
        optionsBottomSheet?.show(childFragmentManager, "options list bottomSheet")
    }

    /**
     * Handles only CountryCode picks; other option types just close the sheet. It clears
     * isSelected on every entry whose shortName differs, ignoring case, but does not set it on the
     * picked one. It then looks up a drawable named after the lowercased shortName, so "IN" looks
     * for "in"; getIdentifier returns 0 when no such drawable exists.
     */
    private fun setSelectedOption(option: Any?) {
        if (option == null) return

        if (optionsBottomSheet?.isAdded != false) {
            optionsBottomSheet?.dismissAllowingStateLoss()
        }

        if (option is CountryCode) {
            loginViewModel.selectedCountry = option
            binding.countryCodeInput.setText(option.callingCode)

            for (cCode in loginViewModel.countryCodeList) {
                if (!cCode.shortName.equals(option.shortName, true)) {
                    cCode.isSelected = false
                }
            }
            val id = resources.getIdentifier(
                option.shortName?.lowercase(), "drawable", context?.packageName
            )
            binding.countryCodeInputLayout.setStartIconDrawable(id)
        }
    }

    /**
     * Does nothing when a user name is already stored. Otherwise it asks the Identity sign-in
     * client for a phone-number hint PendingIntent and starts it through
     * phoneNumberHintIntentResultLauncher; a failure to get or start it is only logged and the
     * field stays as it was.
     */
    private fun setUpHintRequest() {

        if (!loginViewModel.userName.isNullOrEmpty()) return
        var request: GetPhoneNumberHintIntentRequest =
            GetPhoneNumberHintIntentRequest.builder().build()
        activity?.let {
            Identity.getSignInClient(it)
                .getPhoneNumberHintIntent(request)
                .addOnSuccessListener { result ->
                    try {
                        phoneNumberHintIntentResultLauncher.launch(
                            IntentSenderRequest.Builder(result).build()
                        )
                    } catch (e: Exception) {
                        Log.e("", "Launching the PendingIntent failed")
                    }
                }
                .addOnFailureListener {
                    Log.e("", "Could not start hint picker Intent")
                }
        }
    }

    /**
     * Swaps the two role backgrounds so that the stored role shows as selected; any other role
     * value leaves both backgrounds as they are, and nothing happens when the fragment has no
     * context.
     */
    private fun setLoginRole() = context?.let { cxt ->
        when (loginViewModel.selectedRole) {
            LoginRole.STUDENT -> {
                binding.studentRoleLayout.background =
                    ContextCompat.getDrawable(cxt, R.drawable.selected_role_bg)
                binding.parentRoleLayout.background =
                    ContextCompat.getDrawable(cxt, R.drawable.unselection_option_bg)
            }

            LoginRole.PARENT -> {
                binding.studentRoleLayout.background =
                    ContextCompat.getDrawable(cxt, R.drawable.unselection_option_bg)
                binding.parentRoleLayout.background =
                    ContextCompat.getDrawable(cxt, R.drawable.selected_role_bg)
            }

            else -> {}
        }
    }

    /**
     * Runs only when the activity-scoped list is empty, so a cached list is reused across view
     * recreations. On success the first entry is marked selected, stored as selectedCountry and
     * passed to setSelectedOption, which fills the field and flag icon. On failure the throwable
     * is cast to Exception for the snackbar text.
     */
    private fun fetchCountryCode() {
        if (loginViewModel.countryCodeList.isNullOrEmpty()) {
            if (viewLifecycleOwner != null) {
                binding.loadingIcon.visibility = View.VISIBLE
                loginViewModel.fetchCountryCodes().observe(viewLifecycleOwner) {
                    if (it.isSuccess) {
                        binding.loadingIcon.visibility = View.GONE
                        loginViewModel.countryCodeList?.get(0)?.let { code -> code.isSelected = true }
                        loginViewModel.selectedCountry =
                            loginViewModel.countryCodeList?.get(0)
                        setSelectedOption(loginViewModel.selectedCountry)
                    }
                    it.onFailure { t ->
                        binding.loadingIcon.visibility = View.GONE
                        showSnackBar(view, extractErrorMessage(t as Exception))
                    }
                }
            }
        }
    }

    /**
     * Fetches device contacts only when none are cached. On success it prefills the mobile field
     * only when exactly one contact came back; zero or several contacts leave it empty. Failures
     * hide the loader and show the extracted error.
     */
    private fun getDeviceContacts() {
        if (loginViewModel.deviceContactsList.isNullOrEmpty()) {
            if (viewLifecycleOwner != null) {
                binding.loadingIcon.visibility = View.VISIBLE
                loginViewModel.getDeviceContacts().observe(viewLifecycleOwner) {
                    if (it.isSuccess) {
                        binding.loadingIcon.visibility = View.GONE
                        if (loginViewModel.deviceContactsList.isNullOrEmpty()) return@observe
                        if (loginViewModel.deviceContactsList.size == 1)
                            binding.mobileInput.setText(loginViewModel.deviceContactsList[0].phone ?: "")
                    }
                    it.onFailure { t ->
                        binding.loadingIcon.visibility = View.GONE
                        showSnackBar(view, extractErrorMessage(t as Exception))
                    }
                }
            }
        }
    }

    /**
     * Skips when the activity is gone or finishing and closes any earlier dialog first. Inside
     * this method the local binding is the popup's own binding and hides the fragment's binding
     * field. The dialog is shown before its titles and adapter are set, and the adapter reports a
     * tapped contact to contactChosen.
     */
    private fun showContactsPopup() {
        if (getActivity() == null || getActivity()?.isFinishing == true) {
            return
        }
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
        val builder = AlertDialog.Builder(requireContext())
        val binding: PopupMobileNumberBinding =
            PopupMobileNumberBinding.inflate(LayoutInflater.from(getContext()))
        builder.setView(binding.root)
        alertDialog = builder.create()
        alertDialog?.show()
        binding.titleText.text = requireContext().getString(R.string.contacts_popup_title)
        binding.noneOfTheAbove.text = requireContext().getString(R.string.contacts_popup_footer)

        binding.contactsView.layoutManager = LinearLayoutManager(getContext())
        binding.contactsView.adapter =
            DeviceContactsAdapter(loginViewModel.deviceContactsList, ::contactChosen)

        // Lets the user type instead: closes the dialog and, after a short delay, focuses the
        // mobile field with the keyboard.
        binding.noneOfTheAbove.setOnClickListener {
            if (getActivity() != null && getActivity()?.isFinishing == false) {
                alertDialog?.dismiss()
                showCursorAtMobileField()
            }
        }
    }

    /**
     * Ignored once the activity is gone or finishing; otherwise it puts the chosen phone in the
     * field and moves the cursor to the end of it.
     */
    private fun contactChosen(contactResponse: DeviceContact) {
        if (getActivity() != null && getActivity()?.isFinishing == false) {
            alertDialog?.dismiss()
            binding.mobileInput.setText(contactResponse.phone)
            binding.mobileInput.text?.let { binding.mobileInput.setSelection(it.length) }
        }
    }

    private fun setUpClickListener() = with(binding) {
        backButton.setOnClickListener { finishActivity() }

        buttonLogin.setOnClickListener {
            // Stores the raw text before validating; isValidInputs reads the field again itself,
            // so requestOtp always sends the current text.
            loginViewModel.userName = mobileInput.text.toString()
            if (!isValidInputs())
                return@setOnClickListener
            requestOtp()
        }

        // From the launching activity, sign-up opens registration here; otherwise the activity
        // finishes with RESULT_CANCELED and returns to whatever started it.
        doSignup.setOnClickListener {
            if (loginViewModel.isLNLaunchingActivity)
                launchRegistrationFlow()
            else
                finishActivity()
        }

        countryCodeInput.setOnClickListener {
            // The country code field works as a button: the cursor is hidden and a tap on the
            // field or its end icon opens the same picker with the cached list.
            countryCodeInput.isCursorVisible = false
            showOptionsList(loginViewModel.countryCodeList as ArrayList<Any>)
        }

        countryCodeInputLayout.setEndIconOnClickListener {
            countryCodeInput.isCursorVisible = false
            showOptionsList(loginViewModel.countryCodeList as ArrayList<Any>)
        }

        // The role tapped is stored in the shared view model; requestOtp and the Google login
        // request read it from there.
        parentRoleLayout.setOnClickListener {
            loginViewModel.selectedRole = LoginRole.PARENT
            setLoginRole()
        }

        studentRoleLayout.setOnClickListener {
            loginViewModel.selectedRole = LoginRole.STUDENT
            setLoginRole()
        }

        // Acts only on the first focus while the shared view model lives, because
        // deviceContactsShown is set at once. It hides the keyboard, and when the field is empty
        // and fromLaunch is set it offers a contacts popup for more than one cached contact, or
        // the system phone hint for none. Exactly one contact triggers neither, since setUpUI
        // already filled it.
        mobileInput.setOnFocusChangeListener { _, hasFocus ->
            if (!loginViewModel.deviceContactsShown && hasFocus) {
                loginViewModel.deviceContactsShown = true
                hideKeyBoard(mobileInput)
                if (mobileInput.text?.toString()
                        .isNullOrBlank() && LNLoginActivity.fromLaunch
                ) {
                    if (loginViewModel.deviceContactsList.size > 1) {
                        showContactsPopup()
                    } else if (loginViewModel.deviceContactsList.isNullOrEmpty()) {
                        setUpHintRequest()
                    }
                }
            }
        }

        mobileInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (AppProductType.productType == AppProductType.NC) {
                    if (!s.toString().isEmpty()) {
                        if (!gPlusEmail.isNullOrEmpty() && gPlusEmail != s.toString()) {
                            signOutFromGoogle()
                            gPlusEmail = null
                        }
                    }
                }
            }
        })


        gPlusSignInBtn.setOnClickListener {
            // Checks connectivity before building any Google client, so sign-in is never attempted
            // offline.
            if (!NetworkUtils.isOnline(context)) {
                showSnackBar(
                    view, getString(R.string.login_no_internet_connection)
                )
                return@setOnClickListener
            }
            signInWithGoogle()
        }

    }

    /**
     * Stores the gplusLogin preference as true, then builds a new client that asks for an id token
     * and email. When it connects, a set Google login flag makes it sign out first and clear the
     * flag; after that it starts the account picker if still connected, or reconnects, which runs
     * onConnected again. Without the flag it starts the picker at once. A failed sign-out status
     * stops the flow silently.
     */
    private fun signInWithGoogle() {

        SharedPrefUtil.storeBoolean("gplusLogin", true)
        val gso = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        ).requestIdToken(Constants.G_PLUS_SIGN_IN_CLIENT_ID).requestEmail().build()

        mGoogleApiClient?.disconnect()
        mGoogleApiClient = activity?.let {
            GoogleApiClient.Builder(it)
                .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                    override fun onConnected(connectionHint: Bundle?) {
                        if (isUINotActive()) return
                        if (NLPAuthentication.isGplusLogin) {
                            mGoogleApiClient?.let { googleApiClient ->
                                Auth.GoogleSignInApi.signOut(googleApiClient)
                                    .setResultCallback { status ->
                                        if (isUINotActive()) return@setResultCallback
                                        if (status.statusCode == CommonStatusCodes.SUCCESS) {
                                            NLPAuthentication.removeGplusLoginFlag()

                                            if (mGoogleApiClient != null && mGoogleApiClient!!.isConnected) {
                                                launchGoogleSignIn()
                                            } else {
                                                mGoogleApiClient?.connect()
                                            }
                                        }
                                    }
                            }
                        } else {
                            launchGoogleSignIn()
                        }
                    }

                    override fun onConnectionSuspended(cause: Int) {}
                }).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build()
        }
        // connect returns at once; the picker starts later from onConnected, and every callback
        // checks isUINotActive first.
        mGoogleApiClient?.connect()
    }

    /**
     * Builds its own short-lived client; the local variable hides the field, so the client used
     * for sign-in is not touched. After connecting it signs out, disconnects this client inside
     * the result callback, and clears the Google login flag only when the sign-out succeeds.
     */
    private fun signOutFromGoogle() {
        val gso = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        ).requestIdToken(Constants.G_PLUS_SIGN_IN_CLIENT_ID).requestEmail().build()

        var mGoogleApiClient: GoogleApiClient? = null

        activity?.let {
            mGoogleApiClient =
                GoogleApiClient.Builder(it).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build()
        }
        mGoogleApiClient?.registerConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
            override fun onConnected(connectionHint: Bundle?) {
                if (mGoogleApiClient!!.isConnected) {
                    Auth.GoogleSignInApi.signOut(mGoogleApiClient!!)
                        .setResultCallback { status ->
                            mGoogleApiClient?.disconnect()
                            if (isUINotActive()) {
                                return@setResultCallback
                            }
                            if (status.statusCode == CommonStatusCodes.SUCCESS) {
                                NLPAuthentication.removeGplusLoginFlag()
                            }
                        }
                }
            }

            override fun onConnectionSuspended(cause: Int) {}

        })
        mGoogleApiClient?.connect()
    }

    private fun isUINotActive(): Boolean {
        // getActivity() is checked first, so the requireActivity() calls after it cannot throw for
        // a missing activity.
        return getActivity() == null || requireActivity().isFinishing || requireActivity().isDestroyed || isDetached || isRemoving
    }

    /**
     * Uses the fragment's startActivityForResult, so the result comes back to this fragment's
     * onActivityResult under REQ_CODE_GOOGLE_SIGN_IN; nothing happens if no client exists.
     */
    private fun launchGoogleSignIn() {
        mGoogleApiClient?.let { googleApiClient ->
            val signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient)
            startActivityForResult(signInIntent, REQ_CODE_GOOGLE_SIGN_IN)
        }
    }

    private fun isValidInputs(): Boolean {
        var isValidInputs = true
        loginViewModel.userName = binding.mobileInput.text?.toString() ?: ""
        if (loginViewModel.userName.isNullOrBlank()) {
            setUpError(
                binding.mobileNumLayout, true, getString(
                    if (enableEmailOrMobileEntry)
                        R.string.login_please_enter_mobile_or_email
                    else
                        R.string.login_please_enter_mobile_number
                )
            )
            isValidInputs = false
        }

        // Safe to force here because the line above stores an empty string rather than null.
        val userName = loginViewModel.userName!!
        if (!TextUtils.isDigitsOnly(userName) && !isValidEmail(userName)) {
            setUpError(
                binding.mobileNumLayout, true, getString(
                    if (enableEmailOrMobileEntry)
                        R.string.login_please_enter_mobile_or_email
                    else
                        R.string.login_please_enter_mobile_number
                )
            )
            isValidInputs = false
        }
        return isValidInputs
    }

    /**
     * Cheap '@' test first; only strings that contain it are matched in full against
     * Patterns.EMAIL_ADDRESS.
     */
    private fun isValidEmail(email: String) =
        if (email.contains("@"))
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
        else false

    private fun setUpError(
        inputTextLayout: CustomTextInputLayout, enableError: Boolean, errorText: String?
    ) {
        inputTextLayout.error = errorText
        inputTextLayout.isErrorEnabled = enableError
    }

    /**
     * For NG the activity is finished first. The rest of the method then starts the registration
     * flow, keyed by product type: NC maps to "NCAppRegistration", NG to "NGAppRegistration", and
     * any other type to "LNAppRegistration".
     */
    private fun launchRegistrationFlow() {
        if (AppProductType.productType == AppProductType.NG) {
            finishActivity()
        }

        // Guard flag kept in the shared view model: while a sign-up config request is pending,
        // repeated taps return here, and the observer below clears the flag when a config arrives.
        if (loginViewModel.isSignUpConfigApiHappening()) return
        loginViewModel.setSignUpConfigApiHappening(true)
        binding.loadingIcon.visibility = View.VISIBLE
        val intent = Intent(context, RegistrationActivity::class.java)
        // The observer is registered before the request is sent. On the first emission it hides
        // the loader, packs the config as Serializable, starts RegistrationActivity for
        // B2C_REGISTRATION, and then removes its observers so later emissions do not start it
        // again.
        registrationViewModel.signupConfigMutableLiveData.observe(viewLifecycleOwner) {
            loginViewModel.setSignUpConfigApiHappening(false)
            binding.loadingIcon.visibility = View.GONE
            intent.putExtra(RegistrationActivity.SIGNUP_CONFIG, it as Serializable)
            intent.putExtra(RegistrationActivity.LN_PLUS_SIGNUP, true)
            intent.putExtra("launchingActivity", false)
            startActivityForResult(
                intent, RegistrationActivity.B2C_REGISTRATION
            )
            registrationViewModel.signupConfigMutableLiveData.removeObservers(viewLifecycleOwner)
        }
        registrationViewModel.getSignUpConfiguration(if (AppProductType.productType == AppProductType.NC) "NCAppRegistration" else if (AppProductType.productType == AppProductType.NG) "NGAppRegistration" else "LNAppRegistration")

    }

    /**
     * Disables and greys the login button while the OTP request is in flight, so it cannot be sent
     * twice, and restores it on both outcomes. On success the OTP screen receives fromLogin=true,
     * mobile_number, code (the selected calling code, null if none) and userRole as the enum name.
     */
    private fun requestOtp() {
        binding.loadingIcon.visibility = View.VISIBLE
        binding.buttonLogin.background = activity?.getDrawable(R.drawable.disabled_button_background)
        binding.buttonLogin.isEnabled = false
        loginViewModel.doLogin(LoginType.GENERATE_OTP).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                binding.loadingIcon.visibility = View.GONE
                binding.buttonLogin.background =
                    activity?.getDrawable(R.drawable.enabled_button_background)
                binding.buttonLogin.isEnabled = true

                val navController = view?.let { v -> Navigation.findNavController(v) }
                val bundle = Bundle()
                bundle.putBoolean(FROM_LOGIN, true)
                bundle.putString("mobile_number", loginViewModel.userName)
                val selectedCountry = loginViewModel.selectedCountry
                bundle.putString("code", selectedCountry?.callingCode)
                bundle.putString("userRole", loginViewModel.selectedRole.name)
                navController?.navigate(
                    R.id.action_LNLoginFragment_to_otpValidationFragment, bundle
                )
            }
            it.onFailure { t ->
                binding.loadingIcon.visibility = View.GONE
                binding.buttonLogin.background =
                    activity?.getDrawable(R.drawable.enabled_button_background)
                binding.buttonLogin.isEnabled = true
                showSnackBar(view, extractErrorMessage(t as Exception))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1008: phone number credential hint request
        if (requestCode == 1008) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    context?.let { cxt ->
                        val credential: Credential? =
                            it.getParcelableExtra(Credential.EXTRA_KEY)
                        // Starts from the credential id, or an empty string when the credential is
                        // missing. A number starting with '+' is parsed with no default region and
                        // its country prefix is removed; for example "+919876543210" gives code
                        // "+91" and "9876543210". The first country whose callingCode equals "+91"
                        // is then selected. If no country matches, codes[0] throws, the error is
                        // only printed, and the number already stripped is still shown.
                        var mobileNumbeWithOutCode = credential?.id ?: ""
                        if (mobileNumbeWithOutCode.contains("+")) {
                            val phoneNumberUtil = PhoneNumberUtil.createInstance(context)
                            try {
                                val parsedNumber =
                                    phoneNumberUtil.parse(mobileNumbeWithOutCode, "")
                                val code = "+" + parsedNumber.countryCode.toString()
                                mobileNumbeWithOutCode =
                                    mobileNumbeWithOutCode.replace(code, "")
                                val codes = loginViewModel.countryCodeList.filter { cc ->
                                    cc.callingCode.equals(code, true)
                                }
                                loginViewModel.selectedCountry = codes[0]
                                setSelectedOption(codes[0])

                            } catch (e: NumberParseException) {
                                System.err.println("NumberParseException was thrown: $e")
                            } catch (e: java.lang.Exception) {
                                System.err.println(e.toString())
                            }
                        }

                        binding.mobileInput.setText(mobileNumbeWithOutCode)
                        binding.mobileInput.text?.let { ph ->
                            binding.mobileInput.setSelection(ph.length)
                        }
                    }
                }
            } else {
                // The hint picker returned without a number, so the user is left to type: the
                // field gets focus and the keyboard.
                showCursorAtMobileField()
            }
        } else if (requestCode == RegistrationActivity.B2C_REGISTRATION) {
            // A successful registration ends login too: the b2c_registration_success flag is
            // passed on to this activity's caller along with RESULT_OK. Any other result keeps the
            // login screen open.
            if (resultCode == Activity.RESULT_OK) {
                val resultIntent = Intent()
                resultIntent.putExtra(
                    "b2c_registration_success",
                    data?.getBooleanExtra("b2c_registration_success", false) ?: false
                )
                getActivity()?.setResult(Activity.RESULT_OK, resultIntent)
                getActivity()?.finish()
            }
        } else if (requestCode == REQ_CODE_GOOGLE_SIGN_IN) {
            // RESULT_OK is parsed into a sign-in result; null data gives a null result, which
            // handleGoogleSignInResult reports as failed. RESULT_CANCELED means no account was
            // chosen, and any other code is a generic failure.
            if (resultCode == Activity.RESULT_OK) {
                val result =
                    if (data != null) Auth.GoogleSignInApi.getSignInResultFromIntent(data) else null
                handleGoogleSignInResult(result)
            } else if (resultCode == Activity.RESULT_CANCELED) {
                showSnackBar(view, context?.getString(R.string.login_no_google_account_selected))
            } else {
                showSnackBar(view, context?.getString(R.string.login_google_sign_in_failed))
            }
        }
    }

    /**
     * Builds a GOOGLE LoginRequest with language "en", the account's id token (or an empty
     * string), the view model's school code and the selected role. A response with a body goes on
     * to fetchpropsJson; a missing body or a failed call hides the loader and shows an error.
     */
    private fun handleGoogleSignInResult(result: GoogleSignInResult?) {
        if (result != null && result.isSuccess && result.signInAccount != null) {
            val acct = result.signInAccount
            gPlusEmail = acct?.email
            val loginRequest = LoginRequest(
                "en",
                LoginType.GOOGLE,
                acct?.idToken ?: "",
                loginViewModel.schoolCode
            )
            loginRequest.loginRole = loginViewModel.selectedRole.name

            binding.loadingIcon.visibility = View.VISIBLE
            loginViewModel.doLogin(loginRequest, true).observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    val loginResponse: Response<LoginResult>? = it.getOrNull()
                    val loginResult = loginResponse?.body()
                    if (loginResult == null) {
                        binding.loadingIcon.visibility = View.GONE
                        showSnackBar(view, getString(R.string.login_something_went_wrong))
                        return@observe
                    }
                    fetchpropsJson(loginRequest, loginResult)
                }
                it.onFailure { t ->
                    binding.loadingIcon.visibility = View.GONE
                    showSnackBar(view, NetworkUtils.getErrorMsg(t as Exception))
                }
            }
        } else {
            showSnackBar(view, context?.getString(R.string.login_google_sign_in_failed))
        }
    }

    /**
     * The props are checked only for being non-null before going on. A result that exceeds the
     * device limit opens the device popup; otherwise onSuccess finishes the login with the result.
     */
    private fun fetchpropsJson(request: LoginRequest, loginResult: LoginResult) {
        loginViewModel.fetchAppProps().observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                var props = it.getOrNull()
                if (props == null) {
                    showSnackBar(view, "Failed to fetch properties.")
                    return@observe
                }
                if (loginResult.isDeviceLimitExceeded) {
                    showDeviceLimitPopUp(request, loginResult)
                } else {
                    this.onSuccess(loginResult)
                }
            }
            if (it.isFailure) {
                showSnackBar(view, "Failed to fetch properties.")
            }
        }
    }

    /**
     * Reached from the device-limit popup once the user acts on it, and returns early when the UI
     * is no longer active. SUCCESS hands the result to PersonalAccountAuthentication and then to
     * onSuccess. FAILURE shows the server message, or the generic one when that message is empty.
     * DEVICE_LIMIT reopens the popup when a device list came back, or shows the message otherwise.
     * Any other state is ignored.
     */
    fun handleLoginResponse(request: LoginRequest, response: LoginResponse) {
        if (isUINotActive()) return

        when (response.state) {
            LoginState.SUCCESS -> {
                val loginResult = response.loginResult
                PersonalAccountAuthentication.handleLoginResponse(loginResult)
                // With no sid and no usable token (null or "0"), the result is read back from
                // AuthenticationManager through the "Success" path of onSuccess. For example, a
                // null sid with token "0" takes that path.
                if (loginResult?.sid == null && (loginResult?.token == null || loginResult.token == "0")) {
                    this.onSuccess("Success")
                } else {
                    this.onSuccess(loginResult)
                }
            }

            LoginState.FAILURE -> {
                binding.loadingIcon.visibility = View.GONE
                showSnackBar(view, response.errorMsg?.ifEmpty { context?.getString(R.string.login_something_went_wrong) })
            }
            LoginState.DEVICE_LIMIT -> {
                binding.loadingIcon.visibility = View.GONE
                if (isUINotActive()) return
                val loginResult = response.loginResult
                if (loginResult?.userLoggedInDevices != null && loginResult.userLoggedInDevices?.isNotEmpty() == true)
                    showDeviceLimitPopUp(request, loginResult)
                else
                    showSnackBar(
                        view,
                        response.errorMsg
                    )
            }
            else -> {}
        }
    }

    /**
     * The popup is added to the activity's fragment manager, not the child one, and committed
     * allowing state loss so that no exception is raised after the state is saved. Its success
     * callback goes back into handleLoginResponse, so one popup can lead to another.
     */
    private fun showDeviceLimitPopUp(
        request: LoginRequest,
        loginResult: LoginResult
    ) {
        val popup = DeviceListPopup()
        popup.setData(
            loginResult.deviceLimit,
            request,
            loginResult.userLoggedInDevices,
            loginResult.deviceLimitMsg ?: "",
            object : DeviceListPopup.DevicePopUpListener {

                override fun onSuccess(loginResponse: LoginResponse) {
                    handleLoginResponse(request, loginResponse)
                }

                // Dismissing the popup only hides the loader; the user stays on the login screen.
                override fun onDismiss() {
                    binding.loadingIcon.visibility = View.GONE
                }

                override fun onDismissClicked() {
                }

            })
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.add(popup, popup.javaClass.simpleName)
        transaction?.commitAllowingStateLoss()
    }

    /**
     * Focuses the mobile field and asks for the keyboard 100 ms later through the field's own
     * postDelayed instead of right away; nothing happens without a context.
     */
    private fun showCursorAtMobileField() {
        if (context != null) {
            val imgr = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            binding.mobileInput.postDelayed({
                binding.mobileInput.requestFocus()
                imgr.showSoftInput(binding.mobileInput, InputMethodManager.SHOW_IMPLICIT)
            }, 100)
        }
    }

    /**
     * Passed to OptionsBottomSheet as its dismissal callback and does nothing.
     */
    private fun onCountryCodeListDismissed() {
    }

    /**
     * Shows the network error; the loader is hidden through runOnUiThread, so the call is not tied
     * to the thread this callback runs on.
     */
    override fun onNoConnection() {
        if (isUINotActive()) return
        showSnackBar(
            view,
            context?.resources?.getString(R.string.err_network_connection) ?: ""
        )
        getActivity()?.runOnUiThread {
            binding.loadingIcon.visibility = View.GONE
        }
    }

    /**
     * Accepts either a LoginResult or the string "Success" in any letter case, which it resolves
     * from the AuthenticationManager singleton; anything else ends with the generic error. A
     * forced password reset shows the result's error message, or the generic one, and stops.
     * Otherwise the push token is updated with the contacts' registration and device ids before
     * the screen finishes.
     */
    override fun onSuccess(loginResponse: Any?) {
        val loginResult: LoginResult? = when {
            loginResponse is LoginResult -> {
                loginResponse
            }
            loginResponse is String && loginResponse.equals("Success", true) -> {
                AuthenticationManager.getInstance().loginResult
            }
            else -> {
                null
            }
        }
        if (loginResult == null) {
            showSnackBar(view, getString(R.string.login_something_went_wrong))
            return
        }

        if (loginResult.isForcePasswordReset) {
            var msg = if (loginResponse is LoginResult)
                loginResponse.errorMsg ?: getString(R.string.login_something_went_wrong)
            else
                getString(R.string.login_something_went_wrong)
            showSnackBar(view, msg)
            return
        }

        getActivity()?.runOnUiThread {
            // Both ids default to empty strings when the profile has no contacts; when contacts
            // exist, their possibly null fields replace those defaults.
            var roomId: String? = ""
            var deviceId: String? = ""
            if (loginResult.profileDetails?.contacts != null) {
                roomId = loginResult.profileDetails?.contacts?.registration
                deviceId = loginResult.profileDetails?.contacts?.deviceId
            }

            binding.loadingIcon.visibility = View.GONE
            FirebaseTokenManager.updateTokenToServer(roomId, deviceId) {
                // The activity finishes only from this callback, after the token update reports
                // back.
                launchHomeScreen()
            }
        }
    }

    /**
     * Replaces a null or empty message with a fixed default. When the fragment's Google client is
     * still connected, it also signs out of Google and keeps the loader visible until that
     * sign-out reports back.
     */
    override fun onFailure(msg: String?) {

        if (isUINotActive()) return

        var errorMsg = msg
        if (errorMsg.isNullOrEmpty()) {
            errorMsg = "Something went wrong from server"
        }
        getActivity()?.runOnUiThread {
            binding.loadingIcon.visibility = View.GONE
            if (mGoogleApiClient != null && mGoogleApiClient!!.isConnected) {
                binding.loadingIcon.visibility = View.VISIBLE
                Auth.GoogleSignInApi.signOut(mGoogleApiClient!!)
                    .setResultCallback { _ ->
                        if (isUINotActive()) return@setResultCallback
                        binding.loadingIcon.visibility = View.GONE
                    }
            }
            showSnackBar(view, errorMsg)
        }
    }

    /**
     * Finishes the host activity with RESULT_OK and an empty Intent; the caller sees only the
     * success code.
     */
    internal fun launchHomeScreen() {
        getActivity()?.setResult(Activity.RESULT_OK, Intent())
        getActivity()?.finish()
    }

    /**
     * Registered as a property initializer, so the launcher exists from construction, before the
     * fragment is created, as the Activity Result API requires. It reads the number from the
     * returned intent and, for numbers with '+', removes the country prefix and selects the
     * matching country, the same way the older hint branch in onActivityResult does. Any exception
     * on the outer level is only logged and leaves the field unchanged.
     */
    private val phoneNumberHintIntentResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            try {
                val phoneNumber = activity?.let {
                    Identity.getSignInClient(it)
                        .getPhoneNumberFromIntent(result.data)
                }

                var number = phoneNumber
                if (phoneNumber != null && phoneNumber.contains("+")) {
                    val phoneNumberUtil: PhoneNumberUtil =
                        PhoneNumberUtil.createInstance(context)
                    try {
                        val parsedNumber: Phonenumber.PhoneNumber =
                            phoneNumberUtil.parse(phoneNumber.toString(), "")
                        val code = "+" + parsedNumber.countryCode.toString()
                        number = phoneNumber.replace(code, "")
                        val codes = loginViewModel.countryCodeList.filter { cc ->
                            cc.callingCode.equals(code, true)
                        }
                        // With no country matching the parsed code, codes[0] throws and the inner
                        // catch logs it; the number without its prefix is still written to the
                        // field below.
                        loginViewModel.selectedCountry = codes[0]
                        setSelectedOption(loginViewModel.selectedCountry)

                    } catch (e: NumberParseException) {
                        Log.e("", "NumberParseException was thrown: $e")
                    } catch (e: java.lang.Exception) {
                        Log.e("", e.toString())
                    }
                }

                binding.mobileInput.setText(number)
                binding.mobileInput.text?.let { ph ->
                    binding.mobileInput.setSelection(ph.length)
                }
            } catch (e: Exception) {
                Log.e("", "Phone Number Hint failed")
            }
        }
}
