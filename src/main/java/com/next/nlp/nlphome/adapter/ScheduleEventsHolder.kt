/*
 * Fills one row of the scheduled-events list from a ScheduledEvent: time text, category label,
 * icon, topic line and an action label with its color and action-image visibility. The adapter
 * calls one of two entry points per row. showNextAcademyData is for events flagged as Next
 * Academy. showData is for all others, and it uses getDisplayTime for the time text and setLLIcons
 * for Live Lecture icons. In both paths every status branch sets the action color and image
 * visibility, so a recycled row never keeps the previous row's action style.
 */
package com.next.nlp.nlphome.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.next.common.utils.DateUtils
import com.next.nlp.R
import com.mitetec.studentworkspace.courses.model.ScheduledEvent
import com.mitetec.teacherworkspace.databinding.AdapterScheduledEventsBinding
import java.util.Date

class ScheduleEventsHolder(val binding: AdapterScheduledEventsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the action label last chosen by showData; showNextAcademyData works with a local
     * variable and leaves this field unchanged.
     */
    var actionName = ""
    /**
     * Chooses the time text by category and formats times with the "hh:mm aa" pattern (12-hour
     * clock with an AM/PM marker). Homework shows only its end as "Due at …". Live Lecture uses
     * llEventTiming as given, or empty text when it is null.
     */
    private fun getDisplayTime(event: ScheduledEvent): String {
        return when (event.category) {
            "Homework" -> "Due at " + DateUtils.getInstance()
                .getDateString(event.endTime, "hh:mm aa")
            "Live Lecture" -> event.llEventTiming ?: ""
            "TestDate" -> {
                // A TestDate whose start equals its end is a single deadline: with both at 14:00
                // it shows "Due at 02:00 PM" rather than "02:00 PM - 02:00 PM".
                if (event.startTime == event.endTime) {
                    "Due at " + DateUtils.getInstance()
                        .getDateString(event.endTime, "hh:mm aa")
                } else {
                    DateUtils.getInstance().getDateString(event.startTime, "hh:mm aa") + " - " +
                            DateUtils.getInstance().getDateString(event.endTime, "hh:mm aa")
                }
            }
            else -> {
                // Every other category, including unknown ones, shows a "start - end" range.
                DateUtils.getInstance().getDateString(event.startTime, "hh:mm aa") + " - " +
                        DateUtils.getInstance().getDateString(event.endTime, "hh:mm aa")
            }
        }
    }

    /**
     * Status priority here is active, then scheduled, and anything else counts as completed. The
     * time text is llEventTiming taken directly, not built through getDisplayTime.
     */
    fun showNextAcademyData(event: ScheduledEvent) {
        val context = binding.root.context

        val time = event.llEventTiming
        var action: String
        if (event.active) {
            action = context.getString(R.string.lecture_event_action_attend)
            binding.sftTvEventAction.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.sft_event_action
                )
            )

            // Only the scheduled state hides the action image; attend and completed show it.
            binding.sftImgEventAction.visibility = View.VISIBLE
        } else if (event.scheduled) {
            action = context.getString(R.string.lecture_event_action_scheduled)
            binding.sftTvEventAction.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.sft_event_action_schedule
                )
            )
            binding.sftImgEventAction.visibility = View.GONE
        } else {
            action = context.getString(R.string.lecture_event_action_completed)
            binding.sftTvEventAction.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.sft_event_action
                )
            )
            binding.sftImgEventAction.visibility = View.VISIBLE

        }
        // The category slot carries the reference id with an "LL-" prefix, e.g. referenceId 42
        // gives "LL-42", matching the Live Lecture case in showData.
        val id = "LL-" + event.referenceId
        binding.sftTvEventCategory.text = id

        val topic = context.getString(R.string.cu_next_academy) + " " + event.title1
        binding.sftTvEventTopic.text = topic

        binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_next_academy)

        // show display time
        binding.sftTvEventTime.text = time

        //show action
        binding.sftTvEventAction.text = action
    }

    /**
     * Runs in three steps: time text first, then icon and category label by category, then topic
     * and action depending on whether the event is a Live Lecture. Categories not listed in the
     * when show their raw category text and get no icon set here.
     */
    fun showData(event: ScheduledEvent) {
        // null titles are shown as empty text
        fun getTitleOrEmpty(title: String?): String = title ?: ""

        val context = binding.root.context
        // show display time
        binding.sftTvEventTime.text = getDisplayTime(event)
        // show category name
        var cat = event.category

        // Exam and Test/TestDate replace the label with localized strings, and Live Lecture
        // replaces it with "LL-" plus the reference id. All other categories keep the raw category
        // text stored in cat.
        when (event.category) {
            "Timetable" -> {
                binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_timetable)
            }
            "Holiday" -> {
                binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_holiday)
            }
            "Exam" -> {
                binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_exam_sch)
                cat = binding.root.context.getString(R.string.gu_examination_schedule)
            }
            "Test", "TestDate" -> {
                binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_exam)
                cat = binding.root.context.getString(R.string.gu_examination)
            }
            "Todo" -> {
                binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_todo)
            }
            "Homework" -> {
                binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_homework)
            }
            "Academic Events" -> {
                binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_acadmy)
            }
            "Live Lecture" -> {
                setLLIcons(event)
                cat = "LL-" + event.referenceId
            }
            "Sports Events" -> {
                binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_sports)
            }
            "Cultural Events" -> {
                binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_cultural)
            }
            "Miscellaneous Events" -> {
                binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_misc)
            }
            "Projects" -> {
                binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_cal_projects)
            }
        }
        binding.sftTvEventCategory.text = cat
        // show title1 + title2
        val topic: String?
        if (event.category.equals("Live Lecture")) {
            topic = event.title1
            actionName = context.getString(R.string.lecture_event_action_join)
            // Scheduled is checked before active, the reverse of showNextAcademyData, so an event
            // flagged as both shows Scheduled here.
            if (event.scheduled) {
                actionName = context.getString(R.string.lecture_event_action_scheduled)
                binding.sftTvEventAction.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.sft_event_action_schedule
                    )
                )
                binding.sftImgEventAction.visibility = View.GONE
            } else if (event.active) {
                actionName = context.getString(R.string.lecture_event_action_attend)
                binding.sftTvEventAction.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.sft_event_action
                    )
                )
                binding.sftImgEventAction.visibility = View.VISIBLE
            } else {
                // When the event is neither scheduled nor active, its start is compared with the
                // school clock. With start 10:00 and school time 09:30 it shows Scheduled, but
                // keeps the normal color and a visible image, unlike the branch above. At 10:00 or
                // later it shows Completed.
                val currentTime = DateUtils.getInstance().currentSchoolTime.time
                val currentDate = Date(currentTime)
                val startDate = Date(event.startTime)
                actionName = if (startDate.after(currentDate)) {
                    context.getString(R.string.lecture_event_action_scheduled)
                } else {
                    context.getString(R.string.lecture_event_action_completed)
                }
                binding.sftTvEventAction.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.sft_event_action
                    )
                )
                binding.sftImgEventAction.visibility = View.VISIBLE

            }
        } else {
            // Non-lecture events always show Completed in the normal action color.
            actionName = context.getString(R.string.lecture_event_action_completed)
            binding.sftTvEventAction.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.sft_event_action
                )
            )
            binding.sftImgEventAction.visibility = View.VISIBLE
            // The two titles are joined with one space and a null part becomes empty, so title1
            // "Maths" with a null title2 gives "Maths " with a trailing space.
            topic = getTitleOrEmpty(event.title1) + " " + getTitleOrEmpty(event.title2)
        }
        binding.sftTvEventTopic.text = topic
        //show action
        binding.sftTvEventAction.text = actionName
    }

    /**
     * Returns true only when the event start is strictly earlier than the current school time.
     */
    private fun isEventBeforeCurrentTime(event: ScheduledEvent): Boolean {
        val currentSchoolTime = DateUtils.getInstance().currentSchoolTime
        return Date(event.startTime).before(currentSchoolTime)
    }

    /**
     * Picks the meeting icon from lectureType by case-insensitive match. Null, empty, "next",
     * "Ant" and any unrecognized value all fall back to the default live lecture icon.
     */
    private fun setLLIcons(event: ScheduledEvent) {
        val lectureType: String? = event.lectureType

        if (lectureType == null) {
            binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_nlp_live_lecture)
            return
        }
        if (lectureType.isEmpty()
            || event.lectureType.equals("next", ignoreCase = true)
            || event.lectureType.equals("Ant", ignoreCase = true)
        ) {
            binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_nlp_live_lecture)
        } else if (event.lectureType.equals("gmeet", ignoreCase = true)) {
            binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_google_meet)
        } else if (event.lectureType.equals("zoom", ignoreCase = true)) {
            binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_zoom_meet)
        } else if (event.lectureType
                .equals("mteams", ignoreCase = true)
        ) {
            // "mteams" and "msteams" both map to the same icon.
            binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_ms_teams)
        } else if (event.lectureType
                .equals("msteams", ignoreCase = true)
        ) {
            binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_ms_teams)
        } else {
            binding.sftImgEventIcon.setImageResource(R.drawable.cu_ic_sft_nlp_live_lecture)
        }
    }
}
