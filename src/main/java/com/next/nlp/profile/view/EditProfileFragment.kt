/*
 * Lets a signed-in user edit their profile. It loads the current profile through the shared
 * ProfileViewModel and fills in name, board, class or class group, email, date of birth and state,
 * then saves the result back. Per-field bit masks in the view model's registration-form config
 * decide which inputs appear, which are mandatory and which are editable; setInputStatus applies
 * them. Board, class, class group, subject and state are picked from a bottom sheet, and
 * setSelectedOption routes each choice by its type into the view model's selected values. On Save,
 * validateMandatoryFields checks the fields in a fixed order and stores the parsed date of birth;
 * updateProfile then sends the view model's selections, copies the saved values into the cached
 * login result and navigates up. Staff accounts see a class group instead of a class.
 */
package com.next.nlp.profile.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.next.authentication.PersonalAccountAuthentication
import com.next.common.ApplicationCommon
import com.next.common.base.BaseFragment
import com.next.common.extension.isValidDOB
import com.next.common.extension.isValidMail
import com.next.common.extension.isValidName
import com.next.common.localization.LocalizationManager
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ConnectivityReceiver
import com.next.common.utils.DateUtils
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.databinding.FragmentEditProfileBinding
import com.next.nlp.enums.Role
import com.next.nlp.profile.viewmodel.ProfileViewModel
import com.next.nlp.registration.model.ClassGroup
import com.next.nlp.registration.model.MasterBoard
import com.next.nlp.registration.model.MasterClass
import com.next.nlp.registration.model.StateModel
import com.next.nlp.registration.model.Subject
import com.next.nlp.registration.view.OptionsBottomSheet
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import mitetec.networklibrary.utils.NetworkUtils
import org.json.JSONObject
import retrofit2.Response

class EditProfileFragment : BaseFragment() {

