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
        return com.mitetec.erpmodules.util.StringUtils.INSTANCE.getCapitalName(name, allWordsLower);
    }
}
