package com.next.nlp.nextstudent.model;

import java.util.List;

/** A page of students and the count of all that match. */
public class StudentListResponse {
    private List<StudentResponse> studentResponses;
    private Long total;

    public List<StudentResponse> getStudentResponses() {
        return studentResponses;
    }

    public Long getTotal() {
        return total;
    }
}
