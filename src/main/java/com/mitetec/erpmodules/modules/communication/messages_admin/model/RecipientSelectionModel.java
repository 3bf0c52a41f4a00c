/*
 * Wraps the Retrofit calls the messaging screens make. Each call first checks for a connection and
 * answers through the one ServerCallListener given at construction. Most calls go through enqueue
 * on a lazily built communication client and hand back the raw body. The class-section call uses
 * the staff service and reshapes its rows, and the upload reads the file into memory and fills in
 * the given Attachment. The student search differs from all the others: it blocks and returns its
 * result instead of calling the listener.
 */
package com.mitetec.erpmodules.modules.communication.messages_admin.model;

import android.app.Activity;
import android.net.Uri;

import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.mitetec.erpmodules.common.model.ClassSection;
import com.mitetec.erpmodules.common.model.ClassSectionModel;
import com.next.common.ApplicationCommon;
import com.next.common.constants.AppContstants;
import com.next.common.interfaces.ServerCallListener;
import com.next.common.model.Attachment;
import com.next.common.utils.NetworkUtils;
import com.next.common.utils.SharedPrefUtil;
import com.next.common.utils.Utils;
import com.next.nlp.nextcommunication.api.DefaultApi;
import com.next.nlp.nextcommunication.model.ContactCountRequest;
import com.next.nlp.nextcommunication.model.FileUploadResponse;
import com.next.nlp.nextstudent.api.StudentsApi;
import com.next.nlp.nextstudent.model.StudentListResponse;
import com.next.nlp.nextstudent.model.StudentResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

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
    /**
     * Built on first use and then reused for every later call on this instance.
     */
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

    /**
     * Reports onNoConnection before returning true, so callers return at once and nothing else
     * reaches the listener for that call.
     */
    private boolean offline() {
        if (!NetworkUtils.isOnline(ApplicationCommon.getContext())) {
            if (mListener != null) mListener.onNoConnection();
            return true;
        }
        return false;
    }

    /**
     * Shared answer path for the DefaultApi calls; with a null listener the call still runs but
     * its answer is dropped.
     */
    private <T> void enqueue(Call<T> call) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (mListener == null) return;
                if (response.isSuccessful()) {
                    // A successful response with no content can give a null body, and listeners
                    // receive it as is.
                    mListener.onSuccess(response.body());
                } else {
                    String errorBody = null;
                    // An error body that cannot be read is left null and parsed like a missing
                    // one.
                    try {
                        errorBody = response.errorBody() == null ? null : response.errorBody().string();
                    } catch (IOException ignored) {
                    }
                    mListener.onFailure(Utils.parseErrorResponse(errorBody));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Transport failures drop the Throwable, so listeners see the same text as for an
                // error status without a body.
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

    /**
     * The classes, with their sections, that the staff member with this user id may reach; the
     * listener gets a mutable List of StudyClassResponse.
     */
    public void fetchAccessibleClassSection(Long luid) {
        if (offline()) return;
        // Uses the staff service client rather than getApi, with its own callback, because the
        // list is reshaped before the listener sees it.
        SwaggerApiClient.getStaffClient().createService(AccessibleClassSectionApi.class)
                .fetchSectionsAndSubjectsAccessibleByStaff(luid).enqueue(new Callback<List<ClassSection>>() {
                    @Override
                    public void onResponse(Call<List<ClassSection>> call, Response<List<ClassSection>> response) {
                        // An error status is reported without reading its body.
                        if (!response.isSuccessful()) {
                            mListener.onFailure(Utils.parseErrorResponse(null));
                            return;
                        }
                        // Each row holds class id, class name, section id and section name in that
                        // order, the layout passed to ClassSectionModel.toClasses; a null body
                        // gives an empty row list.
                        List<Object[]> rows = new ArrayList<>();
                        if (response.body() != null) {
                            for (ClassSection cs : response.body()) {
                                rows.add(new Object[]{cs.getClassId(), cs.getClassName(), cs.getSectionId(), cs.getSectionName()});
                            }
                        }
                        mListener.onSuccess(ClassSectionModel.toClasses(rows, true));
                    }

                    @Override
                    public void onFailure(Call<List<ClassSection>> call, Throwable t) {
                        mListener.onFailure(Utils.parseErrorResponse(null));
                    }
                });
    }

    /**
     * Students whose name holds the query (any letter case) and whose status, when the service
     * gives one, is the given status; within the sections given, else within the classes given,
     * else the whole school. Runs on the calling thread; null when the service can't be reached.
     */
    public List<StudentResponse> searchStudentSychronously(String query, List<Long> classIds, List<Long> sectionIds, String status) {
        // Sections, when given, win over classes: the loop then runs once with a null class and
        // the section list. With no sections and no classes it also runs once, with both null;
        // otherwise it runs once per class id. For example, classIds [5, 7] with no sections gives
        // two passes, one for 5 and one for 7.
        List<Long> classes = classIds == null || classIds.isEmpty() || (sectionIds != null && !sectionIds.isEmpty())
                ? Collections.singletonList(null) : classIds;
        List<Long> sections = sectionIds == null || sectionIds.isEmpty() ? null : sectionIds;
        // query must not be null. An empty or blank query matches every name, because contains
        // with an empty string is true.
        String needle = query.trim().toLowerCase(Locale.ROOT);
        List<StudentResponse> found = new ArrayList<>();
        // execute() below blocks, so this method must be called off the main thread, where Android
        // refuses network access.
        StudentsApi api = SwaggerApiClient.getStudentClient().createService(StudentsApi.class);
        try {
            for (Long classId : classes) {
                // Pages of 1000 are read from page 0 for as long as the last page came back full.
                // For example, 2300 matching students take pages 0, 1 and 2 (1000, 1000 and 300),
                // while exactly 2000 needs a third, empty page to stop.
                for (int page = 0, got = 1000; got == 1000; page++) {
                Response<StudentListResponse> response = api.fetchStudents(
                        SharedPrefUtil.getLong(AppContstants.LBID), SharedPrefUtil.getLong(AppContstants.LASID),
                        SharedPrefUtil.getLong(AppContstants.LUID), null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, "firstName", classId, sections, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        page, 1000, null).execute();
                // Any error status abandons the whole search, discarding students already found in
                // earlier pages or classes.
                if (!response.isSuccessful()) return null;
                // A missing body or list ends only the current class's paging.
                if (response.body() == null || response.body().getStudentResponses() == null) break;
                got = response.body().getStudentResponses().size();
                for (StudentResponse student : response.body().getStudentResponses()) {
                    String name = student.getFullName() == null ? "" : student.getFullName().toLowerCase(Locale.ROOT);
                    // The name and status filters run on the device. Students with no status pass
                    // the status check, and a null status argument admits only those students.
                    if (name.contains(needle) && (student.getStatus() == null || student.getStatus().equalsIgnoreCase(status))) {
                        found.add(student);
                    }
                }
                }
            }
        } catch (IOException e) {
            return null;
        }
        return found;
    }

    /** Uploads the picked file; on success the attachment comes back with its uuid set. */
    public void uploadAttachment(Activity activity, Uri uri, Attachment attachment) {
        if (offline()) return;
        byte[] bytes;
        String type = activity.getContentResolver().getType(uri);
        // try-with-resources closes the stream whether or not reading succeeds; a null stream from
        // the resolver is turned into the same failure as a read error.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Unreadable " + uri);
            // The whole file is held in memory as one byte array before upload.
            bytes = readAll(in);
        } catch (IOException e) {
            mListener.onFailure(Utils.parseErrorResponse(null));
            return;
        }
        // Falls back to application/octet-stream when the resolver reports no MIME type.
        RequestBody body = RequestBody.create(bytes, MediaType.parse(type == null ? "application/octet-stream" : type));
        // Sent as the multipart form field "file", with the attachment's name as the file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", attachment.name, body);
        getApi().uploadAttachment(part).enqueue(new Callback<FileUploadResponse>() {
            @Override
            public void onResponse(Call<FileUploadResponse> call, Response<FileUploadResponse> response) {
                // A success without a uuid counts as a failure, so onSuccess always carries an
                // attachment with its uuid set.
                if (response.isSuccessful() && response.body() != null && response.body().getUuid() != null) {
                    // The caller's own Attachment object is changed in place and handed back, so
                    // any screen holding it sees the uuid and signed URL.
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
        // Copies in 8 KiB chunks until read reports the end of the stream.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
