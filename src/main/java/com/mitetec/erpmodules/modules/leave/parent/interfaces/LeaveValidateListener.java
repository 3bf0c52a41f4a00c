package com.mitetec.erpmodules.modules.leave.parent.interfaces;

import com.next.nlp.nextleave.model.LeaveRequestResponse;

/**
 * Result of validating a leave request: the server's worked-out request (days, sessions and
 * details), or why it can't be applied (for example leave already applied for those dates).
 */
public interface LeaveValidateListener {
    void onLeaveApplyValidate(LeaveRequestResponse response);

    void onLeaveApplyValidateFailure(String errorMessage);

    void onNoConnection();
}
