/*
 * A data holder with no logic. Every field starts as null and is filled only through its setter.
 * escortType names the kind of escort as one of three values. Nothing ties the other fields to
 * that kind, so any of them may be null for a given escort.
 */
package com.next.nlp.securitydesk.bo;

/**
 * What the "more details" dialog of an exit shows about its escort, gathered from a parent, a
 * staff member or a registered visitor.
 */
public class CustomEscortResponse {
    /**
     * The three kinds match the three sources named above. Nothing else in this class depends on
     * which kind is set.
     */
    public enum EscortType {
        STAFF,
        VISITOR,
        PARENT
    }

    private EscortType escortType;
    private String name;
    private String parentStaffDetails;
    private String phone;
    private String organisation;
    private String profilePhotoUrl;
    /**
     * The getter and setter keep this spelling (getIdProffUrl, setIdProffUrl), so renaming the
     * field means changing all three together.
     */
    private String idProffUrl;
    private String idProofNumber;
    /**
     * A free string rather than an enum, so any value is accepted.
     */
    private String idProofType;

    public EscortType getEscortType() { return escortType; }

    public void setEscortType(EscortType escortType) { this.escortType = escortType; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getParentStaffDetails() { return parentStaffDetails; }

    public void setParentStaffDetails(String parentStaffDetails) { this.parentStaffDetails = parentStaffDetails; }

    public String getPhone() { return phone; }

    public void setPhone(String phone) { this.phone = phone; }

    public String getOrganisation() { return organisation; }

    public void setOrganisation(String organisation) { this.organisation = organisation; }

    public String getProfilePhotoUrl() { return profilePhotoUrl; }

    public void setProfilePhotoUrl(String profilePhotoUrl) { this.profilePhotoUrl = profilePhotoUrl; }

    public String getIdProffUrl() { return idProffUrl; }

    public void setIdProffUrl(String idProffUrl) { this.idProffUrl = idProffUrl; }

    public String getIdProofNumber() { return idProofNumber; }

    public void setIdProofNumber(String idProofNumber) { this.idProofNumber = idProofNumber; }

    public String getIdProofType() { return idProofType; }

    public void setIdProofType(String idProofType) { this.idProofType = idProofType; }
}
