/*
 * Shows the detail screen for one activity or feed post. It reads from the host activity's intent
 * which item to load, shows a shimmer skeleton while the view model fetches it, then fills the
 * header, description, students, learning objectives and attachments from the returned
 * PPLMSCommon. setUpData must run before setUpUI and fetchActivityDetail, because both read the
 * selectedPPLMS and isDeepLink values it stores on the view model. The students and
 * learning-objectives "show more" toggles share one PopupWindow field. Attachment taps go to a
 * gallery, a download or a resource player, depending on file type.
 */
package com.mitetec.studentworkspace.pplmsactivity.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.next.common.activity.BaseActivity
import com.next.common.base.BaseFragment
import com.next.common.common.bitmap.RoundCircleTransformation
import com.next.common.galleryview.model.Attachment
import com.next.common.galleryview.view.GalleryItemSliderActivity
import com.next.common.utils.DateUtils
import com.next.common.utils.SkeletonViewUtil
import com.next.common.utils.ToastUtils
import com.mitetec.resoruceplayer.ResourcePlayerHelper
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.FragmentActivityDetailBinding
import com.mitetec.studentworkspace.databinding.LayoutStudentsPopupBinding
import com.mitetec.studentworkspace.pplmsactivity.adapter.MediaDetailAdapter
import com.mitetec.studentworkspace.pplmsactivity.adapter.PopUpOptionListAdapter
import com.mitetec.studentworkspace.pplmsactivity.viewmodel.ActivityDetailViewModel
import com.mitetec.studentworkspace.pplmsfeeds.enum_.ActivityTypeEnum
import com.mitetec.studentworkspace.pplmsfeeds.enum_.CategoryTypeEnum
import com.mitetec.studentworkspace.pplmsfeeds.model.LearningObjective
import com.mitetec.studentworkspace.pplmsfeeds.model.PPLMSCommon
import com.mitetec.studentworkspace.pplmsfeeds.model.Student

class ActivityDetailFragment : BaseFragment() {
    /**
     * The one popup shared by both "show more" toggles. Non-null means a list popup was opened and
     * not yet cleared, and each toggle uses that to decide whether to close or open. It is reset
     * to null by the dismiss listener after a 200 ms delay, or directly by a toggle or
     * onDestroyView.
     */
    private var optionListPopUp: PopupWindow? = null

    private val viewModel by viewModels<ActivityDetailViewModel>()

