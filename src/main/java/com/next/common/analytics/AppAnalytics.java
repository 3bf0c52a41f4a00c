/*
 * Central analytics entry point that sends screen views, app events and user events to two
 * trackers. getInstance lazily builds one shared instance and its Firebase-backed tracker, but the
 * second tracker stays null until initializeSnowPlow runs. Because of that, initializeSnowPlow
 * must be called before setAnalyticsUserId, userLoggedOut, logScreenEvent or logEvent.
 * isPointingToProd decides whether Firebase receives anything, based on the product type and the
 * configured base URLs. The user event built by logUserEvent and any AnalyticsEvent go only to the
 * second tracker.
 */
package com.next.common.analytics;

import android.content.Context;

import com.next.common.ApplicationCommon;
import com.next.common.ApplicationUrls;
import com.next.common.enums.AppProductType;
import com.next.common.model.bo.LoginResult;

import java.util.HashMap;

public class AppAnalytics {
    public static final String PARAMETER_LOGIN_TYPE = "Login_mode";
    public static final String PARAMETER_OPPONENT_SELECTION = "Opponent_selection";
    public static final String PARAMETER_TIME_TAKEN = "Time_taken";
    public static final String PARAMETER_USER_NAME = "user_name";
    public static final String ACTION_USER_ACTIVATION_KID_AUTHENTICATION = "Activation_Kid_Validation";
    public static final String ACTION_KID_AUTHENTICATION_FAILURE = "Activation_Kid_Validation_Error";
    public static final String ACTION_USER_ACTIVATION_KID_ACTIVATION = "Activation_Kid_Account";
    public static final String ACTION_KID_ACTIVATION_FAILURE = "Activation_Kid_Account_Error";
    public static final String ACTION_PASSWORD_CREATION_ERROR = "Activation_SetPassword_Error";
    public static final String ACTION_ACTIVATION_PASSWORD_CREATION = "Activation_SetPassword";
    public static final String EVENT_ENTER_SCHOOL_CODE = "School_Code_Validated";
    public static final String EVENT_ENTER_SCHOOL_CODE_ERROR = "School_Code_Error";
    public static final String PARAMETER_ERROR_MSG = "error_message";
    public static final String PARAMETER_SCHOOL_CODE_SCREEN_ERROR_MSG = "school_code_screen_error_message";
    public static final String PARAMETER_BRANCH_ID = "branch_id";
    public static final String PARAMETER_BRANCH_AND_ROLE = "branch_and_role";
    public static final String PARAMETER_ATTENDANCE_TYPE = "attendance_type";
    public static final String PARAMETER_MESSAGE_TYPE = "message_type";
    public static final String PARAMETER_PAYMENT_STATUS = "payment_status";

    public static final String SCHOOL_NAME_PROPERTY = "school_name";
    public static final String USER_ROLE_PROPERTY = "user_role";
    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    private static AppAnalytics mAppAnalytics = null;

    /**
     * Set only inside getInstance, so every later call shares this one tracker.
     */
    private AnalyticsTracker firebaseTracker;
    /**
     * Null until initializeSnowPlow assigns it.
     */
    private AnalyticsTracker snowplowTracker;

    public static AppAnalytics getInstance() {
        if (mAppAnalytics == null) {
            mAppAnalytics = new AppAnalytics();
            mAppAnalytics.firebaseTracker = new FirebaseAnalyticsTracker();
        }
        return mAppAnalytics;
    }

    /**
     * Non-NLP products get a DebugAnalyticsTracker; NLP gets a SnowplowTracker whose remote-config
     * URL and namespace (NLP-PROD or NLP-QA) both follow isPointingToProd.
     */
    public void initializeSnowPlow(Context context) {
        if (AppProductType.Companion.getProductType() != AppProductType.NLP) {
            snowplowTracker = new DebugAnalyticsTracker();
        } else {
            String URL = "https://static.school-erp.example/nlp-app/snowplow-remote-config_qa.json";
            if (isPointingToProd()) {
                URL = "https://static.school-erp.example/nlp-app/snowplow-remote-config.json";
            }

            snowplowTracker = new SnowplowTracker(context, URL, (isPointingToProd() ? "NLP-PROD" : "NLP-QA"));
        }
    }

