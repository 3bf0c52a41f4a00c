/*
 * Fetches the leave requests from the leave service and shows them in a RecyclerView whose adapter
 * reads the shared mLeaveRequests list. A tapped row opens LeaveApproveRejectFragment with this
 * fragment as its target. That screen's buttons call onClickApprove, onClickReject or
 * onClickCancel here, and each sends its status through updateStatus. On success, updateStatus
 * closes the detail screen if it is showing and fetches the list again. The activity's progress
 * indicator is shown while each request runs and hidden when it returns.
 */
package com.mitetec.erpmodules.modules.leave.staff.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.next.common.fragment.BaseFragment;
import com.next.common.utils.DateUtils;
import com.next.common.utils.NetworkUtils;
import com.next.common.utils.ToastUtils;
import com.next.common.utils.Utils;
import com.next.nlp.nextleave.api.LeaveRequestApi;
import com.next.nlp.nextleave.model.JerseyResponse;
import com.next.nlp.nextleave.model.LeaveRequestResponse;
import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.common.interfaces.ERPActivityInterface;
import com.mitetec.erpmodules.util.SwaggerApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Leave requests for the leave in-charge: tap one to see it in LeaveApproveRejectFragment, whose
 * approve, reject and cancel buttons come back here to update the request's status.
 */
public class LeaveHistoryListFragment extends BaseFragment {

    /** Screen type handed to LeaveApproveRejectFragment: the status is shown with the request. */
    public static final int SCREEN_TYPE_HISTORY = 2301;

