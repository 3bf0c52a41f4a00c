package com.next.common;

/**
 * Purpose of this class is to hold App wide constants. Check for keys existancde before adding.
 */
public class AppConstants {
    public static final int REQUEST_LOGIN = 1010;
    /**
     * Holds the colon but no slashes, so it matches "https:" and not the bare scheme "https".
     */
    public static final String HTTPS_HOST_TYPE = "https:";
    /**
     * Not final, like every field here without final, so any code can reassign the value for the
     * whole process.
     */
    public static String BROADCAST_ACTION_SESSION_FAILED = ".SESSION_FAILED";
    public static final String APPNAME = "nlp";

    public static String KEY_SHOW_NOTIFICATIONS = "showNotifications";
    public static String NOTIFICATION_CUSTOM_URL = "nUrl";

    public static String LOGGEDIN_USER_IMAGE_URL = "imageUrl";
    public static String LOGGEDIN_USER_FIRST_NAME = "firstName";
    public static String LOGGEDIN_USER_MIDDLE_NAME = "middleName";
    public static String LOGGEDIN_USER_LAST_NAME = "lastName";

    public static String KID_FIRST_NAME = "kidFirstName";
    public static String KID_MIDDLE_NAME = "kidMiddleName";
    public static String KID_LAST_NAME = "kidLastName";
    public static String KID_CLASS_ID = "studyClassId";
    public static String KID_SECTION_ID = "sectionId";
    public static final String USER_ID = "userId";
    public static final String AUTH_TOKEN = "authtoken";
    public static String P_TYPE = "pType";
    public static String LPID = "profileid";
    public static String LASID = "academicsessionid";
    public static String LSTUID = "studentid";
    public static String USER_ROLE = "userRole";
    public static String LUID = "luid";
    public static String LBID = "branchid";
    public static String LUSID = SharedPrefConstants.LUSID;
    public static String KEY_SESSIONS = "academicSessions";
    public static String SCHOOL_NAME = "schoolName";
    public static String SCHOOL_IMAGE_URL = "schoolImageUrl";
    public static String KID_IMAGE_URL = "kidImageUrl";
    public static String KID_STUDY_CLASS_NAME = "kidStudyClassName";
    public static String KID_SECTION_NAME = "kidSectionName";
    public static String BROADCAST_ACTION_TOOLBAR_BACKPRESSED = ".TOOLBAR_BACKPRESSED";
    public static final String USER_LUPID = "lupid";
    public static final String BATCH_ID = "BatchID";
    public static final String CONTENT_TYPE_PDF = "pdf";
    /**
     * Same value as FILE_3GP_TYPE. They are separate literals, so changing one does not change the
     * other.
     */
    public static final String CONTENT_TYPE_3GP = "3gp";
    public static final String CONTENT_TYPE_AST = "ast";
    public static final String CONTENT_TYPE_FLV = "flv";
    public static final String CONTENT_TYPE_ALGODOO = "algodoo";
    /**
     * The array reference is final but its elements are not. Each entry is its own literal, apart
     * from the CONTENT_TYPE_* constants with the same text.
     */
    public static final String[] PLAYER_FILE_TYPES = {"flv", "3gp", "mp4", "webm", "wmv"};
    public static final String FILE_3GP_TYPE = "3gp";
    public static final String MP4_TYPE = "mp4";
    public static final String CONTENT_TYPE_OTHERS = "others";
    public static final String CONTENT_TYPE_VTT = "vtt";
    public static final String CONTENT_TYPE_WMV = "wmv";
    public static final String CONTENT_TYPE_WEBM = "webm";
    /**
     * Same value as MP4_TYPE and CONTENT_TYPE-style mp4 entries; keep them matching by hand.
     */
    public static final String EXT_CONTENT_EXTN_MP4 = "mp4";
    public static final String EMPTY_DATA = "";
    public static final String SESSION_EXPIRED = "sessionExpired";
    public static final String NLP_SESSION_ID = "NlpSessionId";
    public static final String NOTIFICATION_TAG = "NotificationTag";
    public static final String NOTIFICATION_ID = "NotificationId";
    public static final String NOTIFICATION_ACADEMIC_SESSION_ID = "notificationAcademicSessionId";
    public static final String NOTIFICATION_STUDENT_ID = "notificationStudentId";
    public static final String NOTIFICATION_USER_PROFILE_ID = "notificationUserId";
    public static final String DO_SWITCH_SESSION = "doSwitchSession";
    public static final String DO_SWITCH_ACCOUNT = "doSwitchAccount";
    public static final String NEXT_ZOOM_ISV_LL = "Live Lecture powered by Zoom";
    public static final String NEXT_ZOOM_ISV_LL_TYPE = "zoomIsv";
    public static final String ACTION_NOTIFICATION_RECEIVED = "Notification Received";
    public static final String LIVE_LECTURE_STARTED_NOTIFICATION = "liveLectureStartedNotification";
    public static final String NOTICATION_LL_EVENT_ID = "notificaitonLiveLectureEventId";
    public static final String FORCE_RESET_PASSWORD = "forcePasswordReset";
    public static final String SHOW_LANGUAGE_SWITCH_BTN = "showLanguageSwitchBtn";
    /**
     * "classId" differs from KID_CLASS_ID, which is "studyClassId". The two keys are not
     * interchangeable.
     */
    public static final String WEEKLY_PLAN_CLASS_ID = "classId";

