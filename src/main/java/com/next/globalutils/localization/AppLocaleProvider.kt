package com.next.globalutils.localization

import com.next.common.localization.LocalizationManager
import dev.b3nedikt.restring.LocaleProvider
import java.util.Locale

/** Gives Restring the language [LocalizationManager] applies, and applies the one Restring sets. */
object AppLocaleProvider : LocaleProvider {

    override var currentLocale: Locale
        get() = Locale.forLanguageTag(LocalizationManager.getAppliedLocale())
        set(value) = LocalizationManager.setLocale(value.toLanguageTag())
}
