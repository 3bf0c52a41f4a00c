/*
 * Wraps the posts of a feed response; postLists may be null.
 */
package com.mitetec.studentworkspace.pplmsfeeds.model

data class FeedPostResponse(
    val postLists: List<FeedPost>?
)
