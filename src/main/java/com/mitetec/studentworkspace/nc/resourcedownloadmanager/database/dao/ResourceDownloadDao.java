/*
 * Reads and writes four tables: bundles, resources, the links that put resources in a bundle, and
 * assets. A resource reaches a bundle only through a link row keyed by the bundle's columnId.
 * Assets are found by the bundle id string and the resource id string together.
 */
package com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.RBundles_RResources;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.ResourceBundle;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.RoomAsset;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.RoomResource;

import java.util.List;

/** Bundles, their resources and the assets to fetch for them. */
@Dao
public interface ResourceDownloadDao {

    /**
     * Returns the generated row id, which becomes the bundle's columnId.
     */
    @Insert
    long insertBundle(ResourceBundle bundle);

    @Update
    void updateBundle(ResourceBundle bundle);

    /**
     * Returns the first matching row, or null when the bundle was never stored.
     */
    @Query("SELECT * FROM resourceBundle WHERE bundleId = :bundleId AND bundleTypeId = :bundleTypeId LIMIT 1")
    ResourceBundle getBundle(String bundleId, String bundleTypeId);

    @Query("SELECT * FROM resourceBundle WHERE columnId = :columnId")
    ResourceBundle getBundle(int columnId);

    /**
     * Ordered by columnId, so bundles list in the order their rows were created.
     */
    @Query("SELECT * FROM resourceBundle ORDER BY columnId")
    List<ResourceBundle> getBundles();

    @Query("DELETE FROM resourceBundle WHERE columnId = :columnId")
    void deleteBundle(int columnId);

    /**
     * A resource with an existing primary key overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertResource(RoomResource resource);

    /**
     * Finds a bundle's resources through the link table, in a subquery on its columnId.
     */
    @Query("SELECT * FROM roomResource WHERE id IN (SELECT roomresourceid FROM RBundles_RResources WHERE resourcebundleid = :columnId)")
    List<RoomResource> getResources(int columnId);

    /**
     * A link that conflicts with an existing row is skipped instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void link(RBundles_RResources link);

    /**
     * Removes only the bundle's links. The resources stay until deleteResource removes them.
     */
    @Query("DELETE FROM RBundles_RResources WHERE resourcebundleid = :columnId")
    void unlink(int columnId);

    /**
     * Counts the bundles that still link a resource. A count of 0 means no bundle uses it.
     */
    @Query("SELECT COUNT(*) FROM RBundles_RResources WHERE roomresourceid = :resourceId")
    int countLinks(int resourceId);

    @Query("DELETE FROM roomResource WHERE id = :resourceId")
    void deleteResource(int resourceId);

    /**
     * COALESCE returns 0 for an empty table, so the first asset after it can take 1.
     */
    @Query("SELECT COALESCE(MAX(sno), 0) FROM roomAsset")
    int maxAssetSno();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAsset(RoomAsset asset);

    @Update
    void updateAsset(RoomAsset asset);

    /**
     * Both ids must match, so the same resource in another bundle keeps its own assets.
     */
    @Query("SELECT * FROM roomAsset WHERE coursePlanId = :bundleId AND resourceId = :resourceId")
    List<RoomAsset> getAssets(String bundleId, String resourceId);

    @Query("DELETE FROM roomAsset WHERE coursePlanId = :bundleId AND resourceId = :resourceId")
    void deleteAssets(String bundleId, String resourceId);
}
