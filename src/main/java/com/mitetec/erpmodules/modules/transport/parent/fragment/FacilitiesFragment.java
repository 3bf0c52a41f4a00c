/*
 * Loads the facilities of one user profile from the transport service and shows them as rows on
 * the 360 page. onViewCreated turns on progress, reads the long argument "userId" and starts an
 * asynchronous call. Both callback paths end in show, which turns a null array into a server-error
 * message and an empty array into a no-records message, and otherwise builds one row per facility.
 * mNavigationListener, showError and showRows come from User360ModuleFragment.
 */
package com.mitetec.erpmodules.modules.transport.parent.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.nlp.R;
import com.next.nlp.admin.personalinfo.common.fragment.User360ModuleFragment;
import com.next.nlp.admin.personalinfo.common.model.dao.TitleLabelDAO;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The facilities a student uses (transport, hostel, mess …) on their 360 page (argument userId =
 * user-profile id), each with the dates it runs from and to.
 */
public class FacilitiesFragment extends User360ModuleFragment {

    /** The NextTransport facilities of a user. */
    interface FacilitiesApi {
        /**
         * Retrofit fills {userProfileId} from the argument, so the request goes to
         * v1/users/<id>/facilities relative to the transport client's base URL.
         */
        @GET("v1/users/{userProfileId}/facilities")
        Call<JsonArray> fetchFacilities(@Path("userProfileId") Long userProfileId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mNavigationListener.showProgress(true);
        // requireArguments throws if the fragment has no arguments, and getLong returns 0 when
        // "userId" is absent, so a missing id sends a request for profile 0 instead of failing
        // here.
        SwaggerApiClient.getTransportClient().createService(FacilitiesApi.class)
                .fetchFacilities(requireArguments().getLong("userId"))
                .enqueue(new Callback<JsonArray>() {
                    @Override
                    public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                        // A non-2xx response is passed on as null, so show reports a server error,
                        // not "no records". A successful response with a null body ends the same
                        // way.
                        show(response.isSuccessful() ? response.body() : null);
                    }

                    @Override
                    public void onFailure(Call<JsonArray> call, Throwable t) {
                        // A network or conversion failure also maps to null and so to the
                        // server-error message.
                        show(null);
                    }
                });
    }

    /**
     * A missing key and a JSON null both become an empty string, so a facility without dates or a
     * name still gets a row.
     */
    private static String text(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private void show(JsonArray facilities) {
        // The callback can arrive after the fragment has been detached, and getString needs an
        // attached host.
        if (!isAdded()) return;
        if (facilities == null || facilities.size() == 0) {
            // A null array means the request failed, while an empty array [] means the user has no
            // facilities, which shows app_no_records_found.
            showError(facilities == null ? R.string.app_server_error_please_try_again_later : R.string.app_no_records_found);
            return;
        }
        List<TitleLabelDAO> rows = new ArrayList<>();
        for (JsonElement e : facilities) {
            // Each element must be a JSON object. A primitive or null element makes
            // getAsJsonObject throw.
            JsonObject facility = e.getAsJsonObject();
            // The row's title is app_from_to filled with the start and end values, and its label
            // is the name. A facility with no endDate gets an empty end slot.
            rows.add(new TitleLabelDAO(getString(R.string.app_from_to, text(facility, "startDate"),
                    text(facility, "endDate")), text(facility, "name"), true));
        }
        showRows(rows);
    }
}
