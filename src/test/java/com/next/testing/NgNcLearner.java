package com.next.testing;

import com.next.common.ApplicationCommon;
import com.next.common.model.bo.LoginResult;
import com.next.common.model.bo.ProfileDetails;
import com.next.common.sharedpreference.SharedPrefKeys;
import com.next.common.sharedpreference.SharedPreferences;
import com.next.common.utils.Utils;

import org.robolectric.RuntimeEnvironment;

/**
 * The NG/NC learner of the stand-in data (learner1: branch 75, user 401, profile 801, CBSE class 7)
 * as the app keeps them after a B2C sign-in: the B2C ids in the preferences and the B2C login
 * result, with the app pointed at the stand-in backend.
 */
public final class NgNcLearner {

    private NgNcLearner() {
    }

    public static void signIn() {
        ApplicationCommon.context = RuntimeEnvironment.getApplication();
        ApplicationCommon.instance = new ApplicationCommon();
        Utils.getBaseURLFromFile(RuntimeEnvironment.getApplication());
        SharedPreferences.Companion.storeLong(SharedPrefKeys.B2C_LBID, 75L, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC);
        SharedPreferences.Companion.storeLong(SharedPrefKeys.B2C_LASID, 7501L, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC);
        SharedPreferences.Companion.storeLong(SharedPrefKeys.B2C_LUID, 401L, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC);
        SharedPreferences.Companion.storeLong(SharedPrefKeys.B2C_LUPID, 801L, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC);
        LoginResult login = new LoginResult();
        login.profileDetails = new ProfileDetails();
        login.profileDetails.masterBoardId = 1L;
        login.profileDetails.masterClassId = 17L;
        ApplicationCommon.instance.setB2CLoginResult(login);
    }
}
