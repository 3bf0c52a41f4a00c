package com.next.nlp.nextstudent.model;

/** A parent's education level, as the school lists them. */
public class EducationResponse {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
