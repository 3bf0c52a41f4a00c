/*
 * Shows a student's scheduled events for one day in a list and sends each tapped event to a live
 * lecture, recording, homework, exam or generic event screen. onViewCreated runs three steps in
 * order. setUpUI reads the arguments and builds the adapter. observeData turns each
 * scheduledEventsForToday result into the loading, empty, error or list state. setClickListeners
 * wires date navigation, show all/less and retry. Day, highlight and expand flags live in the
 * activity-scoped ScheduleWorkViewModel; the event picked before an external step waits in
 * NLPHomeViewModel. Live lectures run refreshLiveSessions, then openDialog, then openLiveClass,
 * then a launcher chosen from the returned config, and results come back through onActivityResult.
 */
package com.next.nlp.nlphome.view

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.firebase.perf.FirebasePerformance
import com.google.gson.Gson
import com.next.common.ApplicationCommon
import com.next.common.analytics.AppAnalytics
import com.next.common.base.BaseFragment
import com.next.common.extension.getShortCutName
import com.next.common.firebase.FirebasePerformanceManager
import com.next.common.localization.LocalizationManager
import com.next.common.logger.CustomLogger
import com.next.common.navigator.NavigateViaReflection
import com.next.common.utils.CoursesImageMapper
import com.next.common.utils.DateUtils
import com.next.common.utils.SkeletonViewUtil
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.databinding.FragmentScheduleWorkBinding
import com.next.nlp.login.AuthenticationManager
import com.next.nlp.nlphome.adapter.ScheduledEventsAdapter
import com.next.nlp.nlphome.interface_.StudentEventOpener
import com.next.nlp.nlphome.viewmodel.NLPHomeViewModel
import com.next.nlp.nlphome.viewmodel.ScheduleWorkViewModel
import com.mitetec.livelecture.view.AntStudentLiveClassActivity
import com.mitetec.livelecture.view.AntStudentLiveClassV2Activity
import com.mitetec.livelecture.view.AntStudentLiveClassV3Activity
import com.mitetec.livelecture.view.LectureWebViewActivity
import com.mitetec.studentworkspace.Fragment.LiveLectureRecordedPlaylistFragment
import com.mitetec.studentworkspace.common.SWSModel
import com.mitetec.studentworkspace.common.StudentWorkspaceViewModel
import com.mitetec.studentworkspace.courses.model.NextEdLiveLectureDetails
import com.mitetec.studentworkspace.courses.model.ScheduledEvent
import com.mitetec.studentworkspace.examcorner.enums.ContextType
import com.mitetec.studentworkspace.examcorner.view.ExamCornerActivity
import com.mitetec.studentworkspace.homework.enums.HomeworkStatus
import com.mitetec.studentworkspace.homework.view.HomeworkActivity
import com.mitetec.studentworkspace.model.LiveSession
import com.mitetec.swsutils.bo.ArchivedSessionList
import com.mitetec.swsutils.bo.LectureConfig
import com.mitetec.swsutils.bo.LiveLectureConfig
import com.mitetec.swsutils.bo.WowzaMetaData
import java.net.ConnectException
import java.util.Calendar
import java.util.Date
import mitetec.networklibrary.utils.NetworkUtils

/**
 * Embedded on a home screen (isNeedFillView false) or full screen with toolbar and date navigation
 * (true). Every parameter has a default, so a system-recreated instance gets true; the saved flag
 * is read back in onViewCreated before setUpUI.
 */
