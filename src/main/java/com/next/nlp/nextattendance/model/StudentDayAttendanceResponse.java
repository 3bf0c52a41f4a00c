package com.next.nlp.nextattendance.model;

import java.util.Date;

/** One student's day-wise status on one day. */
public class StudentDayAttendanceResponse {

    private Date date;
    private AttendanceStatusResponse attendanceStatus;

    public Date getDate() { return date; }
    public AttendanceStatusResponse getAttendanceStatus() { return attendanceStatus; }
}
