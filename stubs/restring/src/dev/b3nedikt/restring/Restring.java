// Stand-in for the Restring library: keeps string resources set at run time per locale (in memory
// and, as Restring's default repository does, in the app's shared preferences, so they outlast a
// restart) and serves them, in place of the packaged ones, through the contexts it wraps.
package dev.b3nedikt.restring;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class Restring {
    private static final Map<Locale, Map<String, CharSequence>> STRINGS = new HashMap<>();
    private static LocaleProvider localeProvider = new LocaleProvider() {
        private Locale locale;

        @Override
        public Locale getCurrentLocale() {
            return locale != null ? locale : Locale.getDefault();
        }

        @Override
        public void setCurrentLocale(Locale locale) {
            this.locale = locale;
        }
    };

    private Restring() {
    }

    /** Where strings set earlier are kept: one entry per "languageTag/name". */
    private static SharedPreferences stored;

    /**
     * Starts from the locale the app's configuration names, until a provider is set, and with the
     * strings set before.
     */
    public static synchronized void init(Context context) {
        localeProvider.setCurrentLocale(context.getResources().getConfiguration().getLocales().get(0));
        stored = context.getSharedPreferences("Restring", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : stored.getAll().entrySet()) {
            String[] key = entry.getKey().split("/", 2);
            forLocale(Locale.forLanguageTag(key[0])).put(key[1], String.valueOf(entry.getValue()));
        }
    }

    public static synchronized void setLocaleProvider(LocaleProvider provider) {
        localeProvider = provider;
    }

    public static synchronized Locale getLocale() {
        return localeProvider.getCurrentLocale();
    }

    /** Sets (or replaces) strings of the given locale, keyed by their resource names. */
    public static synchronized void putStrings(Locale locale, Map<String, ? extends CharSequence> strings) {
        forLocale(locale).putAll(strings);
        if (stored == null) return;
        SharedPreferences.Editor editor = stored.edit();
        for (Map.Entry<String, ? extends CharSequence> entry : strings.entrySet()) {
            editor.putString(locale.toLanguageTag() + "/" + entry.getKey(), String.valueOf(entry.getValue()));
        }
        editor.apply();
    }

    private static Map<String, CharSequence> forLocale(Locale locale) {
        Map<String, CharSequence> forLocale = STRINGS.get(locale);
        if (forLocale == null) {
            forLocale = new HashMap<>();
            STRINGS.put(locale, forLocale);
        }
        return forLocale;
    }

    static synchronized CharSequence stringFor(String name) {
        Map<String, CharSequence> forLocale = STRINGS.get(getLocale());
        return forLocale == null ? null : forLocale.get(name);
    }

    public static Context wrapContext(Context base) {
        if (base == null || base instanceof RestringContext) return base;
        return new RestringContext(base);
    }

    private static final class RestringContext extends ContextWrapper {
        private Resources resources;

        RestringContext(Context base) {
            super(base);
        }

        @Override
        public Resources getResources() {
            Resources base = super.getResources();
            if (resources == null || ((RestringResources) resources).base != base) {
                resources = new RestringResources(base);
            }
            return resources;
        }
    }

    @SuppressWarnings("deprecation")
    private static final class RestringResources extends Resources {
        final Resources base;

        RestringResources(Resources base) {
            super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
            this.base = base;
            // That constructor gives drawables named by class in XML the system class loader; take
            // the one the wrapped resources use.
            try {
                java.lang.reflect.Field loader = Resources.class.getDeclaredField("mClassLoader");
                loader.setAccessible(true);
                loader.set(this, loader.get(base));
            } catch (ReflectiveOperationException | RuntimeException ignored) {
            }
        }

        @Override
        public CharSequence getText(int id) throws NotFoundException {
            CharSequence text = restrung(id);
            return text != null ? text : base.getText(id);
        }

        @Override
        public CharSequence getText(int id, CharSequence def) {
            CharSequence text = restrung(id);
            return text != null ? text : base.getText(id, def);
        }

        private CharSequence restrung(int id) {
            try {
                if (!"string".equals(base.getResourceTypeName(id))) return null;
                return stringFor(base.getResourceEntryName(id));
            } catch (NotFoundException e) {
                return null;
            }
        }
    }
}
