/*
 * Read-only holder of six boxed counts, a valid and an invalid one for each of SMS, email and
 * notification; with no setter or constructor, the fields are filled only reflectively, for
 * instance by a JSON converter.
 */
package com.next.nlp.nextcommunication.model;

/** Reachable and unreachable recipient counts per medium. */
public class ContactCountResponse {
    /**
     * Boxed Integer, so a count left out of the reply reads as null rather than zero; check before
     * unboxing.
     */
    private Integer validSMSCount;
    private Integer invalidSMSCount;
    private Integer validEmailCount;
    private Integer invalidEmailCount;
    private Integer validNotificationCount;
    private Integer invalidNotificationCount;

    public Integer getValidSMSCount() {
        return validSMSCount;
    }

    public Integer getInvalidSMSCount() {
        return invalidSMSCount;
    }

    public Integer getValidEmailCount() {
        return validEmailCount;
    }

    public Integer getInvalidEmailCount() {
        return invalidEmailCount;
    }

    public Integer getValidNotificationCount() {
        return validNotificationCount;
    }

    public Integer getInvalidNotificationCount() {
        return invalidNotificationCount;
    }
}
