/*
 * Pairs a student id with a PRESENT or ABSENT mark for one period. A list of these is the body of
 * the period-wise update call.
 */
package com.next.nlp.nextattendance.model;

/** A student's mark in one period, as sent to be saved. */
public class PeriodWiseStudentAttendanceUpdateRequest {

    /**
     * There are only two values here, while day-wise period marks also allow NOTMARKED.
     */
    public enum AttendanceStatusEnum { PRESENT, ABSENT }

    private Long studentId;
    private AttendanceStatusEnum attendanceStatus;

    public Long getStudentId() { return studentId; }
    public void setStudentId(Long studentId) { this.studentId = studentId; }
    public AttendanceStatusEnum getAttendanceStatus() { return attendanceStatus; }
    public void setAttendanceStatus(AttendanceStatusEnum attendanceStatus) { this.attendanceStatus = attendanceStatus; }
}
