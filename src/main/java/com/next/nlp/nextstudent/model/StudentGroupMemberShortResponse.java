package com.next.nlp.nextstudent.model;

/** A student's membership of a group. */
public class StudentGroupMemberShortResponse {
    private StudentGroupResponse studentGroup;

    public StudentGroupResponse getStudentGroup() {
        return studentGroup;
    }
}
