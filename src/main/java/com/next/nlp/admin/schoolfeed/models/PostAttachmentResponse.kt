package com.next.nlp.admin.schoolfeed.models

/**
 * An attachment of a post: an Image or Pdf with its download url, or a link (any other type).
 */
data class PostAttachmentResponse(
    val attachmentType: String? = null,
    val url: String? = null,
    val name: String? = null
)
