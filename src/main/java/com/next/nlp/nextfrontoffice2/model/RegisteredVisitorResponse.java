/*
 * Mutable record of one registered visitor as fetched by id: identity, organisation and phone, a
 * photo URL, and the proof's number, type and image URL. Each field has a plain getter and setter
 * that stores the value as given.
 */
package com.next.nlp.nextfrontoffice2.model;

/**
 * A registered visitor with the ID proof they showed.
 */
public class RegisteredVisitorResponse {
    /**
     * Boxed Long that is null when not filled. Check it before passing it to fetchVisitor, whose
     * path parameter needs a value.
     */
    private Long id;
    private String visitorName;
    private String organization;
    private String phoneNo;
    private String imageUrl;
    private String proofImageUrl;
    private String proofNo;
    /**
     * The proof type is free text, not an enum, so any value the service sends is kept as is.
     */
    private String proofType;

    public Long getId() { return id; }

    public void setId(Long id) { this.id = id; }

    public String getVisitorName() { return visitorName; }

    public void setVisitorName(String visitorName) { this.visitorName = visitorName; }

    public String getOrganization() { return organization; }

    public void setOrganization(String organization) { this.organization = organization; }

    public String getPhoneNo() { return phoneNo; }

    public void setPhoneNo(String phoneNo) { this.phoneNo = phoneNo; }

    public String getImageUrl() { return imageUrl; }

    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

    public String getProofImageUrl() { return proofImageUrl; }

    public void setProofImageUrl(String proofImageUrl) { this.proofImageUrl = proofImageUrl; }

    public String getProofNo() { return proofNo; }

    public void setProofNo(String proofNo) { this.proofNo = proofNo; }

    public String getProofType() { return proofType; }

    public void setProofType(String proofType) { this.proofType = proofType; }
}
