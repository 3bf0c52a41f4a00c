/*
 * Holds the comment id, the editor and the new text for changing an existing comment.
 */
package com.mitetec.studentworkspace.pplmsfeeds.model

data class CommentEditRequest(
    val id: Long?,
    val modifiedBy: Long,
    val content: String?,
)
