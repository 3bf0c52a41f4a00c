/*
 * Plays a list of video items one after another in an ExoPlayer. onViewCreated turns the arguments
 * into a configuration through the view model, builds the player wrapper, track-selection helper
 * and event tracker, wires the buttons and starts the selected item. play() loads one item, either
 * directly or through a DRM session manager. onStateChange handles the rest: Caliper Started on
 * first playback, Ended followed by the next item, and errors shown in the error view. player is
 * created in onViewCreated and released in onDestroyView, and the callbacks that use it return
 * early once it is null.
 */
package com.mitetec.resoruceplayer.videoplayer.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.mitetec.resoruceplayer.R
import com.mitetec.resoruceplayer.caliper.CaliperEvents
import com.mitetec.resoruceplayer.interfaces.PlayerListener
import com.mitetec.resoruceplayer.videoplayer.model.PlaybackSelectionHelper
import com.mitetec.resoruceplayer.videoplayer.model.VideoEventTracker
import com.mitetec.resoruceplayer.videoplayer.model.VideoItem
import com.mitetec.resoruceplayer.videoplayer.viewmodel.DRMType
import com.mitetec.resoruceplayer.videoplayer.viewmodel.VideoPlayerViewModel
import com.next.common.ApplicationUrls

/**
 * The video player the web resource player opens for a resource's videos (or one video URL):
 * the playlist from VideoItemConverter, prev/next, speed, quality, and Caliper media events for
 * the host (a PlayerListener).
 */
class VideoPlayerFragment : Fragment(), PlayerEventListener {

