/*
 * Hosts the inbox tabs in a ViewPager and keeps the shared filters in public fields that the tabs
 * read. The search field, the two-step date picker, the tag dialog and the clear button each
 * update those fields and then call onFilterChanged. onFilterChanged reloads every tab that has a
 * view and sets isFilterChanged for the rest. The tab fragments are created once in onCreate and
 * kept in mTabs, and the pager adapter swaps in the instances the fragment manager restores, so
 * reloads reach the tabs actually on screen.
 */
package com.mitetec.erpmodules.modules.communication.messages.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.common.interfaces.ERPActivityInterface;
import com.mitetec.erpmodules.modules.communication.messages_admin.adapter.TagSelectionAdapter;
import com.mitetec.erpmodules.modules.communication.messages_admin.fragments.SentMessageSuperFragment;
import com.mitetec.erpmodules.modules.communication.messages_admin.model.RecipientSelectionModel;
import com.next.common.constants.AppContstants;
import com.next.common.fragment.BaseFragment;
import com.next.common.interfaces.ServerCallListener;
import com.next.common.utils.ToastUtils;
import com.next.nlp.nextcommunication.model.CommunicationTagResponse;
import com.next.common.utils.SharedPrefUtil;
import com.next.nlp.login.enums.Role;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The inbox: one {@link SMSFragment} tab per medium (SMS, mail, notifications), or the homework
 * feed alone when opened with "isHomeWorkFeature". The filters the tabs read live here: the date
 * range, the selected tags (the homework feed is tag 1) and the search text. Changing one reloads the tabs from page 1; tabs
 * not yet shown pick the change up through isFilterChanged. Staff also get their sent messages.
 */
public class MessagesFragment extends BaseFragment {

    /**
     * Argument key. When it is true only the notification tab is built and the sent-messages
     * button stays hidden.
     */
    public static final String IS_HOMEWORK_FEATURE = "isHomeWorkFeature";
    /**
     * Each name is passed to its tab as the medium argument, in the same order as the tab titles.
     */
    private static final String[] MEDIUMS = {"Sms", "Mail", "RealtimeNotification"};
    private static final String DATE_PATTERN = "dd MMM yyyy";

    public boolean mIsHomeWorkFeature;
    /**
     * Set by every filter change and never cleared in this class.
     */
    public boolean isFilterChanged;
    public Date mFromDate;
    public Date mToDate;
    public String mStrFromDate;
    public String mStrToDate;
    /**
     * Replaced, not changed in place, by setSelectedTags and clearFilter.
     */
    public List<Long> mTagSelectedList = new ArrayList<>();
    public String mSearchString = "";
    public EditText mSearchUserText;

