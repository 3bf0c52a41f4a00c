package com.next.nlp.admin.personalinfo.common.model.dao;

/**
 * A yes/no custom field: the label with "Yes" or "No" for whether it is checked.
 */
public class CheckboxLabelDAO extends TitleLabelDAO {
    private boolean checked;

    public CheckboxLabelDAO(boolean checked, String label, boolean singleLine) {
        super(null, label, singleLine);
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
