package com.next.nlp.nextstudent.model;

/** The service's answer to a delete: a message to show. */
public class StatusResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
