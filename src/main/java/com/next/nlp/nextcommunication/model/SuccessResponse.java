package com.next.nlp.nextcommunication.model;

/** The service's plain answer to a write: a message to show. */
public class SuccessResponse {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
