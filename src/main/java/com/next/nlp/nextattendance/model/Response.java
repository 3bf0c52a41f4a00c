package com.next.nlp.nextattendance.model;

/** The service's plain reply to an update. */
public class Response {

    private String message;

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
