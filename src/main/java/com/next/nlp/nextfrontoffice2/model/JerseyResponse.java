/*
 * Mutable reply made of a code string and a message string, returned by the exit OTP and confirm
 * calls; either stays null when not filled.
 */
package com.next.nlp.nextfrontoffice2.model;

/**
 * A plain code and message reply.
 */
public class JerseyResponse {
    private String code;
    private String msg;

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }

    public String getMsg() { return msg; }

    public void setMsg(String msg) { this.msg = msg; }
}
