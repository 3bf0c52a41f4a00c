/*
 * Shows subscriptions as rows with their name and formatted expiry date, and alternates row
 * shading by position. The fragment passes lists in through submitList, and ListAdapter diffs each
 * new list against the current one using NextSubscriptionListDiffUtil. Rows are matched by unit id
 * and rebound only when their data-class fields differ.
 */
package com.next.subscriptions.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.next.R
import com.next.common.utils.DateUtils
import com.next.databinding.ItemNextSubscriptionListBinding
import com.next.subscriptions.model.Subscription
import java.util.Date

class NextSubscriptionListAdapter :
    ListAdapter<Subscription, NextSubscriptionListAdapter.NextSubscriptionListViewHolder>(NextSubscriptionListDiffUtil) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NextSubscriptionListViewHolder {
        val itemNcCourseBinding = ItemNextSubscriptionListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return NextSubscriptionListViewHolder(itemNcCourseBinding)
    }

    override fun onBindViewHolder(holder: NextSubscriptionListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    object NextSubscriptionListDiffUtil : DiffUtil.ItemCallback<Subscription>() {
        override fun areItemsTheSame(
            oldItem: Subscription,
            newItem: Subscription,
        ): Boolean {
            // Identity is the unit id alone, so a subscription that keeps its id but changes its
            // name or date stays the same row and is rebound, not removed and re-inserted.
            return oldItem.subscribableUnitId == newItem.subscribableUnitId
        }

        override fun areContentsTheSame(
            oldItem: Subscription,
            newItem: Subscription,
        ): Boolean {
            // Data-class equality compares id, name and expiredDate, and any difference triggers a
            // rebind.
            return oldItem == newItem
        }
    }

    inner class NextSubscriptionListViewHolder(
        private val itemNcCourseBinding: ItemNextSubscriptionListBinding,
    ) : RecyclerView.ViewHolder(itemNcCourseBinding.root) {
        /**
         * A null item hides the whole row instead of showing blank text.
         */
        fun bind(item: Subscription?) {
            if (item == null) {
                itemNcCourseBinding.lytMain.visibility = View.GONE
            } else {
                itemNcCourseBinding.lytMain.visibility = View.VISIBLE
                itemNcCourseBinding.tvSubscriptionName.text = item.name ?: ""
                // Tooltips exist only from API 26, so older devices show the name without one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    itemNcCourseBinding.tvSubscriptionName.tooltipText=item.name
                // expiredDate is read as epoch milliseconds through Date(Long), and a null result
                // from the formatter shows as an empty string.
                itemNcCourseBinding.tvExpiry.text = DateUtils.getInstance()
                    .getDateString(Date(item.expiredDate), "dd-MMM-yyyy")
                    ?: ""
                // Alternate row backgrounds
                if (absoluteAdapterPosition % 2 == 0) {
                    // The position is read at bind time, so rows 0, 2 and 4 get the subscription
                    // colour and rows 1 and 3 get white.
                    itemNcCourseBinding.lytMain.background =
                        ContextCompat.getDrawable(
                            itemNcCourseBinding.lytMain.context,
                            R.color.subscription_bg_color
                        )
                } else {
                    itemNcCourseBinding.lytMain.background =
                        ContextCompat.getDrawable(
                            itemNcCourseBinding.lytMain.context,
                            android.R.color.white
                        )
                }
            }
        }
    }
}
