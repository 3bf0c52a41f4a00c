/*
 * Read-only contact data of a student or parent, set only through private fields; each getter may
 * return null.
 */
package com.next.nlp.nextstudent.model;

import java.util.List;

/** Phones, emails and addresses of a parent. */
public class ContactsResponse {
    private String primaryPhone;
    private String alternatePhone;
    private String primaryEmail;
    private String alternateEmail;
    /**
     * May be null or empty, and nothing here marks which address is the current one.
     */
    private List<ContactAddressResponse> contactAddresses;
    /**
     * A separate landline number, in addition to the primary and alternate phones.
     */
    private String landLineNumber;

    public String getPrimaryPhone() {
        return primaryPhone;
    }

    public String getAlternatePhone() {
        return alternatePhone;
    }

    public String getPrimaryEmail() {
        return primaryEmail;
    }

    public String getAlternateEmail() {
        return alternateEmail;
    }

    public List<ContactAddressResponse> getContactAddresses() {
        return contactAddresses;
    }

    public String getLandLineNumber() {
        return landLineNumber;
    }
}
