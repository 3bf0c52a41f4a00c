/*
 * Read-only postal address used in student and parent contacts, filled only through private
 * fields, with every field possibly null.
 */
package com.next.nlp.nextstudent.model;

/** One postal address. */
public class ContactAddressResponse {
    private String addressOne;
    private String addressTwo;
    private String cityName;
    private String stateName;
    private String countryName;
    /**
     * Named pincode here but pinOne in the staff address type, and this type has no
     * current-address flag.
     */
    private String pincode;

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

    public String getPincode() {
        return pincode;
    }
}