    val viewModel: VideoPlayerViewModel by viewModels()
    /**
     * Set in onViewCreated and cleared in onDestroyView; play(), onStateChange, onStart and onStop
     * do nothing while it is null, so callbacks that arrive after the view is gone are dropped.
     */
    var player: ExoPlayerWrapper? = null
    private var trackSelectionHelper: TrackSelectionHelper? = null
    private var eventTracker: VideoEventTracker? = null
    /**
     * Reset by play() for each item and set on that item's first Playing state, so Started is
     * tracked once per item even when playback resumes after buffering or a pause.
     */
    private var started = false
    /**
     * Tells onStart whether to resume: onStop records playWhenReady before pausing, so a video the
     * user had paused stays paused when the screen returns.
     */
    private var resumeOnStart = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_rs_video_player, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // Only "old" and "offline" are recognised; a missing or other value, such as the null that
        // playVideoByUrl passes, falls back to online.
        val drmType = when (args.getString(DRM_TYPE)) {
            "old" -> DRMType.old
            "offline" -> DRMType.offline
            else -> DRMType.online
        }
        // Any exception while building the configuration is shown in the error view and setup
        // stops here, so no player is created and the buttons stay unwired.
        val configuration = try {
            // Local assets are checked only for offline DRM; a missing player interface or profile
            // type is passed as an empty string.
            viewModel.convertToConfiguration(
                requireContext(), args.getString(PLAYER_INTERFACE) ?: "", drmType, args.getString(ASSET_ID),
                checkLocalAssets = drmType == DRMType.offline, watermarkText = args.getString(WATERMARK),
                l3SecurityLevel = false, baseUrl = ApplicationUrls.BASEURL,
                coursePlanId = args.getString(COURSE_PLAN_ID), profileType = args.getString(PROFILE_TYPE) ?: "",
                playByUrl = args.getString(PLAY_BY_URL)
            )
        } catch (e: Exception) {
            showError(e.message)
            return
        }
        // Fallback title for items that have no displayTitle of their own (see play).
        viewModel.displayTitle = activity?.title?.toString()
        viewModel.setUpViewModel(configuration.videoItems, configuration.selectedVideoItem,
            configuration.previousResourceAvailable, configuration.nextResourceAvailable)
        val wrapper = ExoPlayerWrapper(requireContext(), DefaultTrackSelector(requireContext()))
        player = wrapper
        // Built on the wrapper's own track selector, so quality choices act on this player.
        trackSelectionHelper = TrackSelectionHelper(wrapper.trackSelector)
        eventTracker = VideoEventTracker(requireContext(), configuration.trackingData, activity as? PlayerListener)
        view.findViewById<StyledPlayerView>(R.id.vpPlayerView).player = wrapper.player
        wrapper.player.addListener(PlayerEventListenerImpl(this))
        wrapper.player.addListener(object : Player.Listener {
            // Only seeks are reported, as a scrub from the old position to the new one: a seek
            // from 30000 ms to 90000 ms calls scrubStarted(30000) and then scrubEnded(90000).
            // Automatic transitions and other discontinuities are ignored.
            override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
                if (reason != Player.DISCONTINUITY_REASON_SEEK) return
                eventTracker?.scrubStarted(oldPosition.positionMs)
                eventTracker?.scrubEnded(newPosition.positionMs)
            }
        })

        val previous = view.findViewById<View>(R.id.vpPrevious)
        val next = view.findViewById<View>(R.id.vpNext)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added afresh when it is recreated.
        viewModel.showPreviousResourceOption.observe(viewLifecycleOwner) { previous.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.showNextResourceOption.observe(viewLifecycleOwner) { next.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.errorMessage.observe(viewLifecycleOwner) { showError(it) }
        // The player moves only when the view model reports that it changed the selected item.
        previous.setOnClickListener { if (viewModel.playPreviousVideo()) play(viewModel.selectedVideo) }
        next.setOnClickListener { playNext() }
        view.findViewById<View>(R.id.vpSpeed).setOnClickListener {
            PlaybackSelectionHelper.showPlayBackSpeedPopUp(requireActivity(), player) {}
        }
        view.findViewById<View>(R.id.vpQuality).setOnClickListener {
            if (trackSelectionHelper?.areMultipleTracksAvailable() == true)
                trackSelectionHelper?.showVideoQualityPopUp(requireActivity(), view)
        }
        PlaybackSelectionHelper.resetPlayBackSpeed()
        play(viewModel.selectedVideo)
    }

    /**
     * Used by the Next button and at the end of each video. Past the last item it either pops this
     * fragment off the back stack, which uncovers the web player, or, when the view model says not
     * to, stays on the ended video.
     */
    private fun playNext() {
        if (viewModel.playNextVideo()) play(viewModel.selectedVideo)
        else if (viewModel.shouldInformResourcePlayerForNextResource()) parentFragmentManager.popBackStack()
    }

    private fun play(item: VideoItem) {
        val wrapper = player ?: return
        started = false
        view?.findViewById<TextView>(R.id.vpTitle)?.text = item.displayTitle ?: viewModel.displayTitle
        eventTracker?.updateId(item.id)
        val drm = item.drmType
        if (drm == null) {
            wrapper.play(item.url)
            return
        }
        // The session manager uses the item's scheme UUID, its own MediaDrm and an HTTP callback
        // for licence requests. Playback waits for the view model's LiveData, and each value it
        // emits starts the item again with that manager.
        val sessionManager = DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(drm.getDRMSchemaUUID(), ExoMediaDrm.Provider { drm.createMediaDrm() })
            .build(drm.createHttpMediaDrmCallback(DefaultHttpDataSource.Factory()))
        viewModel.customizeDRMSessionManager(sessionManager).observe(viewLifecycleOwner) { wrapper.play(item.url, it) }
    }

    /**
     * Buffering and any other state are ignored; Error shows only its message, not its title.
     */
    override fun onStateChange(state: VideoPlayerState) {
        val exoPlayer = player?.player ?: return
        when (state) {
            is VideoPlayerState.Playing -> if (!started) {
                started = true
                eventTracker?.trackVideoEvent(CaliperEvents.Media.Started, exoPlayer.currentPosition, exoPlayer.duration)
            }
            is VideoPlayerState.Ended -> {
                eventTracker?.trackVideoEvent(CaliperEvents.Media.Ended, exoPlayer.currentPosition, exoPlayer.duration)
                // Tracked before playNext so the Ended event still carries the finished item's id,
                // because play() switches the tracker to the next item's id.
                playNext()
            }
            is VideoPlayerState.Error -> showError(state.message)
            else -> {}
        }
    }

    private fun showError(message: String?) {
        view?.findViewById<TextView>(R.id.vpError)?.apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        if (resumeOnStart) player?.player?.play()
        resumeOnStart = false
    }

    override fun onStop() {
        player?.player?.let {
            resumeOnStart = it.playWhenReady
            it.pause()
        }
        super.onStop()
    }

    override fun onDestroyView() {
        // Released here rather than in onDestroy because the player is bound to this view's
        // StyledPlayerView; a recreated view builds a new player in onViewCreated.
        player?.release()
        player = null
        super.onDestroyView()
    }

    companion object {
        const val PLAYER_INTERFACE = "playerInterface"
        const val ASSET_ID = "assetId"
        const val PLAY_BY_URL = "playByUrl"
        const val DRM_TYPE = "drmType"
        const val WATERMARK = "watermark"
        const val COURSE_PLAN_ID = "coursePlanId"
        const val PROFILE_TYPE = "profileType"

        /**
         * Every argument may be null; onViewCreated substitutes an empty string or online DRM
         * where it needs a value.
         */
        fun newInstance(playerInterface: String?, assetId: String?, playByUrl: String?, drmType: String?,
                        watermark: String?, coursePlanId: String?, profileType: String?) = VideoPlayerFragment().apply {
            arguments = bundleOf(PLAYER_INTERFACE to playerInterface, ASSET_ID to assetId, PLAY_BY_URL to playByUrl,
                DRM_TYPE to drmType, WATERMARK to watermark, COURSE_PLAN_ID to coursePlanId, PROFILE_TYPE to profileType)
        }
    }
}
