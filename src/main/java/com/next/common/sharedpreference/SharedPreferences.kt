/*
 * Each getter and setter first picks the file through prefs. Reads go through the SharedPrefUtil
 * helpers, and writes use edit().apply(), which updates memory at once and writes to disk in the
 * background.
 */
package com.next.common.sharedpreference

import com.next.common.utils.SharedPrefUtil

/**
 * Typed access to the preferences through [SharedPrefKeys]. LOGIN_SPECIFIC (the default) is the
 * signed-in user's file, the one [SharedPrefUtil] uses and logout clears; GLOBAL is the device's
 * file, the one [com.next.common.utils.GlobalSharedPrefUtil] uses, which survives logout.
 */
class SharedPreferences {

    enum class SharedPrefMode { GLOBAL, LOGIN_SPECIFIC }

    companion object {

        /**
         * Only GLOBAL maps to the device file; every other mode uses the login-specific file.
         */
        private fun prefs(mode: SharedPrefMode): android.content.SharedPreferences =
            SharedPrefUtil.preferences(
                if (mode == SharedPrefMode.GLOBAL) SharedPrefUtil.GLOBAL_FILE else SharedPrefUtil.LOGIN_SPECIFIC_FILE
            )

        /**
         * Any null from readString comes back as "", so the result is never null, even when
         * defaultValue is null.
         */
        fun getString(
            key: SharedPrefKeys,
            defaultValue: String? = "",
            mode: SharedPrefMode = SharedPrefMode.LOGIN_SPECIFIC
        ): String = SharedPrefUtil.readString(prefs(mode), key.value, defaultValue) ?: ""

        /**
         * In Android preferences, putString with a null value removes the key.
         */
        fun storeString(key: SharedPrefKeys, value: String?, mode: SharedPrefMode = SharedPrefMode.LOGIN_SPECIFIC) {
            prefs(mode).edit().putString(key.value, value).apply()
        }

        fun getLong(key: SharedPrefKeys, defaultValue: Long = 0L, mode: SharedPrefMode = SharedPrefMode.LOGIN_SPECIFIC): Long =
            SharedPrefUtil.readLong(prefs(mode), key.value, defaultValue)

        fun storeLong(key: SharedPrefKeys, value: Long, mode: SharedPrefMode = SharedPrefMode.LOGIN_SPECIFIC) {
            prefs(mode).edit().putLong(key.value, value).apply()
        }

        fun getInt(key: SharedPrefKeys, defaultValue: Int = 0, mode: SharedPrefMode = SharedPrefMode.LOGIN_SPECIFIC): Int =
            SharedPrefUtil.readLong(prefs(mode), key.value, defaultValue.toLong()).toInt()

        fun storeInt(key: SharedPrefKeys, value: Int, mode: SharedPrefMode = SharedPrefMode.LOGIN_SPECIFIC) {
            prefs(mode).edit().putInt(key.value, value).apply()
        }

        /**
         * Looks up the key's value string; the overload below takes a plain string key.
         */
        fun getBoolean(key: SharedPrefKeys, defaultValue: Boolean = false, mode: SharedPrefMode = SharedPrefMode.LOGIN_SPECIFIC): Boolean =
            SharedPrefUtil.readBoolean(prefs(mode), key.value, defaultValue)

        /** A flag stored under a plain string key, e.g. by [SharedPrefUtil.storeBoolean]. */
        fun getBoolean(key: String?, defaultValue: Boolean = false, mode: SharedPrefMode = SharedPrefMode.LOGIN_SPECIFIC): Boolean =
            SharedPrefUtil.readBoolean(prefs(mode), key, defaultValue)

        fun storeBoolean(key: SharedPrefKeys, value: Boolean, mode: SharedPrefMode = SharedPrefMode.LOGIN_SPECIFIC) {
            prefs(mode).edit().putBoolean(key.value, value).apply()
        }

        /**
         * Unlike the other setters, the list is written by SharedPrefUtil.writeList, which sets
         * its stored format.
         */
        fun storeList(key: SharedPrefKeys, value: List<String>, mode: SharedPrefMode = SharedPrefMode.LOGIN_SPECIFIC) {
            SharedPrefUtil.writeList(prefs(mode), key.value, value)
        }

        /**
         * Removes the key only from the file of the given mode; the same key in the other file
         * stays.
         */
        fun removeKey(key: SharedPrefKeys, mode: SharedPrefMode = SharedPrefMode.LOGIN_SPECIFIC) {
            prefs(mode).edit().remove(key.value).apply()
        }
    }
}
