/*
 * Provides the compose screen where a user picks recipient groups (staff, parent, student, new
 * applicant), chooses any of SMS, mail and notification delivery, writes a subject and body, adds
 * tags, variables or a template, attaches files and sends the message. Selections come back from
 * the recipient selection screen through setCountRequestData, which records them in
 * mRecipientAddRequestList, mRecipientTypeList and mRecipientTypeFilterMap; these three are kept
 * in step and are also edited by the cancel handlers. RecipientSelectionModel does the server
 * work. Its results for contact counts, the send call and file uploads all arrive in this
 * fragment's onSuccess, which routes them by result type. Access levels, template variables and
 * tags use their own anonymous listeners instead.
 */
package com.mitetec.erpmodules.modules.communication.messages_admin.fragments;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.next.common.analytics.AppAnalytics;
import com.next.common.constants.AppContstants;
import com.next.common.customviews.IconTextView2;
import com.next.common.fragment.BaseFragment;
import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.common.interfaces.ServerCallListener;
import com.next.common.model.Attachment;
import com.next.common.model.bo.Role;
import com.next.common.utils.FileChooserUtil;
import com.next.common.utils.FileUtils;
import com.next.common.utils.SharedPrefUtil;
import com.next.common.utils.ToastUtils;
import com.next.nlp.nextcommunication.model.AccessControlResponse;
import com.next.nlp.nextcommunication.model.CommunicationTagResponse;
import com.next.nlp.nextcommunication.model.ContactCountRequest;
import com.next.nlp.nextcommunication.model.ContactCountResponse;
import com.next.nlp.nextcommunication.model.MessageTemplateResponse;
import com.next.nlp.nextcommunication.model.RecipientAddRequest;
import com.next.nlp.nextcommunication.model.RecipientKeyRequest;
import com.next.nlp.nextcommunication.model.SuccessResponse;
import com.next.nlp.nextcommunication.model.TemplateVariableResponse;
import com.next.nlp.nextstaff.model.StaffResponse;
import com.next.nlp.nextstudent.model.StudentResponse;
import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.common.interfaces.ERPActivityInterface;
import com.mitetec.erpmodules.modules.communication.messages_admin.adapter.ComposeMessageAttachmentAdapter;
import com.mitetec.erpmodules.modules.communication.messages_admin.adapter.RecipientTypeAdapter;
import com.mitetec.erpmodules.modules.communication.messages_admin.adapter.TagSelectionAdapter;
import com.mitetec.erpmodules.modules.communication.messages_admin.adapter.TemplateVariableAdapter;
import com.mitetec.erpmodules.modules.communication.messages_admin.model.RecipientSelectionModel;
import com.mitetec.erpmodules.modules.communication.messages_admin.model.SendMessageRequest;
import com.mitetec.erpmodules.modules.communication.messages_admin.viewholders.CommunicationModeViewHolder;
import com.mitetec.erpmodules.util.ERPUtil;
import com.mitetec.erpmodules.view.IconTextView;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ComposeMessageFragment extends BaseFragment implements ServerCallListener, CompoundButton.OnCheckedChangeListener, RecyclerViewClickListener {

    /**
     * Sentinel stored in mVariablesError or mTagsError when a fetch had no connection. It lets the
     * click handlers tell a retryable offline state apart from a real server message, which they
     * show as is.
     */
    private static final String INTERNET_OFF = "internetOff";
    IconTextView mMailIcon;
    LinearLayout mMailLayout;
    IconTextView2 mRecipientIcon;
    IconTextView2 mTagSelection;
    LinearLayout mTagSelectionLayout;
    IconTextView2 mTagSelectionDropDown;
    EditText mSubjectEditTxt;
    EditText mMessageEditTxt;
    IconTextView mArrowIcon;
    LinearLayout mCommunicationModeContainer;
    LinearLayout mModeOfCommunicationIconLayout;
    LinearLayout mStaffRecipientLabel;
    LinearLayout mParentRecipientLabel;
    LinearLayout mStudentRecipientLabel;
    LinearLayout mNewApplicantRecipientLabel;
    IconTextView mSmsIcon;
    LinearLayout mSmsLayout;
    TextView mVariableIcon;
    IconTextView mNotificationIcon;
    LinearLayout mNotificationLayout;
    TextView mSmsCharacterCountTxt;
    CardView mBottomLayout;
    Spinner mPrioritySpinner;
    FrameLayout mPrioritySpinnerLayout;
    RelativeLayout mRelativeLayout;
    ScrollView mScrollView;
    IconTextView attachmentIcon;
    IconTextView cancelStaffIcon;
    IconTextView cancelParentIcon;
    IconTextView cancelStudentIcon;
    IconTextView cancelNewApplicantIcon;
    TextView templateBtn;
    /**
     * The three mode rows share one view holder type, and their checkboxes decide which delivery
     * modes go into validation, the send request and the back-press check.
     */
    private CommunicationModeViewHolder mSmsModeViewHolder;
    private CommunicationModeViewHolder mMailModeViewHolder;
    private CommunicationModeViewHolder mNotificationModeViewHolder;
    /**
     * Latest valid/invalid counts from the server. Null means nothing has been counted yet or the
     * counts were reset, and validateSelectedRecipient refuses to send in that case.
     */
    private ContactCountResponse mContactCountResponse;
    private ContactCountRequest mContactCountRequest;
    /**
     * Set by setCountRequestData and consumed once in onActivityCreated. The count is fetched when
     * the view is rebuilt, not at the moment the selection arrives.
     */
    private boolean mCountContacts;
    /**
     * Recipient types currently selected, with no duplicates. It drives the label visibility, the
     * validation and whether a cancel triggers a recount or a reset.
     */
    private List<RecipientAddRequest.RecepientTypeEnum> mRecipientTypeList = new ArrayList<>();
    /**
     * Holds at most one entry per recipient type, because addRecipientKeyRequest replaces the keys
     * of an existing type instead of appending.
     */
    private List<RecipientAddRequest> mRecipientAddRequestList;
    /**
     * Parent relations from the last parent selection. A null argument in setCountRequestData
     * keeps the old value, and onCancelParent clears it.
     */
    private List<ContactCountRequest.RelationsEnum> mRelationsEnumList;
    /**
     * Admission steps from the last new-applicant selection. They are only overwritten by non-null
     * input and are cleared in onCancelNewApplicant.
     */
    private List<String> mAdmissionSteps;
    /**
     * Created lazily with this fragment as listener, so its results reach this class's onSuccess,
     * onFailure and onNoConnection.
     */
    private RecipientSelectionModel mRecipientSelectionModel;
    /**
     * Attached to the message box only while SMS mode is checked, so the character count updates
     * only when it matters.
     */
    private TextWatcher mTextWatcher;
    private PopupWindow mRecipientTypeSelectionPopup;
    private PopupWindow mVariablesPopup;
    private String mVariablesError;
    private String mTagsError;
    private ComposeMessageAttachmentAdapter mComposeMsgAttachmentAdapter;
    private List<Attachment> mAttachmentList;
    /**
     * Built inside a post in onActivityCreated once positions are measured, so it is null until
     * that runnable has run.
     */
    private CustomRecyclerView mCustomRecyclerView;
    /**
     * Null until fetchAccessControl succeeds. onActivityCreated fetches again whenever it is still
     * null, so a failed fetch is retried the next time the view is built.
     */
    private AccessControlResponse.AccessLevelEnum mAccessLevel;
    private List<AccessControlResponse> mAccessControlResponseList;
    /**
     * Searched items picked on the selection screen, kept per type so the screen can show them
     * again when reopened. Each cancel handler nulls its own list.
     */
    private List<StaffResponse> mSelectedSearchedStaffList;
    private List<StudentResponse> mSelectedSearchedParentStudentList;
    private List<StudentResponse> mSelectedSearchedStudentList;
    /**
     * The filter key last used for each recipient type. It is passed back to the selection screen
     * so the same filter is preselected.
     */
    private Map<RecipientAddRequest.RecepientTypeEnum, RecipientKeyRequest.RecipientKeyEnum> mRecipientTypeFilterMap = new HashMap<>();
    private List<TemplateVariableResponse> mTemplateVariableResponseList;
    private List<CommunicationTagResponse> mCommunicationTagResponseList;
    /**
     * Role ids parsed from the stored user roles. They are used to keep only the matching
     * access-control entries.
     */
    private List<String> roleIdList=new ArrayList<>();
    /**
     * Delivery modes of the message just sent. They are captured at send time and handed to the
     * sent-messages screen after the server confirms.
     */
    private List<SentMessageSuperFragment.MessageType> mMessageTypeList;
    /**
     * Template chosen on the template screen. It is held here until the post in onActivityCreated
     * applies it and then clears it, so it is applied only once.
     */
    private MessageTemplateResponse mMessageTemplateResponse;
    // List of selected tags from Tag selection
    private List<Long> mTagSelectedList = new ArrayList<>();
    private PopupWindow tagsPopup;

    /**
     * Default matches spinner position 2, which the item listener also maps to Medium.
     */
    private SendMessageRequest.PriorityEnum mPriority = SendMessageRequest.PriorityEnum.Medium;
    private FileChooserUtil fileChooserUtil = new FileChooserUtil();
    /**
     * Routes the toolbar's back broadcast into the same discard check as the hardware back key. It
     * is registered in onResume and unregistered in onPause, so it only fires while the screen is
     * in the foreground.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleBackPress();
        }
    };


    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment starts. The callback checks the picked file's size, then starts the
     * upload. The uploaded Attachment comes back through onSuccess.
     */
    private final ActivityResultLauncher<String> fileChooseLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.GetContent(),
                    new ActivityResultCallback<Uri>() {
                        @Override
                        public void onActivityResult(Uri uri) {
                            Attachment attachment = new Attachment();

                            // GetContent delivers a null Uri when the user leaves the picker
                            // without choosing a file.
                            if (uri == null) {
                                ToastUtils.showSnackBar(_activity.getWindow().getDecorView(), getString(R.string.app_error_in_getting_file_location));
                                return;
                            }
                            try {
                                File file;
                                String path = "";
                                // The file path is resolved differently from API 24 upward. On
                                // those versions onSuccess later deletes the file at this path
                                // once the upload finishes.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    path = FileUtils.getFilePathForNougatAndAbove(_activity, uri);
                                } else {
                                    path = FileUtils.getPath(_activity, uri);
                                }

                                file = new File(path);

                                // Bytes are converted to megabytes and checked against the
                                // per-file limit. For example, 6,291,456 bytes is 6.0 MB, which is
                                // over 5, so the file is rejected before any upload starts.
                                if (file.length() / 1024.0 / 1024.0 > 5) {
                                    ToastUtils.getInstance();
                                    ToastUtils.showSnackBar(mParentRecipientLabel, getString(R.string.app_maximum_file_size_is_5_mb));
                                    return;
                                } else {
                                    attachment.name = file.getName();
                                    attachment.path = file.getAbsolutePath();
                                    attachment.size = file.length();

                                    // The combined size of this file and every file already
                                    // attached must stay within 7 MB. For example, 4 MB already
                                    // attached plus a 3.5 MB file totals 7.5 MB and is rejected,
                                    // even though each file passes the 5 MB check.
                                    if (mAttachmentList != null && mAttachmentList.size() > 0) {
                                        long totalSize = attachment.size;
                                        for (Attachment attachedFile : mAttachmentList) {
                                            totalSize += attachedFile.size;
                                        }
                                        if (totalSize / 1024.0 / 1024.0 > 7) {
                                            ToastUtils.getInstance();
                                            ToastUtils.showSnackBar(mParentRecipientLabel, getString(R.string.app_file_size_shouldnt_exceed_7_mb));
                                            return;
                                        }
                                    }


                                }

                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                                ToastUtils.showSnackBar(getView(), getString(R.string.app_unable_to_locate_file));
                                return;
                            }

                            // Progress stays visible until onSuccess or onFailure hides it, and
                            // several actions refuse to run while the loader is showing.
                            mNavigationListener.showProgress(true);

                            if (mRecipientSelectionModel == null) {
                                mRecipientSelectionModel = new RecipientSelectionModel(ComposeMessageFragment.this);
                            }

                            mRecipientSelectionModel.uploadAttachment(_activity, uri, attachment);
                        }
                    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs a screen-view event under the class's simple name.
        AppAnalytics.getInstance().logScreenEvent(getClass().getSimpleName(), null);
     // The permission callback is set up here, before the view exists, because openFileChooser in
     // onClickAttachment depends on it.
     fileChooserUtil.initPermissionLauncherCallback(this,requireActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_compose_message, container, false);

        initView(view);
        ((ERPActivityInterface) requireActivity()).showCollapsingToolbar(false, getString(R.string.app_compose));

        // Built after initView because they wrap layouts that initView has just looked up.
        mSmsModeViewHolder=new CommunicationModeViewHolder(mSmsLayout);
        mMailModeViewHolder=new CommunicationModeViewHolder(mMailLayout);
        mNotificationModeViewHolder=new CommunicationModeViewHolder(mNotificationLayout);

        // Priority names come from a string array whose first entry acts as a hint. It is drawn
        // grey with larger top padding and is disabled, so only positions 1 to 3 can be chosen
        // from the list.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(_activity,
                R.layout.spinner_item, Arrays.asList(_activity.getResources().
                getStringArray(R.array.message_priority))
        ) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setPadding(ERPUtil.INSTANCE.dpToPx(5), ERPUtil.INSTANCE.dpToPx(10), ERPUtil.INSTANCE.dpToPx(5), ERPUtil.INSTANCE.dpToPx(10));
                    tv.setTextColor(ComposeMessageFragment.this._activity.getResources().getColor(R.color.grey_500));
                } else {
                    tv.setPadding(ERPUtil.INSTANCE.dpToPx(5), 0, ERPUtil.INSTANCE.dpToPx(5), ERPUtil.INSTANCE.dpToPx(10));
                    tv.setTextColor(ComposeMessageFragment.this._activity.getResources().getColor(R.color.grey_900));
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        };

        mPrioritySpinner.setAdapter(spinnerArrayAdapter);
        // Position 2 maps to Medium in the item listener, matching mPriority's default.
        mPrioritySpinner.setSelection(2);

        return view;
    }

    /**
     * Binds every view and wires its click handler. The tag layout, tag icon and tag drop-down all
     * open the same tag popup.
     */
    private void initView(View view) {
        mPrioritySpinner = view.findViewById(R.id.priority_spinner);
        mRecipientIcon = view.findViewById(R.id.recipient_icon);
        mSubjectEditTxt = view.findViewById(R.id.subject_edit_txt);
        mMessageEditTxt = view.findViewById(R.id.message_edit_txt);
        mCommunicationModeContainer = view.findViewById(R.id.communication_mode_container);
        mSmsLayout = view.findViewById(R.id.sms_layout);
        mMailLayout = view.findViewById(R.id.mail_layout);
        mNotificationLayout = view.findViewById(R.id.notification_layout);
        mVariableIcon = view.findViewById(R.id.variables_btn);
        mSmsCharacterCountTxt = view.findViewById(R.id.sms_character_count_txt);
        mBottomLayout = view.findViewById(R.id.bottom_layout);
        mStaffRecipientLabel = view.findViewById(R.id.staff_recipient_label);
        mParentRecipientLabel = view.findViewById(R.id.parent_recipient_label);
        mStudentRecipientLabel = view.findViewById(R.id.student_recipient_label);
        mNewApplicantRecipientLabel = view.findViewById(R.id.new_applicant_recipient_label);
        mArrowIcon = view.findViewById(R.id.arrow_icon);
        mModeOfCommunicationIconLayout = view.findViewById(R.id.mode_of_communication_icon_layout);
        mSmsIcon = view.findViewById(R.id.sms_icon);
        mMailIcon = view.findViewById(R.id.mail_icon);
        mNotificationIcon = view.findViewById(R.id.notification_icon);
        mPrioritySpinnerLayout = view.findViewById(R.id.priority_spinner_layout);
        mRelativeLayout = view.findViewById(R.id.parent_relative_layout);
        mScrollView = view.findViewById(R.id.scroll_view);
        mTagSelection=view.findViewById(R.id.tag_icon);
        mTagSelectionLayout=view.findViewById(R.id.tag_selection_layout);
        mTagSelectionDropDown = view.findViewById(R.id.tag_drop_down);
        attachmentIcon = view.findViewById(R.id.attachment_icon);
        cancelStaffIcon =view.findViewById(R.id.cancel_staff_icon);
        cancelParentIcon =view.findViewById(R.id.cancel_parent_icon);
        cancelStudentIcon =view.findViewById(R.id.cancel_student_icon);
        cancelNewApplicantIcon =view.findViewById(R.id.cancel_new_applicant_icon);
        templateBtn = view.findViewById(R.id.template_btn);

        mRecipientIcon.setOnClickListener(v -> onClickRecipient());

        mVariableIcon.setOnClickListener(v -> onClickVariables());

        mTagSelectionLayout.setOnClickListener(v-> onClickTagSelection());
        mTagSelection.setOnClickListener(v-> onClickTagSelection());
        mTagSelectionDropDown.setOnClickListener(v-> onClickTagSelection());

        mArrowIcon.setOnClickListener(v -> onClickArrow());

        // Tapping the subject or the message collapses the delivery-mode panel into its icon row,
        // freeing space for typing.
        mSubjectEditTxt.setOnClickListener(v -> onClickSubject());

        mMessageEditTxt.setOnClickListener(v -> onClickMessageEditTxt());

        attachmentIcon.setOnClickListener(v -> onClickAttachment());

        mStaffRecipientLabel.setOnClickListener(v -> onClickStaffRecipient());

        mParentRecipientLabel.setOnClickListener(v -> onClickParentRecipient());

        mStudentRecipientLabel.setOnClickListener(v -> onClickStudentRecipient());

        mNewApplicantRecipientLabel.setOnClickListener(v -> onClickNewApplicantRecipient());

        cancelStaffIcon.setOnClickListener(v -> onCancelStaff());

        cancelParentIcon.setOnClickListener(v -> onCancelParent());

        cancelStudentIcon.setOnClickListener(v -> onCancelStudent());

        cancelNewApplicantIcon.setOnClickListener(v -> onCancelNewApplicant());

        templateBtn.setOnClickListener(v -> onClickTemplate());
    }

    /**
     * Only stores the template. It cannot be applied yet because the text fields may not exist, so
     * the post in onActivityCreated applies it after layout.
     */
    void setTemplateData(MessageTemplateResponse response) {
        this.mMessageTemplateResponse = response;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Roles are stored as JSON strings and parsed one by one with Gson to get their ids. The
        // access-control fetch is skipped once a level has been resolved.
        if (mAccessLevel == null) {
            List<String> roleList = SharedPrefUtil.getList("userRoleList");
            for(String role:roleList){
                Role userRole=new Gson().fromJson(role, Role.class);
                roleIdList.add(userRole.getId());
            }
            fetchAccessControl(roleIdList);
        }
        mSmsModeViewHolder.mCommunicationModeTxt.setText(getString(R.string.app_sms));
        mMailModeViewHolder.mCommunicationModeTxt.setText(getString(R.string.app_mail));
        mNotificationModeViewHolder.mCommunicationModeTxt.setText(getString(R.string.app_notification));

        // Shows any counts kept from before the view was rebuilt, since the new text views start
        // empty.
        showValidInvalidContactCount();

        View spinnerDropDown = LayoutInflater.from(_activity).inflate(android.R.layout.simple_spinner_dropdown_item, null);


        mPrioritySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The spinner frame's border colour follows the priority. The hint position falls
                // to the default branch, which only greys the border and leaves mPriority
                // unchanged.
                GradientDrawable drawable = (GradientDrawable) mPrioritySpinnerLayout.getBackground();
                switch (position) {

                    case 1:
                        mPriority = SendMessageRequest.PriorityEnum.Low;
                        drawable.setStroke(ERPUtil.INSTANCE.dpToPx(1), _activity.getResources().getColor(R.color.blue_600));
                        break;

                    case 2:
                        mPriority = SendMessageRequest.PriorityEnum.Medium;
                        drawable.setStroke(ERPUtil.INSTANCE.dpToPx(1), _activity.getResources().getColor(R.color.orange_400));
                        break;

                    case 3:
                        mPriority = SendMessageRequest.PriorityEnum.High;
                        drawable.setStroke(ERPUtil.INSTANCE.dpToPx(1), _activity.getResources().getColor(R.color.red));
                        break;

                    default:
                        drawable.setStroke(ERPUtil.INSTANCE.dpToPx(1), _activity.getResources().getColor(R.color.grey_500));
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The tag icon turns green while at least one tag is selected, the same rule onItemClick
        // applies.
        if (mTagSelectedList != null && mTagSelectedList.size() > 0) {
            mTagSelection.setTextColor(getContext().getResources().getColor(R.color.green));
        } else {
            mTagSelection.setTextColor(getContext().getResources().getColor(R.color.grey_500));
        }

        // Posted so the message box and bottom bar have screen positions. The attachment list is
        // capped at half the gap between them, for example a message box at y=400 and a bottom bar
        // at y=1400 give a 500 px cap. It is placed above the bottom bar, and the scroll view is
        // re-anchored above it through id 1.
        mBottomLayout.post(() -> {

            int[] editTxtPos = new int[2];
            mMessageEditTxt.getLocationOnScreen(editTxtPos);

            int[] layoutPos = new int[2];
            mBottomLayout.getLocationOnScreen(layoutPos);

            mCustomRecyclerView = new CustomRecyclerView(_activity, (layoutPos[1] - editTxtPos[1]) / 2);
            mCustomRecyclerView.setId(1);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.bottom_layout);
            mCustomRecyclerView.setLayoutParams(layoutParams);
            mCustomRecyclerView.setBackgroundColor(_activity.getResources().getColor(R.color.grey_200));
            mRelativeLayout.addView(mCustomRecyclerView);

            RelativeLayout.LayoutParams scrollViewParams = (RelativeLayout.LayoutParams) mScrollView.getLayoutParams();
            scrollViewParams.addRule(RelativeLayout.ABOVE, mCustomRecyclerView.getId());
            mScrollView.setLayoutParams(scrollViewParams);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_activity);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mCustomRecyclerView.setLayoutManager(linearLayoutManager);

            // Restores the attachment list into the newly built recycler after the view is
            // recreated.
            if (mAttachmentList != null) {
                showAttachmentList(mAttachmentList);
            }

            if (mMessageTemplateResponse != null) {
                applyTemplate(mMessageTemplateResponse);
                mMessageTemplateResponse = null;
            }
        });

        // Fetched only when no variables are loaded yet, so returning to this screen does not
        // refetch them.
        if (mTemplateVariableResponseList == null || mTemplateVariableResponseList.size() == 0) {
            fetchTemplateVariables();
        }

        // The flag is cleared right after the fetch, so later view rebuilds without a new
        // selection do not recount.
        if (mCountContacts) {
            fetchContactsCount();
            mCountContacts = false;
        }

        // Each recipient label is shown only while its type is in mRecipientTypeList, which keeps
        // the labels in step after returning from the selection screen.
        if (mRecipientTypeList.contains(RecipientAddRequest.RecepientTypeEnum.PARENT)) {
            mParentRecipientLabel.setVisibility(View.VISIBLE);
        } else {
            mParentRecipientLabel.setVisibility(View.GONE);
        }

        if (mRecipientTypeList.contains(RecipientAddRequest.RecepientTypeEnum.STAFF)) {
            mStaffRecipientLabel.setVisibility(View.VISIBLE);
        } else {
            mStaffRecipientLabel.setVisibility(View.GONE);
        }

        if (mRecipientTypeList.contains(RecipientAddRequest.RecepientTypeEnum.STUDENT)) {
            mStudentRecipientLabel.setVisibility(View.VISIBLE);
        } else {
            mStudentRecipientLabel.setVisibility(View.GONE);
        }

        if (mRecipientTypeList.contains(RecipientAddRequest.RecepientTypeEnum.NEW_APPLICANT)) {
            mNewApplicantRecipientLabel.setVisibility(View.VISIBLE);
        } else {
            mNewApplicantRecipientLabel.setVisibility(View.GONE);
        }

        // Checkbox listeners are attached here, after the mode rows are labelled, and all three
        // route to onCheckedChanged.
        mSmsModeViewHolder.mCheckBox.setOnCheckedChangeListener(this);
        mMailModeViewHolder.mCheckBox.setOnCheckedChangeListener(this);
        mNotificationModeViewHolder.mCheckBox.setOnCheckedChangeListener(this);

        // Focus, as well as a tap, collapses the mode panel. Both fields call onClickSubject,
        // which does the same work as onClickMessageEditTxt.
        mSubjectEditTxt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                onClickSubject();
            }
        });
        mMessageEditTxt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                onClickSubject();
            }
        });

        // Recomputes the SMS segment count after every edit. It is attached and detached in
        // onCheckedChanged.
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                showSmsCharacterCount(editable.toString());
            }
        };

        // Adds the send action to the toolbar. onOptionsItemSelected handles it.
        setHasOptionsMenu(true);

        // The root view takes focus so it receives key events. Every non-down event is consumed, a
        // back key-down goes to the discard check, and other keys pass through.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {

            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_BACK) {
               handleBackPress();
                return true;
            }

            return false;
        });
    }

    /**
     * Fills the subject and strips every self-closing tag from the content, each time removing
     * from the first "<" through the first "/>". For example, "Hi <v id=1/> there" becomes "Hi
     * there". The loop stops once either marker is gone.
     */
    private void applyTemplate(MessageTemplateResponse response) {
        mSubjectEditTxt.setText(response.getSubject());
        String content = response.getActualContent();
        while (content.contains("<") && content.contains("/>")) {
            StringBuilder actualContent = new StringBuilder(content);
            actualContent.replace(actualContent.indexOf("<"), content.indexOf("/>") + 2, "");
            content = actualContent.toString();
        }
        mMessageEditTxt.setText(content);
    }

    /**
     * Uses GSM segment sizes: 160 characters for a single SMS and 153 per segment once a message
     * is split. For example, 400 characters gives 400-306=94 and 94%153≠0, so 3 SMS with
     * 459-400=59 left. Exactly 459 characters gives 3 SMS with 0 left, and an empty message shows
     * 160 left and 1 SMS.
     */
    private void showSmsCharacterCount(String str) {
        int smsCount;
        int leftCharacterCount;

        if (str.length() <= 160) {
            smsCount = 1;
            leftCharacterCount = 160 - str.length();
        } else if (str.length() <= 306) { // 306 = 2 * 153
            smsCount = 2;
            leftCharacterCount = 306 - str.length();
        } else {
            if ((str.length() - 306) % 153 == 0) {
                smsCount = 2 + (str.length() - 306) / 153;
                leftCharacterCount = 0;
            } else {
                smsCount = 2 + (str.length() - 306) / 153 + 1;
                leftCharacterCount = smsCount * 153 - str.length();
            }
        }
        String smsCharacterCount = leftCharacterCount + " left. " + smsCount + " SMS";
        mSmsCharacterCountTxt.setText(smsCharacterCount);
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(_activity).registerReceiver(
                broadcastReceiver, new IntentFilter(AppContstants.BROADCAST_ACTION_TOOLBAR_BACKPRESSED));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(_activity).unregisterReceiver(broadcastReceiver);
    }

    /**
     * Asks for confirmation before leaving if anything would be lost: recipients, a checked mode,
     * subject or message text, attachments, selected tags, or a request still in flight. If
     * nothing is pending, it goes back at once.
     */
    private void handleBackPress() {
        if ((mRecipientAddRequestList != null && mRecipientAddRequestList.size() > 0)
                || mSmsModeViewHolder.mCheckBox.isChecked() || mMailModeViewHolder.mCheckBox.isChecked() || mNotificationModeViewHolder.mCheckBox.isChecked() ||
                !mSubjectEditTxt.getText().toString().isEmpty() || !mMessageEditTxt.getText().toString().isEmpty()
                || (mAttachmentList != null && mAttachmentList.size() > 0)
                || ((ERPActivityInterface) requireActivity()).isLoaderShowing() || (mTagSelectedList!=null && mTagSelectedList.size()>0)) {

            AlertDialog.Builder builder = new AlertDialog.Builder(_activity);
            builder.setTitle(getString(R.string.app_discard_message));

            builder.setMessage(getString(R.string.app_your_message_will_be_discarded_on_going_back));

            builder.setPositiveButton(getString(R.string.app_discard), (dialogInterface, i) -> {

                dialogInterface.dismiss();
                _activity.onBackPressed();
            });

            builder.setNegativeButton(getString(R.string.app_cancel), (dialogInterface, i) -> dialogInterface.dismiss());

            builder.show();
        } else {
            _activity.onBackPressed();
        }
    }

    /**
     * The count result arrives in onSuccess as a ContactCountResponse and refreshes the
     * valid/invalid labels.
     */
    private void fetchContactsCount() {

        if (mRecipientSelectionModel == null) {
            mRecipientSelectionModel = new RecipientSelectionModel(this);
        }

        mNavigationListener.showProgress(true);
        mRecipientSelectionModel.fetchContactsCount(mContactCountRequest);
    }

    /**
     * Uses its own listener so the result never reaches this fragment's onSuccess. No progress is
     * shown, and a failure is only stored until the user taps the variables button.
     */
    private void fetchTemplateVariables() {

        new RecipientSelectionModel(new ServerCallListener() {
            @Override
            public void onSuccess(Object data) {
                mTemplateVariableResponseList = (List<TemplateVariableResponse>) data;
                mVariablesError = null;
            }

            @Override
            public void onFailure(String msg) {
                mVariablesError = msg;
            }

            @Override
            public void onNoConnection() {
                mVariablesError = INTERNET_OFF;
            }
        }).fetchTemplateVariables();
    }

    /**
     * Unlike the variables fetch, this shows progress and opens the tag popup as soon as the list
     * arrives. An error is stored for the next tap.
     */
    private void fetchCommunicationTags() {

        mNavigationListener.showProgress(true);

        new RecipientSelectionModel(new ServerCallListener() {
            @Override
            public void onSuccess(Object data) {
                mNavigationListener.showProgress(false);
                mCommunicationTagResponseList = (List<CommunicationTagResponse>) data;
                mTagsError = null;
                Log.d("Tag ", "Entering Show list");
                showCommunicationTagList();
            }

            @Override
            public void onFailure(String msg) {
                mNavigationListener.showProgress(false);
                mTagsError = msg;
            }

            @Override
            public void onNoConnection() {
                mNavigationListener.showProgress(false);
                mTagsError = INTERNET_OFF;
            }
        }).fetchCommunicationTags(true);
    }

    /**
     * Keeps only entries whose role the user holds, and the highest level wins: FULL, then
     * LIMITED, then NONE. For example, a user with one LIMITED and one FULL role gets FULL. An
     * empty or null response gives NONE, while a failure leaves the level null so it is fetched
     * again.
     */
    private void fetchAccessControl(List<String> roleIdList) {

        mNavigationListener.showProgress(true);

        new RecipientSelectionModel(new ServerCallListener() {
            @Override
            public void onSuccess(Object data) {
                mNavigationListener.showProgress(false);
                mAccessControlResponseList = (List<AccessControlResponse>) data;
                List<AccessControlResponse.AccessLevelEnum> accessLevelEnumList = new ArrayList<>();
                if (mAccessControlResponseList != null && mAccessControlResponseList.size() > 0) {
                    for (AccessControlResponse accessControlResponse : mAccessControlResponseList) {
                        if (roleIdList.contains(accessControlResponse.getRoleId())) {
                            accessLevelEnumList.add(accessControlResponse.getAccessLevel());
                        }
                    }

                    if (accessLevelEnumList.contains(AccessControlResponse.AccessLevelEnum.FULL)) {
                        mAccessLevel = AccessControlResponse.AccessLevelEnum.FULL;
                    } else if (accessLevelEnumList.contains(AccessControlResponse.AccessLevelEnum.LIMITED)) {
                        mAccessLevel = AccessControlResponse.AccessLevelEnum.LIMITED;
                    } else {
                        mAccessLevel = AccessControlResponse.AccessLevelEnum.NONE;
                    }
                } else {
                    mAccessLevel = AccessControlResponse.AccessLevelEnum.NONE;
                }
            }

            @Override
            public void onFailure(String msg) {
                mNavigationListener.showProgress(false);
                ToastUtils.getInstance();
                ToastUtils.showSnackBar(mCommunicationModeContainer, msg);
            }

            @Override
            public void onNoConnection() {
                mNavigationListener.showProgress(false);
                if (!isAdded()) return;
                ToastUtils.getInstance();
                ToastUtils.showSnackBar(mCommunicationModeContainer, getString(R.string.app_no_internet_connection));
            }
        }).fetchAccessControls(roleIdList);
    }

    /**
     * Records one recipient type's selection as a single key request holding the chosen ids. It
     * then rebuilds the count request over all types with all three modes on, so counts exist for
     * whichever modes are later checked. Searched items are stored by the class of the first
     * element, and a student list is filed under parent or student by the recipient type.
     */
    void setCountRequestData(RecipientAddRequest.RecepientTypeEnum recepientTypeEnum,
                             RecipientKeyRequest.RecipientKeyEnum recipientKeyEnum,
                             List<String> id, List<ContactCountRequest.RelationsEnum> relationsEnumList,
                             List<String> admissionSteps,
                             List<Object> selectedSearchedItem) {
        mCountContacts = true;
        List<RecipientKeyRequest> recipientKeyRequestList = new ArrayList<>();
        recipientKeyRequestList.add(new RecipientKeyRequest().recipientKey(recipientKeyEnum)
                .ids(id));


        if (mRecipientAddRequestList == null) {
            mRecipientAddRequestList = new ArrayList<>();
        }

        if (relationsEnumList != null) {
            mRelationsEnumList = relationsEnumList;
        }

        if (admissionSteps != null) {
            mAdmissionSteps = admissionSteps;
        }

        addRecipientKeyRequest(mRecipientAddRequestList, recepientTypeEnum, recipientKeyRequestList);


        // Relations and admission steps are sent with every count, not only for the type just
        // added.
        mContactCountRequest = new ContactCountRequest().recipientAddRequests(mRecipientAddRequestList).

                relations(mRelationsEnumList).admissionSteps(mAdmissionSteps).emailMode(true).smsMode(true).notificationMode(true);

        if (!mRecipientTypeList.contains(recepientTypeEnum)) {
            mRecipientTypeList.add(recepientTypeEnum);
        }

        mRecipientTypeFilterMap.put(recepientTypeEnum, recipientKeyEnum);

        if (selectedSearchedItem != null && selectedSearchedItem.size() > 0) {

            if (selectedSearchedItem.get(0) instanceof StudentResponse) {

                if (recepientTypeEnum == RecipientAddRequest.RecepientTypeEnum.PARENT) {
                    mSelectedSearchedParentStudentList = new ArrayList<>();
                    for (Object studentResponseObject : selectedSearchedItem) {
                        mSelectedSearchedParentStudentList.add((StudentResponse) studentResponseObject);
                    }
                } else if (recepientTypeEnum == RecipientAddRequest.RecepientTypeEnum.STUDENT) {
                    mSelectedSearchedStudentList = new ArrayList<>();
                    for (Object studentResponseObject : selectedSearchedItem) {
                        mSelectedSearchedStudentList.add((StudentResponse) studentResponseObject);
                    }
                }
            } else if (selectedSearchedItem.get(0) instanceof StaffResponse) {
                mSelectedSearchedStaffList = new ArrayList<>();
                for (Object staffResponseObject : selectedSearchedItem) {
                    mSelectedSearchedStaffList.add((StaffResponse) staffResponseObject);
                }
            }
        }
    }

    /**
     * Replaces the key requests of an existing entry for this type, or appends a new entry, so the
     * list never holds two entries for one recipient type.
     */
    private void addRecipientKeyRequest(List<RecipientAddRequest> recipientAddRequestList, RecipientAddRequest.RecepientTypeEnum recipientType, List<RecipientKeyRequest> recipientKeyRequestList) {
        boolean isRequestAdded = false;
        for (RecipientAddRequest recepientTypeEnumAppFilterRequestPair : recipientAddRequestList) {

            if (recepientTypeEnumAppFilterRequestPair.getRecepientType() == recipientType) {

                recepientTypeEnumAppFilterRequestPair.setRecipientKeyRequests(recipientKeyRequestList);
                isRequestAdded = true;
                break;
            }
        }

        if (!isRequestAdded) {
            recipientAddRequestList.add(new RecipientAddRequest().recepientType(recipientType).recipientKeyRequests(recipientKeyRequestList));
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing its message. Each checked mode
     * must have a positive valid count, so checking mail with 0 valid emails blocks sending even
     * when SMS has valid numbers.
     */
    private boolean validateSelectedRecipient() {

        if (mRecipientTypeList.isEmpty()) {
            ToastUtils.showSnackBar(getView(), getString(R.string.app_please_select_atleast_1_contact_type));
            return false;
        } else if (!mSmsModeViewHolder.mCheckBox.isChecked() && !mMailModeViewHolder.mCheckBox.isChecked() && !mNotificationModeViewHolder.mCheckBox.isChecked()) {
            ToastUtils.showSnackBar(getView(), getString(R.string.app_please_select_atleast_1_mode_of_communication));
            return false;
        } else if (mContactCountResponse == null) {
            ToastUtils.showSnackBar(getView(), getString(R.string.app_valid_recipient_not_found));
            return false;
        } else if (mSmsModeViewHolder.mCheckBox.isChecked() == true && (mContactCountResponse.getValidSMSCount() == null || mContactCountResponse.getValidSMSCount() <= 0)) {
            ToastUtils.showSnackBar(getView(), getString(R.string.app_please_select_atleast_1_valid_contact_for_the_selected_modes));
            return false;
        } else if (mMailModeViewHolder.mCheckBox.isChecked() == true && (mContactCountResponse.getValidEmailCount() == null || mContactCountResponse.getValidEmailCount() <= 0)) {
            ToastUtils.showSnackBar(getView(), getString(R.string.app_please_select_atleast_1_valid_contact_for_the_selected_modes));
            return false;
        } else if (mNotificationModeViewHolder.mCheckBox.isChecked() == true && (mContactCountResponse.getValidNotificationCount() == null || mContactCountResponse.getValidNotificationCount() <= 0)) {
            ToastUtils.showSnackBar(getView(), getString(R.string.app_please_select_atleast_1_valid_contact_for_the_selected_modes));
            return false;
        } else if (mSubjectEditTxt.getText().toString().isEmpty()) {
            ToastUtils.showSnackBar(getView(), getString(R.string.app_please_enter_subject));
            return false;
        } else if (mMessageEditTxt.getText().toString().isEmpty()) {
            ToastUtils.showSnackBar(getView(), getString(R.string.app_please_enter_message));
            return false;
        }

        return true;
    }

    /**
     * After this, validation fails with the no-valid-recipient message until a new selection
     * produces fresh counts.
     */
    private void resetValidaInvalidData() {

        mSmsModeViewHolder.mValidCountTxt.setText("");
        mSmsModeViewHolder.mInvalidCountTxt.setText("");

        mMailModeViewHolder.mValidCountTxt.setText("");
        mMailModeViewHolder.mInvalidCountTxt.setText("");

        mNotificationModeViewHolder.mValidCountTxt.setText("");
        mNotificationModeViewHolder.mInvalidCountTxt.setText("");

        mContactCountResponse = null;
        mContactCountRequest = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.send_menu, menu);
    }

    /**
     * Send is ignored while the loader is showing. After validation, a message over 764 characters
     * is refused when SMS is checked, and line breaks become "<br/>\n", so "a\nb" is sent as
     * "a<br/>\nb" in both content fields. Attachments are sent by uuid. The checked modes are
     * recorded for the sent-messages screen, which clears them in onSuccess.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.send_menu) {

            if (((ERPActivityInterface) requireActivity()).isLoaderShowing()) {
                return true;
            }

            if (!validateSelectedRecipient()) {
                return true;
            }

            if (mSmsModeViewHolder.mCheckBox.isChecked() == true && mMessageEditTxt.getText().toString().length() > 764) {
                ToastUtils.showSnackBar(mBottomLayout, getString(R.string.app_send_sms_instrcution));
                return true;
            }

            mNavigationListener.hideKeyboard(mCommunicationModeContainer);

            if (mRecipientSelectionModel == null) {
                mRecipientSelectionModel = new RecipientSelectionModel(this);
            }

            // Stays null when nothing is attached, so no empty id list is sent.
            List<String> attachmentUuid = null;

            if (mAttachmentList != null && mAttachmentList.size() > 0) {
                attachmentUuid = new ArrayList<>();
                for (Attachment attachment : mAttachmentList) {
                    attachmentUuid.add(attachment.uuid);
                }
            }

            String msg = mMessageEditTxt.getText().toString().replaceAll("\n", "<br/>\n");
            SendMessageRequest sendMessageRequest = new SendMessageRequest()
                    .subject(mSubjectEditTxt.getText().toString())
                    .actualContent(msg)
                    .content(msg)
                    .recipientAddRequests(mRecipientAddRequestList)
                    .relations(mRelationsEnumList)
                    .admissionSteps(mAdmissionSteps)
                    .smsMode(mSmsModeViewHolder.mCheckBox.isChecked())
                    .emailMode(mMailModeViewHolder.mCheckBox.isChecked()).notificationMode(mNotificationModeViewHolder.mCheckBox.isChecked())
                    .attachmentIds(attachmentUuid).priority(mPriority)
                    .communicationTagIds(mTagSelectedList);

            mNavigationListener.showProgress(true);
            mRecipientSelectionModel.composeMessage(sendMessageRequest);

            if (getTargetFragment() instanceof SentMessageSuperFragment) {
                mMessageTypeList = new ArrayList<>();
                if (mSmsModeViewHolder.mCheckBox.isChecked() == true) {
                    mMessageTypeList.add(SentMessageSuperFragment.MessageType.SMS);
                }
                if (mMailModeViewHolder.mCheckBox.isChecked() == true) {
                    mMessageTypeList.add(SentMessageSuperFragment.MessageType.MAIL);
                }
                if (mNotificationModeViewHolder.mCheckBox.isChecked() == true) {
                    mMessageTypeList.add(SentMessageSuperFragment.MessageType.NOTIFICATION);
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Opens a two-column grid popup of recipient types. Positions 0 to 3 map to staff, parent,
     * student and new applicant, and any other position only dismisses the popup. It is drawn at
     * the icon's width as x, not its screen x, and at the icon's vertical middle on screen.
     */
    void onClickRecipient() {


        if (((ERPActivityInterface) requireActivity()).isLoaderShowing()) {
            return;
        }

        mNavigationListener.hideKeyboard(mCommunicationModeContainer);

        mRecipientTypeSelectionPopup = new PopupWindow();
        mRecipientTypeSelectionPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mRecipientTypeSelectionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(_activity).inflate(R.layout.recipient_selector_layout, null);
        mRecipientTypeSelectionPopup.setContentView(view);
        mRecipientTypeSelectionPopup.setBackgroundDrawable(new ColorDrawable());
        mRecipientTypeSelectionPopup.setOutsideTouchable(true);
        RecyclerView recipientTypeList = view.findViewById(R.id.recipient_type_list);
        recipientTypeList.setLayoutManager(new GridLayoutManager(_activity, 2));
        RecipientTypeAdapter recipientTypeAdapter = new RecipientTypeAdapter
                (Arrays.asList(_activity.getResources().getStringArray(R.array.recipient_type)),
                        mAccessLevel, o -> {

                    int position = (int) o;
                    RecipientAddRequest.RecepientTypeEnum recipientTypeEnum = null;
                    switch (position) {
                        case 0:
                            recipientTypeEnum = RecipientAddRequest.RecepientTypeEnum.STAFF;
                            break;
                        case 1:
                            recipientTypeEnum = RecipientAddRequest.RecepientTypeEnum.PARENT;
                            break;

                        case 2:
                            recipientTypeEnum = RecipientAddRequest.RecepientTypeEnum.STUDENT;
                            break;

                        case 3:
                            recipientTypeEnum = RecipientAddRequest.RecepientTypeEnum.NEW_APPLICANT;
                            break;
                    }


                    if (recipientTypeEnum != null) {
                        openRecipientSelectionFragment(recipientTypeEnum);
                    }

                    mRecipientTypeSelectionPopup.dismiss();
                });
        recipientTypeList.setAdapter(recipientTypeAdapter);

        int[] location = new int[2];
        mRecipientIcon.getLocationOnScreen(location);
        mRecipientTypeSelectionPopup.showAtLocation(mRecipientIcon, Gravity.NO_GRAVITY, mRecipientIcon.getWidth(), location[1]
                + mRecipientIcon.getHeight() / 2);
    }

    /**
     * A stored error takes priority. The offline sentinel triggers a silent refetch with a loading
     * message, and any other error is shown. When the list is still loading with no error, the tap
     * does nothing.
     */
    void onClickVariables() {
        mNavigationListener.hideKeyboard(mCommunicationModeContainer);

        if (mVariablesError != null && !mVariablesError.isEmpty()) {
            if (mVariablesError.equals(INTERNET_OFF)) {
                ToastUtils.getInstance();
                ToastUtils.showSnackBar(mSubjectEditTxt, getString(R.string.app_loading_variables));
                fetchTemplateVariables();
            } else {
                ToastUtils.getInstance();
                ToastUtils.showSnackBar(mSubjectEditTxt, mVariablesError);
            }

            return;
        } else if (mTemplateVariableResponseList != null) {
            showTemplateVariables();
        }
    }

    /**
     * Works like onClickVariables, with one difference: when there is no list and no error, it
     * starts the fetch, which opens the popup on success.
     */
    void onClickTagSelection(){

        mNavigationListener.hideKeyboard(mCommunicationModeContainer);
        Log.d("Tag clicked","yes");
        if (mTagsError != null && !mTagsError.isEmpty()) {
            if (mTagsError.equals(INTERNET_OFF)) {
                ToastUtils.getInstance();
                ToastUtils.showSnackBar(mSubjectEditTxt, getString(R.string.app_loading_tag_list));
                fetchCommunicationTags();

            } else {
                ToastUtils.getInstance();
                ToastUtils.showSnackBar(mSubjectEditTxt,mTagsError);
            }
        } else if (mCommunicationTagResponseList != null) {
            showCommunicationTagList();
        }else{
            Log.d("Tag ","Entered Fetching Tags");
            fetchCommunicationTags();
        }
    }

    /**
     * A rotation of 90 marks the collapsed state. Tapping toggles between the full mode panel and
     * the compact icon row, and turns the arrow to match.
     */
    void onClickArrow() {
        float rotation = mArrowIcon.getRotation();
        if (rotation == 90) {
            mCommunicationModeContainer.setVisibility(View.VISIBLE);
            mModeOfCommunicationIconLayout.setVisibility(View.GONE);
            mArrowIcon.setRotation(-90);
        } else {
            mCommunicationModeContainer.setVisibility(View.GONE);
            mModeOfCommunicationIconLayout.setVisibility(View.VISIBLE);
            mArrowIcon.setRotation(90);
        }
    }

    void onClickSubject() {
        mCommunicationModeContainer.setVisibility(View.GONE);
        mModeOfCommunicationIconLayout.setVisibility(View.VISIBLE);
        mArrowIcon.setRotation(90);
    }

    void onClickMessageEditTxt() {
        mCommunicationModeContainer.setVisibility(View.GONE);
        mModeOfCommunicationIconLayout.setVisibility(View.VISIBLE);
        mArrowIcon.setRotation(90);
    }

    /**
     * Refuses a new file while a request runs or once 10 files are attached. Otherwise it opens a
     * picker for any content type, and fileChooseLauncher then checks the size of the result.
     */
    void onClickAttachment() {

        if (((ERPActivityInterface) requireActivity()).isLoaderShowing()) {
            return;
        }

        if (mAttachmentList != null && mAttachmentList.size() >= 10) {
            ToastUtils.getInstance();
            ToastUtils.showSnackBar(_activity.getWindow().getDecorView(), getString(R.string.app_cannot_attach_more_than_10_files));
            return;
        }

        fileChooserUtil.openFileChooser(fileChooseLauncher,"*/*",getString(R.string.cu_enable_storage_permission_to_upload_attachment),requireContext());

    }

    /**
     * Reopens the selection screen for staff so the current choice can be edited. The parent,
     * student and new-applicant handlers below do the same for their own type.
     */
    void onClickStaffRecipient() {

        if (((ERPActivityInterface) requireActivity()).isLoaderShowing()) {
            return;
        }

        openRecipientSelectionFragment(RecipientAddRequest.RecepientTypeEnum.STAFF);
    }

    void onClickParentRecipient() {

        if (((ERPActivityInterface) requireActivity()).isLoaderShowing()) {
            return;
        }

        openRecipientSelectionFragment(RecipientAddRequest.RecepientTypeEnum.PARENT);
    }

    void onClickStudentRecipient() {


        if (((ERPActivityInterface) requireActivity()).isLoaderShowing()) {
            return;
        }

        openRecipientSelectionFragment(RecipientAddRequest.RecepientTypeEnum.STUDENT);
    }

    void onClickNewApplicantRecipient() {

        if (((ERPActivityInterface) requireActivity()).isLoaderShowing()) {
            return;
        }

        openRecipientSelectionFragment(RecipientAddRequest.RecepientTypeEnum.NEW_APPLICANT);
    }

    /**
     * Removes staff from all the shared recipient state and hides its label. If other types
     * remain, the counts are fetched again, otherwise the counts are cleared.
     */
    void onCancelStaff() {

        if (((ERPActivityInterface) requireActivity()).isLoaderShowing()) {
            return;
        }

        for (Iterator<RecipientAddRequest> iterator = mRecipientAddRequestList.iterator(); iterator.hasNext(); ) {
            RecipientAddRequest recipientAddRequest = iterator.next();
            if (recipientAddRequest.getRecepientType() == RecipientAddRequest.RecepientTypeEnum.STAFF) {
                iterator.remove();
                break;
            }
        }

        mRecipientTypeList.remove(RecipientAddRequest.RecepientTypeEnum.STAFF);
        mSelectedSearchedStaffList = null;
        mRecipientTypeFilterMap.remove(RecipientAddRequest.RecepientTypeEnum.STAFF);
        mStaffRecipientLabel.setVisibility(View.GONE);

        if (mRecipientTypeList.size() > 0) {
            fetchContactsCount();
        } else {
            resetValidaInvalidData();
        }
    }

    void onCancelParent() {

        if (((ERPActivityInterface) requireActivity()).isLoaderShowing()) {
            return;
        }

        for (Iterator<RecipientAddRequest> iterator = mRecipientAddRequestList.iterator(); iterator.hasNext(); ) {
            RecipientAddRequest recipientAddRequest = iterator.next();
            if (recipientAddRequest.getRecepientType() == RecipientAddRequest.RecepientTypeEnum.PARENT) {
                iterator.remove();
                break;
            }
        }

        mRecipientTypeList.remove(RecipientAddRequest.RecepientTypeEnum.PARENT);
        mSelectedSearchedParentStudentList = null;
        mRecipientTypeFilterMap.remove(RecipientAddRequest.RecepientTypeEnum.PARENT);
        // Relations only apply to parents, so they are dropped along with the parent selection.
        mRelationsEnumList = null;
        mParentRecipientLabel.setVisibility(View.GONE);

        if (mRecipientTypeList.size() > 0) {
            fetchContactsCount();
        } else {
            resetValidaInvalidData();
        }
    }

    void onCancelStudent() {

        if (((ERPActivityInterface) requireActivity()).isLoaderShowing()) {
            return;
        }

        // This loop has no break, so it removes every student entry.
        for (Iterator<RecipientAddRequest> iterator = mRecipientAddRequestList.iterator(); iterator.hasNext(); ) {
            RecipientAddRequest recipientAddRequest = iterator.next();
            if (recipientAddRequest.getRecepientType() == RecipientAddRequest.RecepientTypeEnum.STUDENT) {
                iterator.remove();
            }
        }

        mSelectedSearchedStudentList = null;
        mRecipientTypeList.remove(RecipientAddRequest.RecepientTypeEnum.STUDENT);
        mRecipientTypeFilterMap.remove(RecipientAddRequest.RecepientTypeEnum.STUDENT);
        mStudentRecipientLabel.setVisibility(View.GONE);

        if (mRecipientTypeList.size() > 0) {
            fetchContactsCount();
        } else {
            resetValidaInvalidData();
        }

    }

    void onCancelNewApplicant() {


        if (((ERPActivityInterface) requireActivity()).isLoaderShowing()) {
            return;
        }

        for (Iterator<RecipientAddRequest> iterator = mRecipientAddRequestList.iterator(); iterator.hasNext(); ) {
            RecipientAddRequest recipientAddRequest = iterator.next();
            if (recipientAddRequest.getRecepientType() == RecipientAddRequest.RecepientTypeEnum.NEW_APPLICANT) {
                iterator.remove();
                break;
            }
        }

        mRecipientTypeList.remove(RecipientAddRequest.RecepientTypeEnum.NEW_APPLICANT);
        mRecipientTypeFilterMap.remove(RecipientAddRequest.RecepientTypeEnum.NEW_APPLICANT);
        mNewApplicantRecipientLabel.setVisibility(View.GONE);
        // Admission steps only apply to new applicants, so they are dropped along with that
        // selection.
        mAdmissionSteps = null;

        if (mRecipientTypeList.size() > 0) {
            fetchContactsCount();
        } else {
            resetValidaInvalidData();
        }

    }

    /**
     * Opens the template picker with this fragment as its target.
     */
    void onClickTemplate() {

        TemplateFragment fragment = new TemplateFragment();
        fragment.setTargetFragment(this, 0);
        mNavigationListener.navigateTo(fragment, true, fragment.getClass().getSimpleName());
    }

    /**
     * Checking SMS attaches the text watcher and shows the segment count at once for existing
     * text. Unchecking detaches the watcher and blanks the count. Mail and notification only
     * recolour their icons.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (compoundButton == mSmsModeViewHolder.mCheckBox) {
            if (b == true) {
            mSmsIcon.setTextColor(_activity.getResources().getColor(R.color.blue_500));
            mMessageEditTxt.addTextChangedListener(mTextWatcher);
            showSmsCharacterCount(mMessageEditTxt.getText().toString());
        } else {
            mSmsIcon.setTextColor(_activity.getResources().getColor(R.color.grey_500));
            mMessageEditTxt.removeTextChangedListener(mTextWatcher);
            mSmsCharacterCountTxt.setText("");
        }
    } else if(compoundButton==mMailModeViewHolder.mCheckBox){
            if(b==true){
                mMailIcon.setTextColor(_activity.getResources().getColor(R.color.blue_500));
            }else{
                mMailIcon.setTextColor(_activity.getResources().getColor(R.color.grey_500));
            }
        }else if(compoundButton==mNotificationModeViewHolder.mCheckBox){
            if(b==true){
                mNotificationIcon.setTextColor(_activity.getResources().getColor(R.color.blue_500));
            }else{
                mNotificationIcon.setTextColor(_activity.getResources().getColor(R.color.grey_500));
            }
        }
    }

    /**
     * Passes the current state for one type to a new selection screen: the ids from that type's
     * first key request, its filter key, the relations, the steps and the searched items. The
     * searched items are handed over as new ArrayList copies, so edits on that screen do not
     * change these fields.
     */
    private void openRecipientSelectionFragment(RecipientAddRequest.RecepientTypeEnum
                                                        recepientTypeEnum) {
        List<String> ids = new ArrayList<>();
        if (mRecipientAddRequestList != null) {
            for (RecipientAddRequest recepientTypeEnumAppFilterRequestPair :
                    mRecipientAddRequestList) {
                if (recepientTypeEnumAppFilterRequestPair.getRecepientType() == recepientTypeEnum) {
                    ids.addAll(recepientTypeEnumAppFilterRequestPair.getRecipientKeyRequests().get(0).getIds());
                    break;
                }

            }
        }
        RecipientSelectionFragment fragment = new RecipientSelectionFragment();
        fragment.setRecipientType(recepientTypeEnum);
        fragment.setAccessLevel(mAccessLevel);
        fragment.setSelectedData(ids,
                mRecipientTypeFilterMap.get(recepientTypeEnum), mRelationsEnumList, mAdmissionSteps);
        if (recepientTypeEnum == RecipientAddRequest.RecepientTypeEnum.PARENT && mSelectedSearchedParentStudentList != null) {
            fragment.setSelectedSearchedItem(new ArrayList<>(mSelectedSearchedParentStudentList));
        } else if (recepientTypeEnum == RecipientAddRequest.RecepientTypeEnum.STUDENT && mSelectedSearchedStudentList != null) {
            fragment.setSelectedSearchedItem(new ArrayList<>(mSelectedSearchedStudentList));
        } else if (recepientTypeEnum == RecipientAddRequest.RecepientTypeEnum.STAFF && mSelectedSearchedStaffList != null) {
            fragment.setSelectedSearchedItem(new ArrayList<>(mSelectedSearchedStaffList));
        }
        fragment.setTargetFragment(this, 0);
        mNavigationListener.navigateTo(fragment, true, "RecipientSelectionFragment");
    }

    /**
     * Choosing a variable inserts its text at the cursor and moves the cursor past it. For
     * example, "Hello world" with the cursor at 6 and variable "X" becomes "Hello Xworld" with the
     * cursor at 7.
     */
    private void showTemplateVariables() {

        mVariablesPopup = new PopupWindow();
        mVariablesPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mVariablesPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(_activity).inflate(R.layout.message_variable_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.variable_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        TemplateVariableAdapter adapter = new TemplateVariableAdapter(mTemplateVariableResponseList, object -> {

            String content = mMessageEditTxt.getText().toString();
            int cursorPosition = mMessageEditTxt.getSelectionStart();
            String part1 = content.substring(0, cursorPosition) + String.valueOf(object);
            String part2 = content.substring(cursorPosition, content.length());
            int newCursorPosition = part1.length();
            mMessageEditTxt.setText(part1 + part2);
            mMessageEditTxt.setSelection(newCursorPosition);
            mVariablesPopup.dismiss();
        });
        recyclerView.setAdapter(adapter);
        mVariablesPopup.setContentView(view);
        mVariablesPopup.setOutsideTouchable(true);


        int[] location = new int[2];
        mVariableIcon.getLocationOnScreen(location);
        // After the content is measured, the popup is shown again. If it is taller than the icon's
        // screen y, it is shortened by the icon's height and kept near the top. Otherwise it is
        // placed above and to the right of the icon.
        view.post(() -> {
            System.out.println("Popup -- \nwidth: " + view.getWidth() + "\n height: " + view.getHeight());
            if (view.getHeight() > location[1]) {
                mVariablesPopup.setHeight(view.getHeight() - mVariableIcon.getHeight());
                mVariablesPopup.dismiss();
                mVariablesPopup.showAtLocation(mVariableIcon, Gravity.NO_GRAVITY, mVariableIcon.getWidth(), mVariableIcon.getHeight());
            } else {

                mVariablesPopup.dismiss();
                mVariablesPopup.showAtLocation(mVariableIcon, Gravity.NO_GRAVITY, location[0] + mVariableIcon.getWidth(), location[1] - view.getHeight());
            }
        });
        mVariablesPopup.showAtLocation(mVariableIcon, Gravity.NO_GRAVITY, mVariableIcon.getWidth(), mVariableIcon.getHeight());
    }

    /**
     * The tag popup takes half the display width and sits just below the tag row. The adapter
     * receives the current selection and this fragment, and changes return through onItemClick as
     * a List. The button in the popup only dismisses it.
     */
    private void showCommunicationTagList() {

        Log.d("Tag ","Entered Show list");

        LayoutInflater inflater = (LayoutInflater) _activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.tag_popup_layout,null);

        RecyclerView recyclerView=customView.findViewById(R.id.recycler_view_tag_list);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(_activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Get display width
        Display display = _activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x ;
        // Set popup window width
        tagsPopup=new PopupWindow(customView,width/2, ViewGroup.LayoutParams.WRAP_CONTENT);
        TagSelectionAdapter tagSelectionAdapter=new TagSelectionAdapter(mCommunicationTagResponseList,mTagSelectedList,this);
        recyclerView.setAdapter(tagSelectionAdapter);

        // Set outside touchable
        tagsPopup.setOutsideTouchable(true);

        int [] tagSelection=new int[2];
        mTagSelectionLayout.getLocationOnScreen(tagSelection);
        Log.d("check height:", String.valueOf(tagSelection[1]));
        Log.d("check height:", String.valueOf(tagSelection[0]));
        int tagSelectionHeight= mTagSelectionLayout.getMeasuredHeight();
        tagsPopup.showAtLocation(mTagSelectionLayout, Gravity.NO_GRAVITY,tagSelection[0],tagSelection[1]+tagSelectionHeight);

        TextView buttonMark=customView.findViewById(R.id.button_mark);
        buttonMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tagsPopup.dismiss();
            }
        });
    }

    /**
     * Dismisses any open popup so it does not stay on the window after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(tagsPopup!=null){
            tagsPopup.dismiss();
        }
        if(mRecipientTypeSelectionPopup!=null){
            mRecipientTypeSelectionPopup.dismiss();
        }
    }

    /**
     * A fresh adapter is made when none exists or the recycler has no children, as with a recycler
     * just rebuilt after the view was recreated. Otherwise the data is swapped and the list
     * scrolls to the newest attachment; an empty list would scroll to position -1.
     */
    private void showAttachmentList(List<Attachment> attachmentList) {

        if (mComposeMsgAttachmentAdapter == null || mCustomRecyclerView.getChildCount() == 0) {
            mComposeMsgAttachmentAdapter = new ComposeMessageAttachmentAdapter(attachmentList, this);
            mCustomRecyclerView.setAdapter(mComposeMsgAttachmentAdapter);
        } else {
            mComposeMsgAttachmentAdapter.setData(attachmentList);
            mComposeMsgAttachmentAdapter.notifyDataSetChanged();
            mCustomRecyclerView.scrollToPosition(attachmentList.size() - 1);
        }
    }

    /**
     * Null counts are skipped, so their text views keep whatever they showed before.
     */
    private void showValidInvalidContactCount() {

        if (mContactCountResponse != null) {

            if (mContactCountResponse.getValidSMSCount() != null) {
                mSmsModeViewHolder.mValidCountTxt.setText(mContactCountResponse.getValidSMSCount() + " " + getString(R.string.app_valid));
            }

            if (mContactCountResponse.getInvalidSMSCount() != null) {
                mSmsModeViewHolder.mInvalidCountTxt.setText(mContactCountResponse.getInvalidSMSCount() + " " + getString(R.string.app_invalid));
            }

            if (mContactCountResponse.getValidEmailCount() != null) {
                mMailModeViewHolder.mValidCountTxt.setText(mContactCountResponse.getValidEmailCount() + " " + getString(R.string.app_valid));
            }

            if (mContactCountResponse.getInvalidEmailCount() != null) {
                mMailModeViewHolder.mInvalidCountTxt.setText(mContactCountResponse.getInvalidEmailCount() + " " + getString(R.string.app_invalid));
            }

            if (mContactCountResponse.getValidNotificationCount() != null) {
                mNotificationModeViewHolder.mValidCountTxt.setText(mContactCountResponse.getValidNotificationCount() + " " + getString(R.string.app_valid));
            }

            if (mContactCountResponse.getInvalidNotificationCount() != null) {
                mNotificationModeViewHolder.mInvalidCountTxt.setText(mContactCountResponse.getInvalidNotificationCount() + " " + getString(R.string.app_invalid));
            }
        }
    }

    @Override
    public void onSuccess(Object data) {

        // Results can arrive after the user has left, so they are dropped once the view or
        // activity is gone.
        if (getView() == null || !isAdded() || _activity.isFinishing()) {
            return;
        }

        mNavigationListener.showProgress(false);

        // One listener serves three calls, told apart by result type. Counts refresh the labels. A
        // send success tells the sent-messages screen which modes to clear and goes back. An
        // upload adds the file to the list.
        if (data instanceof ContactCountResponse) {
            mContactCountResponse = (ContactCountResponse) data;
            showValidInvalidContactCount();
        } else if (data instanceof SuccessResponse) {
            SuccessResponse sendMessageResponse = (SuccessResponse) data;
            ToastUtils.showSnackBar(mCommunicationModeContainer, sendMessageResponse.getMsg());
            if (getTargetFragment() instanceof SentMessageSuperFragment) {
                ((SentMessageSuperFragment) getTargetFragment()).clearSentMessages(mMessageTypeList);
            }
            _activity.onBackPressed();
            mNavigationListener.hideKeyboard(mCommunicationModeContainer);
        } else if (data instanceof Attachment) {
            Attachment attachment= (Attachment) data;
            if (mAttachmentList == null) {
                mAttachmentList = new ArrayList<>();
            }
            mAttachmentList.add((Attachment) data);
            showAttachmentList(mAttachmentList);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if(attachment.path!=null){
                    File fileToDelete = new File(attachment.path);
                    // Remove the local copy once it has been uploaded
                    if (fileToDelete.delete()) {
                        Log.i("ComposeMessageDFragment", "File deleted from path: " + attachment.path);
                    }
                }
            }
        }
    }

    /**
     * Uses the same detached-view guard as onSuccess before hiding progress and showing the server
     * message.
     */
    @Override
    public void onFailure(String msg) {
        if (getView() == null || !isAdded() || _activity.isFinishing()) {
            return;
        }
        mNavigationListener.showProgress(false);
        ToastUtils.getInstance();
        ToastUtils.showSnackBar(mCommunicationModeContainer, msg);
    }

    @Override
    public void onNoConnection() {
        // Progress is hidden before the isAdded check, so the loader is cleared even when the
        // fragment is gone.
        mNavigationListener.showProgress(false);
        if (!isAdded()) return;
        ToastUtils.getInstance();
        ToastUtils.showSnackBar(mSubjectEditTxt, getString(R.string.app_no_internet_connection));
    }

    /**
     * An Attachment removes the first attached file with the same uuid and refreshes the list. A
     * List replaces the whole tag selection and recolours the tag icon.
     */
    @Override
    public void onItemClick(Object object) {
        if (object instanceof Attachment) {
            Attachment attachment = (Attachment) object;
            if (mAttachmentList != null && mAttachmentList.size() > 0) {

                for (Iterator<Attachment> iterator = mAttachmentList.iterator(); iterator.hasNext(); ) {
                    if (iterator.next().uuid.equals(attachment.uuid)) {
                        iterator.remove();
                        break;
                    }
                }
                showAttachmentList(mAttachmentList);
            }
        }else if(object instanceof List){
            mTagSelectedList=(List<Long>) object;
            if (mTagSelectedList != null && mTagSelectedList.size() > 0) {
                mTagSelection.setTextColor(_activity.getResources().getColor(R.color.green));
            } else {
                mTagSelection.setTextColor(_activity.getResources().getColor(R.color.grey_500));
            }
        }
    }

}
