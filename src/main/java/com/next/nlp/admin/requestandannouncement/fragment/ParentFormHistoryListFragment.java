/*
 * Lists the parent's forms that no longer wait for an answer, taken from the form list held by the
 * activity-scoped ParentFormViewModel, so it shares that data with other fragments of the
 * activity. Each new list state rebuilds the adapter from scratch. When nothing is left to show,
 * an error panel replaces the list, worded either for a failed load or for an empty result.
 */
package com.next.nlp.admin.requestandannouncement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.next.common.model.bo.DataState;
import com.next.nlp.R;
import com.next.nlp.admin.requestandannouncement.ParentFormViewModel;
import com.next.nlp.admin.requestandannouncement.adapter.ParentFormListAdapter;
import com.next.nlp.admin.requestandannouncement.bo.ParentForm;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** The forms the parent has answered or missed, from the activity's list. */
public class ParentFormHistoryListFragment extends Fragment {

    RecyclerView recyclerView;
    LinearLayout mErrorLayout;
    ImageView errorImage;
    TextView errorText1;
    TextView errorText2;
    TextView errorRetryButton;

    private ParentFormViewModel mViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parent_form_history_list, container, false);
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewModel = new ViewModelProvider(requireActivity()).get(ParentFormViewModel.class);
        // A non-success state, a missing page or a null list all give an empty answered list,
        // which shows the error panel.
        mViewModel.getmMutableLiveParentFormListDataState().observe(getViewLifecycleOwner(), state -> {
            List<ParentForm> answered = new ArrayList<>();
            if (state.getStatus() == DataState.Status.SUCCESS && state.getData() != null && state.getData().getMyResponses() != null) {
                for (ParentForm form : state.getData().getMyResponses()) {
                    if (!form.isActionPending()) answered.add(form);
                }
            }
            // Any status other than SUCCESS counts as failed and shows the retry button and
            // server-error texts; a successful load with only pending forms shows the no-forms
            // texts without retry.
            boolean failed = state.getStatus() != DataState.Status.SUCCESS;
            mErrorLayout.setVisibility(answered.isEmpty() ? View.VISIBLE : View.GONE);
            errorRetryButton.setVisibility(failed ? View.VISIBLE : View.GONE);
            errorImage.setImageResource(R.drawable.server_error);
            errorText1.setText(failed ? R.string.server_error : R.string.no_forms);
            errorText2.setText(failed ? R.string.server_error_detail : R.string.no_forms_detail);
            // Rows here are read-only: the click handler does nothing.
            recyclerView.setAdapter(new ParentFormListAdapter(answered, item -> { }));
        });
        mViewModel.fetchParentFormListData(false);
        return view;
    }

    /**
     * Loads again passing true, where the first load in onCreateView passes false.
     */
    public void retry() {
        mViewModel.fetchParentFormListData(true);
    }
}
