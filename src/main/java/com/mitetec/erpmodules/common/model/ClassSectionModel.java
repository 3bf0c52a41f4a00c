/*
 * Loads the sections of the branch, session and user ids kept in shared preferences from the
 * sections service, groups them by class and hands the result to a ServerCallListener.
 * fetchClassSections checks connectivity and enqueues the call. On a successful reply it turns
 * each section into a {classId, className, sectionId, sectionName} row. toClasses then builds one
 * JSON object per class and converts each one to StudyClassResponse with Gson.
 */
package com.mitetec.erpmodules.common.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.common.ApplicationCommon;
import com.next.common.constants.AppContstants;
import com.next.common.interfaces.ServerCallListener;
import com.next.common.utils.NetworkUtils;
import com.next.common.utils.SharedPrefUtil;
import com.next.common.utils.Utils;
import com.next.nlp.nextstudent.api.SectionsApi;
import com.next.nlp.nextstudent.model.SectionResponse;
import com.next.nlp.nextstudent.model.StudyClassResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The school's classes and their sections (NextStudent sections of the current branch and
 * session). The listener gets a mutable List of StudyClassResponse, one per class in the order the
 * service sends the sections, or the service's error text, or onNoConnection when offline.
 */
public class ClassSectionModel {

    private final ServerCallListener mListener;

    public ClassSectionModel(ServerCallListener listener) {
        this.mListener = listener;
    }

    /** withSections false gives the classes alone, without their sections. */
    public void fetchClassSections(boolean withSections) {
        // When offline, no request is made and only onNoConnection is called.
        if (!NetworkUtils.isOnline(ApplicationCommon.getContext())) {
            mListener.onNoConnection();
            return;
        }
        // The ids are read from shared preferences on each call, so a changed branch or session
        // takes effect on the next fetch.
        SwaggerApiClient.getStudentClient().createService(SectionsApi.class).fetchSections(
                SharedPrefUtil.getLong(AppContstants.LBID), SharedPrefUtil.getLong(AppContstants.LASID),
                SharedPrefUtil.getLong(AppContstants.LUID), null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, 0, 1000, null)
                .enqueue(new Callback<List<SectionResponse>>() {
                    @Override
                    public void onResponse(Call<List<SectionResponse>> call, Response<List<SectionResponse>> response) {
                        if (response.isSuccessful()) {
                            List<Object[]> rows = new ArrayList<>();
                            if (response.body() != null) {
                                for (SectionResponse section : response.body()) {
                                    StudyClassResponse studyClass = section.getStudyClass();
                                    // Sections without a study class are dropped, because their
                                    // row would have no class to group under.
                                    if (studyClass == null) continue;
                                    rows.add(new Object[]{studyClass.getId(), studyClass.getName(), section.getId(), section.getName()});
                                }
                            }
                            // A null body leaves rows empty, so the listener gets an empty list
                            // rather than a failure.
                            mListener.onSuccess(toClasses(rows, withSections));
                        } else {
                            String errorBody = null;
                            try {
                                // If the error body can't be read, the IOException is swallowed
                                // and the text is parsed from null, the same as for a network
                                // failure.
                                errorBody = response.errorBody() == null ? null : response.errorBody().string();
                            } catch (IOException ignored) {
                            }
                            mListener.onFailure(Utils.parseErrorResponse(errorBody));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SectionResponse>> call, Throwable t) {
                        // The Throwable is not passed on; the listener gets whatever
                        // parseErrorResponse makes of null.
                        mListener.onFailure(Utils.parseErrorResponse(null));
                    }
                });
    }

    /**
     * Groups {classId, className, sectionId, sectionName} rows into classes with their sections,
     * a section listed once however many rows name it.
     */
    public static List<StudyClassResponse> toClasses(List<Object[]> rows, boolean withSections) {
        // Both maps are keyed by class id and keep first-seen order, so classes come out in the
        // order their first row appears; seen holds the section ids already added to each class.
        Map<Object, JsonObject> classes = new LinkedHashMap<>();
        Map<Object, List<Object>> seen = new LinkedHashMap<>();
        for (Object[] row : rows) {
            JsonObject studyClass = classes.get(row[0]);
            if (studyClass == null) {
                studyClass = new JsonObject();
                // The casts need ids as Long and names as String; any other type throws
                // ClassCastException.
                studyClass.addProperty("id", (Long) row[0]);
                studyClass.addProperty("name", (String) row[1]);
                if (withSections) studyClass.add("sections", new JsonArray());
                classes.put(row[0], studyClass);
                seen.put(row[0], new ArrayList<>());
            }
            // Example: rows (1,I,10,A), (1,I,10,A), (2,II,20,B), (1,I,11,B) give class 1 with
            // sections 10 and 11 and class 2 with section 20, and the repeated 10 is skipped.
            // Without sections, each row after a class's first changes nothing, and the objects
            // have no sections key.
            if (!withSections || seen.get(row[0]).contains(row[2])) continue;
            seen.get(row[0]).add(row[2]);
            JsonObject section = new JsonObject();
            section.addProperty("id", (Long) row[2]);
            section.addProperty("name", (String) row[3]);
            studyClass.getAsJsonArray("sections").add(section);
        }
        Gson gson = new Gson();
        List<StudyClassResponse> answer = new ArrayList<>();
        // Gson maps the id, name and sections keys onto StudyClassResponse by its field names.
        for (JsonObject studyClass : classes.values()) answer.add(gson.fromJson(studyClass, StudyClassResponse.class));
        return answer;
    }
}
