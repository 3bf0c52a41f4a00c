/*
 * Holds one outgoing message for RecipientSelectionModel.composeMessage. It is filled in through
 * chained setters that each assign one field and return this instance. Nothing is validated or
 * copied: lists are kept by reference, so changing a list after setting it changes the request.
 */
package com.mitetec.erpmodules.modules.communication.messages_admin.model;

import com.next.nlp.nextcommunication.model.ContactCountRequest;
import com.next.nlp.nextcommunication.model.RecipientAddRequest;

import java.util.List;

/**
 * A message to send: subject and body (content as sent, actualContent as typed with its template
 * variables), recipients, the mediums to use, attachment uuids, priority and tags.
 */
public class SendMessageRequest {

    public enum PriorityEnum {Low, Medium, High}

    private String subject;
    /**
     * The two content fields are set separately; neither is derived from the other here.
     */
    private String actualContent;
    private String content;
    private List<RecipientAddRequest> recipientAddRequests;
    /**
     * Typed by the nested RelationsEnum of ContactCountRequest, the same type the contact-count
     * request uses.
     */
    private List<ContactCountRequest.RelationsEnum> relations;
    private List<String> admissionSteps;
    /**
     * Boxed Booleans, so a mode whose setter is never called stays null, which is distinct from
     * false.
     */
    private Boolean smsMode;
    private Boolean emailMode;
    private Boolean notificationMode;
    /**
     * Filled with the uuids that uploadAttachment sets on each Attachment.
     */
    private List<String> attachmentIds;
    private PriorityEnum priority;
    private List<Long> communicationTagIds;

    /**
     * Every setter overwrites, so calling one twice keeps the last value.
     */
    public SendMessageRequest subject(String subject) {
        this.subject = subject;
        return this;
    }

    public SendMessageRequest actualContent(String actualContent) {
        this.actualContent = actualContent;
        return this;
    }

    public SendMessageRequest content(String content) {
        this.content = content;
        return this;
    }

    public SendMessageRequest recipientAddRequests(List<RecipientAddRequest> recipientAddRequests) {
        this.recipientAddRequests = recipientAddRequests;
        return this;
    }

    public SendMessageRequest relations(List<ContactCountRequest.RelationsEnum> relations) {
        this.relations = relations;
        return this;
    }

    public SendMessageRequest admissionSteps(List<String> admissionSteps) {
        this.admissionSteps = admissionSteps;
        return this;
    }

    public SendMessageRequest smsMode(Boolean smsMode) {
        this.smsMode = smsMode;
        return this;
    }

    public SendMessageRequest emailMode(Boolean emailMode) {
        this.emailMode = emailMode;
        return this;
    }

    public SendMessageRequest notificationMode(Boolean notificationMode) {
        this.notificationMode = notificationMode;
        return this;
    }

    public SendMessageRequest attachmentIds(List<String> attachmentIds) {
        this.attachmentIds = attachmentIds;
        return this;
    }

    public SendMessageRequest priority(PriorityEnum priority) {
        this.priority = priority;
        return this;
    }

    public SendMessageRequest communicationTagIds(List<Long> communicationTagIds) {
        this.communicationTagIds = communicationTagIds;
        return this;
    }
}
