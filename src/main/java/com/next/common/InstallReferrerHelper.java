package com.next.common;

import android.net.Uri;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.next.common.logger.CustomLogger;
import com.next.common.sharedpreference.SharedPrefKeys;
import com.next.common.sharedpreference.SharedPreferences;

/**
 * Reads, once after install, the Play Store referrer the app was installed through (a link such
 * as "...&referrer=school_code%3D123%26referral_code%3DAB12") and stores its known parameters
 * under the REFERRER_ keys, whose values are the parameter names, for sign-up to prefill.
 */
public class InstallReferrerHelper {

    public static final String TAG = "InstallReferrerHelper";

    private static final SharedPrefKeys[] REFERRER_KEYS = {
            SharedPrefKeys.REFERRER_SCHOOL_CODE, SharedPrefKeys.REFERRER_USER_NAME,
            SharedPrefKeys.REFERRER_USER_OTP, SharedPrefKeys.REFERRER_P_TYPE,
            SharedPrefKeys.REFERRER_CAMPAIGN_MEDIUM, SharedPrefKeys.REFERRER_REFERRAL_CODE
    };

    private static InstallReferrerHelper instance;
    private InstallReferrerClient referrerClient;

    public static synchronized InstallReferrerHelper getInstallReferrerHelper() {
        if (instance == null) instance = new InstallReferrerHelper();
        return instance;
    }

    /** Connects to the Play Store; the referrer is read and stored once the connection is up. */
    public void startConnection() {
        referrerClient = InstallReferrerClient.newBuilder(ApplicationCommon.getContext()).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        ReferrerDetails details = referrerClient.getInstallReferrer();
                        storeReferrer(details.getInstallReferrer());
                    } catch (Exception e) {
                        CustomLogger.e(TAG, "reading the install referrer failed", e);
                    }
                } else {
                    CustomLogger.i(TAG, "Install referrer unavailable: " + responseCode);
                }
                referrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                CustomLogger.i(TAG, "Install referrer service disconnected");
            }
        });
    }

    /** Stores each known parameter of {@code referrer} (a query string) that has a value. */
    static void storeReferrer(String referrer) {
        if (referrer == null || referrer.isEmpty()) return;
        Uri uri = Uri.parse("referrer://install?" + referrer);
        for (SharedPrefKeys key : REFERRER_KEYS) {
            String value = uri.getQueryParameter(key.getValue());
            if (value != null && !value.isEmpty()) {
                SharedPreferences.Companion.storeString(key, value, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC);
            }
        }
        SharedPreferences.Companion.storeBoolean(SharedPrefKeys.REFERRER_INSTALL_RECEIVED, true,
                SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC);
        CustomLogger.i(TAG, "Install referrer stored");
    }
}
