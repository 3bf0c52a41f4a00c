package com.next.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.next.common.ApplicationCommon;
import com.next.common.model.bo.LoginResult;
import com.next.common.sharedpreference.SharedPrefKeys;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's preferences, keyed by plain strings. They live in the same file as
 * {@link com.next.common.sharedpreference.SharedPreferences} in LOGIN_SPECIFIC mode, so a value
 * stored here under "profileid" is the one read there through SharedPrefKeys.LUPID, and
 * {@link #clearAll()} (logout) empties that file. Values that must survive logout go through
 * {@link GlobalSharedPrefUtil}.
 */
public class SharedPrefUtil {

    public static final String LOGIN_SPECIFIC_FILE = "nlp_login_preferences";
    public static final String GLOBAL_FILE = "nlp_global_preferences";

    public static SharedPreferences preferences(String file) {
        return ApplicationCommon.getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        return preferences(LOGIN_SPECIFIC_FILE);
    }

    /**
     * A value stored under another type (a Long read as text, an id stored as text read as a
     * number) is converted rather than thrown on.
     */
    public static String readString(SharedPreferences prefs, String key, String defaultValue) {
        Object value = prefs.getAll().get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public static long readLong(SharedPreferences prefs, String key, long defaultValue) {
        Object value = prefs.getAll().get(key);
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public static boolean readBoolean(SharedPreferences prefs, String key, boolean defaultValue) {
        Object value = prefs.getAll().get(key);
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof String) return Boolean.parseBoolean((String) value);
        return defaultValue;
    }

    /** Lists are kept as one JSON array, so their order is kept. */
    public static List<String> readList(SharedPreferences prefs, String key) {
        String json = readString(prefs, key, null);
        if (json == null || json.isEmpty()) return new ArrayList<>();
        List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void writeList(SharedPreferences prefs, String key, List<String> value) {
        prefs.edit().putString(key, new Gson().toJson(value == null ? new ArrayList<String>() : value)).apply();
    }

    /** Returns "" when nothing is stored. */
    public static String getString(String key) {
        return readString(prefs(), key, "");
    }

    public static void storeString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** Returns 0 when nothing is stored. */
    public static long getLong(String key) {
        return readLong(prefs(), key, 0L);
    }

    public static void storeLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return readBoolean(prefs(), key, false);
    }

    public static void storeBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static List<String> getList(String key) {
        return readList(prefs(), key);
    }

    public static void storeList(String key, List<String> value) {
        writeList(prefs(), key, value);
    }

    /** The students the signed-in account may see (its "allowedStudents"). */
    public static void setSppaInfoList(List<String> sppaInfoList) {
        storeList("sppaInfoList", sppaInfoList);
    }

    /** The school system (organisation) the account belongs to (its "orgInfo"). */
    public static void setSchoolSystemId(String orgInfo) {
        storeString("schoolSystemId", orgInfo == null ? "" : orgInfo);
    }

    /**
     * Makes {@code loginResult} the current personal-account (B2C) sign-in: its JSON, read back by
     * ApplicationCommon.getB2CLoginResult, and its ids and token under the B2C_ keys. Ids that
     * are missing or not numbers keep their stored values.
     */
    public static void storeB2CLoginDetails(LoginResult loginResult) {
        if (loginResult == null) return;
        storeString(SharedPrefKeys.B2C_LOGIN_RESPONSE.getValue(), new Gson().toJson(loginResult, LoginResult.class));
        ApplicationCommon common = ApplicationCommon.getInstance();
        if (common != null) common.setB2CLoginResult(loginResult);
        storeId(SharedPrefKeys.B2C_LBID, loginResult.lbid);
        storeId(SharedPrefKeys.B2C_LASID, loginResult.lasid);
        storeId(SharedPrefKeys.B2C_LUSID, loginResult.lusid);
        storeId(SharedPrefKeys.B2C_LSTUID, loginResult.lstduid);
        storeId(SharedPrefKeys.B2C_LSTUPID, loginResult.lstdupid);
        if (loginResult.profileDetails != null) {
            storeId(SharedPrefKeys.B2C_LUID, loginResult.profileDetails.id);
            storeId(SharedPrefKeys.B2C_LUPID, loginResult.profileDetails.userProfileId);
        }
        if (loginResult.access_token != null && !loginResult.access_token.trim().isEmpty()) {
            storeString(SharedPrefKeys.B2C_ACCESS_TOKEN.getValue(), loginResult.access_token);
        }
    }

    private static void storeId(SharedPrefKeys key, String id) {
        if (id == null) return;
        try {
            storeLong(key.getValue(), Long.parseLong(id.trim()));
        } catch (NumberFormatException ignored) {
            // not an id: the stored one stays
        }
    }

    /** Forgets everything of the signed-in user; global preferences stay. */
    public static void clearAll() {
        prefs().edit().clear().commit();
    }

}