    public static final String WEEKLY_PLAN_UUID = "uuid";
    public static String FRAGMENT_TITLE = "fragmentTitle";
    public static final String FRAGMENT_SUBTITLE = "fragmentSubTitle";

    public static final String MAC_TABLET_CLIENT = "MAC";
    public static final String WEEKLY_PLAN_FILE_NAME = "filename";
    public static final String ASSESSMENT_ID = "assessmentId";
    public static final String ASSESSMENT_DUE_NOTIFICATION = "assessmentDueNotification";
    public static final String HOMEWORK_DUE_NOTIFICATION = "homeworkDueNotification";
    public static final String CLASSWORK_PUBLISH_NOTIFICATION = "classworkPublishNotification";
    /**
     * The stored key is "feed_id", not the constant's name. Writes and reads must use this exact
     * value.
     */
    public static final String ACTIVITY_ID = "feed_id";
    public static final String HOMEWORK_ID = "homework_id";
    public static final String RELEASE_NOTES = "releaseNotes";
    public static final String FEED_POST_NOTIFICATION = "feedPostNotification";
    public static final String SCHOOL_TIME_ZONE = "schoolTimeZone";
    public static String DRM_REFERER = "schoolportal.example";
    public static String isExternalUrl = "isExternalUrl";

    public static final String MAIN_FIREBASE_INSTANCE = "mainFirebaseInstance";

    /**
     * These values hold capitals and a space, as in "Half Day", so an exact String.equals match
     * must keep both.
     */
    public static final String PRESENT = "Present";
    public static final String ABSENT = "Absent";
    public static final String HALF_DAY = "Half Day";
    public static final String NOT_MARKED = "Not Marked";
    public static final String ACADEMIC_PROFILE_ID = "next_academic_profile_id";
    public static final String MASTER_SUBJECT_ID = "master_subject_id";
    public static String PROFILE_TYPE_STUDENT = "STUDENT";
    public static String PROFILE_TYPE_STAFF = "STAFF";

    public static final String APP_PRODUCT_TYPE ="appProductType";
    public static final String NC_PRODUCT_TYPE ="NC";
    public static final String NG_PRODUCT_TYPE ="NG";
    public static final String LMS_PRODUCT_TYPE ="LMS";
    public static final String LNPLUS_PRODUCT_TYPE ="LNPLUS";
    public static final String MULTIPLE_BRANCHES = "multipleBranches";

    public static final String JOLEARN_PACKAGE_NAME ="com.next.nlp.jolearn";
    public static final String DO_NEXT_ACADEMY_LOGIN = "do_nextacademy_login";

    public static final String ENGLISH = "English";
    public static final String CONTEXT_TYPE = "context_type";
    /**
     * An IANA zone ID, usable with TimeZone.getTimeZone.
     */
    public static final String IST_TIME_ZONE = "Asia/Kolkata";

    public static final String MISSED_LECTURE_NOTIFICATION = "missedLectureNotification";

    public static final String NEXT_LL = "Next Live Lecture";
    public static final String ZOOM_LL = "Zoom";
    public static final String GMEET_LL = "Google Meet";
    public static final String MTEAMS_LL = "Microsoft Teams";
    public static String PORTRAIT_ORIENTATION = "portraitMode";
    public static String LANDSCAPE_ORIENTATION = "landscape";
    public static String FEATURE_DEEP_LINK = "featureDeepLink";
    /**
     * DEEP_LINK_URI and DEEPLINK_URL below are separate keys despite their similar names.
     */
    public static final String DEEP_LINK_URI = "deepLinkUri";

    public static final String DEEPLINK_URL = "AppDeeplinkUrl";
    public static final String DEEPLINK_APPLOGIN = "/applogin";

}
