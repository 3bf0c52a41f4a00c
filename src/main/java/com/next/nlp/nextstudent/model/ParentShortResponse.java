package com.next.nlp.nextstudent.model;

/** A parent as a student's relation names them. */
public class ParentShortResponse {
    private Long id;
    private Long userProfileId;
    private String fullName;

    public Long getId() {
        return id;
    }

    public Long getUserProfileId() {
        return userProfileId;
    }

    public String getFullName() {
        return fullName;
    }
}
