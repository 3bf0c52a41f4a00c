package com.next.common.utils;

import java.util.Locale;

/** Names and labels as shown to the user. */
public class StringUtils {

    private static StringUtils instance;

    public static synchronized StringUtils getInstance() {
        if (instance == null) instance = new StringUtils();
        return instance;
    }

    /**
     * The parts (first, middle, last name ...) joined by single spaces, null and blank parts left
     * out, every word with a capital first letter and the rest lower case: ("JOHN", null, "doe")
     * gives "John Doe".
     */
    public String getCapitalName(String... parts) {
        StringBuilder builder = new StringBuilder();
        if (parts == null) return "";
        for (String part : parts) {
            if (part == null || part.trim().isEmpty()) continue;
            if (builder.length() > 0) builder.append(' ');
            builder.append(getCapitalizedString(part, true));
        }
        return builder.toString();
    }

    /**
     * Lower case with a capital first letter: of every word when {@code eachWord}, else of the
     * text only. Runs of white space become one space.
     */
    public String getCapitalizedString(String text, boolean eachWord) {
        if (text == null) return "";
        String[] words = text.trim().toLowerCase(Locale.getDefault()).split("\\s+");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            if (word.isEmpty()) continue;
            if (builder.length() > 0) builder.append(' ');
            if (i == 0 || eachWord) {
                builder.append(word.substring(0, 1).toUpperCase(Locale.getDefault())).append(word.substring(1));
            } else {
                builder.append(word);
            }
        }
        return builder.toString();
    }
}
