/*
 * Holds one staff member as read-only data, with only getters, so values come from code that
 * writes the private fields directly. Any field may be null, the boxed ids included. Contact data
 * is nested: staffContact leads to StaffContactsResponse and then to its list of addresses.
 */
package com.next.nlp.nextstaff.model;

import java.util.Date;

/** A staff member: names, signature photo, status and contact details. */
public class StaffResponse {

    /**
     * A status outside these three constants has no enum value here.
     */
    public enum StatusEnum {ACTIVE, INACTIVE, RELIEVED}

    /**
     * id is the staff record's own key, which fetchStaff takes; userProfileId is a separate key,
     * which fetchStaffs filters on.
     */
    private Long id;
    private Long userProfileId;
    private String employeeId;
    private String firstName;
    private String middleName;
    private String lastName;
    private String signImageUrl;
    private StatusEnum status;
    /**
     * May be null, so check it before reading phones or addresses.
     */
    private StaffContactsResponse staffContact;
    private Long departmentId;
    private String departmentName;
    private String designation;
    /**
     * java.util.Date values carry an instant with no time zone of their own; format them in a
     * chosen zone to show a calendar day.
     */
    private Date joiningDate;
    /**
     * gender is a plain String, unlike bloodGroupId and maritalStatus, so any text the service
     * sends passes through unchecked.
     */
    private String gender;
    private Date dateOfBirth;
    private BloodGroupIdEnum bloodGroupId;
    private MaritalStatusEnum maritalStatus;
    private Date weddingAnniversary;
    private String nationalityName;
    private String religionName;
    private String motherTongueName;
    /**
     * The identity and bank fields below are plain Strings with no format checks.
     */
    private String panNo;
    private String bankName;
    private String bankAccountNo;
    private String bankIfscCode;
    private String bankIBAN;
    private String bankBranchAddress;
    private String uan;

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

    /**
     * Declared after the getters; nested enum types can be declared anywhere in the class body, so
     * their position changes nothing.
     */
    public enum BloodGroupIdEnum {A_POS, A_NEG, B_POS, B_NEG, AB_POS, AB_NEG, O_POS, O_NEG}

    public enum MaritalStatusEnum {SINGLE, MARRIED, DIVORCED, WIDOWED}

    public Long getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDesignation() {
        return designation;
    }

    public Date getJoiningDate() {
        return joiningDate;
    }

    public String getGender() {
        return gender;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public BloodGroupIdEnum getBloodGroupId() {
        return bloodGroupId;
    }

    public MaritalStatusEnum getMaritalStatus() {
        return maritalStatus;
    }

    public Date getWeddingAnniversary() {
        return weddingAnniversary;
    }

    public String getNationalityName() {
        return nationalityName;
    }

    public String getReligionName() {
        return religionName;
    }

    public String getMotherTongueName() {
        return motherTongueName;
    }

    public String getPanNo() {
        return panNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankIfscCode() {
        return bankIfscCode;
    }

    public String getBankIBAN() {
        return bankIBAN;
    }

    public String getBankBranchAddress() {
        return bankBranchAddress;
    }

    public String getUan() {
        return uan;
    }
}
