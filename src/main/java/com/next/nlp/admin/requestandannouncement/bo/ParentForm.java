package com.next.nlp.admin.requestandannouncement.bo;

import java.util.List;
import java.util.Date;

/**
 * A request (approve or decline) or announcement (acknowledge) form sent to a parent, as the
 * forms list and its card show it.
 */
public class ParentForm {
    public static final String REQUEST = "Request";
    public static final String ANNOUNCEMENT = "Announcement";

    private long entityId;
    private String formType;
    private String subject;
    private String status;
    private Date dueDate;
    private boolean active;
    private boolean actionPending;
    private boolean formMissed;
    /** "positive" (approved / acknowledged) or "negative" (declined), once answered. */
    private String responseType;
    private List<ParticipantResponse> participantResponse;

    public long getEntityId() { return entityId; }
    public boolean isRequest() { return REQUEST.equalsIgnoreCase(formType); }
    public boolean isAnnouncement() { return ANNOUNCEMENT.equalsIgnoreCase(formType); }
    public String getSubject() { return subject; }
    public String getStatus() { return status; }
    public Date getDueDate() { return dueDate; }
    public boolean isActive() { return active; }
    public boolean isActionPending() { return actionPending; }
    public boolean isFormMissed() { return formMissed; }
    public String getResponseType() { return responseType; }
    public List<ParticipantResponse> getParticipantResponse() { return participantResponse; }
}
