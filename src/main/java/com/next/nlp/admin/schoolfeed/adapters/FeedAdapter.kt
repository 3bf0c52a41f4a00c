/*
 * Shows a paged feed of posts in a RecyclerView and can add one extra row at the end for the
 * loading or error state. Each view type is a layout resource id, and getItemCount and
 * getItemViewType add that row after the paged items whenever hasExtraRow is true. setNetworkState
 * is what adds, removes or refreshes the row. Binding a post sorts its attachments into a media
 * carousel and link rows, and sets the like state, the latest comment or the current user's
 * avatar, and the options icon. Taps go to the listeners passed in the constructor, and the user
 * role from SharedPrefUtil decides whether staff or parent names and images are used.
 */
package com.next.nlp.admin.schoolfeed.adapters

import android.app.Activity
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.format.DateUtils
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.next.common.AppConstants
import com.next.common.ApplicationCommon
import com.next.common.activitycapturer.CaptureInfo.CaptureFileType
import com.next.common.utils.SharedPrefUtil
import com.next.nlp.R
import com.next.nlp.admin.schoolfeed.URLRemoveUnderLine
import com.next.nlp.admin.schoolfeed.datasource.FeedDiffUtilCallback
import com.next.nlp.admin.schoolfeed.interfaces.LikeCommentClickListener
import com.next.nlp.admin.schoolfeed.listeners.ImageLongPressListener
import com.next.nlp.admin.schoolfeed.models.CommentResponse
import com.next.nlp.admin.schoolfeed.models.Feed
import com.next.nlp.admin.schoolfeed.models.MediaItem
import com.next.nlp.admin.schoolfeed.models.NetworkState
import com.next.common.interfaces.RecyclerViewClickListener
import com.next.nlp.databinding.AdapterFeedItemBinding
import com.next.nlp.enums.Role
import java.util.Calendar

/**
 * Item diffing comes from FeedDiffUtilCallback. isParent is only passed through to
 * FeedViewHolder.bind.
 */
