/*
 * Collects the app's endpoint strings in static fields: relative service paths that end in a slash
 * and are joined to a base URL, absolute URLs, prefixes that need a value appended, and format
 * patterns with a %s placeholder. Most are constants. The non-final ones can be reassigned at
 * runtime. BASEURL is picked once, when the class initializes, from the product type, and
 * TRANSPORT_SOCKET_URL is built from it at that same moment, so the declaration order of those two
 * fields matters.
 */
package com.next.common;

import com.next.common.enums.AppProductType;

public class ApplicationUrls {

    /**
     * Each service path is relative and ends in a slash, so an endpoint path can follow directly,
     * as in BASEURL + URI_FEE_SERVICE + endpoint.
     */
    public static final String URI_IAM_SERVICE = "iam/";
    public static final String URI_ATTENDANCE_SERVICE = "NextAttendance/NextAttendance/";
    public static final String URI_FEE_SERVICE = "NextFee/NextFee/";
    public static final String URI_EXAMINATION_SERVICE = "NextExamination/NextExamination/";
    public static final String URI_REPORTS_SERVICE = "NextReports/NextReports/";
    public static final String URI_COMMUNICATION_SERVICE = "NextCommunication/NextCommunication/";
    public static final String URI_ACADEMICS_SERVICE = "NextAcademics/NextAcademics/";
    public static final String URI_STUDENT_SERVICE = "NextStudent/NextStudent/";
    public static final String URI_FRONTOFFICE_SERVICE2 = "NextFrontOfficeV2/NextFrontOfficeV2/";
    public static final String URI_STAFF_SERVICE = "NextStaff/NextStaff/";
    public static final String URI_NEXT_SCHOOLS_SERVICE = "/NextSchools/NextSchools/";
    public static final String URI_NEXT_PAYMENT_GATEWAY_SERVICE = "NextPaymentGateway/NextPaymentGateway/";
    public static final String URI_E_STORE_SERVICE = "EStoreService/EStoreService/";
    public static final String URI_TRANSPORT_SERVICE = "NextTransport/NextTransport/";
    public static final String URI_NEXT_SYLLABUS_V2 = "nextsyllabusv2/nextsyllabusv2/";
    public static final String URI_USERPROFILE_SERVICE = "Userprofile/Userprofile/";
    public static final String URI_LEAVE_SERVICE = "NextLeave/NextLeave/";
    public static final String URI_LICENSING_SERVICE = "NextLicensing/NextLicensing/";
    /**
     * These three are neither final nor initialized here, so they stay null until some code
     * assigns them.
     */
    public static String URI_FACEBOOK;
    public static String URI_TWITTER;
    public static String URI_YOUTUBE;
    /**
     * Both store prefixes take an app id appended at the end: the first uses the market: scheme,
     * the second the https web form of the same details link.
     */
    public static final String URI_PLAY_STORE = "market://details?id=";
    public static final String URI_PLAY_STORE_EXCEPTION = "https://play.google.com/store/apps/details?id=";
    public static final String URI_NEXT_GPS = "nextgps";
    /**
     * The version lists the splash checks (test and production channel); a base-URL setting
     * (Utils.getBaseURLFromFile) points both at that server.
     */
    public static String URL_VERSION_LIST_QA = "https://qa.versions.example/data/clientVersionList.app";
    public static String URL_VERSION_LIST = "https://versions.example/data/clientVersionList.app";
    /**
     * The query string fixes this URL to the MAC channel, unlike the two non-final version lists
     * above.
     */
    public static final String URL_LATEST_VERSION = "https://versions.schoolportal.example/data/clientVersionList.app?channel=MAC";
    public static final String URL_LATEST_VERSION_QA = "https://versions-qa.schoolportal.example/data/clientVersionList.app?channel=MAC";
    public static final String PARENT_FORMS_URI = "NextCommunication/NextCommunication/v1/requestAndAnnouncement";
    /**
     * Each sign-in path ends in schoolCode=, so the school code is appended as the last query
     * value.
     */
    public static final String URI_G_MEET_SIGN_IN = "nlp/nlp/login?d=1&schoolCode=";
    public static final String URI_MICROSOFT_SIGN_IN = "nlp/nlp/microsoft_signin?schoolCode=";
    public static final String URI_ZOOM_SIGN_IN = "nlp/nlp/zoom_signin?schoolCode=";

