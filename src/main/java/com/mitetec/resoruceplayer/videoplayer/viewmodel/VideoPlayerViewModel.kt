package com.mitetec.resoruceplayer.videoplayer.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.mitetec.resoruceplayer.videoplayer.model.VideoItem
import com.mitetec.resoruceplayer.videoplayer.model.VideoPlayerConfiguration
import kotlinx.coroutines.Dispatchers

class VideoPlayerViewModel : ViewModel() {

    var drmType: DRMType? = null
    lateinit var selectedVideo: VideoItem
        private set
    private var playList: List<VideoItem> = emptyList()
    var displayTitle: String? = null
    private var parentNextResourceAvailable: Boolean = false
    private var parentPreviousResourceAvailable: Boolean = false


    /**
     * This live data will return error message if any error occurs while customizing DRM
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val showNextResourceOption = MutableLiveData<Boolean>()
    val showPreviousResourceOption = MutableLiveData<Boolean>()


    /**
     * This function will convert the configuration into video player configuration
     */
    @Throws(Exception::class)
    fun convertToConfiguration(
        context: Context,
        playerInterfaceString: String,
        drmType: DRMType?,
        selectedAssetId: String? = null,
        checkLocalAssets: Boolean,
        watermarkText: String? = null,
        l3SecurityLevel: Boolean,
        baseUrl: String,
        coursePlanId: String? = null,
        profileType: String,
        drmReferer: String? = null,
        playByUrl: String? = null
    ): VideoPlayerConfiguration {
        // Stored before conversion, so it is kept even if the converter throws.
        this.drmType = drmType
        // A non-empty playByUrl takes precedence and every other argument is ignored.
        return if (playByUrl.isNullOrEmpty()) {
            VideoItemConverter().convert(
                context,
                playerInterfaceString,
                drmType,
                baseUrl,
                selectedAssetId,
                checkLocalAssets,
                watermarkText,
                l3SecurityLevel,
                coursePlanId,
                profileType,
                drmReferer
            )
        } else {
            VideoItemConverter().convertForPlayByUrl(playByUrl)
        }
    }

    fun isSelectedVideoInitialized(): Boolean {
        return this::selectedVideo.isInitialized
    }

    fun setUpViewModel(
        playList: List<VideoItem>,
        selected: VideoItem?,
        previousResourceAvailable: Boolean,
        nextResourceAvailable: Boolean
    ) {
        parentPreviousResourceAvailable = previousResourceAvailable
        parentNextResourceAvailable = nextResourceAvailable
        this.playList = playList
        // With no explicit selection the first playlist item is used; an empty playlist with a
        // null selection throws NoSuchElementException here.
        updateSelectedVideo(selected ?: playList.first())
    }

    fun updateSelectedVideo(item: VideoItem) {
        selectedVideo = item
        // indexOf gives -1 when the item is not in the playlist, so with three items the next
        // option shows (0 < 3) and the previous option hides unless the host provides one.
        val currentVideoIndex = playList.indexOf(item)
        //Post the value of showNextResourceOption-
        // false if parent does not provide next resource and we also don't have any next video in playlist
        if (!parentNextResourceAvailable && currentVideoIndex + 1 >= playList.size) {
            // postValue lets this be called off the main thread, but observers get only the latest
            // of quickly repeated posts.
            showNextResourceOption.postValue(false)
        } else {
            showNextResourceOption.postValue(true)
        }

        // Post the value of showPreviousResourceOption-
        // false if parent does not provide previous resource and we also don't have any previous video in playlist
        if (!parentPreviousResourceAvailable && currentVideoIndex <= 0) {
            showPreviousResourceOption.postValue(false)
        } else {
            showPreviousResourceOption.postValue(true)
        }
    }

    fun playNextVideo(): Boolean {
        // Requires selectedVideo to be initialized. If it is not in the playlist, index is -1 and
        // the first item is chosen.
        val index = playList.indexOf(selectedVideo)
        if (index + 1 < playList.size) {
            val nextVideo = playList[index + 1]
            updateSelectedVideo(nextVideo)
            return true
        }
        return false
    }

    fun playPreviousVideo(): Boolean {
        val index = playList.indexOf(selectedVideo)
        // Also rejects -1, so a video outside the playlist never moves backwards.
        if (index > 0) {
            val previousVideo = playList[index - 1]
            updateSelectedVideo(previousVideo)
            return true
        }
        return false
    }

    /**
     * Inform host app to play next resource if we do not have any further in playlist
     * and host provides a way to play next resource
     *
     * @return true if ready to informParent , otherwise false
     * */
    fun shouldInformResourcePlayerForNextResource(): Boolean {
        // Returns only the host flag; the playlist position is not considered here.
        return parentNextResourceAvailable
    }

    /**
     * Inform host app to play previous resource if we have no previous resource to play in playlist
     * and host provides a way to play previous resource
     *
     * @return true if ready to inform Parent , otherwise false
     * */
    fun shouldInformResourcePlayerForPreviousResource(): Boolean {
        return parentPreviousResourceAvailable
    }

    /**
     * The block runs only while the returned LiveData is observed. The manager is emitted
     * unchanged when the video has no DRM type, and never emitted when an error message is posted.
     */
    fun customizeDRMSessionManager(sessionManager: DefaultDrmSessionManager): LiveData<DefaultDrmSessionManager> = liveData(
        Dispatchers.Main
    ) {
        try {
            val drmErrorMessage =
                selectedVideo.drmType?.customizeDRMSessionManager(sessionManager)
            if (drmErrorMessage == null) emit(sessionManager)
            else errorMessage.postValue(drmErrorMessage)
        } catch (e: Exception) {
            // Also catches an uninitialized selectedVideo, posting that exception's message.
            errorMessage.postValue(e.message)
        }
    }
}
