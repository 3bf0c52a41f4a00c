/*
 * A Room database singleton over logged_in_users.db, built lazily with double-checked locking.
 */
package com.next.common.user.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.next.common.ApplicationCommon;

/** The accounts signed in on this device (see {@link LoggedInUser}). */
@Database(entities = {LoggedInUser.class}, version = 1, exportSchema = false)
public abstract class UserDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "logged_in_users.db";
    private static volatile UserDatabase instance;

    public abstract UserDatabaseDao getUserDatabaseDao();

    public static UserDatabase getInstance() {
        // The volatile field lets later calls skip the lock. The second check inside the lock
        // keeps two threads from each building a database.
        if (instance == null) {
            synchronized (UserDatabase.class) {
                if (instance == null) {
                    // Main-thread queries are not enabled, so Room rejects DAO calls made on the
                    // main thread.
                    instance = Room.databaseBuilder(ApplicationCommon.getContext(), UserDatabase.class, DATABASE_NAME)
                            .build();
                }
            }
        }
        return instance;
    }
}
