/*
 * Shows a paged feed of school posts and lets the user like, comment on, inspect or delete them.
 * Pages come from a FeedDataSource that a DataSource.Factory hands to LivePagedListBuilder. The
 * data source's callbacks switch the loading icon, the error layout and the adapter's footer state
 * on the main thread. Refreshing invalidates the current source and stores a new one, which the
 * factory returns on the next load. For staff, the access level is worked out from the stored role
 * ids and kept in the activity-scoped view model, where it decides whether the add-post button
 * opens the post screen.
 */
package com.next.nlp.admin.schoolfeed.fragments

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.next.common.activitycapturer.CaptureInfo
import com.next.common.analytics.AppAnalytics
import com.next.common.constants.AppContstants
import com.next.common.enums.AppProductType
import com.next.common.interfaces.ServerCallListener
import com.next.common.logger.CustomLogger
import com.next.common.utils.DialogUtil
import com.next.common.utils.SharedPrefUtil
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.admin.schoolfeed.actvities.MediaSliderActivity
import com.next.nlp.admin.schoolfeed.adapters.FeedAdapter
import com.next.nlp.admin.schoolfeed.adapters.SelectedClassListAdapter
import com.next.nlp.admin.schoolfeed.datasource.FeedDataSource
import com.next.nlp.admin.schoolfeed.enums.FeedErrorType
import com.next.nlp.admin.schoolfeed.interfaces.LikeCommentClickListener
import com.next.nlp.admin.schoolfeed.interfaces.serverEventListener
import com.next.nlp.admin.schoolfeed.listeners.ImageLongPressListener
import com.next.nlp.admin.schoolfeed.models.Feed
import com.next.nlp.admin.schoolfeed.models.MediaItem
import com.next.nlp.admin.schoolfeed.models.NetworkState
import com.next.nlp.admin.schoolfeed.models.AddLikeResponse
import com.next.nlp.admin.schoolfeed.viewmodels.SchoolFeedViewModel
import com.next.common.interfaces.RecyclerViewClickListener
import com.next.nlp.databinding.FragmentFeedListBinding
import com.next.nlp.databinding.LayoutFeedOptionsBinding
import com.next.nlp.databinding.LayoutVisibilityDetailsBinding
import com.next.nlp.enums.Role
import com.next.nlp.nextcommunication.model.AccessControlResponse
import com.mitetec.resoruceplayer.ResourcePlayerHelper
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Serves as the item-click, like/comment and long-press listener for its own adapter, which is why
 * `this` is passed three times to FeedAdapter.
 */
