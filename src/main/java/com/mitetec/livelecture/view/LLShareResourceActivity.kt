/*
 * Shows a landscape grid of the resources for one lecture session, above the lock screen, and
 * opens the one the user taps in the resource player. onCreate copies the lecture, course plan and
 * session ids from the intent into the view model; fetchSessionResources then observes the view
 * model's list and switches the screen between loading, empty, error-with-retry and grid states. A
 * tap on a grid item calls playResource, which checks connectivity and routes by resource type:
 * live lectures and web references are fetched first, and other types go straight to
 * launchResourcePlayer. An intent carrying a true "finish" extra closes the task, whether it
 * arrives at creation or at a running instance. Closing takes one of two paths, chosen by the
 * shareFromZoomIsv extra.
 */
package com.mitetec.livelecture.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.next.common.AppConstants
import com.next.common.activity.BaseActivity
import com.next.common.activity.FullScreenActivity
import com.next.common.model.Resource
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.NetworkUtils
import com.next.common.utils.ToastUtils
import com.mitetec.livelecture.R
import com.mitetec.livelecture.adapter.ShareResourceAdapter
import com.mitetec.livelecture.common.LiveLectureLogConstants
import com.mitetec.livelecture.databinding.ActivityLlScreenShareBinding
import com.mitetec.livelecture.service.LLLogsService
import com.mitetec.livelecture.viewmodel.LLShareResourceViewModel
import com.mitetec.resoruceplayer.ResourcePlayerHelper
import com.mitetec.resoruceplayer.model.CourseContextType
import com.mitetec.swsutils.bo.ArchivedSessionList

class LLShareResourceActivity : FullScreenActivity() {
    /**
     * Stays null when onCreate returns early for the finish extra, so every use goes through a
     * safe call.
     */
    var dataBinding: ActivityLlScreenShareBinding? = null
    /**
     * Activity-scoped, so it outlives rotation; it holds the ids and the last loaded list that
     * onConfigurationChanged reuses.
     */
    val viewModel: LLShareResourceViewModel by viewModels()

