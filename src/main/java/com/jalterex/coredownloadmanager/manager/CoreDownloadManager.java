package com.jalterex.coredownloadmanager.manager;

import android.content.Context;

import com.jalterex.coredownloadmanager.download.Header;
import com.jalterex.coredownloadmanager.download.RequestParam;
import com.zallatia.ijetty.IjettyServer;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import mitetec.networklibrary.NetworkConfiguration;
import mitetec.networklibrary.utils.NetworkUtils;

/**
 * What the download threads share: where files go (the app's content folder, which the local
 * content server serves), the host and the headers and parameters of every request, the retry
 * limit, the global pause, and the state each thread reports for its task.
 */
public class CoreDownloadManager {

    public static final int STATUS_IN_PROGRESS = 1;
    public static final int STATUS_COMPLETED = 3;
    public static final int STATUS_PAUSED = 4;
    public static final int STATUS_CANCELED = 5;
    public static final int STATUS_FAILED = -1;

    private static final int MAX_RETRY_LIMIT = 3;
    private static CoreDownloadManager instance;

    private final String appBasePath;
    private final Set<Header> headers = ConcurrentHashMap.newKeySet();
    private final Set<RequestParam> reqParams = ConcurrentHashMap.newKeySet();
    private volatile boolean paused;
    /** task id -> {status, bytes so far, total bytes}. */
    private final Map<String, long[]> taskStates = new ConcurrentHashMap<>();

    private CoreDownloadManager(Context context) {
        appBasePath = new File(context.getFilesDir(), IjettyServer.APPNAME).getAbsolutePath();
    }

    /** Null until NetworkConfiguration has the application context. */
    public static synchronized CoreDownloadManager getInstance() {
        if (instance == null) {
            Context context = NetworkConfiguration.INSTANCE.getContext();
            if (context == null) return null;
            instance = new CoreDownloadManager(context);
        }
        return instance;
    }

    public String getAppBasePath() {
        return appBasePath;
    }

    /** Archives unzip next to the downloaded file, under the same base. */
    public String getUnzipPath() {
        return appBasePath;
    }

    /** Task URIs are paths on the content server (the LN base URL). */
    public String getHost() {
        String base = NetworkConfiguration.INSTANCE.getBASEURL_LN();
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    public Set<Header> getHeaders() {
        return headers;
    }

    public Set<RequestParam> getReqParams() {
        return reqParams;
    }

    public int getMaxRetryLimit() {
        return MAX_RETRY_LIMIT;
    }

    public boolean isOnline() {
        return NetworkConfiguration.INSTANCE.getSKIP_INTERNET_CHECK()
                || NetworkUtils.isOnline(NetworkConfiguration.INSTANCE.getContext());
    }

    public boolean isPaused() {
        return paused;
    }

    /** The last status a thread reported for the task, or 0 when none did. */
    public int getStatus(String id) {
        long[] state = taskStates.get(id);
        return state == null ? 0 : (int) state[0];
    }

    /** Bytes the task has on disk by its last report. */
    public long getSoFar(String id) {
        long[] state = taskStates.get(id);
        return state == null ? 0 : state[1];
    }

    private void state(String id, int status, long soFar, long total) {
        taskStates.put(id, new long[]{status, soFar, total});
    }

    public void progress(String id, long soFar, long total) {
        state(id, STATUS_IN_PROGRESS, soFar, total);
    }

    public void completed(String id, long soFar, long total) {
        state(id, STATUS_COMPLETED, soFar, total);
    }

    public void failed(String id, Exception e) {
        long[] last = taskStates.get(id);
        state(id, STATUS_FAILED, last == null ? 0 : last[1], last == null ? 0 : last[2]);
    }

    public void paused(String id, long soFar, long total) {
        state(id, STATUS_PAUSED, soFar, total);
    }

    public void failedDueToNoConnection(String id, long soFar, long total, Exception e) {
        state(id, STATUS_FAILED, soFar, total);
    }

    public void canceledOnDemand(String id, long soFar, long total) {
        state(id, STATUS_CANCELED, soFar, total);
    }

    public void canceledMismatchNetwork(String id, long soFar, long total) {
        state(id, STATUS_PAUSED, soFar, total);
    }
}