class StudentScheduleFragment(isNeedFillView: Boolean = true) : BaseFragment("Schedule Of the Day") {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the non-null getter
     * below throws if it is read outside that window.
     */
    private var _binding: FragmentScheduleWorkBinding? = null
    private val binding get() = _binding!!
    /**
     * All three view models come from activityViewModels, so every fragment of the same activity
     * that asks for the same type shares one instance, and state such as showEventDate outlives
     * this fragment's view.
     */
    private val viewModel: ScheduleWorkViewModel by activityViewModels()
    private val nlpHomeViewModel: NLPHomeViewModel by activityViewModels()
    private val swsViewModel by activityViewModels<StudentWorkspaceViewModel>()
    private var scheduleEventsAdapter: ScheduledEventsAdapter? = null
    /**
     * Pattern for the date sent to the schedule request: four-digit year, two-digit month and
     * two-digit day joined by hyphens. The header uses a separate "MMMM dd" pattern.
     */
    private var dateFormat = "yyyy-MM-dd"
    private var playlistFragment: LiveLectureRecordedPlaylistFragment? = null
    /**
     * Starts from the constructor argument. It is overwritten from saved state in onViewCreated
     * and copied into viewModel.showFullView by setUpUI. Later code reads either copy, so both
     * must agree.
     */
    private var showFullView = isNeedFillView
    /**
     * Bundle key for saving and restoring showFullView across recreation.
     */
    private var showFullViewKey = "SHOWFULLVIEWKEY"
    /**
     * Replaced on every showLoading call and hidden by showEmptyLayout and hideErrorAndEmptyLayout
     * once a result arrives.
     */
    private var skeletonScreen: SkeletonScreen? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentScheduleWorkBinding.inflate(inflater, container, false)
        // Lets binding expressions observe LiveData against the view lifecycle rather than the
        // fragment lifecycle.
        binding.lifecycleOwner =
            viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setUpUI, which copies showFullView into the view model and picks the
        // toolbar and navigation visibility from it.
        savedInstanceState?.let { showFullView = it.getBoolean(showFullViewKey) }
        // setUpUI creates the adapter first because the observer registered next calls
        // scheduleEventsAdapter?.updateData. setClickListeners comes last because it may call
        // refreshUpUI, which binds the skeleton to that adapter.
        setUpUI()
        observeData()
        setClickListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 5699 is the request code used by launchZoomIsv and by the non-webview path of
        // launchNextLiveLecture. Only RESULT_OK is passed on to the parent fragment; other results
        // stop here.
        if (requestCode == 5699) {
            if (resultCode == Activity.RESULT_OK) {
                // Forward result to parent fragment
                parentFragment?.onActivityResult(requestCode, resultCode, data)
            }
        } else if (requestCode == 1112 || requestCode == 1111) {
            // For these codes an OK result resumes the event that handleEventAction stored in
            // nlpHomeViewModel. If none is stored, nothing happens, not even forwarding to the
            // parent.
            if (resultCode == Activity.RESULT_OK) {
                val selectedEvent = nlpHomeViewModel.getSelectedScheduledEvent()
                if (selectedEvent != null) {
                    openLiveLecture(selectedEvent)
                    // Cleared after use so a later OK result for the same codes cannot reopen the
                    // same event.
                    nlpHomeViewModel.setSelectedScheduledEvent(null) // Reset after use
                    // Forward to parent fragment
                    parentFragment?.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    private fun setClickListeners() {
        binding.retryButtonScheduleForToday.setOnClickListener {
            refreshUpUI()
        }
        // The flag must be set before sendScheduledEvents is read, because the adapter is refilled
        // from the view model rather than from a list kept here.
        binding.lytShowBtn.showAllScheduleEvents.setOnClickListener {
            binding.lytShowBtn.showAllScheduleEvents.visibility = View.GONE
            binding.lytShowBtn.showLessScheduleEvents.visibility = View.VISIBLE
            viewModel.showAllScheduleEvents = true
            scheduleEventsAdapter?.updateData(viewModel.sendScheduledEvents())
        }
        binding.lytShowBtn.showLessScheduleEvents.setOnClickListener {
            binding.lytShowBtn.showAllScheduleEvents.visibility = View.VISIBLE
            binding.lytShowBtn.showLessScheduleEvents.visibility = View.GONE
            viewModel.showAllScheduleEvents = false
            scheduleEventsAdapter?.updateData(viewModel.sendScheduledEvents())
        }
        binding.backNavigation.setOnClickListener {
            activity?.onBackPressed()
        }
        // Calendar.add on DAY_OF_YEAR also moves month and year. Stepping back from the first day
        // of January therefore lands on the last day of the previous December.
        binding.navPrev.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.time = viewModel.showEventDate
            calendar.add(Calendar.DAY_OF_YEAR, -1) // Decrement by 1 day
            val newDate = calendar.time
            validateSelectedDate(newDate)
        }

        binding.navNext.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.time = viewModel.showEventDate
            calendar.add(Calendar.DAY_OF_YEAR, 1) // Increment by 1 day
            val newDate = calendar.time
            validateSelectedDate(newDate)
        }

        binding.dateTextView.setOnClickListener {
            showDatePicker()
        }

        // refresh layout if user comes from LMS
        if (viewModel.traversingFromLMS)
            refreshUpUI()
    }

    /**
     * Despite its name, this does no range check. It starts the skeleton, stores the new day,
     * empties the cached events, drops any highlighted event (0 means none) and rewrites the
     * underlined header. It then requests that day's events, which reach the screen through the
     * observer in observeData.
     */
    private fun validateSelectedDate(updatedDate: Date) {
        showLoading()
        viewModel.showEventDate = updatedDate
        viewModel.scheduleEvents?.clear()
        viewModel.highLightEventId = 0

        val newDateString =
            DateUtils.getInstance().getDateString(viewModel.showEventDate, "MMMM dd")
        val spanString = SpannableString(newDateString)
        // The underline covers the whole header from index 0 to its length, so the text reads as
        // tappable for the date picker.
        spanString.setSpan(UnderlineSpan(), 0, newDateString.length, 0)
        binding.dateTextView.text = spanString
        getScheduledEvents()
    }
    /**
     * Opens a picker set to the shown day. While it is open, the app locale is switched to
     * LocalizationManager.localeForDateFormat. The previous locale is saved in the view model and
     * restored by the dismiss listener. If there is no activity, neither the switch nor the dialog
     * happens.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        calendar.time = viewModel.showEventDate
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val authenticationManager = AuthenticationManager.getInstance()
        val currentAcademicSession = authenticationManager.getCurrentAcademicSessionResponse()
        val datePickerDialog = activity?.let {
            viewModel.localeBeforeDateOrTimePicker = LocalizationManager.getAppliedLocale()
            LocalizationManager.setLocale(LocalizationManager.localeForDateFormat.language)
            DatePickerDialog(
                it,
                { _, year, monthOfYear, dayOfMonth ->
                    val calendarSelected = Calendar.getInstance()
                    calendarSelected.set(Calendar.YEAR, year)
                    calendarSelected.set(Calendar.MONTH, monthOfYear)
                    calendarSelected.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                    val dateSelected = calendarSelected.time
                    validateSelectedDate(dateSelected)
                }, year, month, day
            )
        }

        // Limits apply only when an academic session is known; without one the picker accepts any
        // date.
        if (currentAcademicSession != null) {
            // limit selection to the current academic session
            datePickerDialog?.datePicker?.maxDate =
                currentAcademicSession.endDate
            datePickerDialog?.datePicker?.minDate =
                currentAcademicSession.startDate
        }

        // DatePickerDialog also dismisses after a date is confirmed, so the saved locale is
        // restored on both confirm and cancel.
        datePickerDialog?.setOnDismissListener {
                LocalizationManager.setLocale(viewModel.localeBeforeDateOrTimePicker)
        }
        datePickerDialog?.show()
    }

    /**
     * Chooses the screen state from one result. A null list shows the error layout with the
     * "something wrong" image, an empty list shows the no-schedules layout, and anything else
     * shows the list. Full view hides both show buttons. Embedded view shows the toggle only for
     * more than three events; with 4 events and showAllScheduleEvents false, "show all" appears,
     * while with 3 events both stay hidden.
     */
    private fun setScheduleForToday(scheduledEventList: ArrayList<ScheduledEvent>?, errorMsg: String) {
        if (scheduledEventList == null) {
            showScheduleForTodayErrorLayout(errorMsg,true)
            return
        }
        binding.errorLayoutScheduleForToday.visibility = View.GONE
        if (0 == scheduledEventList.size) {
            showEmptyLayout()
            return
        }
        hideErrorAndEmptyLayout()
        if (viewModel.showFullView) {
            binding.lytShowBtn.showLessScheduleEvents.visibility = View.GONE
            binding.lytShowBtn.showAllScheduleEvents.visibility = View.GONE
        } else{
            if (scheduledEventList.size > 3)   {
                if (viewModel.showAllScheduleEvents) {
                    binding.lytShowBtn.showAllScheduleEvents.visibility = View.GONE
                    binding.lytShowBtn.showLessScheduleEvents.visibility = View.VISIBLE
                } else {
                    binding.lytShowBtn.showAllScheduleEvents.visibility = View.VISIBLE
                    binding.lytShowBtn.showLessScheduleEvents.visibility = View.GONE
                }

            } else {
                binding.lytShowBtn.showLessScheduleEvents.visibility = View.GONE
                binding.lytShowBtn.showAllScheduleEvents.visibility = View.GONE
            }
        }
        // The adapter is refilled from viewModel.sendScheduledEvents, not from the
        // scheduledEventList argument, which is only used for the null and size checks.
        scheduleEventsAdapter?.updateData(viewModel.sendScheduledEvents())
    }

    /**
     * isConnected picks the image only. It is false only on the ConnectException path of
     * observeData, which gets the no-network picture.
     */
    private fun showScheduleForTodayErrorLayout(errorMsg: String , isConnected : Boolean) {
        showErrorLayout()
        binding.errorTextScheduleForToday.text = errorMsg
        if (isConnected) {
            binding.stuSftErrorImg.setImageResource(R.drawable.cu_ic_something_wrong)
        } else {
            binding.stuSftErrorImg.setImageResource(R.drawable.cu_ic_no_network)
        }
    }

    /**
     * Runs after an OK activity result for a stored event. Events still marked scheduled are
     * ignored. An active event loads live sessions and opens the join dialog. An inactive Next
     * lecture goes to its recordings. An inactive zoom lecture with an archive id goes to the
     * host's event opener. Every other inactive case shows the "recording not available" message.
     */
    private fun openLiveLecture(scheduledEvent: ScheduledEvent) {
        if (scheduledEvent.scheduled) {
            return
        }

        // Open live lecture
        if (scheduledEvent.active) {
            refreshLiveSessions(true)
        } else {
            if (scheduledEvent.isNextLL) {
                playRecordedLecture(scheduledEvent)
                return
            }

            if (scheduledEvent.lectureType.equals("zoom", ignoreCase = true)) {
                // If recording is there, go to recording. Otherwise,
                // show a message that recording is not available.
                if (!scheduledEvent.archiveId.isNullOrEmpty()) {
                    (requireActivity() as StudentEventOpener).openStudentEvent(scheduledEvent,
                        "LIVE_LECTURE")
                    return
                }
            }

            // Show 'Recording is not available for 3rd party vendors lectures'
            var recordingNotAvailableMsg = getString(R.string.recording_not_available_for_third_party_vendors)
            // A plain text replace rather than a format call, so every literal "%s" in the
            // resource string becomes the host name.
            recordingNotAvailableMsg = recordingNotAvailableMsg.replace("%s", scheduledEvent.hostName)
            ToastUtils.showSnackBar(view, recordingNotAvailableMsg)
        }
    }

    /**
     * Always passes HomeworkStatus.DueToday, whatever the event's own state.
     */
    private fun openHomeworkDetail(scheduledEvent: ScheduledEvent) {
        activity?.let {
            val intent = Intent(it, HomeworkActivity::class.java)
            intent.putExtra(HomeworkActivity.HOMEWORK_ID, scheduledEvent.referenceId)
            intent.putExtra(HomeworkActivity.MASTER_SUBJECT_ID, scheduledEvent.masterSubjectId)
            intent.putExtra(HomeworkActivity.HOMEWORK_TITLE, scheduledEvent.title1)
            intent.putExtra(HomeworkActivity.SUBJECT_NAME, scheduledEvent.title2)
            intent.putExtra(HomeworkActivity.STATUS, HomeworkStatus.DueToday)
            startActivity(intent)
        }
    }

    /**
     * The exam screen gets its fields inside a Bundle stored under "dataBundle". That bundle
     * reuses the HomeworkActivity key names and adds the Examination context type. The flag that
     * opens the details view goes directly on the intent.
     */
    private fun openExamDetails(scheduledEvent: ScheduledEvent) {
        activity?.let {
            val dataBundle = Bundle()
            val intent = Intent(it, ExamCornerActivity::class.java)
            dataBundle.putLong(HomeworkActivity.HOMEWORK_ID, scheduledEvent.referenceId)
            dataBundle.putString(HomeworkActivity.HOMEWORK_TITLE, scheduledEvent.title1)
            dataBundle.putSerializable(
                ExamCornerActivity.CONTEXT_TYPE,
                ContextType.Examination
            )
            dataBundle.putLong(HomeworkActivity.MASTER_SUBJECT_ID, scheduledEvent.masterSubjectId)
            dataBundle.putString(HomeworkActivity.SUBJECT_NAME, scheduledEvent.title2)
            intent.putExtra("dataBundle", dataBundle)
            intent.putExtra(ExamCornerActivity.OPEN_EXAM_DETAILS, true)
            startActivity(intent)
        }
    }

    /**
     * Shows the join card for a live session. A null session shows a snackbar instead. A missing
     * context returns silently. The dialog is shown before its views are filled; this works
     * because the layout is already inflated and the texts are set on the same views.
     */
    private fun openDialog(currentSession: LiveSession?) {
        if (currentSession == null) {
            ToastUtils.showSnackBar(view, getString(R.string.app_lecture_not_available_live))
            return
        }
        val context = context ?: return

        val dialog = AlertDialog.Builder(context)
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_live_classes_new, null)
        dialog.setView(view)
        val mConfirmDialog = dialog.create()
        mConfirmDialog.show()


        // Show vendor name for third-party lecture types
        val vendorTextView = view.findViewById<TextView>(R.id.tv_lecture_type)
        // Shows the vendor label only for a non-empty lecture type other than "next" or "Ant",
        // compared ignoring case. Otherwise the label is hidden.
        vendorTextView?.let { textView ->
            if (!currentSession.lectureType.isNullOrEmpty() &&
                !currentSession.lectureType.equals("next", ignoreCase = true) &&
                !currentSession.lectureType.equals("Ant", ignoreCase = true)) {
                textView.text = currentSession.vendorName
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
        }

        view.findViewById<TextView>(R.id.mLectureTitle).text =
            currentSession.openTokSessionName
        view.findViewById<TextView>(R.id.mSubjectName).text = currentSession.subjectName
        view.findViewById<TextView>(R.id.mChapterName).text =
            currentSession.chapterName
        view.findViewById<TextView>(R.id.mSessionName).text =
            currentSession.sessionName
        // Builds text such as "12 " plus the lower-cased app_online string, with lower-casing in
        // the default locale.
        view.findViewById<TextView>(R.id.mOnlineMembersCount).text =
            currentSession.activeUserCount.toString() + " " + getString(R.string.app_online)
                .toLowerCase()


        val courseIconImageView = view.findViewById<ImageView>(R.id.course_icon)
        val courseLetterTextView = view.findViewById<TextView>(R.id.course_letter)

        val imageResourceId = CoursesImageMapper.getB2B2CImageResourceId(
            currentSession.masterSubjectId
        )
        // A resource id of 0 means no icon is mapped for the subject, so the short letter form of
        // the subject name is shown instead.
        if (imageResourceId != 0) {
            courseIconImageView.setImageResource(imageResourceId)
            courseIconImageView.visibility = View.VISIBLE
            courseLetterTextView.visibility = View.GONE
        } else {
            courseIconImageView.visibility = View.GONE
            courseLetterTextView.visibility = View.VISIBLE
            courseLetterTextView.setText(currentSession.subjectName.getShortCutName())
        }

        val iconBackground: RelativeLayout = view.findViewById<RelativeLayout>(R.id.course_background)
        val iconBorder: RelativeLayout = view.findViewById<RelativeLayout>(R.id.course_border)


        val backgroundColor = CoursesImageMapper.getCourseBackgroundColor(
            currentSession.masterSubjectId
        )

        // mutate gives this drawable its own state, so recolouring it does not change other views
        // that load the same resource. The cast throws if the resource is missing or is not a
        // GradientDrawable.
        val backgroundCornerRadius: GradientDrawable = ResourcesCompat.getDrawable(
            resources,
            R.drawable.course_icon_background,
            null
        )?.mutate() as GradientDrawable
        backgroundCornerRadius.setColor(
            ResourcesCompat.getColor(
                resources,
                backgroundColor,
                null
            )
        )
        iconBackground.background = backgroundCornerRadius

        val borderCornerRadius: GradientDrawable = ResourcesCompat.getDrawable(
            resources,
            R.drawable.course_icon_border,
            null
        )?.mutate() as GradientDrawable
        // The border is drawn 1 pixel wide in the same subject colour as the background.
        borderCornerRadius.setStroke(
            1, ResourcesCompat.getColor(
                resources,
                backgroundColor,
                null
            )
        )
        iconBorder.background = borderCornerRadius

        // Renders the start time relative to now at minute granularity; a session created five
        // minutes earlier shows as five minutes ago in the current language.
        view.findViewById<TextView>(R.id.mStartedTime).text =
            android.text.format.DateUtils.getRelativeTimeSpanString(
                currentSession.createdOn,
                Calendar.getInstance().timeInMillis,
                android.text.format.DateUtils.MINUTE_IN_MILLIS
            )
        view.findViewById<View>(R.id.mCloseButton).setOnClickListener { mConfirmDialog.dismiss() }
        // On join, logs analytics, closes the dialog and starts a "join_lecture" trace kept in
        // FirebasePerformanceManager. The trace must be running before openLiveClass, whose
        // failure path stops it with the error text.
        view.findViewById<View>(R.id.mJoinNow).setOnClickListener {
            AppAnalytics.getInstance().logAppEvent(
                context.getString(R.string.event_live_lecture_from_join_now_card),
                null
            )
            mConfirmDialog.dismiss()

            // Start firebase performance for lecture join
            FirebasePerformanceManager.lectureJoinTrace =
                FirebasePerformance.getInstance().newTrace("join_lecture")

            FirebasePerformanceManager.lectureJoinTrace?.putAttribute(
                "lecture_id",
                currentSession.rtcSessionId.toString()
            )
            FirebasePerformanceManager.putCommonAttributes(FirebasePerformanceManager.lectureJoinTrace)
            FirebasePerformanceManager.lectureJoinTrace?.start()

            openLiveClass()
        }
    }

    /**
     * Launches the live class for viewModel.currentLiveSession, which refreshLiveSessions set. A
     * zoomIsv lecture type or vendor, compared ignoring case, goes straight to launchZoomIsv
     * without a network call. Otherwise the live class details are fetched first.
     */
    private fun openLiveClass() {
        if (view == null) {
            return
        }
        if (viewLifecycleOwner == null) {
            return
        }

        Log.d("zoomStudent", "lectureType ${viewModel.currentLiveSession?.lectureType}")
        Log.d("zoomStudent", "vendor ${viewModel.currentLiveSession?.vendor}")

        if (viewModel.currentLiveSession?.lectureType.equals("zoomIsv", true) ||
            viewModel.currentLiveSession?.vendor.equals("zoomIsv", true)
        ) {
            Log.d("zoomStudent", "open zoom isv")
            viewModel.currentLiveSession?.let { launchZoomIsv(it) }
            return
        }

        // The loader is shown only in full view, which suggests the embedded layout does not use
        // it. Every result path below follows the same full-view check before hiding it.
        if (showFullView) {
            binding.loadingIconSFT?.visibility = View.VISIBLE
        }
        // Each call observes a new LiveData bound to the view lifecycle. Results arrive only while
        // the view exists, and each result is handled once by this lambda.
        viewModel.openLiveClass().observe(viewLifecycleOwner) { result ->
            val data = result.getOrNull()
            if (result.isSuccess) {
                if (showFullView) {
                    binding.loadingIconSFT?.visibility = View.GONE
                }

                if (activity == null) {
                    return@observe
                }
                // Details of type NextEdLiveLectureDetails launch the in-app player. Any other
                // successful payload opens the session's gmeetUrl through launchUrlIntent, with a
                // fallback message.
                if (data is NextEdLiveLectureDetails) {

                    launchNextLiveLecture(
                        data.metaDataList,
                        data.liveLectureConfig,
                        data.lectureConfig
                    )
                } else {
                    launchUrlIntent(
                        viewModel.currentLiveSession?.gmeetUrl, true,
                        getString(R.string.no_application_available_to_open_ll)
                    )
                }
            }

            val error = result.exceptionOrNull()
            // On failure, the join trace is stopped with "Failed - " plus the mapped message, and
            // the same message is shown as a snackbar. The success path leaves the trace for the
            // launched screen.
            if (error != null) {

                if (showFullView) {
                    binding.loadingIconSFT?.visibility = View.GONE
                }
                val errorMsg = NetworkUtils.getErrorMsg(error as Exception)
                FirebasePerformanceManager.stopTrace(
                    FirebasePerformanceManager.lectureJoinTrace,
                    "Failed - $errorMsg"
                )
                ToastUtils.showSnackBar(view, errorMsg)
            }
        }
    }

    /**
     * Starts the zoomIsv screen through an intent built by NavigateViaReflection, using request
     * code 5699. ClassNotFoundException means that screen is not available, so the user gets a
     * "not supported" snackbar. Any other exception, including the one from context!! when
     * detached, is only logged. runningLectureId is set only if startActivityForResult returned
     * without throwing.
     */
    fun launchZoomIsv(liveSession: LiveSession) {
        try {
            val rtcSessionId = liveSession.rtcSessionId
            startActivityForResult(
                NavigateViaReflection.getZoomActivityIntent(
                    context!!,
                    rtcSessionId,
                    liveSession.token
                ),
                5699
            )

            ApplicationCommon.getInstance().runningLectureId = rtcSessionId
        } catch (protocolNotFoundEx: ClassNotFoundException) {
            ToastUtils.showSnackBar(
                view,
                getString(R.string.cu_zoom_lecture_not_supported)
            )
            Log.e("ZoomISV", "launchZoomIsv: ", protocolNotFoundEx)
        } catch (ex: Exception) {
            Log.e("ZoomISV", "launchZoomIsv: ", ex)
        }
    }

    /**
     * Picks the live class screen from the configs. A student_android type of "webview", compared
     * ignoring case, opens LectureWebViewActivity with the lectureConfig JSON and a fixed relative
     * page path, started without a request code. Otherwise the first metadata item decides the
     * screen. A version containing "llv2" with roomImpl opens V3 and starts the pose model
     * download. "llv2" without roomImpl opens V2. Anything else opens the base activity.
     */
    fun launchNextLiveLecture(
        metaDataList: List<WowzaMetaData>?,
        config: LiveLectureConfig?,
        lectureConfig: LectureConfig?
    ) {
        var startLiveClass: Intent

        // Check LL type in live lecture config
        if (config != null && config.student_android != null) {
            if (config.student_android?.type != null && !config.student_android?.type.isNullOrEmpty()
                && config.student_android?.type.equals(
                    "webview",
                    ignoreCase = true
                )
            )
            {
                startLiveClass = Intent(activity, LectureWebViewActivity::class.java)

                // pass llConfig
                val llConfigJson = Gson().toJson(lectureConfig)
                startLiveClass.putExtra("lectureConfig", llConfigJson)

                // pass webview url
                var webViewUrl =
                    "nlp/nlp/v1/livestudent/livestudent-ant"
                startLiveClass.putExtra("webViewUrl", webViewUrl)

                // startActivity is used here rather than startActivityForResult, so this path
                // never reaches onActivityResult and sets no runningLectureId.
                this.activity?.startActivity(startLiveClass)
                return
            }
        }
        var metaDataItem: WowzaMetaData? = null

        startLiveClass = Intent(activity, AntStudentLiveClassActivity::class.java)

        // Only the first metadata entry is read; an empty or null list leaves the base activity
        // with no metadata flags.
        if( metaDataList != null && metaDataList.size > 0) {
            metaDataItem = metaDataList[0]
        }

        if (metaDataItem != null) {
            CustomLogger.i("Live lecture", " Live lecture version" + metaDataItem.version)
            if (metaDataItem.version != null && metaDataItem.version.contains("llv2")) {


                if(metaDataItem.roomImpl) {
                    startLiveClass = Intent(activity, AntStudentLiveClassV3Activity::class.java)
                    SWSModel.initializePosenetModelDownload(activity)
                }else{
                    startLiveClass = Intent(activity, AntStudentLiveClassV2Activity::class.java)
                }
                startLiveClass.putExtra("selfCamFeed", metaDataItem.selfCamFeed)

            }

            // These flags are copied from the first metadata item whatever its version, so the
            // base activity receives them too.
            startLiveClass.putExtra("askForRating", metaDataItem.askForRatingInMobile)
            startLiveClass.putExtra("askForPlayStoreRatingInMobile", metaDataItem.askForPlayStoreRatingInMobile)
            startLiveClass.putExtra("showParticipantList", metaDataItem.showParticipantList)
            startLiveClass.putExtra("showParticipantCount", metaDataItem.showParticipantCount)
            startLiveClass.putExtra("showStudentReportIssue", metaDataItem.showStudentReportIssue)
            startLiveClass.putExtra("enableStudentLog", metaDataItem.enableStudentLog)
        }

        // pass llConfig
        if (config != null) {
            // A failure to serialise the config is swallowed, and the live class starts without
            // LECTURE_CONFIG.
            try {
                val llConfigJson = Gson().toJson(config)
                startLiveClass.putExtra("LECTURE_CONFIG", llConfigJson)
            } catch (ex: Exception) { }

        }
        if (lectureConfig != null) {
            startLiveClass.putExtra("streamId", lectureConfig.teacherStreamId)
            startLiveClass.putExtra("serverUrl", lectureConfig.sourceDomain)
            startLiveClass.putExtra("sessionId", lectureConfig.rtcId)
            startLiveClass.putExtra("studentsCount", lectureConfig.sectionStudentCount)
            // Joined as class, hyphen, section, comma, subject: class "8", section "A", subject
            // "Math" give "8-A,Math". The chapter line below likewise yields "Chapter 3,2" for
            // chapter 3, session 2.
            startLiveClass.putExtra(
                "sectionAndCourseName",
                lectureConfig.sesClassName + "-" + lectureConfig.sesSectionName + "," + lectureConfig.sesSubName
            )
            startLiveClass.putExtra("subjectName", lectureConfig.sesSubName)
            startLiveClass.putExtra(
                "chapterAndSessionNo",
                "Chapter " + lectureConfig.chapterSeqNo + "," + lectureConfig.sessionSeq
            )
            startLiveClass.putExtra("studentStreamId", lectureConfig.studentStreamId)
            startLiveClass.putExtra("chapterName", lectureConfig.chapterName)
            startLiveClass.putExtra("sessionSeq", lectureConfig.sessionSeq)
            startLiveClass.putExtra("LLsessionName", lectureConfig.LLSessionName)
            startLiveClass.putExtra("llStartTime",lectureConfig.lectureStartTime)

            Log.d("ANT Student publish", "stream Id  ------------ " + lectureConfig.teacherStreamId)
            Log.d("ANT Student publish", "source domain  ------------ " + lectureConfig.sourceDomain)

        }
        startActivityForResult(startLiveClass, 5699)

        // rtcId must hold a decimal long. parseLong throws NumberFormatException otherwise, and by
        // then the activity has already been started.
        if (lectureConfig != null && lectureConfig.rtcId != null) {
            ApplicationCommon.getInstance()
                .runningLectureId = java.lang.Long.parseLong(lectureConfig.rtcId)
        }
    }

    /**
     * Formats the shown day with dateFormat in LocalizationManager.localeForDateFormat rather than
     * the applied app locale. Nothing is returned here; the screen updates from the observer in
     * observeData.
     */
    private fun getScheduledEvents() {
        if (viewLifecycleOwner == null) {
            return
        }
        val fromDate = DateUtils.getInstance().getDateString(
            viewModel.showEventDate, dateFormat,
            LocalizationManager.localeForDateFormat
        )
        viewModel.getScheduledEvents(fromDate)
    }

    /**
     * Maps each schedule result to a screen state. Success clears error and empty layouts, then
     * hands the list to setScheduleForToday. A null payload there still ends in the error layout,
     * with an empty message. In embedded view, both success and failure mark
     * isScheduleForTodayAPICompleted true on nlpHomeViewModel; full view never sets it.
     */
    private fun observeData() {
        viewModel.scheduledEventsForToday.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                val data = result.getOrNull()
                hideErrorAndEmptyLayout()
                setScheduleForToday(data as ArrayList<ScheduledEvent>?, "")
                if (!viewModel.showFullView) nlpHomeViewModel.isScheduleForTodayAPICompleted().value = true
            }

            val error = result.exceptionOrNull()
            if (error != null) {
                if (!viewModel.showFullView) nlpHomeViewModel.isScheduleForTodayAPICompleted().value = true
                // A ConnectException gets the no-network image, with a message derived from its
                // localized text or "". Every other error goes through setScheduleForToday(null,
                // …), which shows the "something wrong" image.
                if (error is ConnectException) {
                    showScheduleForTodayErrorLayout(NetworkUtils.getErrorMsg(Exception(error.localizedMessage ?: "")),false)
                } else {
                    setScheduleForToday(null, NetworkUtils.getErrorMsg(error as Exception))
                }
            }
        }
    }

    /**
     * Fetches the archive for an inactive Next lecture. When a stream URL comes back, the
     * selection and autoplay are stored in the workspace view model and the playlist opens.
     * Without a stream URL the user sees the "available soon" message. For zoom ISV lectures,
     * archivedSessionList.errorMsg replaces that message when present. A null archiveId shows the
     * same message without a request.
     */
    private fun playRecordedLecture(scheduledEvent: ScheduledEvent) {
        if (showFullView) {
            binding.loadingIconSFT?.visibility = View.VISIBLE
        }
        val archiveId = scheduledEvent.archiveId

        if (archiveId != null) {
            viewModel.getArchivedSessionList(archiveId)
                .observe(viewLifecycleOwner) { result ->
                    val data = result.getOrNull()
                    if (result.isSuccess) {
                        val archivedSessionList = data as ArchivedSessionList

                        if (showFullView) {
                            binding.loadingIconSFT?.visibility = View.GONE
                        }
                        if (archivedSessionList.streamUrlResponse != null) {
                            // These fields must be set before showRecordedLectureList, which only
                            // passes display values in its bundle.
                            swsViewModel.mSelectedLiveLectureId = scheduledEvent.eventId
                            swsViewModel.isAutoplayEnabled = true
                            swsViewModel.mArchivedSessionList = archivedSessionList
                            showRecordedLectureList(scheduledEvent, archivedSessionList)
                        } else {
                            var errorMsg = getString(R.string.video_will_be_available_soon)
                            // Zoom ISV lectures may carry their own error message
                            if (archivedSessionList.isZoomIsvLL()) {
                                archivedSessionList.errorMsg?.let { errorMsg = it }
                            }

                            ToastUtils.showSnackBar(view, errorMsg)
                        }
                    }
                    val error = result.exceptionOrNull()
                    if (error != null) {
                        if (showFullView) {
                            binding.loadingIconSFT?.visibility = View.GONE
                        }
                        ToastUtils.showSnackBar(view, NetworkUtils.getErrorMsg(error as Exception))
                    }
                }
        } else {
            if (showFullView) {
                binding.loadingIconSFT?.visibility = View.GONE
            }
            ToastUtils.showSnackBar(
                view, getString(R.string.video_will_be_available_soon)
            )
        }
    }

    /**
     * Dismisses any playlist sheet still held, then creates a new one and fills its arguments from
     * the event and archive. It is added to childFragmentManager under a fixed tag with no
     * container. archivedSessionList must be non-null; the only caller passes the cast result.
     */
    private fun showRecordedLectureList(scheduledEvent: ScheduledEvent, archivedSessionList: ArchivedSessionList?) {
        if (playlistFragment != null || playlistFragment != null && playlistFragment!!.isAdded) {
            playlistFragment?.dismissAllowingStateLoss()
            playlistFragment = null
        }
        playlistFragment = LiveLectureRecordedPlaylistFragment()
        val bundle = Bundle()
        bundle.putString("title", scheduledEvent.title1)
        bundle.putLong("lectureStartTime", archivedSessionList!!.lectureStartTime)
        bundle.putLong("lectureEndTime", archivedSessionList.lectureEndTime)
        bundle.putDouble("duration", archivedSessionList.duration)
        bundle.putBoolean("hasAllLL", archivedSessionList.hasAllLL)
        bundle.putLong("resourceId", scheduledEvent.eventId)
        bundle.putString("attendanceStatus", archivedSessionList.attendanceStatus)
        bundle.putInt("attendancePercentage", archivedSessionList.attendancePercentage)

        playlistFragment?.arguments = bundle

        if (playlistFragment == null || (playlistFragment != null && !playlistFragment!!.isAdded)) {
            playlistFragment?.let {
                childFragmentManager.beginTransaction()
                    .add(it, "LiveLectureRecordedPlaylistFragment")
                    .commitAllowingStateLoss()
                // Forcefully finish all transactions, so that the state is checked properly for future calls.
                childFragmentManager.executePendingTransactions()
            }
        }
    }

    /**
     * Loads live sessions and takes the first as viewModel.currentLiveSession.
     * activeLectureAvailable becomes true when there is one and false for an empty list. The join
     * dialog opens only when the caller asks for it. Only successful results are handled here.
     */
    private fun refreshLiveSessions(isInvokedFromClickEventOfScheduledTab: Boolean) {
        if (viewLifecycleOwner == null) {
            return
        }
        viewModel.getLiveSessions().observe(viewLifecycleOwner) { result ->
            val data = result.getOrNull()
            if (result.isSuccess) {
                val liveSessions = data as List<LiveSession>
                if (liveSessions.size > 0) {
                    val liveSession = liveSessions[0]
                    viewModel.currentLiveSession = liveSession
                    swsViewModel.activeLectureAvailable.value = true

                    if (isInvokedFromClickEventOfScheduledTab) {
                        openDialog(liveSession)
                    }


                } else {

                    swsViewModel.activeLectureAvailable.value = false
                }
            }
        }
    }

    /**
     * Reads the arguments and prepares the list and header. getLong returns 0 for a missing key,
     * so 0 for LL_DATE or LL_ID is treated as absent. getBoolean returns false for a missing
     * FROM_LMS, which overwrites traversingFromLMS whenever arguments exist.
     */
    private fun setUpUI() {
        createLoader(binding.loadingIconSFT)
        binding.loadingIconSFT.visibility = View.GONE
        if (arguments != null) {
            val eventDateMillis = arguments?.getLong(LL_DATE)
            if (eventDateMillis != null && eventDateMillis != 0L) {
                viewModel.showEventDate = Date(eventDateMillis)
            }
            val eventId = arguments?.getLong(LL_ID)
            if (eventId != null && eventId != 0L) {
                viewModel.highLightEventId = eventId
            }
            // isComingFromLms
            val isComingFromLMS = arguments?.getBoolean(FROM_LMS)
            if (isComingFromLMS != null) {
                viewModel.traversingFromLMS = isComingFromLMS
            }
        }
        binding.scheduleRecyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is built with the highlight id as it stands now; the list contents come from
        // viewModel.sendScheduledEvents at this moment.
        scheduleEventsAdapter =
            ScheduledEventsAdapter(viewModel.sendScheduledEvents(), viewModel.highLightEventId) { scheduledEvent ->
                handleEventAction(scheduledEvent)
            }
        binding.scheduleRecyclerView.adapter = scheduleEventsAdapter
        val newDateString =
            DateUtils.getInstance().getDateString(viewModel.showEventDate, "MMMM dd")
        val spanString = SpannableString(newDateString)
        spanString.setSpan(UnderlineSpan(), 0, newDateString.length, 0)
        binding.dateTextView.text = spanString
        // Later decisions in setScheduleForToday and observeData read this view-model copy rather
        // than the fragment field.
        viewModel.showFullView = showFullView
        if (viewModel.showFullView) {
            binding.lytShowBtn.showLessScheduleEvents.visibility = View.GONE
            binding.lytShowBtn.showAllScheduleEvents.visibility = View.GONE
            // Full view always lists every event. Embedded view resets to the collapsed list each
            // time the view is created, whatever the toggle was before.
            viewModel.showAllScheduleEvents = true
            binding.toolBar?.visibility = View.VISIBLE
            binding.navLayout?.visibility = View.VISIBLE
            context?.let {
                binding.rootLayout?.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
            }
        } else {
            viewModel.showAllScheduleEvents = false
            binding.toolBar?.visibility = View.GONE
            binding.navLayout?.visibility = View.GONE
            context?.let {
                binding.rootLayout?.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
            }
        }
    }

    /**
     * Shows the skeleton and requests the shown day again; used by the retry button and the LMS
     * path.
     */
    fun refreshUpUI() {
        showLoading()
        getScheduledEvents()
    }

    /**
     * Saves the full-view flag so a recreated instance, built through the default constructor with
     * true, can restore it in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(showFullViewKey,showFullView)

    }

    /**
     * Routes a tapped row by its category string. For a "Live Lecture" not marked scheduled: a
     * Next Academy event opens through the host; otherwise analytics are logged, the event is
     * stored in nlpHomeViewModel for onActivityResult, and it goes to the host's opener. The host
     * activity must implement StudentEventOpener, or the cast throws ClassCastException.
     */
    private fun handleEventAction(scheduledEvent: ScheduledEvent) {
        when (scheduledEvent.category) {
            "Live Lecture" -> {
                if (scheduledEvent.scheduled) return
                if(scheduledEvent.isNextAcademyEvent) {
                    // Handle next academy event here
                    (requireActivity() as StudentEventOpener).openNextAcademyFromStudentSFT()
                    return
                }
                AppAnalytics.getInstance().logAppEvent(getString(R.string.event_live_lecture_from_schedule_today), null)
                nlpHomeViewModel.setSelectedScheduledEvent(scheduledEvent)
                (requireActivity() as StudentEventOpener).openStudentEvent(scheduledEvent, "LIVE_LECTURE")
            }
            "Homework" -> openHomeworkDetail(scheduledEvent)
            "Test" , "TestDate" -> {
                // A referenceId of 0 means there is no exam record to open, so the generic event
                // screen is used.
                if (scheduledEvent.referenceId != 0L) {
                    openExamDetails(scheduledEvent)
                }

                else openEventDetailsFragment(scheduledEvent)
            }
            // For other events
            else -> openEventDetailsFragment(scheduledEvent)
        }
    }

    private fun openEventDetailsFragment(scheduledEvent: ScheduledEvent) {
        (requireActivity() as StudentEventOpener).openStudentEvent(scheduledEvent, "EVENT")
    }



    /**
     * Puts the list back in view with a fresh layout manager and the real adapter. It then binds a
     * skeleton of three placeholder rows over it until hideErrorAndEmptyLayout or showEmptyLayout
     * hides it.
     */
    private fun showLoading() {
        binding.noSchedulesLayout.visibility = View.GONE
        binding.scheduleRecyclerView.visibility = View.VISIBLE
        binding.errorLayoutScheduleForToday.visibility = View.GONE
        binding.retryButtonScheduleForToday.visibility = View.GONE
        binding.scheduleRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.scheduleRecyclerView.adapter = scheduleEventsAdapter
        skeletonScreen = Skeleton.bind(binding.scheduleRecyclerView)
            .adapter(scheduleEventsAdapter)
            .load(R.layout.adapter_scheduled_events_skeleton_view)
            .shimmer(SkeletonViewUtil.isShimmer)
            .color(R.color.shimmerColor)
            .count(3)
            .duration(SkeletonViewUtil.duration)
            .angle(SkeletonViewUtil.angle)
            .frozen(SkeletonViewUtil.isFrozen)
            .show()

    }

    /**
     * Shown for a successful but empty day; hides the list, the skeleton and both show buttons.
     */
    private fun showEmptyLayout() {
        binding.noSchedulesLayout.visibility = View.VISIBLE
        skeletonScreen?.hide()
        binding.errorLayoutScheduleForToday.visibility = View.GONE
        binding.scheduleRecyclerView.visibility = View.GONE
        binding.lytShowBtn.showAllScheduleEvents.visibility = View.GONE
        binding.lytShowBtn.showLessScheduleEvents.visibility = View.GONE

    }

    /**
     * Shows the error block with its retry button and hides the list and toggles. The message and
     * image are set by showScheduleForTodayErrorLayout.
     */
    private fun showErrorLayout() {
        binding.errorLayoutScheduleForToday.visibility = View.VISIBLE
        binding.retryButtonScheduleForToday.visibility = View.VISIBLE
        binding.scheduleRecyclerView.visibility = View.GONE
        binding.lytShowBtn.showAllScheduleEvents.visibility = View.GONE
        binding.lytShowBtn.showLessScheduleEvents.visibility = View.GONE
    }

    /**
     * Called before a list is shown; removes the skeleton so the real adapter draws again.
     */
    private fun hideErrorAndEmptyLayout() {
        skeletonScreen?.hide()
        binding.scheduleRecyclerView.visibility = View.VISIBLE
        binding.noSchedulesLayout.visibility = View.GONE
        binding.errorLayoutScheduleForToday.visibility = View.GONE
        binding.retryButtonScheduleForToday.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Drops the binding as the view is torn down. Any later read of binding throws until
        // onCreateView runs again.
        _binding = null
        super.onDestroyView()
    }
    /**
     * Argument keys read by setUpUI: event day in epoch milliseconds, event id to highlight, and
     * the LMS arrival flag.
     */
    companion object {
        const val LL_DATE = "ll_date"
        const val LL_ID = "ll_Id"
        const val FROM_LMS = "from_lms"
    }
}
