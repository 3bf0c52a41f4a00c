package com.mitetec.studentworkspace.pplmsfeeds.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.next.common.base.BaseBottomSheetDialogFragment
import com.next.common.utils.ToastUtils
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.pplmsfeeds.adapter.CommentsAdapter
import com.mitetec.studentworkspace.pplmsfeeds.model.Comment
import com.mitetec.studentworkspace.pplmsfeeds.viewmodel.LMSFeedViewModel

/**
 * A feed post's comments: the list, and when the discussion-board settings allow it, a box to add
 * one; the options of the user's own comments edit it (its text goes back into the box) or delete
 * it. Each change reloads the list and the feed behind it, whose posts show their comment counts.
 */
class CommentsBottomSheetDialog() : BaseBottomSheetDialogFragment() {

    // The post id is kept in the arguments, so a sheet re-created by the framework (rotation,
    // process restore) through the no-argument constructor shows the same post's comments.
    constructor(postId: Long) : this() {
        arguments = Bundle().apply { putLong("postId", postId) }
    }

    private val postId: Long get() = requireArguments().getLong("postId")

    private val viewModel: LMSFeedViewModel by activityViewModels()
    private lateinit var adapter: CommentsAdapter
    private lateinit var input: EditText
    private lateinit var message: TextView
    /** The comment whose new text the box holds, or null when the box adds a comment. */
    private var editing: Comment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_comments_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CommentsAdapter({ anchor, comment -> showOptions(anchor, comment) }, viewModel.isCommentActionAllowed)
        view.findViewById<RecyclerView>(R.id.rv_comments).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CommentsBottomSheetDialog.adapter
        }
        message = view.findViewById(R.id.tv_comments_message)
        input = view.findViewById(R.id.et_comment)
        view.findViewById<View>(R.id.lyt_comment_box).isVisible = viewModel.isCommentActionAllowed
        view.findViewById<View>(R.id.tv_comment_post).setOnClickListener { send() }
        load()
    }

    private fun load() {
        viewModel.fetchComments(postId).observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                adapter.submitList(it)
                message.isVisible = it.isEmpty()
            }
            result.onFailure { ToastUtils.showSnackBar(view, it.message) }
        }
    }

    private fun send() {
        val text = input.text.toString().trim()
        if (text.isEmpty()) return
        val comment = editing
        if (comment == null) viewModel.addComment(text, postId).observe(viewLifecycleOwner) { sent(it) }
        else viewModel.editComment(text, comment.userCommentId).observe(viewLifecycleOwner) { sent(it) }
    }

    private fun sent(outcome: Result<Any?>) {
        outcome.onSuccess {
            input.setText("")
            editing = null
            reload()
        }
        outcome.onFailure { ToastUtils.showSnackBar(view, it.message) }
    }

    private fun showOptions(anchor: View, comment: Comment) {
        PopupMenu(requireContext(), anchor).apply {
            menu.add(0, 1, 0, getString(R.string.sws_edit))
            menu.add(0, 2, 1, getString(R.string.delete))
            setOnMenuItemClickListener { item ->
                if (item.itemId == 1) {
                    editing = comment
                    input.setText(comment.content)
                } else {
                    viewModel.deleteComment(comment.userCommentId ?: 0L).observe(viewLifecycleOwner) { outcome ->
                        if (outcome.isSuccess) reload() else ToastUtils.showSnackBar(view, outcome.exceptionOrNull()?.message)
                    }
                }
                true
            }
        }.show()
    }

    /** The comments changed: this list and the feed's counts are loaded again. */
    private fun reload() {
        load()
        (parentFragment as? LMSFeedListFragment)?.refresh()
    }
}
