package com.mitetec.erpmodules.modules.communication.messages_admin.model;

import android.app.Activity;
import android.net.Uri;

import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.common.ApplicationCommon;
import com.next.common.interfaces.ServerCallListener;
import com.next.common.model.Attachment;
import com.next.common.utils.NetworkUtils;
import com.next.common.utils.Utils;
import com.next.nlp.nextcommunication.api.DefaultApi;
import com.next.nlp.nextcommunication.model.ContactCountRequest;
import com.next.nlp.nextcommunication.model.FileUploadResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The calls composing a message needs, on the NextCommunication service. Each answers through the
 * listener: onSuccess with the response body (for an upload, the Attachment given with the uuid
 * the service assigned), onFailure with the service's error text, onNoConnection when offline
 * (no request is made then).
 */
public class RecipientSelectionModel {

    private final ServerCallListener mListener;
    private DefaultApi mApi;

    public RecipientSelectionModel(ServerCallListener listener) {
        this.mListener = listener;
    }

    private DefaultApi getApi() {
        if (mApi == null) {
            mApi = SwaggerApiClient.getCommunicationClient().createService(DefaultApi.class);
        }
        return mApi;
    }

    private boolean offline() {
        if (!NetworkUtils.isOnline(ApplicationCommon.getContext())) {
            if (mListener != null) mListener.onNoConnection();
            return true;
        }
        return false;
    }

    private <T> void enqueue(Call<T> call) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (mListener == null) return;
                if (response.isSuccessful()) {
                    mListener.onSuccess(response.body());
                } else {
                    String errorBody = null;
                    try {
                        errorBody = response.errorBody() == null ? null : response.errorBody().string();
                    } catch (IOException ignored) {
                    }
                    mListener.onFailure(Utils.parseErrorResponse(errorBody));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (mListener != null) mListener.onFailure(Utils.parseErrorResponse(null));
            }
        });
    }

    /** Access levels of every role. */
    public void fetchAccessControls() {
        fetchAccessControls(null);
    }

    /** Access levels of the given roles. */
    public void fetchAccessControls(List<String> roleIds) {
        if (offline()) return;
        enqueue(getApi().fetchAccessControls(roleIds));
    }

    public void fetchContactsCount(ContactCountRequest request) {
        if (offline()) return;
        enqueue(getApi().fetchContactsCount(request));
    }

    public void fetchTemplates() {
        if (offline()) return;
        enqueue(getApi().fetchTemplates());
    }

    public void fetchTemplateVariables() {
        if (offline()) return;
        enqueue(getApi().fetchTemplateVariables());
    }

    public void fetchCommunicationTags(boolean activeOnly) {
        if (offline()) return;
        enqueue(getApi().fetchCommunicationTags(activeOnly));
    }

    public void composeMessage(SendMessageRequest request) {
        if (offline()) return;
        enqueue(getApi().composeMessage(request));
    }

    public void fetchSentMessages(String medium, int page, int size) {
        if (offline()) return;
        enqueue(getApi().fetchSentMessages(medium, page, size));
    }

    public void fetchSentMessage(String medium, Long batchId) {
        if (offline()) return;
        enqueue(getApi().fetchSentMessage(medium, batchId));
    }

    /** Uploads the picked file; on success the attachment comes back with its uuid set. */
    public void uploadAttachment(Activity activity, Uri uri, Attachment attachment) {
        if (offline()) return;
        byte[] bytes;
        String type = activity.getContentResolver().getType(uri);
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Unreadable " + uri);
            bytes = readAll(in);
        } catch (IOException e) {
            mListener.onFailure(Utils.parseErrorResponse(null));
            return;
        }
        RequestBody body = RequestBody.create(bytes, MediaType.parse(type == null ? "application/octet-stream" : type));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", attachment.name, body);
        getApi().uploadAttachment(part).enqueue(new Callback<FileUploadResponse>() {
            @Override
            public void onResponse(Call<FileUploadResponse> call, Response<FileUploadResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getUuid() != null) {
                    attachment.uuid = response.body().getUuid();
                    attachment.url = response.body().signedURL;
                    mListener.onSuccess(attachment);
                } else {
                    mListener.onFailure(Utils.parseErrorResponse(null));
                }
            }

            @Override
            public void onFailure(Call<FileUploadResponse> call, Throwable t) {
                mListener.onFailure(Utils.parseErrorResponse(null));
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
