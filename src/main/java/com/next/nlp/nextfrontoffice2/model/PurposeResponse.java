package com.next.nlp.nextfrontoffice2.model;

/**
 * The purpose of an exit or visit.
 */
public class PurposeResponse {
    private Long id;
    private String name;

    public Long getId() { return id; }

    public void setId(Long id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }
}
