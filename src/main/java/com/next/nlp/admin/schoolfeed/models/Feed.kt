package com.next.nlp.admin.schoolfeed.models

import java.util.Date

/**
 * One post of the school feed, as the posts/get endpoint returns it. The counts and the like flag
 * change in place when the user likes or comments.
 */
data class Feed(
    val postId: Long? = null,
    val postAttachments: ArrayList<PostAttachmentResponse>? = null,
    val content: String? = null,
    val createdOn: Date? = null,
    val staffId: String? = null,
    val staffName: String? = null,
    val staffImageUrl: String? = null,
    val parentName: String? = null,
    val parentImageUrl: String? = null,
    var noOflikes: Int = 0,
    var noOfComments: Int = 0,
    var liked: Boolean? = false,
    var comment: CommentResponse? = null,
    val recipients: ArrayList<PostRecipientResponse>? = null,
    val recipientType: String? = null
)
