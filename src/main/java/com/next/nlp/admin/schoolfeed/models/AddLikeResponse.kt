package com.next.nlp.admin.schoolfeed.models

/**
 * One entry of the like reply: the action stored and the post's like count after it.
 */
class AddLikeResponse {
    var referenceId: Long? = null
    var action: String? = null
    var noOfLikes: Int? = null
}
