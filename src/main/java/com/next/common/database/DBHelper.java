package com.next.common.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.next.common.ApplicationCommon;
import com.next.common.model.bo.LoginResult;
import com.next.common.model.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One shared helper for the "NLP" database, holding the Notifications and User tables.
 */
public class DBHelper extends SQLiteOpenHelper {

    protected static final String DATABASE_NAME = "NLP";
    protected static final int DATABASE_VERSION = 1;
    private static DBHelper dbHelper;
    protected String TABLE_NOTIFICATIONS = "Notifications";
    protected String COLUMN_ID = "_id";
    protected String COLUMN_PROFILE_ID = "profileId";
    protected String COLUMN_BODY = "body";
    protected String STATUS = "status";

    protected String TABLE_USER = "User";
    protected String USER_COLUMN_ID = "_id";
    protected String USER_ID = "userid";
    protected String NOTIFICATION_STATUS = "status";

    protected String BRANCH_ID = "branchid";

    private DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized DBHelper getInstance(Context context) {
        if (dbHelper == null)
            dbHelper = new DBHelper(context);
        return dbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // The notification id is stored as text and is the primary key. Saving the same id again
        // makes insert fail and return -1, so the existing row stays as it was.
        database.execSQL("create table " + TABLE_NOTIFICATIONS + " ( "
                + COLUMN_ID + " text primary key, "
                + COLUMN_PROFILE_ID + " Integer, "
                + COLUMN_BODY + " text, "
                + STATUS + " text  ) ");

        database.execSQL("CREATE TABLE " + TABLE_USER + " ( " +
                USER_COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                USER_ID + " INTEGER, " +
                NOTIFICATION_STATUS + " TEXT, " +
                BRANCH_ID + " INTEGER  ) ");
    }

    /**
     * Empty, so raising DATABASE_VERSION leaves the existing tables unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

    /**
     * New rows always start as "unread". The body holds the whole notification as Gson JSON, and a
     * null profileId is stored as NULL.
     */
    public void save(Notification notification, Long profileId) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, rowId(notification));
        values.put(COLUMN_PROFILE_ID, profileId);
        values.put(STATUS, "unread");
        String json = new Gson().toJson(notification);
        values.put(COLUMN_BODY, json);
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE_NOTIFICATIONS, null, values);
        db.close(); // Closing database connection
    }

    public void delete(Notification notification) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_NOTIFICATIONS, COLUMN_ID +
                " = ?", new String[]{rowId(notification)});
        db.close(); // Closing database connection
    }

    /**
     * A null or empty list returns before the database is opened. Rows are deleted one statement
     * at a time, without a transaction.
     */
    public void delete(List<Notification> notifications) {
        if (notifications == null || notifications.size() == 0)
            return;

        SQLiteDatabase db = getWritableDatabase();
        for (Notification notification : notifications) {
            db.delete(TABLE_NOTIFICATIONS, COLUMN_ID +
                    " = ?", new String[]{rowId(notification)});
        }
        db.close(); // Closing database connection
    }

    /**
     * The row key of a notification: its uuid, which the screens and intents pass around
     * ("NotificationId"); the numeric id only when there is no uuid.
     */
    private static String rowId(Notification notification) {
        return notification.uuid != null ? notification.uuid : String.valueOf(notification.id);
    }

    /** Marks the notification with this uuid as read. */
    public void changeNotificationStatus(String notificationId) {
        ContentValues values = new ContentValues();
        values.put(STATUS, "read");
        SQLiteDatabase db = getWritableDatabase();
        db.update(TABLE_NOTIFICATIONS, values, COLUMN_ID + " = ?", new String[]{notificationId});
        db.close();
    }

    /**
     * Unread notifications of the profile. Unless allSessions is set, only those of the current
     * academic session count, plus those tied to no session.
     */
    public int getUnreadNotificationsCount(Long profileId, boolean allSessions) {
        long currentSessionId = allSessions ? 0 : currentSessionId();
        int count = 0;
        Gson gson = new Gson();
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.query(TABLE_NOTIFICATIONS, new String[]{COLUMN_BODY},
                COLUMN_PROFILE_ID + " = ? AND " + STATUS + " = ?",
                new String[]{String.valueOf(profileId), "unread"}, null, null, null)) {
            while (cursor.moveToNext()) {
                if (allSessions) {
                    count++;
                    continue;
                }
                Notification notification = gson.fromJson(cursor.getString(0), Notification.class);
                long sessionId = notification == null ? 0 : notification.notificationAcademicSessionId;
                if (sessionId == 0 || sessionId == currentSessionId) count++;
            }
        }
        db.close();
        return count;
    }

    /** The academic session of the signed-in product login; 0 when there is none. */
    private static long currentSessionId() {
        LoginResult loginResult = ApplicationCommon.getInstance().getProductLoginResult();
        if (loginResult != null && loginResult.getLasid() != null) {
            try {
                return Long.parseLong(loginResult.getLasid());
            } catch (NumberFormatException ignored) {
            }
        }
        return 0;
    }

    /**
     * The profile's notifications, newest first, each with its read status. Unless allSessions is
     * set, only those of the current academic session, plus those tied to no session.
     */
    public List<Notification> getNotifications(Long profileId, boolean allSessions) {
        long currentSessionId = allSessions ? 0 : currentSessionId();
        List<Notification> notifications = new ArrayList<>();
        Gson gson = new Gson();
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.query(TABLE_NOTIFICATIONS, new String[]{COLUMN_BODY, STATUS},
                COLUMN_PROFILE_ID + " = ?", new String[]{String.valueOf(profileId)}, null, null, null)) {
            while (cursor.moveToNext()) {
                Notification notification = gson.fromJson(cursor.getString(0), Notification.class);
                if (notification == null) continue;
                long sessionId = notification.notificationAcademicSessionId;
                if (!allSessions && sessionId != 0 && sessionId != currentSessionId) continue;
                notification.status = cursor.getString(1);
                notifications.add(notification);
            }
        }
        db.close();
        Collections.sort(notifications, (a, b) -> Long.compare(b.receivedOn, a.receivedOn));
        return notifications;
    }

    /** Unread notifications of the personal (friend network) profile, in any session. */
    public int getUnreadFriendNetworkNotificationCount(Long profileId) {
        return getUnreadNotificationsCount(profileId, true);
    }

    /** Removes the user's row from the User table, on logout. */
    public void deleteUserRecord(long userId) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_USER, USER_ID + " = ?", new String[]{String.valueOf(userId)});
        db.close();
    }
}
