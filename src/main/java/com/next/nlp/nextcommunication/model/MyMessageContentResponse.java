/*
 * Read-only view of one message's content, keyed by batchId, with sender image, subject, body,
 * creation time and attachments; no setter exists, so values arrive only through reflective
 * filling.
 */
package com.next.nlp.nextcommunication.model;

import java.util.Date;
import java.util.List;

/** A message's full content with its attachments. */
public class MyMessageContentResponse {
    private Long batchId;
    private String senderImg;
    private String subject;
    private String content;
    private Date createdOn;
    private List<AttachmentResponse> attachments;

    public Long getBatchId() {
        return batchId;
    }

    public String getSenderImg() {
        return senderImg;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    /**
     * Returns the held list itself, not a copy; null when none was filled.
     */
    public List<AttachmentResponse> getAttachments() {
        return attachments;
    }
}
