package com.next.nlp.admin.schoolfeed.datasource

import androidx.recyclerview.widget.DiffUtil
import com.next.nlp.admin.schoolfeed.models.Feed

/**
 * Posts are the same item when their ids match; a changed count, like or comment redraws the row.
 */
class FeedDiffUtilCallback : DiffUtil.ItemCallback<Feed>() {
    override fun areItemsTheSame(oldItem: Feed, newItem: Feed): Boolean = oldItem.postId == newItem.postId

    override fun areContentsTheSame(oldItem: Feed, newItem: Feed): Boolean = oldItem == newItem
}