    /**
     * Intent extra keys. SHARE_FROM_ZOOMISV has the same value as the literal that onBackPressed
     * reads.
     */
    companion object {
        const val LECTURE_ID: String = "lectureId"
        const val COURSE_ID: String = "courseId"
        const val COURSE_PLAN_SESSION_ID: String = "coursePlanSessionId"
        const val SHARE_RESOURCES: String = "shareResources"
        const val SHARE_FROM_ZOOMISV = "shareFromZoomIsv"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked before any window or layout work, so a finish request builds no UI; the return
        // skips the rest of setup.
        if (intent != null && intent.getBooleanExtra("finish", false)) {
            Log.d(
                "ShareScreenData",
                "onCreate finishAndRemoveTask " + intent?.getBooleanExtra("finish", false)
            )
            finishAndRemoveTask()
            return
        }
        // Android requires this call before the content view is set, so it must stay ahead of
        // setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Lets the screen wake, show over the keyguard, stay on and hide the status bar.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_ll_screen_share
        )
        dataBinding?.mLoadingIcon?.let {
            createLoader(it)
        }
        dataBinding?.closeShareResource?.setOnClickListener {
            // The close button shares the back path, so both run the same cleanup and logging.
            onBackPressed()
        }
        // A missing extra or a null intent gives 0 for each id.
        viewModel.lectureId = intent?.getLongExtra(LECTURE_ID, 0) ?: 0
        viewModel.coursePlanId = intent?.getLongExtra(COURSE_ID, 0) ?: 0
        viewModel.coursePlanSessionId = intent?.getLongExtra(COURSE_PLAN_SESSION_ID, 0) ?: 0
        // Logs only when the extra is present as false or absent. A null intent makes the
        // comparison null == false, which is false, so nothing is logged.
        if (intent?.getBooleanExtra(SHARE_FROM_ZOOMISV, false) == false) {
            LLLogsService.logIt(LiveLectureLogConstants.LL_TEACHER_START_SHARE_RESOURCE, "${viewModel.lectureId}")
        }
        fetchSessionResources()
    }

    /**
     * Resets the screen to show only the loader, then attaches an observer whose Result drives the
     * final state. The retry button re-enters here.
     */
    private fun fetchSessionResources() {
        dataBinding?.apply {
            mLoadingIcon.visibility = View.VISIBLE
            resourceTitle.visibility = View.GONE
            shareResourceRecyclerview.visibility = View.GONE
            shareResourceErrorImage.visibility = View.GONE
            shareResourceErrorMessage.visibility = View.GONE
            retryResource.visibility = View.GONE
        }
        // Observer is tied to the activity lifecycle; per Result, only one of onSuccess or
        // exceptionOrNull does anything.
        viewModel.freshSessionResources.observe(this) {
            it.onSuccess { arrayList ->
                viewModel.sessionResources = arrayList
                dataBinding?.apply {
                    mLoadingIcon.visibility = View.GONE
                    // A successful but null or empty list shows the error image with the
                    // no-resources message and no retry button.
                    if (arrayList.isNullOrEmpty()) {
                        resourceTitle.visibility = View.GONE
                        shareResourceRecyclerview.visibility = View.GONE
                        shareResourceErrorImage.visibility = View.VISIBLE
                        shareResourceErrorMessage.text = getString(R.string.resources_are_not_added_to_this_session)
                        shareResourceErrorMessage.visibility = View.VISIBLE
                        retryResource.visibility = View.GONE
                    } else {
                        // For example, 3 items give "3 " followed by the resources string.
                        resourceTitle.text = "${arrayList.size} ${getString(R.string.ngc_resources)}"
                        resourceTitle.visibility = View.VISIBLE
                        shareResourceRecyclerview.visibility = View.VISIBLE
                        shareResourceErrorImage.visibility = View.GONE
                        shareResourceErrorMessage.visibility = View.GONE
                        retryResource.visibility = View.GONE
                        // A new layout manager and adapter on each success. The adapter gets
                        // playResource as its tap callback.
                        shareResourceRecyclerview.layoutManager = GridLayoutManager(this@LLShareResourceActivity, getSpanCount())
                        shareResourceRecyclerview.adapter = ShareResourceAdapter(arrayList, this@LLShareResourceActivity::playResource)
                    }
                }
            }
            it.exceptionOrNull()?.let { ex ->
                dataBinding?.apply {
                    mLoadingIcon.visibility = View.GONE
                    resourceTitle.visibility = View.GONE
                    shareResourceRecyclerview.visibility = View.GONE
                    shareResourceErrorImage.visibility = View.VISIBLE
                    // The error text comes from BaseActivity.getErrorMsg; only this failure state
                    // shows retry.
                    shareResourceErrorMessage.text = BaseActivity.getErrorMsg(ex as Exception)
                    shareResourceErrorMessage.visibility = View.VISIBLE
                    retryResource.visibility = View.VISIBLE
                    retryResource.setOnClickListener {
                        fetchSessionResources()
                    }
                }
            }
        }
    }

    /**
     * Phones get 5 columns in landscape and 2 in portrait; non-phones get 5 in any orientation.
     */
    private fun getSpanCount(): Int {
        return if (this.resources.getBoolean(R.bool.isMobile)) {
            if (this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 5 else 2
        } else {
            5
        }
    }

    fun playResource(resource: Resource) {
        // No request is made offline; the snackbar is anchored on the content root.
        if (!NetworkUtils.isOnline(this)) {
            ToastUtils.showSnackBar(findViewById(android.R.id.content), getString(R.string.no_internet_msg))
            return
        }
        // Live Lecture
        if(resource.resourceType.equals("Live Lecture", true)) {
            // Matching ignores case. Kotlin's nullable equals returns false for a null type here,
            // so a null type falls through.
            fetchLiveLectureDetails(resource)
        }
        // web reference
        else if(resource.resourceType != null && resource.resourceType!!.equals("Web Reference", true)){
            // For example, "WEB REFERENCE" also matches, and the resource's assets are refreshed
            // before playback.
            fetchResourceDetailsAndLaunchPlayer(resource)
        }
        // else open the resource type what ever we have
        else {
            // Every other type, including a null type, goes straight to the player with the data
            // it already has.
            launchResourcePlayer(resource)
        }

    }

    /**
     * Shows the loader, then hides it on either outcome. A result with a stream URL response is
     * handed to showRecordedLectureList; otherwise a not-found snackbar shows.
     */
    private fun fetchLiveLectureDetails(resource: Resource) {
        dataBinding?.mLoadingIcon?.visibility = View.VISIBLE
        viewModel.getLiveLectureDetails(resource).observe(this) {
            it.onSuccess { result ->
                dataBinding?.mLoadingIcon?.visibility = View.GONE
                if (result.streamUrlResponse != null) {
                    showRecordedLectureList(resource, result)
                } else {
                    ToastUtils.showSnackBar(findViewById(android.R.id.content), getString(R.string.ll_video_not_found))
                }
            }
            it.exceptionOrNull()?.let { exception ->
                dataBinding?.mLoadingIcon?.visibility = View.GONE
                // Failures are reported through extractErrorMessage instead of the screen's error
                // layout, so the grid stays visible.
                ToastUtils.showSnackBar(findViewById(android.R.id.content), extractErrorMessage(exception as Exception))
            }
        }
    }

    private fun showRecordedLectureList(resource: Resource, recordedLectureDetails: ArchivedSessionList) {
    }

    private fun fetchResourceDetailsAndLaunchPlayer(resource: Resource) {
        dataBinding?.mLoadingIcon?.visibility = View.VISIBLE
        viewModel.getResourceDetails(resource).observe(this) {
            it.onSuccess { result ->
                dataBinding?.mLoadingIcon?.visibility = View.GONE
                // Copies the assets of the first returned item onto the passed resource before
                // launching, so the player sees the fetched assets.
                resource.assets = result[0].assets
                launchResourcePlayer(resource)
            }
            it.exceptionOrNull()?.let { exception ->
                dataBinding?.mLoadingIcon?.visibility = View.GONE
                ToastUtils.showSnackBar(findViewById(android.R.id.content), extractErrorMessage(exception as Exception))
            }
        }
    }

    private fun launchResourcePlayer(resource: Resource) {
        // Both the player model and the content data are built from the resource, with
        // coursePlanId as the course context and a staff profile.
        val resourceModelForPlayer = resource.getResourceModelForPlayer()
        val contentData = resource.setContentDetails(0, viewModel.coursePlanId, 0)
        ResourcePlayerHelper.getInstance().playResourceByUUID(
            this,
            resourceModelForPlayer,
            contentData,
            0,
            CourseContextType.B2B,
            viewModel.coursePlanId,
            AppConstants.PROFILE_TYPE_STAFF
        )
    }

    /**
     * Handles a finish request sent to an already running instance. setIntent is not called, so
     * onBackPressed still reads the original intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.getBooleanExtra("finish", false)) {
            Log.d(
                "ShareScreenData",
                "onNewIntent finishAndRemoveTask " + intent.getBooleanExtra("finish", false)
            )
            finishAndRemoveTask()
        }
    }
    override fun onBackPressed() {
        Log.d(
            "ShareScreenData",
            "onBackPressed  " + intent?.getBooleanExtra("shareFromZoomIsv", false)
        )
        // With the extra true, only this activity finishes. The shared-preference key and the
        // close log are left alone.
        if (intent?.getBooleanExtra("shareFromZoomIsv", false) == true) {
            Log.d(
                "ShareScreenData",
                "onBackPressed  finish caleld"
            )
            // Any exception from finish is swallowed, so back never throws here.
            try {
                finish()
            } catch (_: Exception) {

            }
        } else {
            // The other path clears the global LL_SHARE_RESOURCE_TASK key, logs the close for this
            // lecture and removes the whole task.
            SharedPreferences.removeKey(
                SharedPrefKeys.LL_SHARE_RESOURCE_TASK,
                SharedPreferences.SharedPrefMode.GLOBAL
            )
            LLLogsService.logIt(LiveLectureLogConstants.LL_TEACHER_CLOSE_SHARE_RESOURCE, "${viewModel.lectureId}")
            finishAndRemoveTask()
        }

    }

    /**
     * Android calls this only for configuration changes the activity handles itself.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The grid is rebuilt only when it is showing, so the loading, empty and error states stay
        // as they are. getSpanCount gives the new column count, and the stored list avoids a
        // refetch.
        if (dataBinding?.shareResourcesLayout?.visibility == View.VISIBLE && dataBinding?.shareResourceRecyclerview?.visibility == View.VISIBLE) {
            dataBinding?.shareResourceRecyclerview?.layoutManager = GridLayoutManager(this, getSpanCount())
            dataBinding?.shareResourceRecyclerview?.adapter = ShareResourceAdapter(viewModel.sessionResources, this::playResource)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
