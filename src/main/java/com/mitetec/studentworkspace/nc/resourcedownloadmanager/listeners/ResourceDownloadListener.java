/*
 * Callbacks from ResourceDownloadManager about one bundle at a time. onQueued, onCanceled and
 * noItemsToQueue fire on the thread that called the manager, while onProgress, onComplete and
 * onFailed come from its single worker.
 */
package com.mitetec.studentworkspace.nc.resourcedownloadmanager.listeners;

import com.mitetec.studentworkspace.nc.resourcedownloadmanager.entity.ResourceBundleProgress;

/** What the download manager tells its screen about each bundle, on a worker thread. */
public interface ResourceDownloadListener {
    /**
     * queuedBooksCount counts every stored bundle that is queued or downloading, this one
     * included.
     */
    void onQueued(ResourceBundleProgress resourceBundleProgress, String bundleId, int bundleColumnId, int queuedBooksCount);

    void onProgress(ResourceBundleProgress resourceBundleProgress, String bundleId, int bundleColumnId);

    void onComplete(ResourceBundleProgress resourceBundleProgress, String bundleId, int bundleColumnId);

    void onFailed(ResourceBundleProgress resourceBundleProgress, String bundleId, int bundleColumnId, Throwable throwable);

    void onCanceled(String bundleId, String bundleName, int bundleColumnId);

    void noItemsToQueue();
}
