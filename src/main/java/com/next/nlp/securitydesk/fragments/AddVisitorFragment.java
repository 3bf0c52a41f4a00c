/*
 * Runs a visitor search on every text change and shows only the reply whose query still equals the
 * field's trimmed text, so replies to older text are discarded. Picking a visitor builds a
 * StartVisitFragment for them and pushes it through the navigation listener. The binding exists
 * only between onCreateView and onDestroyView. Every callback checks it for null because server
 * replies can arrive after the view is gone.
 */
package com.next.nlp.securitydesk.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.next.common.fragment.BaseFragment;
import com.next.common.interfaces.ServerCallListener;
import com.next.common.utils.ToastUtils;
import com.next.nlp.R;
import com.next.nlp.databinding.FragmentAddVisitorBinding;
import com.next.nlp.nextfrontoffice2.model.VisitorParentResponse;
import com.next.nlp.securitydesk.adapters.RegisteredVisitorListAdapter;
import com.next.nlp.securitydesk.model.ManageVisitsApiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Registering a visit: the desk searches the previously registered visitors by name or phone
 * number; "add" on one goes on to start their visit (StartVisitFragment).
 */
public class AddVisitorFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView. Null means no view.
     */
    private FragmentAddVisitorBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAddVisitorBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tabs, the add-new button and the empty-state block start hidden. Only a search reply
        // can show the empty state.
        binding.tabLayout.setVisibility(View.GONE);
        binding.addNewVisitor.setVisibility(View.GONE);
        binding.error.setVisibility(View.GONE);
        binding.recylerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Pops this fragment off the parent's back stack.
        binding.back.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        binding.searchVisitorEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so " ann " and "ann" send the same query. Each edit sends its own
                // request without waiting for typing to stop.
                search(s.toString().trim());
            }
        });
        // An empty query is sent once on open, so the list is filled before anything is typed.
        search("");
    }

    private void search(String text) {
        ManageVisitsApiModel.getInstance().searchVisitors(text, new ServerCallListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object data) {
                // Example: typing "a" and then "ab" sends two requests. If the reply for "a"
                // arrives last, "a" differs from "ab" and that reply is dropped.
                if (binding == null || !text.equals(binding.searchVisitorEditTxt.getText().toString().trim())) return;
                // A null reply counts as an empty list, which shows the no-visitors message.
                List<VisitorParentResponse> visitors = data == null ? new ArrayList<>() : (List<VisitorParentResponse>) data;
                binding.error.setVisibility(visitors.isEmpty() ? View.VISIBLE : View.GONE);
                binding.errorText.setText(R.string.feeddesk_no_visitors_found);
                // Each accepted reply replaces the whole list with a new adapter.
                binding.recylerView.setAdapter(new RegisteredVisitorListAdapter(visitors, item -> {
                    StartVisitFragment start = StartVisitFragment.createNewInstance((VisitorParentResponse) item);
                    mNavigationListener.navigateTo(start, true, StartVisitFragment.class.getSimpleName());
                }));
            }

            @Override
            public void onFailure(String error) {
                // A failure only shows a snackbar and leaves the current list in place.
                if (binding != null) ToastUtils.showSnackBar(binding.getRoot(), error);
            }

            @Override
            public void onNoConnection() {
                if (binding != null) ToastUtils.showSnackBar(binding.getRoot(), getString(R.string.app_no_internet_connection));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that server callbacks arriving after this see null and do nothing.
        binding = null;
    }
}
