/*
 * Mutable leave request built field by field: branch, staff or student, a date range with a
 * session at each end, a day count, subject and reason, status, a leave calendar id and per-day
 * details. Two fluent methods, fromLeaveSession and toLeaveSession, return this for chaining, and
 * the rest are plain setters. branchId, staffId, noOfDays and status have no getter, so from Java
 * they can only be written.
 */
package com.next.nlp.nextleave.model;

import java.util.Date;
import java.util.List;

/**
 * A leave request as sent to validate or apply. The session and status enums keep the order of
 * LeaveRequestResponse's, since callers map them by ordinal.
 */
public class LeaveAddRequest {

    /**
     * The from and to session enums are separate types with the same constants, so copying one to
     * the other needs valueOf(name()) or an ordinal lookup; FIRSTHALF is ordinal 1 in both.
     */
    public enum FromLeaveSessionEnum {FULLDAY, FIRSTHALF, SECONDHALF}

    public enum ToLeaveSessionEnum {FULLDAY, FIRSTHALF, SECONDHALF}

    /**
     * Ordinal mapping depends on this order: APPLIED is 0 and CANCELLED is 4, and inserting a
     * constant shifts every later one.
     */
    public enum StatusEnum {APPLIED, APPROVED, AVAILED, REJECTED, CANCELLED}

    private Long branchId;
    private Long staffId;
    private Long studentId;
    private Date fromDate;
    private Date toDate;
    /**
     * A Float, so fractional counts such as 1.5 fit where an integer type could not hold them.
     */
    private Float noOfDays;
    private FromLeaveSessionEnum fromLeaveSession;
    private ToLeaveSessionEnum toLeaveSession;
    private String subject;
    private String reason;
    private StatusEnum status;
    private Long leaveCalendarId;
    /**
     * Stored and returned by reference, so edits made to the list after setLeaveRequestDetails
     * change what is sent.
     */
    private List<LeaveDetailAddRequest> leaveRequestDetails;

    public LeaveAddRequest fromLeaveSession(FromLeaveSessionEnum fromLeaveSession) {
        this.fromLeaveSession = fromLeaveSession;
        return this;
    }

    public LeaveAddRequest toLeaveSession(ToLeaveSessionEnum toLeaveSession) {
        this.toLeaveSession = toLeaveSession;
        return this;
    }

    public void setBranchId(Long branchId) {
        this.branchId = branchId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public Long getStudentId() {
        return studentId;
    }

    public void setStudentId(Long studentId) {
        this.studentId = studentId;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public void setNoOfDays(Float noOfDays) {
        this.noOfDays = noOfDays;
    }

    public FromLeaveSessionEnum getFromLeaveSession() {
        return fromLeaveSession;
    }

    public void setFromLeaveSession(FromLeaveSessionEnum fromLeaveSession) {
        this.fromLeaveSession = fromLeaveSession;
    }

    public ToLeaveSessionEnum getToLeaveSession() {
        return toLeaveSession;
    }

    public void setToLeaveSession(ToLeaveSessionEnum toLeaveSession) {
        this.toLeaveSession = toLeaveSession;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public Long getLeaveCalendarId() {
        return leaveCalendarId;
    }

    public void setLeaveCalendarId(Long leaveCalendarId) {
        this.leaveCalendarId = leaveCalendarId;
    }

    public List<LeaveDetailAddRequest> getLeaveRequestDetails() {
        return leaveRequestDetails;
    }

    public void setLeaveRequestDetails(List<LeaveDetailAddRequest> leaveRequestDetails) {
        this.leaveRequestDetails = leaveRequestDetails;
    }
}
