package com.next.nlp.admin.schoolfeed.models

/**
 * One page of the feed; totalposts counts every post the user can see.
 */
class FeedResponses {
    var schoolFeedPostResponses: List<Feed>? = null
    var page: Int? = null
    var size: Int? = null
    var totalposts: Int? = null
}
