/*
 * Shows a paged feed in a RecyclerView and routes each row action to a screen, a dialog or a
 * view-model call. The view model is shared with the activity, so the permission flags, role
 * (pType), subject id and the queue of posts to track outlive this fragment's view. On view
 * creation the adapter is built with the current flags. A coroutine then fetches the
 * discussion-board settings and copies the resulting flags into both the view model and the
 * adapter. Only after that does it start collecting pages into the adapter, whether or not the
 * fetch succeeded. Edits, deletes and comments that succeed call adapter.refresh, so the list
 * reloads from its pager.
 */
package com.mitetec.studentworkspace.pplmsfeeds.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.next.common.base.BaseFragment
import com.next.common.utils.ToastUtils
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.pplmsactivity.view.PPLMSActivity
import com.mitetec.studentworkspace.pplmsfeeds.adapter.LMSFeedAdapter
import com.mitetec.studentworkspace.pplmsfeeds.enum_.CategoryTypeEnum
import com.mitetec.studentworkspace.pplmsfeeds.model.FeedPost
import com.mitetec.studentworkspace.pplmsfeeds.viewmodel.LMSFeedViewModel
import com.mitetec.studentworkspace.pplmsactivity.repository.PPLMSRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The staff home "feeds" tab: posts, activities and announcements of the teacher's sections,
 * page by page. A row opens its detail; its comment count opens the comments; the view count opens who
 * viewed the post; the options edit or delete it, or copy it to other sections.
 */
class LMSFeedListFragment : BaseFragment() {