    /**
     * Holds the view binding only between onCreateView and onDestroyView. The binding getter below
     * throws if it is used outside that window.
     */
    private var _binding: FragmentActivityDetailBinding? = null
    private val binding: FragmentActivityDetailBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Setting the view lifecycle owner, rather than the fragment itself, ties data-binding
        // observers to the view, so they stop when the view is destroyed.
        _binding = FragmentActivityDetailBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@ActivityDetailFragment.viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the view model ids and the deep-link flag must be set before the
        // title is chosen and before the fetch picks its endpoint.
        setUpData()
        setUpUI()
        fetchActivityDetail()
    }

    private fun setUpData() {
        // Only the first matching extra is used, with priority activity parcel, then activity_id,
        // then feed_id. Only feed_id switches on deep-link mode. With none of them, the view model
        // keeps its defaults.
        when {
            activity?.intent?.hasExtra("activity") == true ->
                viewModel.selectedPPLMS =
                    activity?.intent?.getParcelableExtra("activity")

            activity?.intent?.hasExtra("activity_id") == true ->
                viewModel.selectedActivityId =
                    activity?.intent?.getLongExtra("activity_id", 0) ?: 0

            activity?.intent?.hasExtra("feed_id") == true -> {
                viewModel.selectedFeedId =
                    activity?.intent?.getLongExtra("feed_id", 0) ?: 0
                viewModel.isDeepLink = true
            }
        }
        // Read independently of the when above, so it applies to all three entry modes. It is
        // later passed on to the gallery screen.
        if (activity?.intent?.hasExtra("master_subject_id") == true) {
                viewModel.masterSubjectId =
                    activity?.intent?.getLongExtra("master_subject_id", 0) ?: 0
            }
    }

    private fun setUpUI() {
        // The activity title is used only when there is neither a parcel nor a deep link. For
        // example, an intent carrying only "activity_id" leaves selectedPPLMS null and isDeepLink
        // false, so it gets the activity-details title. A parcel or a feed_id gets the
        // feed-details title.
        if (viewModel.selectedPPLMS == null && !viewModel.isDeepLink)
            binding.toolbar.title = getString(R.string.sws_activity_details)
        else
            binding.toolbar.title = getString(R.string.sws_feed_details)

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    fun fetchActivityDetail() {
        // A new skeleton is created on each call, so a retry shows its own shimmer over
        // lytContent, and each branch hides the one it created.
        var skeletonScreen: SkeletonScreen? = null
        binding.lytError.isVisible = false
        skeletonScreen =
            Skeleton.bind(binding.lytContent)
                .shimmer(SkeletonViewUtil.isShimmer)
                .color(R.color.shimmerColor)
                .angle(SkeletonViewUtil.angle)
                .duration(SkeletonViewUtil.duration)
                .load(R.layout.layout_activity_detail_skeleton_view)
                .show()

        // Deep links load through getFeedDetail and every other mode through getActivityDetail.
        // Each call, including each retry, asks the view model again and registers another
        // observer on the returned result.
        if (viewModel.isDeepLink)
            viewModel.getFeedDetail().observe(viewLifecycleOwner) { result ->
                result.onSuccess {
                    skeletonScreen?.hide()
                    // A successful but null result is shown as "not found", with the retry button
                    // hidden. Only a failure offers a retry.
                    if (it != null) {
                        binding.lytError.isVisible = false
                        setUpUIBasedOnResponse(it)
                    } else {
                        binding.lytError.isVisible = true
                        binding.retryButton.isVisible = false
                        binding.errorText.text = getString(R.string.sws_feed_details_not_found)
                    }
                }
                result.onFailure {
                    skeletonScreen?.hide()
                    binding.lytError.isVisible = true
                    binding.retryButton.isVisible = true
                    binding.errorText.text = BaseActivity.getErrorMsg(it as Exception)
                    // Retry re-runs the whole fetch: it hides the error layout, shows a fresh
                    // skeleton and observes a new request.
                    binding.retryButton.setOnClickListener {
                        fetchActivityDetail()
                    }
                }
            }

        else
            viewModel.getActivityDetail().observe(viewLifecycleOwner) { result ->
                result.onSuccess {
                    skeletonScreen?.hide()
                    if (it != null) {
                        binding.lytError.isVisible = false
                        setUpUIBasedOnResponse(it)
                    } else {
                        binding.lytError.isVisible = true
                        binding.retryButton.isVisible = false
                        binding.errorText.text = getString(R.string.sws_activity_details_not_found)
                    }
                }
                result.onFailure {
                    skeletonScreen?.hide()
                    binding.lytError.isVisible = true
                    binding.retryButton.isVisible = true
                    binding.errorText.text = BaseActivity.getErrorMsg(it as Exception)
                    binding.retryButton.setOnClickListener {
                        fetchActivityDetail()
                    }
                }
            }
    }

    fun setUpUIBasedOnResponse(detail: PPLMSCommon) {
        // Announcements show the poster's avatar and name as the header. Any other category shows
        // a type icon and the title. A null category falls into the run block, which behaves like
        // the non-announcement case.
        detail.categoryType?.let {
            if (it == CategoryTypeEnum.Announcement) {
                // If the avatar fails to load, Glide shows getProfileIcon's drawable instead,
                // which for Announcement is the user placeholder.
                Glide.with(binding.profileIcon).load(detail.userAvatarUrl)
                    .error(
                        getProfileIcon(
                            detail.categoryType,
                            detail.actType
                        )
                    )
                    .transform(RoundCircleTransformation(binding.profileIcon.context))
                    .into(binding.profileIcon)

                binding.postTitle.text = detail.addedBy ?: ""
            } else {
                binding.profileIcon.setImageResource(
                    getProfileIcon(
                        detail.categoryType,
                        detail.actType
                    )
                )

                binding.postTitle.text = detail.title ?: ""
            }
        } ?: run {
            binding.profileIcon.setImageResource(
                getProfileIcon(
                    detail.categoryType,
                    detail.actType
                )
            )

            binding.postTitle.text = detail.title ?: ""
        }

        // The "by author" line appears only for a non-null, non-announcement category with a
        // non-empty addedBy. Announcements already show addedBy as their title.
        if (detail.addedBy.isNullOrEmpty().not()) {
            if (detail.categoryType != null && detail.categoryType != CategoryTypeEnum.Announcement) {
                binding.authorTxt.text = String.format(
                    getString(R.string.by_author),
                    detail.addedBy
                )

                binding.authorTxt.isVisible = true
                binding.separator1.isVisible = true
            } else {
                binding.authorTxt.isVisible = false
                binding.separator1.isVisible = false
            }
        } else {
            binding.authorTxt.isVisible = false
            binding.separator1.isVisible = false
        }

        // Course name follows the same rule as the author line: hidden for announcements, for a
        // null category, or when empty.
        if (detail.courseName.isNullOrEmpty().not()) {
            if (detail.categoryType != null && detail.categoryType != CategoryTypeEnum.Announcement) {
                binding.classSubjectTxt.text = detail.courseName

                binding.classSubjectTxt.isVisible = true
            } else {
                binding.classSubjectTxt.isVisible = false
            }
        } else {
            binding.classSubjectTxt.isVisible = false
        }

        if (detail.description.isNullOrEmpty().not()) {
            // The flags overload of fromHtml exists from API 24. Older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.postContent.text = Html.fromHtml(
                    detail.description,
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                @Suppress("DEPRECATION")
                binding.postContent.text = Html.fromHtml(detail.description)
            }
            binding.tvDescription.isVisible = true
            binding.postContent.isVisible = true
        } else {
            binding.tvDescription.isVisible = false
            binding.postContent.isVisible = false
        }

        // Linkify.addLinks with a mask removes existing URLSpans before adding its own, so HTML
        // anchors would lose their targets. Their spans and ranges are saved first and re-applied
        // after linkifying. For example, an anchor over the word "here" keeps its href, while bare
        // web addresses in plain text gain new spans.
        val postText = SpannableString(binding.postContent.text)
        val existingLinks = postText.getSpans(0, postText.length, URLSpan::class.java)
        val linkRanges = existingLinks.map { postText.getSpanStart(it) to postText.getSpanEnd(it) }
        Linkify.addLinks(postText, Linkify.WEB_URLS)
        existingLinks.forEachIndexed { i, span ->
            postText.setSpan(span, linkRanges[i].first, linkRanges[i].second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.postContent.text = postText
        // Without LinkMovementMethod the URL spans render but do not respond to taps.
        binding.postContent.movementMethod = LinkMovementMethod.getInstance()


        // The pattern gives day, short month name, year and 12-hour time with AM/PM.
        binding.dateTimeTxt.text = DateUtils.getInstance()
            .getDateString(detail.time, "dd MMM, yyyy, hh:mm a")

        setUpStudents(detail.students)

        setUpLearningObjectives(detail.learningObjectives)

        setUpAttachments(detail.attachments)
    }

    /**
     * Joins the names with "  |  ". Later entries with a null or empty name are skipped, while the
     * first entry is always taken as is. For example, names A, "" and B give "A  |  B".
     */
    private fun setUpStudents(activityMemberResponse: List<Student>?) {
        if (activityMemberResponse.isNullOrEmpty().not()) {
            var names = activityMemberResponse!![0].name
            activityMemberResponse.forEachIndexed { index, studentResp ->
                if (index > 0 && studentResp.name.isNullOrEmpty().not())
                    names = names + "  |  ${studentResp.name}"
            }

            binding.tvStudents.text = names
            binding.tvStudents.isVisible = true

            // The toggle appears only for more than three students. Learning objectives use a
            // threshold of more than one.
            if (activityMemberResponse.size > 3) {
                binding.tvMoreStudents.isVisible = true
                binding.tvMoreStudents.text = getString(R.string.show_more)
                binding.tvMoreStudents.setOnClickListener {
                    // A non-null popup is treated as open, so the click dismisses it and resets
                    // the label. Otherwise the click opens the list and the label switches to
                    // "show less".
                    if (optionListPopUp != null) {
                        binding.tvMoreStudents.text = getString(R.string.show_more)
                        optionListPopUp?.dismiss()
                        optionListPopUp = null
                    } else {
                        binding.tvMoreStudents.text = getString(R.string.showLess)
                        showOptionListPopup(binding.tvMoreStudents, activityMemberResponse)
                    }
                }

            } else
                binding.tvMoreStudents.isVisible = false
        } else {
            binding.tvStudents.isVisible = false
            binding.tvMoreStudents.isVisible = false
        }
    }

    /**
     * Builds the joined label and toggle the same way as setUpStudents, but shows the toggle as
     * soon as there are two or more objectives.
     */
    private fun setUpLearningObjectives(learningObjectives: List<LearningObjective>?) {
        if (learningObjectives.isNullOrEmpty().not()) {
            var names = learningObjectives!![0].name
            learningObjectives.forEachIndexed { index, loObject ->
                if (index > 0 && loObject.name.isNullOrEmpty().not())
                    names = names + "  |  ${loObject.name}"
            }

            binding.tvLearningObjectives.text = names
            binding.tvLearningObjectives.isVisible = true

            if (learningObjectives.size > 1) {
                binding.tvMoreLearningObjectives.isVisible = true
                binding.tvMoreLearningObjectives.text = getString(R.string.show_more)
                binding.tvMoreLearningObjectives.setOnClickListener {
                    if (optionListPopUp != null) {
                        binding.tvMoreLearningObjectives.text = getString(R.string.show_more)
                        optionListPopUp?.dismiss()
                        optionListPopUp = null
                    } else {
                        binding.tvMoreLearningObjectives.text = getString(R.string.showLess)
                        showOptionListPopup(
                            binding.tvMoreLearningObjectives,
                            learningObjectives
                        )
                    }
                }
            } else
                binding.tvMoreLearningObjectives.isVisible = false
        } else {
            binding.tvLearningObjectives.isVisible = false
            binding.tvMoreLearningObjectives.isVisible = false
        }
    }

    /**
     * Maps category, then activity type, to a drawable. activityType matters only for Activity,
     * where an unmatched type gets the "others" card. A null or unmatched category gets
     * ic_video_pink. For example, Activity with Food gives the food card, and LiveLecture gives
     * ic_ll_feed whatever the activity type.
     */
    private fun getProfileIcon(
        categoryType: CategoryTypeEnum?,
        activityType: ActivityTypeEnum?
    ): Int {
        return when (categoryType) {
            CategoryTypeEnum.Activity -> when (activityType) {
                ActivityTypeEnum.Video -> R.drawable.ic_video_activity_card
                ActivityTypeEnum.Audio -> R.drawable.ic_audio_activity_card
                ActivityTypeEnum.Image -> R.drawable.ic_image_activity_card
                ActivityTypeEnum.Nap -> R.drawable.ic_nap_activity_card
                ActivityTypeEnum.Notes -> R.drawable.ic_notes_activity_card
                ActivityTypeEnum.Food -> R.drawable.ic_food_activity_card
                ActivityTypeEnum.Learning -> R.drawable.ic_learning_activity_card
                else -> R.drawable.ic_others_activity_card
            }

            CategoryTypeEnum.LiveLecture -> R.drawable.ic_ll_feed
            CategoryTypeEnum.Homework -> R.drawable.ic_homework_feed
            CategoryTypeEnum.Assessment -> R.drawable.ic_assessment_feed
            CategoryTypeEnum.Announcement -> R.drawable.ic_user_place_holder
            else -> R.drawable.ic_video_pink
        }
    }

    /**
     * A null anchor only dismisses any current popup. It does not clear the field.
     */
    private fun showOptionListPopup(view: TextView?, list: List<Any>?) {
        if (view == null) {
            optionListPopUp?.dismiss()
            return
        }
        // The existing window is reused after being dismissed, which fires its dismiss listener,
        // before new content is set. A new window is created only when the field is null.
        if (optionListPopUp == null)
            optionListPopUp = PopupWindow(binding.root.context)
        else
            optionListPopUp?.dismiss()


        val location = IntArray(2)
        view.getLocationInWindow(location)
        optionListPopUp?.let { popUp ->
            popUp.apply {
                isOutsideTouchable = true
                // This local binding shadows the fragment's binding inside apply and refers to the
                // popup layout.
                val binding =
                    LayoutStudentsPopupBinding.inflate(LayoutInflater.from(view.context))

                contentView = binding.root
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                setBackgroundDrawable(null)

                // The title is chosen from the type of the first element. An empty list, or any
                // other type, leaves the layout's default title.
                if (list.isNullOrEmpty().not() && (list!![0] is Student))
                    binding.popupTitle.text = view.context.getString(R.string.student_list)
                else if (list.isNullOrEmpty().not() && (list!![0] is LearningObjective))
                    binding.popupTitle.text =
                        view.context.getString(R.string.sws_learning_objective)

                binding.studentList.layoutManager = LinearLayoutManager(view.context)
                binding.studentList.adapter =
                    PopUpOptionListAdapter(list ?: emptyList())

                popUp.showAsDropDown(view)

                // Fires on outside touches, since isOutsideTouchable is true, and on programmatic
                // dismiss. After 200 ms it restores the anchor's "show more" label and clears the
                // shared field, but only while the host activity is still alive.
                popUp.setOnDismissListener {
                    Handler().postDelayed(
                        {
                            if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
                                view.text = getString(R.string.show_more)
                                optionListPopUp = null
                            }
                        },
                        200
                    )
                }
            }
        }
    }

    /**
     * A new adapter is built for each response. Each click passes the full attachment list along
     * with the tapped item.
     */
    private fun setUpAttachments(postAttachments: List<Attachment>?) {
        val adapter = MediaDetailAdapter { selectedAttachment ->
            openAttachments(selectedAttachment, postAttachments)
        }
        adapter.submitList(postAttachments)
        binding.rvAttachments.adapter = adapter
    }

    /**
     * Routes by fileType, in order. Media with a URL opens the gallery, documents and spreadsheets
     * with a URL are downloaded, any other non-empty type with a URL goes to the resource player,
     * and anything without a URL or type shows a snackbar.
     */
    private fun openAttachments(attachment: Attachment, postAttachments: List<Attachment>?) {
        when {
            attachment.url.isNullOrEmpty()
                .not() && (attachment.fileType == "Image" || attachment.fileType == "Video" || attachment.fileType == "Audio") -> {
                //Images, videos or audio
                val list = ArrayList(postAttachments!!.filter {
                    it.fileType == "Image" || it.fileType == "Video" || it.fileType == "Audio"
                })
                startActivity(
                    Intent(
                        activity,
                        GalleryItemSliderActivity::class.java
                    )
                        .putParcelableArrayListExtra("media_list", list)
                        .putExtra(
                            "current_selected_media",
                            if (list.isNotEmpty() && list.contains(attachment))
                                list.indexOf(attachment)
                            else 0
                        )
                        .putExtra(
                            "master_subject_id",
                            viewModel.masterSubjectId
                        )
                )
            }

            // Handed to downloadFile only while the fragment still has a context.
            attachment.url.isNullOrEmpty().not() && ((attachment.fileType == "Document") || (attachment.fileType == "Spreadsheet")) -> {
                context?.let {
                    downloadFile(
                        it,
                        attachment.url,
                        attachment.attachmentType,
                        attachment.name,
                        this
                    )
                }
            }

            // Any remaining non-empty file type with a URL is opened in the resource player, with
            // a missing name sent as an empty string.
            attachment.url.isNullOrEmpty()
                .not() && attachment.fileType.isNullOrEmpty()
                .not() -> {
                ResourcePlayerHelper.getInstance().loadRSPlayerToPlayByUrl(
                    activity,
                    attachment.url,
                    attachment.fileType,
                    attachment.name ?: "",
                    true
                )
            }

            else -> ToastUtils.showSnackBar(
                view,
                getString(R.string.sws_file_can_not_be_previewed)
            )
        }
    }

    /**
     * The popup is dismissed and cleared while the view still exists. The binding is released only
     * after super, so it is not used once the view is gone.
     */
    override fun onDestroyView() {
        optionListPopUp?.dismiss()
        optionListPopUp = null
        super.onDestroyView()
        _binding = null
    }
}
