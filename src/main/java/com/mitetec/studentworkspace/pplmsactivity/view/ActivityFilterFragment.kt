/*
 * Builds a filter screen for an activity list or a feed and hands the chosen filters back to the
 * host activity as its result. Every selection and option list lives in an ActivityFilterViewModel
 * scoped to the activity. setUpData picks which rows to show from the stored role and filterFlag.
 * Each option loader fills its list with an "All" entry first and restores the earlier choice from
 * selectedFilterParams. Tapping a row opens a bottom sheet whose pick flows into
 * setSelectedOptions, which records it and updates the label. Apply, or back navigation after a
 * clear, copies the selections into selectedFilterParams, returns them with RESULT_OK and finishes
 * the activity.
 */
package com.mitetec.studentworkspace.pplmsactivity.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.next.common.activity.BaseActivity
import com.next.common.base.BaseFragment
import com.next.common.constants.AppContstants
import com.next.common.localization.LocalizationManager
import com.next.common.utils.CoursesImageMapper
import com.next.common.utils.DateUtils
import com.next.common.utils.SharedPrefUtil
import com.next.common.utils.ToastUtils
import com.next.nlp.login.enums.Role
import com.mitetec.livelecture.student.model.StudentResponse
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.FragmentActivityFilterBinding
import com.mitetec.studentworkspace.pplmsactivity.model.ActivityTypeModel
import com.mitetec.studentworkspace.pplmsactivity.model.AddedByResponse
import com.mitetec.studentworkspace.pplmsactivity.model.FilterInfo
import com.mitetec.studentworkspace.pplmsactivity.model.PPLMSActivityTypeModel
import com.mitetec.studentworkspace.pplmsactivity.model.StudentClassResponse
import com.mitetec.studentworkspace.pplmsactivity.model.StudentSectionResponse
import com.mitetec.studentworkspace.pplmsactivity.model.StudentSubjectResponse
import com.mitetec.studentworkspace.pplmsactivity.viewmodel.ActivityFilterViewModel
import com.mitetec.studentworkspace.pplmsfeeds.enum_.CategoryTypeEnum
import com.mitetec.studentworkspace.pplmsfeeds.model.LearningObjective
import com.mitetec.swsutils.dto.CourseDTO
import java.util.Calendar
import java.util.TimeZone

/**
 * Ends its host activity through setResult and finish, so the chosen filters go back to whoever
 * started that activity, not to another fragment.
 */
class ActivityFilterFragment : BaseFragment() {

    /**
     * Set only between onCreateView and onDestroyView; binding unwraps it with !!, so any access
     * outside that window throws a NullPointerException.
     */
    private var _binding: FragmentActivityFilterBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so selections and loaded lists survive this fragment's view and
     * form the one place every row reads from and writes to.
     */
    private val viewModel: ActivityFilterViewModel by activityViewModels()

