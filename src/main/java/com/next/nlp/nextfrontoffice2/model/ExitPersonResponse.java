/*
 * Mutable record of one leaving student: id, name, photo URL, admission number, class and section
 * names and a phone number. Each has a plain getter and setter that stores the value as given,
 * null included.
 */
package com.next.nlp.nextfrontoffice2.model;

/**
 * The student who leaves.
 */
public class ExitPersonResponse {
    /**
     * Boxed Long that is null when not filled, so unboxing it needs a check first.
     */
    private Long studentId;
    private String name;
    private String imageUrl;
    private String studentAdmissionNo;
    private String studentClassName;
    private String studentSectionName;
    /**
     * The phone number is a String, which keeps any leading zero or plus sign that a numeric type
     * would drop.
     */
    private String phoneNo;

    public Long getStudentId() { return studentId; }

    public void setStudentId(Long studentId) { this.studentId = studentId; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getImageUrl() { return imageUrl; }

    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

    public String getStudentAdmissionNo() { return studentAdmissionNo; }

    public void setStudentAdmissionNo(String studentAdmissionNo) { this.studentAdmissionNo = studentAdmissionNo; }

    public String getStudentClassName() { return studentClassName; }

    public void setStudentClassName(String studentClassName) { this.studentClassName = studentClassName; }

    public String getStudentSectionName() { return studentSectionName; }

    public void setStudentSectionName(String studentSectionName) { this.studentSectionName = studentSectionName; }

    public String getPhoneNo() { return phoneNo; }

    public void setPhoneNo(String phoneNo) { this.phoneNo = phoneNo; }
}
