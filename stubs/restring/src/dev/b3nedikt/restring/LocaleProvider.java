// Stand-in for Restring's LocaleProvider: where Restring reads (and the app sets) the locale whose
// strings are shown.
package dev.b3nedikt.restring;

import java.util.Locale;

public interface LocaleProvider {
    Locale getCurrentLocale();

    void setCurrentLocale(Locale locale);
}
