/*
 * Holds the id of the post that PostRequestBody.deletes removes.
 */
package com.next.nlp.admin.schoolfeed.models;

public class DeletePostBodyRequest {
    private Long postId;

    public Long getPostId() { return postId; }

    public void setPostId(Long postId) { this.postId = postId; }
}
