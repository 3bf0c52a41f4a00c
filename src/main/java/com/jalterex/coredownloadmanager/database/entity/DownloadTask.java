/*
 * Holds one download's state as a plain record whose fields line up with the column-name
 * constants, so rows can map to and from it. The path helpers split the target location into
 * folder and file name, preferring downloadToPath and falling back to the URI. Cancellation goes
 * through one static map shared by every instance: stopDownload marks a URI, and
 * getMapOfTasksToBeCanceled hands out that same map for lookups.
 */
package com.jalterex.coredownloadmanager.database.entity;

import java.util.concurrent.ConcurrentHashMap;

public class DownloadTask {
    /**
     * Each column value equals the name of the field it stores; DOMAIN and DOWNLOAD_TO_PATH follow
     * the same pattern without the COLUMN_ prefix.
     */
    public static final String TABLE_NAME = "downloadtask";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_SNO = "sno";

    public static final String COLUMN_URI = "uri";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_TOTAL_BYTES = "totalBytes";

    public static final String COLUMN_RESOURCE_UUID = "resourceUUID";
    public static final String COLUMN_RESOURCE_ID = "resourceId";
    public static final String COLUMN_UNZIP_PATH = "unzipPath";
    public static final String COLUMN_MODIFIED_ON = "modifiedOn";
    public static final String COLUMN_SOFAR="soFar";
    public static final String DOMAIN="domain";
    public static final String DOWNLOAD_TO_PATH="downloadToPath";
    public static final String COLUMN_COURSE_PLAN_ID="coursePlanId";
    public static final String COLUMN_UUID="uuId";
    public static final String COLUMN_KEY_ID="keyId";

    //This holds all the tasks that needs to be cancelled.
    //Any download which needs to be cancelled should have been put into this
    //map prior to stopping the current download action()
    private static ConcurrentHashMap<String, Boolean> CANCELABLE_TASKS_MAP = new ConcurrentHashMap<>();


    protected String id;
    protected String uri;

    public int sno;
    public long totalBytes = 0;
    /**
     * A new task starts with status 2, modifiedOn 0 and soFar 0 until a setter changes them.
     */
    protected int status = 2;
    protected long modifiedOn = 0;
    protected long soFar;
    protected String domain;
    protected String downloadToPath;
    protected String coursePlanId;
    protected String uuId;
    protected String keyId;
    protected String resourceId;
    protected String resourceUUID;
    private String unzipPath;


    /**
     * Only id and uri are set here, so downloadToPath stays null and the path helpers use the URI
     * until setDownloadToPath is called.
     */
    public DownloadTask(String id, String uri) {
        this.id = id;
        this.uri = uri;
    }
    /**
     * Returns everything before the last '/', e.g. "/data/files/a.zip" gives "/data/files"; a null
     * or empty downloadToPath switches the source to the URI, and a source with no '/' makes
     * substring(0, -1) throw StringIndexOutOfBoundsException.
     */
    public String getFilePath() {
        if(downloadToPath==null || downloadToPath.isEmpty()) {
            return uri.substring(0, uri.lastIndexOf('/'));
        }else {
            return downloadToPath.substring(0,downloadToPath.lastIndexOf('/'));
        }
    }
    /**
     * Returns everything after the last '/', e.g. "a.zip" from "/data/files/a.zip"; with no '/'
     * lastIndexOf gives -1, so the whole string comes back.
     */
    public String getFileName() {
        if(downloadToPath==null || downloadToPath.isEmpty()) {
            return uri.substring(uri.lastIndexOf('/') + 1);
        }else{
            return downloadToPath.substring(downloadToPath.lastIndexOf('/') + 1);
        }
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * This path is the complete path
     * with file name
     * @return
     */
    public String getDownloadToPath() {
        return downloadToPath;
    }

    /**
     * This path is the complete path
     * with file name
     */
    public void setDownloadToPath(String downloadToPath) {
        this.downloadToPath = downloadToPath;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setModifiedOn(long modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public long getModifiedOn() {
        return modifiedOn;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    /**
     * just number of downloaed bytes
     * @return
     */
    public long getSoFar() {
        return soFar;
    }

    /**
     * Just the number of bytes downloaded so far
     * @param soFar
     */
    public void setSoFar(long soFar) {
        this.soFar = soFar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLogInfo() {
        return id + " | " + uri + " | " + status + " | " +
                downloadToPath + " | " + totalBytes +
                " | ";
    }

    /**
     * Keys by URI, not id, in the map shared across all instances; repeat calls only overwrite the
     * same true entry, and this class never removes entries.
     */
    public static void stopDownload(String uri){
        CANCELABLE_TASKS_MAP.put(uri,true);
    }
    /**
     * Returns the live static map, not a copy, so every holder sees the same entries;
     * ConcurrentHashMap lets threads read and write it without outside locking.
     */
    public static ConcurrentHashMap<String, Boolean> getMapOfTasksToBeCanceled(){
        return CANCELABLE_TASKS_MAP;
    }

    public String getUnzipPath() {
        return unzipPath;
    }

    public void setUnzipPath(String unzipPath) {
        this.unzipPath = unzipPath;
    }

    public String getUuId() {
        return uuId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceUUID() {
        return resourceUUID;
    }

    public void setResourceUUID(String resourceUUID) {
        this.resourceUUID = resourceUUID;
    }

    public String getCoursePlanId() {
        return coursePlanId;
    }

    public void setCoursePlanId(String coursePlanId) {
        this.coursePlanId = coursePlanId;
    }
}
