/*
 * Shows the visitor's name, lets the desk enter visitor card ids in a two-column grid and starts
 * the visit through ManageVisitsApiModel.startVisit. count sets how many card fields the grid
 * shows. cardIds is the single map handed to each new VisitorIDAdapter, and start() reads it.
 * start() checks and trims the ids and disables the start button while the request runs. Success
 * returns to the back-stack entry named after AddVisitorFragment, and failed() re-enables the
 * button and shows the message.
 */
package com.next.nlp.securitydesk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.next.common.fragment.BaseFragment;
import com.next.common.interfaces.ServerCallListener;
import com.next.common.utils.ToastUtils;
import com.next.nlp.R;
import com.next.nlp.databinding.FragmentStartVisitBinding;
import com.next.nlp.nextfrontoffice2.model.VisitorParentResponse;
import com.next.nlp.securitydesk.adapters.VisitorIDAdapter;
import com.next.nlp.securitydesk.model.ManageVisitsApiModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Starts a registered visitor's visit: the desk hands out one or more visitor cards (add and
 * delete change how many, each id at most 20 characters), adds remarks and starts the visit; the
 * desk's day list then shows it.
 */
public class StartVisitFragment extends BaseFragment {

    /**
     * Checked on the trimmed id: an id of 21 characters after trimming stops the whole start, even
     * when other ids are fine.
     */
    private static final int MAX_CARD_ID = 20;

    private FragmentStartVisitBinding binding;
    /**
     * Set only through createNewInstance; onViewCreated reads its name, and start() sends its id.
     */
    private VisitorParentResponse visitor;
    /**
     * Integer keys, so start() can send the ids in key order; the map is never cleared, so typed
     * ids survive each adapter rebuild.
     */
    private final Map<Integer, String> cardIds = new HashMap<>();
    /**
     * Starts at 1; delete never takes it below 1, and add has no upper limit here.
     */
    private int count = 1;

    public static StartVisitFragment createNewInstance(VisitorParentResponse visitor) {
        StartVisitFragment fragment = new StartVisitFragment();
        fragment.visitor = visitor;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStartVisitBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.sheduleMessage.setText(visitor.getVisitorName());
        binding.seeDetails.setVisibility(View.GONE);
        binding.gridLayout.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.add.setOnClickListener(v -> showCards(count + 1));
        // Removes the map entry keyed by the current count before shrinking; start() sends every
        // non-blank value in the map, so an entry left behind would still be sent.
        binding.delete.setOnClickListener(v -> {
            if (count > 1) {
                cardIds.remove(count);
                showCards(count - 1);
            }
        });
        binding.back.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        binding.start.setOnClickListener(v -> start());
        showCards(1);
    }

    /**
     * A new adapter over the same map each time, so the grid redraws with the new field count and
     * keeps existing entries.
     */
    private void showCards(int count) {
        this.count = count;
        binding.count.setText(String.valueOf(count));
        binding.gridLayout.setAdapter(new VisitorIDAdapter(cardIds, count));
    }

    private void start() {
        List<String> ids = new ArrayList<>();
        // The TreeMap copy orders the ids by key whatever the HashMap's order: {2:"B7", 1:"A3"} is
        // sent as ["A3", "B7"].
        for (String id : new TreeMap<>(cardIds).values()) {
            if (id.trim().length() > MAX_CARD_ID) {
                ToastUtils.showSnackBar(binding.getRoot(), getString(R.string.app_visitor_id_length_must_be_20_characters_or_less));
                return;
            }
            // Blank ids are skipped and the rest are sent trimmed; duplicates are not filtered.
            if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        if (ids.isEmpty()) {
            ToastUtils.showSnackBar(binding.getRoot(), getString(R.string.feeddesk_enter_visitor_card));
            return;
        }
        // Stops a second request while one is pending; only failed() enables the button again.
        binding.start.setEnabled(false);
        mNavigationListener.showProgress(true);
        // Remarks are sent exactly as typed, untrimmed and possibly empty.
        ManageVisitsApiModel.getInstance().startVisit(visitor.getId(), ids, binding.remarks.getText().toString(), new ServerCallListener() {
            @Override
            public void onSuccess(Object data) {
                // Hidden before the isAdded check so the progress never stays up once the fragment
                // has left.
                mNavigationListener.showProgress(false);
                // getString needs an attached fragment and would throw otherwise, so the toast and
                // navigation are skipped.
                if (!isAdded()) return;
                ToastUtils.showToast(mContext, getString(R.string.feeddesk_visit_started, visitor.getVisitorName()));
                // Back to the desk's day, past the visitor search.
                getParentFragmentManager().popBackStack(AddVisitorFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            @Override
            public void onFailure(String error) {
                failed(error);
            }

            @Override
            public void onNoConnection() {
                // Same guard as onSuccess: getString below needs the fragment attached, so a
                // detached fragment only hides the progress.
                if (!isAdded()) {
                    mNavigationListener.showProgress(false);
                    return;
                }
                failed(getString(R.string.app_no_internet_connection));
            }
        });
    }

    /**
     * Hides the progress first; after onDestroyView the binding is null and there is no button or
     * view left to update.
     */
    private void failed(String message) {
        mNavigationListener.showProgress(false);
        if (binding == null) return;
        binding.start.setEnabled(true);
        ToastUtils.showSnackBar(binding.getRoot(), message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that server callbacks arriving after the view is gone find null in failed()
        // and touch no old views.
        binding = null;
    }
}
