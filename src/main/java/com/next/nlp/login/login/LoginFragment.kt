/*
 * Drives the school sign-in screen and its side routes. setUpSchool picks one of three forms for
 * the school part: a fixed code from the activity-scoped LoginViewModel, a drop-down of the app's
 * schools, or a typed code; schoolCode() reads whichever is showing. Password, demo and Google
 * sign-in each build a LoginRequest carrying the selected role's name and pass it to doLogin,
 * whose result comes back to onLoginResponse. OTP and Google sign-in first go to another activity
 * and continue in onActivityResult. Each success path sets RESULT_OK and finishes the activity.
 */
package com.next.nlp.login.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.GoogleApiClient
import com.next.authentication.NLPAuthentication
import com.next.authentication.constants.Constants
import com.next.authentication.enums.LoginState
import com.next.authentication.enums.LoginType
import com.next.authentication.interfaces.OnLoginResult
import com.next.authentication.model.LoginRequest
import com.next.authentication.model.LoginResponse
import com.next.common.interfaces.NavigationListener
import com.next.common.localization.LocalizationManager
import com.next.common.utils.AppUtil
import com.next.common.utils.SharedPrefUtil
import com.next.common.utils.ToastUtils
import com.next.nlp.activation.view.ActivationActivity
import com.next.nlp.login.LoginActivity
import com.next.nlp.login.R
import com.next.nlp.login.adapter.FAQAdapter
import com.next.nlp.login.bo.LoginCredentials
import com.next.nlp.login.databinding.FragmentLoginBinding
import com.next.nlp.login.enums.Role
import com.next.nlp.login.forgotpassword.fragment.ForgotPasswordParentFragment
import com.next.nlp.login.viewmodel.LoginViewModel

/**
 * The school sign-in: school (fixed, picked from the schools of this app, or typed as a code),
 * role, user name and password; also Google sign-in, sign-in with an OTP, forgot password, FAQ,
 * the demo sign-in and the language. A successful sign-in returns RESULT_OK to the caller.
 */
class LoginFragment : Fragment() {

