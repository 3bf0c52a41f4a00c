/*
 * Shows a bottom sheet where the user edits one student's attendance remark text. When the view
 * model's showRemarksWithType flag is set, the sheet also shows two yes/no toggles, one for
 * uniform and one for homework. The secondary constructor supplies the student, the marked status,
 * the list position and a callback. onViewCreated seeds a two-entry remarks list, then fills the
 * text field, the student header and the click listeners. The submit button and the keyboard Done
 * action both go through updateRemarks, which hides the keyboard, passes the text and the list to
 * the callback, and dismisses the sheet.
 */
package com.next.nlp.admin.attendence.staff.rollcall.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.next.common.utils.StringUtils
import com.next.nlp.R
import com.next.nlp.admin.attendence.staff.markattendance.viewmodel.AttendanceViewModel
import com.next.nlp.databinding.FragmentEditRemarksBottomSheetBinding
import com.next.nlp.nextattendance.model.AttendanceStatusResponse
import com.next.nlp.nextattendance.model.StudentAttendanceRemarksResponse
import com.next.nlp.nextattendance.model.StudentAttendanceResponse

/**
 * The empty constructor lets the fragment manager re-create the sheet, but only the secondary
 * constructor fills the student and the callback.
 */
class EditRemarksBottomSheetDialog() : BottomSheetDialogFragment() {

    lateinit var binding: FragmentEditRemarksBottomSheetBinding
    /**
     * Set only by the secondary constructor; reading it unset throws, which is why onViewCreated
     * checks isInitialized before anything touches it.
     */
    lateinit var studentAttendanceResponse: StudentAttendanceResponse
    /**
     * When typed remarks are shown, this holds exactly two entries: uniform at index 0 and
     * homework at index 1. setAttendanceInfo and both toggle listeners write by those indexes, so
     * the seeding in onViewCreated must come first.
     */
    private val remarksWithTypeList = ArrayList<StudentAttendanceRemarksResponse>()
    val attendanceViewModel: AttendanceViewModel by activityViewModels()

    private var markedAttendanceStatus: AttendanceStatusResponse? = null

    /**
     * Starts as the student's saved remark and is only used to prefill the field; the callback
     * receives whatever the field holds at submit time.
     */
    var inputRemarks: String? = null
    /**
     * Used only to pick the initials circle colour as position % 5; for example, position 7 gives
     * colour index 2.
     */
    var position = 0
    var onRemarksUpdated: ((remarks: String?, remarksWithTypeList: ArrayList<StudentAttendanceRemarksResponse>) -> Unit)? = null

