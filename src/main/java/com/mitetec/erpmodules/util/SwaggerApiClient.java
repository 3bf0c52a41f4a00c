/*
 * Builds a new, fully set-up API client for each backend module on every call; nothing is cached.
 * Every factory wires its client the same way. It registers the shared auth token interceptor
 * under the "Cookie" authorization name and sets a base URL made of a root plus a module path. It
 * then puts the shared session authenticator and the configured timeouts on the client's OkHttp
 * builder. The interceptor and authenticator come from the WebApiClient singleton, so all clients
 * built here share one session. For the student, config and communication modules the root depends
 * on the product type: NC and LN_PLUS use BASEURL_LEARNNEXT, every other type uses BASEURL.
 */
package com.mitetec.erpmodules.util;

import com.next.common.ApplicationUrls;
import com.next.common.enums.AppProductType;
import com.next.nlp.nextattendance.ApiClient;

import mitetec.networklibrary.NetworkConfiguration;
import mitetec.networklibrary.client.WebApiClient;
import mitetec.networklibrary.interceptors.AuthTokenInterceptor;
import mitetec.networklibrary.interceptors.SessionAuthenticator;

import okhttp3.OkHttpClient;

public class SwaggerApiClient {
    /**
     * Fetched from the singleton on each build, so a client gets whichever interceptor instance
     * WebApiClient holds at that moment.
     */
    private static AuthTokenInterceptor getInterceptor(){
        return WebApiClient.getInstance().getAuthTokenInterceptor();
    }

    private static SessionAuthenticator getAuthenticator(){
        return WebApiClient.getInstance().getSessionAuthenticator();
    }

    //This code is to get the client for swagger dynamic APIs based on the API Module.
    public static ApiClient getAttendanceClient() {
        ApiClient nextAttendance = new ApiClient();
        nextAttendance.addAuthorization("Cookie", getInterceptor());
        // The module path ends in "/" so that relative endpoint paths resolve beneath it instead
        // of replacing its last segment.
        nextAttendance.getAdapterBuilder().baseUrl(ApplicationUrls.BASEURL+"NextAttendance/NextAttendance/");
        // OkHttp calls the authenticator when a response demands authentication (HTTP 401), which
        // lets the shared session authenticator supply a retried request.
        nextAttendance.getOkBuilder().authenticator(getAuthenticator());
        // The timeouts go on the same OkHttp builder that already holds the authenticator.
        setBuilderTimeOut(nextAttendance.getOkBuilder());
        return nextAttendance;
    }

    public static com.next.nlp.nextstudent.ApiClient getStudentClient() {
        com.next.nlp.nextstudent.ApiClient nextStudent = new com.next.nlp.nextstudent.ApiClient();
        nextStudent.addAuthorization("Cookie", getInterceptor());
        // The NC and LN_PLUS cases are written separately but set the identical root, so both
        // products reach NextStudent under BASEURL_LEARNNEXT.
        switch (AppProductType.Companion.getProductType()){
            case NC:
                nextStudent.getAdapterBuilder().baseUrl(ApplicationUrls.BASEURL_LEARNNEXT+"NextStudent/NextStudent/");
                break;
            case LN_PLUS:
                nextStudent.getAdapterBuilder().baseUrl(ApplicationUrls.BASEURL_LEARNNEXT+"NextStudent/NextStudent/");
                break;
            default:
                nextStudent.getAdapterBuilder().baseUrl(ApplicationUrls.BASEURL+"NextStudent/NextStudent/");
                break;
        }
        nextStudent.getOkBuilder().authenticator(getAuthenticator());

        setBuilderTimeOut(nextStudent.getOkBuilder());
        return nextStudent;
    }
    /**
     * Uses the nextstudent ApiClient type but points it at the NextConfig path, choosing the root
     * by product type the same way as the student client.
     */
    public static com.next.nlp.nextstudent.ApiClient getConfigAPIClient() {
        com.next.nlp.nextstudent.ApiClient nextConfig = new com.next.nlp.nextstudent.ApiClient();
        nextConfig.addAuthorization("Cookie", getInterceptor());
        switch (AppProductType.Companion.getProductType()){
            case NC:
            case LN_PLUS:
                nextConfig.getAdapterBuilder().baseUrl(ApplicationUrls.BASEURL_LEARNNEXT+"NextConfig/NextConfig/");
                break;
            default:
                nextConfig.getAdapterBuilder().baseUrl(ApplicationUrls.BASEURL+"NextConfig/NextConfig/");
                break;
        }
        nextConfig.getOkBuilder().authenticator(getAuthenticator());
        setBuilderTimeOut(nextConfig.getOkBuilder());
        return nextConfig;
    }



