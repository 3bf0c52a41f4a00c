/*
 * Callbacks for like, comment-count, comment, comment-added and options actions on a post at a
 * position; all but onCommentAdded also pass its Feed.
 */
package com.next.nlp.admin.schoolfeed.interfaces

import android.widget.TextView
import com.next.nlp.admin.schoolfeed.models.Feed

interface LikeCommentClickListener {
    fun onLikeClicked(position: Int, feed: Feed)
    fun onCommentCountClicked(position: Int, feed: Feed)
    fun onCommentClicked(position: Int, feed: Feed, postButton: TextView)
    fun onCommentAdded(position: Int)
    fun onOptionsClicked(position: Int, feed: Feed, shouldShowVisibilityOption: Boolean, shouldShowDeleteOption: Boolean)
}
