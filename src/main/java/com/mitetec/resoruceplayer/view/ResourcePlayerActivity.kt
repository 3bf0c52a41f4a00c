/*
 * Hosts the web resource player and answers its PlayerListener and fragment callbacks. onCreate
 * reads the page URL and app settings from the intent. Video requests stack a VideoPlayerFragment
 * over the web player in the same container. Back first closes that video, then walks the web
 * view's history, and then leaves the activity.
 */
package com.mitetec.resoruceplayer.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.mitetec.resoruceplayer.Fragments.RSPlayerWBViewFragment
import com.mitetec.resoruceplayer.R
import com.mitetec.resoruceplayer.ResourcePlayerHelper
import com.mitetec.resoruceplayer.interfaces.PlayerListener
import com.mitetec.resoruceplayer.model.AppConfig
import com.mitetec.resoruceplayer.model.CourseContextType
import com.mitetec.resoruceplayer.model.WatermarkInfo
import com.mitetec.resoruceplayer.videoplayer.view.VideoPlayerFragment
import com.zallatia.model.IconceptModel
import org.json.JSONObject

/**
 * The resource player: the web player page (or file) given in the intent, full screen
 * (RSPlayerWBViewFragment); the videos the page asks for play over it in VideoPlayerFragment.
 */
class ResourcePlayerActivity : AppCompatActivity(), RSPlayerWBViewFragment.OnFragmentInteractionListener, PlayerListener {

    lateinit var webPlayer: RSPlayerWBViewFragment
    /**
     * Set by the page through canPlayerHandleBackNavigation; while it is false, Back never goes
     * through the web view's history.
     */
    private var playerHandlesBack = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resource_player)
        title = intent.getStringExtra(TITLE)
        // Without a URL there is nothing to show, so the activity finishes at once.
        val url = intent.getStringExtra(URL) ?: return finish()
        val appConfig = AppConfig().apply {
            clientType = intent.getStringExtra(CLIENT_TYPE) ?: IconceptModel.AppMode.CLOUD.toString()
            contextType = intent.getSerializableExtra(CONTEXT_TYPE) as? CourseContextType ?: CourseContextType.B2B
            courseId = intent.getLongExtra(COURSE_ID, 0)
            masterSubjectId = intent.getLongExtra(MASTER_SUBJECT_ID, 0)
        }
        // After recreation the fragment manager has already restored the web player, so it is
        // reused rather than added twice; for a new one, commitNow attaches it before onCreate
        // returns.
        webPlayer = supportFragmentManager.fragments.filterIsInstance<RSPlayerWBViewFragment>().firstOrNull()
            ?: RSPlayerWBViewFragment.newInstance(url, appConfig).also {
                supportFragmentManager.beginTransaction().add(R.id.rsPlayerContainer, it).commitNow()
            }
    }

    /**
     * The DRM type, course plan and profile type come from this activity's intent; no watermark or
     * URL is passed.
     */
    override fun playVideo(playerInterfaceString: String?, assetId: String?) =
        showVideoPlayer(VideoPlayerFragment.newInstance(playerInterfaceString, assetId, null,
            intent.getStringExtra(DRM_TYPE), null, intent.getStringExtra(COURSE_PLAN_ID), intent.getStringExtra(PROFILE_TYPE)))

    /**
     * Only the URL is passed, so the DRM type string is null and the fragment treats it as online.
     */
    override fun playVideoByUrl(videoUrl: String?) =
        showVideoPlayer(VideoPlayerFragment.newInstance(null, null, videoUrl, null, null, null, null))

    /**
     * Runs on the UI thread whichever thread the request comes from; the back-stack entry lets
     * Back, or the video fragment's popBackStack, remove the fragment again.
     */
    private fun showVideoPlayer(fragment: VideoPlayerFragment) = runOnUiThread {
        supportFragmentManager.beginTransaction().add(R.id.rsPlayerContainer, fragment, VIDEO_PLAYER)
            .addToBackStack(VIDEO_PLAYER).commit()
    }

    override fun redirectToAssessmentReports(url: String?) =
        ResourcePlayerHelper.getInstance().loadRSPlayerToPlayByUrl(this, url, null, null, false)

    override fun goToBack() = runOnUiThread { finish() }

    override fun canPlayerHandleBackNavigation(canHandle: Boolean) {
        playerHandlesBack = canHandle
    }

    /** Questions play in a separate tool module that this app doesn't carry. */
    override fun openFlutterTools(questionId: String?) = runOnUiThread {
        Toast.makeText(this, R.string.rs_player_not_available, Toast.LENGTH_SHORT).show()
    }

    override fun toggleWatermark(watermarkInfo: WatermarkInfo) = runOnUiThread {
        findViewById<TextView>(R.id.rsWatermark).apply {
            text = watermarkInfo.text
            visibility = if (watermarkInfo.isShow) View.VISIBLE else View.GONE
        }
    }

    /** The page that opened the video keeps its tracking: each media event goes back to it. */
    override fun recordCaliperEvent(eventJson: String) =
        webPlayer.evaluateJavascript("window.recordCaliperEvent && window.recordCaliperEvent(${JSONObject.quote(eventJson)})")

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val webView = webPlayer.webView
        // An open video sits on the back stack, so Back pops it first. Only with an empty stack
        // does the web view go back, and only if the page allows it and has history; otherwise the
        // activity's default Back applies.
        if (supportFragmentManager.backStackEntryCount == 0 && playerHandlesBack && webView.canGoBack()) webView.goBack()
        else super.onBackPressed()
    }

    companion object {
        const val URL = "url"
        const val TITLE = "title"
        const val FILE_TYPE = "fileType"
        const val RESOURCE_UUID = "resourceUuid"
        const val COURSE_ID = "courseId"
        const val MASTER_SUBJECT_ID = "masterSubjectId"
        const val CONTEXT_TYPE = "contextType"
        const val CLIENT_TYPE = "clientType"
        const val DRM_TYPE = "drmType"
        const val COURSE_PLAN_ID = "coursePlanId"
        const val PROFILE_TYPE = "profileType"
        private const val VIDEO_PLAYER = "videoPlayer"
    }
}
