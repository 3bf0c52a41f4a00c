package com.next.common.model.bo

/**
 * The school's own pages, opened from the drawer's social links.
 */
data class SchoolUrls(
    val facebookUrl: String? = null,
    val twitterUrl: String? = null,
    val youtubeUrl: String? = null,
    val instagramUrl: String? = null,
    val websiteUrl: String? = null
)
