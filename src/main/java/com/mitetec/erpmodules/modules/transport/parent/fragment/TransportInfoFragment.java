/*
 * Fetches one user's transport allocation and shows it as five labelled rows: route, stop, vehicle
 * number, pickup time and drop time. onViewCreated turns on progress, sends the request with the
 * "userId" argument and handles the result inline in the callback. A 404 is read as "no records",
 * while any other response without a body, or a failed call, is read as a server error. Field
 * values go through text, which leaves absent ones as null.
 */
package com.mitetec.erpmodules.modules.transport.parent.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
 * A user's transport on their 360 page (argument userId = user-profile id): route, stop, vehicle,
 * pickup and drop times; says so when the user takes no school transport.
 */
public class TransportInfoFragment extends User360ModuleFragment {

    /** The NextTransport allocation of a user. */
    interface TransportApi {
        /**
         * The body is a single JSON object, not a list. Retrofit fills {userProfileId} from the
         * argument.
         */
        @GET("v1/users/{userProfileId}/transport")
        Call<JsonObject> fetchTransport(@Path("userProfileId") Long userProfileId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mNavigationListener.showProgress(true);
        SwaggerApiClient.getTransportClient().createService(TransportApi.class)
                .fetchTransport(requireArguments().getLong("userId"))
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // This skips all UI work when the fragment is no longer attached, because
                        // getString and the display helpers need a host.
                        if (!isAdded()) return;
                        // The order matters. Retrofit gives a null body for any non-2xx code,
                        // including 404, so the 404 case has to be told apart by its code.
                        // Otherwise "no allocation" would show as a server error. Codes such as
                        // 500 also arrive here and take the server-error message.
                        if (response.code() == 404 || response.body() == null) {
                            showError(response.code() == 404 ? R.string.app_no_records_found : R.string.app_server_error_please_try_again_later);
                            return;
                        }
                        JsonObject transport = response.body();
                        List<TitleLabelDAO> rows = new ArrayList<>();
                        // Each row pairs a field value (the title) with a fixed label. A missing
                        // field gives a null title instead of dropping the row, so the five rows
                        // keep their order.
                        rows.add(new TitleLabelDAO(text(transport, "routeName"), getString(R.string.app_route), true));
                        rows.add(new TitleLabelDAO(text(transport, "stopName"), getString(R.string.app_stop), true));
                        rows.add(new TitleLabelDAO(text(transport, "vehicleNo"), getString(R.string.app_vehicle_no), true));
                        rows.add(new TitleLabelDAO(text(transport, "pickupTime"), getString(R.string.app_pickup_time), true));
                        rows.add(new TitleLabelDAO(text(transport, "dropTime"), getString(R.string.app_drop_time), true));
                        showRows(rows);
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Failures are handled the same way as a bodyless non-404 response.
                        if (!isAdded()) return;
                        showError(R.string.app_server_error_please_try_again_later);
                    }
                });
    }

    /**
     * Unlike the facilities helper, which returns an empty string, this one returns null for an
     * absent or JSON-null value. TitleLabelDAO can therefore receive null titles.
     */
    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
