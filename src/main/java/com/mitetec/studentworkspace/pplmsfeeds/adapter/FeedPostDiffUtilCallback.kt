package com.mitetec.studentworkspace.pplmsfeeds.adapter

import androidx.recyclerview.widget.DiffUtil
import com.mitetec.studentworkspace.pplmsfeeds.model.FeedPost

/**
 * Posts are the same item when their post ids match, and unchanged when all their fields match.
 */
class FeedPostDiffUtilCallback : DiffUtil.ItemCallback<FeedPost>() {
    override fun areItemsTheSame(oldItem: FeedPost, newItem: FeedPost): Boolean =
        oldItem.postId == newItem.postId

    override fun areContentsTheSame(oldItem: FeedPost, newItem: FeedPost): Boolean =
        oldItem == newItem
}