    /**
     * activityViewModels scopes this to the host activity, so other fragments of that activity get
     * the same instance and its fields survive this fragment's view being recreated.
     */
    private val viewModel: LMSFeedViewModel by activityViewModels()
    /**
     * Set only in onViewCreated. refresh is public and may run before that, so it checks
     * isInitialized first.
     */
    private lateinit var adapter: LMSFeedAdapter
    /** The editors answer RESULT_OK once they saved; the feed then loads the saved post. */
    private val editor = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any other result code, such as a cancel, leaves the list as it is.
        if (it.resultCode == Activity.RESULT_OK) refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_lms_feed_post, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three flags passed here are the view model's values at this moment. The settings
        // fetch below sets them on the adapter again once it succeeds.
        adapter = LMSFeedAdapter(
            viewModel,
            onItemClicked = { feedPost, _ -> openDetail(feedPost) },
            onOptionClicked = { anchor, feedPost -> showOptions(anchor, feedPost) },
            onCommentClicked = { text, feedPost, _ -> addComment(text, feedPost) },
            onViewMoreCommentClicked = { feedPost, _ ->
                feedPost?.postId?.let {
                    // A null post or a null post id opens nothing.
                    CommentsBottomSheetDialog(it).show(childFragmentManager, CommentsBottomSheetDialog::class.java.simpleName)
                }
            },
            onViewCountClicked = { postId ->
                ViewCountBottomSheetDialog(postId).show(childFragmentManager, ViewCountBottomSheetDialog::class.java.simpleName)
            },
            isCommentActionAllowed = viewModel.isCommentActionAllowed,
            isActivityActionAllowed = viewModel.isActivityActionAllowed,
            isPostActionAllowed = viewModel.isPostActionAllowed
        )
        val list = view.findViewById<RecyclerView>(R.id.rv_lms_feeds)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // The rows shown (laid out, or scrolled to) queue their posts for view tracking; the queue is sent here.
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // RecyclerView also calls onScrolled with dx and dy of 0 when the visible range
            // changes after a layout, so rows queued during the first layout are sent without the
            // user scrolling.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = sendViews()
        })
        val message = view.findViewById<TextView>(R.id.tv_lms_feed_message)
        adapter.addLoadStateListener { states ->
            val refresh = states.refresh
            // A failed refresh shows the message, and so does a finished refresh with zero rows.
            // While the refresh is still loading, the message is hidden.
            message.isVisible = refresh is LoadState.Error || (refresh is LoadState.NotLoading && adapter.itemCount == 0)
            // On error the text is the exception's message, which may be null and leaves the view
            // blank.
            message.text = if (refresh is LoadState.Error) refresh.error.message else getString(R.string.sws_no_feeds)
        }
        // Tied to the view lifecycle, so both the settings fetch and page collection stop when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The branch's discussion-board settings name the roles that may act on posts,
            // activities and comments.
            runCatching { withContext(Dispatchers.IO) { PPLMSRepository.fetchActivityCommentAction() } }.onSuccess {
                // A role is allowed only if the list is non-null and contains pType; a null list
                // gives false. For example, a postAllowed list that lacks pType disables post
                // actions.
                viewModel.isPostActionAllowed = it.postAllowed?.contains(viewModel.pType) == true
                viewModel.isActivityActionAllowed = it.actvityAllowed?.contains(viewModel.pType) == true
                viewModel.isCommentActionAllowed = it.commentAllowed?.contains(viewModel.pType) == true
                // The adapter received the old values at construction, so it has to be updated
                // here as well as the view model.
                adapter.isPostActionAllowed = viewModel.isPostActionAllowed
                adapter.isActivityActionAllowed = viewModel.isActivityActionAllowed
                adapter.isCommentActionAllowed = viewModel.isCommentActionAllowed
            }
            // collectLatest cancels a pending submitData when newer PagingData arrives, so only
            // the latest pager feeds the adapter.
            viewModel.initializePagedListBuilder().collectLatest { adapter.submitData(it) }
        }
    }

    /** Loads the feed again (after comments or a post changed). */
    fun refresh() {
        // Before onViewCreated this does nothing.
        if (::adapter.isInitialized) adapter.refresh()
    }

    /** Reports the queued posts as viewed by this user and empties the queue. */
    private fun sendViews() {
        // Only the map's values are sent. The list is copied before the clear, so the launched
        // coroutine works on a fixed list.
        val postIds = viewModel.postsToTrackMap.values.toList()
        // Cleared on the main thread at once, so the next onScrolled does not send the same posts
        // again.
        viewModel.postsToTrackMap.clear()
        // An empty queue sends nothing. The request runs in the view model's scope on IO, so it
        // continues after this view is destroyed.
        if (postIds.isNotEmpty()) viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.updateFeedViews(postIds) }
    }

    /** Activities open by their activity id, other posts by their post id. */
    private fun openDetail(feedPost: FeedPost?) {
        // A null row does nothing.
        feedPost ?: return
        val intent = Intent(requireContext(), PPLMSActivity::class.java)
            .putExtra(PPLMSActivity.ACTIVITY_ACTION, "Detail")
            .putExtra("master_subject_id", viewModel.masterSubjectId)
        // Example: an Activity post with categoryReference 42 opens with ACTIVITY_ID 42. An
        // Activity post with a null reference falls back to FEED_ID, like any other post.
        if (feedPost.categoryType == CategoryTypeEnum.Activity && feedPost.categoryReference != null) {
            intent.putExtra(PPLMSActivity.ACTIVITY_ID, feedPost.categoryReference)
        } else {
            // A null postId is sent as 0.
            intent.putExtra(PPLMSActivity.FEED_ID, feedPost.postId ?: 0L)
        }
        startActivity(intent)
    }

    private fun addComment(text: String, feedPost: FeedPost?) {
        // Without a post id, the typed comment is dropped.
        val postId = feedPost?.postId ?: return
        // Observed with the view lifecycle owner, so the result is ignored once the view is
        // destroyed.
        viewModel.addComment(text, postId).observe(viewLifecycleOwner) { result ->
            result.onSuccess { adapter.refresh() }
            result.onFailure { ToastUtils.showSnackBar(view, it.message) }
        }
    }

    /**
     * Menu ids 1, 2 and 3 are matched in the listener below. Any id other than 1 and 2 opens the
     * copy dialog.
     */
    private fun showOptions(anchor: View, feedPost: FeedPost?) {
        feedPost ?: return
        val isActivity = feedPost.categoryType == CategoryTypeEnum.Activity
        PopupMenu(requireContext(), anchor).apply {
            menu.add(0, 1, 0, getString(R.string.sws_edit))
            menu.add(0, 2, 1, getString(R.string.delete))
            menu.add(0, 3, 2, getString(R.string.sws_copy_to_sections))
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    1 -> edit(feedPost, isActivity)
                    2 -> delete(feedPost, isActivity)
                    else -> CopyToSectionsDialogFragment.newInstance(feedPost)
                        .show(childFragmentManager, CopyToSectionsDialogFragment::class.java.simpleName)
                }
                // Returning true marks every click as handled.
                true
            }
        }.show()
    }

    /**
     * Launched through editor, so a RESULT_OK from either editor reloads the feed.
     */
    private fun edit(feedPost: FeedPost, isActivity: Boolean) {
        val intent = Intent(requireContext(), PPLMSActivity::class.java)
        if (isActivity) {
            // Activities are edited by their id (null becomes 0). Other posts pass the whole
            // FeedPost as an extra.
            intent.putExtra(PPLMSActivity.ACTIVITY_ACTION, "EditActivity")
                .putExtra(PPLMSActivity.ACTIVITY_ID, feedPost.categoryReference ?: 0L)
        } else {
            intent.putExtra(PPLMSActivity.ACTIVITY_ACTION, "EditAnnouncement")
                .putExtra(PPLMSActivity.FEED_POST, feedPost)
        }
        editor.launch(intent)
    }

    private fun delete(feedPost: FeedPost, isActivity: Boolean) {
        // Activities are deleted by categoryReference and other posts by postId; a null id is sent
        // as 0.
        val result = if (isActivity) viewModel.deleteActivity(feedPost.categoryReference ?: 0L)
        else viewModel.deleteFeedPost(feedPost.postId ?: 0L)
        // Success reloads the list. Failure shows the exception's message in a snackbar.
        result.observe(viewLifecycleOwner) { outcome ->
            if (outcome.isSuccess) adapter.refresh()
            else ToastUtils.showSnackBar(view, outcome.exceptionOrNull()?.message)
        }
    }
}
