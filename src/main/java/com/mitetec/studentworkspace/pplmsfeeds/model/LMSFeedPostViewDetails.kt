package com.mitetec.studentworkspace.pplmsfeeds.model

/**
 * Who viewed a post and who did not.
 */
data class LMSFeedPostViewDetails(
    val notViewedResponse: List<ViewedResponse>?,
    val viewedResponse: List<ViewedResponse>?
)
