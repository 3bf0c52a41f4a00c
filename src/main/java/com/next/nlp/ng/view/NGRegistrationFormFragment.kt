/*
 * Collects a registration form (name, role, board, then class for students or class group and
 * subject for teachers) and stores every choice in a RegistrationViewModel shared across the
 * activity. Taps on picker fields either open an OptionsBottomSheet over the list already held by
 * the view model or start a fetch for it. Picks from the sheet come back through
 * setSelectedOption, which marks the chosen item, updates the field and clears any choices that
 * depend on it. Choosing a board refetches class groups and classes, and choosing a class group
 * refetches subjects. Continue runs validateFields and navigates to the school info screen only if
 * every check passes.
 */
package com.next.nlp.ng.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.next.common.base.BaseFragment
import com.next.common.extension.isValidName
import com.next.common.utils.ToastUtils
import com.next.nlp.login.R
import com.next.nlp.login.databinding.FragmentNgRegistrationFormBinding
import com.next.nlp.registration.model.ClassGroup
import com.next.nlp.registration.model.MasterBoard
import com.next.nlp.registration.model.MasterClass
import com.next.nlp.registration.model.Subject
import com.next.nlp.registration.view.OptionsBottomSheet
import com.next.nlp.registration.viewmodel.RegistrationViewModel
import mitetec.networklibrary.utils.NetworkUtils

