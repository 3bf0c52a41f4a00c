package com.next.nlp.admin.requestandannouncement.bo;

import java.util.List;

/** One page of the parent's forms (NextCommunication). */
public class MyMessagesPageResponseSample {
    private List<ParentForm> myResponses;

    public List<ParentForm> getMyResponses() {
        return myResponses;
    }
}
