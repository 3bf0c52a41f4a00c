/*
 * Wraps the communication service's generated Retrofit API for the messages screens: it loads
 * pages of messages, loads one message's content, marks a notification as viewed and downloads
 * attachments. Most public methods first check connectivity, then build a call on a DefaultApi
 * that is created on first use and cached, and enqueue it. Results come back asynchronously:
 * message pages go to the MessagesDownloader, while content and notification-status replies go to
 * the ServerEventListener. Attachment downloads report through toasts and pass the signed URL to
 * the system download manager. As an AttachmentDownloadListener, the class forwards completed
 * downloads to the listener stored by the first fetchAttachment overload.
 */
package com.mitetec.erpmodules.modules.communication.messages.model;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.Toast;

import com.next.common.ApplicationCommon;
import com.next.common.constants.AppContstants;
import com.next.common.utils.DateUtils;
import com.next.common.utils.FileUtils;
import com.next.common.utils.NetworkUtils;
import com.next.common.utils.SharedPrefUtil;
import com.next.common.utils.ToastUtils;
import com.next.nlp.nextcommunication.ApiClient;
import com.next.nlp.nextcommunication.api.DefaultApi;
import com.next.nlp.nextcommunication.model.FileUploadResponse;
import com.next.nlp.nextcommunication.model.MyMessageContentResponse;
import com.next.nlp.nextcommunication.model.MyMessagesPageResponse;
import com.next.nlp.nextcommunication.model.SuccessResponse;
import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.common.interfaces.AttachmentDownloadListener;
import com.mitetec.erpmodules.common.interfaces.ServerEventListener;
import com.mitetec.erpmodules.modules.communication.messages.Interface.MessagesDownloader;
import com.mitetec.erpmodules.util.SwaggerApiClient;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements AttachmentDownloadListener so download events can pass through here before reaching
 * the listener registered in fetchAttachment.
 */
public class MyMessagesModel implements AttachmentDownloadListener {

    /**
     * Created on the first getApiClient call and reused afterwards.
     */
    private ApiClient mCommunicationClient;
    private ServerEventListener mServerEventListener;
    private MessagesDownloader mMessagesDownloader;
    /**
     * Service proxy that getApi builds once from mCommunicationClient; the fetchAttachment(Long,
     * ...) overload replaces it with a service from a fresh client, and later getApi calls then
     * reuse that one.
     */
    private DefaultApi mDefaultApi;
    /**
     * Set only by fetchAttachment(Context, ...) when its listener argument is non-null, so a null
     * argument keeps the previously registered listener.
     */
    private AttachmentDownloadListener mAttachmentDownloadListener;
    private Notification.Builder mBuilder;
    /**
     * Both download callbacks cancel a notification through this only when it is non-null.
     */
    private NotificationManager mNotificationManager;

    /**
     * messagesDownloader receives the results of fetchMyMessages; serverEventListener receives
     * content and notification-status results, and also the offline signal from
     * fetchMyMessagesContent and the first fetchAttachment overload.
     */
    public MyMessagesModel(ServerEventListener serverEventListener, MessagesDownloader messagesDownloader) {
        this.mServerEventListener = serverEventListener;
        this.mMessagesDownloader = messagesDownloader;
    }

    private ApiClient getApiClient() {
        if (mCommunicationClient == null) {
            mCommunicationClient = SwaggerApiClient.getCommunicationClient();
        }
        return mCommunicationClient;
    }

    /**
     * Every request method except the fetchAttachment(Long, ...) overload goes through this cached
     * service.
     */
    private DefaultApi getApi() {

        if (null == mDefaultApi) {
            mDefaultApi = getApiClient().createService(DefaultApi.class);
        }
        return mDefaultApi;
    }


