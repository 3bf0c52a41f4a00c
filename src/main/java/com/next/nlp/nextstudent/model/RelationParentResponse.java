package com.next.nlp.nextstudent.model;

/** A parent's relation to one student. */
public class RelationParentResponse {
    private Long id;
    private StudentShortResponse student;

    public Long getId() {
        return id;
    }

    public StudentShortResponse getStudent() {
        return student;
    }
}
