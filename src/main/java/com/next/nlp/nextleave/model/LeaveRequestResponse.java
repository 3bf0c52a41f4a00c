/*
 * Holds one leave request as read-only data, with getters and no setters or constructor, so its
 * values are set only by code that writes the private fields directly. Any field left unset is
 * null, including the boxed numbers, so callers must check before unboxing. The per-day breakdown
 * sits in leaveRequestDetails as LeaveRequestDetailShortResponse items, and the leave type's name
 * is reached through leaveMaster.
 */
package com.next.nlp.nextleave.model;

import java.util.Date;
import java.util.List;

/**
 * A leave request as the leave service returns it: who applied, dates and sessions, the days it
 * counts, its status with the in-charge's remarks, and one detail per day.
 */
public class LeaveRequestResponse {

    /**
     * From and to sessions are separate enum types with the same constants, so a from-session
     * value cannot be compared with a to-session value by ==; compare their name() strings
     * instead.
     */
    public enum FromLeaveSessionEnum {FULLDAY, FIRSTHALF, SECONDHALF}

    public enum ToLeaveSessionEnum {FULLDAY, FIRSTHALF, SECONDHALF}

    public enum StatusEnum {APPLIED, APPROVED, AVAILED, REJECTED, CANCELLED}

    /** The leave type's master record. */
    public static class LeaveMaster {
        private String name;

        public String getName() {
            return name;
        }
    }

    private Long id;
    private Long branchId;
    private Long staffId;
    private Long studentId;
    private String applicantName;
    private Date fromDate;
    private Date toDate;
    /**
     * Float, so the day count may hold a fraction; it may also be null.
     */
    private Float noOfDays;
    private FromLeaveSessionEnum fromLeaveSession;
    private ToLeaveSessionEnum toLeaveSession;
    private String subject;
    private String reason;
    private StatusEnum status;
    /**
     * approvalRemarks and leaveRejectRemark are separate fields, and nothing here ties either one
     * to a given status value.
     */
    private String approvalRemarks;
    private String leaveRejectRemark;
    private Date createdOn;
    private LeaveMaster leaveMaster;
    /**
     * May be null or empty; each element covers one date.
     */
    private List<LeaveRequestDetailShortResponse> leaveRequestDetails;

    public Long getId() {
        return id;
    }

    public Long getBranchId() {
        return branchId;
    }

    public Long getStaffId() {
        return staffId;
    }

    public Long getStudentId() {
        return studentId;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    public Float getNoOfDays() {
        return noOfDays;
    }

    public FromLeaveSessionEnum getFromLeaveSession() {
        return fromLeaveSession;
    }

    public ToLeaveSessionEnum getToLeaveSession() {
        return toLeaveSession;
    }

    public String getSubject() {
        return subject;
    }

    public String getReason() {
        return reason;
    }

    public StatusEnum getStatus() {
        return status;
    }

    public String getApprovalRemarks() {
        return approvalRemarks;
    }

    public String getLeaveRejectRemark() {
        return leaveRejectRemark;
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    public LeaveMaster getLeaveMaster() {
        return leaveMaster;
    }

    public List<LeaveRequestDetailShortResponse> getLeaveRequestDetails() {
        return leaveRequestDetails;
    }
}
