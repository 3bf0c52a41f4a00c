/*
 * Turns one text box into a FeedPost and sends it. The action chosen in the activity's shared view
 * model decides between create and edit. In edit mode, the box starts from the post in the intent.
 * The save button checks the text before newPost or editedPost builds the body. save runs the
 * repository call off the main thread and closes the activity only on success; a failure keeps the
 * screen open so the user can retry.
 */
package com.mitetec.studentworkspace.pplmsactivity.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.pplmsactivity.repository.PPLMSRepository
import com.mitetec.studentworkspace.pplmsactivity.viewmodel.PPLMSActivityViewModel
import com.mitetec.studentworkspace.pplmsfeeds.enum_.ActivityActionEnum
import com.mitetec.studentworkspace.pplmsfeeds.enum_.CategoryTypeEnum
import com.mitetec.studentworkspace.pplmsfeeds.model.FeedPost
import com.next.common.ApplicationCommon
import com.next.common.base.BaseFragment
import com.next.common.enums.AppProductType
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Writes a new announcement (action "AddAnnouncement", to the class and section of the intent)
 * or edits the text of the feed post handed in under FEED_POST ("EditAnnouncement"), then posts
 * it to the discussion board and closes with RESULT_OK.
 */
class CreateOrEditAnnouncementFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so selectedActivityActionEnum is the value set before this
     * fragment was shown.
     */
    private val viewModel: PPLMSActivityViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_create_or_edit_announcement, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only EditAnnouncement switches to edit mode; null or any other action creates a new
        // post.
        val editing = viewModel.selectedActivityActionEnum == ActivityActionEnum.EditAnnouncement
        // May be null even in edit mode; the save click checks for that before using it.
        val original = activity?.intent?.getParcelableExtra<FeedPost>(PPLMSActivity.FEED_POST)
        val content = view.findViewById<EditText>(R.id.et_announcement_content)
        view.findViewById<TextView>(R.id.tv_announcement_title).text =
            if (editing) getString(R.string.sws_edit_activity_title_, getString(R.string.sws_pp_lms_category_announcement))
            else getString(R.string.sws_new_announcement)
        // Stored content marks line breaks with <br>, so "a<br>b" shows as two lines.
        if (editing) content.setText(original?.content?.replace("<br>", "\n"))
        view.findViewById<View>(R.id.btn_announcement_save).setOnClickListener {
            val text = content.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtils.showSnackBar(view, getString(R.string.sws_announcement_hint))
                return@setOnClickListener
            }
            // In edit mode with no post in the intent there is nothing to update, so the click is
            // ignored; this guards the !! below.
            if (editing && original == null) return@setOnClickListener
            save(view, if (editing) editedPost(original!!, text) else newPost(text), editing)
        }
    }

    /**
     * A missing class or section extra reads as 0, and takeIf turns 0 or a negative id into null.
     * Branch, session and creator come from the saved preferences.
     */
    private fun newPost(text: String): FeedPost {
        val intent = activity?.intent
        return FeedPost(
            content = text,
            categoryType = CategoryTypeEnum.Announcement,
            classId = intent?.getLongExtra(PPLMSActivity.CLASS_ID, 0L)?.takeIf { it > 0 },
            sectionId = intent?.getLongExtra(PPLMSActivity.SECTION_ID, 0L)?.takeIf { it > 0 },
            branchId = SharedPreferences.getLong(SharedPrefKeys.LBID),
            academicSessionId = SharedPreferences.getLong(SharedPrefKeys.LASID),
            createdBy = SharedPreferences.getLong(SharedPrefKeys.LUPID),
            userRole = when (AppProductType.getProductType()) {
                // NLP builds take the role from the B2B login result, all others from the B2C one;
                // either gives null when no result is held.
                AppProductType.NLP -> ApplicationCommon.getInstance().b2BLoginResult?.ptype
                else -> ApplicationCommon.getInstance().b2CLoginResult?.ptype
            }
        )
    }

    /** The update names the post by id and carries only what changed. */
    private fun editedPost(original: FeedPost, text: String): FeedPost {
        // The copy keeps the original's other fields. Its id is set from postId and modifiedBy is
        // set to the current user.
        val post = original.copy(id = original.postId, content = text, modifiedBy = SharedPreferences.getLong(SharedPrefKeys.LUPID))
        post.setNotRequiredParamsNullForEditAnnouncementCase(post)
        return post
    }

    private fun save(view: View, post: FeedPost, editing: Boolean) {
        val loading = view.findViewById<View>(R.id.pb_announcement)
        loading.isVisible = true
        // Launched in the view's lifecycle scope, so the call is cancelled when the view is
        // destroyed. runCatching turns any exception from the repository into a failed result.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    if (editing) PPLMSRepository.editAnnouncement(post) else PPLMSRepository.createAnnouncement(post)
                }
            }
            // Hidden on both outcomes, back on the main thread.
            loading.isVisible = false
            result.onSuccess {
                // RESULT_OK tells whoever started the activity that the post was saved.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }.onFailure { ToastUtils.showSnackBar(view, it.message) }
        }
    }
}
