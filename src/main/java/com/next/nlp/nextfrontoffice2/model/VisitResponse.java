/*
 * Mutable visit record returned by the visits list and by startVisit: the primary visitor, the
 * visitees, a status and two start times, scheduled and actual. Lists are stored and returned by
 * reference.
 */
package com.next.nlp.nextfrontoffice2.model;

import java.util.Date;
import java.util.List;

/**
 * One visit: the visitor, the people visited, its status and times.
 */
public class VisitResponse {
    public enum VisitStatusEnum { REQUESTED, AWAITINGAPPROVAL, APPROVED, REJECTED, ONGOING, MEETENDED, COMPLETED, CANCELLED, MISSED }

    private Long id;
    private VisitorParentResponse primaryVisitor;
    private VisitStatusEnum visitStatus;
    private List<VisiteeResponse> visitees;
    private Date scheduledStartTime;
    /**
     * Both Date fields go through createGson's epoch-millisecond adapters, so a JSON 1500 becomes
     * 1.5 seconds after the epoch.
     */
    private Date actualStartTime;

    public Long getId() { return id; }

    public void setId(Long id) { this.id = id; }

    public VisitorParentResponse getPrimaryVisitor() { return primaryVisitor; }

    public void setPrimaryVisitor(VisitorParentResponse primaryVisitor) { this.primaryVisitor = primaryVisitor; }

    public VisitStatusEnum getVisitStatus() { return visitStatus; }

    public void setVisitStatus(VisitStatusEnum visitStatus) { this.visitStatus = visitStatus; }

    public List<VisiteeResponse> getVisitees() { return visitees; }

    public void setVisitees(List<VisiteeResponse> visitees) { this.visitees = visitees; }

    public Date getScheduledStartTime() { return scheduledStartTime; }

    public void setScheduledStartTime(Date scheduledStartTime) { this.scheduledStartTime = scheduledStartTime; }

    public Date getActualStartTime() { return actualStartTime; }

    public void setActualStartTime(Date actualStartTime) { this.actualStartTime = actualStartTime; }
}