    /**
     * Backing binding, set in onCreateView and cleared in onDestroyView; the non-null accessor
     * below throws if it is used outside that window.
     */
    private var _fragmentEditProfileBinding: FragmentEditProfileBinding? = null
    private val fragmentEditProfileBinding get() = _fragmentEditProfileBinding!!
    /**
     * Scoped to the activity, so the profile, config and selections held here are shared with
     * other fragments of that activity and outlive this fragment's view.
     */
    private val profileViewModel by activityViewModels<ProfileViewModel>()
    /**
     * The options sheet currently or last shown, kept so that opening a new sheet or picking an
     * option can dismiss it first.
     */
    private var optionsBottomSheet: BottomSheetDialogFragment? = null
    /**
     * Set only when a class is picked; it tells updateProfile to look for a free-trial message in
     * the save response.
     */
    private var showFreeTrialMsg: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Setting the lifecycle owner lets expressions in the layout observe LiveData for as long
        // as the view exists.
        _fragmentEditProfileBinding = FragmentEditProfileBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return fragmentEditProfileBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once from the cached login result, falling back to false when none is cached, so
        // updateLoginResult can write the same value back after a save.
        profileViewModel.isBoardExamBoosterEnabled =
            ApplicationCommon.getInstance().b2CLoginResult?.isBoardExamBoosterEnabled ?: false
        // Listeners are installed before the profile load starts, so Cancel and the toolbar arrow
        // work while the loader is showing.
        setUpUI()
        loadProfile()
    }

    private fun setUpUI() {
        with(fragmentEditProfileBinding) {
            toolbar.setNavigationOnClickListener {
                NavHostFragment.findNavController(this@EditProfileFragment).navigateUp()
            }
            createLoader(loadingEditProfile)

            //Name Watcher
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Any edit clears the error that validateMandatoryFields may have set on the name
                // layout, so the error does not linger while the user corrects the field.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    lytName.isErrorEnabled = false
                    lytName.error = ""
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            //Email Watcher
            etEmailName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    lytEmailName.isErrorEnabled = false
                    lytEmailName.error = ""
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            etDobName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // This also fires when updateDate or loadProfile set the text, so picking a date
                // from the picker clears an earlier date error as well.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    lytDobName.isErrorEnabled = false
                    lytDobName.error = ""
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            tvCancel.setOnClickListener {
                NavHostFragment.findNavController(this@EditProfileFragment).navigateUp()
            }
            // Validation has to run first because it writes selectedDateOfBirth into the view
            // model, and that value is sent. Name and email are taken straight from the edit
            // texts, while board, class, date, state, class group and subject come from the view
            // model's selections.
            tvSave.setOnClickListener {
                if (validateMandatoryFields()) {
                    updateProfile(
                        etName.text?.toString(), profileViewModel.selectedMasterBoard,
                        profileViewModel.selectedMasterClass, etEmailName.text?.toString(),
                        profileViewModel.selectedDateOfBirth,
                        profileViewModel.selectedState,
                        profileViewModel.selectedClassGroup,
                        profileViewModel.selectedSubject
                    )
                }
            }
        }
    }

    /**
     * Applies a field's config mask. Bit 4 shows the layout, bit 2 switches the hint to its
     * mandatory wording and bit 1 enables input. For example, 7 gives a visible, enabled field
     * with the mandatory hint; 5 gives a visible, enabled field with the plain hint; 6 gives a
     * visible but disabled mandatory field. An unknown textView key leaves the hint empty.
     */
    private fun setInputStatus(input: TextInputLayout, inputStatus: Int, textView: String) {
        // The email layout is hidden, whatever its mask, when the config asks for a single
        // mobile-or-email field. It is also hidden when no config is loaded, because the default
        // there is true.
        val isMobileEmailSingleField = textView == EMAIL &&
                (profileViewModel.configData?.mobileEmailSingleField ?: true)
        input.visibility = if (isMobileEmailSingleField) View.GONE else
            if (inputStatus and 4 == 4) View.VISIBLE else View.GONE
        // Kotlin's infix and binds tighter than ==, so each test reads as (inputStatus and n) ==
        // n.
        val textTitle: String = if (inputStatus and 2 == 2) {
            when (textView) {
                STATE -> getString(R.string.hint_statename_mandatory)
                BOARD -> getString(R.string.hint_board_mandatory)
                CLASS_GROUP -> getString(R.string.login_hint_class_group_mandatory)
                CLASS -> getString(R.string.hint_class_mandatory)
                // Subject gets the same hint string in both branches, so its mandatory bit does
                // not change its hint.
                SUBJECT -> getString(R.string.login_subjects)
                NAME -> getString(R.string.hint_username_mandatory)
                EMAIL -> getString(R.string.hint_email_mandatory)
                else -> {
                    ""
                }
            }
        } else {
            when (textView) {
                STATE -> getString(R.string.hint_statename)
                BOARD -> getString(R.string.hint_board)
                CLASS_GROUP -> getString(R.string.login_hint_class_group)
                CLASS -> getString(R.string.hint_class)
                SUBJECT -> getString(R.string.login_subjects)
                NAME -> getString(R.string.hint_username)
                EMAIL -> getString(R.string.hint_email)
                else -> {
                    ""
                }
            }
        }

        input.isEnabled = inputStatus and 1 == 1

        input.hint = textTitle
    }

    /**
     * Shows only the loader, resets earlier profile and edit state in the view model, starts a
     * fresh profile fetch and observes the result. The retry button calls this again from the
     * start.
     */
    private fun loadProfile() {
        with(fragmentEditProfileBinding) {
            lytData.visibility = View.GONE
            lytBottomFooter.visibility = View.GONE
            lytErrorEditProfile.visibility = View.GONE
            loadingEditProfile.visibility = View.VISIBLE
            // Both resets run before the fetch and before the observe call, so the observer below
            // only sees state produced after them.
            profileViewModel.resetProfileDetailLiveData()
            profileViewModel.resetEditProfileData()
            profileViewModel.getMyProfileDetail(true)
            profileViewModel.profileDetail.observe(viewLifecycleOwner) { result ->
                result.onSuccess {
                    it?.let {
                        loadingEditProfile.visibility = View.GONE
                        lytData.visibility = View.VISIBLE
                        lytBottomFooter.visibility = View.VISIBLE
                        // A missing config or form falls back to OPTIONAL_VALUE, so the field is
                        // shown, enabled and optional.
                        val nameInputStatus = profileViewModel.configData?.registrationForm?.nameField
                            ?: OPTIONAL_VALUE
                        setInputStatus(lytName, nameInputStatus, NAME)
                        // Fields are filled from profileViewModel.profile rather than from the
                        // observed value; an empty first name leaves the input blank so its hint
                        // shows.
                        profileViewModel.profile?.firstName?.let { firstName ->
                            if (firstName.isNotEmpty()) {
                                etName.setText(firstName)
                            }
                        }

                        // Board Code started from here
                        val boardInputStatus = profileViewModel.configData?.registrationForm?.boardField
                            ?: OPTIONAL_VALUE
                        setInputStatus(lytBoardName, boardInputStatus, BOARD)
                        val profileDetail = profileViewModel.profile
                        val boardId = profileDetail?.studyClass?.masterboardId
                        // getBoardName turns the profile's board id into display text; an empty
                        // result leaves the field untouched.
                        val selectedBoardName = profileViewModel.getBoardName(boardId)
                        if (selectedBoardName.isNotEmpty()) {
                            tvBoardName.setText(selectedBoardName)
                        }

                        tvBoardName.setOnClickListener {
                            // The current selection's id is handed back to setSelectedBoard before
                            // the sheet opens, and nothing opens while boards is null. The end
                            // icon below does the same.
                            profileViewModel.boards?.let { list ->
                                profileViewModel.setSelectedBoard(
                                    profileViewModel.selectedMasterBoard?.masterBoardId
                                )
                                showBottomSheetWithOptions(list as ArrayList<Any>)
                            }
                        }

                        lytBoardName.setEndIconOnClickListener {
                            profileViewModel.boards?.let { list ->
                                profileViewModel.setSelectedBoard(
                                    profileViewModel.selectedMasterBoard?.masterBoardId
                                )
                                showBottomSheetWithOptions(list as ArrayList<Any>)
                            }
                        }

                        // Staff status comes from the cached login result's profile type, compared
                        // with Role.STAFF.name ignoring case; a missing result or type counts as
                        // not staff. The same test is repeated in setSelectedOption,
                        // validateMandatoryFields and updateLoginResult.
                        val isStaff = ApplicationCommon.getInstance().b2CLoginResult?.lnProfileType?.equals(
                            Role.STAFF.name, true
                        ) == true
                        if (isStaff) {
                            lytClassName.visibility = View.GONE
                            // The class group has no config mask and always uses OPTIONAL_VALUE,
                            // so its hint never shows the mandatory wording, yet
                            // validateMandatoryFields still requires it for staff.
                            setInputStatus(lytClassGroupName, OPTIONAL_VALUE, CLASS_GROUP)
                            val selectedClassGroupName = ApplicationCommon.getInstance().b2CLoginResult?.profileDetails
                            selectedClassGroupName?.let {
                                if (!selectedClassGroupName.classGroupName.isNullOrEmpty()) {
                                    // Name and label are joined without a separator, so a group
                                    // named 10 with label A shows as 10A; a null label adds
                                    // nothing.
                                    tvClassGroupName.setText("${selectedClassGroupName.classGroupName}" +
                                            "${selectedClassGroupName.classGroupLabel ?: ""}")
                                    tvClassGroupName.visibility = View.VISIBLE
                                }
                            }

                            tvClassGroupName.setOnClickListener {
                                profileViewModel.classGroupList?.let { list ->
                                    profileViewModel.setSelectedClassGroup(
                                        profileViewModel.selectedClassGroup?.id
                                    )
                                    showBottomSheetWithOptions(list as ArrayList<Any>)
                                }
                            }

                            lytClassGroupName.setEndIconOnClickListener {
                                profileViewModel.classGroupList?.let { list ->
                                    profileViewModel.setSelectedClassGroup(
                                        profileViewModel.selectedClassGroup?.id
                                    )
                                    showBottomSheetWithOptions(list as ArrayList<Any>)
                                }
                            }
                        } else {
                            // Non-staff users see only the class picker; both the class group and
                            // subject layouts are hidden.
                            lytClassGroupName.visibility = View.GONE
                            lytSubjectName.visibility = View.GONE

                            // Class Code started from here
                            val classInputStatus = profileViewModel.configData?.registrationForm?.classField
                                ?: OPTIONAL_VALUE
                            setInputStatus(lytClassName, classInputStatus, CLASS)
                            // This holds the study class's display name, which is shown as is.
                            val classId = profileDetail?.studyClass?.name

                            if (!classId.isNullOrEmpty()) {
                                tvClassName.setText(classId)
                            }

                            tvClassName.setOnClickListener {
                                profileViewModel.classes?.let { list ->
                                    profileViewModel.setSelectedClass(
                                        profileViewModel.selectedMasterClass?.masterClassId
                                    )
                                    showBottomSheetWithOptions(list as ArrayList<Any>)
                                }
                            }

                            lytClassName.setEndIconOnClickListener {
                                profileViewModel.classes?.let { list ->
                                    profileViewModel.setSelectedClass(
                                        profileViewModel.selectedMasterClass?.masterClassId
                                    )
                                    showBottomSheetWithOptions(list as ArrayList<Any>)
                                }
                            }
                        }

                        // EmailId code started from here
                        val emailInputStatus = profileViewModel.configData?.registrationForm?.emailField
                            ?: OPTIONAL_VALUE
                        setInputStatus(lytEmailName, emailInputStatus, EMAIL)

                        // Only the contacts' alternate email is prefilled; setInputStatus may
                        // already have hidden the layout.
                        val alternateEmail = profileDetail?.contacts?.alternateEmail
                        alternateEmail?.let {
                            if (it.isNotEmpty()) {
                                etEmailName.setText(it)
                            }
                        }

                        // Date of Birth started from here
                        profileDetail?.let {
                            val dateOfBirth = profileDetail.dateOfBirth
                            // A value of 0 or less means no date of birth is stored, and the field
                            // stays empty.
                            if (dateOfBirth > 0L) {
                                etDobName.setText(DateUtils.getInstance().getDateString(dateOfBirth, "dd/MM/yyyy"))
                            }
                        }
                        // Only the end icon opens the picker. The text can also be typed, and
                        // validateMandatoryFields parses it either way.
                        lytDobName.setEndIconOnClickListener {
                            showDatePicker(::updateDate)
                        }

                        // State Name code started from here
                        val stateInputStatus = profileViewModel.configData?.registrationForm?.stateField
                            ?: OPTIONAL_VALUE
                        setInputStatus(lytStateName, stateInputStatus, STATE)
                        val selectedStateName = profileViewModel.getSelectedStateName(profileDetail?.stateId)
                        if (selectedStateName.isNotEmpty()) {
                            tvStateName.setText(selectedStateName)
                        }

                        // getStates() is called on every tap before stateList is read, and the
                        // sheet opens only if stateList is already non-null at that moment.
                        tvStateName.setOnClickListener {
                            profileViewModel.getStates()

                            profileViewModel.stateList?.let { list ->
                                profileViewModel.setSelectedState(
                                    profileViewModel.selectedState?.id
                                )
                                showBottomSheetWithOptions(list as ArrayList<Any>)
                            }
                        }

                        lytStateName.setEndIconOnClickListener {
                            profileViewModel.getStates()

                            profileViewModel.stateList?.let { list ->
                                profileViewModel.setSelectedState(
                                    profileViewModel.selectedState?.id
                                )
                                showBottomSheetWithOptions(list as ArrayList<Any>)
                            }
                        }
                    } ?: run {
                        loadingEditProfile.visibility = View.GONE
                        lytErrorEditProfile.visibility = View.VISIBLE
                    }
                }
                // A failed load shows the network error message and a retry button that reruns
                // loadProfile from the start.
                result.onFailure {
                    loadingEditProfile.visibility = View.GONE
                    lytErrorEditProfile.visibility = View.VISIBLE
                    retryButtonEditProfile.visibility = View.VISIBLE
                    errorTextEditProfile.text = NetworkUtils.getErrorMsg(it as Exception?)
                    retryButtonEditProfile.setOnClickListener {
                        loadProfile()
                    }
                }
            }
        }
    }

    /**
     * Opens a Material date picker limited to past days and passes the chosen day to updateDate.
     * While the picker is up, the app locale is switched to the date-format locale's language. The
     * previous locale is saved in the view model and restored on dismiss, which follows confirm,
     * cancel and back alike.
     */
    private fun showDatePicker(updateDate: (date: Long) -> Unit) {
        profileViewModel.localeBeforeDateOrTimePicker = (LocalizationManager.getAppliedLocale())
        LocalizationManager.setLocale(LocalizationManager.getLocaleForDateFormat().language)
        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        builder.setCalendarConstraints(getCalendarConstraint())
        builder.setTheme(R.style.MaterialCalendarTheme)
        builder.setSelection(System.currentTimeMillis())
        val picker: MaterialDatePicker<Long> = builder.build()
        picker.setShowsDialog(true)
        picker.addOnNegativeButtonClickListener {
            picker.dismiss()
        }
        // The picker reports the chosen day as UTC midnight in milliseconds, and subtracting the
        // default time zone's offset moves it to local midnight of that day. In UTC+05:30 the
        // offset is 19,800,000 ms, so 00:00 UTC becomes 18:30 UTC of the previous day, which is
        // 00:00 local time on the picked day.
        picker.addOnPositiveButtonClickListener { time ->
            updateDate(time - TimeZone.getDefault().getOffset(time))
        }
        picker.show(childFragmentManager, builder.javaClass.simpleName)
        picker.addOnDismissListener {
            LocalizationManager.setLocale(profileViewModel.localeBeforeDateOrTimePicker)
        }
    }

    /**
     * Builds constraints whose validator allows only days before the current moment, so future
     * dates cannot be picked. allOf requires every validator in the list to pass, and here the
     * list holds one.
     */
    private fun getCalendarConstraint(): CalendarConstraints {
        val constraintBuilder = CalendarConstraints.Builder()
        val validators: MutableList<CalendarConstraints.DateValidator> = mutableListOf()
        validators.add(DateValidatorPointBackward.before(System.currentTimeMillis()))
        val compositeDateValidator: CalendarConstraints.DateValidator = CompositeDateValidator.allOf(validators)
        constraintBuilder.setValidator(compositeDateValidator)
        return constraintBuilder.build()
    }

    /**
     * A time of 0 or less clears the field. Setting the text fires the DOB watcher, which clears
     * any date error, and the cursor is then moved to the end of the new text.
     */
    private fun updateDate(date: Long) {
        val dateString = if (date > 0L) {
            DateUtils.getInstance().getDateString(date, "dd/MM/yyyy")
        } else {
            ""
        }
        fragmentEditProfileBinding.etDobName.setText(dateString)
        fragmentEditProfileBinding.etDobName.setSelection(dateString.length)
    }

    /**
     * Closes any open options sheet, then opens a new one on the given list. With no connection, a
     * snackbar is shown and nothing opens; an empty list also opens nothing. In both cases the
     * previous sheet has already been closed.
     */
    private fun showBottomSheetWithOptions(list: ArrayList<Any>) {
        optionsBottomSheet?.let {
            if (it.isAdded) {
                it.dismissAllowingStateLoss()
            }
        }
        if (!ConnectivityReceiver.isConnected()) {
            ToastUtils.showSnackBar(view, ApplicationCommon.getContext().getString(R.string.no_internet_msg))
            return
        }

        if (list.isNullOrEmpty()) return

        // The first callback routes a picked option to setSelectedOption; the second callback does
        // nothing.
        optionsBottomSheet = OptionsBottomSheet(
            list,
            { option -> setSelectedOption(option) },
            { }
        )
        optionsBottomSheet?.show(childFragmentManager, "options list bottomSheet")
    }

    /**
     * Handles a pick from the options sheet by checking its runtime type. Each branch shows the
     * name, clears that layout's error and stores the id in the view model. A board pick also
     * starts loading the next level and opens a second sheet for it.
     */
    private fun setSelectedOption(option: Any?) {
        optionsBottomSheet?.let {
            if (it.isAdded) {
                it.dismissAllowingStateLoss()
            }
        }
        if (option is MasterBoard) {
            with(fragmentEditProfileBinding) {
                tvBoardName.setText(option.name)
                lytBoardName.isErrorEnabled = false
                lytBoardName.error = ""
                profileViewModel.setSelectedBoard(option.masterBoardId)
                // The loader stays visible until the class or class-group request below finishes.
                loadingEditProfile.visibility = View.VISIBLE
            }

            val isStaff = ApplicationCommon.getInstance().b2CLoginResult?.lnProfileType?.equals(
                Role.STAFF.name, true
            ) == true

            if (isStaff) {
                // For staff, a new board leads to class groups: on success the old class-group
                // text is cleared and the class-group sheet opens at once. Each board pick
                // observes a newly returned LiveData.
                profileViewModel.getClassGroups().observe(viewLifecycleOwner) { result ->
                    result.onSuccess {
                        fragmentEditProfileBinding.tvClassGroupName.setText("")
                        fragmentEditProfileBinding.loadingEditProfile.visibility = View.GONE
                        showBottomSheetWithOptions(profileViewModel.classGroupList as ArrayList<Any>)
                    }
                    result.onFailure {
                        fragmentEditProfileBinding.loadingEditProfile.visibility = View.GONE
                        ToastUtils.showSnackBar(view, NetworkUtils.getErrorMsg(it as Exception?))
                    }
                }
            } else {
                // Non-staff users get the classes of the chosen board. The old class text is
                // cleared, so validation fails until a new class is picked, and the class sheet
                // opens right away.
                profileViewModel.getSelectedBoardClasses(option.masterBoardId)
                    .observe(viewLifecycleOwner) { result ->
                        result.onSuccess {
                            fragmentEditProfileBinding.tvClassName.setText("")
                            fragmentEditProfileBinding.loadingEditProfile.visibility = View.GONE

                            showBottomSheetWithOptions(profileViewModel.classes as ArrayList<Any>)
                        }
                        result.onFailure {
                            fragmentEditProfileBinding.loadingEditProfile.visibility = View.GONE
                            ToastUtils.showSnackBar(view, NetworkUtils.getErrorMsg(it as Exception?))
                        }
                    }
            }
        }

        if (option is MasterClass) {
            with(fragmentEditProfileBinding) {
                tvClassName.setText(option.name)
                lytClassName.isErrorEnabled = false
                lytClassName.error = ""
                profileViewModel.setSelectedClass(option.masterClassId)
                // Marks saves for a free-trial check. Once set, it stays true for the life of this
                // fragment instance.
                showFreeTrialMsg = true
            }
        }

        if (option is ClassGroup) {
            with(fragmentEditProfileBinding) {
                // Shown as name followed by label, in the same form loadProfile uses for this
                // field.
                tvClassGroupName.setText("${option.name}${option.label}")
                lytClassGroupName.isErrorEnabled = false
                lytClassGroupName.error = ""
                profileViewModel.setSelectedClassGroup(option.id)
            }
        }

        if (option is Subject) {
            with(fragmentEditProfileBinding) {
                tvSubjectName.setText(option.name)
                lytSubjectName.isErrorEnabled = false
                lytSubjectName.error = ""
                profileViewModel.setSelectedSubject(option.id)
            }
        }

        if (option is StateModel) {
            with(fragmentEditProfileBinding) {
                tvStateName.setText(option.name)
                lytStateName.isErrorEnabled = false
                lytStateName.error = ""
                profileViewModel.setSelectedState(option.id)
            }
        }
    }

    /**
     * Checks fields in a fixed order (name, email, board, class or class group, date of birth,
     * state) and stops at the first problem, setting an error on that layout and returning false.
     * It also writes the parsed date of birth into the view model, or 0 for none, and
     * updateProfile sends that value.
     */
    private fun validateMandatoryFields(): Boolean {
        var nameInputStatus = profileViewModel.configData?.registrationForm?.nameField ?: OPTIONAL_VALUE
        // Bit 2 of the name mask makes an empty name an error. A non-empty name goes through the
        // character and length checks whether or not it is mandatory.
        if (nameInputStatus and 2 == 2 &&
            fragmentEditProfileBinding.etName.text.isNullOrEmpty()
        ) {
            with(fragmentEditProfileBinding.lytName) {
                isErrorEnabled = true
                error = getString(R.string.app_please_enter_your_name)
            }
            return false
        } else if (!fragmentEditProfileBinding.etName.text.isNullOrEmpty()) {
            if (!isValidName(fragmentEditProfileBinding.etName.text.toString())) {
                with(fragmentEditProfileBinding.lytName) {
                    isErrorEnabled = true
                    error = getString(
                        R.string.app_name_should_not_contain_special_characters_or_numbers
                    )
                }
                return false
            } else if (fragmentEditProfileBinding.etName.text.toString().length < 3) {
                with(fragmentEditProfileBinding.lytName) {
                    isErrorEnabled = true
                    error = getString(
                        R.string.app_name_must_not_be_less_than_3_characters
                    )
                }
                return false
            } else if (fragmentEditProfileBinding.etName.text.toString().length > 50) {
                with(fragmentEditProfileBinding.lytName) {
                    isErrorEnabled = true
                    error = getString(
                        R.string.app_name_must_not_exceed_more_than_50_characters
                    )
                }
                return false
            }
        }

        val isMobileEmailSingleField = profileViewModel.configData?.mobileEmailSingleField ?: true
        var emailInputStatus = profileViewModel.configData?.registrationForm?.emailField ?: OPTIONAL_VALUE
        // The email rules apply only when mobileEmailSingleField is false, which is when the field
        // is shown. An empty email passes unless bit 2 of the email mask is set.
        if (!isMobileEmailSingleField && emailInputStatus and 2 == 2 &&
            fragmentEditProfileBinding.etEmailName.text.isNullOrEmpty()
        ) {
            with(fragmentEditProfileBinding.lytEmailName) {
                isErrorEnabled = true
                error = getString(R.string.app_please_enter_your_email_id)
            }
            return false
        } else if (!isMobileEmailSingleField && !fragmentEditProfileBinding.etEmailName.text.isNullOrEmpty() &&
            !isValidMail(fragmentEditProfileBinding.etEmailName.text.toString())
        ) {
            with(fragmentEditProfileBinding.lytEmailName) {
                isErrorEnabled = true
                error = getString(R.string.app_invalid_email)
            }
            return false
        }

        // The board is always required here, whatever its mask: both its text and
        // selectedMasterBoard must be set, or the final else puts the choose-board error on the
        // board layout. Every later check sits inside this branch.
        if (!fragmentEditProfileBinding.tvBoardName.text.isNullOrEmpty() && profileViewModel.selectedMasterBoard != null) {
            val isStaff = ApplicationCommon.getInstance().b2CLoginResult?.lnProfileType?.equals(
                Role.STAFF.name, true
            ) == true

            if (isStaff) {
                // Staff need a class group and non-staff need a class. Both the text and the
                // view-model selection are required, so a class cleared after a board change fails
                // here.
                if (fragmentEditProfileBinding.tvClassGroupName.text.isNullOrEmpty() ||
                    profileViewModel.selectedClassGroup == null
                ) {
                    with(fragmentEditProfileBinding.lytClassGroupName) {
                        isErrorEnabled = true
                        error = getString(R.string.login_hint_class_group)
                    }
                    return false
                }
            } else {
                if (fragmentEditProfileBinding.tvClassName.text.isNullOrEmpty() ||
                    profileViewModel.selectedMasterClass == null
                ) {
                    with(fragmentEditProfileBinding.lytClassName) {
                        isErrorEnabled = true
                        error = getString(R.string.app_choose_class)
                    }
                    return false
                }
            }

            //Date of Birth code started from here
            if (!fragmentEditProfileBinding.etDobName.text.isNullOrEmpty()) {
                val inputDateString: String = fragmentEditProfileBinding.etDobName.text.toString()
                // Desired format
                val dateFormat = SimpleDateFormat("dd/MM/yyyy", LocalizationManager.getLocaleForDateFormat())
                try {
                    // SimpleDateFormat is lenient by default, so 31/02/2000 parses as 2 March 2000
                    // instead of throwing. Text that cannot begin a date throws ParseException.
                    // The parsed millis are stored before the future-date check runs.
                    val date = dateFormat.parse(inputDateString)
                    date?.let {
                        val milliseconds: Long = date.time
                        profileViewModel.selectedDateOfBirth = (milliseconds)
                    }
                    // A date later than the current moment is rejected, and the stored value is
                    // reset to 0.
                    if (date != null && date.after(Date())) {
                        with(fragmentEditProfileBinding.lytDobName) {
                            isErrorEnabled = true
                            error = getString(R.string.app_date_od_birth_can_not_be_a_future_date)
                            profileViewModel.selectedDateOfBirth = (0L)
                        }
                        return false
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                    with(fragmentEditProfileBinding.lytDobName) {
                        isErrorEnabled = true
                        error = getString(R.string.app_invalid_date_format)
                        profileViewModel.selectedDateOfBirth = (0L)
                    }
                    return false
                }
                // isValidDOB runs on the raw text after parsing succeeded; a failure also resets
                // the stored value to 0.
                if (!isValidDOB(fragmentEditProfileBinding.etDobName.text.toString())) {
                    with(fragmentEditProfileBinding.lytDobName) {
                        isErrorEnabled = true
                        error = getString(R.string.app_invalid_date)
                        profileViewModel.selectedDateOfBirth = (0L)
                    }
                    return false
                }
                // A stored value of null or 0 is rejected, since 0 is this method's marker for no
                // date.
                if (profileViewModel.selectedDateOfBirth == null) {
                    with(fragmentEditProfileBinding.lytDobName) {
                        isErrorEnabled = true
                        error = getString(R.string.app_invalid_date)
                    }
                    return false
                } else if (profileViewModel.selectedDateOfBirth != null &&
                    profileViewModel.selectedDateOfBirth!! == 0L
                ) {
                    with(fragmentEditProfileBinding.lytDobName) {
                        isErrorEnabled = true
                        error = getString(R.string.app_invalid_date)
                    }
                    return false
                }
            } else {
                // An empty field sends 0, which loadProfile treats as no date on the next load.
                profileViewModel.selectedDateOfBirth = (0L)
            }

            // The name mask variable is reused for the state mask. Only a mandatory state (bit 2)
            // with empty text fails here.
            nameInputStatus = profileViewModel.configData?.registrationForm?.stateField ?: OPTIONAL_VALUE
            if (nameInputStatus and 2 == 2 &&
                fragmentEditProfileBinding.tvStateName.text.isNullOrEmpty()
            ) {
                with(fragmentEditProfileBinding.lytStateName) {
                    isErrorEnabled = true
                    error = getString(R.string.app_choose_state)
                }
                return false
            }

            return true
        } else {
            with(fragmentEditProfileBinding.lytBoardName) {
                isErrorEnabled = true
                error = getString(R.string.app_choose_board)
            }
            return false
        }
    }

    /**
     * Disables the form, shows the loader, sends the values to the view model and observes the
     * result. On success it refreshes the cached login result, may show a free-trial message,
     * records USER_PROFILE_UPDATED and navigates up. On failure it re-enables the form and shows
     * the network error in a snackbar.
     */
    private fun updateProfile(
        name: String?,
        selectedMasterBoard: MasterBoard?,
        selectedMasterClass: MasterClass?,
        email: String?,
        selectedDateOfBirth: Long?,
        selectedState: StateModel?,
        selectedClassGroup: ClassGroup? = null,
        selectedSubject: Subject? = null
    ) {
        fragmentEditProfileBinding.loadingEditProfile.visibility = View.VISIBLE
        enableOrDisableUI(isUiToBeEnabled = false)

        profileViewModel.updateProfile(
            name, selectedMasterBoard, selectedMasterClass, email,
            selectedDateOfBirth, selectedState, selectedClassGroup, selectedSubject
        ).observe(viewLifecycleOwner) { result ->
            result.onSuccess { response ->
                updateLoginResult()
                fragmentEditProfileBinding.loadingEditProfile.visibility = View.GONE
                enableOrDisableUI(isUiToBeEnabled = true)
                // Runs only when a class was picked during this fragment's life; the message is
                // read from the raw response body.
                if (showFreeTrialMsg) showFreeTrialMessage(response)
                // Stored as true on every successful save; nothing here sets it back to false.
                SharedPreferences.storeBoolean(SharedPrefKeys.USER_PROFILE_UPDATED, true)
                NavHostFragment.findNavController(this)
                    .navigateUp()
            }
            result.onFailure {
                fragmentEditProfileBinding.loadingEditProfile.visibility = View.GONE
                enableOrDisableUI(isUiToBeEnabled = true)
                ToastUtils.showSnackBar(view, NetworkUtils.getErrorMsg(it as Exception?))
            }
        }
    }

    /**
     * Copies profile values into the cached login result and persists it with
     * PersonalAccountAuthentication. First name, study class and section come from
     * profileViewModel.profile, while the staff class group and subject come from the view model's
     * current selections. Null or blank values leave the cached fields unchanged.
     */
    private fun updateLoginResult() {
        val b2CLoginResult = ApplicationCommon.getInstance().b2CLoginResult

        // Update the first name of the logged-in user
        val firstName = profileViewModel.profile?.firstName
        // A blank first name is not copied, so the cached name keeps its old value.
        if (firstName?.isNotBlank() == true) {
            b2CLoginResult?.profileDetails?.firstName = firstName
        }

        // Update study class information of the logged-in user
        val studyClass = profileViewModel.profile?.studyClass
        if (studyClass != null) {
            b2CLoginResult?.profileDetails?.masterBoardId = studyClass.masterboardId
            b2CLoginResult?.profileDetails?.masterClassId = studyClass.masterClassId
            b2CLoginResult?.profileDetails?.studyClassName = studyClass.name
            b2CLoginResult?.profileDetails?.studyClassId = studyClass.id
        }

        // Update section information of the logged-in user
        val section = profileViewModel.profile?.section
        if (section != null) {
            b2CLoginResult?.profileDetails?.sectionId = section.id
        }

        // If the logged-in user is a staff member
        if (b2CLoginResult?.lnProfileType?.equals(Role.STAFF.name, true) == true) {
            // Update class group information of the logged-in staff member
            val selectedClassGroup = profileViewModel.selectedClassGroup
            if (selectedClassGroup != null) {
                b2CLoginResult.profileDetails?.setClassGroupId(selectedClassGroup.id)
                b2CLoginResult.profileDetails?.setClassGroupName(selectedClassGroup.name)
                b2CLoginResult.profileDetails?.setClassGroupLabel(selectedClassGroup.label)
            }

            // Update subject name of the logged-in staff member
            val selectedSubject = profileViewModel.selectedSubject
            if (selectedSubject != null) {
                b2CLoginResult.profileDetails?.setSubjectName(selectedSubject.name)
            }
        }

        // Update whether board exam booster is enabled for the logged-in user
        b2CLoginResult?.isBoardExamBoosterEnabled = profileViewModel.isBoardExamBoosterEnabled

        // Save the updated login result
        PersonalAccountAuthentication.saveLoginResponseParam(b2CLoginResult)
    }

    /**
     * Turns every input and both footer buttons on or off together around a save. The school-name
     * field is included, though nothing else here fills or reads it.
     */
    private fun enableOrDisableUI(isUiToBeEnabled: Boolean) {
        with(fragmentEditProfileBinding) {
            lytName.isEnabled = isUiToBeEnabled
            etName.isEnabled = isUiToBeEnabled
            lytSchoolName.isEnabled = isUiToBeEnabled
            etSchoolName.isEnabled = isUiToBeEnabled
            lytBoardName.isEnabled = isUiToBeEnabled
            tvBoardName.isEnabled = isUiToBeEnabled
            lytClassGroupName.isEnabled = isUiToBeEnabled
            tvClassGroupName.isEnabled = isUiToBeEnabled
            lytClassName.isEnabled = isUiToBeEnabled
            tvClassName.isEnabled = isUiToBeEnabled
            lytEmailName.isEnabled = isUiToBeEnabled
            etEmailName.isEnabled = isUiToBeEnabled
            lytDobName.isEnabled = isUiToBeEnabled
            etDobName.isEnabled = isUiToBeEnabled
            lytStateName.isEnabled = isUiToBeEnabled
            tvStateName.isEnabled = isUiToBeEnabled
            tvCancel.isEnabled = isUiToBeEnabled
            tvSave.isEnabled = isUiToBeEnabled
        }
    }

    /**
     * Looks for a free-trial notice in the save response and shows its message in a snackbar. The
     * body is cast to a Gson LinkedTreeMap, Gson's form for untyped JSON objects. Its msg string
     * is wrapped in braces and parsed as a JSON object, in which freeTrailResponse must hold code
     * "200". Any exception, such as a null or differently typed body or an unparsable msg, is
     * caught and only logged at debug level.
     */
    private fun showFreeTrialMessage(it: Response<Any>?) {
        try {

            val gson = Gson()
            val map = it?.body() as LinkedTreeMap<*, *>

            // Create a JSON object from the map
            val jsonObject = gson.toJsonTree(map).asJsonObject
            if (jsonObject != null) {
                if (jsonObject.has("msg")) {
                    // For example, a msg of "freeTrailResponse":{"code":"200","message":"Trial
                    // started"} becomes a complete JSON object once wrapped in braces.
                    val jsonData = "{" + jsonObject.get("msg").asString + "}"

                    var jsonObjectFreeTrail = JSONObject(jsonData)

                    if (jsonObjectFreeTrail.has("freeTrailResponse")) {
                        jsonObjectFreeTrail = jsonObjectFreeTrail.get("freeTrailResponse") as JSONObject
                        // The comparison is with the string "200", so a numeric 200 in the JSON is
                        // parsed as a number, does not match, and no message is shown.
                        if (jsonObjectFreeTrail.get("code") == "200") {
                            val msg = jsonObjectFreeTrail.get("message") as String
                            ToastUtils.showSnackBar(view, msg)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("EditProfileFragment", "showFreeTrialMessage: " + "${e.localizedMessage ?: ""}")
        }
    }

    /**
     * The string keys pick the hint text in setInputStatus. OPTIONAL_VALUE 5 sets bits 4 and 1,
     * meaning visible and enabled but not mandatory.
     */
    companion object {
        const val NAME = "name"
        const val EMAIL = "email"
        const val BOARD = "board"
        const val CLASS = "class"
        const val SUBJECT = "subject"
        const val STATE = "state"
        const val CLASS_GROUP = "class_group"
        private const val OPTIONAL_VALUE = 5
    }

    /**
     * LiveData observers registered with viewLifecycleOwner are removed once that lifecycle is
     * destroyed, so they do not run against the cleared binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _fragmentEditProfileBinding = null
    }
}
