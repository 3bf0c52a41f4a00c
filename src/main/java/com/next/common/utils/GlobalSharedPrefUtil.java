package com.next.common.utils;

/**
 * Preferences of the device rather than of the signed-in user (release notes, when an update was
 * last offered): they survive {@link SharedPrefUtil#clearAll()}. Same file as
 * {@link com.next.common.sharedpreference.SharedPreferences} in GLOBAL mode.
 */
public class GlobalSharedPrefUtil {

    /** Returns "" when nothing is stored. */
    public static String getString(String key) {
        return SharedPrefUtil.readString(SharedPrefUtil.preferences(SharedPrefUtil.GLOBAL_FILE), key, "");
    }

    public static void storeString(String key, String value) {
        SharedPrefUtil.preferences(SharedPrefUtil.GLOBAL_FILE).edit().putString(key, value).apply();
    }
}
