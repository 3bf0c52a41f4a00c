package com.next.common.model.bo;

/**
 * Contact and device data of a profile: the FCM registration id the server holds for this user,
 * the device it belongs to and the banner text asking to turn notifications on.
 */
public class Contacts {

    public Long id;
    public String registration;
    public String deviceId;
    public String notificationBannerMsg;

    public String getRegistration() { return registration; }
    public String getDeviceId() { return deviceId; }
}
