package com.next.nlp.admin.requestandannouncement.bo;

import java.util.Date;

/**
 * A parent's answer to a form: when it was given.
 */
public class ParticipantResponse {
    private Date responseTime;

    public Date getResponseTime() {
        return responseTime;
    }
}
