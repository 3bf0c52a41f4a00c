package com.next.nlp.nextstudent.model;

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
    private String status;
    private StudyClassResponse studyClass;
    private SectionShortResponse section;
    private List<RelationStudentResponse> studentRelations;
    private RelationStudentResponse primaryContact;
    private String evidenceOfLearningDisability;
    private String seriousDiseaseOrIncident;
    private String previousDisciplinaryIssues;
    private String pwdDetails;
    private List<StudentHouseMemberResponse> studentHouseMemberResponses;
    private List<StudentGroupMemberShortResponse> studentGroupMembers;
    private List<CustomFieldDataDTO> customFieldDataDTOs;
    private ContactsResponse contacts;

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
}
