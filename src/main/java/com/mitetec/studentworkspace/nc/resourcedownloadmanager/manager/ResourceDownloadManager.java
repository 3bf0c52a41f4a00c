package com.mitetec.studentworkspace.nc.resourcedownloadmanager.manager;

import android.app.Service;
import android.content.Context;

import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.ResourceDownloadDatabase;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.dao.ResourceDownloadDao;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.ResourceBundle;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.RoomAsset;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.RoomResource;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.listeners.ResourceDownloadListener;

import java.util.List;
import java.util.Map;

import mitetec.networklibrary.NetworkConfiguration;

/**
 * Keeps the offline bundles (books and single resources) in the download database and answers what
 * is downloaded: a bundle's status, whether a downloaded resource has a newer published copy, and
 * which DRM flavour its files were fetched with.
 */
public class ResourceDownloadManager {

    /** A bundle that was never queued. */
    public static final int STATUS_NOT_DOWNLOADED = 0;
    /** Bundles queued without a type are stored under this type (see CoursePlanDownloadAdapter). */
    private static final String DEFAULT_BUNDLE_TYPE = "0";

    private static ResourceDownloadManager instance;

    private Class<? extends Service> downloadServiceClass;
    private ResourceDownloadListener callback;

    private ResourceDownloadManager() {
    }

    public static synchronized ResourceDownloadManager getInstance() {
        if (instance == null) {
            instance = new ResourceDownloadManager();
        }
        return instance;
    }

    /** The service that keeps the process alive while bundles download. */
    public void configure(Class<? extends Service> downloadServiceClass) {
        this.downloadServiceClass = downloadServiceClass;
    }

    public Class<? extends Service> getDownloadServiceClass() {
        return downloadServiceClass;
    }

    /** One screen listens at a time: the latest one set. */
    public void setCallback(ResourceDownloadListener callback) {
        this.callback = callback;
    }

    public ResourceDownloadListener getCallback() {
        return callback;
    }

    ResourceDownloadDao dao() {
        Context context = NetworkConfiguration.INSTANCE.getContext();
        return ResourceDownloadDatabase.getInstance(context).resourceDownloadDao();
    }

    private static String type(String bundleType) {
        return bundleType == null ? DEFAULT_BUNDLE_TYPE : bundleType;
    }

    /** The stored status of the bundle (3 completed), or STATUS_NOT_DOWNLOADED. */
    public int getResourceBundleStatus(String bundleId, String bundleType) {
        ResourceBundle bundle = dao().getBundle(bundleId, type(bundleType));
        return bundle == null ? STATUS_NOT_DOWNLOADED : bundle.status;
    }

    /**
     * True when an asset of the resource, downloaded in this bundle, is older than the published
     * date given for its asset id.
     */
    public boolean isResourceUpdateAvailable(String bundleId, String bundleType, int resourceId,
                                             Map<String, Long> publishedDateByAssetId) {
        ResourceBundle bundle = dao().getBundle(bundleId, type(bundleType));
        if (bundle == null || publishedDateByAssetId == null) return false;
        List<RoomAsset> assets = dao().getAssets(bundleId, String.valueOf(resourceId));
        for (RoomAsset asset : assets) {
            Long published = publishedDateByAssetId.get(asset.getId());
            if (published != null && published > asset.getModifiedOn()) return true;
        }
        return false;
    }

    /** True when the resource was downloaded in this bundle with the old DRM's files. */
    public boolean useOldDRM(String bundleId, String bundleType, int resourceId) {
        ResourceBundle bundle = dao().getBundle(bundleId, type(bundleType));
        if (bundle == null) return false;
        for (RoomResource resource : dao().getResources(bundle.columnId)) {
            if (resource.id == resourceId) return resource.useNewDRM == 0;
        }
        return false;
    }
}