class NGRegistrationFormFragment : BaseFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws through
     * !! if it is read outside that window.
     */
    private var _binding: FragmentNgRegistrationFormBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the same instance and its selections are shared with the other
     * registration screens.
     */
    private val registrationViewModel by activityViewModels<RegistrationViewModel>()
    /**
     * The one sheet this screen keeps; showBottomSheet and setSelectedOption dismiss it before
     * replacing it or acting on a pick.
     */
    private var optionsBottomSheet: BottomSheetDialogFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentNgRegistrationFormBinding.inflate(inflater, container, false)
        // Ties binding expressions to the view lifecycle rather than the fragment, which outlives
        // its view while on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The UI is wired first so the loader and role backgrounds are ready before getBoards
        // shows the loader.
        setUpUi()
        getBoards()
    }

    private fun setUpUi() {

        createLoader(binding.imgLoading)

        // Run once at start so the role backgrounds match selectedRole; when it is still null, the
        // student style is drawn but the role stays unset, and validateFields will ask for it.
        setUpRole()

        binding.toolbar.setNavigationOnClickListener {
            findNavController()
                .navigateUp()
        }

        //set focus to Name edit text
        binding.etName.requestFocus()

        binding.etName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) showKeyBoard(binding.etName)
            else hideKeyBoard(binding.etName)
        }

        binding.etName.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit copies the text into the view model, storing "" for empty input, and
            // clears any name error left by a failed validation.
            override fun afterTextChanged(text: Editable?) {
                if (!text.isNullOrEmpty()) registrationViewModel.name = text.toString()
                else registrationViewModel.name = ""
                setUpError(
                    inputTextLayout = binding.lytName,
                    enableError = false,
                    errorText = ""
                )
            }
        })

        binding.tvStudent.setOnClickListener {
            // The role is stored first because setUpRole reads it from the view model, not from
            // the tapped view.
            registrationViewModel.selectedRole = STUDENT
            setUpRole()
        }
        binding.tvTeacher.setOnClickListener {
            registrationViewModel.selectedRole = TEACHER
            setUpRole()
        }

        // The end icon and the text field share one handler, so both open the same picker; the
        // same holds for the other pickers below.
        binding.lytBoard.setEndIconOnClickListener { showBoards() }
        binding.tvBoard.setOnClickListener { showBoards() }

        binding.lytClass.setEndIconOnClickListener { onClassClicked() }
        binding.tvClass.setOnClickListener { onClassClicked() }

        binding.lytClassGroup.setEndIconOnClickListener { onClassGroupClicked() }
        binding.tvClassGroup.setOnClickListener { onClassGroupClicked() }

        binding.lytSubject.setEndIconOnClickListener { onSubjectClicked() }
        binding.tvSubject.setOnClickListener { onSubjectClicked() }

        binding.btnContinue.setOnClickListener {
            if (validateFields()) navigateToSchoolInfoFragment()
        }
    }

    private fun setUpRole() {
        val selectedRole = registrationViewModel.selectedRole

        // The check ignores case, so "teacher" would also pick this branch, while validateFields
        // compares with TEACHER exactly.
        if (selectedRole?.equals(TEACHER, true) == true) {
            binding.tvTeacher.background = ResourcesCompat
                .getDrawable(
                    binding.tvTeacher.context.resources,
                    R.drawable.ic_role_selected_bg,
                    null
                )
            binding.tvStudent.background = ResourcesCompat
                .getDrawable(
                    binding.tvStudent.context.resources,
                    R.drawable.ic_role_un_selected_bg,
                    null
                )
            onTeacherRoleSelected()
        } else {
            binding.tvStudent.background = ResourcesCompat
                .getDrawable(
                    binding.tvStudent.context.resources,
                    R.drawable.ic_role_selected_bg,
                    null
                )
            binding.tvTeacher.background = ResourcesCompat
                .getDrawable(
                    binding.tvTeacher.context.resources,
                    R.drawable.ic_role_un_selected_bg,
                    null
                )
            onStudentRoleSelected()
        }
    }

    /**
     * Hides the teacher-only fields and clears their selection and the isSelected flags on their
     * lists; the fetched lists are kept, so switching back reuses them.
     */
    private fun onStudentRoleSelected() {
        binding.lytClassGroup.visibility = View.GONE
        registrationViewModel.selectedClassGroup = null
        registrationViewModel.classGroupList?.forEach {
            it.isSelected = false
        }
        setClassGroup()

        binding.lytSubject.visibility = View.GONE
        registrationViewModel.selectedSubject = null
        registrationViewModel.subjectList?.forEach {
            it.isSelected = false
        }
        setSubject()

        binding.lytClass.visibility = View.VISIBLE
    }

    /**
     * Clears the class choice and its flags so a student class does not stay selected under the
     * teacher role.
     */
    private fun onTeacherRoleSelected() {
        binding.lytClass.visibility = View.GONE
        registrationViewModel.selectedMasterClass = null
        registrationViewModel.masterClassesList?.forEach {
            it?.isSelected = false
        }
        setClass()

        binding.lytClassGroup.visibility = View.VISIBLE
        binding.lytSubject.visibility = View.VISIBLE
    }

    private fun getBoards() {
        binding.imgLoading.visibility = View.VISIBLE
        // Observed with the view lifecycle owner, so results that arrive after the view is gone
        // are not delivered to this dead binding.
        registrationViewModel.getMasterBoards().observe(viewLifecycleOwner) {
            it.onSuccess { list ->
                binding.imgLoading.visibility = View.GONE
                Log.d(TAG, "getBoards: $list")
            }
            it.onFailure { error ->
                binding.imgLoading.visibility = View.GONE
                // The failure is cast to Exception before NetworkUtils turns it into a message for
                // the snackbar.
                ToastUtils.showSnackBar(view, NetworkUtils.getErrorMsg(error as Exception))
            }
        }
    }

    private fun getClasses() {
        binding.imgLoading.visibility = View.VISIBLE
        registrationViewModel.getMasterClasses().observe(viewLifecycleOwner) {
            it.onSuccess { list ->
                binding.imgLoading.visibility = View.GONE
                Log.d(TAG, "getClasses: $list")
            }
            it.onFailure { error ->
                binding.imgLoading.visibility = View.GONE
                ToastUtils.showSnackBar(view, NetworkUtils.getErrorMsg(error as Exception))
            }
        }
    }

    private fun getClassGroups() {
        binding.imgLoading.visibility = View.VISIBLE
        registrationViewModel.getClassGroups().observe(viewLifecycleOwner) {
            it.onSuccess { list ->
                binding.imgLoading.visibility = View.GONE
                Log.d(TAG, "getClassGroups: $list")
            }
            it.onFailure { error ->
                binding.imgLoading.visibility = View.GONE
                ToastUtils.showSnackBar(view, NetworkUtils.getErrorMsg(error as Exception))
            }
        }
    }

    private fun getSubjects() {
        binding.imgLoading.visibility = View.VISIBLE
        registrationViewModel.getSubjects().observe(viewLifecycleOwner) {
            it.onSuccess { list ->
                binding.imgLoading.visibility = View.GONE
                Log.d(TAG, "getSubjects: $list")
                // A single available subject is selected automatically
                list?.takeIf { subjects -> subjects.size == 1 }?.let { subjects ->
                    subjects[0].isSelected = true
                    registrationViewModel.subjectList = subjects
                    registrationViewModel.selectedSubject = subjects[0]
                    setSubject()
                }
            }
            it.onFailure { error ->
                binding.imgLoading.visibility = View.GONE
                ToastUtils.showSnackBar(view, NetworkUtils.getErrorMsg(error as Exception))
            }
        }
    }

    private fun showBoards() {
        val boardsList = registrationViewModel.masterBoardsList
        // A non-empty list in the view model opens the sheet at once; a null or empty list starts
        // a fetch instead, so the sheet does not open on this tap.
        if (!boardsList.isNullOrEmpty()) showBottomSheet(boardsList as ArrayList<Any>)
        else getBoards()
    }

    private fun onClassClicked() {
        // Classes depend on the board, and the board change in setSelectedOption is what fetches
        // them.
        if (registrationViewModel.selectedMasterBoard == null)
            return ToastUtils.showSnackBar(view, "Please select the board first")
        else showClasses()
    }

    private fun onClassGroupClicked() {
        if (registrationViewModel.selectedMasterBoard == null)
            return ToastUtils.showSnackBar(view, "Please select the board first")
        showClassGroups()
    }

    private fun onSubjectClicked() {
        if (registrationViewModel.selectedMasterBoard == null)
            return ToastUtils.showSnackBar(view, "Please select the board first")
        // Subjects are fetched per class group, so both the board and the class group must be
        // chosen first.
        if (registrationViewModel.selectedClassGroup == null)
            return ToastUtils.showSnackBar(view, "Please select the class group first")
        showSubjects()
    }

    private fun showClasses() {
        val classesList = registrationViewModel.masterClassesList
        if (!classesList.isNullOrEmpty()) showBottomSheet(classesList as ArrayList<Any>)
        else getClasses()
    }

    private fun showClassGroups() {
        val classGroupList = registrationViewModel.classGroupList
        if (!classGroupList.isNullOrEmpty()) showBottomSheet(classGroupList as ArrayList<Any>)
        else getClassGroups()
    }

    private fun showSubjects() {
        val subjectsList = registrationViewModel.subjectList
        if (!subjectsList.isNullOrEmpty()) showBottomSheet(subjectsList as ArrayList<Any>)
        else getSubjects()
    }

    private fun showBottomSheet(list: ArrayList<Any>?) {

        // Any sheet still showing is dismissed before another is created, so only one is open at a
        // time.
        if (optionsBottomSheet == null || optionsBottomSheet?.isAdded == true)
            optionsBottomSheet?.dismissAllowingStateLoss()

        // Nothing is shown for a null or empty list; the callers already check for this before
        // calling.
        if (list.isNullOrEmpty()) return

        // The second argument receives the tapped item and routes it to setSelectedOption; the new
        // sheet is kept in optionsBottomSheet so later calls can dismiss it.
        optionsBottomSheet = OptionsBottomSheet(
            list,
            { item: Any -> setSelectedOption(item) },
            {}
        ).also { optionsSheet ->
            optionsSheet.show(childFragmentManager, "options list bottomSheet")
        }
    }

    private fun setSelectedOption(option: Any?) {

        if (option == null) return

        // The sheet is dismissed before the state changes below.
        if (optionsBottomSheet == null || optionsBottomSheet?.isAdded == true)
            optionsBottomSheet?.dismissAllowingStateLoss()

        // Each block below checks the runtime type of the picked item and updates only the
        // matching field.
        if (option is MasterBoard) {
            registrationViewModel.selectedMasterBoard = option
            // Only the item with the matching id stays flagged; for boards with ids 1, 2 and 3
            // where 2 is picked, only 2 ends up with isSelected true.
            registrationViewModel.masterBoardsList?.forEach {
                it?.isSelected = it.masterBoardId == option.masterBoardId
            }
            setBoard()

            // A new board makes every dependent choice stale, so class group, subject and class
            // are cleared in the view model and on screen before both lists are fetched again.
            registrationViewModel.classGroupList = null
            registrationViewModel.selectedClassGroup = null
            setClassGroup()
            registrationViewModel.subjectList = null
            registrationViewModel.selectedSubject = null
            setSubject()
            registrationViewModel.masterClassesList = null
            registrationViewModel.selectedMasterClass = null
            setClass()
            // Class groups and classes are both fetched whatever the role, so switching role later
            // needs no new request.
            getClassGroups()
            getClasses()
        }

        if (option is MasterClass) {
            registrationViewModel.selectedMasterClass = option
            registrationViewModel.masterClassesList?.forEach {
                it?.isSelected = it.masterClassId == option.masterClassId
            }
            setClass()
        }

        if (option is ClassGroup) {
            registrationViewModel.selectedClassGroup = option
            registrationViewModel.classGroupList?.forEach {
                it.isSelected = it.id == option.id
            }
            setClassGroup()

            // Subjects belong to a class group, so the old subject is cleared before getSubjects
            // loads the new list and may preselect a single subject.
            registrationViewModel.subjectList = null
            registrationViewModel.selectedSubject = null
            setSubject()

            getSubjects()
        }

        if (option is Subject) {
            registrationViewModel.selectedSubject = option
            registrationViewModel.subjectList?.forEach {
                it.isSelected = it.id == option.id
            }
            setSubject()
        }
    }

    /**
     * Writes the chosen board name, or "" when none is chosen, and clears the board error; the
     * other set* methods do the same for their own fields.
     */
    private fun setBoard() {
        if (registrationViewModel.selectedMasterBoard != null)
            binding.tvBoard.setText(registrationViewModel.selectedMasterBoard?.name ?: "")
        else binding.tvBoard.setText("")
        setUpError(
            inputTextLayout = binding.lytBoard,
            enableError = false,
            errorText = ""
        )
    }

    private fun setClass() {
        if (registrationViewModel.selectedMasterClass != null)
            binding.tvClass.setText(registrationViewModel.selectedMasterClass?.name ?: "")
        else binding.tvClass.setText("")
        setUpError(
            inputTextLayout = binding.lytClass,
            enableError = false,
            errorText = ""
        )
    }

    private fun setClassGroup() {
        if (registrationViewModel.selectedClassGroup != null)
            binding.tvClassGroup.setText(registrationViewModel.selectedClassGroup?.name ?: "")
        else binding.tvClassGroup.setText("")
        setUpError(
            inputTextLayout = binding.lytClassGroup,
            enableError = false,
            errorText = ""
        )
    }

    private fun setSubject() {
        if (registrationViewModel.selectedSubject != null)
            binding.tvSubject.setText(registrationViewModel.selectedSubject?.name ?: "")
        else binding.tvSubject.setText("")
        setUpError(
            inputTextLayout = binding.lytSubject,
            enableError = false,
            errorText = ""
        )
    }

    /**
     * Checks run in screen order and stop at the first failure, so only one error shows at a time.
     */
    private fun validateFields(): Boolean {
        val name = registrationViewModel.name

        // A null, empty or whitespace-only name fails here before the character and length checks
        // run.
        if (name.isNullOrBlank()) {
            setUpError(
                inputTextLayout = binding.lytName,
                enableError = true,
                errorText = getString(R.string.login_please_enter_your_name)
            )
            return false
        }

        if (!name.isValidName()) {
            setUpError(
                inputTextLayout = binding.lytName,
                enableError = true,
                errorText = getString(R.string.login_name_shoul_not_contain_special_char_or_numbers)
            )
            return false
        }

        // The accepted length is 3 to 50 characters inclusive; "Al" (2) gets the less-than-three
        // message, and a 51-character name gets the more-than-fifty message.
        if (name.length < 3 || name.length > 50) {
            setUpError(
                inputTextLayout = binding.lytName,
                enableError = true,
                errorText = if (name.length < 3)
                    getString(R.string.login_name_should_not_be_less_than_three_char)
                else getString(R.string.login_name_should_not_be_more_than_fifty_char)
            )
            return false
        }

        // A null role becomes "", so a user who never tapped a role fails here even though the
        // student style is shown.
        val selectedRole = registrationViewModel.selectedRole ?: ""
        if (selectedRole.isEmpty()) {
            ToastUtils.showSnackBar(view, getString(R.string.login_choose_your_role))
            return false
        }

        // Both the stored board and the field text must be present for this check to pass.
        if (registrationViewModel.selectedMasterBoard == null
            || binding.tvBoard.text.isNullOrEmpty()
        ) {
            setUpError(
                inputTextLayout = binding.lytBoard,
                enableError = true,
                errorText = "Please select the board"
            )
            return false
        }

        // Teachers must have a class group and every other role must have a class, matching the
        // fields setUpRole leaves visible.
        if (selectedRole == TEACHER) {

            if (registrationViewModel.selectedClassGroup == null
                || binding.tvClassGroup.text.isNullOrEmpty()
            ) {
                setUpError(
                    inputTextLayout = binding.lytClassGroup,
                    enableError = true,
                    errorText = "Please select the class group"
                )
                return false
            }
        } else {
            if (registrationViewModel.selectedMasterClass == null
                || binding.tvClass.text.isNullOrEmpty()
            ) {
                setUpError(
                    inputTextLayout = binding.lytClass,
                    enableError = true,
                    errorText = "Please select the class"
                )
                return false
            }
        }

        return true
    }

    /**
     * Called with enableError false and "" to clear an error, and with true and a message to show
     * one; the text is set before the flag changes.
     */
    private fun setUpError(
        inputTextLayout: TextInputLayout,
        enableError: Boolean,
        errorText: String
    ) {
        inputTextLayout.error = errorText
        inputTextLayout.isErrorEnabled = enableError
    }

    private fun navigateToSchoolInfoFragment() {
        findNavController()
            .navigate(R.id.action_NGRegistrationFormFragment_to_NGSchoolInfoFragment2)
    }

    /**
     * Dropping the binding releases the view tree; the shared view model keeps the fields set on
     * this screen but clears state, district, school and address each time this view is destroyed,
     * including when Continue moves on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        registrationViewModel.selectedState = null
        registrationViewModel.selectedDistrict = null
        registrationViewModel.selectedSchool = null
        registrationViewModel.address = null
    }

    companion object {
        const val UPDATE_REGISTRATION_FORM = "Update_Registration_Form"
        private const val TAG = "NGRegistrationFragment"
        /**
         * These are the values stored in selectedRole and compared by setUpRole and
         * validateFields.
         */
        const val STUDENT = "Student"
        const val TEACHER = "Teacher"
    }
}
