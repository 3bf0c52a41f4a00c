package com.next.common.model;

import com.next.common.model.bo.Variables;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A push notification as the app keeps it: parsed from the FCM data payload (Gson) or built from
 * the notification block, saved in the local notification table and shown in the notification
 * screens. Times are in ms.
 */
public class Notification {

    public long id;
    public String uuid;
    public long userId;
    public long profileId;
    public long studentId;
    public String userName;
    public String subject;
    public String message;
    public String imageUrl;
    public long createdOn;
    public long receivedOn;
    public long notificationAcademicSessionId;
    public String featureDeepLink;
    public String notificationCustomUrl;
    public List<Attachment> attachmentList;
    public Variables variables;
    /** "read" or "unread", as stored on the device. */
    public transient String status;

    /** The creation time as shown on the notification, e.g. "05 Mar 2024, 09:30 AM". */
    public String getCreatedOnString() {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(createdOn));
    }
}
