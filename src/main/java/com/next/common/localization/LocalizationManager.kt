package com.next.common.localization

import android.content.res.Configuration
import com.next.common.ApplicationCommon
import com.next.common.logger.CustomLogger
import com.next.common.utils.SharedPrefUtil
import dev.b3nedikt.restring.Restring
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mitetec.networklibrary.client.RetrofitBuilder

/**
 * The language the app shows. The choice is kept in the device's (global) preferences so it
 * survives logout, and is applied to the process default and the application's resources;
 * [com.next.globalutils.localization.AppLocaleProvider] hands it to Restring.
 */
object LocalizationManager {

    private const val KEY_APPLIED_LOCALE = "appliedLocale"
    private const val DATE_FORMAT_LANGUAGE = "en"

    /** Language tag of the applied locale, e.g. "en" or "hi"; the device's language until one is chosen. */
    @get:JvmName("appliedLocaleValue")
    val appliedLocale: String
        get() = getAppliedLocale()

    fun getAppliedLocale(): String {
        val stored = storedLocale()
        return if (stored.isNullOrBlank()) Locale.getDefault().toLanguageTag() else stored
    }

    private fun storedLocale(): String? = SharedPrefUtil.readString(
        SharedPrefUtil.preferences(SharedPrefUtil.GLOBAL_FILE), KEY_APPLIED_LOCALE, null
    )

    /**
     * Dates are written and parsed with English month and day names (the servers' form) in the
     * region of the device, whatever language the app shows.
     */
    @get:JvmName("localeForDateFormatValue")
    val localeForDateFormat: Locale
        get() = getLocaleForDateFormat()

    fun getLocaleForDateFormat(): Locale = Locale(DATE_FORMAT_LANGUAGE, Locale.getDefault().country)

    /** Makes [languageTag] the app's language; a null or blank tag changes nothing. */
    fun setLocale(languageTag: String?) {
        if (languageTag.isNullOrBlank()) return
        SharedPrefUtil.preferences(SharedPrefUtil.GLOBAL_FILE).edit()
            .putString(KEY_APPLIED_LOCALE, languageTag).apply()
        apply(Locale.forLanguageTag(languageTag))
    }

    /** At start: applies the stored choice (or the device's language). */
    fun setDesiredLocale() {
        apply(Locale.forLanguageTag(getAppliedLocale()))
    }

    /**
     * Fetches, in the background, the server's texts for the applied language and hands them to
     * Restring, which shows them in place of the bundled ones. On failure the bundled texts stay.
     * [then] runs on the main thread once the download has ended, either way.
     */
    @JvmOverloads
    fun downloadCurrentLocale(then: Runnable? = null) {
        val languageTag = getAppliedLocale()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val strings = RetrofitBuilder.getRetrofit().create(LocalizationApiService::class.java)
                    .getStrings(languageTag)
                if (strings.isNotEmpty()) Restring.putStrings(Locale.forLanguageTag(languageTag), strings)
            } catch (e: Exception) {
                CustomLogger.e(TAG, "texts for $languageTag not downloaded", e)
            }
            if (then != null) withContext(Dispatchers.Main) { then.run() }
        }
    }

    private const val TAG = "LocalizationManager"

    /** The applied language's name in that language, e.g. "English", "हिन्दी". */
    fun getName(): String {
        val locale = Locale.forLanguageTag(getAppliedLocale())
        return locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
    }

    @Suppress("DEPRECATION")
    private fun apply(locale: Locale) {
        Locale.setDefault(locale)
        val resources = ApplicationCommon.getContext()?.resources ?: return
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
