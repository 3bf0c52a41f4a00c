package com.mitetec.erpmodules.modules.leave.parent.enums;

/**
 * Short month names by the month index that Calendar.MONTH and the date picker use (0 = January).
 */
public enum monthEnums {
    Jan, Feb, Mar, Apr, May, Jun, Jul, Aug, Sep, Oct, Nov, Dec;

    /**
     * The short name for a month index, or "" for null or an index outside 0..11.
     */
    public static String findMonthbyindex(Integer index) {
        if (index == null || index < 0 || index >= values().length) {
            return "";
        }
        return values()[index].name();
    }
}
