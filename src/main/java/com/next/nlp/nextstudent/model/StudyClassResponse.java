/*
 * Read-only class record: id, display name, a sequence number and the sections under it; only
 * getters exist, so the fields are set from outside.
 */
package com.next.nlp.nextstudent.model;

import java.util.List;

/** A class (grade) of the school, with its sections. */
public class StudyClassResponse {
    private Long id;
    private String name;
    private Integer seqNo;
    private List<SectionShortResponse> sections;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public List<SectionShortResponse> getSections() {
        return sections;
    }
}
