/*
 * Read-only holder for one message attachment's name, UUID and size, each null when the reply
 * leaves it out.
 */
package com.next.nlp.nextcommunication.model;

/** One attachment of a message. */
public class AttachmentResponse {
    private String name;
    private String attachmentUUID;
    private Long size;

    public String getName() {
        return name;
    }

    public String getAttachmentUUID() {
        return attachmentUUID;
    }

    public Long getSize() {
        return size;
    }
}
