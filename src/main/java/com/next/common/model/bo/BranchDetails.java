package com.next.common.model.bo;

/**
 * The school branch the user signed in to. domainName is the sub-domain of the school's web portal.
 */
public class BranchDetails {

    public Long id;
    public String schoolName;
    public String schoolCode;
    public String domainName;
    public String schoolImageUrl;
    public SchoolUrls schoolUrls;
    public Consents consents;

    public String getSchoolName() { return schoolName; }
    public String getSchoolCode() { return schoolCode; }
    public String getDomainName() { return domainName; }
    public SchoolUrls getSchoolUrls() { return schoolUrls; }
    public Consents getConsents() { return consents; }
}
