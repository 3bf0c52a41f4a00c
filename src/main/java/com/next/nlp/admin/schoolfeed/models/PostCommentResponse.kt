package com.next.nlp.admin.schoolfeed.models

/**
 * The post-detail reply; only the post's comments are read.
 */
class PostCommentResponse {
    var post: Post? = null

    class Post {
        var comments: List<CommentResponse>? = null
    }
}