    /**
     * Filled only by fetchLeaveRequests. The adapter reads rows from it by position, so it is
     * cleared and refilled in place rather than replaced.
     */
    private final List<LeaveRequestResponse> mLeaveRequests = new ArrayList<>();
    private RecyclerView mList;
    private TextView mEmptyTxt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_history_list, container, false);
        mList = view.findViewById(R.id.leave_history_list);
        mEmptyTxt = view.findViewById(R.id.leave_history_empty);
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Set before any data arrives, so the list has an adapter with no rows until the first
        // fetch returns.
        mList.setAdapter(new LeaveAdapter());
        ((ERPActivityInterface) requireActivity()).showCollapsingToolbar(false, getString(R.string.login_module_leave));
        fetchLeaveRequests();
        return view;
    }

    private LeaveRequestApi getApi() {
        return SwaggerApiClient.getLeaveClient().createService(LeaveRequestApi.class);
    }

    private void fetchLeaveRequests() {
        // When offline, only a snackbar is shown: no request is sent and the rows already shown
        // stay.
        if (!NetworkUtils.isOnline(mContext)) {
            ToastUtils.showSnackBar(getView(), getString(R.string.app_no_connection));
            return;
        }
        mNavigationListener.showProgress(true);
        getApi().fetchLeaveRequests().enqueue(new Callback<List<LeaveRequestResponse>>() {
            @Override
            public void onResponse(Call<List<LeaveRequestResponse>> call, Response<List<LeaveRequestResponse>> response) {
                // A reply that arrives once the fragment is no longer added is ignored before any
                // view is touched.
                if (!isAdded()) return;
                mNavigationListener.showProgress(false);
                // Cleared before the body check, so an unsuccessful reply or a null body leaves no
                // rows and shows the empty text.
                mLeaveRequests.clear();
                if (response.isSuccessful() && response.body() != null) {
                    mLeaveRequests.addAll(response.body());
                }
                mList.getAdapter().notifyDataSetChanged();
                mEmptyTxt.setVisibility(mLeaveRequests.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<List<LeaveRequestResponse>> call, Throwable t) {
                if (!isAdded()) return;
                mNavigationListener.showProgress(false);
                mEmptyTxt.setVisibility(View.VISIBLE);
            }
        });
    }

    private void openRequest(LeaveRequestResponse leaveRequestResponse) {
        LeaveApproveRejectFragment fragment = new LeaveApproveRejectFragment();
        fragment.setData(leaveRequestResponse, leaveRequestResponse.getApplicantName(), SCREEN_TYPE_HISTORY);
        fragment.setTargetFragment(this, 0);
        mNavigationListener.navigateTo(fragment, true, LeaveApproveRejectFragment.class.getName());
    }

    /**
     * Public so the detail screen can call it; each of these three only picks the status that
     * updateStatus sends.
     */
    public void onClickApprove(LeaveRequestResponse leaveRequestResponse) {
        updateStatus(leaveRequestResponse, LeaveRequestResponse.StatusEnum.APPROVED);
    }

    public void onClickReject(LeaveRequestResponse leaveRequestResponse) {
        updateStatus(leaveRequestResponse, LeaveRequestResponse.StatusEnum.REJECTED);
    }

    public void onClickCancel(LeaveRequestResponse leaveRequestResponse) {
        updateStatus(leaveRequestResponse, LeaveRequestResponse.StatusEnum.CANCELLED);
    }

    /** Sets the request's status, then leaves the detail screen and reloads the list. */
    private void updateStatus(LeaveRequestResponse leaveRequestResponse, LeaveRequestResponse.StatusEnum status) {
        // Snackbars go to the activity's content view, because the call can come while the detail
        // screen is in front of this fragment.
        if (!NetworkUtils.isOnline(mContext)) {
            ToastUtils.showSnackBar(_activity.findViewById(android.R.id.content), getString(R.string.app_no_connection));
            return;
        }
        mNavigationListener.showProgress(true);
        // The status goes as its enum name, for example "APPROVED" from onClickApprove, together
        // with the request's id.
        getApi().updateLeaveRequestStatus(leaveRequestResponse.getId(), status.name()).enqueue(new Callback<JerseyResponse>() {
            @Override
            public void onResponse(Call<JerseyResponse> call, Response<JerseyResponse> response) {
                if (getContext() == null) return;
                mNavigationListener.showProgress(false);
                View root = _activity.findViewById(android.R.id.content);
                if (response.isSuccessful()) {
                    // The detail screen is popped only when it is present and resumed, so a reply
                    // that arrives after the user has left it does not pop another screen. The
                    // list is then fetched again to show the new status.
                    if (isDetailShown()) _activity.getSupportFragmentManager().popBackStack();
                    fetchLeaveRequests();
                } else {
                    // Uses the server's reason from the error body, or the general text when there
                    // is none or it can't be read.
                    String body = null;
                    try {
                        if (response.errorBody() != null) body = response.errorBody().string();
                    } catch (java.io.IOException ignored) {
                        // no body: the general text
                    }
                    ToastUtils.showSnackBar(root, Utils.parseErrorResponse(body));
                }
            }

            @Override
            public void onFailure(Call<JerseyResponse> call, Throwable t) {
                if (getContext() == null) return;
                mNavigationListener.showProgress(false);
                ToastUtils.showSnackBar(_activity.findViewById(android.R.id.content), Utils.parseErrorResponse(null));
            }
        });
    }

    private boolean isDetailShown() {
        // Looks through every fragment held by the activity's manager, not only this fragment's
        // children.
        for (Fragment f : _activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LeaveApproveRejectFragment && f.isResumed()) return true;
        }
        return false;
    }

    private class LeaveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            // An anonymous holder is enough, because rows are found through itemView by the
            // platform ids text1 and text2.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // text1 holds the applicant name. text2 holds the from and to dates in the dd MMM,
            // yyyy pattern joined by " - ", followed by two spaces and the status name when there
            // is one.
            LeaveRequestResponse request = mLeaveRequests.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(request.getApplicantName());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                    DateUtils.getInstance().getDateInStringFormat(request.getFromDate(), "dd MMM, yyyy") + " - "
                            + DateUtils.getInstance().getDateInStringFormat(request.getToDate(), "dd MMM, yyyy")
                            + (request.getStatus() != null ? "  " + request.getStatus().name() : ""));
            // The listener is set on every bind, so a reused row opens the request it now shows.
            holder.itemView.setOnClickListener(v -> openRequest(request));
        }

        @Override
        public int getItemCount() {
            return mLeaveRequests.size();
        }
    }
}
