/*
 * Shows a paged feed of posts as one of three card layouts, chosen by each post's category.
 * getItemViewType maps the category to a view-type constant, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder casts the holder back to fill it. Clicks are passed to
 * the nullable callbacks given to the constructor, and unviewed posts without attachments are sent
 * to the view model for view tracking. All cards share two pieces of adapter-wide state: pType,
 * resolved once at construction, decides the parent and staff controls. popUpList holds the single
 * tag popup that any activity card may have open.
 */
package com.mitetec.studentworkspace.pplmsfeeds.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.next.common.ApplicationCommon
import com.next.common.constants.AppContstants
import com.next.common.enums.AppProductType
import com.next.common.enums.Role
import com.next.common.model.MediaGroupBO
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.DateUtils
import com.next.common.utils.SharedPrefUtil
import com.next.common.utils.Utils
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.AdapterActivityFeedItemBinding
import com.mitetec.studentworkspace.databinding.AdapterAnnouncementFeedItemBinding
import com.mitetec.studentworkspace.databinding.AdapterFeedPostItemBinding
import com.mitetec.studentworkspace.databinding.LayoutStudentsPopupBinding
import com.mitetec.studentworkspace.pplmsactivity.adapter.PopUpOptionListAdapter
import com.mitetec.studentworkspace.pplmsfeeds.enum_.ActivityTypeEnum
import com.mitetec.studentworkspace.pplmsfeeds.enum_.CategoryTypeEnum
import com.mitetec.studentworkspace.pplmsfeeds.model.FeedPost
import com.mitetec.studentworkspace.pplmsfeeds.model.PostTag
import com.mitetec.studentworkspace.pplmsfeeds.viewmodel.LMSFeedViewModel

/**
 * Items are compared with FeedPostDiffUtilCallback. Each callback may be null, in which case the
 * matching tap does nothing. The action flags are mutable vars and are only read during bind, so a
 * change is seen by cards bound after it unless the list is rebound.
 */
