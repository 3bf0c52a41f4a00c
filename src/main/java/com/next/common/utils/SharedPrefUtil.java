package com.next.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.next.common.ApplicationCommon;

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

    /** The students the signed-in parent may see, kept as JSON. */
    public static void setSppaInfoList(List<?> sppaInfoList) {
        storeString("sppaInfoList", sppaInfoList == null ? "" : new Gson().toJson(sppaInfoList));
    }

    /** The organisation (school system) the account belongs to, kept as JSON. */
    public static void setSchoolSystemId(Object orgInfo) {
        storeString("schoolSystemId", orgInfo == null ? "" : new Gson().toJson(orgInfo));
    }

    /** Forgets everything of the signed-in user; global preferences stay. */
    public static void clearAll() {
        prefs().edit().clear().commit();
    }

}
