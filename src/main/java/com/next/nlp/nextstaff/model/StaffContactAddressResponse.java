/*
 * Read-only address of a staff member, filled only through its private fields, with every field
 * possibly null.
 */
package com.next.nlp.nextstaff.model;

/** One address of a staff member; ifCurrent marks the present one. */
public class StaffContactAddressResponse {
    private String addressOne;
    private String addressTwo;
    private String cityName;
    private String stateName;
    private String countryName;
    private String pinOne;
    /**
     * Boxed Boolean, so null is a third state; use Boolean.TRUE.equals(getIfCurrent()) rather than
     * unboxing, which throws on null.
     */
    private Boolean ifCurrent;

    public String getAddressOne() {
        return addressOne;
    }

    public String getAddressTwo() {
        return addressTwo;
    }

    public String getCityName() {
        return cityName;
    }

    public String getStateName() {
        return stateName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getPinOne() {
        return pinOne;
    }

    public Boolean getIfCurrent() {
        return ifCurrent;
    }
}