    public static final String E_STORE_ICON_BASE_URL = "https://www.catalog.example/nbStore/images";
    public static final String URI_CONFIG_SERVICE = "NextConfig/NextConfig/";
    /**
     * This one is also null until it is assigned, like the social links.
     */
    public static String URI_IMAGE_GALLERY;
    /**
     * String.format(CUSTOM_CONTENT_URI, value) fills the single %s, giving
     * /data/school/value/content/.
     */
    public static final String CUSTOM_CONTENT_URI = "/data/school/%s/content/";


    /**
     * Evaluated once when the class loads: product type NG selects the first host, and any other
     * type selects the second. Because the field is non-final it can be replaced later, but values
     * already built from it keep the old host.
     */
    public static String BASEURL = AppProductType.Companion.getProductType() == AppProductType.NG ? "https://portal-b.schoolportal.example/" : "https://portal-a.schoolportal.example/";
    public static String BASEURL_GURUKUL = "https://www.academy.example";
    /** The school's web portal (its web pages): %s is the school's domain name (BranchDetails.domainName). */
    public static String URL_SCHOOL_PORTAL = "https://%s.schoolportal.example/";
    /** The static host of the app properties (props.json), without a trailing slash. */
    public static String BASEURL_STATIC = "https://static.company.example";
    public static final String URI_LOGIN = "nlp/nlp/mlogin?iframeMode=true";

    public static String BASEURL_LEARNNEXT = "https://portal-b.schoolportal.example/";
    /**
     * Concatenated during class initialization, so it must stay declared after BASEURL; otherwise
     * it would read null and become nullnextlivetracking. Later changes to BASEURL do not update
     * it.
     */
    public static String TRANSPORT_SOCKET_URL = BASEURL + "nextlivetracking";
    public static final String TRANSPORT_SOCKET_OPTIONS_PATH = "/nextlivetracking/socket.io";
    public static final String URI_ACTIVATION = "nlp/nlp/mActivation";
    public static final String URI_SWITCH_PROFILE = "nlp/nlp/v1/mSwitchProfile";
    public static final String URI_SWITCH_STUDENT = "nlp/nlp/v1/switch-student-profile";
    public static final String FETCH_COMMENT_URI = "NextLMSV2/LMS/nextmentee/questionAndAnswerForum/postDetail/postId/RECENT";
    public static final String ASSESSMENT_QUESTION_DETAIL_URI = "NextQuestionsV3/NextQuestionsV3/v3/assessments";
    public static final String ASSESSMENT_ATTEMPT_URI = "NextQuestionsV3/NextQuestionsV3/v3/assessment_attempt";
    public static final String ASSESSMENT_SUBMIT_URI = "NextQuestionsV3/NextQuestionsV3/v3/assessment_attempt_answer/";
    public static final String FETCH_FEED_URI = "NextPostV2/nextpost/data/schoolfeed/posts/get";
    public static final String ADD_COMMENT_URI = "NextLMSV2/LMS/data/usercomment/add.app";
    public static final String ADD_LIKE_URI = "NextLMSV2/LMS/data/userAction/add.app";
    public static final String LEARN_NEXT_LOGO = "https://static.schoolportal.example/B2C_logo.png";

    public static final String NLP_STATIC_BASE_URL = "https://static.schoolportal.example";


    public static String POSENET_MODEL_DOWNLOAD_URL = "https://static.schoolportal.example/posenet_model.tflite";
    /**
     * This file name is paired with the model download URL but differs from the name at the end of
     * that URL.
     */
    public static String POSENET_FILE_NAME = "nlp_model_sp.tflite";
}
