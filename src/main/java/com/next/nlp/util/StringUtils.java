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

    /**
     * Every word of the name with a capital first letter; with allWordsLower the rest of each word
     * is lower-cased ("JOHN smith" gives "John Smith"), else kept.
     */
    public String getCapitalName(String name, boolean allWordsLower) {
        if (name == null || name.trim().isEmpty()) return "";
        if (allWordsLower) return getCapitalizedString(name, true);
        StringBuilder builder = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (builder.length() > 0) builder.append(' ');
            builder.append(word.substring(0, 1).toUpperCase(java.util.Locale.getDefault())).append(word.substring(1));
        }
        return builder.toString();
    }
}