    constructor(
        studentAttendanceResponse: StudentAttendanceResponse,
        markedAttendanceStatus: AttendanceStatusResponse?,
        position: Int,
        onRemarksUpdated: (remarks: String?, remarksWithTypeList: ArrayList<StudentAttendanceRemarksResponse>) -> Unit
    ) : this() {
        this.studentAttendanceResponse = studentAttendanceResponse
        this.markedAttendanceStatus = markedAttendanceStatus
        this.inputRemarks =  studentAttendanceResponse.remarks
        this.position = position
        this.onRemarksUpdated = onRemarksUpdated
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it is called in onCreate
        // rather than later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EditRemarksBottomSheet)

    }
    override fun onStart() {
        super.onStart()
        // The binding root's parent is the container that BottomSheetBehavior is attached to;
        // forcing it to collapsed opens the sheet at its peek height.
        val sheetContainer = requireView().parent as View
        BottomSheetBehavior.from(sheetContainer).state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog adds the returned view to its own window.
        binding = FragmentEditRemarksBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the system re-created (rotation, process restore) has neither the student nor
        // the callback, which cannot be kept in a bundle, so it closes instead of crashing.
        if (!this::studentAttendanceResponse.isInitialized || onRemarksUpdated == null) {
            dismiss()
            return
        }
        if (attendanceViewModel.showRemarksWithType) {

            // A status with weightage above zero, or no status at all, gives default flags of
            // "true"; a weightage of zero or less gives "false".
            val isPositiveAtt = markedAttendanceStatus?.let {
                return@let it.weightage > 0
            } ?: true

            val remarkUniformNoItem = StudentAttendanceRemarksResponse()
                .remarksType(AttendanceViewModel.UNIFORM_TYPE)
                .remarksValue(isPositiveAtt.toString())
            val remarkHomeworkNoItem = StudentAttendanceRemarksResponse()
                .remarksType(AttendanceViewModel.HOMEWORK_TYPE)
                .remarksValue(isPositiveAtt.toString())
            // These defaults sit at the fixed indexes and are replaced later by any saved remark
            // of the same type.
            remarksWithTypeList.add(remarkUniformNoItem)
            remarksWithTypeList.add(remarkHomeworkNoItem)
        }
        // setAttendanceInfo reads indexes 0 and 1, so it must run after the seeding above.
        setAttendanceInfo()
        setStudentInfo()
        setClickListener()
        binding.remarksEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        // Done on the keyboard submits the same way as the button, and returning true consumes the
        // action.
        binding.remarksEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                updateRemarks()
                true
            } else {
                false
            }
        }
    }

    private fun setAttendanceInfo() {
        binding.remarksEditText.setText(inputRemarks)
        try {
            // Moves the cursor to the end of the prefilled text; null text puts it at 0.
            binding.remarksEditText.setSelection(binding.remarksEditText.text?.length ?: 0)
        } catch (e: Exception) {
        }
        if (attendanceViewModel.showRemarksWithType) {

            binding.remarksWithTypeLayout.visibility = View.VISIBLE
            //Set yes No values for Uniform and Missed Homework
            studentAttendanceResponse.studentAttendanceRemarksList?.let {
                for (remark in it) {
                    remark?.let { r ->
                        if (r.remarksType == AttendanceViewModel.UNIFORM_TYPE) {
                            remarksWithTypeList.set(0, r)
                        } else if (r.remarksType == AttendanceViewModel.HOMEWORK_TYPE) {
                            remarksWithTypeList.set(1, r)
                        }
                    }
                }
            }
            setYesNoValuesUniform(remarksWithTypeList[0])
            setYesNoValueMissedHomework(remarksWithTypeList[1])
        } else {
            binding.remarksWithTypeLayout.visibility = View.GONE
            // The field takes focus only when no toggles are shown.
            binding.remarksEditText.requestFocus()
        }
    }

    /**
     * Exactly one half gets a background: the value "true" highlights Yes, and any other value,
     * including null or "", highlights No. The click listeners later read these backgrounds as the
     * current state.
     */
    private fun setYesNoValuesUniform(remark: StudentAttendanceRemarksResponse) {
        binding.uniformYesNoLayout.noTxt.background = null // Clear background
        binding.uniformYesNoLayout.yesTxt.background = null
        if (remark.remarksValue == "true") {
            binding.uniformYesNoLayout.yesTxt.background = context?.getDrawable(R.drawable.yes_toggle_background)
        } else {
            binding.uniformYesNoLayout.noTxt.background = context?.getDrawable(R.drawable.no_toggle_background)
        }
    }

    /**
     * Same rule as the uniform toggle, applied to the homework pair.
     */
    private fun setYesNoValueMissedHomework(remark: StudentAttendanceRemarksResponse) {
        binding.homeworkYesNoLayout.noTxt.background = null // Clear background
        binding.homeworkYesNoLayout.yesTxt.background = null
        if (remark.remarksValue == "true") {
            binding.homeworkYesNoLayout.yesTxt.background = context?.getDrawable(R.drawable.yes_toggle_background)
        } else {
            binding.homeworkYesNoLayout.noTxt.background = context?.getDrawable(R.drawable.no_toggle_background)
        }

    }

    private fun setStudentInfo() {

        // Without a student the header keeps its layout defaults, and the name and roll number are
        // not set.
        val studentResponse = studentAttendanceResponse.studentResponse ?: return

        // Show the profile image if there is one, otherwise the initials on a coloured circle
        if (!studentResponse.imageUrl.isNullOrBlank()) {
            // Clears any initials text so it does not draw over the loaded photo.
            binding.studentImage.text = ""
            Glide.with(requireActivity().applicationContext)
                .asBitmap()
                .load(studentResponse.imageUrl)
                .placeholder(R.drawable.ic_default)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The bitmap becomes a circular background, because in the other branch
                        // the same view shows initials as text.
                        val roundDrawable = RoundedBitmapDrawableFactory.create(binding.studentImage.resources, resource)
                        roundDrawable.isCircular = true
                        binding.studentImage.background = roundDrawable
                    }

                    // When Glide clears the request, the placeholder is shown in place of the
                    // photo.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.studentImage.background = placeholder
                    }
                })
        } else {
            // Takes the uppercased first letter of each non-blank name. For example, "anna" and
            // "lee" give "AL", a blank first name gives only "L", and both missing give "".
            var initials = ""
            studentResponse.firstName
                    ?.let { if (it.isNotBlank()) initials += it[0].toString().uppercase() }
            studentResponse.lastName
                    ?.let { if (it.isNotBlank()) initials += it[0].toString().uppercase() }
            binding.studentImage.text = initials
            val bgShape =
                ResourcesCompat.getDrawable(binding.root.resources, R.drawable.attendance_mark_circle, null)?.mutate() as GradientDrawable
            bgShape.setColor(ContextCompat.getColor(binding.root.context, AttendanceViewModel.mRandomColors[position % 5]))
            binding.studentImage.background = bgShape
        }
        binding.studentName.text = StringUtils.getInstance().getCapitalName(studentResponse.firstName,
                studentResponse.middleName,
                studentResponse.lastName)


        // The roll label string is prefixed directly to the number; with no number, the view is
        // hidden.
        if (!studentResponse.rollNumber.isNullOrBlank()) {
            binding.rollNum.text = binding.root.context
                .getString(R.string.app_roll_no) + studentResponse.rollNumber
        } else {
            binding.rollNum.visibility = View.GONE
        }

    }

    private fun setClickListener() {
        // Each tap flips the uniform pair. If Yes has no background, Yes becomes selected with
        // "true"; otherwise No becomes selected with "false". The "" branch is taken only when
        // both halves have a background.
        binding.uniformYesNoLayout.yesNoLayout.setOnClickListener{
            val value : String =
                if (binding.uniformYesNoLayout.yesTxt.background == null) {
                    binding.uniformYesNoLayout.yesTxt.background =
                        requireContext().getDrawable(R.drawable.yes_toggle_background) // Set yes background
                    binding.uniformYesNoLayout.noTxt.background = null // Clear "No" background
                    // Yes is selected
                    "true"
                } else if (binding.uniformYesNoLayout.noTxt.background == null) {
                    binding.uniformYesNoLayout.noTxt.background =
                        requireContext().getDrawable(R.drawable.no_toggle_background) // Set "No" background
                    binding.uniformYesNoLayout.yesTxt.background =
                        null // Clear "Yes" background
                    // No is selected
                    "false"
                } else {
                    ""
                }
            // A fresh item replaces index 0 on every tap, so the list always reflects the last
            // shown choice.
            val  remarkItem = StudentAttendanceRemarksResponse()
                .remarksType(AttendanceViewModel.UNIFORM_TYPE)
                .remarksValue(value)
            remarksWithTypeList[0] = remarkItem
        }

        // Same flip logic for the homework pair, writing to index 1.
        binding.homeworkYesNoLayout.yesNoLayout.setOnClickListener{
            val value : String =
                if (binding.homeworkYesNoLayout.yesTxt.background == null) {
                    binding.homeworkYesNoLayout.yesTxt.background =
                        requireContext().getDrawable(R.drawable.yes_toggle_background) // Set yes background
                    binding.homeworkYesNoLayout.noTxt.background = null // Clear "No" background

                    // Yes is selected
                    "true"
                } else if (binding.homeworkYesNoLayout.noTxt.background == null) {
                    binding.homeworkYesNoLayout.noTxt.background =
                        requireContext().getDrawable(R.drawable.no_toggle_background) // Set "No" background
                    binding.homeworkYesNoLayout.yesTxt.background =
                        null // Clear "Yes" background
                    // No is selected
                    "false"
                } else {
                    ""
                }
            val  remarkItem = StudentAttendanceRemarksResponse()
                .remarksType(AttendanceViewModel.HOMEWORK_TYPE)
                .remarksValue(value)
            remarksWithTypeList[1] = remarkItem
        }

        // The button and the Done action share updateRemarks, so both submit identically.
        binding.submitBtn.setOnClickListener {
            updateRemarks()
        }
    }

    /**
     * Passes the current field text, which may be empty, and this same list instance to the
     * callback. The callback runs before dismiss.
     */
    private fun updateRemarks() {
        hideKeyBoard(binding.root)
        onRemarksUpdated?.invoke(binding.remarksEditText.text?.toString(), remarksWithTypeList)
        this.dismiss()
    }

    /**
     * Does nothing when the view or the context is null.
     */
    fun hideKeyBoard(v: View?) {
        v?.let {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
    /**
     * Asks the input method to show the keyboard for the given view; a null view or context does
     * nothing.
     */
    fun showKeyBoard(v: View?) {
        v?.let {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is still returned during onDestroyView, so a keyboard opened for the remarks
        // field closes with the sheet.
        hideKeyBoard(view)
    }
}
