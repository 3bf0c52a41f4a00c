package com.next.nlp.login;

import com.next.common.ApplicationCommon;
import com.next.common.ApplicationUrls;
import com.next.common.model.bo.AcademicSession;
import com.next.common.model.bo.LoginResult;
import com.next.nlp.login.interfaces.Login;
import com.next.nlp.login.util.ModulePermissionConstants;

import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import mitetec.networklibrary.client.WebApiClient;
import okhttp3.Response;

/**
 * The login module's access to the NLP school sign-in of the running process: the login result
 * (the one the sign-in made current in ApplicationCommon), and what the screens ask about the
 * signed-in user (academic sessions, roles, permissions). Logout resets it.
 */
public class AuthenticationManager {

    private static final String STUDENT_WORKSPACE = "Student Workspace";
    private static final String ROLE_SECURITY_GUARD = "Security Guard";
    private static final String ROLE_FRONT_OFFICE_EXECUTIVE = "Front Office Executive";
    private static final String ROLE_LEAVE_INCHARGE = "Leave Incharge";

    private static AuthenticationManager mInstance;

    private Login.OnLoginFinishedListener mOnLoginFinishedListener;

    /**
     * Set by a screen that switched the kid to mark a live-lecture attendance, read and cleared by
     * the parent home when it comes back.
     */
    public boolean isSwitchKidForLLAttendance = false;

    private AuthenticationManager() {
    }

    public static synchronized AuthenticationManager getInstance() {
        if (mInstance == null) {
            mInstance = new AuthenticationManager();
        }
        return mInstance;
    }

    public LoginResult getLoginResult() {
        return ApplicationCommon.getInstance().getB2BLoginResult();
    }

    public void setLoginResult(LoginResult loginResult) {
        ApplicationCommon.getInstance().setB2BLoginResult(loginResult);
    }

    public Login.OnLoginFinishedListener getOnLoginFinishedListener() {
        return mOnLoginFinishedListener;
    }

    public void setOnLoginFinishedListener(Login.OnLoginFinishedListener listener) {
        mOnLoginFinishedListener = listener;
    }

    /**
     * Forgets the signed-in user (logout, or a fresh login screen).
     */
    public void reset() {
        ApplicationCommon.getInstance().setB2BLoginResult(null);
        mOnLoginFinishedListener = null;
        isSwitchKidForLLAttendance = false;
    }

    public List<AcademicSession> getAcademicSessions() {
        LoginResult loginResult = getLoginResult();
        if (loginResult == null || loginResult.getAcademicSessions() == null) {
            return new ArrayList<>();
        }
        return loginResult.getAcademicSessions();
    }

    /**
     * The academic session the user is signed in to, or null when it is not known.
     */
    public AcademicSession getCurrentAcademicSessionResponse() {
        LoginResult loginResult = getLoginResult();
        if (loginResult == null || loginResult.getLasid() == null || loginResult.getLasid().isEmpty()) {
            return null;
        }
        try {
            return loginResult.getAcademicSession(Long.parseLong(loginResult.getLasid()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * True when the student's LMS module grants the student workspace.
     */
    public boolean isStudentWorkspacePermitted() {
        LoginResult loginResult = getLoginResult();
        return loginResult != null && loginResult.isPermissionPresent(
                ModulePermissionConstants.ModuleEnum.M_LMS.getId(),
                ModulePermissionConstants.PermissionEnum.SWS.getId());
    }

    /**
     * The learning module a student works in: the student workspace when it is granted, else none.
     */
    public String getLMSModuleForStudent() {
        return isStudentWorkspacePermitted() ? STUDENT_WORKSPACE : "";
    }

    public boolean isSecurityGuard() {
        return hasRole(ROLE_SECURITY_GUARD);
    }

    public boolean isFrontOfficeExecutive() {
        return hasRole(ROLE_FRONT_OFFICE_EXECUTIVE);
    }

    public boolean isLeaveIncharge() {
        return hasRole(ROLE_LEAVE_INCHARGE);
    }

    private boolean hasRole(String roleName) {
        LoginResult loginResult = getLoginResult();
        if (loginResult == null || loginResult.getRoles() == null) {
            return false;
        }
        for (com.next.common.model.bo.Role role : loginResult.getRoles()) {
            if (role != null && roleName.equalsIgnoreCase(role.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The session cookies of the school portal as a Cookie header value, for image requests that
     * need the signed-in session.
     */
    public String getCookieForImageUrl() {
        try {
            return WebApiClient.getInstance().getCookie(new URL(ApplicationUrls.BASEURL));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Asks the school portal whether the school code exists. Blocking: call it off the main
     * thread. Returns the server's JSON answer, or null when the request failed.
     */
    public String validateSchoolCode(String schoolCode) {
        try {
            Response response = WebApiClient.getInstance().makeWebRequest(
                    ApplicationUrls.BASEURL + "nlp/nlp/v1/schools/verify?code=" + URLEncoder.encode(schoolCode, "UTF-8"),
                    "GET", null, null).execute();
            if (response.isSuccessful() && response.body() != null) {
                return response.body().string();
            }
            response.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
