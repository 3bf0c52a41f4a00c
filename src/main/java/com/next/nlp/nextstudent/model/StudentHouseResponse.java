/*
 * Read-only house record, set only through private fields, with any field possibly null.
 */
package com.next.nlp.nextstudent.model;

/** A school house. */
public class StudentHouseResponse {
    private Long id;
    private String name;
    /**
     * A URL string that may be null.
     */
    private String houseImageUrl;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHouseImageUrl() {
        return houseImageUrl;
    }
}