class LMSFeedAdapter(
    private val viewModel: LMSFeedViewModel,
    internal val onItemClicked: ((
        feedPost: FeedPost?, feedPostIndex : Int
    ) -> Unit)?,
    private val onOptionClicked: ((
        moreOption: View, feedPost: FeedPost?
    ) -> Unit)?,
    private val onCommentClicked: ((
        commentText: String, feedPost: FeedPost?, feedptosition: Int
    ) -> Unit)?,
    private val onViewMoreCommentClicked:
        ((feedPost: FeedPost?, feedPostIndex: Int) -> Unit)?,
    private val onViewCountClicked: ((postId: Long) -> Unit)?,
    var isCommentActionAllowed:Boolean = false,
    var isActivityActionAllowed:Boolean = false,
    var isPostActionAllowed:Boolean = false
) : PagingDataAdapter<FeedPost, RecyclerView.ViewHolder>(
    FeedPostDiffUtilCallback()
){
    /**
     * Shared by every ActivityViewHolder, so at most one tag popup is tracked at a time. Null
     * means no popup is tracked. The "show more" toggles read it to decide whether a tap closes
     * the popup or opens a new one, even when the open popup belongs to another card.
     */
    var popUpList: PopupWindow? = null
    /**
     * Read once when the adapter is created: the B2B login result for NLP and the B2C login result
     * for the other products, or an empty string when there is no login result. It is compared
     * with Role names to show or hide the parent and staff controls, so a role change needs a new
     * adapter.
     */
    private val pType: String = when (AppProductType.productType) {
        AppProductType.NLP -> {
            ApplicationCommon.getInstance().b2BLoginResult?.ptype ?: ""
        }
        AppProductType.LN_PLUS, AppProductType.NC, AppProductType.NG -> {
            ApplicationCommon.getInstance().b2CLoginResult?.ptype ?: ""
        }
    }
    companion object {

        const val TAG = "LMSFeedAdapter"

        /**
         * View-type codes returned by getItemViewType. LOADER is returned for a null item or for
         * any category the other three don't cover.
         */
        const val FEED_POST = 1
        const val ACTIVITY_POST = 2
        const val ANNOUNCEMENT_POST = 3
        const val LOADER = 4
    }

    /**
     * The view type comes from getItemViewType. The binding is inflated with attachToParent set to
     * false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        Log.d(TAG, "onCreateViewHolder: started")
        return when (viewType) {
            FEED_POST -> {
                val binding: AdapterFeedPostItemBinding =
                    AdapterFeedPostItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                FeedViewHolder(binding)
            }

            ACTIVITY_POST -> {
                val binding: AdapterActivityFeedItemBinding =
                    AdapterActivityFeedItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                ActivityViewHolder(binding)
            }
            ANNOUNCEMENT_POST -> {
                val binding: AdapterAnnouncementFeedItemBinding =
                    AdapterAnnouncementFeedItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return AnnouncementViewHolder(binding)
            }
            else -> throw IllegalArgumentException("")
        }


    }

    /**
     * Reads the item and its view type again for this position. The casts rely on
     * onCreateViewHolder having built the holder class that matches the same view-type code. Each
     * bind method handles a null item itself, which occurs while a paging placeholder occupies the
     * slot.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d(TAG, "onBindViewHolder: started")
        // On a PagingDataAdapter, getItem also tells the pager which position was reached, which
        // can trigger loading of the next page.
        val currentPost: FeedPost? = getItem(position)
        val viewType: Int = getItemViewType(position)
        when (viewType) {
            FEED_POST -> {
                (holder as FeedViewHolder).bind(currentPost, position)
            }

            ACTIVITY_POST -> {
                (holder as ActivityViewHolder).bind(currentPost, position)
            }
            ANNOUNCEMENT_POST -> {
                (holder as AnnouncementViewHolder).bind(currentPost, position)
            }
        }
        Log.i(TAG, "onBindViewHolder: ended")
    }

    /**
     * For example, Homework, LiveLecture and Assessment all map to 1 and share one layout,
     * Activity maps to 2 and Announcement maps to 3. A null item or null category falls to LOADER.
     */
    override fun getItemViewType(position: Int): Int {
        val feedPost: FeedPost? = getItem(position)
        return when (feedPost?.categoryType) {
            CategoryTypeEnum.Homework,
            CategoryTypeEnum.LiveLecture,
            CategoryTypeEnum.Assessment -> FEED_POST
            CategoryTypeEnum.Activity -> ACTIVITY_POST
            CategoryTypeEnum.Announcement -> ANNOUNCEMENT_POST
            else -> LOADER
        }
    }

    /**
     * Card for Homework, LiveLecture and Assessment posts. It shows a title, a date and a styled
     * link block whose colours, icons and labels depend on the category.
     */
    inner class FeedViewHolder(private val binding: AdapterFeedPostItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context

        /**
         * A null post returns at once and leaves the views as they were last bound.
         */
        fun bind(feedPost: FeedPost?, position: Int) {
            if (feedPost == null){
                return
            }

            binding.postTitle.text = feedPost.title ?: ""
            binding.dateTimeTxt.text = DateUtils.getInstance().getDateString(
                feedPost.createdOn, "dd MMM, yyyy, hh:mm a"
            )

            // Missing parts become empty strings but the separators stay. For example, class "7",
            // section "B" and subject "Maths" give "7 - B Maths", and all three null give " -  ".
            binding.linkTitle.text = "${feedPost.studyClassName ?: ""} - " +
                    "${feedPost.studySectionName ?: ""} ${feedPost.subjectName ?: ""}"
            // Each branch sets the same five link views. A recycled holder that moves to a
            // different category therefore has its old styling fully replaced. Other categories
            // never reach this holder.
            when(feedPost.categoryType) {
                CategoryTypeEnum.LiveLecture -> {

                    binding.linkUpperLayout.setBackgroundResource(
                        R.drawable.link_live_lecture_background
                    )
                    binding.profileIcon.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_ll_feed
                        )
                    )
                    binding.linkIcon.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_ll_feed_grey
                        )
                    )
                    binding.linkSmallIcon.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_ll_feed_green
                        )
                    )
                    binding.linkMsg.text = context.getString(R.string.view_live_lecture)
                    binding.linkType.text = context.getString(R.string.live_lecture)

                }
                CategoryTypeEnum.Homework -> {
                    binding.linkUpperLayout.setBackgroundResource(
                        R.drawable.link_homework_background
                    )
                    binding.profileIcon.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_homework_feed
                        )
                    )
                    binding.linkIcon.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_link_to_homework_feed
                        )
                    )
                    binding.linkSmallIcon.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_homework_feed_purple
                        )
                    )
                    binding.linkMsg.text = context.getString(R.string.view_homework)
                    binding.linkType.text = context.getString(R.string.sws_homework)
                }
                CategoryTypeEnum.Assessment -> {
                    binding.linkUpperLayout.setBackgroundResource(
                        R.drawable.link_assessment_background
                    )
                    binding.profileIcon.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_assessment_feed
                        )
                    )
                    binding.linkIcon.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_assessment_feed_link
                        )
                    )
                    binding.linkSmallIcon.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_assessment_feed_blue
                        )
                    )
                    binding.linkMsg.text = context.getString(R.string.view_assessment)
                    binding.linkType.text = context.getString(R.string.sws_assessment)
                }
                else -> {}
            }
            // The link block is hidden only for the parent role. Any other pType, including an
            // empty one, shows it.
            if(pType == Role.PARENT.name){
                binding.linkLayout.isVisible = false
            } else {
                binding.linkLayout.isVisible = true
            }
            // Only staff see the view count. A null viewCount leaves the text empty, and a tap
            // reports the postId unless the count is exactly 0.
            if (pType == Role.STAFF.name){
                binding.viewCountText.isVisible = true
                binding.viewCountText.text = feedPost.viewCount?.let {
                    getViewCountDisplayText(it, binding.root.context)
                }
                binding.viewCountText.setOnClickListener {
                    if (feedPost.viewCount != 0){
                        feedPost.postId?.let { postId -> onViewCountClicked?.invoke(postId) }
                    }

                }
            }else{
                binding.viewCountText.isVisible = false
            }
            // The comment row gets the holder's adapter position at bind time. The card tap
            // further down gets the position passed to bind.
            updateComment(binding.commentCountTxt, feedPost, absoluteAdapterPosition)
            binding.lytPostFeedMain.setOnClickListener {
                onItemClicked?.invoke(feedPost, position)
            }
        }

    }
    /**
     * Shared by all three holders. The label is chosen from userCommentCount: null or 0 gives the
     * no-comments string, 1 gives the singular string, and 5 fills the plural format with "5". A
     * tap reports the post and the position captured when the card was bound.
     */
    private fun updateComment(commentTxt: TextView?, feedPost: FeedPost, adapterPosition: Int){
        commentTxt?.apply {
            val commentText: String = if ((feedPost.userCommentCount ?: 0) > 0) {
                if (feedPost.userCommentCount != null && feedPost.userCommentCount == 1)
                    context.getString(R.string.sws_1_comment)
                else
                    String.format(context.getString(R.string.sws_n_comments), "${feedPost.userCommentCount}")
            } else {
                context.getString(R.string.sws_no_comments)
            }
            text = commentText
            setOnClickListener {
                onViewMoreCommentClicked?.invoke(feedPost, adapterPosition)
            }
        }
    }

    /**
     * Same rule as the comment label, for view counts. Zero or negative gives the no-views string,
     * 1 the singular string, and 12 fills the plural format with "12".
     */
    private fun getViewCountDisplayText(viewCount: Int, context: Context): String {
        return if (viewCount > 0) {
            if (viewCount == 1)
                context.getString(R.string.sws_1_view)
            else
                String.format(context.getString(R.string.sws_n_views), viewCount.toString())
        } else {
            context.getString(R.string.sws_no_views)
        }
    }

    /**
     * Card for Announcement posts, showing the author's name and avatar, HTML content,
     * attachments, the comment count and staff-only controls.
     */
    inner class AnnouncementViewHolder(val binding: AdapterAnnouncementFeedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context

        fun bind(feedPost: FeedPost?, position: Int) {
            if (feedPost == null) {
                return
            }

            // The card's title line shows the author's name, not the post title.
            binding.postTitle.text = feedPost?.userName ?: ""
            // This plain text is replaced straight away by the HTML-parsed version below.
            binding.postContent.text = feedPost?.content ?: ""
            binding.avatarWidget.setAvatar(feedPost?.imageUrl, feedPost?.userName ?: "", false)

            // API 24 and later use the flags overload with compact mode. Older versions fall back
            // to the single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.postContent.text = Html.fromHtml(
                    feedPost.content ?: "",
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                binding.postContent.text = Html.fromHtml(feedPost.content ?: "")
            }
            // The read-more label follows whatever Utils.isTextTruncated reports for the content
            // view after the text is set. This card attaches no expand action to it.
            if (Utils.isTextTruncated(binding.postContent)) {
                binding.readMoreTxt.visibility = View.VISIBLE
            } else {
                binding.readMoreTxt.visibility = View.GONE
            }

            val timeStr = DateUtils.getInstance()
                .getDateString(
                    feedPost.createdOn,
                    "dd MMM, yyyy, hh:mm a"
                )

            binding.dateTimeTxt.text = timeStr

            //setup media items
            val mediaGroupList = mutableListOf<MediaGroupBO>()
            // Null attachments are skipped. Each remaining one becomes a MediaGroupBO carrying its
            // url and capture file type, and tapping the media opens the post the same way the
            // card tap does.
            if (feedPost?.postAttachments != null && feedPost?.postAttachments?.isNotEmpty() == true) {
                binding.mediaGroupWidget.isVisible = true
                feedPost?.postAttachments?.forEach {
                    if (it != null) {
                        mediaGroupList.add(
                            MediaGroupBO(
                                0,
                                url = it.url,
                                mediaType = it.captureFileType
                            )
                        )
                    }
                }

                binding.mediaGroupWidget.setUpMedia(
                    mediaGroupList,
                    {
                        onItemClicked?.invoke(feedPost, position)
                    },
                    null
                )
            } else {
                binding.mediaGroupWidget.isVisible = false

                // Tracking happens only for posts without attachments whose viewed flag is exactly
                // false, so a null flag is not tracked. The view model receives this bind position
                // together with the postId.
                if (feedPost.viewed == false) {
                    feedPost.postId?.let { viewModel.addPostForTracking(position, it) }
                }
            }

            updateComment(binding.commentCountTxt, feedPost, absoluteAdapterPosition)

            // The options button needs both isPostActionAllowed and the staff role. The tapped
            // button is passed along as the anchor for whatever menu the callback shows.
            if(isPostActionAllowed && pType == Role.STAFF.name){
                binding.moreOption.isVisible = true
                binding.moreOption.setOnClickListener {
                    onOptionClicked?.invoke(
                        binding.moreOption, feedPost
                    )
                }
            } else {
                binding.moreOption.isVisible = false
            }

            // Same staff-only view-count behaviour as the feed card: a null count leaves the text
            // empty, and a count of exactly 0 makes the tap do nothing.
            if (pType == Role.STAFF.name){
                binding.viewCountText.isVisible = true
                binding.viewCountText.text = feedPost.viewCount?.let {
                    getViewCountDisplayText(it, binding.root.context)
                }
                binding.viewCountText.setOnClickListener {
                    if (feedPost.viewCount != 0){
                        feedPost.postId?.let { onViewCountClicked?.invoke(it) }
                    }
                }
            }else{
                binding.viewCountText.isVisible = false
            }
            // Tapping anywhere on the card opens the post with the position passed to bind.
            binding.lytActivityFeedMain.setOnClickListener {
                onItemClicked?.invoke(feedPost, position)
            }
        }
    }

    /**
     * Card for Activity posts. It adds an author line, a class line, expandable HTML content and
     * student or learning-objective tags that can open a shared popup.
     */
    inner class ActivityViewHolder(private val binding: AdapterActivityFeedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
        /**
         * Captured from the inflated layout when the holder is created. Bind restores these values
         * so that content expanded by "read more" in an earlier bind is collapsed again when the
         * view is recycled.
         */
        private val defaultMaxLines: Int = binding.postContent.maxLines
        private val defaultEllipsize = binding.postContent.ellipsize

        /**
         * Unlike the other holders, a null post hides the whole card instead of leaving stale
         * content visible.
         */
        fun bind(feedPost: FeedPost?, position: Int) {

            if (feedPost == null) {
                binding.lytActivityFeedMain.isVisible = false
                return
            }

            binding.lytActivityFeedMain.isVisible = true

            // The icon comes from getProfileIcon, which for activities depends on the
            // sub-category.
            binding.profileIcon.setImageResource(
                getProfileIcon(feedPost.categoryType, feedPost.subCategoryType)
            )

            binding.postTitle.text = feedPost.title ?: ""
            // The author text and the separator after it are shown or hidden together.
            if (feedPost.userName.isNullOrEmpty()) {
                binding.authorTxt.isVisible = false
                binding.separator1.isVisible = false
            } else {
                binding.authorTxt.text = feedPost.userName
                binding.authorTxt.isVisible = true
                binding.separator1.isVisible = true
            }
            // The line is hidden only when class, section and subject are all null or empty. For
            // example, "7", "B" and "Science" give "7 - B Science", and an empty subject gives "7
            // - B".
            if (feedPost.studyClassName.isNullOrEmpty()
                && feedPost.studySectionName.isNullOrEmpty()
                && feedPost.subjectName.isNullOrEmpty()
            ) {
                binding.classSubjectTxt.isVisible = false
            } else {
                var classSection =
                    "${feedPost.studyClassName} - ${feedPost.studySectionName}"
                if (feedPost.subjectName != null && !feedPost.subjectName.equals(""))
                    classSection = "$classSection ${feedPost.subjectName}"
                binding.classSubjectTxt.text = classSection
                binding.classSubjectTxt.isVisible = true
            }
            // Empty content hides both the content view and its read-more label.
            if(feedPost.content.isNullOrEmpty()){
                binding.postContent.isVisible=false
                binding.readMoreTxt.isVisible=false
            } else{
                // The collapsed defaults are restored before the new text is set, so the
                // truncation check below measures the collapsed layout.
                binding.postContent.ellipsize = defaultEllipsize
                binding.postContent.maxLines = defaultMaxLines
                binding.postContent.text = feedPost.content
                // API 24 and later parse with compact mode; older versions use the single-argument
                // overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.postContent.text = Html.fromHtml(
                        feedPost.content,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    binding.postContent.text = Html.fromHtml(feedPost.content)
                }
                binding.postContent.isVisible = true
                // When the text is truncated, tapping read more removes the line limit and
                // ellipsis. The label becomes INVISIBLE rather than GONE, so it keeps its space in
                // the layout.
                if (Utils.isTextTruncated(binding.postContent)) {
                    binding.readMoreTxt.isVisible = true
                    binding.readMoreTxt.setOnClickListener {
                        binding.postContent.ellipsize = null
                        binding.postContent.maxLines = Int.MAX_VALUE
                        binding.readMoreTxt.visibility = View.INVISIBLE
                    }
                } else {
                    binding.readMoreTxt.isVisible = false
                }
            }

            binding.dateTimeTxt.text =
                DateUtils.getInstance().getDateString(
                    feedPost.createdOn, "dd MMM, yyyy, hh:mm a"
                )

            // Fills or hides the student and learning-objective tag rows for this post.
            setUpStudentsAndLearningObjectives(feedPost.postTags)
            //setup media items
            val mediaGroupList = mutableListOf<MediaGroupBO>()
            // Null attachments are skipped, and a media tap opens the post like a card tap does.
            if (feedPost?.postAttachments?.isNullOrEmpty() == false) {
                binding.mediaGroupWidget.isVisible = true
                feedPost?.postAttachments?.forEach {
                    if (it != null) {
                        mediaGroupList.add(
                            MediaGroupBO(
                                0,
                                url = it.url,
                                mediaType = it.captureFileType
                            )
                        )
                    }
                }

                binding.mediaGroupWidget.setUpMedia(
                    mediaGroupList,
                    {
                        onItemClicked?.invoke(feedPost, position)
                    },
                    null
                )
            } else {
                binding.mediaGroupWidget.isVisible = false
                // As in announcements, only posts without attachments whose viewed flag is exactly
                // false are sent for tracking with this position.
                if (feedPost.viewed == false) {
                    feedPost.postId?.let { viewModel.addPostForTracking(position, it) }
                }
            }

            updateComment(binding.commentCountTxt, feedPost, absoluteAdapterPosition)

            // The options button needs isActivityActionAllowed plus one of two conditions. Either
            // createdBy, with null read as 0, equals the stored LUPID, or a parent created the
            // post (case-insensitive) while the stored P_TYPE is staff. This check reads P_TYPE
            // from SharedPrefUtil rather than the pType field.
            if(isActivityActionAllowed &&
                    (feedPost.createdBy?:0L == SharedPreferences.getLong(SharedPrefKeys.LUPID) ||
                            (feedPost.postCreatorType.isNullOrEmpty() == false &&
                                    feedPost.postCreatorType.equals(other = Role.PARENT.name, ignoreCase = true) &&
                                    SharedPrefUtil.getString(AppContstants.P_TYPE).equals(other = Role.STAFF.name, ignoreCase = true))
                            )){
                binding.moreOption.isVisible = true
                binding.moreOption.setOnClickListener {
                    onOptionClicked?.invoke(
                        binding.moreOption, feedPost
                    )
                }
            } else {
                binding.moreOption.isVisible = false
            }

            // Same staff-only view-count behaviour as the other cards.
            if (pType == Role.STAFF.name){
                binding.viewCountText.isVisible = true
                binding.viewCountText.text = feedPost.viewCount?.let {
                    getViewCountDisplayText(it, binding.root.context)
                }
                binding.viewCountText.setOnClickListener {
                    if (feedPost.viewCount != 0){
                        feedPost.postId?.let { onViewCountClicked?.invoke(it) }
                    }
                }
            }else{
                binding.viewCountText.isVisible = false
            }
            binding.lytActivityFeedMain.setOnClickListener {
                onItemClicked?.invoke(feedPost, position)
            }
        }

        /**
         * For example, Activity with sub-type Nap gives the nap card icon, and Activity with a
         * null or unlisted sub-type gives the "others" icon. A null or unlisted category falls to
         * ic_video_pink.
         */
        private fun getProfileIcon(
            categoryType: CategoryTypeEnum?,
            subCategoryType: ActivityTypeEnum?
        ): Int =
            when (categoryType) {
                CategoryTypeEnum.LiveLecture -> R.drawable.ic_ll_feed
                CategoryTypeEnum.Homework -> R.drawable.ic_homework_feed
                CategoryTypeEnum.Assessment -> R.drawable.ic_assessment_feed
                CategoryTypeEnum.Activity->
                    when(subCategoryType){
                        ActivityTypeEnum.Audio -> R.drawable.ic_audio_activity_card
                        ActivityTypeEnum.Video -> R.drawable.ic_video_activity_card
                        ActivityTypeEnum.Food -> R.drawable.ic_food_activity_card
                        ActivityTypeEnum.Image -> R.drawable.ic_image_activity_card
                        ActivityTypeEnum.Nap -> R.drawable.ic_nap_activity_card
                        ActivityTypeEnum.Notes -> R.drawable.ic_notes_activity_card
                        ActivityTypeEnum.Learning -> R.drawable.ic_learning_activity_card
                        else -> R.drawable.ic_others_activity_card
                    }
                else  -> R.drawable.ic_video_pink
            }

        /**
         * Tags are split by type into students and learning objectives. Null tags and other tag
         * types are ignored, and a null or empty list hides the tag views and returns.
         */
        private fun setUpStudentsAndLearningObjectives(postTagList: List<PostTag?>?) {
            // The two lists are rebuilt on every bind, so the click lambdas below capture this
            // post's tags only.
            val studentList:MutableList<PostTag> = mutableListOf()
            val learningObjectivesList:MutableList<PostTag> = mutableListOf()
            // Only an empty, non-null list takes this early return. A null list falls through with
            // both lists empty, and the else branches below hide the same four views.
            if(postTagList?.isNullOrEmpty()==true){
                binding.tvStudents.isVisible = false
                binding.tvMoreStudents.isVisible = false
                binding.tvLearningObjectives.isVisible = false
                binding.tvMoreLearningObjectives.isVisible = false
                return
            }
            postTagList?.forEach {
                it?.apply {
                    when(it.tagType){
                        PostTag.TagType.Student -> studentList.add(this)
                        PostTag.TagType.LearningObjective -> learningObjectivesList.add(this)
                    }
                }
            }
            binding.apply {
                if(studentList.isNotEmpty()){
                    // The first value is kept even when null or empty. Later values are appended
                    // with "  |  " only when non-empty. For example, values A, empty, C give "A  |
                    // C". Every tag is joined, not just the first three.
                    var students:String? = studentList[0].taggedEntityValue
                    studentList.forEachIndexed { index, postTag ->
                        if(index > 0 && postTag.taggedEntityValue.isNullOrEmpty() == false){
                            students = "${students}  |  ${postTag.taggedEntityValue}"
                        }
                    }
                    binding.tvStudents.text = students
                    binding.tvStudents.isVisible = true
                    // The toggle appears only for more than three tags; four students show it and
                    // three do not. The joined text above still holds all names.
                    if(studentList.size > 3){
                        binding.tvMoreStudents.isVisible = true
                        binding.tvMoreStudents.text = binding.tvMoreStudents.context.resources
                            .getString(R.string.show_more)
                        binding.tvMoreStudents.setOnClickListener {
                            // Because popUpList is shared, a popup open from any card sends this
                            // tap to the close branch rather than opening this card's list.
                            if(popUpList != null) {
                                binding.tvMoreStudents.text = binding.tvMoreStudents.context.resources
                                    .getString(R.string.show_more)
                                popUpList?.dismiss()
                                popUpList = null
                            }else {
                                binding.tvMoreStudents.text =
                                    binding.tvMoreStudents.context.resources.getString(R.string.showLess)
                                // The label switches to "show less" before the popup opens. The
                                // popup's dismiss listener switches it back.
                                showList(
                                    binding.tvMoreStudents,
                                    binding.tvMoreStudents.context.resources.getString(R.string.student_list),
                                    studentList
                                )
                            }
                        }
                    } else{
                        binding.tvMoreStudents.isVisible = false
                    }
                }else{
                    binding.tvStudents.isVisible = false
                    binding.tvMoreStudents.isVisible = false
                }
                // Same joining and toggle rules as the student row, applied to learning-objective
                // tags.
                if(learningObjectivesList.isNotEmpty()){
                    var learningObjectives:String? = learningObjectivesList[0].taggedEntityValue
                    learningObjectivesList.forEachIndexed { index, postTag ->
                        if(index > 0 && postTag.taggedEntityValue.isNullOrEmpty() == false){
                            learningObjectives = "${learningObjectives}  |  ${postTag.taggedEntityValue}"
                        }
                    }
                    binding.tvLearningObjectives.text = learningObjectives
                    binding.tvLearningObjectives.isVisible = true
                    // As with students, the toggle appears only for more than three objectives.
                    if(learningObjectivesList.size > 3){
                        binding.tvMoreLearningObjectives.isVisible = true
                        binding.tvMoreLearningObjectives.text = binding.tvMoreLearningObjectives.context.resources
                            .getString(R.string.show_more)
                        binding.tvMoreLearningObjectives.setOnClickListener {
                            if(popUpList != null) {
                                binding.tvMoreLearningObjectives.text = binding.tvMoreLearningObjectives.context.resources
                                    .getString(R.string.show_more)
                                popUpList?.dismiss()
                                popUpList = null
                            }else {
                                binding.tvMoreLearningObjectives.text =
                                    binding.tvMoreLearningObjectives.context.resources.getString(R.string.showLess)
                                showList(
                                    binding.tvMoreLearningObjectives,
                                    binding.tvMoreStudents.context.resources.getString(R.string.learning_objectives),
                                    learningObjectivesList
                                )
                            }
                        }
                    } else{
                        binding.tvMoreLearningObjectives.isVisible = false
                    }
                }else{
                    binding.tvLearningObjectives.isVisible = false
                    binding.tvMoreLearningObjectives.isVisible = false
                }
            }
        }
        /**
         * Shows the tag list in a popup anchored below the toggle. A null view or a null or empty
         * list only dismisses any open popup. The PopupWindow is created on first use and reused
         * afterwards, with any current showing dismissed first.
         */
        private fun showList(view: TextView?, title: String, listData: List<PostTag>?){
            if(view == null || listData?.isNullOrEmpty()!=false){
                if(popUpList != null){
                    popUpList?.dismiss()
                }
                return
            }
            if(popUpList == null){
                popUpList = PopupWindow(binding.root.context).apply {
                    isOutsideTouchable = true
                }
            } else{
                popUpList?.dismiss()
            }
            val viewPosition = IntArray(2)
            view.getLocationInWindow(viewPosition)
            popUpList?.apply {
                // A fresh popup layout is inflated for each showing. This local binding shadows
                // the holder's binding inside the apply block.
                val binding = LayoutStudentsPopupBinding.inflate(LayoutInflater.from(view.context))
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                contentView = binding.root
                // A non-null, transparent background is set so that the outside-touch dismissal
                // enabled above also works on older Android versions.
                setBackgroundDrawable(null)
                // A focusable popup takes key events, so the back key dismisses it.
                isFocusable = true
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                binding.popupTitle.text = title
                binding.studentList.apply {
                    val linearLayoutManager = LinearLayoutManager(view.context)
                    layoutManager = linearLayoutManager
                    // The list shows the tags passed in.
                    adapter = PopUpOptionListAdapter(listData)
                }
                // The popup is anchored directly below the tapped toggle.
                showAsDropDown(view)
                // The label reset and the clearing of popUpList wait 200 ms after dismissal. Until
                // then popUpList stays set, so a tap on a toggle that also dismissed the popup by
                // touching outside it goes to the close branch instead of reopening it. Handler()
                // binds to the looper of the thread that shows the popup.
                setOnDismissListener {
                    Handler().postDelayed({
                        if(view!= null && view.context!=null){
                            view?.text = view?.context?.resources?.getString(R.string.show_more)!!
                            popUpList = null
                        }
                    }, 200)
                }
            }
        }

    }
}
