package com.next.nlp.nextstudent.model;

/** A section of a class, as a student record names it. */
public class SectionShortResponse {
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
