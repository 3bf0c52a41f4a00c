/*
 * Builds the body of the contact-count call with chained setters that each return this. It has no
 * getters; Gson reads the fields directly when writing the JSON.
 */
package com.next.nlp.nextcommunication.model;

import java.util.List;

/** Asks how many of the chosen recipients can be reached on each medium. */
public class ContactCountRequest {

    /** Which of a student's relations a parent message goes to. */
    public enum RelationsEnum {FATHER, MOTHER, GUARDIAN}

    /**
     * A list left unset stays null and is left out of the JSON, rather than sent as an empty
     * array.
     */
    private List<RecipientAddRequest> recipientAddRequests;
    private List<RelationsEnum> relations;
    private List<String> admissionSteps;
    /**
     * The three mode flags are boxed. An unset flag stays null and is left out of the JSON rather
     * than sent as false.
     */
    private Boolean smsMode;
    private Boolean emailMode;
    private Boolean notificationMode;

    public ContactCountRequest recipientAddRequests(List<RecipientAddRequest> recipientAddRequests) {
        this.recipientAddRequests = recipientAddRequests;
        return this;
    }

    public ContactCountRequest relations(List<RelationsEnum> relations) {
        this.relations = relations;
        return this;
    }

    public ContactCountRequest admissionSteps(List<String> admissionSteps) {
        this.admissionSteps = admissionSteps;
        return this;
    }

    public ContactCountRequest smsMode(Boolean smsMode) {
        this.smsMode = smsMode;
        return this;
    }

    public ContactCountRequest emailMode(Boolean emailMode) {
        this.emailMode = emailMode;
        return this;
    }

    public ContactCountRequest notificationMode(Boolean notificationMode) {
        this.notificationMode = notificationMode;
        return this;
    }
}
