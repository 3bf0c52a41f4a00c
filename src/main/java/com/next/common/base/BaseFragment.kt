package com.next.common.base

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.next.common.ApplicationCommon
import com.next.common.PromotionsHelper
import com.next.common.R
import com.next.common.activity.BaseActivity
import com.next.common.common.CoachmarksView
import com.next.common.customviews.CustomTabUtils
import com.next.common.model.PromotionStatusRequest
import com.next.common.promotions.database.PromotionEvent
import com.next.common.promotions.enums.ActionTriggerScreen
import com.next.common.promotions.enums.PromotionTrigger
import com.next.common.repositories.PromotionsRepository
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences.SharedPrefMode
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.Themes
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.Circle
import kotlinx.coroutines.launch
import com.next.common.enums.AppProductType
import com.next.common.enums.CourseType
import com.next.common.firebase.FirebasePerformanceManager
import java.io.File

/**
 * Base for the Kotlin screens: the animated loader, error text for failed calls, grid columns for
 * the screen size, and opening links and attached files. Keyboard and host-activity helpers come
 * from [com.next.common.fragment.BaseFragment].
 */
open class BaseFragment(
    /** The screen's name, as the subclass gives it. */
    val screenName: String? = null,
    /** Whether the screen is shown full screen. */
    val isFullScreen: Boolean = false
) : com.next.common.fragment.BaseFragment() {

    private var courseType: CourseType? = null

    /** The kind of course (B2B, NG, NC …) the screen was opened for. */
    fun getCourseType(): CourseType? = courseType

    fun setCourseType(courseType: CourseType?) {
        this.courseType = courseType
    }

    private var loaderView: ImageView? = null

    /** Plays the product's loader animation in [imageView] (NG has its own). */
    fun createLoader(imageView: ImageView?) {
        if (imageView == null || !isAdded) return
        loaderView = imageView
        val loader = if (AppProductType.getProductType() == AppProductType.NG) R.drawable.ic_ng_loader else R.drawable.gif_icon
        Glide.with(this).load(loader).into(imageView)
    }

    /** Hides the loader started by [createLoader]. */
    fun dismissLoader() {
        loaderView?.visibility = View.GONE
    }

    fun extractErrorMessage(ex: Exception?): String? = BaseActivity.getErrorMsg(ex)

    /** Grid columns for the screen: 3 on phones, 4 on 7-inch and 5 on 10-inch tablets. */
    fun getSpanCountOnScreenType(): Int = when {
        resources.getBoolean(R.bool.isTenInchTab) -> 5
        resources.getBoolean(R.bool.isTablet) -> 4
        else -> 3
    }

    /** Opens [url] in an app that can show it; with none, shows [errorMsg]. */
    fun launchUrlIntent(url: String?, trackLectureJoinEvent: Boolean, errorMsg: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            if (trackLectureJoinEvent) {
                FirebasePerformanceManager.stopTrace(FirebasePerformanceManager.lectureJoinTrace, "Failed - $errorMsg")
            }
            view?.let { Snackbar.make(it, errorMsg, Snackbar.LENGTH_LONG).show() }
        }
    }

    /** The file extension of a content or file [uri], e.g. "jpg", or null when it can't be told. */
    fun getExtensionFromUri(uri: Uri): String? {
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val type = requireContext().contentResolver.getType(uri)
            MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
                ?: uri.lastPathSegment?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }
        } else {
            MimeTypeMap.getFileExtensionFromUrl(uri.toString()).takeIf { it.isNotEmpty() }
                ?: uri.path?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }
        }?.lowercase()
    }

    /** Opens a local file in an app that can view its type, through the app's file provider. */
    fun openAttachment(filePath: String) {
        val context = context ?: return
        val file = File(filePath)
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            view?.let { Snackbar.make(it, getString(R.string.cu_file_can_not_be_previewed), Snackbar.LENGTH_LONG).show() }
        }
    }

    /** Opens the school's stories page (the signed-in user's stories URL), its bar in the theme colour [attrColor]. */
    fun openNLPStories(@AttrRes attrColor: Int) {
        val url = ApplicationCommon.getInstance().b2BLoginResult?.nlpStoriesUrl
        CustomTabUtils.openGallerySocialMediaUrl(activity, url, true, Themes.getColorFromAttr(requireContext(), attrColor))
    }

    /**
     * Acts on the stored promotion for [trigger], if any, once: a screen to open goes to
     * [openScreen] with the campaign code, a URL is opened; the promotion is then removed.
     */
    fun checkForPromotions(trigger: PromotionTrigger, openScreen: (ActionTriggerScreen, String?) -> Unit) {
        lifecycleScope.launch {
            val event = PromotionsHelper().getPromotions(trigger) ?: return@launch
            PromotionsHelper.delete(event)
            if (event.crmApiInvocationId != 0L) updatePromotionStatus("viewed", event)
            PromotionsHelper.getAction(event, { openScreen(it, event.campaignCode) },
                { launchUrlIntent(it, false, getString(R.string.cu_something_went_wrong)) })
        }
    }

    /** Tells the server what the user did with a promotion ("clicked" …). */
    fun updatePromotionStatus(status: String, event: PromotionEvent) {
        lifecycleScope.launch {
            try {
                PromotionsRepository.updatePromotionStatus(PromotionStatusRequest(status, event.crmApiInvocationId))
            } catch (e: Exception) {
            }
        }
    }

    /** Spotlights the profile button as coach mark [current] of [total]; seen once, then not again. */
    fun showProfileCoachmark(anchor: View, current: Int, total: Int) {
        val activity = activity ?: return
        if (view == null || activity.isFinishing) return
        val overlay = CoachmarksView(requireContext(), anchor, CoachmarksView.LayoutPosition.BOTTOM, 0.02f).apply {
            setText(getString(R.string.coachmarks_profile))
            setCountText(String.format(getString(R.string.cu_out_of), current, total))
            nextButton.text = getString(if (current == total) R.string.app_done else R.string.app_next)
        }
        val target = Target.Builder().setAnchor(anchor)
            .setShape(Circle(anchor.width.coerceAtLeast(anchor.height) / 2f + 20f))
            .setOverlay(overlay).build()
        val spotlight = Spotlight.Builder(activity).setTargets(listOf(target))
            .setBackgroundColor(R.color.dialogBackground).setDuration(500L)
            .setAnimation(DecelerateInterpolator(2f))
            .setOnSpotlightListener(object : OnSpotlightListener {
                override fun onStarted() {
                    SharedPreferences.storeBoolean(SharedPrefKeys.COACHMARK_PROFILE, false, SharedPrefMode.GLOBAL)
                }

                override fun onEnded() {}
            }).build()
        overlay.nextButton.setOnClickListener { spotlight.next() }
        overlay.parentView.setOnClickListener { spotlight.next() }
        spotlight.start()
    }
}
