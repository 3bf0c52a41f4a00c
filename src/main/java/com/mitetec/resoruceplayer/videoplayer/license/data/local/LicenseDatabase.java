/*
 * Room database with a single table of LicenseDownload rows, reached through the static instance
 * and its DAO.
 */
package com.mitetec.resoruceplayer.videoplayer.license.data.local;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.mitetec.resoruceplayer.videoplayer.license.domain.model.LicenseDownload;

import mitetec.networklibrary.NetworkConfiguration;

/** The stored offline licences; opened when the licence chain is first used. */
@Database(entities = {LicenseDownload.class}, version = 1, exportSchema = false)
public abstract class LicenseDatabase extends RoomDatabase {

    // Built when the class is first loaded, so NetworkConfiguration must already hold a context by
    // then.
    public static final LicenseDatabase instance = Room.databaseBuilder(
            NetworkConfiguration.INSTANCE.getContext().getApplicationContext(),
            LicenseDatabase.class, "license_download.db").build();

    public abstract LicenseDownloadDao getLicenseDownloadDao();
}
