/*
 * Runs one download task on the calling thread. It resumes a partial file with a Range request,
 * streams the response into it, renames the finished file to its destination and unzips it when
 * asked. It reports each outcome to the CoreDownloadManager singleton by task id. When the task's
 * URI names a manifest.mpd that is already on disk, the manifest is parsed, each listed
 * representation is fetched in turn through download(), and a licence key fetch decides success.
 * The byte counters, retry counter and start/end times are instance fields shared by the top-level
 * run and every representation download, so one instance serves one task.
 */
package com.jalterex.coredownloadmanager.download;

import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.jalterex.coredownloadmanager.database.entity.DownloadTask;
import com.jalterex.coredownloadmanager.exception.NoConnectionException;
import com.jalterex.coredownloadmanager.manager.CoreDownloadManager;
import com.jalterex.coredownloadmanager.utils.Util;
import com.mitetec.resoruceplayer.parser.ManifestMPDFileParserProvider;
import com.mitetec.resoruceplayer.videoplayer.license.di.LicenceDownloadProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipException;

import mitetec.networklibrary.client.WebApiClient;
import mitetec.networklibrary.interceptors.B2TokenInterceptor;

import timber.log.Timber;

/**
 * Individual thread to initiate a download, handle errors, perform post download activities.
 */
public class DownloadThread implements Runnable {

    /**
     * Token searched for in task URIs and paths, and replaced by each representation name taken
     * from the parsed manifest.
     */
    private static final String MANIFEST_MPD_FILE = "manifest.mpd";
    /**
     * Parent task; its id is used in every status report, including reports raised while a
     * representation is being downloaded.
     */
    private DownloadTask mDownloadTask;
    /**
     * Running byte count used in progress, pause, cancel and log reports. It is seeded from the
     * partial file's length when resuming, grows in writeToFile, and is forced to mTotalBytes when
     * an existing file is accepted as complete.
     */
    private long mDownloadedBytes;
    /**
     * Expected size taken from the task at construction. It is used for the free-space check,
     * progress totals and completed reports, including for representation downloads.
     */
    private long mTotalBytes;

    /**
     * Starts at 1, so the retry checks allow getMaxRetryLimit() attempts in total. For example, a
     * limit of 3 gives the first try plus two retries. The counter is shared by run() and
     * download(), so retries used by representations reduce those left.
     */
    private int mCurrentRetryCount = 1;

    /**
     * Formatted wall-clock times of the request and of the outcome; getTimeDiffInSecs parses them
     * back to log the elapsed seconds.
     */
    private String mStartTime;
    private String mEndTime;

    /**
     * Instantiates a new download thread.
     *
     * @param downloadTask the download task
     */
    public DownloadThread(DownloadTask downloadTask) {
        // Keeps the task and caches its total size as a long for the size checks and reports
        // below.
        mDownloadTask = downloadTask;
        mTotalBytes = Long.valueOf(mDownloadTask.getTotalBytes());
    }

