/*
 * Bundles a leave request response with a prepared text of its dates and a SparseArray of date
 * strings keyed by int. All three are filled only through setters and are null until then.
 */
package com.mitetec.erpmodules.modules.leave.staff.dao;

import android.util.SparseArray;

import com.next.nlp.nextleave.model.LeaveRequestResponse;

public class LeaveRequestDetailDAO {

    private LeaveRequestResponse leaveRequestResponse;
    private String dateDetailString;
    /**
     * SparseArray maps int keys to strings without boxing the keys; whoever fills it decides what
     * each key stands for.
     */
    private SparseArray<String> datesArr;

    public LeaveRequestResponse getLeaveRequestResponse() {
        return leaveRequestResponse;
    }

    public void setLeaveRequestResponse(LeaveRequestResponse leaveRequestResponse) {
        this.leaveRequestResponse = leaveRequestResponse;
    }

    public String getDateDetailString() {
        return dateDetailString;
    }

    public void setDateDetailString(String dateDetailString) {
        this.dateDetailString = dateDetailString;
    }

    public SparseArray<String> getDatesArr() {
        return datesArr;
    }

    public void setDatesArr(SparseArray<String> datesArr) {
        this.datesArr = datesArr;
    }
}
