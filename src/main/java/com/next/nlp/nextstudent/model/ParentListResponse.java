package com.next.nlp.nextstudent.model;

import java.util.List;

/** A list of parents and the count of all that match. */
public class ParentListResponse {
    private List<ParentResponse> parentResponses;
    private Long total;

    public List<ParentResponse> getParentResponses() {
        return parentResponses;
    }

    public Long getTotal() {
        return total;
    }
}
