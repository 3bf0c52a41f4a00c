package com.next.common.model.bo;

/**
 * The "variables" block of a push notification: what it is for, and the event, deep link or
 * academic profile it points to. startTime (ms) is when a scheduled local alert fires.
 */
public class Variables {

    public enum NotificationFor {
        NLP_CHAT, DEEPLINK_TRIGGER, MISSED_LECTURE, SCHEDULE_LOCAL_ALERT, CANCEL_SCHEDULED_LOCAL_ALERT, EVENT_START_ALERT
    }

    public enum EventType {
        LiveSession
    }

    public NotificationFor notificationFor;
    public EventType eventType;
    public String eventId;
    public String deepLinkUrl;
    public String title;
    public String message;
    public long startTime;
    public long academicProfileId;
    public boolean ifNextAcademy;
}
