/*
 * Drives a sign-up screen where the user enters a mobile number or email, picks a country calling
 * code and submits a registration request. Entered values live in the activity-scoped
 * RegistrationViewModel, so the text watcher, the phone-number hint result, the contacts dialog
 * and the country picker all write the same mobile and selectedCountry fields that validateFields
 * and doAuthentication later read. On view creation the listeners are wired first and then country
 * codes are fetched; only a successful fetch starts loading device contacts, which are offered
 * when the input field gains focus. A successful registration goes to OTP entry or straight to a
 * success screen, depending on the view model's skipOTPVerification flag, and onDestroyView resets
 * several view-model selections.
 */
package com.next.nlp.ng.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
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
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.next.authentication.enums.RegistrationAction
import com.next.common.base.BaseFragment
import com.next.common.customviews.CustomTabUtils
import com.next.common.model.bo.AppProps
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.Themes
import com.next.common.utils.ToastUtils
import com.next.nlp.lnlogin.adapter.DeviceContactsAdapter
import com.next.nlp.lnlogin.model.DeviceContact
import com.next.nlp.login.R
import com.next.nlp.login.databinding.FragmentNgAuthenticationBinding
import com.next.nlp.ng.viewmodel.NGAuthenticationViewModel
import com.next.nlp.registration.enum_.ContactChoosingAction
import com.next.nlp.registration.model.CountryCode
import com.next.nlp.registration.view.OptionsBottomSheet
import com.next.nlp.registration.view.RegistrationActivity
import com.next.nlp.registration.viewmodel.RegistrationViewModel
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale
import mitetec.networklibrary.utils.NetworkUtils

class NGAuthenticationFragment : BaseFragment() {

    /**
     * _binding is non-null only between onCreateView and onDestroyView; the binding getter throws
     * outside that window, which is why the delayed callback in setMobileOrEmail checks _binding
     * first.
     */
    private var _binding: FragmentNgAuthenticationBinding? = null
    private val binding get() = _binding!!

    /**
     * Both view models are scoped to the host activity, so their state outlives this fragment's
     * view and is shared with other fragments of the same activity; onDestroyView clears part of
     * it explicitly.
     */
    private val registrationViewModel: RegistrationViewModel by activityViewModels()
    private val ngAuthenticationViewModel: NGAuthenticationViewModel by activityViewModels()

    /**
     * Not reassigned anywhere in this class, so the screen always takes the mobile-only path:
     * numeric input type, the mandatory-mobile hint and the mobile-number error texts.
     */
    private var singleMobileNumberAndEmailField = false
    /**
     * Kept so that an earlier country picker can be dismissed before a new one is shown, and again
     * once a choice is made.
     */
    private var optionsBottomSheet: BottomSheetDialogFragment? = null
    /**
     * Contact suggestion dialog; kept so it can be dismissed before it is reshown, when a contact
     * is tapped, and in onDestroyView.
     */
    private var alertDialog: AlertDialog? = null


    /**
     * Registered at construction, as activity-result launchers must be registered before the
     * fragment starts. The callback reads the chosen number from the result intent. When the
     * number has a plus sign, its country code is parsed and stripped, e.g. "+441234567890" parses
     * with country code 44 and becomes "1234567890", and the hint chooser is recorded as the
     * source. The result is then copied into the view model and shown in the field.
     */
    @SuppressLint("LogNotTimber")
    private val phoneNumberHintIntentResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            try {
                var mobile: String? = activity?.let {
                    Identity.getSignInClient(it).getPhoneNumberFromIntent(result.data)
                }
                if (mobile != null && mobile.contains("+")) {
                    val phoneUtil = PhoneNumberUtil.createInstance(context)
                    try {
                        // An empty default region is passed, so the leading plus sign must supply
                        // the country; a parse failure is only logged and leaves mobile unchanged,
                        // plus sign included.
                        val phone = phoneUtil.parse(mobile, "")
                        val countryCode = phone.countryCode
                        mobile = mobile.replace("+$countryCode", "")
                        // Set only when parsing succeeds, so a number that fails to parse does not
                        // mark the hint chooser as the source.
                        registrationViewModel.contactChoosingAction = ContactChoosingAction.HINTCHOOSER
                    } catch (e: NumberParseException) {
                        Log.e("", "NumberParseException was thrown: $e")
                    } catch (e: Exception) {
                        Log.e("", e.toString())
                    }
                }
                registrationViewModel.mobile = mobile + ""
                setMobileOrEmail()
            } catch (e: Exception) {
                // Any exception while reading the result is only logged, and the field is left as
                // it was.
                Log.e("", "Phone Number Hint failed")
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root itself.
        _binding = FragmentNgAuthenticationBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData for the lifetime of this
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired before the country-code fetch starts; that fetch in turn starts the
        // contacts fetch when it succeeds.
        setUpUi()
        getCountryCodes()
    }

