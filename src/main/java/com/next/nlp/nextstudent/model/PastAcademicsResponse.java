package com.next.nlp.nextstudent.model;

/** A school a student went to before: board, class passed out of, grades, years and why they left. */
public class PastAcademicsResponse {
    private String schoolName;
    private String schoolBoard;
    private String grades;
    private String studyClass;
    private String attendanceYear;
    private String reason;

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolBoard() {
        return schoolBoard;
    }

    public String getGrades() {
        return grades;
    }

    public String getStudyClass() {
        return studyClass;
    }

    public String getAttendanceYear() {
        return attendanceYear;
    }

    public String getReason() {
        return reason;
    }
}
