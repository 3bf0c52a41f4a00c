/*
 * Adapter that shows one banner page per scheduled event in a fixed list. Binding picks the
 * styling by event kind: Next Academy events show their title with the academy icon on a blue
 * background, and other events show the title with an LL reference on a green background. Every
 * banner's button reads Join now and passes its event to onItemClick.
 */
package com.next.nlp.nlphome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.next.nlp.R
import com.mitetec.studentworkspace.courses.model.ScheduledEvent
import com.mitetec.teacherworkspace.databinding.LlStaffBannerLayoutBinding

/**
 * The student's live-lecture banners, one page per active event (the student twin of
 * staffhome.adapter.LLBannerViewPagerAdapter, on the same banner layout). The action button hands
 * the event to onItemClick.
 */
class LLBannerViewPagerAdapter(
    val eventList: List<ScheduledEvent>,
    val onItemClick: (ScheduledEvent) -> Unit
) : RecyclerView.Adapter<LLBannerViewPagerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LlStaffBannerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(eventList[position])
    }

    override fun getItemCount(): Int = eventList.size

    inner class ViewHolder(var binding: LlStaffBannerLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(event: ScheduledEvent) {
            val context = binding.root.context
            // The timing text is shown as the event supplies it, for both kinds.
            binding.lectureTimingTxt.text = event.llEventTiming
            // Both branches set the text, icon and background, so a recycled holder never keeps
            // the other kind's styling.
            if (event.isNextAcademyEvent) {
                binding.classSubjectTxt.text = event.title1
                binding.llBannerIcon.setImageResource(R.drawable.cu_ic_sft_next_academy)
                binding.root.background =
                    AppCompatResources.getDrawable(context, R.drawable.live_lecture_staff_banner_bg_blue)
            } else {
                // e.g. title1 "Maths" with referenceId 42 gives "Maths - LL42".
                binding.classSubjectTxt.text = "${event.title1} - LL${event.referenceId}"
                binding.llBannerIcon.setImageResource(R.drawable.ic_live_lecture_banner)
                binding.root.background =
                    AppCompatResources.getDrawable(context, R.drawable.live_lecture_staff_banner_bg_green)
            }
            // The shared staff layout's button is relabelled Join now for every event.
            binding.startLectureButton.text = context.getString(R.string.join_now)
            // A new listener on each bind replaces the old one, so a recycled holder passes on its
            // current event.
            binding.startLectureButton.setOnClickListener { onItemClick(event) }
        }
    }
}
