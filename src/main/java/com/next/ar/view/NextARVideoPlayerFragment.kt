/*
 * Plays an intro video in the AR flow and then routes to a native AR screen, a web AR screen or
 * back. Once the view exists, the skip button, video view and loader are bound, and the video URL
 * and the "from" flag are read from the arguments. onStart then loads the video. A skip tap and
 * the video finishing both call navigateToNextScreen. videoSeekPosition carries the playback
 * position across pause and restored state, and the prepared listener seeks to it.
 */
package com.next.ar.view

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.VideoView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.next.ar.R
import com.next.ar.dependencies.BaseFragment
import com.next.ar.dependencies.ModuleDependencies
import com.next.ar.viewmodel.NextARViewModel
import com.next.common.utils.ToastUtils

class NextARVideoPlayerFragment : BaseFragment() {

    private val nextArViewModel: NextARViewModel by activityViewModels()
    /**
     * Milliseconds to resume from, written by onPause and onViewStateRestored and read when the
     * player is prepared; nullable because the video view may be absent.
     */
    private var videoSeekPosition: Int? = 0
    private var loading: ImageView? = null
    private var imgSkip: ImageView? = null
    private var videoUrl: String? = null
    /**
     * Holds the "from" argument: "0" routes to native AR, "1" to web AR, and any other value or
     * null goes back.
     */
    private var isSupportedDevice: String? = null
    private var videoView: VideoView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback can be enabled or disabled here or in handleOnBackPressed()
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.onBackPressed()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_next_ar_video_player, container, false)
        // The inflated view has no parent because attachToRoot is false, so its rootView is the
        // view itself.
        return view.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI(view)
        setUpListener()
        // Arguments are read before onStart runs, so loadVideo already sees videoUrl.
        getBundleArguments()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores 0 when there is no video view.
        outState.putInt(CURRENT_POSITION, videoView?.currentPosition ?: 0)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // A missing bundle gives 0, so a fresh start plays from the beginning.
        videoSeekPosition = savedInstanceState?.getInt(CURRENT_POSITION) ?: 0
        Log.d(TAG, "onViewStateRestored: ")
        super.onViewStateRestored(savedInstanceState)
    }

    private fun getBundleArguments() {
        videoUrl = arguments?.getString(INTRO_VIDEO_URL_KEY)
        Log.d(TAG, "getBundleArguments: videoUrl = $videoUrl")
        isSupportedDevice = arguments?.getString(FROM, null)
        Log.d(TAG, "getBundleArguments: isSupportedDevice = $isSupportedDevice")
    }

    private fun setUpUI(view: View) {
        imgSkip = view.findViewById(R.id.img_skip)
        videoView = view.findViewById(R.id.video_view)
        loading = view.findViewById(R.id.loading)
        loading?.let { createLoader(it) }
    }

    private fun setUpListener() {
        imgSkip?.setOnClickListener {
            navigateToNextScreen()
        }
    }

    private fun navigateToNextScreen() {
        if (isSupportedDevice != null) {
            // Marks the intro as watched, but only when the "from" argument exists; the key joins
            // the config group and the URL key, e.g. group "shoes" gives "shoes-intro_video_url",
            // and no group gives "-intro_video_url".
            ModuleDependencies.storeSharedPrefBoolean(
                "${nextArViewModel.selectedNextARConfig?.group ?: ""}-$INTRO_VIDEO_URL_KEY",
                true
            )
            when (isSupportedDevice) {
                "0" -> navigateToNativeARScreen()
                "1" -> navigateToWebARScreen()
                else -> {
                    activity?.onBackPressed()
                }
            }
        } else {
            activity?.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        loadVideo()
    }

    private fun loadVideo() {
        if (!videoUrl.isNullOrEmpty()) {
            // The isNullOrEmpty check above means videoUrl is non-null here.
            initializePlayer(videoUrl = videoUrl!!)
        } else {
            ToastUtils.showSnackBar(view, "Invalid Video Url")
        }
    }

    private fun initializePlayer(videoUrl: String) {
        loading?.visibility = View.VISIBLE
        val media = getMedia(videoUrl)
        videoView?.setVideoURI(media)
        videoView?.setMediaController(null)
        videoView?.setOnPreparedListener {
            loading?.visibility = View.GONE
            imgSkip?.visibility = View.VISIBLE
            // A saved positive position resumes there; otherwise playback restarts at 0. The
            // position is then re-read so a later pause or save starts from the current value.
            if ((videoSeekPosition ?: 0) > 0) {
                videoSeekPosition?.let { videoView?.seekTo(it) }
            } else {
                videoView?.seekTo(0)
            }
            videoSeekPosition = videoView?.currentPosition
            videoView?.start()
        }
        videoView?.setOnCompletionListener {
            navigateToNextScreen()
        }
        // Only a buffering-start event shows the loader, and every other info code hides it;
        // returning true marks the event handled.
        videoView?.setOnInfoListener(MediaPlayer.OnInfoListener { mp, what, extra ->
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                loading?.visibility = View.VISIBLE
            } else {
                loading?.visibility = View.GONE
            }
            true
        })
    }

    private fun getMedia(mediaName: String): Uri {
        return if (URLUtil.isValidUrl(mediaName)) {
            // Media name is an external URL.
            Uri.parse(mediaName)
        } else {
            // Media name is a raw resource embedded in the app.
            Uri.parse("android.resource://${activity?.packageName}/raw/$mediaName")
        }
    }

    private fun navigateToNativeARScreen() {
        val introVideoWatchedCount = ModuleDependencies.getSharedPrefInt("disclaimer_screen_shown_key")
        // The disclaimer is shown while the shared counter is below 3. The counter only goes up
        // when the dialog callback actually navigates. The destination check stops a second
        // navigation if this fragment is no longer current.
        if (introVideoWatchedCount < 3) {
            NextARDisclaimerDialog {
                if ((findNavController().currentDestination?.id
                        ?: 0) == R.id.nextARVideoPlayerFragment
                ) {
                    findNavController().navigate(R.id.action_nextARVideoPlayerFragment_to_nextARCoreFragment)
                    ModuleDependencies.storeSharedPrefInt("disclaimer_screen_shown_key", introVideoWatchedCount + 1)
                }
            }.show(
                childFragmentManager, "NextARDisclaimerDialog"
            )
        } else {
            findNavController().navigate(R.id.action_nextARVideoPlayerFragment_to_nextARCoreFragment)
        }
    }

    private fun navigateToWebARScreen() {
        // Uses the same counter key as the native path, so disclaimers shown on either route add
        // to one count.
        val introVideoWatchedCount = ModuleDependencies.getSharedPrefInt("disclaimer_screen_shown_key")
        if (introVideoWatchedCount < 3) {
            NextARDisclaimerDialog {
                if ((findNavController().currentDestination?.id
                        ?: 0) == R.id.nextARVideoPlayerFragment
                ) {
                    findNavController().navigate(R.id.action_nextARVideoPlayerFragment_to_nextARWebViewFragment)
                    ModuleDependencies.storeSharedPrefInt("disclaimer_screen_shown_key", introVideoWatchedCount + 1)
                }
            }.show(childFragmentManager, "NextARDisclaimerDialog")
        } else {
            findNavController().navigate(R.id.action_nextARVideoPlayerFragment_to_nextARWebViewFragment)
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the position before pausing; onStart reloads the URI and the prepared listener
        // seeks back to it.
        videoSeekPosition = videoView?.currentPosition
        videoView?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends playback when the fragment is destroyed.
        videoView?.stopPlayback()
    }

    companion object {
        private const val TAG = "NextARVideoPlayer"
        /**
         * Argument and saved-state keys; INTRO_VIDEO_URL_KEY also forms the suffix of the
         * watched-flag preference key.
         */
        const val INTRO_VIDEO_URL_KEY = "intro_video_url"
        const val FROM = "from"
        const val CURRENT_POSITION = "current_position"
    }
}
