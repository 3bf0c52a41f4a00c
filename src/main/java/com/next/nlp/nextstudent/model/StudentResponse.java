/*
 * Holds one student as read-only data, set only through private fields, so any field may be null.
 * Nested objects link the student to class, section, parents, houses and groups; each link needs a
 * null check before it is followed. Parents are reached as studentRelations to
 * RelationStudentResponse to ParentShortResponse to ContactsResponse.
 */
package com.next.nlp.nextstudent.model;

import java.util.Date;
import java.util.List;

/** A student: names, photo, class and section, parents (relations), primary contact, houses, groups and school-defined fields. */
public class StudentResponse {
    private Long id;
    private Long userProfileId;
    private String firstName;
    private String middleName;
    private String lastName;
    private String fullName;
    private String imageUrl;
    private String admissionNumber;
    private String rollNumber;
    /**
     * status is a free String, unlike the enum used for staff status.
     */
    private String status;
    /**
     * studyClass and admissionClass share the StudyClassResponse type: the first is the current
     * class, the second is the class on joining.
     */
    private StudyClassResponse studyClass;
    /**
     * A short section with seqNo, an Integer that may be null, so check it before sorting on it.
     */
    private SectionShortResponse section;
    /**
     * May be null or empty; each relation carries a parent and a relationship constant, such as
     * FATHER.
     */
    private List<RelationStudentResponse> studentRelations;
    /**
     * A single relation of the same type as those in studentRelations, held in its own field, so
     * it is not found by searching that list.
     */
    private RelationStudentResponse primaryContact;
    private String evidenceOfLearningDisability;
    private String seriousDiseaseOrIncident;
    private String previousDisciplinaryIssues;
    private String pwdDetails;
    /**
     * Membership wrappers: reach the house by getStudentHouse() and the group by
     * getStudentGroup(), and either may be null.
     */
    private List<StudentHouseMemberResponse> studentHouseMemberResponses;
    private List<StudentGroupMemberShortResponse> studentGroupMembers;
    /**
     * May be null or empty; each value is a String tied to a field definition.
     */
    private List<CustomFieldDataDTO> customFieldDataDTOs;
    /**
     * The student's own contacts, separate from those of the parents in studentRelations.
     */
    private ContactsResponse contacts;
    private Date dateOfBirth;
    private String gender;
    private String nationalityName;
    private String motherTongueName;
    private String birthPlace;
    private String religionName;
    private String categoryName;
    private String casteName;
    private String subCasteName;
    private String identificationOne;
    private String studentRegistrationNo;
    private String serialNumber;
    private Date joiningDate;
    private StudyClassResponse admissionClass;
    private String attendanceCode;
    private String firstLanguageName;
    private String secondLanguageName;
    /**
     * May be null or empty; each item is one earlier school.
     */
    private List<PastAcademicsResponse> pastAcademics;

    public Long getId() {
        return id;
    }

    public Long getUserProfileId() {
        return userProfileId;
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

    public String getFullName() {
        return fullName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAdmissionNumber() {
        return admissionNumber;
    }

    public String getRollNumber() {
        return rollNumber;
    }

    public String getStatus() {
        return status;
    }

    public StudyClassResponse getStudyClass() {
        return studyClass;
    }

    public SectionShortResponse getSection() {
        return section;
    }

    public List<RelationStudentResponse> getStudentRelations() {
        return studentRelations;
    }

    public RelationStudentResponse getPrimaryContact() {
        return primaryContact;
    }

    public String getEvidenceOfLearningDisability() {
        return evidenceOfLearningDisability;
    }

    public String getSeriousDiseaseOrIncident() {
        return seriousDiseaseOrIncident;
    }

    public String getPreviousDisciplinaryIssues() {
        return previousDisciplinaryIssues;
    }

    public String getPwdDetails() {
        return pwdDetails;
    }

    public List<StudentHouseMemberResponse> getStudentHouseMemberResponses() {
        return studentHouseMemberResponses;
    }

    public List<StudentGroupMemberShortResponse> getStudentGroupMembers() {
        return studentGroupMembers;
    }

    public List<CustomFieldDataDTO> getCustomFieldDataDTOs() {
        return customFieldDataDTOs;
    }

    public ContactsResponse getContacts() {
        return contacts;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public String getNationalityName() {
        return nationalityName;
    }

    public String getMotherTongueName() {
        return motherTongueName;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getReligionName() {
        return religionName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCasteName() {
        return casteName;
    }

    public String getSubCasteName() {
        return subCasteName;
    }

    public String getIdentificationOne() {
        return identificationOne;
    }

    public String getStudentRegistrationNo() {
        return studentRegistrationNo;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public Date getJoiningDate() {
        return joiningDate;
    }

    public StudyClassResponse getAdmissionClass() {
        return admissionClass;
    }

    public String getAttendanceCode() {
        return attendanceCode;
    }

    public String getFirstLanguageName() {
        return firstLanguageName;
    }

    public String getSecondLanguageName() {
        return secondLanguageName;
    }

    public List<PastAcademicsResponse> getPastAcademics() {
        return pastAcademics;
    }
}
