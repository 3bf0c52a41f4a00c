/*
 * Mutable escort record: a name, image, contact details and relationship, plus three separate ids,
 * parentId, staffId and visitorId. The class can hold any mix of these ids, and nothing here
 * checks that only one is set.
 */
package com.next.nlp.nextfrontoffice2.model;

/**
 * Who takes the student out: a parent, a staff member or a registered visitor.
 */
public class EscortResponse {
    /**
     * Four relationship constants. VisitorParentResponse.RelationShipsEnum lists FATHER first and
     * adds SPOUSE, so convert between the two by name and never by ordinal: MOTHER is ordinal 0
     * here but 1 there.
     */
    public enum RelationshipEnum { MOTHER, FATHER, LOCALGUARDIAN, LEGALGUARDIAN }

    private String name;
    private String imageUrl;
    /**
     * Boxed Long ids that may each be null; unboxing a null one throws NullPointerException, so
     * check each before use.
     */
    private Long parentId;
    private Long staffId;
    private Long visitorId;
    private RelationshipEnum relationship;
    private String phoneNo;
    private String email;
    /** The visitor's organisation, when the escort is a registered visitor. */
    private String organization;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getImageUrl() { return imageUrl; }

    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

    public Long getParentId() { return parentId; }

    public void setParentId(Long parentId) { this.parentId = parentId; }

    public Long getStaffId() { return staffId; }

    public void setStaffId(Long staffId) { this.staffId = staffId; }

    public Long getVisitorId() { return visitorId; }

    public void setVisitorId(Long visitorId) { this.visitorId = visitorId; }

    public RelationshipEnum getRelationship() { return relationship; }

    public void setRelationship(RelationshipEnum relationship) { this.relationship = relationship; }

    public String getPhoneNo() { return phoneNo; }

    public void setPhoneNo(String phoneNo) { this.phoneNo = phoneNo; }

    public String getEmail() { return email; }

    public void setEmail(String email) { this.email = email; }

    public String getOrganization() { return organization; }

    public void setOrganization(String organization) { this.organization = organization; }
}
