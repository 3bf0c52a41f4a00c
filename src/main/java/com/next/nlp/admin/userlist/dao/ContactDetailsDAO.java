/*
 * A plain mutable row model with no logic of its own: UserContactDetailsAdapter reads clickable to
 * choose between the action icons and the right label block, and sends a side's contact type with
 * leftValue when that icon is tapped.
 */
package com.next.nlp.admin.userlist.dao;

import com.next.nlp.admin.userlist.fragment.BottomUserContactFragment;

/**
 * One row of the quick-contact sheet: a label and value on the left, optionally on the right, and
 * the action each side's icon starts when the row is clickable.
 */
public class ContactDetailsDAO {
    /**
     * False by default, so a row stays info-only until setClickable(true).
     */
    private boolean clickable;
    private String leftLabel;
    private String leftValue;
    private String rightLabel;
    /**
     * On an info-only row, null hides the right block and any non-null value shows it.
     */
    private String rightValue;
    private BottomUserContactFragment.CONTACT_TYPE leftContactType;
    /**
     * Tapping the right icon sends this type with leftValue; rightValue is not used for actions.
     */
    private BottomUserContactFragment.CONTACT_TYPE rightContactType;

    public boolean isClickable() { return clickable; }
    public void setClickable(boolean clickable) { this.clickable = clickable; }
    public String getLeftLabel() { return leftLabel; }
    public void setLeftLabel(String leftLabel) { this.leftLabel = leftLabel; }
    public String getLeftValue() { return leftValue; }
    public void setLeftValue(String leftValue) { this.leftValue = leftValue; }
    public String getRightLabel() { return rightLabel; }
    public void setRightLabel(String rightLabel) { this.rightLabel = rightLabel; }
    public String getRightValue() { return rightValue; }
    public void setRightValue(String rightValue) { this.rightValue = rightValue; }
    public BottomUserContactFragment.CONTACT_TYPE getLeftContactType() { return leftContactType; }
    public void setLeftContactType(BottomUserContactFragment.CONTACT_TYPE leftContactType) { this.leftContactType = leftContactType; }
    public BottomUserContactFragment.CONTACT_TYPE getRightContactType() { return rightContactType; }
    public void setRightContactType(BottomUserContactFragment.CONTACT_TYPE rightContactType) { this.rightContactType = rightContactType; }
}
