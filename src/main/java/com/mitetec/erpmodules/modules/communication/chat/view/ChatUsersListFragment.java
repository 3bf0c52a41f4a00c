/*
 * Shows one tab of chat threads, single or group, chosen when the fragment is created. It opens
 * the conversation for a tapped thread. The data is pushed in from outside through setChatThreads:
 * the threads, a section-to-students map, a student-id map and the staff. That push switches
 * between the list adapter and a placeholder. On a tap, the thread id is parsed to find the
 * student, staff or section. Any data still missing is taken from the activity-scoped
 * NLPChatViewModel, and a ConversationFragment is then opened with title, subtitle and colour. The
 * role and profile id read from stored prefs decide the subtitle and the placeholder text.
 */
package com.mitetec.erpmodules.modules.communication.chat.view;

import android.os.Bundle;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.next.common.ApplicationCommon;
import com.next.common.constants.AppContstants;
import com.next.common.enums.Role;
import com.next.common.fragment.BaseFragment;
import com.next.common.model.bo.DataState;
import com.next.common.model.bo.ProfileDetails;
import com.next.common.sharedpreference.SharedPrefKeys;
import com.next.common.sharedpreference.SharedPreferences;
import com.next.common.utils.ChatUtils;
import com.next.common.utils.ConnectivityReceiver;
import com.next.common.utils.SharedPrefUtil;
import com.next.common.utils.ToastUtils;
import com.next.nlp.nextstaff.model.StaffResponse;
import com.next.nlp.nextstudent.model.StudentResponse;
import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.databinding.FragmentChatUsersListBinding;
import com.mitetec.erpmodules.modules.communication.chat.adapter.ChatUserMessagesAdapter;
import com.mitetec.erpmodules.modules.communication.chat.enums.ChatMode;
import com.mitetec.erpmodules.modules.communication.chat.interfaces.RecyclerViewClickListener;
import com.mitetec.erpmodules.modules.communication.chat.model.ChatThread;
import com.mitetec.erpmodules.modules.communication.chat.model.StaffDTO;
import com.mitetec.erpmodules.modules.communication.chat.viewmodel.NLPChatViewModel;

import java.util.HashMap;
import java.util.List;

public class ChatUsersListFragment extends BaseFragment implements RecyclerViewClickListener {

    private static final String TAG = "ChatApp";
    private List<ChatThread> mChatThreads;
    private FragmentChatUsersListBinding viewBinding;
    private ChatUserMessagesAdapter mChatUserMessagesAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private StaffResponse mStaffResponse;
    /**
     * Students per section id; a group chat needs its section's entry. Sections loaded on a tap
     * are added to this map.
     */
    private HashMap<Long, List<StudentResponse>> mSectionParentResponses;
    private String mUserRole;
    /**
     * Students by student id, used to resolve one-to-one threads; setChatThreads replaces the
     * whole map.
     */
    private LongSparseArray<StudentResponse> mStudentResponseMap = new LongSparseArray<>();
    private NLPChatViewModel nlpChatViewModel;
    private ChatMode mFragmentMode;
    /**
     * Profile id read from prefs as text; it stays "" until onActivityCreated runs.
     */
    private String mUserId = "";

    public static ChatUsersListFragment createNewInstance(ChatMode chatMode) {
        ChatUsersListFragment chatUsersListFragment = new ChatUsersListFragment();
        chatUsersListFragment.mFragmentMode = chatMode;
        // The mode also goes into the arguments, so a re-created tab keeps it.
        Bundle arguments = new Bundle();
        arguments.putString("chatMode", chatMode.name());
        chatUsersListFragment.setArguments(arguments);
        return chatUsersListFragment;
    }

