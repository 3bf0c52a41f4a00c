package com.next.nlp.nextleave.model;

import java.util.Date;

/** One day of a worked-out leave request: its date, session and type. */
public class LeaveRequestDetailShortResponse {

    public enum LeaveSessionEnum {FULLDAY, FIRSTHALF, SECONDHALF}

    public enum LeaveTypeEnum {LEAVE, HOLIDAY}

    private Date leaveDate;
    private LeaveSessionEnum leaveSession;
    private LeaveTypeEnum leaveType;

    public Date getLeaveDate() {
        return leaveDate;
    }

    public LeaveSessionEnum getLeaveSession() {
        return leaveSession;
    }

    public LeaveTypeEnum getLeaveType() {
        return leaveType;
    }
}
