/*
 * Read-only holder for one academic session parsed from the service reply: its id, name, start and
 * end dates, and current flag.
 */
package com.next.nlp.nextacademics.model;

import java.util.Date;

/** An academic session (school year) of a branch. */
public class AcademicSessionResponse {
    private Long id;
    private String name;
    private Date startDate;
    private Date endDate;
    /**
     * Boxed, so it is null when the reply leaves the flag out.
     */
    private Boolean current;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Boolean getCurrent() {
        return current;
    }
}
