package com.next.nlp.nextstudent.model;

/** A class section with its class and its primary (class) teacher's user-profile id. */
public class SectionResponse {
    private Long id;
    private String name;
    private StudyClassResponse studyClass;
    private Long primaryTeacherId;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public StudyClassResponse getStudyClass() {
        return studyClass;
    }

    public Long getPrimaryTeacherId() {
        return primaryTeacherId;
    }
}