    /**
     * Decides among five outcomes: reuse the file already present, resume, restart, unzip, or
     * expand a manifest. It returns silently when no manager singleton exists. Failures that are
     * not zip errors are retried by calling run() again after releasing the connection and
     * streams. A ZipException is reported as a failure at once and the destination is deleted.
     */
    @Override
    public void run() {

        CoreDownloadManager coreDownloadManager = CoreDownloadManager.getInstance();
        if (coreDownloadManager == null) {
            return;
        }

        HttpURLConnection connection = null;
        InputStream is = null;
        FileOutputStream out = null;
        // Base directory under which Util resolves both the partial file and the destination file
        // for this task.
        String basePath = coreDownloadManager.getAppBasePath();
        try {

            // Final location of the task; its existence decides whether the server is contacted at
            // all.
            File destFile = getDestFile();

            if (coreDownloadManager.isOnline()) {
                Set<Header> headers = coreDownloadManager.getHeaders();
                // Bytes already on disk from an earlier attempt. For example, a 4096-byte partial
                // file sends "Range: bytes=4096-", so a 206 reply carries only the rest.
                File partiallyDownloadedFile = Util.getPartiallyDownloadedFile(basePath, mDownloadTask);
                if (partiallyDownloadedFile != null && partiallyDownloadedFile.exists()) {
                    mDownloadedBytes = partiallyDownloadedFile.length();
                    Header header = new Header("Range", "bytes=" + mDownloadedBytes + "-");
                    if (headers == null) {
                        headers = new HashSet<>(1);
                    }
                    // A fresh set is created when the manager has no headers, so the Range header
                    // is always sent when a partial file exists.
                    headers.add(header);
                }
                // An existing destination counts as complete when the task has no modification
                // time, or when the local file is at least as new as that time. Only a task
                // modified after the file was written goes on to a network request.
                if (destFile.exists()) {
                    if (mDownloadTask.getModifiedOn() > 0) {
                        String log = " Last modified on :" + mDownloadTask.getModifiedOn() + " Download file modified on: " + destFile.lastModified();
                        System.out.println(log);
                        if (mDownloadTask.getModifiedOn() <= destFile.lastModified()) {
                            // A manifest already on disk is not reported complete here; completion
                            // then depends on its representations and licence key.
                            if (isManifestMPDFile(mDownloadTask)) {
                                parseManifestMPDFile(getDestFile());
                                return;
                            }
                            mDownloadedBytes = mTotalBytes;
                            changeDownloadStatus(3, mDownloadedBytes, mTotalBytes, null);
                            Timber.i(getTotalLogInfo() + log + "downloading completed..");
                            return;
                        }
                    } else {
                        if (isManifestMPDFile(mDownloadTask)) {
                            parseManifestMPDFile(getDestFile());
                            return;
                        }
                        mDownloadedBytes = mTotalBytes;
                        changeDownloadStatus(3, mDownloadedBytes, mTotalBytes, null);
                        Timber.i(getTotalLogInfo() + "Modified on not there.");
                        return;
                    }
                }
                Set<RequestParam> reqParams = coreDownloadManager.getReqParams();
                mStartTime = getTime();
                connection = makeConnection(mDownloadTask, reqParams, headers);

                // Performs the request if it has not completed yet; the code picks the branch
                // below.
                int code = connection.getResponseCode();

                // 304 Not Modified means the local copy is current, so it is handled like the
                // up-to-date file case above.
                if (code == 304) {
                    if (isManifestMPDFile(mDownloadTask)) {
                        parseManifestMPDFile(getDestFile());
                        return;
                    }
                    mDownloadedBytes = mTotalBytes;
                    changeDownloadStatus(3, mDownloadedBytes, mTotalBytes, null);
                    Timber.i(getTotalLogInfo() + code + "downloading completed..");
                    return;
                }

                // A 200 reply to a Range request means the server sent the whole body. The partial
                // bytes are discarded and the count reset, so the append stream below starts from
                // an empty file.
                if (code == 200 && partiallyDownloadedFile.exists()) {
                    Util.deleteFile(partiallyDownloadedFile);
                    mDownloadedBytes = 0;
                }

                // 416 means the requested range cannot be served, usually because the partial file
                // is as long as the resource or longer. The partial file is dropped and the task
                // reported paused at zero bytes so it can start over.
                if (code == 416 && partiallyDownloadedFile.exists()) {
                    Util.deleteFile(partiallyDownloadedFile);
                    mEndTime = getTime();
                    paused(0, mTotalBytes);
                    Timber.i(getTotalLogInfo() + "downloading failed.. | got 416 error, added to for redownloading");
                    return;
                }
                // 403 is a terminal failure with no retry; the response headers are logged to help
                // diagnose it.
                if (code == 403) {
                    mEndTime = getTime();
                    changeDownloadStatus(-1, mDownloadedBytes, mTotalBytes, null);
                    Timber.i(getTotalLogInfo() + "downloading failed.. | " + connection.getHeaderFields().toString());
                    return;
                } else if (code == 200 || code == 206 || !destFile.exists()) {
                    is = connection.getInputStream();
                    // Free space is compared with the full expected size, not the remaining size,
                    // before any byte is written.
                    if (Util.getAvailableInternalMemorySize(basePath) < mTotalBytes) {
                        mEndTime = getTime();
                        changeDownloadStatus(-1, mDownloadedBytes, mTotalBytes, null);
                        Timber.i(getTotalLogInfo() + "downloading canceledOnDemand as the current device available space is less than file size");
                        return;
                    }
                    // Append mode lets a 206 body continue the existing partial file.
                    out = new FileOutputStream(partiallyDownloadedFile, true);
                    // writeToFile returns false after reporting a pause, a cancel or a lost
                    // connection itself, so nothing more is done here in those cases and the
                    // partial file stays for a later resume.
                    if (writeToFile(out, is, mTotalBytes)) {

                        if (coreDownloadManager != null) {
                            // Only a fully written file is moved from its partial name to the
                            // destination.
                            changeFileExtension(partiallyDownloadedFile);
                            // The server header wins when present. If it is absent or empty, a
                            // task-level unzip path forces unzipping. Boolean.valueOf is true only
                            // for "true" in any letter case.
                            String unzipRequired = connection.getHeaderField("Client-Unzip-Required");
                            if ((unzipRequired == null || unzipRequired.isEmpty())
                                    && mDownloadTask.getUnzipPath() != null && !mDownloadTask.getUnzipPath().isEmpty()) {
                                unzipRequired = "true";
                            }

                            if (unzipRequired != null && Boolean.valueOf(unzipRequired)) {
                                File zipFile = Util.getDestFile(basePath, mDownloadTask);
                                String unzipPath = mDownloadTask.getUnzipPath();
                                // A task unzip path is taken as relative to the base path.
                                // Otherwise the target is built from the manager's unzip root, or
                                // the base path, plus the file path and the file name before its
                                // first dot. For example, root "/data", path "/media" and
                                // "lesson.v2.zip" give "/data/media/lesson".
                                if (unzipPath != null && !unzipPath.isEmpty()) {
                                    unzipPath = basePath + unzipPath;
                                }
                                if (unzipPath == null || unzipPath.isEmpty()) {
                                    String parentPath = coreDownloadManager.getUnzipPath() == null || coreDownloadManager.getUnzipPath().isEmpty() ? basePath : coreDownloadManager.getUnzipPath();
                                    String fileName = mDownloadTask.getFileName();
                                    unzipPath = parentPath + mDownloadTask.getFilePath() + "/" + fileName.split("\\.")[0];
                                }
                                Util.unzip(zipFile.getAbsolutePath(), unzipPath);
                            }
                            // A manifest is only reported complete by parseManifestMPDFile, after
                            // its representations and licence key succeed.
                            if (isManifestMPDFile(mDownloadTask)) {
                                parseManifestMPDFile(getDestFile());
                            } else {
                                mEndTime = getTime();
                                changeDownloadStatus(3, mTotalBytes, mTotalBytes, null);
                                Timber.i("%s%s", getTotalLogInfo(), "downloading completed..");
                            }
                        }
                    }
                } else {
                    // Reached for codes other than 200, 206, 304, 403 and 416 while an older
                    // destination exists. The existing file is kept and reported complete.
                    if (isManifestMPDFile(mDownloadTask)) {
                        parseManifestMPDFile(getDestFile());
                        return;
                    }
                    mDownloadedBytes = mTotalBytes;
                    changeDownloadStatus(3, mDownloadedBytes, mTotalBytes, null);
                    Timber.i(getTotalLogInfo() + code + "downloading completed..");
                }
            } else {
                // Without a connection, no request is made and the task is reported stopped for a
                // network mismatch with the bytes counted so far.
                canceledMismatchNetwork(mDownloadedBytes, mTotalBytes);
                Timber.i(getTotalLogInfo() + "download stopped as internet is not there.");
            }
        } catch (ZipException E) {
            System.out.println("");
            // A corrupt archive is removed so the next attempt downloads it again instead of
            // treating the file as complete.
            Util.deleteFile(getDestFile());
            E.printStackTrace();
            mEndTime = getTime();
            changeDownloadStatus(-1, mDownloadedBytes, mTotalBytes, E);
            Timber.e(E, getTotalLogInfo() + "downloading failed..");

        } catch (Exception ex) {
            if (coreDownloadManager == null) {
                return;
            }
            // Connectivity is checked again after the error, so a drop during the transfer is
            // reported as a no-connection failure rather than retried.
            if (!coreDownloadManager.isOnline()) {
                NoConnectionException e = new NoConnectionException();
                mEndTime = getTime();
                failedDueToNoConnection(mDownloadedBytes, mTotalBytes, e);
                Timber.e(e, getTotalLogInfo() + "downloading failed..");

            } else if (mCurrentRetryCount < coreDownloadManager.getMaxRetryLimit()) {
                // Resources are released before the recursive attempt so that attempt opens its
                // own connection and streams.
                mCurrentRetryCount++;
                release(connection, is, out);
                run();
                return;

            } else {
                // Retries are used up, so the last exception is passed to the manager with the
                // failure.
                mEndTime = getTime();
                changeDownloadStatus(-1, mDownloadedBytes, mTotalBytes, ex);
                Timber.e(ex, getTotalLogInfo() + "downloading failed..");

            }
        } finally {
            release(connection, is, out);
        }
    }

