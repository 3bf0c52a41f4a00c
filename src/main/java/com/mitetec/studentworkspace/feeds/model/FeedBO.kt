package com.mitetec.studentworkspace.feeds.model

/**
 * A post of the school feed as the student sees it. createdOn is epoch millis.
 */
data class FeedBO(
    val id: Long = 0L,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val postedBy: String? = null,
    val createdOn: Long = 0L
)

/**
 * One page of the school feed.
 */
data class FeedsResponse(
    val feedResponses: MutableList<FeedBO>? = null
)
