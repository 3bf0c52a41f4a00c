/*
 * Tests the preference store through both of its ways in: the typed SharedPreferences companion,
 * which takes a SharedPrefKeys value and a mode, and the string-keyed helpers SharedPrefUtil and
 * GlobalSharedPrefUtil. Each test writes through one and reads through the other. This pins down
 * which string key and mode each typed key maps to, how numbers and text convert, what clearAll
 * removes, and what storeB2CLoginDetails writes. Robolectric gives each test a fresh application,
 * so no value carries over from one test to the next.
 */
package com.next.common.sharedpreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.next.common.ApplicationCommon;
import com.next.common.SharedPrefConstants;
import com.google.gson.Gson;
import com.next.common.constants.AppContstants;
import com.next.common.model.bo.LoginResult;
import com.next.common.model.bo.ProfileDetails;
import com.next.common.utils.GlobalSharedPrefUtil;
import com.next.common.utils.SharedPrefUtil;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Logout (SharedPrefUtil.clearAll) forgets the signed-in user's values and keeps the device's; the
 * string-keyed and the typed access meet in the same store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SharedPreferencesTest {

    @Before
    public void setUp() {
        // Assigned before each test so the preference helpers have the test application to work
        // with.
        ApplicationCommon.context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void logoutClearsLoginSpecificValuesAndKeepsGlobalOnes() {
        // A login-specific value that clearAll is expected to remove.
        SharedPreferences.Companion.storeLong(SharedPrefKeys.LUPID, 45L, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC);
        // A global value that must survive the logout.
        SharedPreferences.Companion.storeBoolean(SharedPrefKeys.FIRST_LAUNCH, true, SharedPreferences.SharedPrefMode.GLOBAL);
        // Written through the global string helper and read back below through the typed
        // UPDATE_ASKED_LAST_DATE key in GLOBAL mode, which shows both name the same entry.
        GlobalSharedPrefUtil.storeString(SharedPrefConstants.UPDATE_ASKED_LAST_DATE, "{\"218\":1}");

        SharedPrefUtil.clearAll();

        // The default 0 comes back, so the entry is gone.
        assertEquals(0L, SharedPreferences.Companion.getLong(SharedPrefKeys.LUPID, 0L, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC));
        // The global flag is still true after clearAll.
        assertTrue(SharedPreferences.Companion.getBoolean(SharedPrefKeys.FIRST_LAUNCH, false, SharedPreferences.SharedPrefMode.GLOBAL));
        assertEquals("{\"218\":1}", SharedPreferences.Companion.getString(SharedPrefKeys.UPDATE_ASKED_LAST_DATE, null,
                SharedPreferences.SharedPrefMode.GLOBAL));
    }

    @Test
    public void stringKeysAndTypedKeysReadTheSameValues() {
        // Stored through the string key AppContstants.LPID; the next line reads it back through
        // the typed LUPID key in LOGIN_SPECIFIC mode.
        SharedPrefUtil.storeLong(AppContstants.LPID, 77L);
        assertEquals(77L, SharedPreferences.Companion.getLong(SharedPrefKeys.LUPID, 0L, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC));
        // a value of the other mode is not seen
        assertEquals(0L, SharedPreferences.Companion.getLong(SharedPrefKeys.LUPID, 0L, SharedPreferences.SharedPrefMode.GLOBAL));

        // an id stored as a number reads back as text, and text digits as a number
        assertEquals("77", SharedPrefUtil.getString(AppContstants.LPID));
        // Stored as the text "12", then read back as the long 12.
        SharedPrefUtil.storeString(AppContstants.LASID, "12");
        assertEquals(12L, SharedPrefUtil.getLong(AppContstants.LASID));
        // A key that was never written reads as false.
        assertFalse(SharedPrefUtil.getBoolean("never stored"));
    }

    @Test
    public void accountSwitchStoresTheB2CIdsAndKeepsOnesThatAreNotNumbers() {
        // Set to 3 beforehand, so the test can see whether the empty lasid overwrites it.
        SharedPreferences.Companion.storeLong(SharedPrefKeys.B2C_LASID, 3L, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC);
        LoginResult result = new LoginResult();
        result.lbid = "12";
        // An empty string is not a number, so the 3 stored earlier is expected to stay.
        result.lasid = "";
        result.access_token = "token-1";
        result.profileDetails = new ProfileDetails();
        // The id is given as the text "45" and expected to be stored as the long 45.
        result.profileDetails.userProfileId = "45";

        SharedPrefUtil.storeB2CLoginDetails(result);

        // "12" in lbid becomes 12 under B2C_LBID.
        assertEquals(12L, SharedPreferences.Companion.getLong(SharedPrefKeys.B2C_LBID, 0L, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC));
        assertEquals(45L, SharedPreferences.Companion.getLong(SharedPrefKeys.B2C_LUPID, 0L, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC));
        // The stored 3 is unchanged.
        assertEquals(3L, SharedPreferences.Companion.getLong(SharedPrefKeys.B2C_LASID, 0L, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC));
        assertEquals("token-1", SharedPreferences.Companion.getString(SharedPrefKeys.B2C_ACCESS_TOKEN, "",
                SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC));
        // the copy ApplicationCommon reads the B2C sign-in from
        assertEquals("token-1", new Gson().fromJson(SharedPrefUtil.getString("b2c_loginresponse"), LoginResult.class).access_token);
    }

    @Test
    public void listsKeepTheirOrder() {
        // The plain middle item sits between two prefixed ones, so any sorting or regrouping would
        // show up in the comparison.
        SharedPrefUtil.storeList("actionItems", Arrays.asList("StudentWorkspace-Reports", "A", "StudentWorkspace-DiscussionForum"));
        assertEquals(Arrays.asList("StudentWorkspace-Reports", "A", "StudentWorkspace-DiscussionForum"),
                SharedPrefUtil.getList("actionItems"));
        // A list key that was never stored reads as an empty list, not null.
        assertTrue(SharedPrefUtil.getList("userRoleList").isEmpty());
    }
}