    /**
     * True only for a task whose URI contains manifest.mpd and whose manifest has already been
     * downloaded to its destination.
     */
    private boolean isManifestMPDFile(DownloadTask downloadTask) {
        return downloadTask.getUri() != null && !downloadTask.getUri().isEmpty() && downloadTask.getUri().contains(MANIFEST_MPD_FILE) && getDestFile(downloadTask).exists();
    }

    /**
     * Turns a downloaded manifest into one download per listed representation, run one after
     * another on this thread. Each one must land inside the base path and exist afterwards. A
     * licence key is then fetched, and an empty key marks the whole task failed. An empty parse
     * result, a path outside the folder or any exception is reported as a failure of the parent
     * task.
     */
    private void parseManifestMPDFile(File exists) {
        try {
            List<String> list = ManifestMPDFileParserProvider.INSTANCE.getManifestMPDFileParser().parse(exists);
            if (list.isEmpty()) {
                changeDownloadStatus(-1, mDownloadedBytes, mTotalBytes, new Exception("Manifest file parsing failed"));
                Timber.e("%s%s", getTotalLogInfo(), "downloading failed..");
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                // Child ids and locations come from the parent. For example, parent id "42" with
                // URI "/c/7/manifest.mpd" and entry "v480.mp4" gives id "42_1" and URI
                // "/c/7/v480.mp4".
                DownloadTask downloadTask = new DownloadTask(mDownloadTask.getId() + "_" + (i + 1), mDownloadTask.getUri().replace(MANIFEST_MPD_FILE, list.get(i)));
                downloadTask.setDownloadToPath(mDownloadTask.getDownloadToPath().replace(MANIFEST_MPD_FILE, list.get(i)));
                downloadTask.setDomain(mDownloadTask.getDomain());
                // Stops manifest entries such as "../x" from writing outside the download folder;
                // the thrown IOException is caught below and reported as a failure.
                if (!isInsideBasePath(getDestFile(downloadTask))) {
                    throw new IOException("Representation file path is outside the download folder: " + list.get(i));
                }
                download(downloadTask);
                // download() reports no completion of its own, so the file's presence is the only
                // sign that the representation succeeded. When it is missing, the loop stops
                // without reporting completion.
                if (!getDestFile(downloadTask).exists()) {
                    Timber.d("Representation File downloading failed/stopped/cancelled...");
                    return;
                }
            }
            // Fetched only after every representation is on disk; the manifest's own path is
            // passed to the repository.
            String key = LicenceDownloadProvider.INSTANCE.getLicenseDownloadRepository(
                    mDownloadTask.getCoursePlanId(),
                    mDownloadTask.getResourceId(),
                    mDownloadTask.getResourceUUID(),
                    mDownloadTask.getId(),
                    mDownloadTask.getUuId(),
                    mDownloadTask.getKeyId(),
                    exists.getPath())
                    .fetchLicenseKey(mDownloadTask.getId());
            if (!key.isEmpty()) {
                changeDownloadStatus(3, mTotalBytes, mTotalBytes, null);
                Timber.i("%s%s", getTotalLogInfo(), "downloading completed..");
            } else {
                changeDownloadStatus(-1, mDownloadedBytes, mTotalBytes, null);
                Timber.e("%s%s", getTotalLogInfo(), "downloading failed..");
            }
        } catch (Exception ex) {
            changeDownloadStatus(-1, mDownloadedBytes, mTotalBytes, ex);
            Timber.e(ex, "%s%s", getTotalLogInfo(), "downloading failed..");
        }
    }

