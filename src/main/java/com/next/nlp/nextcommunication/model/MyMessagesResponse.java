/*
 * One inbox or sent-list row carrying a MediumEnum medium. The id, sender id, batch, medium, tags,
 * subject, content and creation time are read-only, while sender name, sender image and read flag
 * have setters, so callers can fill or change them after loading. The @SerializedName values on
 * the enum make Gson read and write the medium by the service's text rather than by the constant
 * name.
 */
package com.next.nlp.nextcommunication.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/** One row of the inbox (or of the sent list): who sent it, when, on which medium. */
public class MyMessagesResponse {

    /** The medium a message went out on; toString gives the service's name for it. */
    public enum MediumEnum {
        @SerializedName("Sms") SMS("Sms"),
        @SerializedName("Mail") MAIL("Mail"),
        @SerializedName("Notification") NOTIFICATION("Notification"),
        @SerializedName("RealtimeNotification") REALTIMENOTIFICATION("RealtimeNotification");

        private final String value;

        MediumEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    private String id;
    private Long senderId;
    private String senderName;
    private String senderImg;
    private Long batchId;
    private MediumEnum medium;
    /**
     * Boxed Boolean that is null when not filled, so test it with Boolean.TRUE.equals rather than
     * by unboxing.
     */
    private Boolean ifRead;
    private String communicationTags;
    private String subject;
    private String content;
    private Date createdOn;

    public String getId() {
        return id;
    }

    public Long getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderImg() {
        return senderImg;
    }

    public void setSenderImg(String senderImg) {
        this.senderImg = senderImg;
    }

    public Long getBatchId() {
        return batchId;
    }

    public MediumEnum getMedium() {
        return medium;
    }

    public Boolean getIfRead() {
        return ifRead;
    }

    public void setIfRead(Boolean ifRead) {
        this.ifRead = ifRead;
    }

    /** Comma-separated tag names, or null. */
    public String getCommunicationTags() {
        return communicationTags;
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
}
