/*
 * Defines the keys for values the app keeps in shared preferences. Each constant carries its
 * stored key string in value. Other code passes a constant rather than a raw string: for example,
 * UserDatabaseHelper stores the academic session id under LASID_FOR_AUTO_LOGIN. Every key string
 * here differs from every other, so no two constants share a key.
 */
package com.next.common.sharedpreference

/**
 * The string in value can differ from the constant's name, for example LBID is "branchid" and
 * ZOOM_SHARE_RESOURCE_DATA is "SHARE_RESOURCE_DATA". Look up the string, not the name, when
 * matching stored entries.
 */
enum class SharedPrefKeys(val value: String) {

    UPDATE_ASKED_LAST_DATE("updateAskedLastDate"),
    LUID("luid"),//Login Id
    LBID("branchid"),
    LASID("academicsessionid"),
    LUPID("profileid"),
    LSTUID("studentid"),
    LSTUPID("kidUserProfileId"),
    /**
     * These b2c_ entries mirror the ids above under their own "b2c_" strings, so values for one
     * set never overwrite the other set.
     */
    B2C_ACCESS_TOKEN("b2c_accessToken"),
    B2C_LBID("b2c_branchId"),
    B2C_LUID("b2c_userId"),
    B2C_LUSID("b2c_userSessionId"),
    B2C_LASID("b2c_academicsessionid"),
    B2C_LUPID("b2c_userProfileId"),
    B2C_LSTUID("b2c_studentid"),
    B2C_LSTUPID("b2c_kidUserProfileId"),

    /**
     * The coach-mark keys use should_show_... strings, one per screen or role. Renaming a string
     * leaves any value saved under the old string unread.
     */
    COACHMARK_HOMESCREEN("should_show_homescreen_coachmarks"),
    COACHMARK_PARENT_HOMESCREEN("should_show_parent_homescreen_coachmarks"),
    COACHMARK_PARENT_GROUPING_ITEMS("should_show_parent_grouping_item_coachmarks"),
    COACHMARK_HOMEWORK_LIST("should_show_homework_coachmarks"),
    COACHMARK_EXAM_CORNER_LIST("should_show_examcorner_coachmarks"),
    COACHMARK_PRACTICE_LIST("should_show_practice_coachmarks"),
    COACHMARK_PROFILE("should_show_profile_coach_marks"),
    COACHMARKS_WHITE_THEME("should_show_white_theme_coach_marks"),
    COACHMARKS_ITEMS_GROUPING_STAFF("should_show_grouping_coach_marks_for_staff"),
    COACHMARKS_ITEMS_GROUPING_PARENT("should_show_grouping_coach_marks_for_parent"),
    PULL_TO_REFRESH_INFO("should_show_pull_to_refresh_info"),

    MASTER_CLASS_ID("masterClassId"),
    CURRENT_USER_PROFILE_ID("currentUserId"),
    LOGGEDIN_USER_IMAGE_URL("imageUrl"),
    LOGGEDIN_USER_FIRST_NAME("firstName"),
    LOGGEDIN_USER_MIDDLE_NAME("middleName"),
    LOGGEDIN_USER_LAST_NAME("lastName"),
    USER_ROLE("userRole"),
    SCHOOL_IMAGE_URL("schoolImageUrl"),
    SCHOOL_NAME("schoolName"),
    B2C_DEVIC_TIME("b2c_deviceTime"),
    /**
     * The login responses and cookies are stored whole under single keys, separately for the plain
     * and b2c logins.
     */
    LOGIN_RESPONSE("loginResponse"),
    B2C_LOGIN_RESPONSE("b2c_loginresponse"),
    B2C_LOGIN_COOKIES("b2c_login_cookies"),

