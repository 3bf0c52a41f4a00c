package com.next.nlp.nextstudent.model;

/** A class (grade) of the school. */
public class StudyClassResponse {
    private Long id;
    private String name;
    private Integer seqNo;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getSeqNo() {
        return seqNo;
    }
}
