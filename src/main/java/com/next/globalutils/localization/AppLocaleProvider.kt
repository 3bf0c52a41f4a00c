package com.next.globalutils.localization

import com.next.common.localization.LocalizationManager
import dev.b3nedikt.restring.LocaleProvider
import java.util.Locale

/** Gives Restring the language [LocalizationManager] applies, and applies the one Restring sets. */
object AppLocaleProvider : LocaleProvider {

    override fun getCurrentLocale(): Locale = Locale.forLanguageTag(LocalizationManager.getAppliedLocale())

    override fun setCurrentLocale(locale: Locale) = LocalizationManager.setLocale(locale.toLanguageTag())
}
