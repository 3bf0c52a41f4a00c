package com.next.nlp.admin.attendence.staff.markattendance.model;

import com.next.nlp.nextattendance.model.AttendanceStatusResponse;
import com.next.nlp.nextattendance.model.StudentAttendanceResponse;

/**
 * A row of the mark-attendance list and a roll-call card: the student's attendance from the
 * server, the status marked on screen (starting from the saved one), the row's position in the
 * full list and whether it is selected.
 */
public class StudentMarkAttendanceModal {

    private final StudentAttendanceResponse studentAttendanceResponse;
    private final int position;
    private AttendanceStatusResponse markedAttendanceStatus;
    private boolean selected;

    public StudentMarkAttendanceModal(StudentAttendanceResponse studentAttendanceResponse, int position) {
        this.studentAttendanceResponse = studentAttendanceResponse;
        this.position = position;
        this.markedAttendanceStatus = studentAttendanceResponse.getAttendanceStatus();
    }

    public StudentAttendanceResponse getStudentAttendanceResponse() { return studentAttendanceResponse; }

    public int getPosition() { return position; }

    public AttendanceStatusResponse getMarkedAttendanceStatus() { return markedAttendanceStatus; }

    public void setMarkedAttendanceStatus(AttendanceStatusResponse markedAttendanceStatus) {
        this.markedAttendanceStatus = markedAttendanceStatus;
    }

    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }
}