    public static com.next.nlp.nextcommunication.ApiClient getCommunicationClient() {
        com.next.nlp.nextcommunication.ApiClient nextCommunication = new com.next.nlp.nextcommunication.ApiClient();
        nextCommunication.addAuthorization("Cookie", getInterceptor());
        // The case order does not matter here; LN_PLUS and NC fall through to the same
        // BASEURL_LEARNNEXT root.
        switch (AppProductType.Companion.getProductType()){
            case LN_PLUS:
            case NC:
                nextCommunication.getAdapterBuilder().baseUrl(ApplicationUrls.BASEURL_LEARNNEXT+"NextCommunication/NextCommunication/");
                break;

            default:
                nextCommunication.getAdapterBuilder().baseUrl(ApplicationUrls.BASEURL+"NextCommunication/NextCommunication/");
                break;
        }
        nextCommunication.getOkBuilder().authenticator(getAuthenticator());
        setBuilderTimeOut(nextCommunication.getOkBuilder());
        return nextCommunication;
    }

    /**
     * Transport, staff, iam, academics, reports, userprofile, leave, examination, fee and front
     * office V2 always use the BASEURL root.
     */
    public static com.next.nlp.nexttransport.ApiClient getTransportClient() {
        com.next.nlp.nexttransport.ApiClient nextTransport = new com.next.nlp.nexttransport.ApiClient();
        nextTransport.addAuthorization("Cookie", getInterceptor());
        nextTransport.getAdapterBuilder().baseUrl(ApplicationUrls.BASEURL+"NextTransport/NextTransport/");
        nextTransport.getOkBuilder().authenticator(getAuthenticator());
        setBuilderTimeOut(nextTransport.getOkBuilder());
        return nextTransport;
    }
    public static com.next.nlp.nextstaff.ApiClient getStaffClient() {
        com.next.nlp.nextstaff.ApiClient nextStaff = new com.next.nlp.nextstaff.ApiClient();
        nextStaff.addAuthorization("Cookie", getInterceptor());
        nextStaff.getAdapterBuilder().baseUrl(ApplicationUrls.BASEURL+"NextStaff/NextStaff/");
        nextStaff.getOkBuilder().authenticator(getAuthenticator());
        setBuilderTimeOut(nextStaff.getOkBuilder());
        return nextStaff;
    }

    public static com.next.nlp.iam.ApiClient getIamClient() {
        com.next.nlp.iam.ApiClient iam = new com.next.nlp.iam.ApiClient();
        iam.addAuthorization("Cookie", getInterceptor());
        // Unlike the other modules, iam has a single path segment rather than a repeated module
        // name.
        iam.getAdapterBuilder().baseUrl(ApplicationUrls.BASEURL+"iam/");
        iam.getOkBuilder().authenticator(getAuthenticator());
        setBuilderTimeOut(iam.getOkBuilder());
        return iam;
    }
    public static com.next.nlp.nextacademics.ApiClient getAcademicsClient() {
        com.next.nlp.nextacademics.ApiClient nextacademics = new com.next.nlp.nextacademics.ApiClient();
        nextacademics.addAuthorization("Cookie", getInterceptor());
        nextacademics.getAdapterBuilder().baseUrl(ApplicationUrls.BASEURL+"NextAcademics/NextAcademics/");
        nextacademics.getOkBuilder().authenticator(getAuthenticator());
        setBuilderTimeOut(nextacademics.getOkBuilder());
        return nextacademics;
    }
    public static com.next.nlp.nextreports.ApiClient getReportsClient() {
        com.next.nlp.nextreports.ApiClient nextreports = new com.next.nlp.nextreports.ApiClient();
        nextreports.addAuthorization("Cookie", getInterceptor());
        nextreports.getAdapterBuilder().baseUrl(ApplicationUrls.BASEURL+"NextReports/NextReports/");
        nextreports.getOkBuilder().authenticator(getAuthenticator());
        setBuilderTimeOut(nextreports.getOkBuilder());
        return nextreports;
    }
    public static com.next.nlp.userprofile.ApiClient getUserprofileClient() {
        com.next.nlp.userprofile.ApiClient nextuserprofile = new com.next.nlp.userprofile.ApiClient();
        nextuserprofile.addAuthorization("Cookie", getInterceptor());
        nextuserprofile.getAdapterBuilder().baseUrl(ApplicationUrls.BASEURL+"Userprofile/Userprofile/");
        nextuserprofile.getOkBuilder().authenticator(getAuthenticator());
        setBuilderTimeOut(nextuserprofile.getOkBuilder());
        return nextuserprofile;
    }
    public static com.next.nlp.nextleave.ApiClient getLeaveClient() {
        com.next.nlp.nextleave.ApiClient nextleave = new com.next.nlp.nextleave.ApiClient();
        nextleave.addAuthorization("Cookie", getInterceptor());
        nextleave.getAdapterBuilder().baseUrl(ApplicationUrls.BASEURL+"NextLeave/NextLeave/");
        nextleave.getOkBuilder().authenticator(getAuthenticator());
        setBuilderTimeOut(nextleave.getOkBuilder());
        return nextleave;
    }

