package com.next.nlp.nextstaff.model;

import java.util.List;

/** A page of staff and the count of all that match. */
public class StaffListResponse {
    private List<StaffResponse> staffResponseList;
    private Long total;

    public List<StaffResponse> getStaffResponseList() {
        return staffResponseList;
    }

    public Long getTotal() {
        return total;
    }
}
