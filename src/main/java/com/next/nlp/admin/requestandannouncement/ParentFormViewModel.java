package com.next.nlp.admin.requestandannouncement;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mitetec.erpmodules.util.SwaggerApiClient;
import com.next.common.ApplicationCommon;
import com.next.common.model.bo.DataState;
import com.next.common.utils.NetworkUtils;
import com.next.nlp.admin.requestandannouncement.bo.MyMessagesPageResponseSample;
import com.next.nlp.admin.requestandannouncement.bo.ParentForm;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The parent's request and announcement forms (NextCommunication): the list, shared by the list,
 * history and display screens of the activity, and the parent's answer to one form.
 */
public class ParentFormViewModel extends ViewModel {

    /** The NextCommunication parent-forms API. */
    interface ParentFormsApi {
        @GET("v1/parent-forms")
        Call<MyMessagesPageResponseSample> fetchParentForms();

        @POST("v1/parent-forms/{entityId}/response")
        Call<ParentForm> respond(@Path("entityId") long entityId, @Body Map<String, String> response);
    }

    /** The text of a failed fetch that the list screen shows as a server error. */
    static final String SERVER_ERROR = "server error";

    private final MutableLiveData<DataState<MyMessagesPageResponseSample>> mMutableLiveParentFormListDataState = new MutableLiveData<>();

    private ParentFormsApi api() {
        return SwaggerApiClient.getCommunicationClient().createService(ParentFormsApi.class);
    }

    public LiveData<DataState<MyMessagesPageResponseSample>> getmMutableLiveParentFormListDataState() {
        return mMutableLiveParentFormListDataState;
    }

    /** Fetches the forms; without refresh, a list already fetched is handed out again. */
    public void fetchParentFormListData(boolean refresh) {
        DataState<MyMessagesPageResponseSample> current = mMutableLiveParentFormListDataState.getValue();
        if (!refresh && current != null && current.getStatus() == DataState.Status.SUCCESS) {
            mMutableLiveParentFormListDataState.setValue(current);
            return;
        }
        if (!NetworkUtils.isOnline(ApplicationCommon.getContext())) {
            mMutableLiveParentFormListDataState.setValue(new DataState<MyMessagesPageResponseSample>().error(null));
            return;
        }
        api().fetchParentForms().enqueue(new Callback<MyMessagesPageResponseSample>() {
            @Override
            public void onResponse(Call<MyMessagesPageResponseSample> call, Response<MyMessagesPageResponseSample> response) {
                mMutableLiveParentFormListDataState.setValue(response.isSuccessful()
                        ? new DataState<MyMessagesPageResponseSample>().success(response.body())
                        : new DataState<MyMessagesPageResponseSample>().error(SERVER_ERROR));
            }

            @Override
            public void onFailure(Call<MyMessagesPageResponseSample> call, Throwable t) {
                mMutableLiveParentFormListDataState.setValue(new DataState<MyMessagesPageResponseSample>().error(SERVER_ERROR));
            }
        });
    }

    /** The form of the last fetched list with this id, or null. */
    public ParentForm getParentForm(long entityId) {
        DataState<MyMessagesPageResponseSample> current = mMutableLiveParentFormListDataState.getValue();
        List<ParentForm> forms = current == null || current.getData() == null ? null : current.getData().getMyResponses();
        for (ParentForm form : forms == null ? Collections.<ParentForm>emptyList() : forms) {
            if (form.getEntityId() == entityId) return form;
        }
        return null;
    }

    /**
     * Sends the answer ("positive": approved or acknowledged, "negative": declined); the answered
     * form, or an error, comes back in the returned LiveData.
     */
    public LiveData<DataState<ParentForm>> submitResponse(long entityId, String responseType) {
        MutableLiveData<DataState<ParentForm>> result = new MutableLiveData<>();
        api().respond(entityId, Collections.singletonMap("responseType", responseType)).enqueue(new Callback<ParentForm>() {
            @Override
            public void onResponse(Call<ParentForm> call, Response<ParentForm> response) {
                result.setValue(response.isSuccessful() ? new DataState<ParentForm>().success(response.body())
                        : new DataState<ParentForm>().error(SERVER_ERROR));
            }

            @Override
            public void onFailure(Call<ParentForm> call, Throwable t) {
                result.setValue(new DataState<ParentForm>().error(t.getMessage()));
            }
        });
        return result;
    }
}