    /**
     * Compares canonical paths, so "..", "." and symbolic links are resolved before the check.
     * Each ancestor of the file is walked up to the root, and the method is true only when one of
     * them equals the canonical base directory.
     */
    private boolean isInsideBasePath(File file) throws IOException {
        String basePath = CoreDownloadManager.getInstance().getAppBasePath();
        File base = new File(basePath == null ? "" : basePath).getCanonicalFile();
        for (File parent = file.getCanonicalFile().getParentFile(); parent != null; parent = parent.getParentFile()) {
            if (parent.equals(base)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mirrors run() for one representation, using the child task for the URL, partial file,
     * destination and unzip settings. Status reports still use the parent's id and mTotalBytes.
     * Success is only logged, never reported as completed, and a retry calls download() again.
     */
    private void download(DownloadTask task) {

        CoreDownloadManager coreDownloadManager = CoreDownloadManager.getInstance();
        if (coreDownloadManager == null) {
            return;
        }

        HttpURLConnection connection = null;
        InputStream is = null;
        FileOutputStream out = null;
        String basePath = coreDownloadManager.getAppBasePath();
        try {

            File destFile = getDestFile(task);

            if (coreDownloadManager.isOnline()) {
                Set<Header> headers = coreDownloadManager.getHeaders();
                File partiallyDownloadedFile = Util.getPartiallyDownloadedFile(basePath, task);
                // Resume works as in run(): the length of the child's partial file becomes the
                // Range start.
                if (partiallyDownloadedFile.exists()) {
                    mDownloadedBytes = partiallyDownloadedFile.length();
                    Header header = new Header("Range", "bytes=" + mDownloadedBytes + "-");
                    if (headers == null) {
                        headers = new HashSet<>(1);
                    }
                    headers.add(header);
                }
                if (destFile.exists()) {
                    if (task.getModifiedOn() > 0) {
                        String log = " Last modified on :" + task.getModifiedOn() + " Download file modified on: " + destFile.lastModified();
                        System.out.println(log);
                        // An up-to-date existing representation is skipped; the caller sees it as
                        // present and moves on to the next entry.
                        if (task.getModifiedOn() <= destFile.lastModified()) {
                            mDownloadedBytes = mTotalBytes;
                            Timber.i(getTotalLogInfo() + log + "downloading completed..");
                            return;
                        }
                    } else {
                        mDownloadedBytes = mTotalBytes;
                        Timber.i("%s%s", getTotalLogInfo(), "Modified on not there.");
                        return;
                    }
                }
                connection = makeConnection(task, coreDownloadManager.getReqParams(), headers);

                int code = connection.getResponseCode();

                if (code == 304) {
                    mDownloadedBytes = mTotalBytes;
                    Timber.i(getTotalLogInfo() + code + "downloading completed..");
                    return;
                }

                if (code == 200 && partiallyDownloadedFile.exists()) {
                    Util.deleteFile(partiallyDownloadedFile);
                    mDownloadedBytes = 0;
                }

                if (code == 416 && partiallyDownloadedFile.exists()) {
                    Util.deleteFile(partiallyDownloadedFile);
                    mEndTime = getTime();
                    paused(0, mTotalBytes);
                    Timber.i(getTotalLogInfo() + "downloading failed.. | got 416 error, added to for redownloading");
                    return;
                }
                if (code == 403) {
                    mEndTime = getTime();
                    changeDownloadStatus(-1, mDownloadedBytes, mTotalBytes, null);
                    Timber.i(getTotalLogInfo() + "downloading failed.. | " + connection.getHeaderFields().toString());
                    return;
                } else if (code == 200 || code == 206 || !destFile.exists()) {
                    is = connection.getInputStream();
                    if (Util.getAvailableInternalMemorySize(basePath) < mTotalBytes) {
                        mEndTime = getTime();
                        changeDownloadStatus(-1, mDownloadedBytes, mTotalBytes, null);
                        Timber.i("%s%s", getTotalLogInfo(), "downloading canceledOnDemand as the current device available space is less than file size");
                        return;
                    }
                    out = new FileOutputStream(partiallyDownloadedFile, true);
                    if (writeToFile(out, is, mTotalBytes)) {

                        if (coreDownloadManager != null) {
                            // The partial file is renamed to the child's own destination, which is
                            // where parseManifestMPDFile checks for it.
                            changeFileExtension(partiallyDownloadedFile, getDestFile(task));

                            String unzipRequired = connection.getHeaderField("Client-Unzip-Required");
                            if ((unzipRequired == null || unzipRequired.isEmpty())
                                    && task.getUnzipPath() != null && !task.getUnzipPath().isEmpty()) {
                                unzipRequired = "true";
                            }
                            // Same unzip decision and target path rules as in run(), applied to
                            // the child task.
                            if (unzipRequired != null && Boolean.parseBoolean(unzipRequired)) {
                                File zipFile = Util.getDestFile(basePath, task);
                                String unzipPath = task.getUnzipPath();
                                if (unzipPath != null && !unzipPath.isEmpty()) {
                                    unzipPath = basePath + unzipPath;
                                }
                                if (unzipPath == null || unzipPath.isEmpty()) {
                                    String parentPath = coreDownloadManager.getUnzipPath() == null || coreDownloadManager.getUnzipPath().isEmpty() ? basePath : coreDownloadManager.getUnzipPath();
                                    String fileName = task.getFileName();
                                    unzipPath = parentPath + task.getFilePath() + "/" + fileName.split("\\.")[0];
                                }
                                Util.unzip(zipFile.getAbsolutePath(), unzipPath);
                            }
                            mEndTime = getTime();
                            Timber.i("%s%s", getTotalLogInfo(), "downloading completed..");
                        }
                    }
                } else {
                    // Any other status with an existing destination leaves the file in place, so
                    // the caller treats it as downloaded.
                    mDownloadedBytes = mTotalBytes;
                    Timber.i(getTotalLogInfo() + code + "downloading completed..");
                }
            } else {
                canceledMismatchNetwork(mDownloadedBytes, mTotalBytes);
                Timber.i("%s%s", getTotalLogInfo(), "download stopped as internet is not there.");
            }
        } catch (ZipException E) {
            Util.deleteFile(getDestFile(task));
            E.printStackTrace();
            mEndTime = getTime();
            changeDownloadStatus(-1, mDownloadedBytes, mTotalBytes, E);
            Timber.e(E, "%s%s", getTotalLogInfo(), "downloading failed..");

        } catch (Exception ex) {
            if (coreDownloadManager == null) {
                return;
            }
            if (!coreDownloadManager.isOnline()) {
                NoConnectionException e = new NoConnectionException();
                mEndTime = getTime();
                failedDueToNoConnection(mDownloadedBytes, mTotalBytes, e);
                Timber.e(e, "%s%s", getTotalLogInfo(), "downloading failed..");

            } else if (mCurrentRetryCount < coreDownloadManager.getMaxRetryLimit()) {
                mCurrentRetryCount++;
                release(connection, is, out);
                // Unlike run(), no return follows, so the finally block runs release again with
                // this attempt's references.
                download(task);

            } else {

                mEndTime = getTime();
                changeDownloadStatus(-1, mDownloadedBytes, mTotalBytes, ex);
                Timber.e(ex, "%s%s", getTotalLogInfo(), "downloading failed..");

            }
        } finally {
            release(connection, is, out);
        }
    }

    /**
     * Disconnects first, then closes the input and output streams. Null arguments are skipped, so
     * callers can pass whatever was opened before an error. An IOException only prints a stack
     * trace.
     */
    private void release(HttpURLConnection connection, InputStream is, OutputStream out) {
        try {
            if (connection != null) {
                connection.disconnect();
            }
            if (is != null) {
                is.close();
            }
            if (out != null) {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Moves a finished partial file to the given destination; used for representations, whose
     * destination differs from the parent's.
     */
    private void changeFileExtension(File currentFile, File changedFile) {
        Util.renameFile(currentFile, changedFile);

    }

    /**
     * Moves a finished partial file to the parent task's destination.
     */
    private void changeFileExtension(File currentFile) {
        Util.renameFile(currentFile, getDestFile());
    }

    /**
     * Destination of the parent task under the manager's base path.
     */
    private File getDestFile() {
        CoreDownloadManager instance = CoreDownloadManager.getInstance();
        String basePath = instance.getAppBasePath();
        return Util.getDestFile(basePath, mDownloadTask);
    }

    /**
     * Destination of any task under the manager's base path; used for the parent and for
     * representation tasks.
     */
    private File getDestFile(DownloadTask downloadTask) {
        CoreDownloadManager instance = CoreDownloadManager.getInstance();
        String basePath = instance.getAppBasePath();
        return Util.getDestFile(basePath, downloadTask);
    }

    /**
     * Builds the URL from the task's domain, or the manager's host when the domain is empty,
     * followed by the URI. Request params are appended as an encoded query, such as "?a=1&b=2".
     * Caller headers are applied first. The Authorization and Cookie headers set afterwards
     * replace any caller header of the same name. connect() is called before returning, so the
     * caller can read the response code directly.
     */
    private HttpURLConnection makeConnection(DownloadTask downloadToBeStartedTask, Set<RequestParam> reqParams, Set<Header> headers) throws IOException {

        String domain = downloadToBeStartedTask.getDomain();
        if (domain == null || domain.isEmpty()) {
            domain = CoreDownloadManager.getInstance().getHost();
            if (domain == null) {
                domain = "";
            }
        }

        String url = domain + downloadToBeStartedTask.getUri();
        if (reqParams != null) {
            Uri.Builder builder = new Uri.Builder();
            for (RequestParam param : reqParams) {
                builder.appendQueryParameter(param.getName(), param.getValue());
            }
            String query = builder.build().getEncodedQuery();
            url += "?" + query;
        }
        URL requestUrl = new URL(url);
        System.out.println("URL : " + requestUrl.toString());
        // Wraps the connection with Firebase Performance monitoring so the request is recorded;
        // the caller still gets an HttpURLConnection.
        HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(requestUrl.openConnection());
        urlConnection.setRequestMethod("GET");

        if (headers != null) {
            for (Header header : headers) {
                urlConnection.setRequestProperty(header.getName(), header.getValue());
            }
        }
        // When the token cannot be extracted, the exception is ignored and the request goes out
        // without an Authorization header.
        try {
            String b2Auth = B2TokenInterceptor.Companion.extractCookie(url);
            urlConnection.setRequestProperty("Authorization", b2Auth);
        } catch (Exception e) {
        }

        urlConnection.setRequestProperty("Connection", "Keep-Alive");

        urlConnection.setRequestProperty("Cookie", WebApiClient.getInstance().getCookie(requestUrl));
        urlConnection.connect();
        return urlConnection;
    }

    /**
     * Copies the stream in 5120-byte chunks until read returns -1. After each chunk it checks for
     * a user cancel, a global pause and a lost connection. It returns false after reporting
     * whichever comes first, and true once the stream ends. Progress is reported about every
     * mebibyte and once more for any remainder.
     */
    private boolean writeToFile(OutputStream outputStream, InputStream inputStream, long totalBytesCount) throws IOException {

        int bufferSize = 5120;
        byte[] buffer = new byte[bufferSize];
        int bytesRead = 0;
        boolean shouldStopDownloadOnPause = false;

        int progressIncrement = 0;

        while ((bytesRead = inputStream.read(buffer)) > 0) {

            outputStream.write(buffer, 0, bytesRead);
            mDownloadedBytes += bytesRead;
            progressIncrement += bytesRead;

            // A task's entry in the shared cancel map is consumed once and removed whatever its
            // value. Only a true value stops the download; false just clears the request. Locking
            // the map keeps the read and the removal together.
            ConcurrentHashMap<String, Boolean> tasksToBeCanceledMap = DownloadTask.getMapOfTasksToBeCanceled();
            synchronized (tasksToBeCanceledMap) {
                Boolean shouldKeepChunk = tasksToBeCanceledMap.get(mDownloadTask.getId());
                if (shouldKeepChunk != null) {
                    shouldStopDownloadOnPause = shouldKeepChunk;
                    tasksToBeCanceledMap.remove(mDownloadTask.getId());
                    if (shouldStopDownloadOnPause) {
                        canceledOnDemand(mDownloadedBytes, mTotalBytes);
                        Timber.i(getTotalLogInfo() + "downloading canceledOnDemand by the user..");
                        return false;
                    }
                }
            }

            if (CoreDownloadManager.getInstance() != null) {
                if (CoreDownloadManager.getInstance().isPaused()) {
                    paused(mDownloadedBytes, mTotalBytes);
                    Timber.i(getTotalLogInfo() + "downloading paused globally..");
                    return false;
                }
                if (!CoreDownloadManager.getInstance().isOnline()) {
                    canceledMismatchNetwork(mDownloadedBytes, mTotalBytes);
                    Timber.i(getTotalLogInfo() + "download stopped as internet is not there.");
                    return false;
                }
            }

            // Integer division gives 1 once at least 1,048,576 bytes have built up since the last
            // report. For example, 205 chunks of 5120 bytes make 1,049,600 bytes, so a report
            // fires and the counter restarts.
            if ((progressIncrement / 1024 / 1024 == 1)) {
                changeDownloadStatus(1, mDownloadedBytes, totalBytesCount, null);
                progressIncrement = 0;
            }
        }
        // Reports the last partial mebibyte so progress reaches the final byte count.
        if (progressIncrement != 0) {
            changeDownloadStatus(1, mDownloadedBytes, totalBytesCount, null);
        }
        return true;
    }

    /**
     * Clamps counts before reporting: a zero total forces zero downloaded bytes, and 5000
     * downloaded against 4000 total becomes 4000. Status -1 reports a failure with the exception,
     * 3 a completion and 1 progress. Any other status reports nothing, and so does a missing
     * manager.
     */
    private void changeDownloadStatus(int status, long downloadedBytesCount, long totalBytesCount, Exception ex) {

        CoreDownloadManager instance;
        if (totalBytesCount == 0) {
            downloadedBytesCount = 0;
        } else if (downloadedBytesCount > totalBytesCount) {
            downloadedBytesCount = totalBytesCount;
        }
        switch (status) {
            // failed
            case -1:
                instance = CoreDownloadManager.getInstance();
                if (instance != null) {
                    instance.failed(mDownloadTask.getId(), ex);
                }
                break;

            // completed
            case 3:
                instance = CoreDownloadManager.getInstance();
                if (instance != null) {
                    instance.completed(mDownloadTask.getId(), downloadedBytesCount, totalBytesCount);
                }
                break;

            // in progress
            case 1:
                instance = CoreDownloadManager.getInstance();
                if (instance != null) {
                    instance.progress(mDownloadTask.getId(), downloadedBytesCount, totalBytesCount);
                }
                break;
        }

    }

    /**
     * The reported counts let the manager resume the task later; run() passes zero after dropping
     * a partial file on a 416 reply.
     */
    private void paused(long downloadedBytesCount, long totalBytesCount) {
        CoreDownloadManager.getInstance().paused(mDownloadTask.getId(), downloadedBytesCount, totalBytesCount);
    }

    /**
     * Used when an exception is raised while the device is offline; the new NoConnectionException
     * from the caller is passed on.
     */
    private void failedDueToNoConnection(long downloadedBytesCount, long totalBytesCount, Exception e) {
        CoreDownloadManager.getInstance().failedDueToNoConnection(mDownloadTask.getId(), downloadedBytesCount, totalBytesCount, e);
    }

    /**
     * Called when the user's cancel request for this task id carries true.
     */
    private void canceledOnDemand(long downloadedBytesCount, long totalBytesCount) {
        CoreDownloadManager.getInstance().canceledOnDemand(mDownloadTask.getId(), downloadedBytesCount, totalBytesCount);
    }

    /**
     * Called when the device is found offline before the request or between chunks.
     */
    private void canceledMismatchNetwork(long downloadedBytesCount, long totalBytesCount) {
        CoreDownloadManager.getInstance().canceledMismatchNetwork(mDownloadTask.getId(), downloadedBytesCount, totalBytesCount);
    }

    /**
     * The 12-hour clock with an AM/PM marker keeps the string parseable by getTimeDiffInSecs,
     * which uses the same pattern.
     */
    private String getTime() {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
        Calendar cal = Calendar.getInstance();
        return dateFormat.format(cal.getTime());
    }

    /**
     * Log prefix of task info, bytes so far, start and end times, elapsed seconds and retries
     * made. The retries value is the attempt counter minus one, so a first-try success shows 0.
     */
    private String getTotalLogInfo() {
        return mDownloadTask.getLogInfo() + mDownloadedBytes + " | " +
                mStartTime + " | " + mEndTime + " | " + getTimeDiffInSecs() + " | " +
                (mCurrentRetryCount - 1) + " | ";
    }

    /**
     * Fills any unset time with the current time, so the times logged later keep those values.
     * Differences are whole seconds. For example, 10:00:00 AM and 10:00:05 AM on the same day give
     * 5000 ms, or 5 seconds. A parse error leaves the difference at 0.
     */
    private long getTimeDiffInSecs() {
        long diffInMillis = 0;
        if (mStartTime == null || mStartTime.isEmpty()) {
            mStartTime = getTime();
        }
        if (mEndTime == null || mEndTime.isEmpty()) {
            mEndTime = getTime();
        }
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
        try {
            Date d1 = dateFormat.parse(mStartTime);
            Date d2 = dateFormat.parse(mEndTime);
            diffInMillis = d2.getTime() - d1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long seconds = TimeUnit.MILLISECONDS.toSeconds(diffInMillis);
        return seconds;
    }


}