    /**
     * Entry point for data from the host. Calls made while the fragment is not added are dropped,
     * so the host must push again. A null or empty thread list shows the placeholder instead of
     * the list.
     */
    public void setChatThreads(List<ChatThread> chatThreads,
                               HashMap<Long, List<StudentResponse>> sectionParentResponseHashMap,
                               LongSparseArray<StudentResponse> studentResponseLongSparseArray, StaffResponse staffResponse) {
        if (!isAdded()) {
            return;
        }
        this.mChatThreads = chatThreads;
        this.mSectionParentResponses = sectionParentResponseHashMap;
        this.mStudentResponseMap = studentResponseLongSparseArray;
        this.mStaffResponse = staffResponse;
        if (mChatThreads != null && mChatThreads.size() > 0) {
            setUserChats(mChatThreads);
        } else {
            showPlaceHolderTxt(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentChatUsersListBinding.inflate(inflater, container, false);
        // The mode comes from the arguments only when the field is null, which happens when the
        // system re-creates the fragment through its no-argument constructor.
        if (mFragmentMode == null && getArguments() != null) mFragmentMode = ChatMode.valueOf(getArguments().getString("chatMode"));
        // Clears the adapter so the next setUserChats builds a new one and attaches it to this
        // freshly inflated binding.
        mChatUserMessagesAdapter = null;
        // Scoped to _activity, so it shares its staff map and section loading with other users of
        // that owner.
        nlpChatViewModel =
                new ViewModelProvider(_activity).get(NLPChatViewModel.class);
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Role and id are read here. Before this, mUserRole is null, and showPlaceHolderTxt then
        // falls to the non-staff text.
        mUserRole = SharedPrefUtil.getString(AppContstants.USER_ROLE);
        mUserId = String.valueOf(SharedPrefUtil.getLong(AppContstants.LPID));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void setUserChats(List<ChatThread> mChatThreads) {
        // Threads take the list back from the placeholder an empty push showed.
        viewBinding.userChatsList.setVisibility(View.VISIBLE);
        viewBinding.placeHolderLayout.placeholderLayout.setVisibility(View.GONE);
        // The first call builds the layout manager and adapter; later calls only hand the new list
        // to setData.
        if (this.mChatUserMessagesAdapter == null) {
            mLinearLayoutManager = new LinearLayoutManager(getActivity());
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mChatUserMessagesAdapter = new ChatUserMessagesAdapter(mChatThreads, this, mFragmentMode);
            viewBinding.userChatsList.setLayoutManager(mLinearLayoutManager);
            viewBinding.userChatsList.setAdapter(mChatUserMessagesAdapter);
        } else {
            mChatUserMessagesAdapter.setData(mChatThreads);
        }
    }

    @Override
    public void onItemClick(Object obj) {
        // Without a connection only a snackbar is shown and nothing opens.
        if (!ConnectivityReceiver.isConnected()) {
            ToastUtils.showSnackBar(getView(), getContext().getString(R.string.no_internet_msg));
            return;
        }
        // obj is the tapped adapter position as an Integer; it indexes mChatThreads, so the list
        // must match the adapter's.
        int position = (Integer) obj;
        Log.v("ChatApp", mChatThreads.get(position).getThreadId());
        ChatThread chatThread = mChatThreads.get(position);
        String threadId = chatThread.getThreadId();
        String chatTitle = chatThread.getThreadName();
        String chatSubTitle = "";
        Bundle chatBundle = new Bundle();
        chatBundle.putString("threadId", threadId);
        int textViewColor = -1;
        // Group rows are coloured by position. Other rows are coloured by thread name, so the same
        // name keeps the same colour.
        if (mFragmentMode == ChatMode.GROUP) {
            textViewColor = ChatUtils.getInstance().getColorForStudentName(position);
        } else {
            textViewColor = ChatUtils.getInstance().getColorForStudentName(chatThread.getThreadName());
        }
        String classSection = "";
        List<StudentResponse> studentResponseList = null;
        StaffDTO selectedStaff = null;
        StudentResponse selectedStudentResponse = null;
        if (chatThread.getChatMode() == ChatMode.SINGLE) {
            // Single thread id: <staffUserProfileId>_<studentId>
            int uId = threadId.indexOf("_");
            try {
                long studenId = Long.valueOf(threadId.substring(uId + 1));
                selectedStudentResponse = mStudentResponseMap.get(studenId);
                long staffUPId = Long.parseLong(threadId.substring(0, uId));
                selectedStaff = nlpChatViewModel.getStaffsMap().get(staffUPId);
                // For staff the subtitle is the student's class and section; a missing student
                // throws and leaves the subtitle "".
                if (mUserRole.equalsIgnoreCase(Role.STAFF.name())) {
                    chatSubTitle = selectedStudentResponse.getStudyClass().getName() + "-" + selectedStudentResponse.getSection().getName();
                } else if (mUserRole.equalsIgnoreCase(Role.PARENT.name())) {
                    // For a parent the subtitle comes from the stored kid's profile, followed by
                    // the staff's subject or "SectionTeacher".
                    long studId = SharedPreferences.Companion.getLong(SharedPrefKeys.LSTUID, 0L, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC);
                    ProfileDetails profileDetails = ApplicationCommon.getInstance().getProductLoginResult().getProfileDetailsOfKidId(studId);
                    chatSubTitle = profileDetails.getStudyClassName() + "-" + profileDetails.getSectionName();
                    if (selectedStaff.isSubjectTeacher())
                        chatSubTitle += "-" + selectedStaff.getSubjectName();
                    else
                        chatSubTitle += "-" + "SectionTeacher";
                }
            } catch (Exception e) {
                // Any parse or lookup error is only recorded; the conversation still opens with
                // whatever was resolved.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else if (chatThread.getChatMode() == ChatMode.GROUP) {
            // Group thread id contains "c_", "s_<sectionId>" and optionally "_sb_<subjectId>"
            int indexOfClass = threadId.indexOf("c_");
            classSection = threadId.substring(indexOfClass);
            try {
                int indexOfSection = threadId.indexOf("s_");
                long studId, sectionId = 0;
                if (threadId.contains("_sb")) {
                    int indexOfSb = threadId.indexOf("_sb");
                    sectionId = Long.parseLong(threadId.substring(indexOfSection + 2, indexOfSb));
                    studId = Long.parseLong(threadId.substring(indexOfSb + 4));
                } else {
                    sectionId = Long.parseLong(threadId.substring(indexOfSection + 2));
                }
                // A group chat gets the section's student list (their parents are its members).
                // Staff load a section not in the map yet, as the new-chat list does, then open.
                if (mSectionParentResponses != null && mSectionParentResponses.containsKey(sectionId)) {
                    studentResponseList = mSectionParentResponses.get(sectionId);
                } else if (mSectionParentResponses != null && !Role.PARENT.name().equalsIgnoreCase(mUserRole)) {
                    final long section = sectionId;
                    // Each emission that is not SUCCESS shows its error message. On success the
                    // list is stored and the tap is replayed, which now finds the section in the
                    // map.
                    nlpChatViewModel.getStudentsFromSection(section).observe(getViewLifecycleOwner(), state -> {
                        if (state.getStatus() != DataState.Status.SUCCESS) {
                            ToastUtils.showSnackBar(getView(), state.getErrorMessage());
                            return;
                        }
                        mSectionParentResponses.put(section, state.getData());
                        onItemClick(obj);
                    });
                    // Returns without navigating; only the replayed tap opens the conversation.
                    return;
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        //Set chat name and Subtitle
        chatBundle.putString("chatTitle", chatTitle);
        chatBundle.putString("chatSubTitle", chatSubTitle);
        // requireArguments needs the arguments that createNewInstance sets; threadId, title and
        // subtitle are merged into them.
        ConversationFragment conversationFragment = ConversationFragment.createNewInstance(chatThread.getChatMode(), selectedStudentResponse, studentResponseList, selectedStaff, textViewColor);
        conversationFragment.requireArguments().putAll(chatBundle);
        // Opened through the host's navigation listener, tagged with ConversationFragment's class
        // name.
        mNavigationListener.navigateTo(conversationFragment, true, ConversationFragment.class.getName());
    }

    private void showPlaceHolderTxt(String errorMsg) {
        viewBinding.userChatsList.setVisibility(View.GONE);
        viewBinding.placeHolderLayout.placeholderLayout.setVisibility(View.VISIBLE);
        // Staff and admin get the prompt to start a chat, with the message icon. Every other role,
        // and a role not yet read, gets the wait-for-teacher text without the icon.
        if (mUserRole != null && (mUserRole.equalsIgnoreCase(Role.STAFF.name()) || mUserRole.equalsIgnoreCase(Role.ADMIN.name()))) {
            viewBinding.placeHolderLayout.placeholderLine1.setText(getString(R.string.app_to_start_conversation_with_parents_tap_on));
            viewBinding.placeHolderLayout.placeholderLine2.setText(getString(R.string.app_at_the_bottom_right_corner));
            viewBinding.placeHolderLayout.messageIcon.setVisibility(View.VISIBLE);
        } else {
            viewBinding.placeHolderLayout.placeholderLine1.setText(getString(R.string.app_please_wait_for_the_class_teacher_to_initiate));
            viewBinding.placeHolderLayout.placeholderLine2.setText(getString(R.string.app_the_conversation));
            viewBinding.placeHolderLayout.messageIcon.setVisibility(View.GONE);
        }
    }
}
