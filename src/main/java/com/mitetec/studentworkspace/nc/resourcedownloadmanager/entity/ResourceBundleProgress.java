package com.mitetec.studentworkspace.nc.resourcedownloadmanager.entity;

/**
 * Where a bundle's download stands: its assets done out of all, bytes so far out of the total, and
 * the bundle status (2 queued, 1 downloading, 3 completed, -1 failed).
 */
public class ResourceBundleProgress {
    public final int status;
    public final int completedAssets;
    public final int totalAssets;
    public final long downloadedBytes;
    public final long totalBytes;

    public ResourceBundleProgress(int status, int completedAssets, int totalAssets, long downloadedBytes, long totalBytes) {
        this.status = status;
        this.completedAssets = completedAssets;
        this.totalAssets = totalAssets;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }

    /** Percent of the assets done, 0 to 100. */
    public int getProgress() {
        return totalAssets == 0 ? 0 : completedAssets * 100 / totalAssets;
    }
}
