package com.mitetec.erpmodules.common.interfaces;

import java.io.File;

/**
 * Told when an attachment download ends; the int is the id the caller gave the download.
 */
public interface AttachmentDownloadListener {
    void onDownloadCompleted(File file, int id);

    void onDownloadFailed(String message, int id);
}
