/*
 * Lists who has viewed a post, one row per PostViewedBy from the list passed to the constructor,
 * which the adapter gives no way to replace. onCreateViewHolder inflates the row binding, and
 * onBindViewHolder casts the holder to ViewedListHolder and binds the item at that position. Rows
 * with a viewedAt value are drawn fully opaque, with a timestamp, a separator and an optional
 * inactive label. Rows without one are drawn at half opacity with those views hidden.
 */
package com.mitetec.studentworkspace.pplmsfeeds.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.next.common.utils.DateUtils
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.ItemViewedCountBinding
import com.mitetec.studentworkspace.pplmsfeeds.model.PostViewedBy

import java.util.Calendar

class FeedViewsCountDetailsAdapter(
    private val listPostViewedBy: List<PostViewedBy> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val view = ItemViewedCountBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewedListHolder(view)
    }

    /**
     * The row count is the size of the constructor list, so the empty default shows no rows.
     */
    override fun getItemCount(): Int {
        return listPostViewedBy.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only ViewedListHolder instances,
        // whatever the viewType.
        val viewedCountResponse = listPostViewedBy[position]
        (holder as ViewedListHolder).bind(viewedCountResponse)
    }

    // SUB CLASS
    class ViewedListHolder(val binding: ItemViewedCountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Omits the year for timestamps in the current calendar year and uses the "h:mm a, d MMM"
         * pattern. Timestamps from any other year get the pattern with "yyyy" appended.
         */
        private fun getDisplayTime(timeStamp: Long): CharSequence {

            return if (DateUtils.isSameYear(timeStamp, Calendar.getInstance().timeInMillis)) {
                DateUtils.getInstance().getDateString(timeStamp, "h:mm a, d MMM")
            } else {
                DateUtils.getInstance().getDateString(timeStamp, "h:mm a, d MMM yyyy")
            }
        }

        fun bind(viewedResponse: PostViewedBy) {
            if (viewedResponse.viewedAt != null) {
                // Converted once here because getDisplayTime takes a Long timestamp.
                val viewedAt = viewedResponse.viewedAt.toLong()
                // Alphas and visibilities are set explicitly because a recycled holder may still
                // carry the dimmed or hidden state left by the not-viewed branch.
                binding.root.alpha = 1f
                binding.tvUserName.alpha = 1f
                binding.tvAdmissionNo.alpha = 1f
                binding.avatarPostViewed.alpha = 1f
                binding.tvTimeStamp.visibility = View.VISIBLE
                binding.dotSeparator.visibility = View.VISIBLE
                binding.avatarPostViewed.setAvatar(
                    viewedResponse.imageUrl, viewedResponse.viewerName ?: " ", false
                )
                // The displayed name falls back to "NA", while the avatar receives a single space
                // when the name is null.
                binding.tvUserName.text = viewedResponse.viewerName ?: "NA"
                binding.tvAdmissionNo.text = viewedResponse.admissionNo
                binding.tvTimeStamp.text = getDisplayTime(viewedAt)
                // The inactive label shows only for the exact status "Inactive".
                if (viewedResponse.status == "Inactive") {
                    binding.tvStatusInactive.visibility = View.VISIBLE
                    binding.tvStatusInactive.text = binding.root.context.getText(R.string.cu_inactive)
                } else {
                    binding.tvStatusInactive.visibility = View.GONE
                }
            } else {
                // Not yet viewed: dimmed row without a timestamp
                binding.root.alpha = 0.5f
                binding.tvUserName.alpha = 0.5f
                binding.avatarPostViewed.alpha = 0.5f
                binding.avatarPostViewed.setAvatar(
                    viewedResponse.imageUrl, viewedResponse.viewerName ?: " ", false
                )
                binding.tvUserName.text = viewedResponse.viewerName ?: "NA"
                binding.tvAdmissionNo.text = viewedResponse.admissionNo
                binding.tvTimeStamp.visibility = View.GONE
                binding.tvStatusInactive.visibility = View.GONE
                binding.dotSeparator.visibility = View.GONE
            }
        }
    }
}
