package com.next.nlp.nextstudent.model;

/** A student's membership of a house. */
public class StudentHouseMemberResponse {
    private StudentHouseResponse studentHouse;

    public StudentHouseResponse getStudentHouse() {
        return studentHouse;
    }
}
