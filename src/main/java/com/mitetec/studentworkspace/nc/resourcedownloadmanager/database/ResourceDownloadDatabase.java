/*
 * Provides the downloads database as one lazily built Room instance, guarded by double-checked
 * locking on a volatile field. The migrations step from 5 to 9 one version at a time. Each step
 * passes the open database to the tables' static migrate methods, so the table classes own the
 * schema changes.
 */
package com.mitetec.studentworkspace.nc.resourcedownloadmanager.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.dao.ResourceDownloadDao;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.RBundles_RResources;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.ResourceBundle;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.RoomAsset;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.RoomResource;

/** The offline downloads' tables, at version 9 with the tables' own migrations from version 5. */
@Database(entities = {ResourceBundle.class, RoomResource.class, RoomAsset.class, RBundles_RResources.class},
        version = 9, exportSchema = false)
public abstract class ResourceDownloadDatabase extends RoomDatabase {

    private static final String DB_NAME = "resource_download.db";
    // Volatile, so a thread that skips the lock still sees the fully built instance.
    private static volatile ResourceDownloadDatabase instance;

    public abstract ResourceDownloadDao resourceDownloadDao();

    public static ResourceDownloadDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (ResourceDownloadDatabase.class) {
                if (instance == null) {
                    // Built on the application context, so no Activity is kept alive by the
                    // singleton.
                    instance = Room.databaseBuilder(context.getApplicationContext(), ResourceDownloadDatabase.class, DB_NAME)
                            .addMigrations(
                                    migration(5, 6), migration(6, 7), migration(7, 8), migration(8, 9))
                            // The screens ask what is downloaded while they bind.
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    // One Migration per step, chosen by its target version. For example, migration(8, 9) runs the
    // asset change, then the resource change. Room chains the steps, so a version 5 file runs all
    // four in order.
    private static Migration migration(int from, int to) {
        return new Migration(from, to) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                // Only the target version is checked. The source version is implied by the pairs
                // passed to addMigrations.
                switch (to) {
                    case 6:
                        RoomAsset.migrate5To6(database);
                        RBundles_RResources.migrate5To6(database);
                        break;
                    case 7:
                        RoomAsset.migrate6To7(database);
                        break;
                    case 8:
                        RoomAsset.migrate7To8(database);
                        break;
                    case 9:
                        RoomAsset.migrate8To9(database);
                        RoomResource.migrate8To9(database);
                        break;
                }
            }
        };
    }
}
