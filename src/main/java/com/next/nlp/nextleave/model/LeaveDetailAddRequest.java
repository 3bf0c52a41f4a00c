package com.next.nlp.nextleave.model;

import java.util.Date;

/** One day of a leave request as sent: its date, session and type (same enum order as the response's). */
public class LeaveDetailAddRequest {

    public enum LeaveSessionEnum {FULLDAY, FIRSTHALF, SECONDHALF}

    public enum LeaveTypeEnum {LEAVE, HOLIDAY}

    private Date leaveDate;
    private LeaveSessionEnum leaveSession;
    private LeaveTypeEnum leaveType;

    public void setLeaveDate(Date leaveDate) {
        this.leaveDate = leaveDate;
    }

    public void setLeaveSession(LeaveSessionEnum leaveSession) {
        this.leaveSession = leaveSession;
    }

    public void setLeaveType(LeaveTypeEnum leaveType) {
        this.leaveType = leaveType;
    }
}
