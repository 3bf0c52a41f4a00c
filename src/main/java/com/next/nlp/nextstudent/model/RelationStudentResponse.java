package com.next.nlp.nextstudent.model;

/** A student's relation to a parent: the parent and how they are related. */
public class RelationStudentResponse {

    public enum RelationshipEnum {FATHER, MOTHER, LOCALGUARDIAN, LEGALGUARDIAN}

    private Long id;
    private ParentShortResponse parent;
    private RelationshipEnum relationship;

    public Long getId() {
        return id;
    }

    public ParentShortResponse getParent() {
        return parent;
    }

    public RelationshipEnum getRelationship() {
        return relationship;
    }
}
