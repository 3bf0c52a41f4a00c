package com.next.common.model.bo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The sign-in answer of the school (B2B) and personal-account (B2C) servers, as Gson reads it from
 * the response and from the copy kept in the preferences. Fields are public because callers read
 * several of them directly; the getters are for the callers that go through them.
 */
public class LoginResult {

    public String access_token;
    public String token;
    public String sid;
    public String ptype;
    public String role;
    public List<Role> roles = new ArrayList<>();
    public String lbid;
    public String lasid;
    public String lcasid;
    public String lusid;
    public String lstduid;
    public String lstdupid;
    public String academicSessionName;
    public List<AcademicSession> academicSessions = new ArrayList<>();
    public ProfileDetails profileDetails;
    public List<ProfileDetails> studentProfileDetails = new ArrayList<>();
    public BranchDetails branchDetails;
    public NextAccountProfileDetails nextAccountProfileDetails;
    public String lnProfileType;
    public String schoolTimeZone;
    public String defaultLocale;
    public List<String> supportedLocales;
    public long serverTime;

    public boolean isHasError;
    public int errorCode;
    public String errorMsg;
    public String msg;
    public Boolean isDeviceLimitExceeded;
    public Integer deviceLimit;
    public String deviceLimitMsg;
    /** The devices signed in to the account, when the device limit is reached. */
    public List<DeviceDetails> userLoggedInDevices;
    /** Promotions to show the user (B2C). */
    public List<com.next.common.promotions.database.PromotionEvent> promotionEvents;

    public boolean isTrainingBranch;
    public boolean isTrainingEnabled;
    public boolean isBoardExamBoosterEnabled;
    @SerializedName("forcePasswordReset")
    public boolean isForcePasswordReset;
    @SerializedName("validationRequiredForFPR")
    public boolean isValidationRequiredForFPR;
    @SerializedName("setpassword")
    public boolean isSetpassword;

    public String provisionalPromotionLink;
    public String nlpStoriesUrl;
    /** Server flag read by the staff home: when set, it offers Next Academy (not yet activated). */
    public boolean tr;
    public String lmsWebUrl;
    public String lmsTeachNextUrl;
    public String lmsAssignmentUrl;
    public String lmsExamCornerUrl;
    public String orgInfo;
    public List<String> allowedStudents;
    /** The pages and tabs of the web workspaces the user may open. */
    public List<ActionItem> actionItems;

    /** The kid the parent is looking at now, by the stored student id. */
    public ProfileDetails currentProfileDetailsOfKid;

    public String getPtype() { return ptype; }
    public String getLbid() { return lbid; }
    public String getLasid() { return lasid; }
    public String getLstduid() { return lstduid; }
    public String getLstdupid() { return lstdupid; }
    public int getErrorCode() { return errorCode; }
    public String getErrorMsg() { return errorMsg; }
    public List<Role> getRoles() { return roles; }
    public BranchDetails getBranchDetails() { return branchDetails; }
    public ProfileDetails getProfileDetails() { return profileDetails; }
    public void setProfileDetails(ProfileDetails profileDetails) { this.profileDetails = profileDetails; }
    public List<ProfileDetails> getStudentProfileDetails() { return studentProfileDetails; }
    public List<AcademicSession> getAcademicSessions() { return academicSessions; }

    public boolean isForcePasswordReset() { return isForcePasswordReset; }
    public boolean isValidationRequiredForFPR() { return isValidationRequiredForFPR; }
    public boolean isSetpassword() { return isSetpassword; }

    public boolean hasMultipleKids() {
        return studentProfileDetails != null && studentProfileDetails.size() > 1;
    }

    /** The profile among the parent's kids whose id is the given one, or null. */
    public ProfileDetails getProfileDetailsOfKidId(long kidId) {
        if (studentProfileDetails == null) return null;
        for (ProfileDetails kid : studentProfileDetails) {
            if (kid != null && kid.id != null && kid.id.equals(String.valueOf(kidId))) return kid;
        }
        return null;
    }

    public ProfileDetails getCurrentProfileDetailsOfKid() {
        if (currentProfileDetailsOfKid != null) return currentProfileDetailsOfKid;
        if (lstduid != null) {
            try {
                return getProfileDetailsOfKidId(Long.parseLong(lstduid));
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }

    /** The session with the given id, or null. */
    public AcademicSession getAcademicSession(long sessionId) {
        if (academicSessions == null) return null;
        for (AcademicSession session : academicSessions) {
            if (session != null && session.getId() != null && session.getId() == sessionId) return session;
        }
        return null;
    }

    /** The current and future sessions: those that have not ended. */
    public List<AcademicSession> filterPastSession() {
        List<AcademicSession> sessions = new ArrayList<>();
        if (academicSessions == null) return sessions;
        for (AcademicSession session : academicSessions) {
            if (session != null && (session.isIfCurrent() || session.isIfFutureAcademicSession())) {
                sessions.add(session);
            }
        }
        return sessions;
    }

    /** Whether any of the user's roles holds the permission in the module (ids as in ModulePermissionConstants). */
    public boolean isPermissionPresent(String moduleId, String permissionId) {
        if (roles == null) return false;
        for (Role userRole : roles) {
            if (userRole == null || userRole.getModules() == null) continue;
            for (Module module : userRole.getModules()) {
                if (module == null || module.getId() == null || !module.getId().equalsIgnoreCase(moduleId)) continue;
                if (module.getPermissions() == null) continue;
                for (Permission permission : module.getPermissions()) {
                    if (permission != null && permission.getId() != null && permission.getId().equalsIgnoreCase(permissionId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean supportMultipleLocale() {
        return supportedLocales != null && supportedLocales.size() > 1;
    }

    /** Whether the linked personal account is the one given, by its user profile. */
    public boolean isSameB2CLinkedAccount(NextAccountProfileDetails other) {
        if (nextAccountProfileDetails == null || other == null) return false;
        return nextAccountProfileDetails.getUserProfileId() == other.getUserProfileId();
    }

    /** Initials of the first and last name, upper case, e.g. "AK" for "Asha Kumar". */
    public String constructUserNameInitials() {
        StringBuilder initials = new StringBuilder();
        if (profileDetails != null) {
            if (profileDetails.firstName != null && !profileDetails.firstName.trim().isEmpty())
                initials.append(profileDetails.firstName.trim().charAt(0));
            if (profileDetails.lastName != null && !profileDetails.lastName.trim().isEmpty())
                initials.append(profileDetails.lastName.trim().charAt(0));
        }
        return initials.toString().toUpperCase();
    }

    /** "Board | Class" of the personal-account profile, leaving out what is missing. */
    public String constructUserBoardAndClass() {
        if (profileDetails == null) return "";
        StringBuilder text = new StringBuilder();
        if (profileDetails.masterBoardName != null && !profileDetails.masterBoardName.isEmpty())
            text.append(profileDetails.masterBoardName);
        if (profileDetails.studyClassName != null && !profileDetails.studyClassName.isEmpty()) {
            if (text.length() > 0) text.append(" | ");
            text.append(profileDetails.studyClassName);
        }
        return text.toString();
    }
}