class FeedAdapter(
    val isParent: Boolean,
    val openMediaSlider:
        (position: Int, items: ArrayList<MediaItem>, view: View, type: CaptureFileType) -> Unit,
    val retryCallback: () -> Unit,
    val recyclerViewClickListener: RecyclerViewClickListener,
    val likeCommentClickListener: LikeCommentClickListener,
    val imageLongPressListener: ImageLongPressListener
) : PagedListAdapter<Feed, RecyclerView.ViewHolder>(FeedDiffUtilCallback()) {

    /**
     * Compared case-insensitively with each attachment's attachmentType to pick a PDF media item.
     */
    val typePdf = "Pdf"
    /**
     * Compared case-insensitively with attachmentType to pick an image media item. Attachments
     * matching neither type are treated as links.
     */
    val typeImage = "Image"
    /**
     * A null value or LOADED means there is no trailing state row. Any other value adds one row
     * after the paged items.
     */
    private var networkState: NetworkState? = null

    /**
     * viewType is one of the layout ids returned by getItemViewType, so each layout maps to its
     * own holder class. Any other id throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.adapter_feed_item -> {
                val binding = AdapterFeedItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                FeedViewHolder(binding)
            }
            R.layout.network_state_item -> NetworkStateItemViewHolder.create(parent, retryCallback)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }

    /**
     * The holder was created for the same view type, so each cast matches what onCreateViewHolder
     * built for that layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.adapter_feed_item -> (holder as FeedViewHolder).let {
                handleDataItem(it, position)
            }
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindTo(
                networkState
            )
        }
    }

    /**
     * Only the very last position can be the state row. For example, with 10 feeds and a LOADING
     * state, itemCount is 11 and position 10 gets network_state_item.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.adapter_feed_item
        }
    }

    /**
     * super.getItemCount() counts only the paged feeds, which may include placeholders. The state
     * row adds at most one.
     */
    override fun getItemCount() = super.getItemCount() + if (hasExtraRow()) 1 else 0

    /**
     * hasExtraRow must be read before and after the assignment so the change can be reported as an
     * insert, a remove or a change. The state row always sits at index super.getItemCount(). For
     * example, going from LOADING to LOADED with 10 feeds removes row 10, and going from LOADING
     * to an error state with the same row just refreshes row 10.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    // A trailing row shows the loading/error state while the network state isn't LOADED
    private fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    /**
     * Called once for every bind of a feed row, so a new MediaAdapter and all click listeners are
     * rebuilt each time. Every view touched here must be set in both branches, because the holder
     * may still show the state of another post.
     */
    private fun handleDataItem(holder: FeedViewHolder, position: Int) {
        holder.bind(getItem(position), position, isParent)
        holder.initializeImageArrows()
        val mediaItems: ArrayList<MediaItem> = arrayListOf()
        val urlItems: ArrayList<String> = arrayListOf()
        val element = getDataItem(position)
        // The first argument is true and the click lambda is empty here. The real click handler is
        // assigned just below so it can reference mediaAdapter itself.
        val mediaAdapter =
            MediaAdapter(
                true,
                { },
                onImageLongPressed = { mediaItem ->
                    imageLongPressListener.onLongPress(mediaItem)
                }
            )
        // The lambda's position is the index inside the carousel and shadows the feed position.
        // The slider gets the carousel's full item list, so it can open at the tapped item.
        mediaAdapter.onClick = { position, view, type ->
            openMediaSlider(
                position, mediaAdapter.items,
                view, type
            )
        }
        // Image and PDF attachments become MediaItems in the order they arrive. Any other type
        // only keeps its url as a link. Attachments without a url are skipped. A PDF without a
        // name gets a fallback title string, while an image without a name gets an empty title.
        if (element?.postAttachments != null && element.postAttachments!!.size > 0) {
            element.postAttachments?.forEach {
                when {
                    it.attachmentType.equals(typeImage, true) -> {
                        it.url?.let { url ->
                            mediaItems.add(
                                MediaItem(
                                    url = url,
                                    captureFileType = CaptureFileType.IMAGE,
                                    title = it.name ?: ""
                                )
                            )
                        }
                    }
                    it.attachmentType.equals(typePdf, true) -> {
                        it.url?.let { url ->
                            mediaItems.add(
                                MediaItem(
                                    url = url,
                                    captureFileType = CaptureFileType.DOCUMENT_PDF,
                                    title = it.name ?: holder.itemView.context.getString(R.string.cu_file_name_not_found)
                                )
                            )
                        }
                    }
                    else -> {
                        it.url?.let { url ->
                            urlItems.add(url)
                        }
                    }
                }
            }
        }
        // The arrows start from carousel index 0. With no media, the list and both arrows are
        // hidden so a recycled holder does not show the previous post's images.
        if (mediaItems.size > 0) {
            holder.binding.mImagesList.visibility = VISIBLE
            holder.binding.mImagesList.adapter = mediaAdapter
            mediaAdapter.updateItems(mediaItems)
            holder.updateImageArrows(0)
        } else {
            holder.binding.mImagesList.visibility = GONE
            holder.binding.mLeftArrow.visibility = GONE
            holder.binding.mRightArrow.visibility = GONE
        }
        // The URL rows reuse the TextView children already in mUrlAttachment. Child i shows url i,
        // and each child past the last url is hidden. Any child here must be a TextView or the
        // cast fails.
        if (urlItems.size > 0) {
            holder.binding.mUrlAttachment.visibility = VISIBLE
            for ((index, url) in urlItems.withIndex()) {
                val tv = holder.binding.mUrlAttachment.getChildAt(index) as TextView
                tv.visibility = VISIBLE
                tv.text = url
                stripUnderLine(tv)
            }
            for (index in urlItems.size until holder.binding.mUrlAttachment.childCount) {
                holder.binding.mUrlAttachment.getChildAt(index).visibility = GONE
            }
        } else {
            holder.binding.mUrlAttachment.visibility = GONE
        }
        // Passes the post's recipients, which can be null when the element is null, to the generic
        // click listener.
        holder.binding.mMorePeopleText.setOnClickListener {
            recyclerViewClickListener.onItemClick(element?.recipients)
        }
        // A parent role always gives false. For other roles, the post counts as a class feed when
        // the recipient name from getRecipientName equals the class section string, ignoring case.
        val isClassFeed = if (SharedPrefUtil.getString(AppConstants.USER_ROLE).equals(Role.PARENT.name, true)) {
            false
        } else if (SharedPrefUtil.getString(AppConstants.USER_ROLE).equals(Role.PARENT.name, true)) {
            true
        } else {
            holder.getRecipientName(element, holder.itemView)
                .equals(holder.itemView.resources.getString(R.string.app_class_section_group_), true)
        }
        // The post is the user's own when its staffId equals the logged-in profile id. The options
        // icon is shown when the post is the user's own or is a class feed.
        val ownPost = element?.staffId == ApplicationCommon.getInstance().productLoginResult.profileDetails.id
        if (ownPost || isClassFeed) {
            holder.binding.mOptionsIcon.visibility = VISIBLE
        } else {
            holder.binding.mOptionsIcon.visibility = GONE
        }
        holder.binding.mOptionsIcon.setOnClickListener {
            element?.let { likeCommentClickListener.onOptionsClicked(holder.absoluteAdapterPosition, it, isClassFeed, ownPost) }
        }
        // Clears any draft typed into a recycled holder before this post's comment state is
        // applied.
        holder.binding.mCommentText.text?.clear()
        // When the post carries a comment, the recent-comment row is shown and the input field and
        // post button are hidden. The avatar then belongs to the commenter. Without a comment, the
        // add-comment area is hidden and the avatar is set up for the current user, ready for the
        // input.
        if (element?.comment != null) {
            holder.binding.dividerLine.visibility = VISIBLE
            holder.binding.mAddCommentLayout.visibility = VISIBLE
            holder.binding.mCommentText.visibility = GONE
            holder.binding.mPostButton.visibility = GONE
            holder.binding.recentCommentLayout.visibility = VISIBLE
            holder.binding.mCommentTextValue.text = element.comment?.content
            // Gives relative text with minute resolution, measured from the current clock. For
            // example, a comment made 5 minutes ago reads as 5 minutes ago. A null date leaves the
            // text null.
            holder.binding.mCommentTime.text =
                element.comment?.commentedOn?.let {
                    DateUtils.getRelativeTimeSpanString(
                        it.time, Calendar.getInstance().time.time,
                        DateUtils.MINUTE_IN_MILLIS
                    )
                }
            // With no image URL, a name-based avatar is drawn instead, and the letter A is used
            // when the name is blank too.
            element.comment?.imageUrl.let {
                if (it.isNullOrBlank()) {
                    holder.binding.mStudentImage.visibility = GONE
                    holder.binding.mStudentImageName.visibility = VISIBLE
                    val userName = element.comment?.userName
                    if (!userName.isNullOrBlank()) {
                        holder.setUserNameAsImage(userName, holder.binding.mStudentImageName, position)
                    } else {
                        holder.setUserNameAsImage("A", holder.binding.mStudentImageName, position)
                    }
                } else {
                    holder.setUserImage(holder.binding.mStudentImage, it)
                    holder.binding.mStudentImageName.visibility = GONE
                    holder.binding.mStudentImage.visibility = VISIBLE
                }
            }
        } else {
            holder.binding.dividerLine.visibility = GONE
            holder.binding.mAddCommentLayout.visibility = GONE

            // Staff and admin roles use the post's staff name and image. Every other role uses the
            // parent fields.
            if (SharedPrefUtil.getString(AppConstants.USER_ROLE).equals(Role.STAFF.name, true) ||
                SharedPrefUtil.getString(AppConstants.USER_ROLE).equals(Role.ADMIN.name, true)
            ) {
                element?.staffImageUrl.let {
                    if (it.isNullOrBlank()) {
                        holder.binding.mStudentImage.visibility = GONE
                        holder.binding.mStudentImageName.visibility = VISIBLE
                        val staffName = element?.staffName
                        if (!staffName.isNullOrBlank()) {
                            holder.setUserNameAsImage(staffName, holder.binding.mStudentImageName, position)
                        } else {
                            holder.setUserNameAsImage("A", holder.binding.mStudentImageName, position)
                        }
                    } else {
                        holder.binding.mStudentImage.visibility = VISIBLE
                        holder.binding.mStudentImageName.visibility = GONE
                        holder.setUserImage(holder.binding.mStudentImage, it)
                    }
                }
            } else {
                element?.parentImageUrl.let {
                    if (it.isNullOrBlank()) {
                        holder.binding.mStudentImage.visibility = GONE
                        holder.binding.mStudentImageName.visibility = VISIBLE
                        val parentName = element?.parentName
                        if (!parentName.isNullOrBlank()) {
                            holder.setUserNameAsImage(parentName, holder.binding.mStudentImageName, position)
                        } else {
                            holder.setUserNameAsImage("A", holder.binding.mStudentImageName, position)
                        }
                    } else {
                        holder.setUserImage(holder.binding.mStudentImage, it)
                        holder.binding.mStudentImageName.visibility = GONE
                        holder.binding.mStudentImage.visibility = VISIBLE
                    }
                }
            }
        }
        // liked is forced non-null here. Liked posts show green text and the filled icon, and the
        // other posts show grey text and the outline icon.
        if (element != null) {
            if (element.liked!!) {
                holder.binding.LikeText.setTextColor(ResourcesCompat.getColor(holder.itemView.resources, R.color.green, null))
                holder.binding.LikeText.text = ApplicationCommon.getContext().resources.getString(R.string.app_liked)
                holder.binding.mLikedImage.visibility = VISIBLE
                holder.binding.mLikeImage.visibility = INVISIBLE
            } else {
                holder.binding.LikeText.setTextColor(ResourcesCompat.getColor(holder.itemView.resources, R.color.grey_450, null))
                holder.binding.LikeText.text = ApplicationCommon.getContext().resources.getString(R.string.app_like)
                holder.binding.mLikedImage.visibility = INVISIBLE
                holder.binding.mLikeImage.visibility = VISIBLE
            }
        }

        // A tap only reports a like when the post is not already liked. There is no unlike path.
        holder.binding.mLikeLayout.setOnClickListener {
            if (!element?.liked!!) {
                likeCommentClickListener.onLikeClicked(holder.absoluteAdapterPosition, element)
            }
        }
        // Needs the carousel to already have a LinearLayoutManager, which this cast relies on.
        val imagesLayoutManager: LinearLayoutManager =
            holder.binding.mImagesList.layoutManager as LinearLayoutManager
        // Both arrow listeners write this shared variable, and each reads the first visible index
        // again when it runs.
        var firstVisibleItemPosition = 0
        holder.binding.mLeftArrow.setOnClickListener {
            // post defers the work until the queued layout has run, so
            // findFirstVisibleItemPosition reflects the current scroll. The list then moves one
            // item left and the arrows are updated for that index.
            holder.binding.mImagesList.post {
                firstVisibleItemPosition = imagesLayoutManager.findFirstVisibleItemPosition()
                holder.binding.mImagesList.scrollToPosition(firstVisibleItemPosition - 1)
                holder.updateImageArrows(firstVisibleItemPosition - 1)
            }
        }
        // This mirrors the left arrow and moves one item right, starting from the first visible
        // index.
        holder.binding.mRightArrow.setOnClickListener {
            holder.binding.mImagesList.post {
                firstVisibleItemPosition = imagesLayoutManager.findFirstVisibleItemPosition()
                holder.binding.mImagesList.scrollToPosition(firstVisibleItemPosition + 1)
                holder.updateImageArrows(firstVisibleItemPosition + 1)
            }
        }

        // For a null element, such as a placeholder, only the extras are hidden and binding stops
        // here. The comment and count listeners below are not attached for this bind.
        if (element == null) {
            holder.binding.extrasLayout.visibility = GONE
            return
        }
        // The extras row is shown when there is at least one comment or at least one like. It is
        // hidden only when both counts are 0.
        if (element.noOfComments == 0) {
            if (element.noOflikes == 0) {
                holder.binding.extrasLayout.visibility = GONE
            } else {
                holder.binding.extrasLayout.visibility = VISIBLE
            }
        } else {
            holder.binding.extrasLayout.visibility = VISIBLE
        }
        // Only reports a tap on the comment count when the post has a postId, and hides the
        // keyboard first.
        holder.binding.mCommentsCount.setOnClickListener {
            if (element.postId != null) {
                hideKeyboard(holder.binding.mCommentsCount)
                likeCommentClickListener.onCommentCountClicked(holder.absoluteAdapterPosition, element)
            }
        }

        // When the input is open, meaning the add-comment area is shown and the recent comment is
        // hidden, a tap rebinds the row through notifyItemChanged. That rebind restores the bound
        // state and drops the draft. Otherwise the tap opens the input, focuses it, shows the
        // keyboard and sets the current user's avatar.
        holder.binding.mCommentLayout.setOnClickListener {
            if (holder.binding.mAddCommentLayout.visibility == VISIBLE && holder.binding.recentCommentLayout.visibility == GONE) {
                notifyItemChanged(holder.absoluteAdapterPosition)
                hideKeyboard(holder.binding.mCommentLayout)
            } else {
                holder.binding.dividerLine.visibility = VISIBLE
                holder.binding.mAddCommentLayout.visibility = VISIBLE
                holder.binding.mCommentText.visibility = VISIBLE
                holder.binding.recentCommentLayout.visibility = GONE
                holder.binding.mPostButton.visibility = VISIBLE
                holder.binding.mCommentText.requestFocus()
                showKeyboard(holder.binding.mCommentText)
                if (SharedPrefUtil.getString(AppConstants.USER_ROLE).equals(Role.STAFF.name, true) ||
                    SharedPrefUtil.getString(AppConstants.USER_ROLE).equals(Role.ADMIN.name, true)
                ) {
                    element.staffImageUrl.let {
                        if (it.isNullOrBlank()) {
                            holder.binding.mStudentImage.visibility = GONE
                            holder.binding.mStudentImageName.visibility = VISIBLE
                            if (!element.staffName.isNullOrBlank()) {
                                holder.setUserNameAsImage(element.staffName!!, holder.binding.mStudentImageName, position)
                            } else {
                                holder.setUserNameAsImage("A", holder.binding.mStudentImageName, position)
                            }
                        } else {
                            holder.binding.mStudentImage.visibility = VISIBLE
                            holder.binding.mStudentImageName.visibility = GONE
                            holder.setUserImage(holder.binding.mStudentImage, it)
                        }
                    }
                } else {
                    element.parentImageUrl.let {
                        if (it.isNullOrBlank()) {
                            holder.binding.mStudentImage.visibility = GONE
                            holder.binding.mStudentImageName.visibility = VISIBLE
                            if (!element.parentName.isNullOrBlank()) {
                                holder.setUserNameAsImage(element.parentName!!, holder.binding.mStudentImageName, position)
                            } else {
                                holder.setUserNameAsImage("A", holder.binding.mStudentImageName, position)
                            }
                        } else {
                            holder.setUserImage(holder.binding.mStudentImage, it)
                            holder.binding.mStudentImageName.visibility = GONE
                            holder.binding.mStudentImage.visibility = VISIBLE
                        }
                    }
                }
            }
        }
        (holder.binding.mCommentText.tag as? TextWatcher)?.let {
            // The watcher from the previous bind is kept in the view's tag. Removing it stops
            // watchers from piling up on a reused EditText and acting on an old holder's button.
            holder.binding.mCommentText.removeTextChangedListener(it)
        }
        // Enables the post button only when the trimmed text is non-empty. For example, typing
        // three spaces keeps it disabled.
        val commentWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (s.trim().isEmpty()) {
                        disablePostButton(holder.binding.mPostButton)
                    } else {
                        enablePostButton(holder.binding.mPostButton)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        holder.binding.mCommentText.addTextChangedListener(commentWatcher)
        // Saved here so the next bind of this holder can find it and remove it.
        holder.binding.mCommentText.tag = commentWatcher
        // Replaces the post's comment with a new one holding the trimmed text, the current time
        // and the current user's name and image by role. A later rebind of this post therefore
        // shows it as the recent comment. The button is disabled before the listener is called,
        // and the call happens only when the trimmed text is non-empty.
        holder.binding.mPostButton.setOnClickListener {
            element.let {
                it.comment = CommentResponse().apply {
                    content = holder.binding.mCommentText.text.toString().trim()
                    commentedOn = Calendar.getInstance().time
                }
                if (SharedPrefUtil.getString(AppConstants.USER_ROLE).equals(Role.STAFF.name, true) ||
                    SharedPrefUtil.getString(AppConstants.USER_ROLE).equals(Role.ADMIN.name, true)
                ) {
                    element.comment!!.apply {
                        userName = element.staffName
                        imageUrl = element.staffImageUrl
                    }
                } else {
                    element.comment!!.apply {
                        userName = element.parentName
                        imageUrl = element.parentImageUrl
                    }
                }
                disablePostButton(holder.binding.mPostButton)
                if (holder.binding.mCommentText.text.toString().trim().isNotEmpty()) {
                    hideKeyboard(holder.binding.mPostButton)
                    likeCommentClickListener.onCommentClicked(
                        holder.absoluteAdapterPosition, element,
                        holder.binding.mPostButton
                    )
                }
            }
        }
    }

    /**
     * Turns on the post button and shows it in green.
     */
    fun enablePostButton(view: TextView) {
        view.isEnabled = true
        view.isClickable = true
        view.setTextColor(ResourcesCompat.getColor(view.resources, R.color.green, null))
    }

    /**
     * Turns off the post button and shows it in grey.
     */
    fun disablePostButton(view: TextView) {
        view.isEnabled = false
        view.isClickable = false
        view.setTextColor(ResourcesCompat.getColor(view.resources, R.color.grey_400, null))
    }

    /**
     * Each URLSpan found in the text, if there are any, is removed and a URLRemoveUnderLine span
     * with the same url is set over the same start and end. The new span uses flag 0. Writing the
     * SpannableString back applies the swap.
     */
    private fun stripUnderLine(textView: TextView) {
        val s = SpannableString(textView.text)
        val spans = s.getSpans(0, s.length, URLSpan::class.java)
        for (span in spans) {
            val start = s.getSpanStart(span)
            val end = s.getSpanEnd(span)
            s.removeSpan(span)
            val urlSpan = URLRemoveUnderLine(span.url)
            s.setSpan(urlSpan, start, end, 0)
        }
        textView.text = s
    }

    /**
     * Uses the window token of the given view, so the view must be attached to a window.
     */
    private fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun showKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Shows the keyboard for the given input view; it stays up if already shown.
        inputMethodManager.showSoftInput(view, 0)
    }

    /**
     * Public access to getItem. It returns null when the position holds a placeholder that is not
     * loaded yet, and handleDataItem handles that case.
     */
    fun getDataItem(position: Int): Feed? {
        return getItem(position)
    }
}
