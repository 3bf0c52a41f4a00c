/*
 * Room reads and writes of LicenseDownload rows.
 */
package com.mitetec.resoruceplayer.videoplayer.license.data.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mitetec.resoruceplayer.videoplayer.license.domain.model.LicenseDownload;

/** Offline licence keys of downloaded videos, one per asset. */
@Dao
public interface LicenseDownloadDao {

    /**
     * Returns null when no row has this assetId.
     */
    @Query("SELECT * FROM licenseDownload WHERE assetId = :assetId LIMIT 1")
    LicenseDownload fetchLicenseById(String assetId);

    /**
     * A row with an existing primary key overwrites the old one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LicenseDownload licenseDownload);
}
