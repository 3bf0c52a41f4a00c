/*
 * Renders a list of comments in a RecyclerView, diffing each submitted list with
 * CommentsAdapterDiffUtil and binding rows through CommentsViewHolder. onBindViewHolder fetches
 * the item at a position and bind fills in the avatar, the text, the author and the formatted
 * creation time. The overflow icon is shown and wired to onItemClicked only when the adapter
 * allows actions and the comment's createdBy matches the id stored under SharedPrefKeys.LUPID.
 */
package com.mitetec.studentworkspace.pplmsfeeds.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.DateUtils
import com.mitetec.studentworkspace.databinding.ItemCommentsBinding
import com.mitetec.studentworkspace.pplmsfeeds.model.Comment

class CommentsAdapter(
    private val onItemClicked: ((view: View, comment: Comment) -> Unit?)?,
    private val isCommentActionAllowed: Boolean = false
) : ListAdapter<Comment, CommentsAdapter.CommentsViewHolder>(CommentsAdapterDiffUtil) {


    /**
     * When a new list is submitted, ListAdapter uses these rules: identity decides whether a row
     * is kept or replaced, and contents decide whether a kept row is rebound.
     */
    object CommentsAdapterDiffUtil : DiffUtil.ItemCallback<Comment>() {

        override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            // Items are matched by their content text. Two comments with the same text count as
            // one item, and a comment whose text changed counts as a removal plus an insertion.
            return oldItem.content == newItem.content
        }

        override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            // Uses Comment's equals, so any differing field causes the matched row to be rebound.
            return oldItem == newItem

        }
    }

    inner class CommentsViewHolder(private val binding: ItemCommentsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(comment: Comment?) {

            // A null item hides the whole row instead of showing empty fields.
            if (comment != null) {
                binding.lytCommentMain.visibility = View.VISIBLE
                binding.feedCommenterImage.setAvatar(
                    comment.imageUrl, comment.userName ?: "", false
                )
                binding.feedComment.text = comment.content ?: ""
                binding.feedCommenterName.text = comment.userName ?: ""
                binding.commentDateTimeTxt.text = DateUtils.getInstance()
                    .getDateString(comment.createdOn, "dd MMM, yyyy, hh:mm a")
                // Actions are only offered on the current user's own comments
                if (isCommentActionAllowed && comment.createdBy ==
                    SharedPreferences.getLong(SharedPrefKeys.LUPID)
                ) {
                    binding.iconMoreOption.visibility = View.VISIBLE
                    // The lambda captures this bind's comment, so a tap reports the tapped view
                    // together with the comment currently shown in the row.
                    binding.iconMoreOption.setOnClickListener {
                        this@CommentsAdapter.onItemClicked?.invoke(
                            it, comment
                        )
                    }
                } else {
                    binding.iconMoreOption.visibility = View.GONE
                }
            } else {
                binding.lytCommentMain.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentsViewHolder {
        val binding = ItemCommentsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CommentsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommentsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
