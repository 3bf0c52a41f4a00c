/*
 * Read-only discipline remark on a student, filled only through private fields; any field may be
 * null.
 */
package com.next.nlp.nextstudent.model;

import java.util.Date;

/** A discipline remark recorded on a student. */
public class DisciplineResponse {
    private Long id;
    private String title;
    private String remark;
    /**
     * A Date instant; choose a time zone when showing it as a calendar day.
     */
    private Date createdOn;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public Date getCreatedOn() {
        return createdOn;
    }
}
