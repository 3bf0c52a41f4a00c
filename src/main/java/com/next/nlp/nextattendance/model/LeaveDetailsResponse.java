package com.next.nlp.nextattendance.model;

/** The approved leave a student is on that day: its code and colour. */
public class LeaveDetailsResponse {

    private String leaveMasterCode;
    private String leaveMasterColor;

    public String getLeaveMasterCode() { return leaveMasterCode; }
    public void setLeaveMasterCode(String leaveMasterCode) { this.leaveMasterCode = leaveMasterCode; }
    public String getLeaveMasterColor() { return leaveMasterColor; }
    public void setLeaveMasterColor(String leaveMasterColor) { this.leaveMasterColor = leaveMasterColor; }
}
