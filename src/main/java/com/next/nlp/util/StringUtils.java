package com.next.nlp.util;

/**
 * The name under which the app's screens use the common StringUtils (capitalised names and labels).
 */
public class StringUtils extends com.next.common.utils.StringUtils {

    private static StringUtils instance;

    public static synchronized StringUtils getInstance() {
        if (instance == null) instance = new StringUtils();
        return instance;
    }

    /** The name capitalised as getCapitalizedString does: every word, or only the first. */
    public String getCapitalName(String name, boolean eachWord) {
        return getCapitalizedString(name, eachWord);
    }
}
