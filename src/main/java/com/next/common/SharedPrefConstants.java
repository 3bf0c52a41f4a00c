package com.next.common;

/**
 * String keys for {@link com.next.common.utils.SharedPrefUtil} and
 * {@link com.next.common.utils.GlobalSharedPrefUtil}; each value is the one the matching
 * SharedPrefKeys constant stores under, so both ways of access meet.
 */
public class SharedPrefConstants {
    public static final String UPDATE_ASKED_LAST_DATE = "updateAskedLastDate";
    public static final String LUSID = "userSessionId";
}
