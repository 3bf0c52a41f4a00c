/*
 * Each time its view is created, the fragment reads SHOW_FULL_VIEW, builds the adapter from the
 * shared view model's filteredScheduledForToday, starts observing scheduledEventsForToday and
 * triggers getAllEventsForToday. Every change of date goes through validateSelectedDate: the date
 * arrows, the picker, retry and calls from the home. It stores the date in the view model, clears
 * the highlight, shows the loader and fetches again. The observer copies each result into
 * _isAPIFetchSuccessful and shows the list, the empty layout or the error layout. Taps on events
 * go to the hosting activity through EventOpener.
 */
package com.mitetec.teacherworkspace.staffschedule.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.next.common.base.BaseFragment
import com.next.common.utils.DateUtils
import com.mitetec.teacherworkspace.R
import com.mitetec.teacherworkspace.databinding.FragmentStaffScheduleBinding
import com.mitetec.teacherworkspace.staffschedule.adapter.StaffScheduleAdapter
import com.mitetec.teacherworkspace.staffschedule.interfaces.EventOpener
import com.mitetec.teacherworkspace.staffschedule.model.StaffSFTEvent
import com.mitetec.teacherworkspace.staffschedule.viewmodel.StaffScheduleVM
import java.util.Calendar
import java.util.Date

/**
 * The teacher's schedule for a day. Embedded in the staff home it shows three events around now
 * with show all/less; with SHOW_FULL_VIEW it is a page of its own with date arrows and a picker.
 * Shares StaffScheduleVM with the home, which reads the fetch result and the active lecture.
 */
class StaffScheduleFragment : BaseFragment() {

    companion object {
        const val SHOW_FULL_VIEW = "SHOW_FULL_VIEW"
        /** Set by the home in its own arguments when the schedule has to be fetched again. */
        const val REFRESH_SCHEDULE_FOR_TODAY = "refreshScheduleForToday"
    }