    /**
     * Chooses between the by-tag endpoint and the personal-messages endpoint. Both request results
     * sorted newest first by passing "-createdOn", along with the given page number and size. The
     * type argument is sent only by the personal endpoint, and it is ignored when isFetchByTag is
     * true. searchString must not be null, because the response handler calls isEmpty on it.
     */
    public void fetchMyMessages(String tag,
                                String type,
                                Integer pageNo,
                                Integer pageSize,
                                Date fromDate,
                                Date toDate,
                                List<Long> lpIds,
                                String searchString,
                                boolean isFetchByTag) {


        // When offline, no request is made and the downloader gets onNoConnection instead of
        // onFailure.
        if (!NetworkUtils.isOnline(ApplicationCommon.getContext())) {
            mMessagesDownloader.onNoConnection();
            return;
        }

        // The request covers whole days; the listener still receives the dates as passed in
        Date startDate = fromDate == null ? null : DateUtils.getInstance().changeTimeToEarlyHour(fromDate);
        Date endDate = toDate == null ? null : DateUtils.getInstance().changeTimeToLastHour(toDate);


        Call<MyMessagesPageResponse> call;

        if (isFetchByTag) {
            // The tag endpoint takes lpIds and the dates at different positions than
            // fetchMyMessages does, so each argument list must follow its own endpoint's parameter
            // order.
            call = getApi().fetchMessagesByTag(tag,
                    null,
                    null,
                    null,
                    searchString,
                    null,
                    startDate,
                    endDate,
                    null,
                    null,
                    null,
                    null,
                    lpIds,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "-createdOn",
                    null,
                    pageNo,
                    pageSize,
                    null
            );

        } else {
            call = getApi().fetchMyMessages(tag,
                    null,
                    null,
                    null,
                    searchString,
                    startDate,
                    endDate,
                    lpIds,
                    null,
                    null,
                    type,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "-createdOn",
                    null,
                    pageNo,
                    pageSize,
                    null
            );
        }


        // Retrofit runs the request in the background; on Android the callbacks are delivered on
        // the main thread by default, so the listener can update views directly.
        call.enqueue(new Callback<MyMessagesPageResponse>() {
            @Override
            public void onResponse(Call<MyMessagesPageResponse> call, Response<MyMessagesPageResponse> response) {

                // The downloader may be null; in that case the response is dropped silently.
                if (mMessagesDownloader != null) {
                    // A successful response whose getSize() (the page size) is zero goes to
                    // onFailure, the same as an HTTP error or missing body; an empty page is
                    // loaded, and the list shows its empty text.
                    if (response.isSuccessful() && response.body() != null && response.body().getSize() > 0) {

                        // Search results are delivered keyed by the search text
                        if (!searchString.isEmpty()) {

                            // The map always holds exactly one entry. For example, a search for
                            // "invoice" delivers {"invoice": page}, which tells the listener which
                            // query the page answers.
                            HashMap<String, MyMessagesPageResponse> searchResponseMap = new HashMap<>();
                            searchResponseMap.put(searchString, response.body());

                            mMessagesDownloader.OnMessagesLoaded(searchResponseMap,
                                    fromDate,
                                    toDate);

                            // Returning here keeps the plain-page overload of OnMessagesLoaded
                            // from also firing for the same response.
                            return;
                        }
                        mMessagesDownloader.OnMessagesLoaded(response.body(),
                                fromDate,
                                toDate);

                    } else {
                        // This is reached on an HTTP error, a null body, or a page size of zero or
                        // less.
                        mMessagesDownloader.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(Call<MyMessagesPageResponse> call, Throwable t) {
                if (mMessagesDownloader != null) {
                    // Network errors and cancelled calls end up on the same onFailure as HTTP
                    // errors, so the downloader cannot tell them apart.
                    mMessagesDownloader.onFailure();
                }
            }
        });
    }


    /**
     * Loads the full content of one message and passes the response body to
     * mServerEventListener.onSuccess. channelType must not be null, because equalsIgnoreCase is
     * called on it.
     */
    public void fetchMyMessagesContent(String messageId, String channelType, String tag, String searchText) {

        if (!NetworkUtils.isOnline(ApplicationCommon.getContext())) {
            mServerEventListener.onNoConnection();
            return;
        }

        // For an SMS channel, in any letter case (for example "sms"), versionInfo is left null so
        // the flag is not set. Any other channel asks for version information with true.
        Boolean versionInfo = channelType.equalsIgnoreCase("SMS") ? null : true;

        getApi().fetchMyMessagesContent(messageId,
                channelType,
                null,
                null,
                null,
                versionInfo,
                null,
                null,
                tag,
                null,
                null,
                null,
                null,
                null,
                null,
                searchText,
                null,
                null,
                null,
                null
        ).enqueue(new Callback<MyMessageContentResponse>() {
                      @Override
                      public void onResponse(Call<MyMessageContentResponse> call, Response<MyMessageContentResponse> response) {
                          if (mServerEventListener != null) {
                              if (response.isSuccessful()) {
                                  // On success the body is passed on without a null check.
                                  mServerEventListener.onSuccess(response.body());
                              } else {
                                  mServerEventListener.onFailure();
                              }
                          }
                      }

                      @Override
                      public void onFailure(Call<MyMessageContentResponse> call, Throwable t) {
                          if (mServerEventListener != null) {
                              mServerEventListener.onFailure();
                          }
                      }
                  }
        );
    }

    /**
     * Unlike the other request methods, this one makes no connectivity check. It marks the message
     * in the given channel as viewed for the LP id stored in shared preferences. Results share
     * mServerEventListener with fetchMyMessagesContent, so the same onSuccess receives either a
     * SuccessResponse from here or a MyMessageContentResponse from there.
     */
    public void updateNotificationViewStatus(String channelId, Long messageId) {

        getApi().updateNotifications(
                null,
                null,
                null,
                channelId,
                messageId,
                null,
                SharedPrefUtil.getLong(AppContstants.LPID),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        ).enqueue(
                new Callback<SuccessResponse>() {
                    @Override
                    public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                        if (mServerEventListener != null) {
                            if (response.isSuccessful()) {
                                mServerEventListener.onSuccess(response.body());
                            } else {
                                mServerEventListener.onFailure();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessResponse> call, Throwable t) {
                        if (mServerEventListener != null) {
                            mServerEventListener.onFailure();
                        }
                    }
                }
        );
    }

    /**
     * Requests a signed URL for the attachment and hands it to the download manager, which saves
     * the file under the caller's fileName. When offline, the failure goes to
     * mServerEventListener, not to the attachment listener passed in.
     */
    public void fetchAttachment(Context context,
                                String fileName,
                                Long attachmentId,
                                String tag,
                                String searchText,
                                AttachmentDownloadListener attachmentDownloadListener) {

        if (!NetworkUtils.isOnline(ApplicationCommon.getContext())) {
            mServerEventListener.onNoConnection();
            return;
        }

        if (attachmentDownloadListener != null) {
            mAttachmentDownloadListener = attachmentDownloadListener;
        }

        // The toast is shown before the request is sent, so it appears even when the download
        // fails afterwards.
        Toast.makeText(context, "Downloading...", Toast.LENGTH_SHORT).show();
        getApi().fetchAttachment(
                attachmentId,
                fileName,
                null,
                null,
                null,
                searchText,
                tag,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                true,
                null,
                null,
                null,
                null,
                null,
                null,
                null).enqueue(
                new Callback<List<FileUploadResponse>>() {
                    @Override
                    public void onResponse(Call<List<FileUploadResponse>> call, Response<List<FileUploadResponse>> response) {

                        // The three failures show different messages: an HTTP error shows download
                        // failed, a null or empty list shows invalid server response, and a null
                        // first entry or a missing signedURL shows file URL not found.
                        if (response.isSuccessful()) {

                            List<FileUploadResponse> fileUploadResponses = response.body();

                            if (fileUploadResponses != null && fileUploadResponses.size() > 0) {

                                // Only the first returned entry is used; any further entries are
                                // ignored.
                                FileUploadResponse fileUploadResponse = fileUploadResponses.get(0);

                                if (fileUploadResponse != null && fileUploadResponse.signedURL != null) {
                                    // The download manager performs the transfer itself, using the
                                    // string resource as the title of its notification.
                                    FileUtils.downloadFileUsingDownloadManager(
                                            context,
                                            fileUploadResponse.signedURL,
                                            fileName,
                                            ApplicationCommon.getContext().getString(R.string.cu_downloading_attachment));
                                } else {
                                    ToastUtils.showToast(context, context.getString(R.string.file_url_not_found));
                                }
                            } else {
                                ToastUtils.showToast(context, ApplicationCommon.getContext().getString(R.string.app_invalid_server_response));
                            }
                        } else {
                            Toast.makeText(context, ApplicationCommon.getContext().getString(R.string.app_download_failed), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<FileUploadResponse>> call, Throwable t) {
                        Toast.makeText(context, ApplicationCommon.getContext().getString(R.string.app_download_failed), Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }


    /**
     * Downloads a notification attachment. The fileName argument is only sent in the request,
     * while the saved file takes the name returned by the server. Connectivity is checked with the
     * caller's context, and no listener is called; every outcome is reported through a toast.
     */
    public void fetchAttachment(Long id,
                                String fileName,
                                String tag,
                                Context context) {

        if (!NetworkUtils.isOnline(context)) {
            Toast.makeText(ApplicationCommon.getContext(), ApplicationCommon.getContext().getResources().getString(R.string.app_no_internet_connection),Toast.LENGTH_SHORT).show();
            return;
        }

        // Builds a new client and service instead of calling getApi, and stores the result, so
        // later getApi calls reuse this service.
        mDefaultApi = SwaggerApiClient.getCommunicationClient().createService(DefaultApi.class);

        Toast.makeText(context, ApplicationCommon.getContext().getResources().getString(R.string.app_downloading), Toast.LENGTH_SHORT).show();

        mDefaultApi.fetchNotificationAttachment(
                id,
                fileName,
                null,
                null,
                null,
                null,
                tag,
                null,
                null,
                null,
                true,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        ).enqueue(new Callback<List<FileUploadResponse>>() {
            @Override
            public void onResponse(Call<List<FileUploadResponse>> call, Response<List<FileUploadResponse>> response) {
                // An HTTP error, a null body and an empty list all lead to the same
                // download-failed toast.
                if(response.isSuccessful() && response.body()!= null && response.body().size()>0){

                    FileUploadResponse fileUploadResponse = response.body().get(0);

                    if (fileUploadResponse != null && fileUploadResponse.signedURL != null) {
                        FileUtils.downloadFileUsingDownloadManager(
                                context,
                                fileUploadResponse.signedURL,
                                fileUploadResponse.getFileName(),
                                ApplicationCommon.getContext().getResources().getString(R.string.app_downloading_attachment));
                    } else {
                        ToastUtils.showToast(context, context.getString(R.string.file_url_not_found));
                    }
                }
                else {
                    Toast.makeText(context,ApplicationCommon.getContext().getResources().getString(R.string.app_download_failed),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<FileUploadResponse>> call, Throwable t) {
                Toast.makeText(context,ApplicationCommon.getContext().getResources().getString(R.string.app_download_failed),Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Cancels the download notification, if a manager is set, before forwarding the file and the
     * notification id to the registered listener.
     */
    @Override
    public void onDownloadCompleted(File downloadedFile, int notificationId) {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(notificationId);
        }
        if (mAttachmentDownloadListener != null) {
            mAttachmentDownloadListener.onDownloadCompleted(downloadedFile, notificationId);
        }
    }

    /**
     * Failures are not forwarded to mAttachmentDownloadListener; the only action is cancelling the
     * notification.
     */
    @Override
    public void onDownloadFailed(String error, int notificationId) {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(notificationId);
        }
    }

    private MyMessagesModel getInstance() {
        return this;
    }

}
