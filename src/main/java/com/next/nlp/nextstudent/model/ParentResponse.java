/*
 * Read-only parent record, filled only through private fields, with any field possibly null.
 */
package com.next.nlp.nextstudent.model;

import java.util.List;

/** A parent with the students they are related to. */
public class ParentResponse {
    private Long id;
    private Long userProfileId;
    private String fullName;
    /**
     * Each relation holds a StudentShortResponse, so parent-to-student links run through this
     * list, which may be null or empty.
     */
    private List<RelationParentResponse> studentRelations;

    public Long getId() {
        return id;
    }

    public Long getUserProfileId() {
        return userProfileId;
    }

    public String getFullName() {
        return fullName;
    }

    public List<RelationParentResponse> getStudentRelations() {
        return studentRelations;
    }
}
