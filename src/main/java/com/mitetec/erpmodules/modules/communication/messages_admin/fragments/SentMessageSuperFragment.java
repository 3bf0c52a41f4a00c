/*
 * Shows the user's sent messages in three tabs, one per medium, and caches each medium's first
 * page in a map that lives as long as the fragment instance, so the lists survive the view being
 * rebuilt when the compose or detail screen is popped. Tab selection and onResume both go through
 * showSentMessages. It shows the cached list, or fetches it through RecipientSelectionModel and
 * stores the answer under the medium it was asked for. display and showEmpty swap between the list
 * and the empty text, and a tapped row opens the detail screen with the batch id and medium.
 */
package com.mitetec.erpmodules.modules.communication.messages_admin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.common.interfaces.ERPActivityInterface;
import com.mitetec.erpmodules.modules.communication.messages_admin.adapter.SentMessageAdapter;
import com.mitetec.erpmodules.modules.communication.messages_admin.model.RecipientSelectionModel;
import com.next.common.fragment.BaseFragment;
import com.next.common.interfaces.ServerCallListener;
import com.next.nlp.nextcommunication.model.MyMessagesPageResponse;
import com.next.nlp.nextcommunication.model.MyMessagesResponse;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * My sent messages, one tab per medium, with the compose button. Each medium's list is loaded once
 * and kept; {@link #clearSentMessages} (called by the compose screen after a send) drops the lists
 * of the mediums just used, so they load again with the new message.
 */
public class SentMessageSuperFragment extends BaseFragment {

    /**
     * Declaration order must match the order the tabs are added below, because tabs map to types
     * by position and ordinal; reordering either side shows one medium's messages under another
     * medium's tab.
     */
    public enum MessageType {
        SMS("Sms"), MAIL("Mail"), NOTIFICATION("RealtimeNotification");

        /**
         * The name sent to the service to pick the medium, both when loading the list and, through
         * the detail screen's arguments, when loading one message.
         */
        public final String medium;

        MessageType(String medium) {
            this.medium = medium;
        }
    }

    /**
     * Only page 1 is ever requested, so each tab lists at most 50 messages.
     */
    private static final int PAGE_SIZE = 50;

    /**
     * A missing key means not loaded yet or cleared, and leads to a fetch; an empty list means
     * loaded with no messages, and shows the empty text without reloading.
     */
    private final Map<MessageType, List<MyMessagesResponse>> mSentMessages = new EnumMap<>(MessageType.class);
    private MessageType mSelectedType = MessageType.SMS;
    private RecyclerView mSentList;
    private TextView mEmptyTxt;
    private SentMessageAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sent_messages, container, false);
        mSentList = view.findViewById(R.id.sent_list);
        mEmptyTxt = view.findViewById(R.id.sent_empty_txt);
        mSentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The old adapter belonged to the previous view's RecyclerView; dropping it makes display
        // create a new one and attach it to the new list rather than updating the detached one.
        mAdapter = null;
        ((ERPActivityInterface) requireActivity()).showCollapsingToolbar(false, getString(R.string.app_sent_messages));
        TabLayout tabs = view.findViewById(R.id.sent_tabs);
        tabs.addTab(tabs.newTab().setText(R.string.app_sms));
        tabs.addTab(tabs.newTab().setText(R.string.app_mail));
        tabs.addTab(tabs.newTab().setText(R.string.app_notification));
        // The saved tab is selected before the listener is added, so this does not trigger a load;
        // onResume does the first load.
        TabLayout.Tab selected = tabs.getTabAt(mSelectedType.ordinal());
        if (selected != null) selected.select();
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mSelectedType = MessageType.values()[tab.getPosition()];
                showSentMessages();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        view.findViewById(R.id.compose_fab).setOnClickListener(v -> {
            ComposeMessageFragment compose = new ComposeMessageFragment();
            // Registers this instance as the compose screen's target, the link through which that
            // screen can reach clearSentMessages.
            compose.setTargetFragment(this, 0);
            mNavigationListener.navigateTo(compose, true, ComposeMessageFragment.class.getSimpleName());
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showSentMessages();
    }

    /** Forgets the loaded lists of these mediums; the shown one loads again when this screen is back. */
    public void clearSentMessages(List<MessageType> messageTypes) {
        // A null list clears nothing, and removing a type that was never loaded has no effect.
        if (messageTypes == null) return;
        for (MessageType type : messageTypes) {
            mSentMessages.remove(type);
        }
    }

    private void showSentMessages() {
        // Reached from onResume and tab changes; without a view there is nothing to draw into.
        if (getView() == null) return;
        // Captured so that a slow answer is filed under the medium it was asked for, even if the
        // user has switched tabs meanwhile.
        MessageType type = mSelectedType;
        List<MyMessagesResponse> messages = mSentMessages.get(type);
        if (messages != null) {
            display(messages);
            return;
        }
        mNavigationListener.showProgress(true);
        new RecipientSelectionModel(new ServerCallListener() {
            @Override
            public void onSuccess(Object data) {
                if (getView() == null) return;
                mNavigationListener.showProgress(false);
                List<MyMessagesResponse> loaded = new ArrayList<>();
                // A body of another type, or a page without its list, is cached as an empty list
                // and shows the no-sent-messages text.
                if (data instanceof MyMessagesPageResponse && ((MyMessagesPageResponse) data).getMymessageResponses() != null) {
                    loaded.addAll(((MyMessagesPageResponse) data).getMymessageResponses());
                }
                mSentMessages.put(type, loaded);
                // The list is drawn only if that tab is still selected; otherwise it waits in the
                // cache until the tab is picked.
                if (type == mSelectedType) display(loaded);
            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null) return;
                mNavigationListener.showProgress(false);
                // Failures are not cached, so coming back to the tab retries the load.
                if (type == mSelectedType) showEmpty(msg);
            }

            @Override
            public void onNoConnection() {
                if (getView() == null) return;
                mNavigationListener.showProgress(false);
                if (type == mSelectedType) showEmpty(getString(R.string.app_no_internet_connection));
            }
        }).fetchSentMessages(type.medium, 1, PAGE_SIZE);
    }

    private void display(List<MyMessagesResponse> messages) {
        if (messages.isEmpty()) {
            showEmpty(getString(R.string.app_no_sent_messages));
            return;
        }
        mEmptyTxt.setVisibility(View.GONE);
        mSentList.setVisibility(View.VISIBLE);
        if (mAdapter == null) {
            mAdapter = new SentMessageAdapter(messages, item -> {
                // The click hands back a row position, which is resolved against the current tab's
                // cached list, the same list the adapter was last given.
                List<MyMessagesResponse> shown = mSentMessages.get(mSelectedType);
                if (shown != null) openDetail(shown.get((Integer) item));
            });
            mSentList.setAdapter(mAdapter);
        } else {
            mAdapter.setData(messages);
        }
    }

    private void showEmpty(String text) {
        mSentList.setVisibility(View.GONE);
        mEmptyTxt.setVisibility(View.VISIBLE);
        mEmptyTxt.setText(text);
    }

    private void openDetail(MyMessagesResponse message) {
        SentMessageDetailFragment fragment = new SentMessageDetailFragment();
        Bundle bundle = new Bundle();
        // A message without a batch id passes an empty string.
        bundle.putString("batchId", message.getBatchId() == null ? "" : message.getBatchId().toString());
        bundle.putString("medium", mSelectedType.medium);
        fragment.setArguments(bundle);
        mNavigationListener.navigateTo(fragment, true, SentMessageDetailFragment.class.getSimpleName());
    }
}