    LINKED_PROFILE_ID("llpid"),
    STUDENT_AUTHENTICATION_DISABLED("studentAuthenticationDisabled"),
    STUDENT_ACCOUNT_CREATION_ENABLED("studentAccountCreationEnabled"),
    FIRST_LAUNCH("firstLaunch"),
    SERVER_TIME("serverTime"),
    /* Current dateTime of the device*/
    DEVICE_TIME("deviceTime"),
    SCHOOL_TIME_ZONE("schoolTimeZone"),
    NEW_B2B2C_REGISTRATION("newB2B2CRegistration"),
    ACTIVATION_EASIER_COACHMARKS_SHOWN("activationEasierCoachMarksShown"),
    USER_PROFILE_UPDATED("user_Profile_updated"),
    /**
     * UserDatabaseHelper.insert writes this as a Long. It does so only when the user id, profile
     * id and session id all parse to non-zero, and it writes before the database insert is
     * launched.
     */
    LASID_FOR_AUTO_LOGIN("sessionIdForAutoLogin"),
    SHARE_CLICKED("share_clicked"),
    IS_FEEDS_BANNER_SHOWN("is_feeds_banner_shown"),
    IS_FRIENDS_BANNER_SHOWN("is_friends_banner_shown"),
    STUDENT_LL_COACHMARKS_SHOWN("studentLLCoachMarksShown"),
    STAFF_HOME_SCREEN_COACH_MARKS_SHOWN("staffHomeScreenCoachMarksShown"),
    STAFF_LL_TAB_COACH_MARKS_SHOW("staffLLTabCoachMarksShown"),
    STAFF_LL_COACHMARKS_SHOWN("staffLLCoachMarksShown"),
    CHAT_ATTACHMENT_COACHMARKS_SHOWN("chatAttachmentCoachMarksShown"),
    FIRST_TIME_ATTENTION_MONITORING_ALERT_SHOWN("FirstTimeAMAlertShown"),
    LL_SHARE_RESOURCE_TASK("shareResourceTask"),
    /**
     * These referrer keys use snake_case strings, such as "utm_medium" for the campaign medium,
     * unlike the camelCase strings of most other keys.
     */
    REFERRER_SCHOOL_CODE("school_code"),
    REFERRER_USER_NAME("user_name"),
    REFERRER_USER_OTP("otp"),
    REFERRER_P_TYPE("pType"),
    REFERRER_CAMPAIGN_MEDIUM("utm_medium"),
    REFERRER_REFERRAL_CODE("referral_code"),
    REFERRER_INSTALL_RECEIVED("referrer_installer_received"),
    ZOOM_LEAVE_ACTION("Zoom_Leave_Action"),
    ZOOM_CUSTOMISE_END_BUTTON("Zoom_customise_end_button"),
    ZOOM_SHARE_RESOURCE_DATA("SHARE_RESOURCE_DATA"),
    STUDENT_HOME_PP_LMS_COACH_MARK_SHOWN("student_home_pp_lms_coach_mark_shown"),
    PARENT_HOME_PP_LMS_COACH_MARK_SHOWN("parent_home_pp_lms_coach_mark_shown"),
    STAFF_HOME_PP_LMS_COACH_MARK_SHOWN("staff_home_pp_lms_coach_mark_shown"),
    DONT_SHOW_PERIOD_WISE_POPUP("dont_show_period_wise_popup"),
    //Next Academy
    NEXT_ACADEMY_STAFF_LUPID("nextAcademyStaffId"),
    /**
     * These keys share the _count suffix; each names a running count of one user action.
     */
    RESOURCES_OPENED_COUNT("resources_opened_count"),
    NLP_RESOURCES_OPENED_COUNT("nlp_resources_opened_count"),
    ATTENDANCE_MARKED_COUNT("attendance_marked_count"),
    FEE_PAYMENT_SUCCESS_COUNT("fee_payment_success_count"),
    HOMEWORK_SUBMITTED_COUNT("homework_submitted_count"),
    USER_SUBSCRIBED_COURSES("user_subscribed_courses"),
    KID_FIRST_NAME("kidFirstName"),
    KID_MIDDLE_NAME("kidMiddleName"),
    KID_LAST_NAME("kidLastName"),
}
