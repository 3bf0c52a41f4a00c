/*
 * Describes one selectable leave type for display: its label, the text and int colour of its icon,
 * and whether it is currently chosen. Every field is set only through setters, so until then the
 * colour is 0 and the selection is false.
 */
package com.mitetec.erpmodules.modules.leave.staff.dao;

public class LeaveRequestTypeDAO {

    private String leaveRequestType;
    private String iconText;
    /**
     * An int colour value of the kind Android colour APIs take, not a resource id.
     */
    private int iconBackgroundColor;
    private boolean isSelected;

    public String getLeaveRequestType() {
        return leaveRequestType;
    }

    public void setLeaveRequestType(String leaveRequestType) {
        this.leaveRequestType = leaveRequestType;
    }

    public String getIconText() {
        return iconText;
    }

    public void setIconText(String iconText) {
        this.iconText = iconText;
    }

    public int getIconBackgroundColor() {
        return iconBackgroundColor;
    }

    public void setIconBackgroundColor(int iconBackgroundColor) {
        this.iconBackgroundColor = iconBackgroundColor;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
