package com.next.nlp.nextstaff.model;

/** A staff member: names, signature photo, status and contact details. */
public class StaffResponse {

    public enum StatusEnum {ACTIVE, INACTIVE, RELIEVED}

    private Long id;
    private Long userProfileId;
    private String employeeId;
    private String firstName;
    private String middleName;
    private String lastName;
    private String signImageUrl;
    private StatusEnum status;
    private StaffContactsResponse staffContact;

    public Long getId() {
        return id;
    }

    public Long getUserProfileId() {
        return userProfileId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getSignImageUrl() {
        return signImageUrl;
    }

    public StatusEnum getStatus() {
        return status;
    }

    public StaffContactsResponse getStaffContact() {
        return staffContact;
    }
}
