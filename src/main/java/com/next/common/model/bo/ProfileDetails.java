package com.next.common.model.bo;

/**
 * The signed-in user's profile (or one of a parent's kids) inside the sign-in answer. Ids come as
 * strings; class and section ids as numbers. Fields are public because callers read them directly.
 */
public class ProfileDetails {

    public String id;
    public String userProfileId;
    public String firstName;
    public String middleName;
    public String lastName;
    public String imageUrl;
    public Long studyClassId;
    public String studyClassName;
    public Long sectionId;
    public String sectionName;
    public String departmentId;
    public Long masterBoardId;
    public String masterBoardName;
    public Long masterClassId;
    public String studentContact;
    public String parentContact;
    public Long classGroupId;
    public String classGroupName;
    public String classGroupLabel;
    public String subjectName;
    public Contacts contacts;

    public String getId() { return id; }
    public String getUserProfileId() { return userProfileId; }
    public String getFirstName() { return firstName; }
    public String getMiddleName() { return middleName; }
    public String getLastName() { return lastName; }
    public String getImageUrl() { return imageUrl; }
    public Long getStudyClassId() { return studyClassId; }
    public String getStudyClassName() { return studyClassName; }
    public Long getSectionId() { return sectionId; }
    public String getSectionName() { return sectionName; }
    public String getStudentContact() { return studentContact; }
    public String getParentContact() { return parentContact; }
    public Contacts getContacts() { return contacts; }

    public void setClassGroupId(Long classGroupId) { this.classGroupId = classGroupId; }
    public void setClassGroupName(String classGroupName) { this.classGroupName = classGroupName; }
    public void setClassGroupLabel(String classGroupLabel) { this.classGroupLabel = classGroupLabel; }
    public void setSubjectName(String subjectName) { this.subjectName = subjectName; }

    /** First, middle and last name joined by single spaces, leaving out the missing parts. */
    public String getFullName() {
        StringBuilder name = new StringBuilder();
        for (String part : new String[]{firstName, middleName, lastName}) {
            if (part != null && !part.trim().isEmpty()) {
                if (name.length() > 0) name.append(' ');
                name.append(part.trim());
            }
        }
        return name.toString();
    }
}
