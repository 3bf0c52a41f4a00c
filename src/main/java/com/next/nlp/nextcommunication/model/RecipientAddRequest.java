/*
 * Request part naming one recipient type with its key requests. The fluent recepientType and
 * recipientKeyRequests methods return this, so a caller can build one in a single chained
 * expression; setRecipientKeyRequests replaces the list afterwards.
 */
package com.next.nlp.nextcommunication.model;

import java.util.List;

/** The recipients of one type (staff, parents, students or new applicants). */
public class RecipientAddRequest {

    public enum RecepientTypeEnum {STAFF, PARENT, STUDENT, NEW_APPLICANT}

    private RecepientTypeEnum recepientType;
    /**
     * Both setters store the passed list by reference, so later changes to that list show up here.
     */
    private List<RecipientKeyRequest> recipientKeyRequests;

    public RecipientAddRequest recepientType(RecepientTypeEnum recepientType) {
        this.recepientType = recepientType;
        return this;
    }

    public RecipientAddRequest recipientKeyRequests(List<RecipientKeyRequest> recipientKeyRequests) {
        this.recipientKeyRequests = recipientKeyRequests;
        return this;
    }

    public RecepientTypeEnum getRecepientType() {
        return recepientType;
    }

    public List<RecipientKeyRequest> getRecipientKeyRequests() {
        return recipientKeyRequests;
    }

    public void setRecipientKeyRequests(List<RecipientKeyRequest> recipientKeyRequests) {
        this.recipientKeyRequests = recipientKeyRequests;
    }
}
