/*
 * Shows one form, found in the activity-scoped ParentFormViewModel by the id in its arguments, and
 * offers the answers that fit it: approve or decline for a pending request, acknowledge for any
 * other pending form. Submitting sends the answer through the view model. On success it reloads
 * the shared form list and returns to the previous screen; on failure the buttons come back for
 * another try.
 */
package com.next.nlp.admin.requestandannouncement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.next.common.model.bo.DataState;
import com.next.common.utils.DateUtils;
import com.next.common.utils.ToastUtils;
import com.next.nlp.R;
import com.next.nlp.admin.requestandannouncement.ParentFormViewModel;
import com.next.nlp.admin.requestandannouncement.bo.ParentForm;
import com.next.nlp.databinding.FragmentParentFormDisplayBinding;

/**
 * One form (argument selectedAssessmentId): its subject and due date; a request is approved or
 * declined, an announcement acknowledged. The answer is sent, the list fetched again, and the
 * screen goes back to it.
 */
public class ParentFormsDisplayFragment extends Fragment {

    private FragmentParentFormDisplayBinding mBinding;
    private ParentFormViewModel mViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentParentFormDisplayBinding.inflate(inflater, container, false);
        mViewModel = new ViewModelProvider(requireActivity()).get(ParentFormViewModel.class);
        ParentForm form = mViewModel.getParentForm(requireArguments().getLong("selectedAssessmentId"));
        mBinding.setResponse(form);
        // With no form for this id, the binding still gets null and the buttons keep their layout
        // state with no click handlers.
        if (form == null) return mBinding.getRoot();
        // A form counts as answerable only while it is both waiting for action and active;
        // otherwise no answer button shows.
        boolean pending = form.isActionPending() && form.isActive();
        mBinding.subjectValueTxt.setText(form.getSubject());
        mBinding.dueDateValue.setText(form.getDueDate() == null ? "-"
                : DateUtils.getInstance().getDateInStringFormat(form.getDueDate(), "dd-MMM-yyyy"));
        // Any form that is not a request gets the acknowledge label.
        mBinding.buttonSubmit.setText(form.isRequest() ? R.string.parent_form_approve : R.string.parent_form_acknowledge);
        mBinding.buttonSubmit.setVisibility(pending ? View.VISIBLE : View.GONE);
        mBinding.buttonDecline.setText(R.string.parent_form_decline);
        mBinding.buttonDecline.setVisibility(pending && form.isRequest() ? View.VISIBLE : View.GONE);
        mBinding.buttonSubmit.setOnClickListener(v -> submit(form, "positive"));
        mBinding.buttonDecline.setOnClickListener(v -> submit(form, "negative"));
        return mBinding.getRoot();
    }

    private void submit(ParentForm form, String responseType) {
        // Both buttons are disabled before the call, so a second tap can't send another answer
        // while the first is in flight.
        mBinding.buttonSubmit.setEnabled(false);
        mBinding.buttonDecline.setEnabled(false);
        mViewModel.submitResponse(form.getEntityId(), responseType).observe(getViewLifecycleOwner(), state -> {
            if (state.getStatus() == DataState.Status.SUCCESS) {
                ToastUtils.showToast(requireContext(), getString(R.string.parent_form_response_sent));
                // The list is loaded again so the list screen shows this form as answered when it
                // returns.
                mViewModel.fetchParentFormListData(true);
                Navigation.findNavController(mBinding.getRoot()).navigateUp();
            } else {
                mBinding.buttonSubmit.setEnabled(true);
                mBinding.buttonDecline.setEnabled(true);
                ToastUtils.showSnackBar(mBinding.getRoot(), getString(R.string.server_error));
            }
        });
    }
}
