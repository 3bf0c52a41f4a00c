package com.next.common.model.bo

/**
 * A language a video offers (audio or subtitles): its code, e.g. "hi", and display name.
 */
data class Language(
    val code: String? = null,
    val name: String? = null
)
