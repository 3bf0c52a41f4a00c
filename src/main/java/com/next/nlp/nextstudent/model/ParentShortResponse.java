/*
 * Holds a parent as seen from a student relation, as read-only data set only through private
 * fields, so any field may be null. Unlike ParentResponse, it has no student list; it carries
 * contacts, education, profession and school-defined fields instead.
 */
package com.next.nlp.nextstudent.model;

import java.util.Date;
import java.util.List;

/** A parent as a student relation names them, with contacts and school-defined fields. */
public class ParentShortResponse {
    private Long id;
    private Long userProfileId;
    private String uid;
    private String salutation;
    /**
     * fullName is a separate field, so it may not match firstName, middleName and lastName joined;
     * show one source consistently.
     */
    private String fullName;
    private String firstName;
    private String middleName;
    private String lastName;
    private String subRelation;
    private String imageUrl;
    private Date dateOfBirth;
    /**
     * Education and profession are nested records with id and name, so they may be null even where
     * the name would be shown.
     */
    private EducationResponse education;
    private ProfessionResponse profession;
    private String organisation;
    private String designation;
    /**
     * annualIncome is a String, so it must be parsed before any arithmetic.
     */
    private String annualIncome;
    /**
     * May be null; phones, emails and addresses are all reached through it.
     */
    private ContactsResponse contacts;
    /**
     * May be null or empty; each item pairs a field definition with this parent's value, stored as
     * a String whatever the field's type.
     */
    private List<CustomFieldDataDTO> customFieldDataDTOs;

    public Long getId() {
        return id;
    }

    public Long getUserProfileId() {
        return userProfileId;
    }

    public String getUid() {
        return uid;
    }

    public String getSalutation() {
        return salutation;
    }

    public String getFullName() {
        return fullName;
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

    public String getSubRelation() {
        return subRelation;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public EducationResponse getEducation() {
        return education;
    }

    public ProfessionResponse getProfession() {
        return profession;
    }

    public String getOrganisation() {
        return organisation;
    }

    public String getDesignation() {
        return designation;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public ContactsResponse getContacts() {
        return contacts;
    }

    public List<CustomFieldDataDTO> getCustomFieldDataDTOs() {
        return customFieldDataDTOs;
    }
}
