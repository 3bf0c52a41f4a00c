/*
 * Body for creating a post: description, recipients and attachments, placed in
 * PostRequestBody.adds. The attachment list starts empty and has no setter, so callers add to the
 * live list that getPostAttachmentsRequest returns.
 */
package com.next.nlp.admin.schoolfeed.models;

import java.util.ArrayList;
import java.util.List;

public class AddPostbodyRequest {
    private String description;
    private PostRecipientRequest postRecipientRequest;
    private List<PostAttachmentsRequest> postAttachmentsRequest = new ArrayList<>();

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public PostRecipientRequest getPostRecipientRequest() { return postRecipientRequest; }

    public void setPostRecipientRequest(PostRecipientRequest postRecipientRequest) {
        this.postRecipientRequest = postRecipientRequest;
    }

    public List<PostAttachmentsRequest> getPostAttachmentsRequest() { return postAttachmentsRequest; }
}
