/*
 * Fetches a person's document list as raw JSON and shows each entry's name in a list whose rows
 * start a download. The "userType" argument picks the service: the staff client when it equals
 * Role.STAFF's name, the student client for any other value or none; both use the same relative
 * path. onViewCreated shows the shared progress and enqueues the call, and both callback outcomes
 * go to show, which hides the progress and either writes an error line or sets an inline adapter
 * over the array.
 */
package com.next.nlp.admin.personalinfo.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.common.AppConstants;
import com.next.common.fragment.BaseFragment;
import com.next.common.utils.FileUtils;
import com.next.nlp.R;
import com.next.nlp.databinding.AdapterDocumentsBinding;
import com.next.nlp.databinding.FragmentDocumentsBinding;
import com.next.nlp.login.enums.Role;
import com.next.nlp.util.Util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The documents kept for a staff member or a student (arguments userType, userId = user-profile
 * id) on their 360 page; a tap on one downloads it.
 */
public class DocumentsFragment extends BaseFragment {

    /** The documents API of NextStudent and NextStaff. */
    interface DocumentsApi {
        /**
         * userProfileId goes in the query string, e.g. v1/documents?userProfileId=42.
         */
        @GET("v1/documents")
        Call<JsonArray> fetchDocuments(@Query("userProfileId") Long userProfileId);
    }

    private FragmentDocumentsBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentDocumentsBinding.inflate(inflater, container, false);
        mBinding.documentsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.errorTxt.setVisibility(View.GONE);
        Util.showCollapsingToolbar(false, _activity, requireArguments().getString(AppConstants.FRAGMENT_TITLE));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean staff = Role.STAFF.name().equals(requireArguments().getString("userType"));
        DocumentsApi api = staff ? SwaggerApiClient.getStaffClient().createService(DocumentsApi.class)
                : SwaggerApiClient.getStudentClient().createService(DocumentsApi.class);
        mNavigationListener.showProgress(true);
        // The "userId" argument is read with Bundle.getLong, which gives 0 if the key is missing.
        api.fetchDocuments(requireArguments().getLong("userId")).enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                // A non-2xx reply is passed on as null, like a failure, so it shows the
                // server-error message.
                show(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                show(null);
            }
        });
    }

    private void show(JsonArray documents) {
        // Drops replies that arrive after the fragment is detached, before any view or the
        // navigation listener is used.
        if (!isAdded()) return;
        mNavigationListener.showProgress(false);
        // null means the call failed; an empty array means there are no documents.
        if (documents == null || documents.size() == 0) {
            mBinding.errorTxt.setText(documents == null ? R.string.app_server_error_please_try_again_later : R.string.app_no_records_found);
            mBinding.errorTxt.setVisibility(View.VISIBLE);
            return;
        }
        mBinding.documentsRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The view holder is an empty anonymous subclass; the row binding is rebuilt from
                // itemView on every bind.
                return new RecyclerView.ViewHolder(AdapterDocumentsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                AdapterDocumentsBinding row = AdapterDocumentsBinding.bind(holder.itemView);
                // Each element must be a JSON object with string "name" and "url" fields; the name
                // is both the row text and passed twice to the download helper alongside the url.
                JsonObject document = documents.get(position).getAsJsonObject();
                String name = document.get("name").getAsString();
                row.documentNameTxt.setText(name);
                // requireContext is resolved when the row is tapped, not when it is bound.
                holder.itemView.setOnClickListener(v -> FileUtils.downloadFileUsingDownloadManager(
                        requireContext(), document.get("url").getAsString(), name, name));
            }

            @Override
            public int getItemCount() {
                return documents.size();
            }
        });
    }
}
