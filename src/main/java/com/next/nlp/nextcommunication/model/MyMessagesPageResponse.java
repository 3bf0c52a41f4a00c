package com.next.nlp.nextcommunication.model;

import java.util.List;

/** One page of messages: the rows, the page size asked for and how many match in all. */
public class MyMessagesPageResponse {
    private Integer size;
    private Long total;
    private List<MyMessagesResponse> mymessageResponses;

    public Integer getSize() {
        return size;
    }

    public Long getTotal() {
        return total;
    }

    public List<MyMessagesResponse> getMymessageResponses() {
        return mymessageResponses;
    }
}
