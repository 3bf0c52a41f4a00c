/*
 * Holds one leave type's used and remaining counts as text, set together by the constructor and
 * changeable through setters. Nothing here parses or checks the values, so callers decide how the
 * counts are formatted and read.
 */
package com.mitetec.erpmodules.modules.leave.staff.dao;

public class LeaveBalanceDAO {

    private String leaveType;
    /**
     * Kept as a String, so a count such as 1.5 stays exactly as the caller formatted it.
     */
    private String usedCount;
    private String balanceCount;

    public LeaveBalanceDAO(String leaveType, String usedCount, String balanceCount) {
        this.leaveType = leaveType;
        this.usedCount = usedCount;
        this.balanceCount = balanceCount;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getUsedCount() {
        return usedCount;
    }

    public void setUsedCount(String usedCount) {
        this.usedCount = usedCount;
    }

    public String getBalanceCount() {
        return balanceCount;
    }

    public void setBalanceCount(String balanceCount) {
        this.balanceCount = balanceCount;
    }
}