    private var _binding: FragmentStaffScheduleBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView; code that can run outside
     * that window checks _binding instead.
     */
    private val binding get() = _binding!!
    /**
     * The view model is scoped to the activity, so showEventDate, showAllEvents and the last
     * result outlive this fragment's view.
     */
    private val staffScheduleVM: StaffScheduleVM by activityViewModels()
    private var scheduleAdapter: StaffScheduleAdapter? = null
    private var showFullView = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStaffScheduleBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, or no flag among them, the fragment uses the embedded layout.
        showFullView = arguments?.getBoolean(SHOW_FULL_VIEW) ?: false
        setUpUI()
        setClickListeners()
        observeData()
        showLoading()
        staffScheduleVM.getAllEventsForToday()
    }

    private fun setUpUI() {
        createLoader(binding.loadingIconSFT)
        binding.scheduleRecyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter starts with the list, highlight and date the view model holds now; the tap
        // callback ignores its second argument.
        scheduleAdapter = StaffScheduleAdapter(
            staffScheduleVM.filteredScheduledForToday, staffScheduleVM.highLightEventId,
            staffScheduleVM.showEventDate
        ) { event, _ -> handleEventAction(event) }
        binding.scheduleRecyclerView.adapter = scheduleAdapter
        showDate()
        val fullViewVisibility = if (showFullView) View.VISIBLE else View.GONE
        binding.toolBar.visibility = fullViewVisibility
        binding.navLayout.visibility = fullViewVisibility
        // The full view always lists every event, while the embedded view starts collapsed each
        // time its view is created; the toggles change this flag before reading
        // filteredScheduledForToday again.
        staffScheduleVM.showAllEvents = showFullView
    }

    private fun setClickListeners() {
        // Retry fetches again the date that is currently shown.
        binding.retryButtonScheduleForToday.setOnClickListener { validateSelectedDate(staffScheduleVM.showEventDate) }
        binding.showAllScheduleEvents.setOnClickListener {
            staffScheduleVM.showAllEvents = true
            // With showAllEvents now true, showToggle(true) swaps the visible button to show-less.
            showToggle(true)
            scheduleAdapter?.updateData(staffScheduleVM.filteredScheduledForToday)
        }
        binding.showLessScheduleEvents.setOnClickListener {
            staffScheduleVM.showAllEvents = false
            showToggle(true)
            scheduleAdapter?.updateData(staffScheduleVM.filteredScheduledForToday)
        }
        binding.backNavigation.setOnClickListener { activity?.onBackPressed() }
        binding.navPrev.setOnClickListener { moveDays(-1) }
        binding.navNext.setOnClickListener { moveDays(1) }
        binding.dateTextView.setOnClickListener { showDatePicker() }
    }

    /**
     * Calendar.add rolls over month and year ends, for example 31 December plus one gives 1
     * January of the next year.
     */
    private fun moveDays(days: Int) {
        val calendar = Calendar.getInstance()
        calendar.time = staffScheduleVM.showEventDate
        calendar.add(Calendar.DAY_OF_YEAR, days)
        validateSelectedDate(calendar.time)
    }

    private fun showDatePicker() {
        val context = context ?: return
        val calendar = Calendar.getInstance()
        calendar.time = staffScheduleVM.showEventDate
        DatePickerDialog(context, { _, year, month, day ->
            val selected = Calendar.getInstance()
            // Year, month and day come from the picker, with the month zero-based as Calendar
            // expects, while the time of day stays the current one.
            selected.set(year, month, day)
            validateSelectedDate(selected.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * Fetches the events of [date] again; the home calls it with today when it comes back to the
     * front, after a lecture was started or ended there.
     */
    fun validateSelectedDate(date: Date) {
        // The home may call this when this view is already gone; without the check, binding would
        // throw.
        if (_binding == null) return
        // Clears the home's refresh request so that the fetch is not repeated when the home next
        // checks its arguments.
        parentFragment?.arguments?.remove(REFRESH_SCHEDULE_FOR_TODAY)
        staffScheduleVM.showEventDate = date
        staffScheduleVM.highLightEventId = 0
        showDate()
        showLoading()
        staffScheduleVM.getAllEventsForToday()
    }

    private fun showDate() {
        val dateString = DateUtils.getInstance().getDateString(staffScheduleVM.showEventDate, "MMMM dd")
        val spanString = SpannableString(dateString)
        // The underline covers the whole date text.
        spanString.setSpan(UnderlineSpan(), 0, dateString.length, 0)
        binding.dateTextView.text = spanString
    }

    private fun observeData() {
        // LiveData hands a new observer the value it holds now, so a recreated view first shows
        // the previous result, which the fetch started in onViewCreated then replaces.
        staffScheduleVM.scheduledEventsForToday.observe(viewLifecycleOwner) { result ->
            binding.loadingIconSFT.visibility = View.GONE
            result.onSuccess { events ->
                staffScheduleVM._isAPIFetchSuccessful.value = Result.success(true)
                if (events.isEmpty()) {
                    showEmptyLayout()
                } else {
                    showEvents(events.size)
                }
            }
            result.onFailure { error ->
                staffScheduleVM._isAPIFetchSuccessful.value = Result.failure(error)
                // The message comes from extractErrorMessage when the error is an Exception, then
                // from the error's own message, and otherwise is empty.
                showErrorLayout(extractErrorMessage(error as? Exception) ?: error.message ?: "")
            }
        }
    }

    private fun showEvents(count: Int) {
        binding.scheduleRecyclerView.visibility = View.VISIBLE
        binding.noSchedulesLayout.visibility = View.GONE
        binding.errorLayoutScheduleForToday.visibility = View.GONE
        // The toggle appears only when embedded with more than three events; for example five
        // events show it, while three do not.
        showToggle(!showFullView && count > 3)
        // The date reaches the adapter before the new list, so rows are bound with the matching
        // date.
        scheduleAdapter?.showEventDate = staffScheduleVM.showEventDate
        scheduleAdapter?.updateData(staffScheduleVM.filteredScheduledForToday)
    }

    /**
     * When show is true, exactly one of the two buttons is visible, chosen by showAllEvents; when
     * false, both are hidden.
     */
    private fun showToggle(show: Boolean) {
        binding.showAllScheduleEvents.visibility =
            if (show && !staffScheduleVM.showAllEvents) View.VISIBLE else View.GONE
        binding.showLessScheduleEvents.visibility =
            if (show && staffScheduleVM.showAllEvents) View.VISIBLE else View.GONE
    }

    /**
     * The list is not hidden here, so the previous rows stay visible under the loader until the
     * result arrives.
     */
    private fun showLoading() {
        binding.loadingIconSFT.visibility = View.VISIBLE
        binding.noSchedulesLayout.visibility = View.GONE
        binding.errorLayoutScheduleForToday.visibility = View.GONE
    }

    private fun showEmptyLayout() {
        binding.noSchedulesLayout.visibility = View.VISIBLE
        binding.scheduleRecyclerView.visibility = View.GONE
        binding.errorLayoutScheduleForToday.visibility = View.GONE
        showToggle(false)
    }

    private fun showErrorLayout(message: String) {
        binding.errorTextScheduleForToday.text = message
        binding.errorLayoutScheduleForToday.visibility = View.VISIBLE
        binding.scheduleRecyclerView.visibility = View.GONE
        binding.noSchedulesLayout.visibility = View.GONE
        showToggle(false)
    }

    /**
     * Next Academy sessions open the academy; lectures open their details; other events open the
     * event details.
     */
    private fun handleEventAction(event: StaffSFTEvent) {
        // If the activity does not implement EventOpener, the tap does nothing.
        val opener = activity as? EventOpener ?: return
        // The academy flag is checked first, so an academy session opens the academy whatever its
        // category.
        when {
            event.isNextAcademyEvent -> opener.openNextAcademyFromSFT()
            event.category == "Live Lecture" -> opener.openEvent(event, "LIVE_LECTURE")
            else -> opener.openEvent(event, "EVENT")
        }
    }

    override fun onDestroyView() {
        // The binding is dropped before super so that later calls such as validateSelectedDate see
        // null.
        _binding = null
        super.onDestroyView()
    }
}
