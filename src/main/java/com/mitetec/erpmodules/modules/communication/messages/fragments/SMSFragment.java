/*
 * Shows one medium's messages (SMS, mail or realtime notification) in a paged RecyclerView. Pages
 * are fetched through a MyMessagesModel, and results come back through the MessagesDownloader
 * callbacks OnMessagesLoaded, onFailure and onNoConnection. Filter state (dates, tag list, search
 * text, the homework flag) lives on the parent MessagesFragment, which this fragment reads and
 * sometimes writes. onActivityCreated either redisplays cached responses or starts a fetch, and
 * each loaded page is appended to msgResponses before displayMessages builds or updates the
 * adapter. Scrolling to the last row requests the next page, and a failed request steps mPage back
 * so that page can be asked for again.
 */
package com.mitetec.erpmodules.modules.communication.messages.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.next.common.constants.AppContstants;
import com.next.common.fragment.BaseFragment;
import com.next.common.utils.SharedPrefUtil;
import com.next.common.utils.ToastUtils;
import com.next.nlp.login.enums.Role;
import com.next.nlp.nextcommunication.model.MyMessagesPageResponse;
import com.next.nlp.nextcommunication.model.MyMessagesResponse;
import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.common.interfaces.RecyclerViewClickListener;
import com.mitetec.erpmodules.modules.communication.messages.Interface.MessagesDownloader;
import com.mitetec.erpmodules.modules.communication.messages.adapters.SMSItemAdapter;
import com.mitetec.erpmodules.modules.communication.messages.model.MyMessagesModel;
import com.mitetec.erpmodules.modules.communication.messages_admin.fragments.SentMessageDetailFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Row clicks reach onItemClick as an Integer adapter position, because the adapter is built with
 * this fragment as its listener.
 */
public class SMSFragment extends BaseFragment implements RecyclerViewClickListener, MessagesDownloader, com.next.common.interfaces.RecyclerViewClickListener {

    /**
     * Bundle keys that onItemClick writes when it opens MessageDetailsFragment.
     */
    public static String MESSAGE_ID = "messageId";
    public static String MESSAGE_SENDER_NAME = "senderName";
    public static String MESSAGE_POSITION = "message_position";
    public static String MESSAGE_IF_READ = "ifRead";
    public static String MESSAGE_MEDIUM = "message_medium";
    public static String TAG_LIST = "tagList";

    RelativeLayout mParentLayout;
    RecyclerView mSMSItemsRecyclerView;
    ProgressBar mBaseLoadingBar;
    RelativeLayout mNoConnectionLayout;
    TextView mErrTxt;

