/*
 * Read-only contact data of a staff member, set only through private fields; each getter may
 * return null.
 */
package com.next.nlp.nextstaff.model;

import java.util.List;

/** A staff member's phones, email, emergency contact and addresses. */
public class StaffContactsResponse {
    private String phone1;
    private String phone2;
    private String emailId1;
    private String emergencyContactName;
    private String emergencyContactPhone;
    /**
     * May be null or empty, and may hold several addresses; the current one is found by its
     * ifCurrent flag, not by its position in the list.
     */
    private List<StaffContactAddressResponse> staffContactAddress;

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getEmailId1() {
        return emailId1;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public String getEmergencyContactPhone() {
        return emergencyContactPhone;
    }

    public List<StaffContactAddressResponse> getStaffContactAddress() {
        return staffContactAddress;
    }
}