    private ViewPager mViewPager;
    private TextView mDateFilterTxt;
    private final List<SMSFragment> mTabs = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mIsHomeWorkFeature = getArguments().getBoolean(IS_HOMEWORK_FEATURE, false);
        }
        // The tabs are built only once per instance.
        if (mTabs.isEmpty()) {
            for (String medium : mIsHomeWorkFeature ? new String[]{"RealtimeNotification"} : MEDIUMS) {
                SMSFragment tab = new SMSFragment();
                Bundle bundle = new Bundle();
                bundle.putString("medium", medium);
                tab.setArguments(bundle);
                mTabs.add(tab);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages, container, false);
        mSearchUserText = view.findViewById(R.id.search_user_text);
        mDateFilterTxt = view.findViewById(R.id.date_filter);
        mViewPager = view.findViewById(R.id.messages_pager);
        TabLayout tabLayout = view.findViewById(R.id.messages_tabs);
        View sentMessages = view.findViewById(R.id.sent_messages);

        String[] titles = mIsHomeWorkFeature ? new String[]{getString(R.string.app_homework)}
                : new String[]{getString(R.string.app_sms), getString(R.string.app_mail), getString(R.string.app_notification)};
        // With this behaviour the pager sets each tab's user-visible hint as the selected page
        // changes.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mTabs.get(position);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After re-creation the fragment manager may hand back a restored tab rather than
                // the one from getItem. Storing it in mTabs keeps onFilterChanged working on the
                // fragments actually shown.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                mTabs.set(position, (SMSFragment) fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return mTabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(mViewPager);
        // The strip is hidden when there is only one tab, as in the homework feed.
        tabLayout.setVisibility(mTabs.size() > 1 ? View.VISIBLE : View.GONE);

        mSearchUserText.setText(mSearchString);
        mSearchUserText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Search and done both apply the typed text, hide the keyboard and reload; other
            // editor actions are left to the field.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                mSearchString = mSearchUserText.getText().toString();
                mNavigationListener.hideKeyboard(mSearchUserText);
                onFilterChanged();
                return true;
            }
            return false;
        });
        mDateFilterTxt.setOnClickListener(v -> pickDate(true));
        view.findViewById(R.id.clear_filter).setOnClickListener(v -> clearFilter());
        view.findViewById(R.id.tag_filter).setOnClickListener(this::pickTags);
        showDateFilter();

        String role = SharedPrefUtil.getString(AppContstants.USER_ROLE);
        // Any stored role other than parent or student counts as staff; with no stored role the
        // button stays hidden.
        boolean isStaff = role != null && !role.equalsIgnoreCase(Role.PARENT.name()) && !role.equalsIgnoreCase(Role.STUDENT.name());
        sentMessages.setVisibility(isStaff && !mIsHomeWorkFeature ? View.VISIBLE : View.GONE);
        sentMessages.setOnClickListener(v -> mNavigationListener.navigateTo(new SentMessageSuperFragment(), true,
                SentMessageSuperFragment.class.getSimpleName()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ERPActivityInterface) requireActivity()).showCollapsingToolbar(false, getString(R.string.app_messages));
    }

    /** From date first, then the to date; the range takes effect once both are picked. */
    private void pickDate(boolean from) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // The picked day is set to midnight with zero milliseconds, so both ends of the range
            // start at the beginning of a day.
            picked.set(year, month, day, 0, 0, 0);
            picked.set(Calendar.MILLISECOND, 0);
            if (from) {
                mFromDate = picked.getTime();
                // The from date is stored at once and the to-date picker opens. Cancelling the
                // second dialog leaves mFromDate set, but the shown range and the tabs stay
                // unchanged.
                pickDate(false);
            } else {
                setDateRange(mFromDate, picked.getTime());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /** Sets the date filter (a to date before the from date swaps them) and reloads the tabs. */
    public void setDateRange(Date fromDate, Date toDate) {
        // Picking a later day first and an earlier one second swaps them, so the from date is
        // always the earlier one.
        if (toDate.before(fromDate)) {
            Date swap = fromDate;
            fromDate = toDate;
            toDate = swap;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        mFromDate = fromDate;
        mToDate = toDate;
        // The tabs receive these strings, formatted with the pattern dd MMM yyyy in the default
        // locale, not the Date values.
        mStrFromDate = format.format(fromDate);
        mStrToDate = format.format(toDate);
        showDateFilter();
        onFilterChanged();
    }

    public void setSelectedTags(List<Long> tagIds) {
        mTagSelectedList = tagIds == null ? new ArrayList<>() : tagIds;
        onFilterChanged();
    }

    /** Loads the active tags and lets the user tick the ones to filter by. */
    private void pickTags(View anchor) {
        mNavigationListener.showProgress(true);
        new RecipientSelectionModel(new ServerCallListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object data) {
                mNavigationListener.showProgress(false);
                // If the view is gone by the time the tags arrive, no dialog is shown.
                if (getView() == null) return;
                // The dialog edits a copy, so the filter changes only when Done is pressed;
                // closing the dialog any other way keeps the old tags.
                List<Long> selection = new ArrayList<>(mTagSelectedList);
                RecyclerView list = new RecyclerView(requireContext());
                list.setLayoutManager(new LinearLayoutManager(requireContext()));
                list.setAdapter(new TagSelectionAdapter((List<CommunicationTagResponse>) data, selection, item -> {
                    selection.clear();
                    selection.addAll((List<Long>) item);
                }));
                new AlertDialog.Builder(requireContext()).setTitle(R.string.app_select_tags).setView(list)
                        .setPositiveButton(R.string.app_done, (dialog, which) -> setSelectedTags(selection))
                        .show();
            }

            @Override
            public void onFailure(String msg) {
                mNavigationListener.showProgress(false);
                ToastUtils.showSnackBar(anchor, msg);
            }

            @Override
            public void onNoConnection() {
                mNavigationListener.showProgress(false);
                // Skipped when the fragment is no longer attached, since getString would throw.
                if (!isAdded()) return;
                ToastUtils.showSnackBar(anchor, getString(R.string.app_no_internet_connection));
            }
        }).fetchCommunicationTags(true);
    }

    private void clearFilter() {
        mFromDate = null;
        mToDate = null;
        mStrFromDate = null;
        mStrToDate = null;
        mTagSelectedList = new ArrayList<>();
        mSearchString = "";
        // The field is emptied too, so it stays in step with mSearchString.
        mSearchUserText.setText("");
        showDateFilter();
        onFilterChanged();
    }

    private void showDateFilter() {
        // A null from string means no date filter and shows the all-dates text.
        mDateFilterTxt.setText(mStrFromDate == null ? getString(R.string.app_all_dates)
                : mStrFromDate + " - " + mStrToDate);
    }

    /** Tabs with a view reload now; the others see isFilterChanged when their view is made. */
    private void onFilterChanged() {
        for (SMSFragment tab : mTabs) {
            if (tab.getView() != null) {
                // Each tab gets the current tags and date strings; the search text is not passed
                // and stays in mSearchString.
                tab.refreshMessages(mTagSelectedList, mStrFromDate, mStrToDate);
            }
        }
        // Set even when every tab has just reloaded.
        isFilterChanged = true;
    }
}
