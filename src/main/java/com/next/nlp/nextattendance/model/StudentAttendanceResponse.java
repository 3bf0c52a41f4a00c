/*
 * Holds one student's entry for a day, read from the student attendance call and sent back in the
 * day-wise update. It carries the student, the day status, free remarks, any leave, the per-period
 * marks and a period count. Most fields use getters and setters; the typed remarks list is a
 * public field.
 */
package com.next.nlp.nextattendance.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A student's attendance on a day: the status, remarks, leave and the period-wise marks. */
public class StudentAttendanceResponse {

    /**
     * NOTMARKED lets a period keep an entry without being marked present or absent.
     */
    public enum InnerEnum { PRESENT, ABSENT, NOTMARKED }

    private Long studentId;
    private StudentResponse studentResponse;
    private AttendanceStatusResponse attendanceStatus;
    private String remarks;
    private LeaveDetailsResponse leaveDetailsResponse;
    /**
     * Starts as an empty map and has no setter, so callers change the map the getter returns. A
     * parsed reply that carries the field replaces it.
     */
    private Map<String, InnerEnum> periodWiseAttendanceResponse = new HashMap<>();
    /**
     * Boxed, so it is null when the reply gives no count.
     */
    private Integer periodsAttended;
    /**
     * Public with no initial value, so it stays null unless it is set or parsed.
     */
    public List<StudentAttendanceRemarksResponse> studentAttendanceRemarksList;

    public Long getStudentId() { return studentId; }
    public void setStudentId(Long studentId) { this.studentId = studentId; }
    public StudentResponse getStudentResponse() { return studentResponse; }
    public void setStudentResponse(StudentResponse studentResponse) { this.studentResponse = studentResponse; }
    public AttendanceStatusResponse getAttendanceStatus() { return attendanceStatus; }
    public void setAttendanceStatus(AttendanceStatusResponse attendanceStatus) { this.attendanceStatus = attendanceStatus; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public LeaveDetailsResponse getLeaveDetailsResponse() { return leaveDetailsResponse; }
    public void setLeaveDetailsResponse(LeaveDetailsResponse leaveDetailsResponse) { this.leaveDetailsResponse = leaveDetailsResponse; }
    /** Period id (as text) → the student's mark in that period. */
    public Map<String, InnerEnum> getPeriodWiseAttendanceResponse() { return periodWiseAttendanceResponse; }
    public Integer getPeriodsAttended() { return periodsAttended; }
    public void setPeriodsAttended(Integer periodsAttended) { this.periodsAttended = periodsAttended; }
}