    private RecyclerViewClickListener mRecyclerViewClickListener;
    private SMSItemAdapter mSMSItemAdapter;
    private MyMessagesModel mMyMessagesModel;
    /**
     * Pages are numbered from 1 and each request asks for 20 messages; mPage is the highest page
     * requested so far.
     */
    private static final int PAGE_SIZE = 20;
    private int mPage = 1;
    private String mMessageType;
    private String mUserType;
    private MessagesFragment mParentFragment;
    /**
     * Set from setUserVisibleHint and only used to decide whether onActivityCreated shows the
     * shared progress indicator.
     */
    private boolean isFragmentVisible;
    /**
     * Taken from the page response's total; the scroll listener stops paging once the adapter
     * holds this many rows.
     */
    private int mTotalMessages;
    /**
     * True while a next-page request is in flight, so repeated scroll events do not request the
     * same page twice; each callback clears it.
     */
    private boolean mIsFetchingMsgs;
    private int mNoOfMsgsDisplayed;
    /**
     * Pages accumulated so far; null means nothing is loaded, which makes onActivityCreated fetch
     * instead of redisplaying.
     */
    private List<MyMessagesResponse> msgResponses;
    private LinearLayoutManager mLinearLayoutManager;
    private String mBranchImageUrl;
    private String mBranchName;
    private boolean isTaggedMessages;
    /**
     * True while a first-page fetch started by onActivityCreated or refreshMessages is running.
     */
    private boolean mIsLoadingMsgs = false;
    /**
     * In tagged mode this is replaced by a one-element list holding the tag id from the arguments.
     */
    List<Long> mTagSelectedList = new ArrayList<>();
    /**
     * In homework mode this is reset to the single value 1 and sent where the tag list would go.
     */
    public List<Long> mHomeworkId = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sms, container, false);
        initView(view);
        // The parent fragment supplies the filters and the homework flag, and many methods
        // dereference it.
        mParentFragment = (MessagesFragment) getParentFragment();
        Log.d("SMS======", mParentFragment!= null ? String.valueOf(mParentFragment) : null);

        return view;
    }

    private void initView(View v) {
        mParentLayout = v.findViewById(R.id.parent);
        mSMSItemsRecyclerView = v.findViewById(R.id.sms_list);
        mBaseLoadingBar = v.findViewById(R.id.base_loading_bar);

        mNoConnectionLayout = v.findViewById(R.id.errMainLayout);
        mErrTxt = v.findViewById(R.id.err_text);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isFragmentVisible = isVisibleToUser;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Branch name and image are read once and later used by showResponse as the sender for
        // messages with no usable sender.
        if (mBranchName == null) {
            mBranchName = SharedPrefUtil.getString(AppContstants.SCHOOL_NAME);
            mBranchImageUrl = SharedPrefUtil.getString(AppContstants.SCHOOL_IMAGE_URL);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The medium is only read when the key is present; it is passed to every fetch and
            // drives the empty-list and click texts.
            if (bundle.containsKey("medium"))
                mMessageType = getArguments().getString("medium", "");
            isTaggedMessages = bundle.getBoolean("taggedMessages", false);
            // Tagged mode filters by the single tag id from the arguments instead of the parent's
            // tag selection.
            if (isTaggedMessages) {
                long tagId = bundle.getLong("tagId");
                mTagSelectedList = new ArrayList<>();
                mTagSelectedList.add(tagId);
            }
        }
        setRecyclerViewItemClickListener(this);
        Log.d("SMS======onActivity", getParentFragment() != null ? String.valueOf(mParentFragment) : "null");
        // Any role other than parent or student is sent as STAFF.
        if (mUserType == null) {
            String role = SharedPrefUtil.getString(AppContstants.USER_ROLE);
            if (role.equalsIgnoreCase(Role.PARENT.name())) {
                mUserType = "PARENT";
            } else if (role.equalsIgnoreCase(Role.STUDENT.name())) {
                mUserType = "STUDENT";
            } else {
                mUserType = "STAFF";
            }
        }
        // Homework mode ignores the date, tag and search filters: it fetches with null dates, the
        // homework id list and an empty search.
        if(mParentFragment.mIsHomeWorkFeature){
            if (mMyMessagesModel == null) {
                mMyMessagesModel = new MyMessagesModel(null, this);
            }

            if (msgResponses != null) {
                // The adapter is dropped because onCreateView inflated a new RecyclerView, so
                // displayMessages must build and attach a new adapter and scroll listener.
                mSMSItemAdapter = null;
                mIsLoadingMsgs = false;
                displayMessages();
            } else {
                mIsLoadingMsgs = true;
                msgResponses = null;
                mHomeworkId.clear();
                mHomeworkId.add(1l);
                mMyMessagesModel.fetchMyMessages(mMessageType, mUserType, mPage, PAGE_SIZE, null, null,mHomeworkId, "", isTaggedMessages);
            }
        }
        // Four cases in normal mode: first creation, filter changed since the last load, cached
        // pages available, or nothing cached.
        if(!mParentFragment.mIsHomeWorkFeature){
            if (mMyMessagesModel == null) {
                mMyMessagesModel = new MyMessagesModel(null, this);
                // A pending filter-change flag is consumed here because this first fetch already
                // uses the current filters.
                if (mParentFragment.isFilterChanged) {
                    mParentFragment.isFilterChanged = false;
                }
                mIsLoadingMsgs = true;
                msgResponses = null;
                mMyMessagesModel.fetchMyMessages(mMessageType, mUserType, mPage, PAGE_SIZE, mParentFragment.mFromDate, mParentFragment.mToDate, isTaggedMessages ? mTagSelectedList : mParentFragment.mTagSelectedList,mParentFragment.mSearchString, isTaggedMessages);
            } else if (mParentFragment.isFilterChanged) {
                if (msgResponses != null) {
                    msgResponses.clear();
                }
                mIsLoadingMsgs = true;
                msgResponses = null;
                mSMSItemAdapter = null;
                mPage = 1;
                mMyMessagesModel.fetchMyMessages(mMessageType, mUserType, mPage, PAGE_SIZE, mParentFragment.mFromDate, mParentFragment.mToDate, isTaggedMessages ? mTagSelectedList : mParentFragment.mTagSelectedList,mParentFragment.mSearchString, isTaggedMessages);
            } else if (msgResponses != null) {
                mSMSItemAdapter = null;
                mIsLoadingMsgs = false;
                displayMessages();
            } else {
                mIsLoadingMsgs = true;
                msgResponses = null;
                mMyMessagesModel.fetchMyMessages(mMessageType, mUserType, mPage, PAGE_SIZE, mParentFragment.mFromDate, mParentFragment.mToDate, isTaggedMessages ? mTagSelectedList : mParentFragment.mTagSelectedList,mParentFragment.mSearchString, isTaggedMessages);
            }
        }


        // The shared progress indicator is only shown when this page is the visible one.
        if (mIsLoadingMsgs && isFragmentVisible) {
            mNavigationListener.showProgress(true);
        }
    }

    /**
     * Records the given dates and tags on the parent and reloads from page 1; the request itself
     * uses the parent's Date fields mFromDate and mToDate, not the string parameters, and always
     * uses the parent's tag list, even in tagged mode.
     */
    public void refreshMessages(List<Long> mTagSelectedList,String mStrFromDate,String mStrToDate) {
        if(mParentFragment == null){
            return;
        }
        if(mMyMessagesModel == null){
            mMyMessagesModel = new MyMessagesModel(null,this);

        }
        if(mParentFragment.isFilterChanged){
            mParentFragment.isFilterChanged = false;
        }
        mIsLoadingMsgs = true;
        // Clearing the list makes showResponse start a new list instead of appending to the old
        // pages.
        msgResponses = null;
        mParentFragment.mStrToDate = mStrToDate;
        mParentFragment.mStrFromDate = mStrFromDate;
        mParentFragment.mTagSelectedList = mTagSelectedList;

        mPage = 1;
        mNavigationListener.showProgress(true);
        mMyMessagesModel.fetchMyMessages(mMessageType, mUserType, mPage, PAGE_SIZE, mParentFragment.mFromDate, mParentFragment.mToDate, mParentFragment.mTagSelectedList,mParentFragment.mSearchString, isTaggedMessages);


    }

    /**
     * Callers set msgResponses before calling this, either from cache or from a loaded page.
     */
    public void displayMessages() {
        mSMSItemsRecyclerView.setVisibility(View.VISIBLE);
        mErrTxt.setVisibility(View.GONE);
        if(msgResponses.size() > 0) {
            // The adapter and its scroll listener are created once; later pages only hand the list
            // to the existing adapter.
            if (mSMSItemAdapter == null) {
                mSMSItemAdapter = new SMSItemAdapter(msgResponses, this, isTaggedMessages);
                mLinearLayoutManager = new LinearLayoutManager(_activity);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mSMSItemsRecyclerView.setLayoutManager(mLinearLayoutManager);
                mSMSItemsRecyclerView.setAdapter(mSMSItemAdapter);
                mSMSItemsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        // load the next page once the last item is visible
                        int lastVisiblePos = mLinearLayoutManager.findLastVisibleItemPosition();
                        // Example: with 20 of 45 messages loaded, the last visible position is 19,
                        // which equals 20 - 1, and 20 < 45, so page 2 is requested; after page 3
                        // the adapter holds 45 and paging stops.
                        if (lastVisiblePos == mSMSItemAdapter.getItemCount() - 1) {
                            mNoOfMsgsDisplayed = mSMSItemAdapter.getItemCount();
                            if (!mIsFetchingMsgs && (mNoOfMsgsDisplayed < mTotalMessages)) {
                                mIsFetchingMsgs = true;
                                mBaseLoadingBar.setVisibility(View.VISIBLE);
                                // The page is advanced before the request; onFailure,
                                // onNoConnection and an empty page response step it back.
                                mPage++;
                                if (mParentFragment.mIsHomeWorkFeature) {
                                    mMyMessagesModel.fetchMyMessages(mMessageType, mUserType, mPage, PAGE_SIZE, null, null,mHomeworkId, "", isTaggedMessages);
                                } else {
                                    mMyMessagesModel.fetchMyMessages(mMessageType, mUserType, mPage, PAGE_SIZE, mParentFragment.mFromDate, mParentFragment.mToDate, isTaggedMessages ? mTagSelectedList : mParentFragment.mTagSelectedList,mParentFragment.mSearchString, isTaggedMessages);
                                }

                            }
                        }
                    }
                });
            } else {
                // The existing adapter receives the same list object that now holds the appended
                // page.
                mSMSItemAdapter.setMyMessages(msgResponses);

            }
         }
        else{

            // With no messages, the text for the current medium is shown; any other medium value
            // leaves the error text hidden.
            if (mMessageType.equalsIgnoreCase("sms")) {
                showErrorText(mContext.getString(R.string.app_no_messages_to_display));
            }
            if (mMessageType.equalsIgnoreCase("Mail")) {
                showErrorText(mContext.getString(R.string.app_no_mails_to_display));
            }
            if (mMessageType.equalsIgnoreCase("RealtimeNotification")) {
                showErrorText(mContext.getString(R.string.app_no_notifications_to_display));
            }

        }
    }

    /**
     * Hides both the list and the no-connection layout so that only the message text is visible.
     */
    private void showErrorText(String errorStr) {
        mSMSItemsRecyclerView.setVisibility(View.GONE);
        mNoConnectionLayout.setVisibility(View.GONE);
        mErrTxt.setVisibility(View.VISIBLE);
        mErrTxt.setText(errorStr);
    }

    @Override
    public void onItemClick(Object item) {
        // Only Integer positions are handled; any other click payload is ignored.
        if (item instanceof Integer) {
            int position = (int) item;
            if ((msgResponses == null) || (msgResponses.get(position) == null)) {
                return;
            }
            MyMessagesResponse msgResponse = msgResponses.get(position);

            // In tagged mode, a message whose sender id equals the stored "luid" value opens the
            // sent-message view by batch id, with the medium rewritten to a fixed spelling.
            if (isTaggedMessages && msgResponse.getSenderId() != null && (msgResponse.getSenderId().longValue() == SharedPrefUtil.getLong("luid"))) {
                Bundle bundle = new Bundle();
                SentMessageDetailFragment fragment = new SentMessageDetailFragment();
                bundle.putString("batchId", msgResponse.getBatchId() != null ? msgResponse.getBatchId().toString() : "");
                if (mMessageType.equalsIgnoreCase("sms")) {
                    bundle.putString("medium", "Sms");
                }
                if (mMessageType.equalsIgnoreCase("Mail")) {
                    bundle.putString("medium", "Mail");
                }
                if (mMessageType.equalsIgnoreCase("RealtimeNotification")) {
                    bundle.putString("medium", "RealtimeNotification");
                }
                fragment.setArguments(bundle);
                mNavigationListener.navigateTo(fragment, true, fragment.getClass().getSimpleName());
            } else {
                // All other messages open the recipient detail view with id, medium, position and
                // sender name.
                Fragment fragment = new MessageDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putString(MESSAGE_ID, msgResponse.getId());
                bundle.putString(MESSAGE_MEDIUM, msgResponse.getMedium().toString());
                bundle.putInt(MESSAGE_POSITION, position);
                bundle.putString(MESSAGE_SENDER_NAME, msgResponse.getSenderName());
                // Read state and tags are only put in the bundle when present, so the detail
                // screen can receive a bundle without these keys.
                if (msgResponse.getIfRead() != null) {
                    bundle.putBoolean(MESSAGE_IF_READ, msgResponse.getIfRead());
                }
                if (msgResponse.getCommunicationTags() != null) {
                    bundle.putString(TAG_LIST, msgResponse.getCommunicationTags());
                }
                bundle.putBoolean("taggedMessages", isTaggedMessages);
                fragment.setArguments(bundle);
                mNavigationListener.navigateTo(fragment, true, null);
            }
        }
    }

    public void setRecyclerViewItemClickListener(RecyclerViewClickListener listener) {
        mRecyclerViewClickListener = listener;
    }

    /**
     * Drops responses fetched for a different date filter than the parent's current one, for
     * example an unfiltered response (null fromDate) that arrives after the user set a from-date.
     */
    @Override
    public void OnMessagesLoaded(Object response, Date fromDate, Date toDate) {
        if(getView() != null && isAdded() && !_activity.isFinishing()) {
            // ignore responses that belong to a different date filter than the current one
            if(mParentFragment.mStrFromDate == null && fromDate != null){
                return;
            }
            if(mParentFragment.mStrFromDate != null && fromDate == null){
                return;
            }
            if(mParentFragment.mStrFromDate == null && fromDate == null){
                showResponse(response);
            }
            else if(mParentFragment.mFromDate.equals(fromDate) && mParentFragment.mToDate.equals(toDate)){
                showResponse(response);
            }
        }
    }

    /**
     * A map response is keyed by search text; only the entry for the text now in the parent's
     * search box is used, and others are dropped without changing the loading flags.
     */
    private void showResponse(Object response){
       if(response instanceof Map){
           Map<String,Object> messageMap = (Map<String, Object>) response;
           String textKey = mParentFragment.mSearchUserText.getText().toString();
           if(!messageMap.containsKey(textKey)){
               return;
           }
           response = messageMap.get(mParentFragment.mSearchUserText.getText().toString());
       }

        if (response instanceof MyMessagesPageResponse) {
            MyMessagesPageResponse myMessagesPageResponse = (MyMessagesPageResponse) response;
            if (myMessagesPageResponse != null && myMessagesPageResponse.getMymessageResponses() != null) {
                for(int i = 0;i < myMessagesPageResponse.getMymessageResponses().size();i++){
                    MyMessagesResponse messagesResponse = myMessagesPageResponse.getMymessageResponses().get(i);
                    // Messages with no sender id, a zero sender id or no sender name are shown as
                    // coming from the branch.
                    if(messagesResponse.getSenderId() == null || messagesResponse.getSenderId().longValue() == 0 || messagesResponse.getSenderName() == null){
                        messagesResponse.setSenderName(mBranchName);
                        messagesResponse.setSenderImg(mBranchImageUrl);
                    }
                }
                if(msgResponses == null){
                    msgResponses = new ArrayList<>();
                }
                // Pages are appended in arrival order, so page 2 follows page 1 in the list.
                msgResponses.addAll(myMessagesPageResponse.getMymessageResponses());
                // When the response has no total, the previous total is kept for the paging check.
                if (myMessagesPageResponse.getTotal() != null)
                    mTotalMessages = myMessagesPageResponse.getTotal().intValue();
                mBaseLoadingBar.setVisibility(View.GONE);
                displayMessages();
            } else {
                // A response with no message list counts as a failure: a later page steps back and
                // shows a snackbar, while the first page replaces the list with error text.
                if (mPage > 1) {
                    --mPage;
                    ToastUtils.showSnackBar(mParentLayout, mContext.getString(R.string.app_some_error_has_occured));
                } else {
                    showErrorText(mContext.getString(R.string.app_some_error_has_occured));
                }
            }
            // Flags and the progress indicator are reset for every page response, whether or not
            // it carried messages.
            mIsFetchingMsgs = false;
            mIsLoadingMsgs = false;
            mNavigationListener.showProgress(false);
        }
    }


    @Override
    public void onFailure() {
        if(getView() != null && isAdded() && !_activity.isFinishing()) {
            mNavigationListener.showProgress(false);
            mBaseLoadingBar.setVisibility(View.GONE);
            mIsFetchingMsgs = false;
            if (mPage > 1) {
                --mPage;
                new ToastUtils();
                ToastUtils.showSnackBar(mParentLayout,
                        mContext.getString(R.string.app_some_error_has_occured));
            } else {
                showErrorText(mContext.getString(R.string.app_some_error_has_occured));
            }
        }
    }

    @Override
    public void onNoConnection() {
        if(getView() != null && isAdded() && !_activity.isFinishing()) {
            if (mPage > 1) {
                --mPage;
                new ToastUtils();
                ToastUtils.showSnackBar(mParentLayout,
                        mContext.getString(R.string.app_no_internet_connection));
                mBaseLoadingBar.setVisibility(View.GONE);
            } else {
                mNavigationListener.showProgress(false);
                mBaseLoadingBar.setVisibility(View.GONE);
                mSMSItemsRecyclerView.setVisibility(View.GONE);
                mErrTxt.setVisibility(View.GONE);
                mNoConnectionLayout.setVisibility(View.VISIBLE);
            }
            mIsFetchingMsgs = false;
        }
    }
}
