/*
 * Describes one playable video, created only through newInstance, which also sets the optional DRM
 * source. generateDebugInfo joins the asset ID, either the DRM details or the plain URL, and the
 * subtitle details, using empty text for any missing part.
 */
package com.mitetec.resoruceplayer.videoplayer.model

import com.mitetec.resoruceplayer.videoplayer.interfaces.DRMPlayable

class VideoItem private constructor(val id: String? = null, val url: String) {
    var displayTitle: String? = null
    var subtitle : VideoSubtitle? = null
    internal var drmType: DRMPlayable? = null
    fun generateDebugInfo(): String {
        val assetInfo = id?.let {
            "Asset ID: $it;"
        } ?: ""
        // When DRM is set, its own info replaces the URL line.
        val drmInfo = drmType?.generateDebugInfo() ?: "\nVideo URL: $url; "
        val subtitleInfo =
            subtitle?.generateDebugInfo() ?: ""
        return "$assetInfo$drmInfo\n$subtitleInfo "
    }

    companion object {
        internal fun newInstance(
            id: String? = null,
            url: String,
            type: DRMPlayable? = null
        ): VideoItem =
            VideoItem(id, url)
                .also {
                    it.drmType = type
                }
    }
}
