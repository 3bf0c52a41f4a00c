/*
 * Stores offline bundles in the download database and downloads them. addToQueue writes a bundle
 * with its resources, link rows and assets, then start hands the bundle's column id to a single
 * worker thread. download fetches each unfinished asset through DownloadThread, records the core
 * downloader's status and bytes for it, and rolls those up into resource and bundle statuses.
 * cancel and delete both go through remove, which deletes files and rows, and the shared canceled
 * set lets cancel stop a download running on the worker.
 */
package com.mitetec.studentworkspace.nc.resourcedownloadmanager.manager;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.jalterex.coredownloadmanager.database.entity.DownloadTask;
import com.jalterex.coredownloadmanager.download.DownloadThread;
import com.jalterex.coredownloadmanager.manager.CoreDownloadManager;
import com.jalterex.coredownloadmanager.utils.Util;

import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.ResourceDownloadDatabase;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.dao.ResourceDownloadDao;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.RBundles_RResources;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.ResourceBundle;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.RoomAsset;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.RoomResource;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.entity.ResourceBundleCreator;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.entity.ResourceBundleProgress;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.listeners.ResourceDownloadListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mitetec.networklibrary.NetworkConfiguration;

/**
 * Keeps the offline bundles (books and single resources) in the download database and answers what
 * is downloaded: a bundle's status, whether a downloaded resource has a newer published copy, and
 * which DRM flavour its files were fetched with. Queued bundles download one at a time on a worker
 * thread, each asset through the core downloader's DownloadThread into the content folder.
 */
public class ResourceDownloadManager {

    /** A bundle that was never queued. */
    public static final int STATUS_NOT_DOWNLOADED = 0;
    /** Bundles queued without a type are stored under this type (see CoursePlanDownloadAdapter). */
    private static final String DEFAULT_BUNDLE_TYPE = "0";

    /**
     * Created lazily by the synchronized getInstance, so every caller shares one worker, one
     * callback and one canceled set.
     */
    private static ResourceDownloadManager instance;

    /**
     * The status values are not in progress order: queued is 2 and downloading is 1, so compare
     * them by equality, never by size.
     */
    public static final int STATUS_QUEUED = 2;
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_COMPLETED = 3;
    public static final int STATUS_FAILED = -1;

    private Class<? extends Service> downloadServiceClass;
    private ResourceDownloadListener callback;
    /**
     * A single thread, so queued bundles download one after another, in the order start was
     * called.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /** Bundles asked to stop while downloading (their column ids). */
    private final java.util.Set<Integer> canceled = java.util.concurrent.ConcurrentHashMap.newKeySet();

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

    /** One screen listens at a time: the latest one set. */
    public void setCallback(ResourceDownloadListener callback) {
        this.callback = callback;
    }

    /**
     * Opens the DAO again on each call with the network library's context, so that context must be
     * set before any method here runs.
     */
    ResourceDownloadDao dao() {
        Context context = NetworkConfiguration.INSTANCE.getContext();
        return ResourceDownloadDatabase.getInstance(context).resourceDownloadDao();
    }