    public static com.next.nlp.nextexamination.ApiClient getExaminationClient() {
        com.next.nlp.nextexamination.ApiClient nextexamination = new com.next.nlp.nextexamination.ApiClient();
        nextexamination.addAuthorization("Cookie", getInterceptor());
        nextexamination.getAdapterBuilder().baseUrl(ApplicationUrls.BASEURL+"NextExamination/NextExamination/");
        nextexamination.getOkBuilder().authenticator(getAuthenticator());
        setBuilderTimeOut(nextexamination.getOkBuilder());
        return nextexamination;
    }

    public static com.next.nlp.nextfee.ApiClient getFeeClient() {
        com.next.nlp.nextfee.ApiClient nextfee = new com.next.nlp.nextfee.ApiClient();
        nextfee.addAuthorization("Cookie", getInterceptor());
        nextfee.getAdapterBuilder().baseUrl(ApplicationUrls.BASEURL+"NextFee/NextFee/");
        nextfee.getOkBuilder().authenticator(getAuthenticator());
        setBuilderTimeOut(nextfee.getOkBuilder());
        return nextfee;
    }
    public static com.next.nlp.nextfrontoffice2.ApiClient getNextfrontoffice2Client() {
        com.next.nlp.nextfrontoffice2.ApiClient nextfrontofficev2 = new com.next.nlp.nextfrontoffice2.ApiClient();
        nextfrontofficev2.addAuthorization("Cookie", getInterceptor());
        nextfrontofficev2.getAdapterBuilder().baseUrl(ApplicationUrls.BASEURL+"NextFrontOfficeV2/NextFrontOfficeV2/") ;
        nextfrontofficev2.getOkBuilder().authenticator(getAuthenticator());
        setBuilderTimeOut(nextfrontofficev2.getOkBuilder());
        return nextfrontofficev2;
    }

    /**
     * A null builder is ignored without error. Each value is read from NetworkConfiguration at
     * build time and read as seconds, so a TIMEOUT_CONNECTION of 30 gives a 30-second connect
     * timeout. Changing the configuration later affects only clients built after the change.
     */
    static void setBuilderTimeOut(OkHttpClient.Builder okhttpBuilder) {
        if (okhttpBuilder == null) {
            return;
        }

        okhttpBuilder.connectTimeout(NetworkConfiguration.INSTANCE.getTIMEOUT_CONNECTION(), java.util.concurrent.TimeUnit.SECONDS);
        okhttpBuilder.writeTimeout(NetworkConfiguration.INSTANCE.getTIMEOUT_WRITE(), java.util.concurrent.TimeUnit.SECONDS);
        okhttpBuilder.readTimeout(NetworkConfiguration.INSTANCE.getTIMEOUT_READ(), java.util.concurrent.TimeUnit.SECONDS);
    }
}
