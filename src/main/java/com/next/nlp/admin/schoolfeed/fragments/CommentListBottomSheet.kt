/*
 * Shows one post's comments in a bottom sheet and lets the user add one. The post's id goes into a
 * sheet-scoped CommentSheetViewModel, whose commentsList LiveData drives the list. Fetches and the
 * add call take ServerCallListener callbacks, and their UI work is posted to the view. After a
 * comment is added, the sheet updates the Feed object it was given, tells the listener the row
 * position, and loads the list again.
 */
package com.next.nlp.admin.schoolfeed.fragments

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.next.common.interfaces.ServerCallListener
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.admin.schoolfeed.interfaces.LikeCommentClickListener
import com.next.nlp.admin.schoolfeed.models.CommentResponse
import com.next.nlp.admin.schoolfeed.models.Feed
import com.next.nlp.admin.schoolfeed.viewmodels.CommentSheetViewModel

/**
 * The comments of one post, newest as the server orders them, with a box to add one. An added
 * comment raises the post's count, becomes its recent comment, and the row is redrawn.
 */
class CommentListBottomSheet(
    private val position: Int = 0,
    private val feed: Feed = Feed(),
    private val listener: LikeCommentClickListener? = null
) : BottomSheetDialogFragment() {

    /**
     * Scoped to this sheet, so it ends with the sheet and shares nothing with the feed screen.
     */
    private val viewModel: CommentSheetViewModel by viewModels()
    private val adapter = CommentAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the framework (rotation, process restore) through the no-argument
        // constructor: the post and the feed's listener are gone, so the sheet closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.feed_comments_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.feedCommentsList)
        val empty = view.findViewById<TextView>(R.id.feedCommentsEmpty)
        val input = view.findViewById<EditText>(R.id.feedCommentInput)
        val post = view.findViewById<TextView>(R.id.feedCommentPost)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // fetchCommentList and addComment are given no post id, so it is set here first.
        viewModel.selectedPostId.value = feed.postId
        viewModel.commentsList.observe(viewLifecycleOwner) { comments ->
            adapter.items = comments ?: emptyList()
            adapter.notifyDataSetChanged()
            empty.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.fetchCommentList(errorListener(view))

        post.setOnClickListener {
            val text = input.text.toString().trim()
            // The text is trimmed first, so input of only spaces sends nothing.
            if (text.isEmpty()) return@setOnClickListener
            // Disabled until the call answers, so repeated taps don't post the same comment twice.
            post.isEnabled = false
            // The text goes to the view model before addComment, which takes no content argument.
            viewModel.commentContent.value = text
            viewModel.addComment(object : ServerCallListener {
                override fun onSuccess(data: Any?) {
                    // view.post runs these updates on the main thread, whatever thread the
                    // callback arrives on.
                    view.post {
                        post.isEnabled = true
                        input.text.clear()
                        feed.noOfComments = feed.noOfComments + 1
                        // Uses the server's reply when it is a CommentResponse; otherwise a new
                        // one carrying only the typed text becomes the recent comment.
                        feed.comment = (data as? CommentResponse) ?: CommentResponse().apply { content = text }
                        // Tells the feed which row changed so it can redraw it; the list is then
                        // loaded again to include the new comment.
                        listener?.onCommentAdded(position)
                        viewModel.fetchCommentList(errorListener(view))
                    }
                }

                override fun onFailure(error: String?) {
                    // Only the button is restored; the typed text stays in the box for another
                    // try.
                    view.post { post.isEnabled = true }
                    errorListener(view).onFailure(error)
                }

                override fun onNoConnection() {
                    view.post { post.isEnabled = true }
                    errorListener(view).onNoConnection()
                }
            })
        }
    }

    /**
     * Does nothing on success, since the shown list changes only through the commentsList
     * observer. A null error message falls back to a generic one.
     */
    private fun errorListener(view: View) = object : ServerCallListener {
        override fun onSuccess(data: Any?) {}

        override fun onFailure(error: String?) {
            view.post { ToastUtils.showSnackBar(view, error ?: getString(R.string.err_something_wrong)) }
        }

        override fun onNoConnection() {
            view.post { ToastUtils.showSnackBar(view, getString(R.string.app_no_internet_connection)) }
        }
    }

    class CommentAdapter : RecyclerView.Adapter<CommentAdapter.Holder>() {
        var items: List<CommentResponse> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.feed_comment_row, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val comment = items[position]
            holder.itemView.findViewById<TextView>(R.id.feedCommentUser).text = comment.userName ?: ""
            holder.itemView.findViewById<TextView>(R.id.feedCommentText).text = comment.content ?: ""
            // Relative time with minute resolution, so a comment posted five minutes ago reads "5
            // minutes ago"; a missing time leaves it blank.
            holder.itemView.findViewById<TextView>(R.id.feedCommentTime).text = comment.commentedOn?.let {
                DateUtils.getRelativeTimeSpanString(it.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
            } ?: ""
        }

        class Holder(view: View) : RecyclerView.ViewHolder(view)
    }
}
