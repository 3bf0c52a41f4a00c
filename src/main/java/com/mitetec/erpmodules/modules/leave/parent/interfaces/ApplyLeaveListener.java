package com.mitetec.erpmodules.modules.leave.parent.interfaces;

import com.next.nlp.nextleave.model.JerseyResponse;

/** Result of submitting a leave request. */
public interface ApplyLeaveListener {
    void onAppliedLeave(JerseyResponse response);

    void onLeaveApplyFailure(String message);

    void onNoConnection();
}
