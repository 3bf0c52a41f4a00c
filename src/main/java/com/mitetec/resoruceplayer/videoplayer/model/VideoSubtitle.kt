/*
 * Holds a subtitle URL and its language, which defaults to English.
 */
package com.mitetec.resoruceplayer.videoplayer.model

data class VideoSubtitle(val url: String, val language: String = "en") {
    fun generateDebugInfo(): String {
        return "Subtitle: $url"
    }
}
