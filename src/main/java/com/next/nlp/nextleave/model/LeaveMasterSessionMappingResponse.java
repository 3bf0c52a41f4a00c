package com.next.nlp.nextleave.model;

/** A session a leave type may be taken in. */
public class LeaveMasterSessionMappingResponse {

    public enum LeaveSessionEnum {FULLDAY, FIRSTHALF, SECONDHALF}

    private LeaveSessionEnum leaveSession;

    public LeaveMasterSessionMappingResponse leaveSession(LeaveSessionEnum leaveSession) {
        this.leaveSession = leaveSession;
        return this;
    }

    public LeaveSessionEnum getLeaveSession() {
        return leaveSession;
    }
}
