/*
 * Shows a list of StaffSFTEvent items as banner pages in a RecyclerView, inflating one banner
 * layout per page. Each page gets its time text, title, button label, icon and background from one
 * of two branches: one for events flagged as academy events, and one for live lectures. Tapping
 * the button passes the bound event back through the actionListener given to the constructor. The
 * adapter does not copy the list, so the caller must notify the adapter after changing it.
 */
package com.next.nlp.staffhome.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.next.common.utils.DateUtils
import com.next.nlp.R
import com.mitetec.teacherworkspace.databinding.LlStaffBannerLayoutBinding
import com.mitetec.teacherworkspace.staffschedule.model.StaffSFTEvent

class LLBannerViewPagerAdapter constructor(val eventList: List<StaffSFTEvent>,
                                           val actionListener: (StaffSFTEvent) -> Unit
    ) : RecyclerView.Adapter<LLBannerViewPagerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)

            val view: LlStaffBannerLayoutBinding = LlStaffBannerLayoutBinding.inflate(
                layoutInflater, parent, false
            )
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: LLBannerViewPagerAdapter.ViewHolder, position: Int) {
            // Indexes straight into eventList, so the position must be within getItemCount.
            holder.bind(eventList.get(position))
        }

        override fun getItemCount(): Int {
            return eventList.size
        }


    /**
     * An inner class, so each holder can reach the adapter's actionListener without taking it as a
     * parameter.
     */
    inner class ViewHolder(var binding: LlStaffBannerLayoutBinding ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(event: StaffSFTEvent) {

                val lectureTime: String?
                val eventName: String?
                val action: String
                val icon: Int
                val background: Drawable?
                if (event.isNextAcademyEvent) {
                    lectureTime = event.lLEventTiming
                    eventName = event.title1
                    action = binding.root.context.getString(R.string.join_now)
                    icon = R.drawable.cu_ic_sft_next_academy
                    background = AppCompatResources.getDrawable(binding.root.context, R.drawable.live_lecture_staff_banner_bg_blue)
                } else {
                    val scheduledLecture = event.scheduledLecture
                    // "Continue" is offered only for an unscheduled lecture that is already active
                    val isStartAction = scheduledLecture?.scheduled != false || !scheduledLecture.active
                    val actionResId = if (isStartAction) {
                        R.string.lecture_event_action_start
                    } else {
                        R.string.lecture_event_action_continue
                    }
                    action = binding.root.context.getString(actionResId)
                    // The start branch shows the scheduled start and end times as a "hh:mm aa -
                    // hh:mm aa" range. The continue branch shows only the actual lecture start
                    // time.
                    lectureTime = if (isStartAction) {
                        "${DateUtils.getInstance().getDateString(scheduledLecture?.scheduledStartTime, "hh:mm aa")} - ${DateUtils.getInstance().getDateString(scheduledLecture?.scheduledEndTime, "hh:mm aa")}"
                    } else  DateUtils.getInstance().getDateString(scheduledLecture?.lectureStartTime, "hh:mm aa")

                    // Appends the event's referenceId after an "LL" prefix. For example, a title
                    // of "Maths" with referenceId 42 gives "Maths - LL42".
                    eventName = event.title1+" - LL${event.referenceId}"
                    icon = R.drawable.ic_live_lecture_banner
                    background = AppCompatResources.getDrawable(binding.root.context, R.drawable.live_lecture_staff_banner_bg_green)
                }
                binding.lectureTimingTxt.setText(lectureTime)
                binding.classSubjectTxt.setText(eventName)
                binding.startLectureButton.text = action
                binding.llBannerIcon.setImageResource(icon)
                binding.root.background = background
                // The listener is replaced on every bind, so a recycled holder always reports the
                // event it currently shows.
                binding.startLectureButton.setOnClickListener {
                    actionListener(event)
                }
            }
        }
}
