package com.next.common.user.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/** Blocking queries: callers run them off the main thread. */
@Dao
public interface UserDatabaseDao {

    /** A second sign-in of the same profile replaces its row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LoggedInUser user);

    @Query("SELECT * FROM logged_in_user")
    List<LoggedInUser> getAllUsersSyncronously();

    @Query("DELETE FROM logged_in_user WHERE userProfileId = :userProfileId")
    void deleteUser(long userProfileId);

    @Query("SELECT * FROM logged_in_user WHERE userProfileId = :userProfileId")
    LoggedInUser getUserSyncronously(long userProfileId);

    @Update
    void updateSyncronously(LoggedInUser user);
}
