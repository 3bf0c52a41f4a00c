/*
 * Mutable record of one visitee: a user profile id, a display name and the profile type.
 */
package com.next.nlp.nextfrontoffice2.model;

/**
 * A person a visitor comes to see.
 */
public class VisiteeResponse {
    /**
     * Gson matches STAFF, PARENT and STUDENT by constant name, and a type text that matches none
     * reads as null.
     */
    public enum UserProfileTypeEnum { STAFF, PARENT, STUDENT }

    private Long userProfileId;
    private String visiteeName;
    private UserProfileTypeEnum userProfileType;

    public Long getUserProfileId() { return userProfileId; }

    public void setUserProfileId(Long userProfileId) { this.userProfileId = userProfileId; }

    public String getVisiteeName() { return visiteeName; }

    public void setVisiteeName(String visiteeName) { this.visiteeName = visiteeName; }

    public UserProfileTypeEnum getUserProfileType() { return userProfileType; }

    public void setUserProfileType(UserProfileTypeEnum userProfileType) { this.userProfileType = userProfileType; }
}
