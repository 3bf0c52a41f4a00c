/*
 * Carries what is needed to create a comment: branch, author, parent comment, post, comment types
 * and moderation status.
 */
package com.mitetec.studentworkspace.pplmsfeeds.model

data class CommentRequest(
    val branchId: String,
    val createdBy: String,
    val modifiedBy: String,
    val content: String,
    val parentId: Long,
    val postId: Long,
    val userCommentParentType: String,
    val userCommentType: String,
    val moderationStatus: String,
)
