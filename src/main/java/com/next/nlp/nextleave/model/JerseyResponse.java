package com.next.nlp.nextleave.model;

/** The leave service's answer to a write: a message and the id of what was written. */
public class JerseyResponse {
    private String msg;
    private Long id;

    public String getMsg() {
        return msg;
    }

    public Long getId() {
        return id;
    }
}