    private lateinit var binding: FragmentLoginBinding
    /**
     * Shared with the hosting activity, so the chosen school, the entries remembered per role and
     * the locale outlive this fragment's view, for instance across a visit to forgot password or a
     * language change.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    /**
     * Not saved in any state, so a new fragment instance starts on STUDENT.
     */
    private var selectedRole = Role.STUDENT
    private var googleApiClient: GoogleApiClient? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An error passed in by the caller is shown once when the view appears; an empty one is
        // ignored.
        arguments?.getString("error")?.takeIf { it.isNotEmpty() }?.let { ToastUtils.showSnackBar(view, it) }
        binding.imgLanguage.visibility = if (loginViewModel.showLanguageSwitchButton) View.VISIBLE else View.GONE
        setUpSchool()
        // Draws the role buttons for the starting role.
        selectRole(selectedRole)
        setUpClickListeners()
    }

    private fun setUpSchool() = with(binding) {
        val fixedCode = loginViewModel.schoolCode
        if (!fixedCode.isNullOrEmpty()) {
            // The school is given by the caller (custom school app or a validated code).
            manualSchoolCodeLayout.visibility = View.GONE
            dropDownSchoolCodeLayout.visibility = View.GONE
            schoolNameTxt.visibility = View.VISIBLE
            // A school picked from this app's list (coming back from forgot password) shows its name.
            schoolNameTxt.text = loginViewModel.schoolCodeResponses?.find { it.schoolCode == fixedCode }?.toString() ?: fixedCode
            return@with
        }
        schoolLoader.visibility = View.VISIBLE
        // The list is observed with the view's lifecycle, so results that arrive after the view is
        // gone are dropped. A null or empty list switches the form to the typed code.
        loginViewModel.getSchoolsForPackageName().observe(viewLifecycleOwner) { state ->
            schoolLoader.visibility = View.GONE
            val schools = state.data
            if (schools.isNullOrEmpty()) {
                // No list for this app: the school code is typed.
                dropDownSchoolCodeLayout.visibility = View.GONE
                manualSchoolCodeLayout.visibility = View.VISIBLE
            } else {
                manualSchoolCodeLayout.visibility = View.GONE
                dropDownSchoolCodeLayout.visibility = View.VISIBLE
                selectedSchoolText.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, schools))
                // Picking a school stores its code in the view model, which schoolCode() reads
                // while the drop-down is showing.
                selectedSchoolText.setOnItemClickListener { _, _, position, _ ->
                    loginViewModel.schoolCode = schools[position].schoolCode
                }
                // A single school is selected for the user. With two or more, nothing is chosen,
                // so schoolCode() returns an empty string until the user picks one. The false
                // argument sets the text without filtering the drop-down.
                if (schools.size == 1) {
                    selectedSchoolText.setText(schools[0].toString(), false)
                    loginViewModel.schoolCode = schools[0].schoolCode
                }
            }
        }
    }

    private fun setUpClickListeners() = with(binding) {
        studentRoleLayout.setOnClickListener { selectRole(Role.STUDENT) }
        parentRoleLayout.setOnClickListener { selectRole(Role.PARENT) }
        staffRoleLayout.setOnClickListener { selectRole(Role.STAFF) }
        buttonSignin.setOnClickListener { signIn() }
        gPlusSignInBtn.setOnClickListener { signInWithGoogle() }
        loginWithOtp.setOnClickListener { signInWithOtp() }
        forgotPasswordTxt.setOnClickListener {
            val forgotPassword = ForgotPasswordParentFragment()
            forgotPassword.arguments = Bundle().apply {
                // The keys match what ForgotPasswordParentFragment reads, and the typed user name
                // pre-fills its first step.
                putString("schoolCode", schoolCode())
                putString("username", editTextUserName.text?.toString())
            }
            (activity as? NavigationListener)?.navigateTo(forgotPassword, true, ForgotPasswordParentFragment::class.java.simpleName)
        }
        faqLayout.setOnClickListener { showFaq() }
        howToLoginTxt.setOnClickListener {
            AlertDialog.Builder(requireContext()).setTitle(R.string.login_how_to_login)
                .setMessage(R.string.login_how_to_login_steps).setPositiveButton(android.R.string.ok, null).show()
        }
        imgLanguage.setOnClickListener { chooseLanguage() }
        textViewNoAccount.setOnClickListener { demoSignIn() }
    }

    /**
     * Marks the chosen role and keeps what was typed for the role that is left, so coming back to
     * it shows the same entries.
     */
    private fun selectRole(role: Role) = with(binding) {
        // Saves the fields under the role being left before switching. Example: typing ann and a
        // password as a student, then tapping parent, stores ann for STUDENT and shows the parent
        // entries, or blanks if none were kept; tapping student again brings ann back.
        loginViewModel.rememberedCredentials[selectedRole] =
            LoginCredentials(editTextUserName.text?.toString() ?: "", editTextPwd.text?.toString() ?: "")
        selectedRole = role
        val remembered = loginViewModel.rememberedCredentials[role] ?: LoginCredentials()
        editTextUserName.setText(remembered.userName)
        editTextPwd.setText(remembered.password)
        markRole(studentRoleLayout, studentSelectionIcon, studentSelectionName, role == Role.STUDENT)
        markRole(parentRoleLayout, parentSelectionIcon, parentSelectionName, role == Role.PARENT)
        markRole(staffRoleLayout, staffSelectionIcon, staffSelectionName, role == Role.STAFF)
    }

    private fun markRole(layout: View, icon: ImageView, name: TextView, selected: Boolean) {
        layout.isSelected = selected
        icon.isSelected = selected
        name.isSelected = selected
        layout.setBackgroundResource(if (selected) R.drawable.selected_option_yellow_bg else R.drawable.unselection_option_20dp_bg)
    }

    /**
     * Reads the typed code when the manual field is showing and the view model's code otherwise.
     * The result is trimmed, and a missing value becomes an empty string, which the checks treat
     * as not given.
     */
    private fun schoolCode(): String =
        (if (binding.manualSchoolCodeLayout.visibility == View.VISIBLE) binding.editTextSchoolCode.text?.toString()
        else loginViewModel.schoolCode)?.trim() ?: ""

    private fun isValidInputs(needPassword: Boolean): Boolean = with(binding) {
        // Every field's error is cleared and every check runs, so all missing entries are marked
        // at once rather than only the first. The user name may not be blank, but the password
        // only has to be non-empty, so a password of spaces passes.
        textInputLayoutSchoolCode.error = null
        textInputLayoutUserName.error = null
        textInputLayoutPwd.error = null
        var valid = true
        if (schoolCode().isEmpty()) {
            // With the manual field showing, the error goes on that field; otherwise there is no
            // field to mark, and a snack bar asks for a school.
            if (manualSchoolCodeLayout.visibility == View.VISIBLE) textInputLayoutSchoolCode.error = getString(R.string.login_enter_school_code)
            else ToastUtils.showSnackBar(root, getString(R.string.login_select_school))
            valid = false
        }
        if (editTextUserName.text.isNullOrBlank()) {
            textInputLayoutUserName.error = getString(R.string.login_enter_user_name)
            valid = false
        }
        if (needPassword && editTextPwd.text.isNullOrEmpty()) {
            textInputLayoutPwd.error = getString(R.string.login_enter_password)
            valid = false
        }
        valid
    }

    private fun signIn() {
        if (!isValidInputs(true)) return
        // The password is sent as its MD5 hash. The user name is trimmed; the password is not.
        val request = LoginRequest(
            loginViewModel.langPreference(),
            LoginType.PASSWORD,
            binding.editTextUserName.text.toString().trim(),
            AppUtil.md5(binding.editTextPwd.text.toString()),
            schoolCode()
        )
        // The role is sent as its enum name, such as STUDENT.
        request.loginRole = selectedRole.name
        doLogin(request)
    }

    private fun demoSignIn() {
        // The demo request starts with an empty user name and no password; fillDemoCredentials
        // supplies them and answers through the callback.
        val request = LoginRequest(loginViewModel.langPreference(), LoginType.PASSWORD, "", null, schoolCode())
        request.loginRole = selectedRole.name
        showProgress(true)
        loginViewModel.demoStoreLogin.fillDemoCredentials(request) { demoRequest, error ->
            activity?.runOnUiThread {
                if (!isAdded) return@runOnUiThread
                showProgress(false)
                if (demoRequest == null) ToastUtils.showSnackBar(view, error)
                else doLogin(demoRequest)
            }
        }
    }

    private fun doLogin(request: LoginRequest) {
        showProgress(true)
        // The school code is stored under the key code before the request goes out, whatever the
        // outcome.
        SharedPrefUtil.storeString("code", request.schoolCode ?: "")
        NLPAuthentication.doLogin(request, false, OnLoginResult { response -> onLoginResponse(response) }, false)
    }

    private fun onLoginResponse(response: LoginResponse) {
        // The result may arrive after the user has left the screen; in that case nothing is
        // touched.
        if (!isAdded || activity == null) return
        showProgress(false)
        // Any state other than SUCCESS shows the response's message, or the generic text when that
        // message is empty.
        when (response.state) {
            LoginState.SUCCESS -> {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
            else -> ToastUtils.showSnackBar(
                view,
                response.errorMsg.ifEmpty { getString(R.string.login_something_went_wrong) }
            )
        }
    }

    /**
     * Sign-in with a one-time password: the activation screens ask for it and sign in.
     */
    private fun signInWithOtp() {
        // No password is needed here, so only the school and the user name are checked.
        if (!isValidInputs(false)) return
        val intent = Intent(requireContext(), ActivationActivity::class.java)
        // The activation screens get only PARENT or STUDENT; STAFF is sent as STUDENT.
        intent.putExtra(ActivationActivity.ROLE_KEY, if (selectedRole == Role.PARENT) Role.PARENT.name else Role.STUDENT.name)
        intent.putExtra(ActivationActivity.USERNAME_KEY, binding.editTextUserName.text.toString().trim())
        intent.putExtra(ActivationActivity.SCHOOL_CODE_KEY, schoolCode())
        intent.putExtra(ActivationActivity.LANG, loginViewModel.langPreference())
        startActivityForResult(intent, ActivationActivity.ACTIVATION_REQUEST)
    }

    private fun signInWithGoogle() {
        if (schoolCode().isEmpty()) {
            // Called only for its error marks on the empty school; it may also mark an empty user
            // name.
            isValidInputs(false)
            return
        }
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(Constants.G_PLUS_SIGN_IN_CLIENT_ID).requestEmail().build()
        // A new client is built on each tap.
        googleApiClient = GoogleApiClient.Builder(requireContext())
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso).build()
        googleApiClient?.let {
            startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(it), LoginActivity.REQ_CODE_GOOGLE_SIGN_IN)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            LoginActivity.REQ_CODE_GOOGLE_SIGN_IN -> {
                val result = data?.let { Auth.GoogleSignInApi.getSignInResultFromIntent(it) }
                val account = result?.signInAccount
                // All three must hold: the activity reported OK, the result says success, and an
                // ID token came back; anything else shows the failure message.
                if (resultCode == Activity.RESULT_OK && result?.isSuccess == true && account?.idToken != null) {
                    // The flag is stored before the login request is sent, so it is set even if
                    // that request then fails.
                    SharedPrefUtil.storeBoolean("gplusLogin", true)
                    // The Google ID token takes the place of the user name and password.
                    val request = LoginRequest(loginViewModel.langPreference(), LoginType.GOOGLE, account.idToken!!, schoolCode())
                    request.loginRole = selectedRole.name
                    doLogin(request)
                } else {
                    ToastUtils.showSnackBar(view, getString(R.string.login_google_sign_in_failed))
                }
            }
            // A finished OTP sign-in also closes this activity with OK; any other result code
            // leaves the screen as it is.
            ActivationActivity.ACTIVATION_REQUEST -> if (resultCode == Activity.RESULT_OK) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }

    private fun showFaq() {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        // The questions and answers are parallel arrays, matched by position.
        list.adapter = FAQAdapter(resources.getStringArray(R.array.login_faq_questions), resources.getStringArray(R.array.login_faq_answers))
        AlertDialog.Builder(requireContext()).setTitle(R.string.login_faq).setView(list)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    /**
     * The language of the app and of the sign-in; the choice is sent with the login request.
     */
    private fun chooseLanguage() {
        // Codes and names are parallel arrays indexed by the tapped item. The pair goes to the
        // view model, which survives the recreate, and recreate redraws the screens in the new
        // locale.
        val codes = resources.getStringArray(R.array.login_locale_codes)
        val names = resources.getStringArray(R.array.login_locale_names)
        AlertDialog.Builder(requireContext()).setTitle(R.string.login_choose_language)
            .setItems(names) { _, which ->
                loginViewModel.selectedLocale = Pair(codes[which], names[which])
                LocalizationManager.setLocale(codes[which])
                activity?.recreate()
            }.show()
    }

    /**
     * Does nothing when the activity is not a NavigationListener.
     */
    private fun showProgress(show: Boolean) {
        (activity as? NavigationListener)?.showProgress(show)
    }
}