class FeedListFragment : Fragment(), RecyclerViewClickListener,
    LikeCommentClickListener, ImageLongPressListener {

    /**
     * The paging source in use. The factory returns this field, and refreshData replaces it. It is
     * null only until onViewCreated assigns it.
     */
    private var mFeedDataSource: FeedDataSource? = null
    var isDataRefreshing = false
    lateinit var viewBinding: FragmentFeedListBinding
    /**
     * Scoped to the activity, so mAccesslevel and the post-form data outlive this fragment's view.
     * That is why onViewCreated fetches the access level only when it is still null.
     */
    private val viewModel: SchoolFeedViewModel by activityViewModels()

    /**
     * Built on first use. The first argument is true when the stored role equals PARENT, ignoring
     * case, so the role is read once per fragment instance. The media lambda forwards taps to
     * openMediaSlider.
     */
    private val mFeedAdapter: FeedAdapter by lazy {
        FeedAdapter(
            SharedPrefUtil.getString(AppContstants.USER_ROLE).equals(
                Role.PARENT.name,
                ignoreCase = true
            ),
            { position, items, view, fileType ->
                openMediaSlider(position, items, view, fileType)

            }, { }, this, this, this
        )
    }

    /**
     * Assigned only when the visibility dialog of a post is opened.
     */
    lateinit var mSelectedClassListAdapter: SelectedClassListAdapter

    /**
     * Holds the ids of the user's roles. Ids are appended, so a second fill only duplicates
     * entries, which the contains check in getAccessLevel ignores.
     */
    private val roleIdList = ArrayList<String>()
    /**
     * Holds the last access-control response. The initial-load error callback checks its size to
     * decide whether a staff user's loading icon is hidden.
     */
    var mAccessControlResponseList = ArrayList<AccessControlResponse>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container.
        viewBinding = FragmentFeedListBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For staff, fetch the access level if it is not known yet.
        if (viewModel.mAccesslevel.value == null && SharedPrefUtil.getString(AppContstants.USER_ROLE)
                .equals(
                    Role.STAFF.name,
                    ignoreCase = true
                )
        ) {
            // Fills roleIdList first, because getAccessLevel matches the response entries against
            // these ids.
            getRoleIdList()
            getAccessLevel()
        }
        updateUIBaseOnUser()
        // Must be assigned before fetchFeedsInPages, since the factory dereferences this field
        // with !!.
        mFeedDataSource = createDataSource()
        viewBinding.mLoadingIcon.visibility = View.VISIBLE
        // The NG product type gets its own loader drawable. Every other type gets the GIF.
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(this)
            .load(
                if (AppProductType.getProductType() === AppProductType.NG) R.drawable.ic_ng_loader else R.drawable.gif_icon
            )
        requestBuilder.into(viewBinding.mLoadingIcon)
        viewBinding.mFeedList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.mFeedList.adapter = mFeedAdapter/* to implement the pagination we need to fetch a new list after the user scroll
         * to the bottom of the screen. */
        fetchFeedsInPages()
        // Staff may open the post screen only once the access level is known and is not NONE. A
        // null level means the lookup has not succeeded, so the user is asked to refresh. Other
        // roles navigate straight away, and the post-form data is cleared before every navigation.
        viewBinding.mAddPostButton.setOnClickListener { clickedView ->
            if (SharedPrefUtil.getString(AppContstants.USER_ROLE)
                    .equals(Role.STAFF.name, ignoreCase = true)
            ) {
                if (viewModel.mAccesslevel.value != null) {
                    if (viewModel.mAccesslevel.value!! == AccessControlResponse.AccessLevelEnum.NONE) {
                        ToastUtils.showSnackBar(
                            view,
                            activity?.resources?.getString(R.string.app_you_have_no_access_to_any_class_section) ?: ""
                        )
                    } else {
                        viewModel.clearFeedPostFragmentData()
                        Navigation.findNavController(clickedView)
                            .navigate(R.id.action_teacherFeedFragment_to_feedPostFragment)
                    }
                } else {
                    ToastUtils.showSnackBar(
                        view,
                        activity?.resources?.getString(R.string.app_please_refresh_and_try_again) ?: ""
                    )
                }
            } else {
                viewModel.clearFeedPostFragmentData()
                Navigation.findNavController(clickedView)
                    .navigate(R.id.action_teacherFeedFragment_to_feedPostFragment)
            }
        }

        // The adapter footer is set back to LOADED before reloading, and the swipe spinner is
        // stopped at once. The fetch and error callbacks clear it too.
        viewBinding.mPullToRefresh.setOnRefreshListener {
            mFeedAdapter.setNetworkState(NetworkState.LOADED)
            refreshData()
            viewBinding.mPullToRefresh.isRefreshing = false
        }

        AppAnalytics.getInstance().logScreenEvent("Feeds", null)
    }

    /**
     * The add button is shown only when the stored flag is true and the role is not PARENT. For
     * example, ADMIN with the flag on sees it, while PARENT never does, whatever the flag says.
     */
    fun updateUIBaseOnUser() {
        val isPostFeedPermissionEnable =
            SharedPrefUtil.getBoolean("post_feed_permission_enabled")
        /* check wheather permission is enable or not and role is PARENT   */if (isPostFeedPermissionEnable && !SharedPrefUtil.getString(
                AppContstants.USER_ROLE
            ).equals(
                Role.PARENT.name,
                ignoreCase = true
            )
        ) {
            viewBinding.mAddPostButton.show()
        } else {
            viewBinding.mAddPostButton.hide()
        }
    }

    private fun getRoleIdList() {
        // Each stored entry is a JSON Role object. Only its id is kept.
        val userRoleList = SharedPrefUtil.getList("userRoleList")
        for (userRole in userRoleList) {
            val userRoleObj = Gson().fromJson(userRole, com.next.common.model.bo.Role::class.java)
            roleIdList.add(userRoleObj.id)
        }
    }

    /**
     * Touches are blocked until a callback arrives, and each callback path unblocks them. The
     * level kept is the highest one among the entries whose roleId belongs to the user, ranked
     * FULL over LIMITED over NONE. For example, with user roles r1 and r2 and entries r1=LIMITED
     * and r3=FULL, the result is LIMITED, because r3 is not the user's.
     */
    private fun getAccessLevel() { /* To disable interaction with screen while API call runs. */
        if (roleIdList.isEmpty()) {
            getRoleIdList()
        }
        disbaleInteractionWithScreen()
        (viewModel.getAccessLevel(object : ServerCallListener {
            override fun onSuccess(data: Any?) {
                enableInteractionWithScreen()
                mAccessControlResponseList = data as ArrayList<AccessControlResponse>
                val accessLevelEnumList =
                    ArrayList<AccessControlResponse.AccessLevelEnum>()
                if (mAccessControlResponseList != null && mAccessControlResponseList.size > 0) {
                    for (accessControlResponse in mAccessControlResponseList) {
                        if (roleIdList.contains(accessControlResponse.roleId)) {
                            accessLevelEnumList.add(accessControlResponse.accessLevel)
                        }
                    }
                    if (accessLevelEnumList.contains(AccessControlResponse.AccessLevelEnum.FULL)) {
                        // postValue lets this callback update the LiveData without being on the
                        // main thread.
                        viewModel.mAccesslevel.postValue(AccessControlResponse.AccessLevelEnum.FULL)
                    } else if (accessLevelEnumList.contains(
                            AccessControlResponse.AccessLevelEnum.LIMITED
                        )
                    ) {
                        viewModel.mAccesslevel.postValue(AccessControlResponse.AccessLevelEnum.LIMITED)
                    } else {
                        viewModel.mAccesslevel.postValue(AccessControlResponse.AccessLevelEnum.NONE)
                    }
                } else {
                    // An empty or null response counts as no access, so staff get the no-access
                    // message from the add button.
                    viewModel.mAccesslevel.postValue(AccessControlResponse.AccessLevelEnum.NONE)
                }
            }

            // mAccesslevel is left unchanged here, so if it was never set, the add button keeps
            // asking the user to refresh.
            override fun onFailure(errorMsg: String?) {
                enableInteractionWithScreen()
                ToastUtils.showSnackBar(
                    view,
                    errorMsg ?: activity?.resources?.getString(R.string.erp_something_went_wrong)
                )
            }

            override fun onNoConnection() {
                ToastUtils.showSnackBar(
                    view,
                    activity?.resources?.getString(R.string.app_no_internet_connection) ?: ""
                )
                enableInteractionWithScreen()
            }
        }))
    }

    /**
     * Fetching the feeds using the [PagedList]. It will fetch data
     * in pages. As user scrolls the list of the feed the
     * next set of feeds will be added at the bottom of the list.
     */
    private fun fetchFeedsInPages() {
        // Pages are PAGE_SIZE long and placeholders are off, so the list only grows as pages
        // arrive. The observer is tied to the view lifecycle, so it stops when the view is
        // destroyed.
        initializedPagedListBuilder(
            PagedList.Config.Builder().setPageSize(FeedDataSource.PAGE_SIZE).setEnablePlaceholders(
                false
            )
                .build()
        ).build().observe(
            viewLifecycleOwner
        ) { feeds ->
            mFeedAdapter.submitList(feeds)
            // A new PagedList is emitted on the first load and after each invalidation, not for
            // appended pages. So each refresh returns a non-empty feed to the top.
            if (!feeds.isEmpty()) {
                viewBinding.mFeedList.scrollToPosition(0)
            }
        }
    }

    /**
     * create() returns the stored source instead of building one. LivePagedListBuilder calls it
     * for the first load and again after each invalidation, which is why refreshData assigns the
     * new source right after invalidating the old one.
     */
    private fun initializedPagedListBuilder(config: PagedList.Config): LivePagedListBuilder<Int, Feed> {
        val feedDataSourceFactory: DataSource.Factory<Int, Feed> =
            object : DataSource.Factory<Int, Feed>() {
                override fun create(): DataSource<Int, Feed> {
                    return mFeedDataSource!!
                }
            }
        return LivePagedListBuilder(feedDataSourceFactory, config)
    }

    /**
     * Creating the [FeedDataSource] for handling the server calls to fetch the feeds.
     */
    private fun createDataSource(): FeedDataSource {
        // Six callbacks are passed in order: an unlabelled one that shows the loader, initial
        // error, fetch done, loading, pagination error and pagination success. Each posts its work
        // to the main thread through lifecycleScope, so view changes happen there whatever thread
        // the source calls from.
        return FeedDataSource({
            lifecycleScope.launch(Dispatchers.Main) {
                viewBinding.mLoadingIcon.visibility = View.VISIBLE
            }
        }, /*call on error*/{ errorType ->
                lifecycleScope.launch(
                    Dispatchers.Main
                ) {
                    // This role-dependent hiding matters only when the guard below fails. When the
                    // guard passes, the error layout is shown and the icon is hidden anyway.
                    if (SharedPrefUtil.getString(AppContstants.USER_ROLE)
                            .equals(Role.STAFF.name, ignoreCase = true)
                    ) {
                        if (mAccessControlResponseList.size > 0) {
                            viewBinding.mLoadingIcon.visibility = View.GONE
                        }
                    } else {
                        if (mFeedAdapter.itemCount > 0) {
                            viewBinding.mLoadingIcon.visibility = View.GONE
                        }
                    }
                    if (viewBinding.mPullToRefresh != null) {
                        viewBinding.mPullToRefresh.isRefreshing = false
                    }
                    isDataRefreshing = false
                    // Skips the error screen once the view is gone or the activity is finishing.
                    if (view != null && (activity == null || !requireActivity().isFinishing)) {
                        showErrorLayout(errorType)
                        viewBinding.mLoadingIcon.visibility = View.GONE
                    }
                }
        },/*on fetch data*/ {
                lifecycleScope.launch(Dispatchers.Main) {
                    viewBinding.mLoadingIcon.visibility = View.GONE
                    if (viewBinding.mPullToRefresh != null) {
                        viewBinding.mPullToRefresh.isRefreshing = false
                    }
                    isDataRefreshing = false
                }
        }, /*call on loading*/{
                // Switches the adapter footer to its loading state while a further page is
                // fetched.
                lifecycleScope.launch(
                    Dispatchers.Main
                ) { mFeedAdapter.setNetworkState(NetworkState.LOADING) }
        }, /*call on pagination error*/{ errorType ->
                lifecycleScope.launch(
                    Dispatchers.Main
                ) {
                    // A failed further page leaves the loaded posts visible, reports the error in
                    // a snackbar and resets the footer to LOADED.
                    if (view != null && (activity == null || !requireActivity().isFinishing)) {
                        showSnackbarError(errorType)
                        mFeedAdapter.setNetworkState(NetworkState.LOADED)
                    }
                }
        },/*call on pagination success*/{
                lifecycleScope.launch(
                    Dispatchers.Main
                ) { mFeedAdapter.setNetworkState(NetworkState.LOADED) }
        }
        )
    }

    /**
     * A PDF opens its own URL in the resource player. Any other type starts the slider with the
     * URLs of every item, at the tapped index, animating from the tapped view under the name
     * "imageMain". For example, tapping the second of three images passes position 1 and all three
     * URLs.
     */
    fun openMediaSlider(position: Int, items: ArrayList<MediaItem>, view: View, fileType: CaptureInfo.CaptureFileType) {
        if (fileType == CaptureInfo.CaptureFileType.DOCUMENT_PDF) {
            ResourcePlayerHelper.getInstance()
                .loadRSPlayerToPlayByUrl(
                    activity, items[position].fileUrl, "Pdf", items[position].fileName, true
                )
        } else {
            val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(), view, "imageMain"
                )
            val imageItems = ArrayList<String?>()
            for (mediaItem in items) {
                imageItems.add(mediaItem.fileUrl)
            }
            val intent = Intent(activity, MediaSliderActivity::class.java)
            intent.putExtra(MediaSliderActivity.KEY_IMAGES, imageItems)
            intent.putExtra(MediaSliderActivity.KEY_POSITION, position)
            requireActivity().startActivity(intent, options.toBundle())
        }
    }

    /**
     * Displaying the error screen for the no network and server error.
     */
    fun showErrorLayout(errorType: FeedErrorType) {
        // ServerError leaves the first line empty and offers a retry that calls refreshData.
        // NoPosts shows the add-post prompt for STAFF or ADMIN and the school-has-not-posted text
        // for PARENT. Every other case, including NoPosts for any other role, shows the
        // no-connection text. The list is then hidden until hideErrorLayout runs.
        if (errorType == FeedErrorType.ServerError) {
            viewBinding.mErrorLayout.errorText1.text = ""
            viewBinding.mErrorLayout.errorText2.text =
                resources.getString(R.string.err_something_wrong)
            viewBinding.mErrorLayout.retryText.visibility = View.VISIBLE
            viewBinding.mErrorLayout.retryText.setOnClickListener { v -> refreshData() }
        } else if (errorType === FeedErrorType.NoPosts && (SharedPrefUtil.getString(
                AppContstants.USER_ROLE
            )
                .equals(Role.STAFF.name, ignoreCase = true) || SharedPrefUtil.getString(
                AppContstants.USER_ROLE
            ).equals(Role.ADMIN.name, ignoreCase = true))
        ) {
            viewBinding.mErrorLayout.errorText1.text = resources.getString(R.string.no_posts_error)
            viewBinding.mErrorLayout.errorText2.text = resources.getString(R.string.add_post_error)
            viewBinding.mErrorLayout.retryText.visibility = View.GONE
        } else if (errorType === FeedErrorType.NoPosts && SharedPrefUtil.getString(
                AppContstants.USER_ROLE
            ).equals(Role.PARENT.name, ignoreCase = true)
        ) {
            viewBinding.mErrorLayout.errorText1.text =
                resources.getString(R.string.school_not_posted_1)
            viewBinding.mErrorLayout.errorText2.text =
                resources.getString(R.string.school_not_posted_2)
            viewBinding.mErrorLayout.retryText.visibility = View.GONE
        } else {
            viewBinding.mErrorLayout.errorText1.text =
                getString(R.string.app_no_internet_connection)
            viewBinding.mErrorLayout.errorText2.text =
                resources.getString(R.string.no_Connection)
            viewBinding.mErrorLayout.retryText.visibility = View.GONE
        }
        viewBinding.mErrorLayout.root.visibility = View.VISIBLE
        viewBinding.mFeedList.visibility = View.GONE
    }

    /**
     * Displaying the snack bar error to notify the user if the pagination feed
     * server call fails due to no network or server issue
     */
    fun showSnackbarError(errorType: FeedErrorType) {
        // ServerError gets a RETRY action that reloads the feed. NoConnection gets an OK action
        // that does nothing but dismiss. Any other type produces an empty message and action.
        // Nothing is shown once the fragment has no context.
        var errorMsg = ""
        var action = ""
        when (errorType) {
            FeedErrorType.ServerError -> {
                errorMsg = resources.getString(R.string.err_something_wrong)
                action = "RETRY"
            }

            FeedErrorType.NoConnection -> {
                errorMsg = resources.getString(R.string.no_Connection)
                action = "OK"
            }

            else -> {
                action = ""
                errorMsg = ""
            }
        }
        val context = context
        if (context != null) {
            Snackbar.make(viewBinding.mErrorLayout.root, errorMsg, Snackbar.LENGTH_LONG)
                .setAction(action) { if (action.equals("RETRY", ignoreCase = true)) refreshData() }
                .setActionTextColor(
                    ContextCompat.getColor(
                        context, R.color.green
                    )
                ).show()
        }
    }

    /**
     * Handling the refresh data when pull down to refresh is triggered.
     */
    fun refreshData() {
        // The old source is invalidated and a new one stored, so the paged LiveData rebuilds
        // through the factory with fresh data. The icon is hidden here; the data source's
        // unlabelled callback can show it again when it starts loading.
        hideErrorLayout()
        mFeedDataSource?.invalidate()
        mFeedDataSource = createDataSource()
        viewBinding.mLoadingIcon.visibility = View.GONE
        // In case of staff, refresh the access level, which decides whether a post can be added.
        if (SharedPrefUtil.getString(AppContstants.USER_ROLE)
                .equals(Role.STAFF.name, ignoreCase = true)
        ) {
            getAccessLevel()
        }
    }

    private fun hideErrorLayout() {
        viewBinding.mErrorLayout.root.visibility = View.GONE
        viewBinding.mFeedList.visibility = View.VISIBLE
    }

    /**
     * Only list data opens the student sheet. Any other value is ignored.
     */
    override fun onItemClick(data: Any?) { //showing list of students, for which post is created
        if (data is List<*>) {
            @Suppress("UNCHECKED_CAST")
            val bottomSheetFragment = SelectedStudentListBottomSheetDialogFragment(data as List<Nothing>)
            bottomSheetFragment.show(childFragmentManager, "bottomSheet")
        }
    }

    override fun onLikeClicked(position: Int, feed: Feed) {
        // addLike takes no post argument, so the id goes to the view model first.
        viewModel.selectedPostId.value = feed.postId
        viewModel.addLike(object : ServerCallListener {
            override fun onSuccess(data: Any?) {
                // Only the first response entry is used. The row is updated in place and redrawn
                // instead of reloading the feed. The liked flag is true when the action equals
                // "Liked", ignoring case.
                val postLikeResponse = data as ArrayList<AddLikeResponse>
                if (postLikeResponse.isNotEmpty()) {
                    val shownFeed = mFeedAdapter.getDataItem(position)
                    shownFeed?.noOflikes = postLikeResponse[0].noOfLikes!!
                    shownFeed?.liked = postLikeResponse[0].action.equals("Liked", ignoreCase = true)
                    mFeedAdapter.notifyItemChanged(position)
                }
            }

            override fun onFailure(errorMsg: String?) {
                ToastUtils.showSnackBar(
                    view,
                    activity?.resources?.getString(R.string.app_something_went_wrong_try_again_later) ?: ""
                )
            }

            override fun onNoConnection() {
                ToastUtils.showSnackBar(
                    view,
                    activity?.resources?.getString(R.string.app_no_internet_connection) ?: ""
                )
            }
        })
    }

    override fun onCommentCountClicked(position: Int, feed: Feed) { //Show comment list
        // The comment sheet opens only for posts with an id. The row is redrawn either way.
        val commentListBottomSheet: CommentListBottomSheet? = feed.postId?.let {
            CommentListBottomSheet(
                position, feed, this
            )
        }
        commentListBottomSheet?.show(childFragmentManager, "Comment list bottomSheet")
        mFeedAdapter.notifyItemChanged(position)
    }

    override fun onCommentClicked(position: Int, feed: Feed, postButton: TextView) {
        // The post id and comment text go through the view model, because addComment receives only
        // the listener.
        viewModel.selectedPostId.value = feed.postId
        viewModel.commentContent.value = feed.comment?.content
        viewModel.addComment(object : ServerCallListener {
            override fun onSuccess(data: Any?) {
                val shownFeed = mFeedAdapter.getDataItem(position)
                // The count goes up by one, for example 4 to 5. A null count becomes 0. The post
                // button is re-enabled on success, failure and no connection alike.
                shownFeed?.noOfComments = shownFeed?.noOfComments?.plus(1) ?: 0
                shownFeed?.comment = feed.comment
                mFeedAdapter.notifyItemChanged(position)
                mFeedAdapter.enablePostButton(postButton)
            }

            override fun onFailure(errorMsg: String?) {
                ToastUtils.showSnackBar(
                    view,
                    activity?.resources?.getString(R.string.app_something_went_wrong_try_again_later) ?: ""
                )
                mFeedAdapter.enablePostButton(postButton)
            }

            override fun onNoConnection() {
                ToastUtils.showSnackBar(
                    view,
                    activity?.resources?.getString(R.string.app_no_internet_connection) ?: ""
                )
                mFeedAdapter.enablePostButton(postButton)
            }
        })
    }

    /**
     * Redraws the row after a comment is added elsewhere, such as from the comment sheet built
     * with this fragment.
     */
    override fun onCommentAdded(position: Int) {
        mFeedAdapter.notifyItemChanged(position)
    }

    /**
     * The option rows are shown only when their flag is set. Visibility opens a second dialog
     * listing the post's class-section pairs. Delete asks for confirmation, shows the loader while
     * deletePost runs, and on success reports the result and reloads the feed through refreshData.
     */
    override fun onOptionsClicked(
        position: Int,
        feed: Feed,
        shouldShowVisibilityOption: Boolean,
        shouldShowDeleteOption: Boolean
    ) {
        val dialog = AlertDialog.Builder(context).create()
        val layoutBinding: LayoutFeedOptionsBinding =
            LayoutFeedOptionsBinding.inflate(layoutInflater)
        if (shouldShowVisibilityOption) {
            layoutBinding.visibilityLayout.visibility = View.VISIBLE
        } else {
            layoutBinding.visibilityLayout.visibility = View.GONE
        }
        if (shouldShowDeleteOption) {
            layoutBinding.deleteLayout.visibility = View.VISIBLE
        } else {
            layoutBinding.deleteLayout.visibility = View.GONE
        }
        dialog.setView(layoutBinding.root)
        dialog.show()
        layoutBinding.visibilityLayout.setOnClickListener {
            dialog.dismiss()
            val visibilityDialog = AlertDialog.Builder(context).create()
            val layoutBinding: LayoutVisibilityDetailsBinding =
                LayoutVisibilityDetailsBinding.inflate(layoutInflater)
            visibilityDialog.setView(layoutBinding.root)
            val list = getSelectedClassList(feed)
            layoutBinding.sharedClassList.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mSelectedClassListAdapter = SelectedClassListAdapter(list)
            layoutBinding.sharedClassList.adapter = mSelectedClassListAdapter
            layoutBinding.iconVisibilityBack.setOnClickListener { visibilityDialog.dismiss() }
            visibilityDialog.show()
        }
        layoutBinding.deleteLayout.setOnClickListener { view: View ->
            dialog.dismiss()
            DialogUtil.showConfirmationDialog(requireContext(),
                getString(R.string.delete),
                getString(R.string.sws_delete_post_msg),
                {
                    viewBinding.mLoadingIcon.visibility = View.VISIBLE
                    viewModel.deletePost(feed, object : serverEventListener {
                        override fun onSuccess(response: String?) {
                            viewBinding.mLoadingIcon.visibility = View.GONE
                            ToastUtils.showSnackBar(
                                requireActivity().findViewById(android.R.id.content),
                                getString(R.string.app_post_deleted_successfully)
                            )
                            refreshData()
                        }

                        override fun onFailure(errorMsg: String) {
                            viewBinding.mLoadingIcon.visibility = View.GONE
                            CustomLogger.i("Feed post Fragment ", "unable to delete  post - $errorMsg ")
                            ToastUtils.showSnackBar(this@FeedListFragment.view, errorMsg)
                        }
                    })
                },
                null)
        }
    }

    /**
     * Groups the sections by class name. Recipients (5,A), (5,B) and (6,A) give "5-A,B" and "6-A".
     * Recipients missing a class or section are skipped, a null feed or no recipients give an
     * empty list, and HashMap iteration leaves the order of the classes unspecified.
     */
    fun getSelectedClassList(feed: Feed?): ArrayList<String> { //put list of class and list of sections in hashmap
        val sectionsByClass = HashMap<String?, String?>()
        val selectedClassSectionList = ArrayList<String>()
        if (feed != null && feed.recipients != null) {
            val postRecipientList = feed.recipients
            if (postRecipientList != null && postRecipientList.size > 0) {
                for (postRecipient in postRecipientList!!) {
                    val className = postRecipient!!.className
                    val section = postRecipient.sectionName
                    if (className != null && section != null) {
                        if (sectionsByClass[className] == null) {
                            sectionsByClass[className] = section
                        } else {
                            sectionsByClass[className] = sectionsByClass[className] + "," + section
                        }
                    }
                }

                for ((key, value) in sectionsByClass) {
                    selectedClassSectionList.add("$key-$value")
                }
            }
        }
        return selectedClassSectionList
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }


    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore all touches until enableInteractionWithScreen
     * clears it.
     */
    protected fun disbaleInteractionWithScreen() {
        activity?.getWindow()?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    protected fun enableInteractionWithScreen() {
        activity?.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun hideKeyboard() {
        // requireView and requireActivity throw when there is no view, so the keyboard is touched
        // only while the view exists.
        if (view != null) {
            val inputMethodManager =
                requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
        }
    }

    fun showKeyboard() {
        if (view != null) {
            val inputMethodManager =
                requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resetAttachmentType()
    }

    override fun onLongPress(mediaItem: MediaItem) {
    }

    /**
     * Runs on every start, so returning to this screen reloads the feed. On the first display it
     * replaces the source created in onViewCreated right away, and for staff it repeats the
     * access-level lookup.
     */
    override fun onStart() {
        super.onStart()
        refreshData()
    }
}
