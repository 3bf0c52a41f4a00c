package com.next.nlp.nextstudent.model;

/** A parent's profession, as the school lists them. */
public class ProfessionResponse {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