    private fun setUpUi() {
        createLoader(binding.imgLoading)
        setUpNGTermsConditions(binding.tvTermsAndCondition)
        if (singleMobileNumberAndEmailField) {
            binding.lytMobileOrEmail.setHint(R.string.hint_mobile_or_email)
            binding.etMobileOrEmail.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            binding.lytMobileOrEmail.setHint(R.string.hint_mobile_mandatory)
            binding.etMobileOrEmail.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.lytCountryCode.setEndIconOnClickListener {
            showCountryCode()
        }
        binding.tvCountryCode.setOnClickListener {
            showCountryCode()
        }
        // Runs after every edit, including programmatic setText calls from setMobileOrEmail, so
        // the view model always mirrors the field. Digits-only text shows the country-code row,
        // and anything else hides it. The button is enabled for digits-only text or a
        // pattern-valid email, e.g. "98765" enables it and "abc" disables it. Any inline error is
        // cleared on each change.
        binding.etMobileOrEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(mobileOrEmail: Editable?) {
                if (mobileOrEmail != null && mobileOrEmail.toString().isNotEmpty()) {
                    registrationViewModel.mobile = mobileOrEmail.toString()
                    if (TextUtils.isDigitsOnly(mobileOrEmail)) {
                        binding.lytCountryCode.visibility = View.VISIBLE
                    } else {
                        binding.lytCountryCode.visibility = View.GONE
                    }
                    binding.btnAuthenticate.isEnabled = TextUtils.isDigitsOnly(mobileOrEmail) || isValidEmail(
                        mobileOrEmail.toString()
                    )
                } else {
                    registrationViewModel.mobile = ""
                    binding.btnAuthenticate.isEnabled = false
                }
                setUpError(binding.lytMobileOrEmail, false, "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Suggestions are offered only when the field gains focus while empty. An absent or empty
        // contact list launches the phone-number hint picker, exactly one contact is filled in
        // directly, and several open the contacts dialog. Losing focus hides the keyboard.
        binding.etMobileOrEmail.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (binding.etMobileOrEmail.text.isNullOrEmpty()) {
                    if (ngAuthenticationViewModel.getContactList() == null || ngAuthenticationViewModel.getContactList()!!.isEmpty()) {
                        getContactHint()
                    } else if (ngAuthenticationViewModel.getContactList()?.size == 1) {
                        registrationViewModel.mobile =
                            ngAuthenticationViewModel.getContactList()?.get(0)?.phone ?: ""
                        setMobileOrEmail()
                    } else if ((ngAuthenticationViewModel.getContactList()?.size ?: 0) > 1) {
                        showContactPopUp(ngAuthenticationViewModel.getContactList())
                    } else {
                        showKeyBoard(v)
                    }
                }
            } else {
                hideKeyBoard(v)
            }
        }
        // validateFields must pass first. The app's package name is stored in
        // RegistrationActivity's static field before the request is sent.
        binding.btnAuthenticate.setOnClickListener {
            if (validateFields()) {
                RegistrationActivity.PACKAGE_NAME = context?.applicationContext?.packageName ?: ""
                hideKeyBoard(it)
                doAuthentication()
            }
        }
    }

    /**
     * Builds "prefix + space + link text" and puts a click span and a colour span on exactly the
     * link-text range. E.g. a 30-character prefix including its trailing space plus a 20-character
     * link gives a 50-character string, with both spans covering 30 to 50. Nothing is set when the
     * fragment has no context.
     */
    private fun setUpNGTermsConditions(tvTerms: TextView?) {
        if (context != null) {
            val simpleText =
                getString(R.string.login_by_authenticating_you_agree_to_our) + " "
            val termsAndCondition =  getString(R.string.login_terms_and_conditions)
            val finalText = SpannableStringBuilder(simpleText).append(termsAndCondition)

            finalText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        showTermsAndCondition()
                    }
                },
                finalText.length - termsAndCondition.length,
                finalText.length,
                0
            )
            finalText.setSpan(
                context?.let {
                    ForegroundColorSpan(
                        Themes.getColorFromAttr(
                            it,
                            R.attr.tColorLogoTint
                        )
                    )
                },
                simpleText.length,
                finalText.length,
                0
            )
            // LinkMovementMethod is needed for the ClickableSpan to receive taps.
            tvTerms?.movementMethod = LinkMovementMethod.getInstance()
            tvTerms?.setText(finalText, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Fetches app properties on each tap of the link and opens the terms URL in a custom tab
     * tinted with the theme's primary colour. A missing or blank URL shows a page-not-found
     * snackbar instead.
     */
    private fun showTermsAndCondition() {
        binding.imgLoading.visibility = View.VISIBLE
        ngAuthenticationViewModel.fetchAppProps().observe(viewLifecycleOwner) {
            // The loader is hidden inside this success branch; the failure branch below hides it
            // separately.
            if (it.isSuccess) {
                val response: AppProps? = it.getOrNull()
                binding.imgLoading.visibility = View.GONE
                if (response?.termsAndConditionUrl.isNullOrBlank()) {
                    ToastUtils.showSnackBar(
                        view,
                        getString(R.string.login_page_not_found)
                    )
                } else {
                    if (context != null) {
                        val color = Themes.getColorFromAttr(requireContext(), R.attr.tColorPrimary)
                        CustomTabUtils.openGallerySocialMediaUrl(
                            context,
                            response?.termsAndConditionUrl,
                            false,
                            color
                        )
                    }
                }
            }
            it.onFailure {
                binding.imgLoading.visibility = View.GONE
                ToastUtils.showSnackBar(
                    view,
                    getString(R.string.login_something_went_wrong)
                )
            }
        }
    }

    /**
     * this method is used to fetch the country codes
     */
    private fun getCountryCodes() {
        binding.imgLoading.visibility = View.VISIBLE
        // The response value itself is not used. On success, the first entry of the view model's
        // countryCodeList is marked selected and becomes the default country; an empty list leaves
        // the selection as it was.
        registrationViewModel.fetchCountryCodes().observe(viewLifecycleOwner) { it ->
            it.onSuccess { response ->
                binding.imgLoading.visibility = View.GONE
                if (registrationViewModel.countryCodeList.isNotEmpty()) {
                    registrationViewModel.countryCodeList[0].isSelected = true
                    registrationViewModel.selectedCountry = registrationViewModel.countryCodeList[0]
                    setSelectedOption(registrationViewModel.selectedCountry)
                }
                // Contacts are requested only after this success, so a failed country fetch also
                // skips the contact fetch.
                getContacts()
            }
            it.onFailure { t ->
                binding.imgLoading.visibility = View.GONE
                ToastUtils.showSnackBar(view, NetworkUtils.getErrorMsg(t as Exception))
            }
        }
    }

    /**
     * Only toggles the loader. The result is not read here; the focus listener reads the contacts
     * later through getContactList.
     */
    private fun getContacts() {
        binding.imgLoading.visibility = View.VISIBLE
        ngAuthenticationViewModel.getContacts().observe(viewLifecycleOwner) { it ->
            it.onSuccess { response ->
                binding.imgLoading.visibility = View.GONE
            }
            it.onFailure { t ->
                binding.imgLoading.visibility = View.GONE
            }
        }
    }

    /**
     * this method is used to show the country codes
     */
    private fun showCountryCode() {
        // With no codes loaded yet, a tap retries the fetch instead of opening an empty picker.
        if (registrationViewModel.countryCodeList.isEmpty()) {
            getCountryCodes()
        } else {
            if (optionsBottomSheet == null || optionsBottomSheet!!.isAdded) optionsBottomSheet?.dismissAllowingStateLoss()
            // The bottom sheet gets the country list and setSelectedOption as its selection
            // callback; the third argument is an empty lambda.
            optionsBottomSheet = OptionsBottomSheet(
                registrationViewModel.countryCodeList as ArrayList<Any>,
                ::setSelectedOption,
                {}
            )
            optionsBottomSheet?.show(childFragmentManager, "options list bottomSheet")
        }
    }

    /**
     * this method is used to set the selected country code
     */
    private fun setSelectedOption(option: Any?) {
        // The parameter is Any because the bottom sheet is generic, so null and values that are
        // not a CountryCode are ignored. Every other country, compared by shortName ignoring case,
        // is unselected. The chosen item's own isSelected flag is not changed here.
        if (option != null) {
            if (optionsBottomSheet == null || optionsBottomSheet!!.isAdded) optionsBottomSheet?.dismissAllowingStateLoss()
            if (option is CountryCode) {
                registrationViewModel.selectedCountry = option
                for (value in registrationViewModel.countryCodeList) {
                    if (!value.shortName.equals(option.shortName, true)) value.isSelected = false
                }
                setCountryCode()
            }
        }
    }

    /**
     * this method is used to set the country code
     */
    private fun setCountryCode() {
        if (registrationViewModel.selectedCountry != null) {
            binding.tvCountryCode.setText(registrationViewModel.selectedCountry?.callingCode ?: "")

            // The flag icon is looked up as a drawable named after the lower-cased shortName, e.g.
            // shortName "GB" resolves the drawable "gb". getIdentifier returns 0 when no such
            // drawable exists.
            val id: Int = resources.getIdentifier(
                registrationViewModel.selectedCountry?.shortName?.lowercase(Locale.ROOT),
                "drawable",
                context?.packageName
            )
            binding.lytCountryCode.setStartIconDrawable(id)
            // When the selected country's id is 101, input is limited to 10 characters. Any other
            // country removes all input filters, and a missing id counts as 0.
            if ((registrationViewModel.selectedCountry?.id ?: 0L) == 101L)
                binding.etMobileOrEmail.filters = arrayOf(
                    InputFilter.LengthFilter(10)
                )
            else
                binding.etMobileOrEmail.filters = arrayOf<InputFilter>()
        } else
            binding.tvCountryCode.setText("")
        // The country-code error is cleared whether or not a country is set.
        setUpError(binding.lytCountryCode, false, "")
    }

    /**
     * Pushes the view model's mobile value into the field. setText fires the text watcher, which
     * writes the same value back and updates the button state.
     */
    private fun setMobileOrEmail() {
        if (registrationViewModel.mobile.isNotEmpty()) {
            binding.etMobileOrEmail.setText(registrationViewModel.mobile)
            // The caret is moved to the end after 100 ms. The _binding check skips this if the
            // view was destroyed in the meantime.
            binding.etMobileOrEmail.postDelayed({
                if (_binding != null) {
                    binding.etMobileOrEmail.setSelection(binding.etMobileOrEmail.text?.length ?: 0)
                }
            }, 100)
        } else {
            binding.etMobileOrEmail.setText("")
        }
        setUpError(binding.lytMobileOrEmail, false, "")
    }

    @SuppressLint("LogNotTimber", "SetTextI18n")
    private fun getContactHint() {
        // Asks the identity sign-in client for a phone-number hint intent and launches it through
        // phoneNumberHintIntentResultLauncher, whose callback receives the chosen number. Without
        // an attached activity nothing happens. Failures to get or launch the intent are only
        // logged.
        val request: GetPhoneNumberHintIntentRequest =
            GetPhoneNumberHintIntentRequest.builder().build()
        activity?.let {
            Identity.getSignInClient(it)
                .getPhoneNumberHintIntent(request)
                .addOnSuccessListener { result ->
                    try {
                        phoneNumberHintIntentResultLauncher.launch(IntentSenderRequest.Builder(result).build())
                    } catch (e: Exception) {
                        Log.e("", "Launching the PendingIntent failed")
                    }
                }
                .addOnFailureListener {
                    Log.e("", "Could not start hint picker Intent")
                }
        }
    }

    private fun showContactPopUp(list: List<DeviceContact>?) {
        // Any visible dialog is dismissed first, so at most one is showing. A null or empty list
        // then returns without showing anything.
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
        if (list == null || list.isEmpty())
            return
        val ctx = context
        if (ctx != null) {
            val alertDialogBuilder = AlertDialog.Builder(ctx)
            val popUp = LayoutInflater.from(ctx).inflate(R.layout.popup_mobile_number, null)
            alertDialogBuilder.setView(popUp)
            alertDialog = alertDialogBuilder.create()
            // The dialog is shown before its title, footer and list are filled in; the inflated
            // views are still updated after it appears.
            alertDialog?.show()
            popUp.findViewById<TextView>(R.id.title_text)?.text = ctx.getString(R.string.contacts_popup_title)
            popUp.findViewById<TextView>(R.id.none_of_the_above)?.text =
                ctx.getString(R.string.contacts_popup_footer)
            val contactsRecyclerView =
                popUp.findViewById<RecyclerView>(R.id.contacts_view)
            if (contactsRecyclerView != null) {
                contactsRecyclerView.layoutManager = LinearLayoutManager(ctx)
                // The adapter takes an ArrayList, so the list passed in must be one at runtime.
                // Tapping a contact closes the dialog and fills the field with its phone, or with
                // empty text when it has none.
                contactsRecyclerView.adapter =
                    DeviceContactsAdapter(list as ArrayList<DeviceContact>) { contactResponse ->
                        alertDialog?.dismiss()
                        registrationViewModel.mobile = contactResponse.phone ?: ""
                        setMobileOrEmail()
                    }
                // The footer only closes the dialog and leaves the field empty for typing.
                popUp.findViewById<TextView>(R.id.none_of_the_above)?.setOnClickListener {
                    alertDialog?.dismiss()
                }
            }
        }
    }

    /**
     * this method is used to set the edit text errors
     */
    @SuppressLint("SetTextI18n")
    private fun setUpError(inputTextLayout: TextInputLayout, enableError: Boolean, errorText: String) {
        // The error text is set before isErrorEnabled is toggled. Calling with false and an empty
        // string clears both the message and the error state.
        inputTextLayout.error = errorText
        inputTextLayout.isErrorEnabled = enableError
    }

    /**
     * this method is used to check the required fields
     * @return check status
     */

    private fun validateFields(): Boolean {
        if (registrationViewModel.selectedCountry == null || binding.tvCountryCode.text.isNullOrEmpty()) {
            setUpError(binding.lytCountryCode, true, "Please select the Country code")
            return false
        } else if (registrationViewModel.mobile.isEmpty() || binding.tvCountryCode.text.isNullOrEmpty()) {
            val error = if (singleMobileNumberAndEmailField) {
                getString(R.string.login_please_enter_mobile_or_email)
            } else {
                getString(R.string.login_please_enter_mobile_number)
            }

            setUpError(binding.lytMobileOrEmail, true, error)
            return false
        }
        if (!TextUtils.isDigitsOnly(registrationViewModel.mobile) && !isValidEmail(registrationViewModel.mobile)) {
            val error = if (singleMobileNumberAndEmailField) {
                getString(R.string.login_please_enter_mobile_or_email)
            } else {
                getString(R.string.login_please_enter_mobile_number)
            }
            setUpError(
                binding.lytMobileOrEmail,
                true,
                error
            )
            return false
        }

        return true
    }

    /**
     * this method is used to get the registration details
     */
    private fun doAuthentication() {
        // The button is disabled while the request runs, which blocks repeat submissions, and it
        // is re-enabled on either outcome.
        binding.imgLoading.visibility = View.VISIBLE
        binding.btnAuthenticate.isEnabled = false
        registrationViewModel.doRegistration(RegistrationAction.REGISTER).observe(viewLifecycleOwner) { it ->
            it.onSuccess { response ->
                binding.imgLoading.visibility = View.GONE
                binding.btnAuthenticate.isEnabled = true
                // skipOTPVerification is read from the view model after the request completes, and
                // it chooses the destination.
                if (registrationViewModel.skipOTPVerification)
                    navigateToRegistrationSuccess()
                else
                    navigateToOTPValidation()
            }
            it.onFailure { t ->
                binding.imgLoading.visibility = View.GONE
                binding.btnAuthenticate.isEnabled = true
                ToastUtils.showSnackBar(view, NetworkUtils.getErrorMsg(t as Exception))
            }
        }
    }

    private fun navigateToOTPValidation() {
        // Navigation is skipped when the fragment has no view.
        val navController: NavController? = if (view != null) {
            Navigation.findNavController(requireView())
        } else {
            null
        }
        val bundle = Bundle()
        // mobile_number and code are always put, and code can be null. email_id is added only when
        // the view model holds a non-blank email.
        bundle.putString("mobile_number", registrationViewModel.mobile)
        bundle.putString("code", registrationViewModel.selectedCountry?.callingCode)
        if (!registrationViewModel.email.isNullOrBlank())
            bundle.putString("email_id", registrationViewModel.email)
        navController?.navigate(
            R.id.action_from_sign_up_to_otp,
            bundle
        )
    }

    private fun navigateToRegistrationSuccess() {
        // The stored referrer referral code is removed from login-specific preferences before
        // moving to the success screen, which receives freeTrialMsg under the FreeTrialMsg key.
        SharedPreferences.removeKey(
            SharedPrefKeys.REFERRER_REFERRAL_CODE,
            SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC
        )
        val navController: NavController? = if (view != null) Navigation.findNavController(requireView()) else null
        val bundle = Bundle()
        bundle.putString("FreeTrialMsg", registrationViewModel.freeTrialMsg)
        navController?.navigate(
            R.id.action_registration_fragment_to_registration_success_fragment,
            bundle
        )
    }

    /**
     * this method is used to check the valid email
     * @param emailId email id
     * @return returns the is the valid email or not
     */

    private fun isValidEmail(emailId: String?): Boolean {
        // Null or empty input returns false before matching; otherwise the whole string must match
        // the platform's email pattern.
        if (emailId.isNullOrEmpty()) return false
        return Patterns.EMAIL_ADDRESS.matcher(emailId).matches()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed and the binding dropped so no view references outlive the view.
        alertDialog?.dismiss()
        alertDialog = null
        _binding = null
        // Because the view models are activity-scoped, the name, the role (reset to "Student"),
        // the selected board and class, and every board and class selection flag are reset so
        // these choices do not carry over. Mobile and selectedCountry are not reset.
        registrationViewModel.name = ""
        registrationViewModel.selectedRole = "Student"
        registrationViewModel.selectedMasterBoard = null
        for (masterBoard in registrationViewModel.masterBoardsList ?: emptyList())
            masterBoard?.isSelected = false
        registrationViewModel.selectedMasterClass = null
        for (masterClass in registrationViewModel.masterClassesList ?: emptyList())
            masterClass?.isSelected = false
    }

}
