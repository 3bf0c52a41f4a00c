/*
 * Turns a list of staff schedule events into RecyclerView rows, each showing an icon, category,
 * topic, time text and an action label. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder sends each event to showNextAcademyData or showData depending on
 * isNextAcademyEvent. Both fill the row and leave the chosen label in the holder's actionName,
 * which the click handlers pass to onEventSelected with the event. Time-based labels compare event
 * millis with DateUtils' current school time, so the same event can show a different label when
 * the row is bound again later. updateData swaps in a new list and rebinds every row.
 */
package com.mitetec.teacherworkspace.staffschedule.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.next.common.utils.DateUtils
import com.mitetec.teacherworkspace.R
import com.mitetec.teacherworkspace.databinding.AdapterScheduledEventsBinding
import com.mitetec.teacherworkspace.staffschedule.model.StaffSFTEvent
import java.util.Date

/**
 * scheduledEvents may be null, which shows an empty list; onEventSelected receives the tapped
 * event and the action label shown on its row at tap time.
 */
class StaffScheduleAdapter(
    private var scheduledEvents: List<StaffSFTEvent>?,
    var highlightLectureId: Long = 0,
    var showEventDate : Date,
    val onEventSelected: (StaffSFTEvent,String) -> Unit,
) : RecyclerView.Adapter<StaffScheduleAdapter.TodayLectureHolder>() {

    var scheduledActiveLectureId : Long = 0
    var eventActionName = ""

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TodayLectureHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing parent with attachToRoot false gives the row its layout params without adding it
        // to the parent; RecyclerView adds the view itself, so passing true would attach it twice.
        val binding =
            AdapterScheduledEventsBinding.inflate(
                inflater,
                parent,
                false,
            )
        return TodayLectureHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder is never asked to bind a position in
        // that case.
        return scheduledEvents?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: TodayLectureHolder,
        position: Int,
    ) {
        // position is always within range here because getItemCount reads the same list; after
        // updateData the old positions are discarded by the full refresh.
        scheduledEvents?.let { scheduledEvents ->
            val scheduledEvent = scheduledEvents[position]

            // Exactly one of the two fill methods runs per bind, and each sets every text, the
            // icon and the action visibility, so a recycled holder keeps nothing from its previous
            // event.
            if(scheduledEvent.isNextAcademyEvent){
                holder.showNextAcademyData(scheduledEvent)
            } else {
                holder.showData(scheduledEvent)
            }
            // These listeners read holder.actionName when tapped, not when bound. showData and
            // showNextAcademyData both set that field.
            holder.binding.sftLlEventAction.setOnClickListener {
                onEventSelected(scheduledEvent,holder.actionName)
            }
            holder.binding.sftTvEventTime.setOnClickListener {
                onEventSelected(scheduledEvent,holder.actionName)
            }
        }
    }

    /**
     * A null argument is ignored and the current list stays. A non-null list replaces it and
     * notifyDataSetChanged rebinds all rows, since no per-item difference is computed.
     */
    fun updateData(fetchedEvents: List<StaffSFTEvent>?) {
        fetchedEvents?.let {
            scheduledEvents = it
            notifyDataSetChanged()
        }
    }

    /**
     * Holds one row's binding. actionName keeps the label from the last showData or
     * showNextAcademyData call so the click handlers can pass it on.
     */
    class TodayLectureHolder(val binding: AdapterScheduledEventsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var actionName = ""

        /**
         * Fills a normal event row: time text from getDisplayTime, then icon and category by
         * category string, then title and action label, and writes the three texts last.
         */
        fun showData(staffSFTEvent: StaffSFTEvent) {
            val context = binding.root.context
            val scheduleTime = getDisplayTime(staffSFTEvent)
            binding.sftTvEventTime.text = scheduleTime

            // Starts with the raw category text. Live Lecture becomes "LL-" plus referenceId
            // (referenceId 42 gives "LL-42"), while Exam, Test and TestDate are replaced by string
            // resources; every other matched category is shown unchanged.
            var category = staffSFTEvent.category
            when (staffSFTEvent.category) {
                "Live Lecture" -> {
                    setLLIcons(staffSFTEvent)
                    category = "LL-${staffSFTEvent.referenceId}"
                }

                "Holiday" -> {
                    binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_holiday)
                }

                "Academic Events" -> {
                    binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_acadmy)
                }

                "Exam" -> {
                    binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_exam_sch)
                    category = binding.root.context.getString(R.string.gu_examination_schedule)
                }

                "Sports Events" -> {
                    binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_sports)
                }

                "Timetable" -> {
                    binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_timetable)
                }

                "Todo" -> {
                    binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_todo)
                }

                "Test" -> {
                    binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_exam)
                    category = binding.root.context.getString(R.string.gu_examination)
                }

                "Homework" -> {
                    binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_homework)
                }

                "Projects" -> {
                    binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_projects)
                }

                "TestDate" -> {
                    binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_exam)
                    category = binding.root.context.getString(R.string.gu_examination)
                }

                "Cultural Events" -> {
                    binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_cultural)
                }

                "Miscellaneous Events" -> {
                    binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_misc)
                }

                else -> {
                    // Unknown categories clear the icon so a recycled row does not keep the
                    // previous event's image.
                    binding.sftImgEventIcon.setImageDrawable(null)
                }
            }

            val title: String
            // Only Live Lecture rows get a time-dependent action label; their topic is title1
            // alone, whereas other categories join title1 and title2.
            if (staffSFTEvent.category == "Live Lecture") {
                title = staffSFTEvent.title1
                if (staffSFTEvent.scheduledLecture != null) {
                    // Event scheduled
                    if (staffSFTEvent.scheduledLecture?.scheduled == false
                        && staffSFTEvent.scheduledLecture?.active == true
                    ) { // checking for active current event
                        actionName = context.getString(R.string.continue_)
                        binding.sftTvEventAction.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.sft_event_action
                            )
                        )
                        binding.sftImgEventAction.visibility = View.VISIBLE
                    } else if (staffSFTEvent.scheduledLecture?.scheduled == true && staffSFTEvent.scheduledLecture?.active == true) {
                        // Trace of the window below: with startTime 10:00 and the school clock at
                        // 9:52, startTime minus now is 480000 ms, within 600000, and endTime is
                        // still ahead, so Start shows; at 9:45 the gap is 900000 ms and the row
                        // shows Scheduled with the arrow hidden.
                        val currentTime =
                            DateUtils.getInstance().currentSchoolTime.time
                        // startable from ten minutes before the start until the end
                        if (staffSFTEvent.startTime - currentTime <= 600000L && staffSFTEvent.endTime >= currentTime) {
                            //active and started
                            actionName = context.getString(R.string.lecture_event_action_start)
                            binding.sftTvEventAction.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.sft_event_action
                                )
                            )
                            binding.sftImgEventAction.visibility = View.VISIBLE
                        } else {
                            //active but not started
                            actionName = context.getString(R.string.lecture_event_action_scheduled)
                            binding.sftTvEventAction.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.sft_event_action_schedule
                                )
                            )
                            binding.sftImgEventAction.visibility = View.GONE
                        }
                    } else {
                        // Reached when active is false (or either flag is null), regardless of the
                        // event times.
                        actionName = context.getString(R.string.lecture_event_action_completed)
                        binding.sftTvEventAction.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.sft_event_action
                            )
                        )
                        binding.sftImgEventAction.visibility = View.VISIBLE
                    }
                } else {
                    // Without a scheduled lecture, only the start time matters: a start strictly
                    // earlier than the school clock means Completed, otherwise Scheduled with the
                    // arrow hidden.
                    if (isEventBeforeCurrentTime(staffSFTEvent)) {
                        actionName = context.getString(R.string.lecture_event_action_completed)
                        binding.sftTvEventAction.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.sft_event_action
                            )
                        )
                        binding.sftImgEventAction.visibility = View.VISIBLE
                    } else {
                        actionName = context.getString(R.string.lecture_event_action_scheduled)
                        binding.sftTvEventAction.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.sft_event_action_schedule
                            )
                        )
                        binding.sftImgEventAction.visibility = View.GONE
                    }
                }
            } else {
                // Non-live categories always show the Completed label and visible arrow, with no
                // time check.
                actionName = context.getString(R.string.lecture_event_action_completed)
                binding.sftTvEventAction.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.sft_event_action
                    )
                )
                binding.sftImgEventAction.visibility = View.VISIBLE
                // Maps a null title to an empty string, so a null title2 leaves "title1 " with a
                // trailing space and two nulls give a single space.
                fun getTitleOrEmpty(title: String?): String = title ?: ""
                title = getTitleOrEmpty(staffSFTEvent.title1) + " " + getTitleOrEmpty(
                    staffSFTEvent.title2
                )
            }

            // Written after both branches so the category override and the chosen title and label
            // land together.
            binding.sftTvEventCategory.text = category
            binding.sftTvEventTopic.text = title
            binding.sftTvEventAction.text = actionName
        }

        /**
         * Compares startTime millis with the school clock via Date.before; a start exactly equal
         * to the current time is not before it, so the caller shows Scheduled.
         */
        internal fun isEventBeforeCurrentTime(staffSFTEvent: StaffSFTEvent): Boolean {
            val currentSchoolTime = DateUtils.getInstance().currentSchoolTime
            val startDate = Date(staffSFTEvent.startTime)
            return startDate.before(currentSchoolTime)
        }

        /**
         * Fills a row for a next academy event, using the event's own active and scheduled flags
         * rather than a scheduled lecture.
         */
        fun showNextAcademyData(staffSFTEvent: StaffSFTEvent) {

            val context = binding.root.context

            // The time text is the precomputed lLEventTiming string, shown as is.
            val llEventTiming = staffSFTEvent.lLEventTiming

            // Order matters: active is checked first, so an event both active and scheduled shows
            // Attend; neither flag gives Completed.
            val actionName : String
            if (staffSFTEvent.active) {
                actionName = context.getString(R.string.lecture_event_action_attend)
                binding.sftTvEventAction.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.sft_event_action
                    )
                )
                binding.sftImgEventAction.visibility = View.VISIBLE
            } else if (staffSFTEvent.scheduled) {
                actionName = context.getString(R.string.lecture_event_action_scheduled)
                binding.sftTvEventAction.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.sft_event_action_schedule
                    )
                )
                binding.sftImgEventAction.visibility = View.GONE
            } else {
                actionName = context.getString(R.string.lecture_event_action_completed)
                binding.sftTvEventAction.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.sft_event_action
                    )
                )
                binding.sftImgEventAction.visibility = View.VISIBLE
            }

            val category = "LL-${staffSFTEvent.referenceId}"
            binding.sftTvEventCategory.text = category

            // Topic is the next academy string resource, a space, then title1.
            val topic = "${context.getString(R.string.cu_next_academy)} ${staffSFTEvent.title1}"
            binding.sftTvEventTopic.text = topic

            binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_next_academy)
            binding.sftTvEventTime.text = llEventTiming
            binding.sftTvEventAction.text = actionName
            // The local val shadows the field, so the label is copied explicitly; without this the
            // click handlers would send the label left by the previous bind of this holder.
            this.actionName = actionName
        }

        /**
         * Picks the Live Lecture icon from the scheduled lecture's lectureType. No scheduled
         * lecture gives the default live lecture icon.
         */
        private fun setLLIcons(staffSFTEvent: StaffSFTEvent) {
            if (staffSFTEvent.scheduledLecture == null) {
                binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_nlp_live_lecture)
                return
            }

            // Matches are case-insensitive: "next" or "Ant" use the default icon, "gmeet", "zoom",
            // and both "mteams" and "msteams" pick their own icons, and a null or unmatched type
            // falls back to the default. A null lectureType fails every equals check.
            if ((staffSFTEvent.scheduledLecture?.lectureType?.isNotEmpty() == true)
                && (staffSFTEvent.scheduledLecture?.lectureType.equals("next",true)
                        ||
                        staffSFTEvent.scheduledLecture?.lectureType.equals("Ant",true))) {

                binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_nlp_live_lecture)
            } else if (staffSFTEvent.scheduledLecture?.lectureType.equals("gmeet",true)) {
                binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_google_meet)
            } else if (staffSFTEvent.scheduledLecture?.lectureType.equals("zoom",true)) {
                binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_zoom_meet)
            } else if (staffSFTEvent.scheduledLecture?.lectureType.equals("mteams",true)) {
                binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_ms_teams)
            } else if (staffSFTEvent.scheduledLecture?.lectureType.equals("msteams",true)) {
                binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_ms_teams)
            } else {
                binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_nlp_live_lecture)
            }
        }

        /**
         * Builds the row's time text from the category, passing the pattern "hh:mm aa" to
         * DateUtils for each millis value.
         */
        private fun getDisplayTime(event: StaffSFTEvent): String {
            val displayTime =
                when (event.category) {
                    "Live Lecture" -> {
                        event.lLEventTiming
                    }

                    "Homework" -> {
                        "Due at ${DateUtils.getInstance().getDateString(event.endTime, "hh:mm aa")}"
                    }

                    "TestDate" -> {
                        // A TestDate whose start and end are equal is shown as a due time from
                        // endTime; otherwise it shows a start to end range. Homework always shows
                        // a due time, and other categories always show a range.
                        if (event.startTime != event.endTime) {
                            "${
                                DateUtils.getInstance().getDateString(
                                    event.startTime,
                                    "hh:mm aa"
                                )
                            }" +
                                    " - ${
                                        DateUtils.getInstance().getDateString(
                                            event.endTime,
                                            "hh:mm aa"
                                        )
                                    }"
                        } else {
                            "Due at ${
                                DateUtils.getInstance().getDateString(
                                    event.endTime,
                                    "hh:mm aa"
                                )
                            }"
                        }
                    }

                    else -> {
                        "${
                            DateUtils.getInstance()
                                .getDateString(event.startTime, "hh:mm aa")
                        } - ${
                            DateUtils.getInstance()
                                .getDateString(event.endTime, "hh:mm aa")
                        }"
                    }
                }
            return displayTime
        }

        /**
         * Chooses a background drawable and border colour by isNextAcademyEvent and sets a stroke
         * on that drawable.
         */
        fun setItemBorder(scheduledEvent: StaffSFTEvent) {
            val shape: GradientDrawable?
            val accentColor: Int

            if (scheduledEvent.isNextAcademyEvent) {
                // The as cast throws ClassCastException if the resource is not a GradientDrawable;
                // it is null only when getDrawable returns null.
                shape = ResourcesCompat.getDrawable(
                    binding.root.context.resources,
                    R.drawable.next_academy_ll_background,
                    null
                ) as GradientDrawable?
                accentColor = R.color.next_academy_ll_border
            } else {
                shape = ResourcesCompat.getDrawable(
                    binding.root.context.resources,
                    R.drawable.scheduled_lecture_background_teacher,
                    null
                ) as GradientDrawable?
                accentColor = R.color.scheduled_lecture_border
            }
            // The stroke width is 1 pixel, and the colour resource is resolved through the
            // context's resources; when shape is null nothing is drawn.
            shape?.setStroke(
                1,
                ResourcesCompat.getColor(binding.root.context.resources, accentColor, null)
            )
        }
    }
}
