/*
 * Read-only holder of a student's short record: ids, name parts, picture link, and the student's
 * class and section as nested records. Only getters are declared, so the fields are filled from
 * outside the class, not by its own code.
 */
package com.next.nlp.nextstudent.model;

/** A student as a parent relation names them. */
public class StudentShortResponse {
    private Long id;
    private Long userProfileId;
    private String fullName;
    private String firstName;
    private String lastName;
    private String imageUrl;
    /**
     * StudyClassResponse carries its own list of sections, while section is a separate field, so
     * the two can be read independently.
     */
    private StudyClassResponse studyClass;
    private SectionShortResponse section;

    public Long getId() {
        return id;
    }

    public Long getUserProfileId() {
        return userProfileId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public StudyClassResponse getStudyClass() {
        return studyClass;
    }

    public SectionShortResponse getSection() {
        return section;
    }
}
