/*
 * Fetches a notification attachment's file record from the communication service and hands its
 * signed URL to the FileUtils download-manager helper, with toasts for progress, no connectivity
 * and failures. The constructor fixes the file name and batch id sent on each request, and a
 * listener that the nested background task calls after writing Base64 content into a per-batch
 * folder of the download directory. fetchAttachment returns at once, and the outcome arrives later
 * on a Retrofit callback. A private helper pulls a lowercase file extension out of a URL.
 */
package com.next.nlp.common.notification.model;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.next.common.ApplicationCommon;
import com.next.common.utils.FileUtils;
import com.next.common.utils.NetworkUtils;
import com.next.common.utils.ToastUtils;
import com.next.common.utils.Utils;
import com.next.nlp.ApplicationGlobal;
import com.next.nlp.R;
import com.next.nlp.nextcommunication.api.DefaultApi;
import com.next.nlp.nextcommunication.model.FileUploadResponse;
import com.mitetec.erpmodules.common.interfaces.AttachmentDownloadListener;
import com.mitetec.erpmodules.util.SwaggerApiClient;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationAttachmentModel {
    private DefaultApi mDefaultApi;

    /**
     * Context from ApplicationGlobal, read once when the model is built and used for the toasts
     * and the download helper.
     */
    private final Context mContext = ApplicationGlobal.getContext();

    private String mFileName;
    private long mBatchId;
    private AttachmentDownloadListener mListener;

    public NotificationAttachmentModel(String fileName, long batchId,AttachmentDownloadListener listener) {
        mFileName = fileName;
        mBatchId = batchId;
        mListener = listener;
    }

    /**
     * Stops with a no-internet toast when offline, so no request is made. Otherwise it shows a
     * downloading toast and enqueues the call. Besides the constructor's batch id and file name,
     * only downloadKey and a true flag are sent, and every other query argument is null.
     */
    public void fetchAttachment(final Long notificationId,final  String downloadKey) {
        if (!NetworkUtils.isOnline(ApplicationGlobal.getContext())) {
            Toast.makeText(ApplicationGlobal.getContext(), ApplicationCommon.getContext().getResources().getString(R.string.app_no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }

        // A new service proxy is created on each online call and kept in the field.
        mDefaultApi = SwaggerApiClient.getCommunicationClient().
                createService(DefaultApi.class);
        Toast.makeText(mContext, ApplicationCommon.getContext().getResources().getString(R.string.app_downloading), Toast.LENGTH_SHORT).show();
        Call<List<FileUploadResponse>> call = mDefaultApi.fetchNotificationAttachment(mBatchId, mFileName,
                null, null, null, null,
                downloadKey, null, null, null, true, null, null, null, null, null,
                null, null, null, null, null, null);
        call.enqueue(new Callback<List<FileUploadResponse>>() {
            @Override
            public void onResponse(Call<List<FileUploadResponse>> call, Response<List<FileUploadResponse>> response) {
                // A null response, a non-success status, a null body and an empty list all get the
                // same download-failed toast.
                if (response == null || !response.isSuccessful() || response.body() == null || response.body().size() <= 0) {
                    Toast.makeText(mContext, ApplicationCommon.getContext().getResources().getString(R.string.app_download_failed), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the first record is used, and any others in the list are ignored.
                FileUploadResponse file = response.body().get(0);
                // With a signed URL present, the file is queued for download under the name the
                // server returned. A null record or a null URL gets the file-URL-not-found toast
                // instead, and the log line below runs in either case.
                if(file != null && file.signedURL != null) {
                   FileUtils.downloadFileUsingDownloadManager(mContext,file.signedURL,file.getFileName(),
                           ApplicationCommon.getContext().getResources().getString(R.string.app_downloading_attachment));
                }
                else {
                    ToastUtils.showToast(mContext,mContext.getString(R.string.file_url_not_found));
                }
                Log.i("NotificationAttachmentModel", "onResponse: got File response");
            }

            @Override
            public void onFailure(Call<List<FileUploadResponse>> call, Throwable t) {
                // Reached on transport errors or a body that cannot be converted; it logs the
                // message and shows the same failure toast as a bad response.
                Log.i("NotificationAttachmentModel", "onFailure: " + t.getMessage());
                Toast.makeText(mContext, ApplicationCommon.getContext().getResources().getString(R.string.app_download_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Background task that decodes Base64 content and writes it to the batch folder under the
     * download directory, then passes the File and notification id to the listener on the main
     * thread. It yields null, and so a could-not-create-file toast, only when one of the two
     * directories cannot be created.
     */
    private class ConvertToFile extends AsyncTask<Void, Void, File> {

        String fileData;
        String fileName;
        long batchId;
        int notificationId;

        ConvertToFile(String fileData, String fileName, long batchId, int notificationId) {
            this.fileData = fileData;
            this.fileName = fileName;
            this.batchId = batchId;
            this.notificationId = notificationId;
        }

        @Override
        protected File doInBackground(Void... params) {
            // Base64.decode throws IllegalArgumentException if fileData is not valid Base64.
            byte[] decodedString = Base64.decode(fileData, Base64.DEFAULT);
            File downloadDirectory = new File(Utils.getNLPDownloadDirectory());
            if (!downloadDirectory.exists()) {
                if (!downloadDirectory.mkdirs()) {
                    return null;
                }
            }
            // For batchId 42 this is the folder 42 inside the download directory.
            File batchDirectory = new File(downloadDirectory.getAbsolutePath() + File.separator + String.valueOf(batchId) + File.separator);
            if (!batchDirectory.exists()) {
                if (!batchDirectory.mkdirs()) {
                    return null;
                }
            }
            // An existing file with this name is overwritten, since FileOutputStream opens it
            // without append.
            File file = new File(batchDirectory.getAbsolutePath() + File.separator + fileName);
            try {
                BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file));
                out.write(decodedString);
                out.flush();
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return file;
        }

        @Override
        protected void onPostExecute(File file) {
            if (file == null) {
                Toast.makeText(mContext, ApplicationCommon.getContext().getResources().getString(R.string.app_couldnt_create_file), Toast.LENGTH_SHORT).show();
            } else {
                mListener.onDownloadCompleted(file, notificationId);
            }
        }
    }

    /**
     * Cuts off any query string, takes the text after the last dot, trims it at the first % or /,
     * and lowercases it. With no dot at all it returns null. For example, report.PDF?sig=x gives
     * pdf, and notes.txt%20v2 gives txt.
     */
    private String fileExt(String url) {
        if (url.indexOf("?") > -1) {
            url = url.substring(0, url.indexOf("?"));
        }
        if (url.lastIndexOf(".") == -1) {
            return null;
        } else {
            String ext = url.substring(url.lastIndexOf(".") + 1);
            if (ext.indexOf("%") > -1) {
                ext = ext.substring(0, ext.indexOf("%"));
            }
            if (ext.indexOf("/") > -1) {
                ext = ext.substring(0, ext.indexOf("/"));
            }
            return ext.toLowerCase();

        }
    }
}
