package com.next.nlp.admin.personalinfo.student.model;

import com.next.nlp.admin.personalinfo.common.model.dao.TitleLabelDAO;

/**
 * A miscellaneous yes/no question of a student (learning disability, serious disease ...): "Yes"
 * with the reason given, or "No" when there is none.
 */
public class ReasonLabelDAO extends TitleLabelDAO {
    private String reason;

    public ReasonLabelDAO(String label, String reason) {
        super(null, label, true);
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
