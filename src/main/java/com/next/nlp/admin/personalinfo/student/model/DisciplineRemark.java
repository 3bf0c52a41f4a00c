/*
 * This is an immutable value: all three fields are final and set only in the constructor. The
 * constructor checks none of its arguments, so the remark, the name or the designation may each be
 * null.
 */
package com.next.nlp.admin.personalinfo.student.model;

import com.next.nlp.nextstudent.model.DisciplineResponse;

/** A discipline remark with the name and designation of the staff member who wrote it. */
public class DisciplineRemark {
    private final DisciplineResponse disciplineResponse;
    private final String createdByName;
    private final String createdByDesignation;

    public DisciplineRemark(DisciplineResponse disciplineResponse, String createdByName, String createdByDesignation) {
        this.disciplineResponse = disciplineResponse;
        this.createdByName = createdByName;
        this.createdByDesignation = createdByDesignation;
    }

    public DisciplineResponse getDisciplineResponse() {
        return disciplineResponse;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public String getCreatedByDesignation() {
        return createdByDesignation;
    }
}
