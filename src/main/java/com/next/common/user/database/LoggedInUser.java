/*
 * A Room entity for the logged_in_user table. Room builds it through the fifteen-argument
 * constructor, whose parameter names match the fields, and reads it through the getters. Identity
 * is userProfileId alone: it is the primary key, and equals, hashCode and toString use only it.
 * Copies of one profile with different tokens or names therefore compare equal.
 */
package com.next.common.user.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An account signed in on this device, kept so the user can switch between accounts and be
 * signed in again with its token. One row per user profile.
 */
@Entity(tableName = "logged_in_user")
public class LoggedInUser {

    /**
     * Not part of the key, so several rows may share one userId.
     */
    private long userId;
    @PrimaryKey
    private long userProfileId;
    @Nullable
    private String accessToken;
    @Nullable
    private String firstName;
    @Nullable
    private String middleName;
    @Nullable
    private String lastName;
    @Nullable
    private String ptype;
    /** "class-section" for NLP, the class alone for other products; null when unknown. */
    @Nullable
    private String classSection;
    @Nullable
    private String imageUrl;
    /**
     * Primitive fields become NOT NULL columns in Room, so an unset value is stored as 0 or false,
     * never null.
     */
    private long academicSessionId;
    @Nullable
    private String preferedLocale;
    /** For a staff member's Next Academy profile, the academic profile to sign in to; else 0. */
    private long academicProfileId;
    @Nullable
    private String schoolCode;
    /**
     * The constructor parameter keeps this field's name, isWholesaleUser, which Room uses to match
     * it when building rows.
     */
    private boolean isWholesaleUser;
    private long branchId;

    /**
     * Room has no no-argument constructor here and uses this one. Each parameter name must stay
     * equal to its field name, or Room cannot map the columns.
     */
    public LoggedInUser(long userId, long userProfileId, @Nullable String accessToken,
                        @Nullable String firstName, @Nullable String middleName, @Nullable String lastName,
                        @Nullable String ptype, @Nullable String classSection, @Nullable String imageUrl,
                        long academicSessionId, @Nullable String preferedLocale, long academicProfileId,
                        @Nullable String schoolCode, boolean isWholesaleUser, long branchId) {
        this.userId = userId;
        this.userProfileId = userProfileId;
        this.accessToken = accessToken;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.ptype = ptype;
        this.classSection = classSection;
        this.imageUrl = imageUrl;
        this.academicSessionId = academicSessionId;
        this.preferedLocale = preferedLocale;
        this.academicProfileId = academicProfileId;
        this.schoolCode = schoolCode;
        this.isWholesaleUser = isWholesaleUser;
        this.branchId = branchId;
    }

    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public long getUserProfileId() { return userProfileId; }
    public void setUserProfileId(long userProfileId) { this.userProfileId = userProfileId; }
    @Nullable public String getAccessToken() { return accessToken; }
    public void setAccessToken(@Nullable String accessToken) { this.accessToken = accessToken; }
    @Nullable public String getFirstName() { return firstName; }
    public void setFirstName(@Nullable String firstName) { this.firstName = firstName; }
    @Nullable public String getMiddleName() { return middleName; }
    public void setMiddleName(@Nullable String middleName) { this.middleName = middleName; }
    @Nullable public String getLastName() { return lastName; }
    public void setLastName(@Nullable String lastName) { this.lastName = lastName; }
    @Nullable public String getPtype() { return ptype; }
    public void setPtype(@Nullable String ptype) { this.ptype = ptype; }
    @Nullable public String getClassSection() { return classSection; }
    public void setClassSection(@Nullable String classSection) { this.classSection = classSection; }
    @Nullable public String getImageUrl() { return imageUrl; }
    public void setImageUrl(@Nullable String imageUrl) { this.imageUrl = imageUrl; }
    public long getAcademicSessionId() { return academicSessionId; }
    public void setAcademicSessionId(long academicSessionId) { this.academicSessionId = academicSessionId; }
    @Nullable public String getPreferedLocale() { return preferedLocale; }
    public void setPreferedLocale(@Nullable String preferedLocale) { this.preferedLocale = preferedLocale; }
    public long getAcademicProfileId() { return academicProfileId; }
    public void setAcademicProfileId(long academicProfileId) { this.academicProfileId = academicProfileId; }
    @Nullable public String getSchoolCode() { return schoolCode; }
    public void setSchoolCode(@Nullable String schoolCode) { this.schoolCode = schoolCode; }
    public boolean isWholesaleUser() { return isWholesaleUser; }
    /**
     * The setter drops the "is" prefix while the getter keeps it as isWholesaleUser().
     */
    public void setWholesaleUser(boolean wholesaleUser) { isWholesaleUser = wholesaleUser; }
    public long getBranchId() { return branchId; }
    public void setBranchId(long branchId) { this.branchId = branchId; }

    /** The same account: the same user profile. */
    @Override
    public boolean equals(Object other) {
        // All fields other than userProfileId are ignored. A row with a refreshed token still
        // matches the stored account in contains, indexOf or a Set.
        return other instanceof LoggedInUser && ((LoggedInUser) other).userProfileId == userProfileId;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals. Long.hashCode XORs the high and low 32 bits, so an id of 42
        // hashes to 42.
        return Long.hashCode(userProfileId);
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only the id, as in LoggedInUser{42}; the token and names never appear.
        return "LoggedInUser{" + userProfileId + "}";
    }
}
