package com.next.nlp.nextstudent.model;

/** A student's relation to a parent: the parent and how they are related. */
public class RelationStudentResponse {
    private Long id;
    private ParentShortResponse parent;
    private String relationship;

    public Long getId() {
        return id;
    }

    public ParentShortResponse getParent() {
        return parent;
    }

    public String getRelationship() {
        return relationship;
    }
}
