/*
 * Pairs each ERP feature constant with an Android drawable resource id from R, which callers read
 * back through getIconCode. The constants are grouped by area: attendance, communication, fees,
 * visits, leave, transport, directories and calendars. Blank lines only separate the groups.
 */
package com.next.nlp.enums;

import com.next.nlp.R;

public enum ERPIcons {
    MY_ATTENDANCE(R.drawable.erp_ic_my_attendance),
    /**
     * This reuses the same drawable as MY_ATTENDANCE, so icon codes are not unique and cannot
     * identify a constant on their own.
     */
    STUDENT_ATTENDENCE(R.drawable.erp_ic_my_attendance),
    MARK_ATTENDANCE(R.drawable.erp_ic_mark_attendance),
    ROLL_CALL(R.drawable.erp_ic_roll_call),

    APPROVE_MESSAGE(R.drawable.erp_ic_approve),
    CHAT(R.drawable.erp_ic_chat),
    SENT(R.drawable.erp_ic_sent_msg),
    INBOX(R.drawable.erp_ic_inbox),
    FORMS_SHARED_WITHME(R.drawable.erp_ic_forms_shared),
    SURVEY_FORMS(R.drawable.erp_ic_survey_form),
    OBSERVATION_FORMS(R.drawable.erp_ic_observation_form),
    COMMUNICATION_DASHBOARD(R.drawable.erp_ic_communication_dasboard),


    FEE_PAYMENT(R.drawable.erp_ic_fee_payment),
    FEE_TRANSACTION_HISTORY(R.drawable.erp_ic_trans_history),
    FEE_DUE_DEFAULTERS(R.drawable.erp_ic_fee_due_default),
    FEE_DASHBOARD(R.drawable.erp_ic_fee_dash),


    VISIT_MANAGEMENT(R.drawable.erp_ic_visit_mgmt),
    EXIT_MANAGEMENT(R.drawable.erp_ic_exit_mgmt),


    STAFF_LEAVE(R.drawable.erp_ic_staff_leave),
    LEAVE_APPROVE(R.drawable.erp_ic_leave_approve_reject),
    STUDENT_LEAVE_APPROVE(R.drawable.erp_ic_stu_leave_approve_rej),


    TRACK_BUS(R.drawable.erp_ic_track_bus),
    TRIP_MANAGEMENT(R.drawable.erp_ic_trans_mgmt),
    LIVE_ROUTE_STATUS(R.drawable.erp_ic_live_route),
    MY_TRIPS(R.drawable.erp_ic_my_trips),

    MY_TRANSPORT_INFO(R.drawable.erp_ic_my_transport),


    STAFFLIST(R.drawable.erp_ic_staff),
    STUDENTLIST(R.drawable.erp_ic_student),

    MY_CALENDAR(R.drawable.erp_ic_my_calendar),
    ACADEMIC_CALENDAR(R.drawable.erp_ic_academic_cal);


    /**
     * Holds the resource id passed to the constructor; it is the only per-constant state.
     */
    int iconCode;

    ERPIcons(int iconCode){
        this.iconCode = iconCode;
    }

    /**
     * Returns the stored drawable id unchanged; for example, MARK_ATTENDANCE yields
     * R.drawable.erp_ic_mark_attendance.
     */
    public int getIconCode(){
        return  iconCode;
    }

}
