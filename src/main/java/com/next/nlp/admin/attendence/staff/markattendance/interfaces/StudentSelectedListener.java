package com.next.nlp.admin.attendence.staff.markattendance.interfaces;

import com.next.nlp.nextattendance.model.StudentAttendanceResponse;

/** What the mark-attendance list reports to its screen. */
public interface StudentSelectedListener {

    void onStudentSelected(boolean selected, int originPos);

    void onAddRemarks(int originPos);

    void onPeriodWiseAttendanceMark(int originPos, StudentAttendanceResponse.InnerEnum status);
}