    /**
     * Writes straight to ApplicationCommon's Firebase instance rather than through
     * firebaseTracker, and does nothing outside production.
     */
    public void setUserProperty(String name, String value) {
        if(isPointingToProd())
        ApplicationCommon.getFirebaseAnalytics().setUserProperty(name, value);
    }

    public void setAnalyticsUserId() {
        snowplowTracker.setUserId((ApplicationCommon.getInstance().getProductLoginResult().getProfileDetails().userProfileId));
    }

    public void userLoggedOut() {
        snowplowTracker.renewSession();
    }

    /**
     * Firebase receives the screen only in production, while the second tracker always receives
     * it.
     */
    public void logScreenEvent(String screenName, HashMap<String,String> parameters){
        if(isPointingToProd())
            firebaseTracker.trackScreen(screenName,parameters);

        snowplowTracker.trackScreen(screenName, parameters);
    }

    /**
     * Firebase-only variant; the second tracker never sees these screens.
     */
    public void logActivityScreenEvent(String screenName, HashMap<String,String> parameters){
        if(isPointingToProd())
            firebaseTracker.trackScreen(screenName,parameters);
    }

    /**
     * Puts event_name into the caller's own map, overwriting any existing key, so the map is
     * changed after the call. For example, logAppEvent("Login", null) sends the event "app_events"
     * with {event_name=Login}.
     */
    public void logAppEvent(String EVENT_NAME, HashMap<String,String> parameters) {
        if (parameters == null) parameters = new HashMap<>();
        parameters.put("event_name", EVENT_NAME);

        logCustomisedAppEvent("app_events", parameters);
    }

    /**
     * Goes only to Firebase and only in production; nothing reaches the second tracker.
     */
    public void logCustomisedAppEvent(String EVENT_NAME, HashMap<String,String> parameters) {

        if(isPointingToProd())
            firebaseTracker.trackEvent(EVENT_NAME, parameters);
    }

    public void logSingleParamEvent(String EVENT_NAME, String key, String value){
        HashMap<String,String> nativePay = new HashMap<>();
        nativePay.put(key,value);
        getInstance().logCustomisedAppEvent(EVENT_NAME,nativePay);
    }

    public void logEvent(AnalyticsEvent event){
        snowplowTracker.trackEvent(event);
    }

    public void logUserEvent(LoginResult result) {
        String roles = "";
        // Joins master role ids with commas and no trailing comma, so ids 3 and 7 give "3,7"; an
        // empty role list gives "".
        for(int i = 0; i < result.getRoles().size(); i++) {
            roles += result.getRoles().get(i).getMasterRoleId();

            if (i != result.getRoles().size() - 1) roles += ",";
        }

        AnalyticsEvent.User user = new AnalyticsEvent.User(
            result.getProfileDetails().userProfileId, result.getProfileDetails().id,
                roles, result.getProfileDetails().firstName, result.getProfileDetails().middleName,
                result.getProfileDetails().lastName, result.getLasid(),
                result.getProfileDetails().studyClassId == null ? null : result.getProfileDetails().studyClassId.toString(),
                result.getProfileDetails().sectionId == null ? null : result.getProfileDetails().sectionId.toString(),
                result.getProfileDetails().departmentId, result.getLbid(), result.getPtype()
        );

        logEvent(user);
    }

    /**
     * NLP counts as production unless BASEURL matches a QA host or contains "-uat"; LN_PLUS, NG
     * and NC check BASEURL_LEARNNEXT against the test host instead.
     */
    public static boolean isPointingToProd() {
        switch (AppProductType.Companion.getProductType()) {
            case NLP: {
               return !(ApplicationUrls.BASEURL.contains("qa-kube.school-erp.example")
                        || ApplicationUrls.BASEURL.contains("qa.school-erp.example")
                        || ApplicationUrls.BASEURL.contains("-uat"));
            }

            case LN_PLUS:
            case NG:
            case NC: {
                return !ApplicationUrls.BASEURL_LEARNNEXT.contains("lessons-test.school-erp.example");
            }
        }

        // Reached for any product type not listed above, which is then never treated as
        // production.
        return false;
    }
}