    /**
     * Maps a null type to "0" so that a bundle stored without a type is found again by lookups
     * that also pass null.
     */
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
        // Each asset of the resource is compared on its own: with published 200 and modifiedOn 100
        // it returns true. An asset id missing from the map never triggers an update.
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
            // useNewDRM 0 means the old DRM. A resource not linked to the bundle gives false, just
            // as a missing bundle does.
            if (resource.id == resourceId) return resource.useNewDRM == 0;
        }
        return false;
    }

    /**
     * Stores the bundle the creator builds (resources, their assets) and queues it. A bundle
     * already stored is queued again for its unfinished assets.
     */
    public void addToQueue(ResourceBundleCreator creator) {
        // The creator runs before the emptiness check, so its work is done even when nothing gets
        // queued.
        ResourceBundle created = creator.create();
        ResourceDownloadDao dao = dao();
        if (created.roomResourceList == null || created.roomResourceList.isEmpty()) {
            if (callback != null) callback.noItemsToQueue();
            return;
        }
        // The lookup uses the id and the normalized type. The created object is stored only when
        // no such bundle exists yet.
        ResourceBundle bundle = dao.getBundle(created.bundleId, type(created.bundleTypeId));
        if (bundle == null) {
            created.bundleTypeId = type(created.bundleTypeId);
            created.status = STATUS_QUEUED;
            // The generated row id becomes the column id that the links, retry, cancel, delete and
            // the worker all use.
            created.columnId = (int) dao.insertBundle(created);
            bundle = created;
            for (RoomResource resource : created.roomResourceList) {
                resource.status = STATUS_QUEUED;
                dao.insertResource(resource);
                RBundles_RResources link = new RBundles_RResources();
                link.resourceBundleColumnId = bundle.columnId;
                link.roomResourceId = resource.id;
                dao.link(link);
                // Clears asset rows left under the same bundle id and resource id, so a bundle
                // stored again does not carry stale or duplicate assets.
                dao.deleteAssets(bundle.bundleId, String.valueOf(resource.id));
                for (RoomAsset asset : resource.roomAssetList) {
                    // Serial numbers continue from the highest stored one, read again for each
                    // asset, so two assets inserted in turn get max+1 and then max+2.
                    asset.sno = dao.maxAssetSno() + 1;
                    asset.setCoursePlanId(bundle.bundleId);
                    asset.setResourceId(String.valueOf(resource.id));
                    asset.setStatus(STATUS_QUEUED);
                    dao.insertAsset(asset);
                }
            }
        } else if (bundle.status == STATUS_COMPLETED) {
            if (callback != null) callback.noItemsToQueue();
            return;
        } else {
            // A queued, downloading or failed bundle is queued again. Its asset rows keep their
            // statuses, so download fetches only the assets not yet completed.
            bundle.status = STATUS_QUEUED;
            dao.updateBundle(bundle);
        }
        int queued = 0;
        // Counts across every stored bundle, including the one just queued, so the first bundle
        // queued reports 1.
        for (ResourceBundle each : dao.getBundles()) {
            if (each.status == STATUS_QUEUED || each.status == STATUS_DOWNLOADING) queued++;
        }
        if (callback != null) callback.onQueued(progress(bundle), bundle.bundleId, bundle.columnId, queued);
        start(bundle.columnId);
    }

    /** Queues a failed bundle again. */
    public void retry(int bundleColumnId) {
        // Works for a bundle in any stored status. A completed bundle runs again, but all of its
        // assets are skipped and it ends completed.
        ResourceBundle bundle = dao().getBundle(bundleColumnId);
        if (bundle == null) return;
        bundle.status = STATUS_QUEUED;
        dao().updateBundle(bundle);
        start(bundleColumnId);
    }

    /** Stops a queued or downloading bundle and removes it with what it fetched. */
    public void cancel(int bundleColumnId) {
        ResourceBundle bundle = dao().getBundle(bundleColumnId);
        if (bundle == null) return;
        // Flagged before the downloads are stopped, so when DownloadThread returns the worker sees
        // the flag and leaves without writing the asset's status back.
        canceled.add(bundleColumnId);
        for (RoomAsset asset : assets(bundle)) DownloadTask.stopDownload(asset.getUri());
        remove(bundle);
        // Uses the bundle read before removal, since its rows are gone by this point.
        if (callback != null) callback.onCanceled(bundle.bundleId, bundle.name, bundleColumnId);
    }

    /** Removes a downloaded bundle: its files, and its rows. */
    public void delete(int bundleColumnId) {
        ResourceBundle bundle = dao().getBundle(bundleColumnId);
        // Unlike cancel, nothing is stopped, no cancel flag is set and no callback fires.
        if (bundle != null) remove(bundle);
    }

    /** Every stored bundle, oldest first. */
    public List<ResourceBundle> getBundles() {
        return dao().getBundles();
    }

    /** The bundle's resources with their assets. */
    public List<RoomResource> getResources(ResourceBundle bundle) {
        List<RoomResource> resources = dao().getResources(bundle.columnId);
        for (RoomResource resource : resources) {
            resource.roomAssetList = dao().getAssets(bundle.bundleId, String.valueOf(resource.id));
        }
        return resources;
    }

    /**
     * Counts assets whose status is completed and sums bytes over all of them. With 2 of 3 assets
     * completed, getProgress gives 2*100/3 = 66. The status reported is the bundle's stored one.
     */
    public ResourceBundleProgress progress(ResourceBundle bundle) {
        int done = 0;
        long soFar = 0;
        long total = 0;
        List<RoomAsset> assets = assets(bundle);
        for (RoomAsset asset : assets) {
            if (asset.getStatus() == STATUS_COMPLETED) done++;
            soFar += asset.getSoFar();
            total += asset.getTotalBytes();
        }
        return new ResourceBundleProgress(bundle.status, done, assets.size(), soFar, total);
    }

    /**
     * Collects assets through the bundle's linked resources, so asset rows under a resource the
     * bundle does not list are not counted.
     */
    private List<RoomAsset> assets(ResourceBundle bundle) {
        List<RoomAsset> assets = new ArrayList<>();
        for (RoomResource resource : dao().getResources(bundle.columnId)) {
            assets.addAll(dao().getAssets(bundle.bundleId, String.valueOf(resource.id)));
        }
        return assets;
    }

    private void remove(ResourceBundle bundle) {
        ResourceDownloadDao dao = dao();
        CoreDownloadManager core = CoreDownloadManager.getInstance();
        List<RoomResource> resources = dao.getResources(bundle.columnId);
        // Resources are read before unlinking. Unlinking first means countLinks below no longer
        // counts this bundle, so a resource row is deleted only when no other bundle still links
        // it.
        dao.unlink(bundle.columnId);
        for (RoomResource resource : resources) {
            for (RoomAsset asset : dao.getAssets(bundle.bundleId, String.valueOf(resource.id))) {
                // Without the core downloader no files are deleted, but the asset rows still are.
                if (core != null) {
                    Util.deleteFile(Util.getDestFile(core.getAppBasePath(), asset));
                    Util.deleteFile(Util.getPartiallyDownloadedFile(core.getAppBasePath(), asset));
                }
            }
            dao.deleteAssets(bundle.bundleId, String.valueOf(resource.id));
            if (dao.countLinks(resource.id) == 0) dao.deleteResource(resource.id);
        }
        dao.deleteBundle(bundle.columnId);
    }

    /**
     * Clears any stale cancel flag for this column id so the new run is not stopped at once. When
     * a service is configured, it is started on every call.
     */
    private void start(int bundleColumnId) {
        canceled.remove(bundleColumnId);
        Context context = NetworkConfiguration.INSTANCE.getContext();
        if (downloadServiceClass != null && context != null) {
            context.startService(new Intent(context, downloadServiceClass));
        }
        worker.execute(() -> download(bundleColumnId));
    }

    /** Fetches each unfinished asset of the bundle, then marks the bundle completed or failed. */
    private void download(int bundleColumnId) {
        ResourceDownloadDao dao = dao();
        CoreDownloadManager core = CoreDownloadManager.getInstance();
        ResourceBundle bundle = dao.getBundle(bundleColumnId);
        // Returns without changes when the bundle is gone, is not queued, or the core downloader
        // is missing. A second task for a bundle already taken therefore does nothing, and a
        // missing core leaves the bundle queued.
        if (bundle == null || core == null || bundle.status != STATUS_QUEUED) return;
        bundle.status = STATUS_DOWNLOADING;
        dao.updateBundle(bundle);
        boolean allDone = true;
        for (RoomResource resource : dao.getResources(bundleColumnId)) {
            boolean resourceDone = true;
            for (RoomAsset asset : dao.getAssets(bundle.bundleId, String.valueOf(resource.id))) {
                // Checked both before and after each fetch, so cancel stops the run at the next
                // asset boundary and the removed rows are not written back.
                if (canceled.contains(bundleColumnId)) return;
                if (asset.getStatus() != STATUS_COMPLETED) {
                    // run is called directly, so the fetch blocks this worker until the asset
                    // finishes or fails.
                    new DownloadThread(asset).run();
                    if (canceled.contains(bundleColumnId)) return;
                    // The asset is marked completed only when the core downloader reports 3 for
                    // its id. Any other value, including one still in progress, marks it failed.
                    asset.setStatus(core.getStatus(asset.getId()) == STATUS_COMPLETED ? STATUS_COMPLETED : STATUS_FAILED);
                    asset.setSoFar(core.getSoFar(asset.getId()));
                    dao.updateAsset(asset);
                    // Sent once per fetched asset; assets that were already completed are skipped
                    // without a callback.
                    if (callback != null) callback.onProgress(progress(bundle), bundle.bundleId, bundleColumnId);
                }
                resourceDone &= asset.getStatus() == STATUS_COMPLETED;
            }
            // A resource is completed only when every one of its assets is, so a resource with no
            // assets counts as completed.
            resource.status = resourceDone ? STATUS_COMPLETED : STATUS_FAILED;
            dao.insertResource(resource);
            allDone &= resourceDone;
        }
        // One failed asset in any resource fails the whole bundle, which retry or addToQueue can
        // queue again.
        bundle.status = allDone ? STATUS_COMPLETED : STATUS_FAILED;
        dao.updateBundle(bundle);
        if (callback == null) return;
        if (allDone) {
            callback.onComplete(progress(bundle), bundle.bundleId, bundleColumnId);
        } else {
            // No throwable is passed, because failures are read from asset statuses, not caught.
            callback.onFailed(progress(bundle), bundle.bundleId, bundleColumnId, null);
        }
    }
}
