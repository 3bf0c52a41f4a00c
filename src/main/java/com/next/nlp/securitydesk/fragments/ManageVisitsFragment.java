/*
 * Loads one day's visits and exits in two parallel requests and redraws once both have answered or
 * either has failed. The selected tab chooses between the hour-grouped DailyVisitsAdapter and the
 * flat ExitRequestAdapter, both built from the same cached lists, so switching tabs needs no
 * reload. Every request listener shares a generation counter and a pending count, which make
 * answers from an earlier load, or answers after a failure, be ignored. OTP settings are fetched
 * once per view and handed to ExitDetailsFragment when an exit is opened.
 */
package com.next.nlp.securitydesk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.next.common.fragment.BaseFragment;
import com.next.common.interfaces.ServerCallListener;
import com.next.nlp.R;
import com.next.nlp.util.Util;
import com.next.nlp.databinding.FragmentManageVisitsBinding;
import com.next.nlp.nextfrontoffice2.model.ExitResponse;
import com.next.nlp.nextfrontoffice2.model.OTPSettingsResponse;
import com.next.nlp.nextfrontoffice2.model.VisitResponse;
import com.next.nlp.securitydesk.adapters.DailyVisitsAdapter;
import com.next.nlp.securitydesk.adapters.ExitRequestAdapter;
import com.next.nlp.securitydesk.model.ManageVisitsApiModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The security desk's day: tab "Visits and exits" groups the day's visits and exits by hour, tab
 * "Exit requests" lists the day's exits with time and status. Back and forward change the day;
 * tapping an exit opens its details.
 */
public class ManageVisitsFragment extends BaseFragment {

    /**
     * These indexes must match the order in which the tabs are added in onViewCreated.
     */
    private static final int TAB_DAY = 0;
    private static final int TAB_EXITS = 1;