    /**
     * Holds the most recent options sheet so that a new sheet or a pick can dismiss it first.
     */
    private var optionsBottomSheet: BottomSheetDialogFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentActivityFilterBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout observe LiveData against the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
    }

    private fun setUpUI() {
        val loadingShimmerLayout = binding.loading
        createLoader(loadingShimmerLayout)

        // The title and status-bar colouring need an attached activity; without one this block is
        // skipped, but the listeners below are still installed.
        activity?.let { context ->
            viewModel.selectedFilterParams?.let {
                // filterFlag true means the activity filter and false the feed filter; the same
                // flag later chooses activity type with added-by or feed type, and decides how a
                // clear resets the dates.
                binding.toolbarTitle.text =
                    if (it.filterFlag) getString(R.string.sws_filter_activity) else getString(
                        R.string.sws_filter_feeds
                    )
            }

            // A positive masterSubjectId takes the course colour. Any other value takes the
            // student or parent primary colour chosen by the stored role. Either way the value is
            // a colour resource id that ContextCompat.getColor resolves below.
            val color: Int
            if (viewModel.masterSubjectId > 0) {
                color = CoursesImageMapper.getCourseBackgroundColor(viewModel.masterSubjectId)
            } else {
                color =
                    if (SharedPrefUtil.getString(AppContstants.P_TYPE)
                            .equals(Role.STUDENT.name, true)
                    ) {
                        R.color.primary
                    } else {
                        R.color.parentPrimary
                    }
            }

            // The status bar is recoloured only when masterSubjectId is non-zero;
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set for statusBarColor to take effect.
            if (viewModel.masterSubjectId != 0L) {
                activity?.window?.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                )
                activity?.window?.statusBarColor = ContextCompat.getColor(context, color)
            }
        }
        // Back navigation normally drops edits. After a clear, though, the cleared state is
        // returned with RESULT_OK so the caller stops showing the old filters. cpId is not copied
        // here because the clear has already written its value into the params.
        binding.filterToolbar.setNavigationOnClickListener {
            if (viewModel.getClearFlag()) {
                val intent = Intent()
                viewModel.selectedFilterParams?.let {
                    it.classId = viewModel.selectedClass?.id
                    it.sectionId = viewModel.selectedSection?.id
                    it.subjectId = viewModel.selectedSubject?.id
                    it.startDate = viewModel.selectedDates.first
                    it.endDate = viewModel.selectedDates.second
                    it.addedBy = viewModel.selectedAddedBy?.name
                    // For activity filters the "All" model has a null type, so the field becomes
                    // null; for feeds it is the chosen CategoryTypeEnum's name, which includes its
                    // All value.
                    it.type =
                        if (it.filterFlag) viewModel.selectedActivityType?.type?.name else viewModel.selectedFeedType?.name
                }
                intent.putExtra("filterparams", viewModel.selectedFilterParams)
                activity?.setResult(AppCompatActivity.RESULT_OK, intent)
                activity?.finish()
            }
            activity?.onBackPressed()
        }
        setUpData()
        // The date text and its end icon share one listener, so both open the same range picker.
        val clickListener = View.OnClickListener {
            showDatePicker()
        }
        binding.dateRangeFilterTv.setOnClickListener(clickListener)
        binding.dateRangeFilterBtn.setEndIconOnClickListener(clickListener)

        // Reads viewModel.addedByList at tap time, so it uses the list that setDataForAddedBy
        // built during setUpData.
        val clickListenerAddedBy: (View) -> Unit = {
            showAddedBy(
                viewModel.addedByList
            )
        }
        binding.addedByFilterTv.setOnClickListener(clickListenerAddedBy)
        binding.addedByFilterBtn.setEndIconOnClickListener(clickListenerAddedBy)
        // Resets every row to "All" without leaving the screen. It also sets the clear flag so
        // that back navigation still returns the reset filters.
        binding.clearListFilter.setOnClickListener {
            viewModel.setClearFlag(true)
            // getCurrentDates gives the default range. Activity filters fall back to it, while
            // feed filters are left with no range in the view model.
            val (currentStartDate, currentEndDate) = viewModel.getCurrentDates()
            viewModel.selectedFilterParams?.let {
                // The params get 0L ids while the view model selections become null; Apply and
                // back navigation later overwrite these zeros with the null selections.
                it.classId = 0L
                it.sectionId = 0L
                it.subjectId = 0L
                it.startDate = currentStartDate
                it.endDate = currentEndDate
                it.type = null
                it.addedBy = null
                // In a course-level launch cpId keeps its incoming value, since the course subject
                // row is never loaded there (see setUpData).
                if (!viewModel.isCourseLevelLaunch()) {
                    it.cpId = null
                }
            }
            viewModel.selectedClass = null
            viewModel.selectedSection = null
            viewModel.selectedSubject = null
            viewModel.selectedDates =
                if (viewModel.selectedFilterParams?.filterFlag == true) androidx.core.util.Pair(
                    currentStartDate,
                    currentEndDate
                ) else androidx.core.util.Pair(null, null)
            viewModel.selectedAddedBy = null
            viewModel.selectedActivityType = null
            viewModel.selectedFeedType = null
            viewModel.selectedCourseSubject = null
            binding.classFilterTv.text = getString(R.string.sws_all)
            binding.sectionFilterTv.text = getString(R.string.sws_all)
            binding.subjectFilterTv.text = getString(R.string.sws_all)
            if (viewModel.selectedFilterParams?.filterFlag == true) {
                binding.dateRangeFilterTv.text =
                    updateDateText(
                        androidx.core.util.Pair(
                            currentStartDate,
                            currentEndDate
                        )
                    )
            } else {
                // Zeros make updateDateText return an empty string, which blanks the date field
                // for feeds.
                binding.dateRangeFilterTv.text =
                    updateDateText(
                        androidx.core.util.Pair(
                            0L,
                            0L
                        )
                    )
            }
            binding.addedByFilterTv.text = getString(R.string.sws_all)
            binding.activityTypeFilterTv.text = getString(R.string.sws_all)
            binding.studentFilterTv.text = getString(R.string.sws_all)
            binding.learningObjectiveFilterTv.text = getString(R.string.sws_all)
            ToastUtils.showSnackBar(view, getString(R.string.sws_filter_cleared))
        }
        // Copies each view model selection into selectedFilterParams; a selection that is still
        // null becomes a null id or name.
        binding.applyFilterBtn.setOnClickListener {
            val intent = Intent()
            viewModel.selectedFilterParams?.let {
                it.classId = viewModel.selectedClass?.id
                it.sectionId = viewModel.selectedSection?.id
                it.subjectId = viewModel.selectedSubject?.id
                it.startDate = viewModel.selectedDates.first
                it.endDate = viewModel.selectedDates.second
                it.addedBy = viewModel.selectedAddedBy?.name
                it.type =
                    if (it.filterFlag) viewModel.selectedActivityType?.type?.name else viewModel.selectedFeedType?.name
                // Only outside a course-level launch does the picked course subject decide cpId;
                // if none was picked, cpId becomes null.
                if (!viewModel.isCourseLevelLaunch()) {
                    it.cpId = viewModel.selectedCourseSubject?.cpId
                }
            }
            // Both exits put the params under the same key, "filterparams", and finish the host
            // with RESULT_OK.
            intent.putExtra("filterparams", viewModel.selectedFilterParams)
            activity?.setResult(AppCompatActivity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    /**
     * Compares the role stored under P_TYPE case-insensitively with the Role names. Staff get
     * class, section and subject, plus date and either activity type with added-by or feed type.
     * Students and parents get course subjects (outside a course-level launch), date and feed
     * type. Any other stored value loads no rows.
     */
    private fun setUpData() {
        if (SharedPrefUtil.getString(AppContstants.P_TYPE)
                .equals(Role.STAFF.name, ignoreCase = true)
        ) {
            setDataForClass()
            setDataForDate()
            if (viewModel.selectedFilterParams?.filterFlag == true) {
                setDataForActivityType()
                setDataForAddedBy()
            } else {
                setDataForFeedType()
            }
        } else if (SharedPrefUtil.getString(AppContstants.P_TYPE)
                .equals(Role.STUDENT.name, ignoreCase = true)
            || SharedPrefUtil.getString(AppContstants.P_TYPE)
                .equals(Role.PARENT.name, ignoreCase = true)
        ) {
            if (!viewModel.isCourseLevelLaunch()) {
                setDataForStudentSubject()
            }
            setDataForDate()
            setDataForFeedType()
        }
    }

    /**
     * Student and parent path: loads course subjects from the view model's LiveData and makes them
     * pickable, with an "All" entry (cpId 0L) placed first.
     */
    private fun setDataForStudentSubject() {
        binding.loading.visibility = View.VISIBLE
        binding.subjectTv.text = getString(R.string.sws_subject)
        binding.subjectTv.visibility = View.VISIBLE
        binding.subjectFilterTv.visibility = View.VISIBLE
        binding.subjectFilterBtn.visibility = View.VISIBLE
        viewModel.getSubjectListData().observe(viewLifecycleOwner) { result: Result<List<CourseDTO>> ->
            if (result.isSuccess) {
                val courseSubjectList = result.getOrNull()
                val all = CourseDTO().apply {
                    cpId = 0L
                    subName = getString(R.string.sws_all)
                }
                // courseSubjectsList is a mutable copy with "All" inserted at index 0; the fetched
                // list itself stays without it.
                viewModel.courseSubjectsList = courseSubjectList?.toMutableList()
                viewModel.courseSubjectsList?.add(0, all)
                viewModel.selectedFilterParams?.let { filterParams ->
                    if (filterParams.cpId != null) {
                        // Searches only the fetched list, which lacks "All", so a stored cpId of
                        // 0L restores nothing. When several subjects share a cpId, the last match
                        // wins.
                        courseSubjectList?.forEach {
                            if (it.cpId == viewModel.selectedFilterParams?.cpId) {
                                viewModel.selectedCourseSubject = it
                            }
                        }
                        setSelectedOptions(selectedItem = viewModel.selectedCourseSubject)
                    }
                }
                // The subject row listeners are attached only after a successful load.
                binding.subjectFilterTv.setOnClickListener {
                    showSubject(viewModel.courseSubjectsList)
                }
                binding.subjectFilterBtn.setEndIconOnClickListener {
                    showSubject(viewModel.courseSubjectsList)
                }
                binding.loading.visibility = View.GONE
            }
            // A failure only shows a snack bar; unlike the class loader, this one offers no retry.
            if (result.isFailure) {
                ToastUtils.showSnackBar(
                    view,
                    context?.getString(R.string.something_went_wrong)
                )
            }
        }
    }

    /**
     * Staff path: shows the class, section and subject rows, then loads classes that contain
     * sections, which in turn contain subjects.
     */
    private fun setDataForClass() {
        binding.loading.visibility = View.VISIBLE
        binding.classTv.text = getString(R.string.sws_class)
        binding.classTv.visibility = View.VISIBLE
        binding.classFilterTv.visibility = View.VISIBLE
        binding.classFilterBtn.visibility = View.VISIBLE
        binding.sectionTv.text = getString(R.string.sws_section)
        binding.sectionTv.visibility = View.VISIBLE
        binding.sectionFilterTv.visibility = View.VISIBLE
        binding.sectionFilterBtn.visibility = View.VISIBLE
        binding.subjectTv.text = getString(R.string.sws_subject)
        binding.subjectTv.visibility = View.VISIBLE
        binding.subjectFilterTv.visibility = View.VISIBLE
        binding.subjectFilterBtn.visibility = View.VISIBLE
        viewModel.getStudentClassSectionsForStaff().observe(viewLifecycleOwner) { result: Result<List<StudentClassResponse>> ->
            if (result.isSuccess) {
                val response = result.getOrNull()
                // Placeholder "All" entry put first in classList; the fetched response list
                // searched below does not contain it.
                val all = StudentClassResponse(
                    null,
                    getString(R.string.sws_all),
                    -1,
                    emptyList()
                )
                viewModel.classList = response?.toMutableList()
                viewModel.classList?.add(0, all)
                binding.apply {
                    // With no classes the error text says so and retry stays hidden; classList
                    // then holds only the "All" entry.
                    if (response.isNullOrEmpty()) {
                        retryButton.visibility = View.GONE
                        errorText.text = getString(R.string.sws_no_class_sections_available)
                    } else {
                        // Restores class, then section, then subject. The order matters: a class
                        // pick clears selectedSection and selectedSubject and rebuilds
                        // sectionList, and a section pick clears selectedSubject and rebuilds
                        // subjectList. An earlier level applied later would wipe the lower ones.
                        viewModel.selectedFilterParams?.let { filterParams ->
                            if (filterParams.classId != null) {
                                response.forEach { item ->
                                    if (item.id == filterParams.classId) {
                                        viewModel.selectedClass = item
                                    }
                                }
                                setSelectedOptions(selectedItem = viewModel.selectedClass)
                                // A section is searched only inside the restored class, and a
                                // subject only inside the restored section. An id missing there
                                // leaves the lower levels null, and setSelectedOptions(null) then
                                // changes nothing.
                                if (filterParams.sectionId != null && viewModel.selectedClass != null) {
                                    viewModel.selectedClass?.sections?.forEach { section ->
                                        if (section.id == filterParams.sectionId) {
                                            viewModel.selectedSection = section
                                        }
                                    }
                                    setSelectedOptions(selectedItem = viewModel.selectedSection)
                                }
                                if (filterParams.subjectId != null && viewModel.selectedSection != null) {
                                    viewModel.selectedSection?.subjects?.forEach { section ->
                                        if (section.id == filterParams.subjectId) {
                                            viewModel.selectedSubject = section
                                        }
                                    }
                                    setSelectedOptions(selectedItem = viewModel.selectedSubject)
                                }
                            }
                        }
                        classFilterTv.setOnClickListener { showClass(viewModel.classList) }
                        classFilterBtn.setEndIconOnClickListener { showClass(viewModel.classList) }

                        // The section and subject rows open their lists unless the restored class
                        // has id 0L; then every tap only shows a hint to pick a class first. With
                        // no class restored, the id is null and the lists open.
                        if (viewModel.selectedClass?.id != 0L) {
                            // These lambdas read sectionList and subjectList at tap time, so they
                            // pick up the lists that later class or section picks rebuild.
                            sectionFilterTv.setOnClickListener { showSections(viewModel.sectionList) }
                            sectionFilterBtn.setEndIconOnClickListener { showSections(viewModel.sectionList) }
                            subjectFilterTv.setOnClickListener { showSubject(viewModel.subjectList) }
                            subjectFilterBtn.setEndIconOnClickListener { showSubject(viewModel.subjectList) }
                        } else {
                            sectionFilterTv.setOnClickListener {
                                ToastUtils.showSnackBar(
                                    view, getString(R.string.sws_please_select_the_class_section_first)
                                )
                            }
                            sectionFilterBtn.setEndIconOnClickListener {
                                ToastUtils.showSnackBar(
                                    view, getString(R.string.sws_please_select_the_class_section_first)
                                )
                            }
                            subjectFilterTv.setOnClickListener {
                                ToastUtils.showSnackBar(
                                    view, getString(R.string.sws_please_select_the_class_section_first)
                                )
                            }
                            subjectFilterBtn.setEndIconOnClickListener {
                                ToastUtils.showSnackBar(
                                    view, getString(R.string.sws_please_select_the_class_section_first)
                                )
                            }
                        }
                    }
                }
                binding.loading.visibility = View.GONE
            }
            // On failure the error message appears with a retry button that re-runs this whole
            // method, including the view model call and a new observer.
            result.exceptionOrNull()?.let {
                binding.apply {
                    retryButton.visibility = View.VISIBLE
                    errorText.text = BaseActivity.getErrorMsg(it as Exception)
                    retryButton.setOnClickListener {
                        setDataForClass()
                    }
                }
            }
        }
    }

    /**
     * Seeds selectedDates from the incoming params so the picker opens on the stored range; both
     * ends stay null when there are no params.
     */
    private fun setDataForDate() {
        viewModel.selectedFilterParams.also {
            viewModel.selectedDates = androidx.core.util.Pair(it?.startDate, it?.endDate)
        }
        binding.dateRangeFilterTv.text = updateDateText(viewModel.selectedDates)
    }

    /**
     * Staff activity mode: loads activity types and puts first an "All" model with a null type,
     * which the label shows as the "All" text.
     */
    private fun setDataForActivityType() {
        binding.loading.visibility = View.VISIBLE
        binding.activityTypeTv.text = getString(R.string.activity_type)
        binding.activityTypeTv.visibility = View.VISIBLE
        binding.activityTypeFilterBtn.visibility = View.VISIBLE
        binding.activityTypeFilterTv.visibility = View.VISIBLE
        val data = viewModel.getActivityTypeListData()
        data.observe(viewLifecycleOwner) { result: Result<ActivityTypeModel> ->
            if (result.isSuccess) {
                val activityTypeResponseModel = result.getOrNull()
                val all = PPLMSActivityTypeModel(
                    null, ArrayList<String>(), false, false
                )
                // activityTypeList is a mutable copy with "All" at index 0; the restore below
                // searches only the fetched list.
                viewModel.activityTypeList = activityTypeResponseModel?.list?.toMutableList()
                viewModel.activityTypeList?.add(0, all)
                viewModel.selectedFilterParams?.let {
                    // A stored type is matched against the enum name of each fetched model's type,
                    // the same form Apply writes; the last match wins.
                    if (it.type != null) {
                        activityTypeResponseModel?.list?.forEach { activityTypeModel ->
                            if (activityTypeModel.type?.name == viewModel.selectedFilterParams?.type) {
                                viewModel.selectedActivityType = activityTypeModel
                            }
                        }
                        setSelectedOptions(selectedItem = viewModel.selectedActivityType)
                    }
                }
                binding.activityTypeFilterTv.setOnClickListener {
                    showActivityType(
                        viewModel.activityTypeList
                    )
                }
                binding.activityTypeFilterBtn.setEndIconOnClickListener {
                    showActivityType(
                        viewModel.activityTypeList
                    )
                }
                binding.loading.visibility = View.GONE
            }
            if (result.isFailure) {
                ToastUtils.showSnackBar(
                    view,
                    context?.getString(R.string.something_went_wrong)
                )
            }
        }
    }

    private fun setDataForAddedBy() {
        binding.addedByFilterBtn.visibility = View.VISIBLE
        binding.addedByFilterTv.visibility = View.VISIBLE
        binding.addedByTv.visibility = View.VISIBLE
        // The old list is cleared and then replaced, so running setup again never duplicates
        // options.
        viewModel.addedByList?.clear()
        viewModel.addedByList = ArrayList()
        viewModel.addedByList?.also {
            // Options are localized display strings, and Apply stores the chosen name itself, so a
            // stored addedBy matches again only while the same strings are in effect.
            it.add(AddedByResponse(getString(R.string.sws_all)))
            it.add((AddedByResponse(getString(R.string.sws_staff))))
            it.add(AddedByResponse(getString(R.string.sws_parent)))
        }
        viewModel.selectedFilterParams?.let { filterParams ->
            if (filterParams.addedBy != null) {
                viewModel.addedByList?.forEach {
                    if (it.name == viewModel.selectedFilterParams?.addedBy) {
                        viewModel.selectedAddedBy = it
                    }
                }
                setSelectedOptions(selectedItem = viewModel.selectedAddedBy)
            }
        }
        setSelectedOptions(selectedItem = viewModel.selectedAddedBy)
    }

    /**
     * Reuses the activity-type row for feed categories in a fixed order; Apply stores the enum
     * name, which the match below compares against.
     */
    private fun setDataForFeedType() {
        binding.activityTypeTv.text = getString(R.string.sws_feed_type)
        binding.activityTypeTv.visibility = View.VISIBLE
        binding.activityTypeFilterBtn.visibility = View.VISIBLE
        binding.activityTypeFilterTv.visibility = View.VISIBLE
        viewModel.feedTypeList?.clear()
        viewModel.feedTypeList = ArrayList()
        // Six fixed categories, with All first so it appears at the top of the sheet.
        viewModel.feedTypeList?.also {
            it.add(CategoryTypeEnum.All)
            it.add(CategoryTypeEnum.Activity)
            it.add(CategoryTypeEnum.Announcement)
            it.add(CategoryTypeEnum.Assessment)
            it.add(CategoryTypeEnum.Homework)
            it.add(CategoryTypeEnum.LiveLecture)
        }
        viewModel.selectedFilterParams?.let { filterParams ->
            if (filterParams.type != null) {
                viewModel.feedTypeList?.forEach {
                    if (it.name == viewModel.selectedFilterParams?.type) {
                        viewModel.selectedFeedType = it
                    }
                }
                setSelectedOptions(selectedItem = viewModel.selectedFeedType)
            }
        }
        setSelectedOptions(selectedItem = viewModel.selectedFeedType)
        binding.activityTypeFilterTv.setOnClickListener { showFeedType(viewModel.feedTypeList) }
        binding.activityTypeFilterBtn.setEndIconOnClickListener { showFeedType(viewModel.feedTypeList) }
    }

    /**
     * Opens the sheet with the current feed type marked, or shows a snack bar when the list is
     * null or empty.
     */
    private fun showFeedType(activityTypeList: List<CategoryTypeEnum>?) {
        if (activityTypeList == null || activityTypeList.isEmpty()) {
            ToastUtils.showSnackBar(
                view,
                getString(R.string.no_activity_type_is_available)
            )
        } else {
            showBottomSheetWithOptions(
                selectedItem = viewModel.selectedFeedType, originalList = activityTypeList
            )
        }
    }

    /**
     * Opens the sheet with the current added-by value marked, or shows a snack bar when the list
     * is null or empty.
     */
    private fun showAddedBy(addedByList: List<AddedByResponse>?) {
        if (addedByList.isNullOrEmpty()) {
            ToastUtils.showSnackBar(
                view,
                getString(R.string.no_activity_type_is_available)
            )
        } else {
            showBottomSheetWithOptions(
                selectedItem = viewModel.selectedAddedBy, originalList = addedByList
            )
        }
    }

    /**
     * Switches the app locale to the date-format locale while the picker is open. The previously
     * applied locale is saved in the view model so the dismiss listener can restore it.
     */
    private fun showDatePicker() {
        viewModel.localeBeforeDateOrTimePicker = LocalizationManager.getAppliedLocale()
        LocalizationManager.setLocale(LocalizationManager.getLocaleForDateFormat().language)
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        builder.setTheme(R.style.MaterialCalendarThemeForFilter)
        // Opens the picker on the currently selected range.
        builder.setSelection(
            androidx.core.util.Pair(
                viewModel.selectedDates.first, viewModel.selectedDates.second
            )
        )
        val picker = builder.build()
        picker.showsDialog = true
        picker.addOnNegativeButtonClickListener {
            picker.dismiss()
        }
        // The picker reports each chosen day as UTC midnight in milliseconds. Year, month and day
        // are read in UTC and set on a calendar in the school zone, so the range covers that same
        // calendar day there. For example, at UTC+5:30 a day's start lands 5.5 hours before its
        // UTC-midnight value.
        picker.addOnPositiveButtonClickListener {
            val calendar = Calendar.getInstance()
            val currentTimeZone = TimeZone.getTimeZone(SharedPrefUtil.getString("schoolTimeZone"))
            calendar.timeZone = currentTimeZone
            val pickedDay = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // Both ends are unwrapped with !!, so this handler requires the picker to deliver a
            // full range.
            pickedDay.timeInMillis = it.first!!
            calendar.timeInMillis = it.first!!
            calendar.set(pickedDay.get(Calendar.YEAR), pickedDay.get(Calendar.MONTH), pickedDay.get(Calendar.DAY_OF_MONTH))
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            val startDate = calendar.timeInMillis
            pickedDay.timeInMillis = it.second!!
            calendar.timeInMillis = it.second!!
            calendar.set(pickedDay.get(Calendar.YEAR), pickedDay.get(Calendar.MONTH), pickedDay.get(Calendar.DAY_OF_MONTH))
            // Ending at 23:59:59 lets the last chosen day count in full when the bounds are
            // applied inclusively.
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            val endDate = calendar.timeInMillis
            viewModel.selectedDates = androidx.core.util.Pair(startDate, endDate)
            binding.dateRangeFilterTv.text = updateDateText(viewModel.selectedDates)
        }
        picker.show(childFragmentManager, builder.javaClass.simpleName)
        // Restores the saved locale whenever the picker closes, whichever button was pressed.
        picker.addOnDismissListener {
            LocalizationManager.setLocale(viewModel.localeBeforeDateOrTimePicker)
        }
    }

    /**
     * Returns "start - end" only when both dates are set and non-zero, otherwise an empty string.
     */
    private fun updateDateText(dates: androidx.core.util.Pair<Long?, Long?>): String {
        if (dates.first != null && dates.first != 0L && dates.second != null && dates.second != 0L) {
            // Both ends use DateUtils with a two-digit day, abbreviated month and four-digit year.
            val startDateTime = DateUtils.getInstance().getDateString(dates.first!!, "dd MMM, yyyy")
            val endDateTime = DateUtils.getInstance().getDateString(dates.second!!, "dd MMM, yyyy")
            return "$startDateTime - $endDateTime"
        }
        return ""
    }

    /**
     * Opens the sheet with the current activity type marked, or shows a snack bar when the list is
     * null or empty.
     */
    private fun showActivityType(activityTypeList: List<PPLMSActivityTypeModel>?) {
        if (activityTypeList == null || activityTypeList.isEmpty()) {
            ToastUtils.showSnackBar(
                view,
                getString(R.string.no_activity_type_is_available)
            )
        } else {
            showBottomSheetWithOptions(
                selectedItem = viewModel.selectedActivityType, originalList = activityTypeList
            )
        }
    }

    /**
     * Opens the sheet with the current class marked, or shows a snack bar when the list is null or
     * empty.
     */
    private fun showClass(classSectionList: List<StudentClassResponse>?) {
        if (classSectionList == null || classSectionList.isEmpty()) {
            ToastUtils.showSnackBar(
                view, getString(R.string.no_class_is_available)
            )
        } else {
            showBottomSheetWithOptions(
                selectedItem = viewModel.selectedClass, originalList = classSectionList
            )
        }
    }

    /**
     * Builds a fresh sheet around originalList with the current single selection or
     * multi-selection. Both pick callbacks send the choice into setSelectedOptions, which stores
     * it and updates the row label.
     */
    private fun showBottomSheetWithOptions(
        selectedItem: Any? = null,
        selectedItems: List<Any>? = null,
        originalList: List<Any>,
    ) {
        if (optionsBottomSheet == null || optionsBottomSheet?.isAdded == true) {
            optionsBottomSheet?.dismissAllowingStateLoss()
        }
        optionsBottomSheet = ActivityOptionsBottomSheetDialog(
            originalList,
            selectedItem,
            selectedItems,
            { newSelectedItem, _ ->
                setSelectedOptions(
                    selectedItem =
                        newSelectedItem
                )
            },
            { newSelectedItems, _ ->
                setSelectedOptions(
                    selectedItems =
                        newSelectedItems
                )
            },
            {})
        // Uses the child fragment manager, so the sheet is tied to this fragment rather than to
        // the activity.
        optionsBottomSheet?.show(childFragmentManager, "options list bottomSheet")
    }

    /**
     * Dispatches on runtime type. Lists go by their first element (learning objectives or
     * students); single picks go by class, section, subject, activity type, added-by, feed type or
     * course subject. Each branch stores the pick and sets its label, and a null or unknown item
     * changes nothing. The loaders also call this to restore stored choices.
     */
    private fun setSelectedOptions(selectedItem: Any? = null, selectedItems: List<Any>? = null) {
        if (optionsBottomSheet == null || optionsBottomSheet?.isAdded == true) {
            optionsBottomSheet?.dismissAllowingStateLoss()
        }

        // A list is cast whole by its first element, so it must be homogeneous. With three
        // objectives, sws_plus_more gets the first name and the count 2.
        if (!selectedItems.isNullOrEmpty() && selectedItems[0] is LearningObjective) {
            viewModel.selectedLearningObjectives = selectedItems as MutableList<LearningObjective>?
            binding.learningObjectiveFilterTv.text = if (selectedItems.size > 1) {
                getString(
                    R.string.sws_plus_more,
                    (selectedItems[0] as LearningObjective).name,
                    selectedItems.size - 1
                )
            } else {
                (selectedItems[0] as LearningObjective).name
            }
        } else if (!selectedItems.isNullOrEmpty() && selectedItems[0] is StudentResponse) {
            viewModel.selectedStudents = selectedItems as MutableList<StudentResponse>?
            binding.studentFilterTv.text = if (selectedItems.size > 1) {
                getString(
                    R.string.sws_plus_more, (selectedItems[0] as StudentResponse).fullName, selectedItems.size - 1
                )
            } else {
                (selectedItems[0] as StudentResponse).fullName
            }
        } else if (selectedItem != null && selectedItem is StudentClassResponse) {
            val all = StudentSectionResponse(
                0L,
                getString(R.string.sws_all),
                "",
                false,
                emptyList()
            )
            // Picking a class rebuilds the section choices with an "All" entry (id 0L) at index 0.
            // It also drops the previous section, subject and student selection and the subject
            // choices, since those belonged to the old class.
            viewModel.selectedClass = selectedItem
            viewModel.setClassid(selectedItem.id)
            viewModel.sectionList = selectedItem.sections?.toMutableList()
            viewModel.sectionList?.add(0, all)
            viewModel.selectedSection = null
            viewModel.selectedSubject = null
            viewModel.subjectList = null
            viewModel.selectedStudents = null
            binding.apply {
                classFilterTv.text = selectedItem.name
                if (!sectionFilterTv.equals(getString(R.string.sws_all))) {
                    sectionFilterTv.text = getString(R.string.sws_all)
                }
                if (!subjectFilterTv.equals(getString(R.string.sws_all))) {
                    subjectFilterTv.text = getString(R.string.sws_all)
                }
            }
        } else if (selectedItem != null && selectedItem is StudentSectionResponse) {
            // A new section gets its own subject list with an "All" subject (id 0L) first. For
            // example, subjects X and Y become All, X, Y, and earlier subject and student picks
            // are cleared.
            val all = StudentSubjectResponse(
                0L,
                getString(R.string.sws_all),
                0L,
                "",
                0L,
                0L,
                0L,
                0L,
                0,
                0,
                0,
                false,
                true,
                "",
                emptyList()
            )
            viewModel.selectedSection = selectedItem
            viewModel.selectedStudents = null
            viewModel.selectedSubject = null
            viewModel.subjectList = selectedItem.subjects?.toMutableList()
            viewModel.subjectList?.add(0, all)
            binding.apply {
                sectionFilterTv.text = selectedItem.name
                if (!subjectFilterTv.equals(getString(R.string.sws_all))) {
                    subjectFilterTv.text = getString(R.string.sws_all)
                }
                // After a section pick, the student row only shows the class-section hint.
                studentFilterTv.setOnClickListener { ToastUtils.showSnackBar(
                    view, getString(R.string.sws_please_select_the_class_section_first)
                ) }
                studentFilterBtn.setEndIconOnClickListener { ToastUtils.showSnackBar(
                    view, getString(R.string.sws_please_select_the_class_section_first)
                ) }
            }
        } else if (selectedItem != null && selectedItem is StudentSubjectResponse) {
            viewModel.selectedSubject = selectedItem
            binding.subjectFilterTv.text = selectedItem.name
        } else if (selectedItem != null && selectedItem is PPLMSActivityTypeModel) {
            viewModel.selectedActivityType = selectedItem
            // The "All" activity type has a null type and shows the "All" text; any other type
            // shows its toString.
            binding.activityTypeFilterTv.text =
                if (selectedItem.type == null) getString(R.string.sws_all) else selectedItem.type.toString()
        } else if (selectedItem != null && selectedItem is AddedByResponse) {
            viewModel.selectedAddedBy = selectedItem
            binding.addedByFilterTv.text = selectedItem.name
        } else if (selectedItem != null && selectedItem is CategoryTypeEnum) {
            viewModel.selectedFeedType = selectedItem
            binding.activityTypeFilterTv.text = selectedItem.toString()
        } else if (selectedItem != null && selectedItem is CourseDTO) {
            // Course subjects come only from the student and parent path; the pick sets cpId when
            // Apply runs.
            viewModel.selectedCourseSubject = selectedItem
            binding.subjectFilterTv.text = selectedItem.subName
        }
    }

    /**
     * Two kinds of subject lists reach here: CourseDTO lists from the student path and
     * StudentSubjectResponse lists from the staff path. The first element decides which current
     * selection the sheet marks.
     */
    private fun showSubject(subjects: List<Any>?) {
        if (subjects.isNullOrEmpty()) {
            ToastUtils.showSnackBar(
                view,
                getString(R.string.sws_no_subject_available)
            )
        } else {
            if (subjects[0] is CourseDTO) {
                showBottomSheetWithOptions(
                    selectedItem = viewModel.selectedCourseSubject,
                    originalList = subjects
                )
            } else {
                showBottomSheetWithOptions(
                    selectedItem = viewModel.selectedSubject,
                    originalList = subjects
                )
            }

        }
    }

    /**
     * Opens the sheet with the current section marked, or shows a snack bar when sectionList is
     * null or empty.
     */
    private fun showSections(sections: List<StudentSectionResponse>?) {
        if (sections.isNullOrEmpty()) {
            ToastUtils.showSnackBar(
                view, getString(R.string.sws_no_class_sections_available)
            )
        } else {
            showBottomSheetWithOptions(
                selectedItem = viewModel.selectedSection, originalList = sections
            )
        }
    }

    /**
     * Students are multi-select, so the sheet gets selectedItems instead of a single item, and
     * picks return through the list branch of setSelectedOptions.
     */
    private fun showStudents(students: List<StudentResponse>?) {
        if (students.isNullOrEmpty()) {
            ToastUtils.showSnackBar(
                view, getString(R.string.sws_no_students_available_for_selected_class_section)
            )
        } else {
            showBottomSheetWithOptions(
                selectedItems = viewModel.selectedStudents, originalList = students
            )
        }
    }

    /**
     * Drops the binding because the fragment can outlive its view; any later access through
     * binding fails immediately instead of touching stale views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
