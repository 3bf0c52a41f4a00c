package com.mitetec.resoruceplayer.videoplayer.model

import com.next.common.model.bo.Language
import com.mitetec.resoruceplayer.caliper.TrackingData

/**
 * Only videoItems must be given. The rest default to null, empty or false, and all but videoItems
 * can be changed later.
 */
data class VideoPlayerConfiguration(
        val videoItems: List<VideoItem>,
        var selectedVideoItem: VideoItem? = null,
        var copyrightText: String? = null,
        var languages: List<Language> = emptyList(),
        var trackingData: TrackingData = TrackingData(),
        var debugInfo: String = "",
        var nextResourceAvailable: Boolean = false,
        var previousResourceAvailable: Boolean = false,
        var watermarkText: String? = null
)