    private FragmentManageVisitsBinding binding;
    /**
     * The day shown. It starts at creation time and only its date part is used.
     */
    private final Calendar day = Calendar.getInstance();
    private List<VisitResponse> visits = new ArrayList<>();
    private List<ExitResponse> exits = new ArrayList<>();
    /**
     * Null until its fetch succeeds, and it stays null on failure. It is passed on as it is.
     */
    private OTPSettingsResponse otpSettings;
    /**
     * The number of requests still unanswered in the current load: 2 at start, 0 once drawn or
     * failed.
     */
    private int pending;
    /**
     * Incremented by every load. Each Listener records the value current when it is created.
     */
    private int generation;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentManageVisitsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleTxt.setText(R.string.feeddesk_manage_visits);
        // The title bar says Front Office again when an exit's details (which name it "Exit details") are left.
        Util.showCollapsingToolbar(false, requireActivity(), getString(R.string.login_module_front_office));
        binding.tabsVisitorsStatus.addTab(binding.tabsVisitorsStatus.newTab().setText(R.string.feeddesk_visits_and_exits));
        binding.tabsVisitorsStatus.addTab(binding.tabsVisitorsStatus.newTab().setText(R.string.feeddesk_exit_requests));
        binding.tabsVisitorsStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.dailyEventsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.back.setOnClickListener(v -> changeDay(-1));
        binding.forward.setOnClickListener(v -> changeDay(1));
        binding.backToPresent.setOnClickListener(v -> {
            // Returns to the current date and reloads.
            day.setTime(new Date());
            load();
        });
        // A pull to refresh reloads the same day.
        binding.swipeRefreshLayout.setOnRefreshListener(this::load);
        binding.searchLayout.setVisibility(View.GONE);
        binding.addVisit.setOnClickListener(v -> mNavigationListener.navigateTo(new AddVisitorFragment(), true,
                AddVisitorFragment.class.getSimpleName()));
        // Without settings the exit screen simply offers no OTP, so a failure here is not shown.
        ManageVisitsApiModel.getInstance().fetchOtpSettings(new ServerCallListener() {
            @Override
            public void onSuccess(Object data) {
                otpSettings = (OTPSettingsResponse) data;
            }

            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onNoConnection() {
            }
        });
        load();
    }

    private void changeDay(int days) {
        // Adding to DAY_OF_MONTH rolls across months and years, e.g. 1 Mar minus one day gives the
        // last day of February.
        day.add(Calendar.DAY_OF_MONTH, days);
        load();
    }

    /** Fetches the day's visits and exits; the list shows once both have answered. */
    private void load() {
        binding.date.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(day.getTime()));
        binding.backToPresent.setVisibility(isToday() ? View.GONE : View.VISIBLE);
        // Locale.US keeps the request date in ASCII digits whatever the device language, e.g.
        // "2024-03-01", while the label above follows the device locale.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        // Both counters must be set before the listeners are created below. Each Listener copies
        // generation when it is constructed, so setting it afterwards would mark the current load
        // stale.
        pending = 2;
        generation++;
        mNavigationListener.showProgress(true);
        ManageVisitsApiModel.getInstance().fetchVisits(date, new Listener() {
            @Override
            public void onSuccess(Object data) {
                // Ignored if a newer load has started or this load already ended in a failure.
                if (stale()) return;
                // A null reply counts as no visits.
                visits = data == null ? new ArrayList<>() : (List<VisitResponse>) data;
                answered(null);
            }
        });
        ManageVisitsApiModel.getInstance().fetchExits(date, new Listener() {
            @Override
            public void onSuccess(Object data) {
                if (stale()) return;
                exits = data == null ? new ArrayList<>() : (List<ExitResponse>) data;
                answered(null);
            }
        });
    }

    private void answered(String error) {
        // Without a view nothing is drawn and pending is left unchanged. The next load resets it.
        if (binding == null || !isAdded()) return;
        pending--;
        // The first failure ends the whole load. Setting pending to 0 makes the other request's
        // answer stale, and both lists are emptied.
        if (error != null) {
            pending = 0;
            visits = new ArrayList<>();
            exits = new ArrayList<>();
        }
        // Trace: two successes take pending from 2 to 1, which returns, then from 1 to 0, which
        // draws. A failure arriving first takes it from 2 to 1, is forced to 0 and draws at once.
        if (pending > 0) return;
        mNavigationListener.showProgress(false);
        binding.swipeRefreshLayout.setRefreshing(false);
        showList();
        // Written after showList because showList overwrites errorText with the empty-list
        // message. With both lists emptied the error block is visible, so this text shows.
        if (error != null) binding.errorText.setText(error);
    }

    private void showList() {
        if (binding == null) return;
        boolean exitTab = binding.tabsVisitorsStatus.getSelectedTabPosition() == TAB_EXITS;
        // The exits tab is empty when there are no exits. The day tab is empty only when there are
        // neither visits nor exits.
        boolean empty = exitTab ? exits.isEmpty() : exits.isEmpty() && visits.isEmpty();
        binding.errorLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.errorText.setText(exitTab ? R.string.feeddesk_no_exits : R.string.feeddesk_no_visits);
        binding.dailyEventsRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (exitTab) {
            binding.dailyEventsRecyclerView.setAdapter(new ExitRequestAdapter(exits, this::openItem));
        } else {
            // The hour slots are rebuilt from the cached lists on every call, including a tab
            // switch.
            binding.dailyEventsRecyclerView.setAdapter(new DailyVisitsAdapter(DailyVisitsAdapter.hourSlots(visits, exits), this::openItem));
        }
    }

    private void openItem(Object item) {
        // Only exits open details. A tapped visit does nothing.
        if (!(item instanceof ExitResponse)) return;
        ExitDetailsFragment fragment = new ExitDetailsFragment();
        fragment.setData(((ExitResponse) item).getId());
        fragment.setOtpResponseSettings(otpSettings);
        mNavigationListener.navigateTo(fragment, true, ExitDetailsFragment.class.getSimpleName());
    }

    private boolean isToday() {
        Calendar now = Calendar.getInstance();
        // Both year and day of year must match, so the same date in another year is not today.
        return now.get(Calendar.YEAR) == day.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Failures end the load with a message; onSuccess is the call's own. */
    private abstract class Listener implements ServerCallListener {
        /**
         * Set when the listener is constructed. The inner class reads generation and pending on
         * the fragment itself.
         */
        final int gen = generation;

        boolean stale() {
            // Example: in load number 3, a reply to a listener built in load 2 has gen 2 against
            // generation 3 and is dropped. A reply that arrives after the other request failed
            // sees pending 0 and is dropped too.
            return gen != generation || pending <= 0;
        }

        @Override
        public void onFailure(String error) {
            if (stale()) return;
            // A null error is replaced by the generic message, so the error text is never set to
            // null.
            answered(error == null ? mContext.getString(R.string.err_something_wrong) : error);
        }

        @Override
        public void onNoConnection() {
            if (stale()) return;
            answered(mContext.getString(R.string.app_no_internet_connection));
        }
    }
}
