/*
 * Mutable record of a searchable visitor or pickup person, as returned by searchVisitors and held
 * as a visit's primary visitor: id, name, photo, type, organisation, staff employee id and type,
 * relationships and phone. Each field has a plain getter and setter.
 */
package com.next.nlp.nextfrontoffice2.model;

import java.util.List;

/**
 * A registered visitor or pickup person: a parent, a staff member or someone else.
 */
public class VisitorParentResponse {
    public enum VisitorTypeEnum { PARENT, STAFF, OTHERS }

    /**
     * Orders FATHER before MOTHER and adds SPOUSE, unlike EscortResponse.RelationshipEnum, so
     * convert between them by name: FATHER is ordinal 0 here but 1 there.
     */
    public enum RelationShipsEnum { FATHER, MOTHER, SPOUSE, LEGALGUARDIAN, LOCALGUARDIAN }

    private Long id;
    private String visitorName;
    private String imageUrl;
    private VisitorTypeEnum visitorType;
    private String organization;
    /**
     * Staff employee id and staff type are Strings, separate from the Long id above.
     */
    private String staffEmployeeId;
    private String staffType;
    /**
     * A list, so one person can hold several relationships at once; it is stored and returned by
     * reference.
     */
    private List<RelationShipsEnum> relationShips;
    private String phoneNo;

    public Long getId() { return id; }

    public void setId(Long id) { this.id = id; }

    public String getVisitorName() { return visitorName; }

    public void setVisitorName(String visitorName) { this.visitorName = visitorName; }

    public String getImageUrl() { return imageUrl; }

    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

    public VisitorTypeEnum getVisitorType() { return visitorType; }

    public void setVisitorType(VisitorTypeEnum visitorType) { this.visitorType = visitorType; }

    public String getOrganization() { return organization; }

    public void setOrganization(String organization) { this.organization = organization; }

    public String getStaffEmployeeId() { return staffEmployeeId; }

    public void setStaffEmployeeId(String staffEmployeeId) { this.staffEmployeeId = staffEmployeeId; }

    public String getStaffType() { return staffType; }

    public void setStaffType(String staffType) { this.staffType = staffType; }

    public List<RelationShipsEnum> getRelationShips() { return relationShips; }

    public void setRelationShips(List<RelationShipsEnum> relationShips) { this.relationShips = relationShips; }

    public String getPhoneNo() { return phoneNo; }

    public void setPhoneNo(String phoneNo) { this.phoneNo = phoneNo; }
}
