/*
 * Displays a single received message. Arguments read in onCreate identify the message,
 * onActivityCreated asks MyMessagesModel to fetch its content, and the result returns through the
 * ServerEventListener callbacks, which fill the header, tag chips, body and attachment list or
 * show an error text. Mail and real-time notification bodies are rendered as HTML in a WebView;
 * other media are shown as linkified plain text. Tapping an attachment's download icon either
 * opens an already downloaded file or starts a fetch whose completion posts a notification and
 * opens the file. The fetched response, the tapped attachment position and its download icon are
 * kept in fields shared between these steps, so the download callbacks depend on an earlier tap.
 */
package com.mitetec.erpmodules.modules.communication.messages.fragments;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.next.common.analytics.AppAnalytics;
import com.next.common.common.bitmap.RoundCircleTransformation;
import com.next.common.constants.AppContstants;
import com.next.common.database.DBHelper;
import com.next.common.fragment.BaseFragment;
import com.next.common.interfaces.RecyclerViewClickListener;
import com.next.common.localization.LocalizationManager;
import com.next.common.permission.PermissionUtils;
import com.next.common.utils.NotificationPermission;
import com.next.common.utils.SharedPrefUtil;
import com.next.common.utils.ToastUtils;
import com.next.common.utils.Utils;
import com.next.nlp.login.enums.Role;
import com.next.nlp.nextcommunication.model.MyMessageContentResponse;
import com.next.nlp.nextcommunication.model.MyMessagesResponse;
import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.common.interfaces.AttachmentDownloadListener;
import com.mitetec.erpmodules.common.interfaces.ERPActivityInterface;
import com.mitetec.erpmodules.common.interfaces.ServerEventListener;
import com.mitetec.erpmodules.modules.communication.messages.Interface.AttachmentDownloader;
import com.mitetec.erpmodules.modules.communication.messages.adapters.MessageAttatchmentsAdapter;
import com.mitetec.erpmodules.modules.communication.messages.model.MyMessagesModel;
import com.mitetec.erpmodules.modules.communication.messages_admin.adapter.CommunicationTagListAdapter;
import com.mitetec.erpmodules.modules.communication.messages_admin.adapter.SentMessageAdapter;
import com.mitetec.erpmodules.util.StringUtils;
import com.mitetec.erpmodules.view.IconTextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * Shows the details of a message with attachments. We can download the attachments
 */
public class MessageDetailsFragment extends BaseFragment implements ServerEventListener, AttachmentDownloader, AttachmentDownloadListener, RecyclerViewClickListener {

    /**
     * View references bound in initView from the inflated layout and reused by every display and
     * callback method below.
     */
    TextView senderNameImageTextView, senderName, msgSubject, msgDeliveredDate, messageContent, errorText;
    WebView emailContent;
    ImageView attachmentIcon, senderImage;
    RelativeLayout headerLayout;
    RecyclerView attachmentsRecyclerView, mTagListRecyclerView;
    NestedScrollView mScrollView;
    private MyMessagesResponse mMyMessagesResponse = new MyMessagesResponse();
    // This is the message id for the message which is clicked.
    private String messageId = "";
    /**
     * Delivery medium from the arguments; it decides HTML versus plain-text rendering, which
     * fetchAttachment overload is used and whether the server view status is updated.
     */
    private String messageMedium = "";
    /**
     * Display name from the arguments, used for the toolbar title, the header name and the initial
     * letter of the fallback avatar.
     */
    private String messageSenderName = "";
    private List<String> mTagList;
    /**
     * Raw tag string from the arguments; showMessageDetails splits it with
     * SentMessageAdapter.splitTag into mTagListArray and wraps that array as mTagList.
     */
    private String mTagListString;
    private String[] mTagListArray;
    private MyMessagesModel myMessagesModel;
    /**
     * Content returned by the fetch. It is kept in the fragment instance, so a recreated view can
     * be filled without fetching again, and the attachment handlers read the batch id and
     * attachment names from it.
     */
    private MyMessageContentResponse mMyMessageContentResponse;
    private MessageAttatchmentsAdapter mMessageAttatchmentsAdapter;
    private CommunicationTagListAdapter mTagListAdapter;
    // Position of the clicked message in the list
    private int messageClickedPosition;
    // If one attachment is downloaded from multiple attachments
    private int attachmentClickedPosition;
    /**
     * Views of the last tapped attachment row, captured in onDownloadIconClicked so that
     * onDownloadCompleted can hide that row's download icon.
     */
    private IconTextView mDownloadIcon;
    private CardView mAttachmentLayout;
    /**
     * Role label sent with the content fetch, resolved once from the stored user role.
     */
    private String mUserType;
    /**
     * Whether the list already showed the message as read; when true, the server view-status
     * update is skipped.
     */
    private boolean messageIfRead;
    /**
     * Set when the fragment is opened from a tagged-messages list; it hides the tag chips.
     */
    private boolean isTaggedMessages;
    /**
     * Request code passed to PermissionUtils when asking for storage write access.
     */
    private final int REQUEST_PERMISSION = 1100;
    private final int OPEN_APP_SETTINGS = 1221;
    //Different colors for thumbnail profile image, taken from the colors file
    private int[] mRandomColors = {R.color.attendance_random_1, R.color.attendance_random_2, R.color.attendance_random_3, R.color.attendance_random_4, R.color.attendance_random_5};


    /**
     * Reads the arguments into fields before any view exists, then logs the screen-view analytics
     * event.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If MessageId is null then it will show the error layout.
        if (getArguments() != null) {
            // Getting the data passed in the arguments
            Bundle bundle = getArguments();
            // The id is taken only when the key is present with a non-null value; otherwise
            // messageId keeps its empty default.
            if (bundle.containsKey(SMSFragment.MESSAGE_ID) && bundle.getString(SMSFragment.MESSAGE_ID) != null) {
                messageId = bundle.getString(SMSFragment.MESSAGE_ID);
            } else {
                showErrorLayout();
            }
            if (bundle.containsKey(SMSFragment.MESSAGE_MEDIUM) && bundle.getString(SMSFragment.MESSAGE_MEDIUM) != null) {
                messageMedium = bundle.getString(SMSFragment.MESSAGE_MEDIUM);
            }
            if (bundle.containsKey(SMSFragment.MESSAGE_POSITION)) {
                messageClickedPosition = bundle.getInt(SMSFragment.MESSAGE_POSITION);
            }
            if (bundle.containsKey(SMSFragment.MESSAGE_SENDER_NAME)) {
                messageSenderName = bundle.getString(SMSFragment.MESSAGE_SENDER_NAME);
            }
            if (bundle.containsKey(SMSFragment.MESSAGE_IF_READ)) {
                messageIfRead = bundle.getBoolean(SMSFragment.MESSAGE_IF_READ);
            }
            if (bundle.containsKey(SMSFragment.TAG_LIST) && bundle.getString(SMSFragment.TAG_LIST) != null) {
                mTagListString = bundle.getString(SMSFragment.TAG_LIST);
            }
            // A missing key defaults to false, so tag chips are shown unless the caller asks
            // otherwise.
            isTaggedMessages = bundle.getBoolean("taggedMessages", false);
        }

        // The analytics parameters carry the medium under message_type; the screen name comes from
        // a string resource.
        HashMap<String, String> map = null;
        if (messageMedium != null) {
            map = new HashMap<>();
            map.put("message_type", messageMedium);
        }
        AppAnalytics.getInstance().logScreenEvent(_activity.getResources().getString(R.string.screen_message_detail_screen), map);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view;
        // Inflation is wrapped because the layout contains a WebView. If it throws, the exception
        // is reported to Crashlytics and a plain TextView with an explanatory message becomes the
        // fragment's view.
        try {
            view = inflater.inflate(R.layout.fragment_message_details, container, false);
        } catch (Exception ex) {
            // Inflating fails when no WebView package is installed
            FirebaseCrashlytics.getInstance().recordException(ex);
            TextView textView = new TextView(_activity);
            view = textView;
            textView.setText("Webview Package is not installed, content cannot be displayed");
        }
        // Sets the collapsing toolbar to the capitalised sender name; the cast requires the host
        // activity to implement ERPActivityInterface.
        if (messageSenderName != null) {
            ((ERPActivityInterface) requireActivity()).showCollapsingToolbar(false, StringUtils.INSTANCE.getCapitalName(messageSenderName, true));
        }
        initView(view);
        _activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Tag chips scroll horizontally. The layout manager is attached here once, while the
        // adapter is attached only after content arrives.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(_activity);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mTagListRecyclerView.setLayoutManager(mLayoutManager);
        return view;
    }

    /**
     * Binds every view field from the inflated layout; this must run before any callback touches
     * the views.
     */
    private void initView(View view) {
        errorText = view.findViewById(R.id.error_text);
        headerLayout = view.findViewById(R.id.header_layout);
        mScrollView = view.findViewById(R.id.scrollView);
        attachmentsRecyclerView = view.findViewById(R.id.attactchments_recycler_view);
        senderImage = view.findViewById(R.id.sender_image);
        senderNameImageTextView = view.findViewById(R.id.sender_name_image_text);
        senderName = view.findViewById(R.id.sender_name);
        msgSubject = view.findViewById(R.id.msg_subject);
        msgDeliveredDate = view.findViewById(R.id.msg_delivered_date);
        attachmentIcon = view.findViewById(R.id.attachment_icon);
        messageContent = view.findViewById(R.id.message_content);
        emailContent = view.findViewById(R.id.email_content);
        mTagListRecyclerView = view.findViewById(R.id.tag_list);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Maps the stored role to the label the fetch expects. A case-insensitive match on the
        // PARENT or STUDENT enum name gives Parent or Student, and any other value gives Staff.
        if (mUserType == null) {
            String mUserRole = SharedPrefUtil.getString(AppContstants.USER_ROLE);
            if (mUserRole.equalsIgnoreCase(Role.PARENT.name())) {
                mUserType = "Parent";
            } else if (mUserRole.equalsIgnoreCase(Role.STUDENT.name())) {
                mUserType = "Student";
            } else {
                mUserType = "Staff";
            }
        }

        // A null model means this instance has not fetched yet. Header and scroll view are hidden
        // and progress is shown until a callback arrives; the model is given this fragment, whose
        // listener methods below handle the outcome.
        if (myMessagesModel == null) {
            myMessagesModel = new MyMessagesModel(this, null);
            headerLayout.setVisibility(View.GONE);
            mScrollView.setVisibility(View.GONE);
            mNavigationListener.showProgress(true);
            myMessagesModel.fetchMyMessagesContent(
                    messageId,
                    messageMedium == null ? null : messageMedium,
                    mUserType,
                    null);
        } else {
            // On a later view creation for the same instance the model is kept, so cached content
            // is redrawn directly and a fetch is repeated only when none was stored.
            if (mMyMessageContentResponse != null) {
                showMessageDetails();
            } else {
                myMessagesModel.fetchMyMessagesContent(
                        messageId,
                        messageMedium == null ? null : messageMedium,
                        mUserType,
                        null);
            }
        }
    }

    @Override
    public void onNoConnection() {
        // Callbacks can arrive after the view is destroyed, the fragment is detached or the
        // activity is finishing; touching views then would fail, so the result is dropped.
        if (getView() == null
                || !isAdded()
                || _activity.isFinishing()) {
            return;
        }
        // Hides the content and the progress indicator and shows a connectivity message in the
        // error text.
        headerLayout.setVisibility(View.GONE);
        mScrollView.setVisibility(View.GONE);
        mNavigationListener.showProgress(false);
        if (errorText != null) {
            errorText.setText("Please connect to internet and try again");
            errorText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(Object message) {

        if (getView() == null
                || !isAdded()
                || _activity.isFinishing()) {
            return;
        }
        // Only a MyMessageContentResponse is handled; any other object is ignored and the progress
        // indicator is left as it is.
        if (message instanceof MyMessageContentResponse) {
            MyMessageContentResponse response = (MyMessageContentResponse) message;
            if (response != null) {
                mMyMessageContentResponse = response;

                // update the status of the notification.
                try {
                    // Marks the matching local notification record for this id. A database
                    // exception is only reported, so the message is still displayed.
                    DBHelper.getInstance(_activity).changeNotificationStatus(messageId);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
            showMessageDetails();
            // For the notification and real-time notification media, the server view status is
            // updated only when the message was unread when opened. messageId must parse as a long
            // here, or Long.valueOf throws.
            if (myMessagesModel != null && messageMedium != null
                    && (messageMedium.equalsIgnoreCase(MyMessagesResponse.MediumEnum.NOTIFICATION.toString())
                    || messageMedium.equalsIgnoreCase(MyMessagesResponse.MediumEnum.REALTIMENOTIFICATION.toString()))) {
                if (!messageIfRead) {
                    myMessagesModel.updateNotificationViewStatus(null, Long.valueOf(messageId));
                }
            }
        }
    }

    /**
     * Fills every content view from mMyMessageContentResponse. The scroll view stays invisible,
     * keeping its layout space, until all parts are set, and null content leads to the error
     * layout.
     */
    private void showMessageDetails() {
        mScrollView.setVisibility(View.INVISIBLE);
        mNavigationListener.showProgress(false);
        if (mMyMessageContentResponse == null) {
            showErrorLayout();
            return;
        }

        // Tags are split again on each call, so a redraw after view recreation rebuilds the list
        // from the same string.
        if (mTagListString != null) {
            mTagListArray = SentMessageAdapter.splitTag(mTagListString);
            mTagList = Arrays.asList(mTagListArray);
        }

        // When tags are shown, the adapter receives this fragment as its click listener. An empty
        // or absent list leaves the chip row at its layout's default visibility.
        if (isTaggedMessages) {
            mTagListRecyclerView.setVisibility(View.GONE);
        } else {
            if (mTagList != null && mTagList.size() > 0) {
                mTagListRecyclerView.setVisibility(View.VISIBLE);
                mTagListAdapter = new CommunicationTagListAdapter(mTagList, null, this);
                mTagListRecyclerView.setAdapter(mTagListAdapter);
            }
        }

        // Without a sender image URL, a letter avatar is drawn: the first character of the sender
        // name on a tinted circle. The colour is the clicked list position modulo 5, so position 7
        // gives index 2, the third colour, and neighbouring rows differ.
        if (mMyMessageContentResponse.getSenderImg() == null) {
            senderImage.setVisibility(View.INVISIBLE);
            senderNameImageTextView.setVisibility(View.VISIBLE);
            senderNameImageTextView.setText(String.valueOf(messageSenderName.charAt(0)));
            // mutate() gives this view its own drawable state, so the tint does not change other
            // users of the shared circle resource.
            GradientDrawable imageDrawable = (GradientDrawable) ResourcesCompat.getDrawable(senderNameImageTextView.getResources(),
                    R.drawable.attendance_mark_circle, null).mutate();
            imageDrawable.setColor(ResourcesCompat.getColor(senderNameImageTextView.getResources(),
                    mRandomColors[messageClickedPosition % 5], null));
            senderNameImageTextView.setBackground(imageDrawable);
        } else {
            senderImage.setVisibility(View.VISIBLE);
            senderNameImageTextView.setVisibility(View.INVISIBLE);
            // Otherwise Glide loads the image with a default placeholder, caches both the original
            // and the transformed data on disk, and crops the image to a circle.
            Glide.with(senderImage.getContext())
                    .load(mMyMessageContentResponse.getSenderImg())
                    .placeholder(R.drawable.ic_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .transform(new RoundCircleTransformation(senderImage.getContext()))
                    .into(senderImage);
        }
        senderName.setText(StringUtils.INSTANCE.getCapitalName(messageSenderName, true));
        msgSubject.setText(mMyMessageContentResponse.getSubject());

        // The delivery time is shown as abbreviated month, day and 12-hour time with an AM/PM
        // marker, in the app's date locale and in the school time zone from shared preferences
        // rather than the device zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, hh:mm a", LocalizationManager.INSTANCE.getLocaleForDateFormat());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(SharedPrefUtil.getString("schoolTimeZone")));

        if (mMyMessageContentResponse.getCreatedOn() != null) {
            msgDeliveredDate.setText(simpleDateFormat.format(mMyMessageContentResponse.getCreatedOn()));
        }


        if (mMyMessageContentResponse != null) {
            // Attachment rows are listed vertically. The adapter gets the batch id and this
            // fragment, whose onDownloadIconClicked handles taps on a row.
            if (mMyMessageContentResponse.getAttachments() != null && mMyMessageContentResponse.getAttachments().size() > 0) {
                attachmentsRecyclerView.setVisibility(View.VISIBLE);
                mMessageAttatchmentsAdapter = new MessageAttatchmentsAdapter(_activity, mMyMessageContentResponse.getBatchId(), mMyMessageContentResponse.getAttachments(), this);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(_activity);
                mLayoutManager.setOrientation(RecyclerView.VERTICAL);
                attachmentsRecyclerView.setLayoutManager(mLayoutManager);
                attachmentsRecyclerView.setAdapter(mMessageAttatchmentsAdapter);
            }
        }

        // Mail and real-time notification content is treated as HTML; every other medium, or null
        // content, takes the plain-text branch.
        if (mMyMessageContentResponse != null && mMyMessageContentResponse.getContent() != null
                && (messageMedium.equalsIgnoreCase(MyMessagesResponse.MediumEnum.MAIL.toString())
                || messageMedium.equalsIgnoreCase(MyMessagesResponse.MediumEnum.REALTIMENOTIFICATION.toString()))) {
            emailContent.setVisibility(View.VISIBLE);
            messageContent.setVisibility(View.GONE);
            // The markup is Base64-encoded and passed with the base64 encoding flag, which keeps
            // loadData from reading characters such as # or % as URL syntax.
            final String encodedString = Base64.encodeToString(mMyMessageContentResponse.getContent().getBytes(), Base64.NO_PADDING);
            emailContent.loadData(encodedString, "text/html", "base64");
        } else {
            emailContent.setVisibility(View.GONE);
            messageContent.setVisibility(View.VISIBLE);
            if (mMyMessageContentResponse != null) {
                messageContent.setText(mMyMessageContentResponse.getContent());
            }
            // Turns web addresses, email addresses, phone numbers and map addresses in the plain
            // text into tappable links.
            Linkify.addLinks(messageContent, Linkify.ALL);
        }
        // Header and scroll view are revealed only at the end, after the content branch has run.
        headerLayout.setVisibility(View.VISIBLE);
        mScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Any fetch failure replaces the content with the generic error text, after the same lifecycle
     * guard as the other callbacks.
     */
    @Override
    public void onFailure() {
        if (getView() == null
                || !isAdded()
                || _activity.isFinishing()) {
            return;
        }
        showErrorLayout();
    }

    /**
     * Hides the content and the progress indicator and shows a generic error. errorText is
     * null-checked because findViewById may not have found it.
     */
    private void showErrorLayout() {
        headerLayout.setVisibility(View.GONE);
        mScrollView.setVisibility(View.GONE);
        mNavigationListener.showProgress(false);
        if (errorText != null) {
            errorText.setText("Some error has occurred, try again later");
            errorText.setVisibility(View.VISIBLE);
        }
    }

//==========================================  AttachmentDownloader  ====================================================//

    @Override
    public void onDownloadIconClicked(View attachmentLayout, View downloadIcon, int itemClickedPosition) {
        // Position and row views are stored because onDownloadCompleted, called later, reads them
        // to name the file and to hide the icon.
        attachmentClickedPosition = itemClickedPosition;
        mAttachmentLayout = (CardView) attachmentLayout;
        mDownloadIcon = (IconTextView) downloadIcon;
        // Below Android 10, writing to shared storage needs WRITE_EXTERNAL_STORAGE. If it is not
        // granted, the permission is requested and the tap ends without downloading.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!PermissionUtils.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PermissionUtils.requestPermission(this, REQUEST_PERMISSION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return;
            }
        }

        // The expected local path is download directory, then batch id, then attachment name. This
        // is the same folder that the open-location action in onDownloadCompleted points to.
        File attachmentFile = new File(Utils.getNLPDownloadDirectory() + File.separator + mMyMessageContentResponse.getBatchId() + File.separator + mMyMessageContentResponse.getAttachments().get(itemClickedPosition).getName());

        // A hidden download icon means this row was downloaded earlier. Only when that holds and
        // the file exists is it opened through a content URI; otherwise the attachment is fetched.
        if (mDownloadIcon.getVisibility() != View.VISIBLE && attachmentFile.exists()) {
            //Opening the file with the external application
            Utils.openFileWithContentUri(_activity, attachmentFile.getName());
        } else {
            // A fetch needs the batch id and the attachment's name; without them, a snackbar
            // reports the missing batch id.
            if (mMyMessageContentResponse.getBatchId() != null
                    && mMyMessageContentResponse.getAttachments().get(attachmentClickedPosition) != null
                    && mMyMessageContentResponse.getAttachments().get(attachmentClickedPosition).getName() != null) {
                // Mail attachments use the overload tagged email, which takes this fragment as
                // AttachmentDownloadListener, so completion arrives in onDownloadCompleted. Other
                // media pass only a context.
                if (messageMedium.equalsIgnoreCase(MyMessagesResponse.MediumEnum.MAIL.toString())) {
                    myMessagesModel.fetchAttachment(_activity,
                            mMyMessageContentResponse.getAttachments().get(attachmentClickedPosition).getName(),
                            mMyMessageContentResponse.getBatchId(),
                            mMyMessageContentResponse.getAttachments().get(attachmentClickedPosition).getAttachmentUUID(),
                            "email", this);
                } else {
                    myMessagesModel.fetchAttachment(mMyMessageContentResponse.getBatchId(),
                            mMyMessageContentResponse.getAttachments().get(attachmentClickedPosition).getName(),
                            mMyMessageContentResponse.getAttachments().get(attachmentClickedPosition).getAttachmentUUID(),
                            requireContext());
                }
            } else {
                ToastUtils.getInstance();
                ToastUtils.showSnackBar(_activity.getWindow().getDecorView(), getString(R.string.app_batch_id_not_exist));
            }
        }
    }

    @Override
    public void onItemClick(Object result) {
    }

//============================================  AttachmentDownloadListener  =============================================//

    @Override
    public void onDownloadCompleted(File downloadedFile, int notificationId) {

        // Posts a download-complete notification whose tap opens the file, shows a snackbar, opens
        // the file directly, and hides the row's download icon so the next tap opens the local
        // copy.
        try {
            NotificationManager notificationManager = (NotificationManager) requireContext().getSystemService(Context.NOTIFICATION_SERVICE);
            //Opening the file with ContentURI after its downloaded
            String downloadedFileName = "";
            // The file name comes from the attachment at the stored position, not from
            // downloadedFile; it stays empty if that attachment or its name is null.
            if (mMyMessageContentResponse.getAttachments().get(attachmentClickedPosition) != null &&
                    mMyMessageContentResponse.getAttachments().get(attachmentClickedPosition).getName() != null) {
                downloadedFileName = mMyMessageContentResponse.getAttachments().get(attachmentClickedPosition).getName();
            }
            Intent intent = Utils.getIntentWithContentUri(_activity, downloadedFileName);
            String channelId = "";
            // From Android 8, notifications need a channel. The regular channel is reused if it
            // exists; otherwise it is created with high importance, lights and vibration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelId = NotificationPermission.Companion.getChannelIdForRegularNotification(mContext);
                String channelName = mContext.getResources().getString(R.string.cu_regular_notification_channel_name);
                NotificationChannel mChannel = notificationManager.getNotificationChannel(channelId);
                if (mChannel == null) {
                    mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    // Configure the notification channel.
                    mChannel.enableLights(true);
                    mChannel.enableVibration(true);
                    // Vibration pattern in milliseconds: a 100 ms wait, then alternating vibrate
                    // and pause durations.
                    mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notificationManager.createNotificationChannel(mChannel);
                    channelId = mChannel.getId();
                } else {
                    channelId = mChannel.getId();
                }
            }
            PendingIntent pendingIntent;
            // From Android 6 the PendingIntent is created immutable; earlier versions, which lack
            // that flag, use FLAG_UPDATE_CURRENT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getActivity(mContext, 1, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(mContext, 1,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(_activity, channelId);
            builder
                    .setContentTitle(downloadedFileName)
                    .setContentText(getString(R.string.erp_download_completed))
                    .setSmallIcon(R.mipmap.nlp_notification_icon)
                    .setContentIntent(pendingIntent)
                    .setOngoing(false)
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.nlp_notification_icon);
            // The tag and notificationId together identify the notification, so a later notify
            // with the same pair replaces it.
            notificationManager.notify(AppContstants.NOTIFICATION_TAG, notificationId, builder.build());
            ToastUtils.showSnackBar(getView(), getString(R.string.erp_download_completed));
            //Opening the downloaded file
            _activity.startActivity(intent);
            // The icon is hidden only when the file is on disk, which makes onDownloadIconClicked
            // open the file on the next tap.
            if (downloadedFile.exists()) {
                mDownloadIcon.setVisibility(View.GONE);
            }

        } catch (ActivityNotFoundException activityNotFoundException) {
            // Thrown when no app handles the file type; by then the notification and the first
            // snackbar are already shown. The icon is still hidden, and a long snackbar offers to
            // open the batch folder instead.
            if (downloadedFile.exists()) {
                mDownloadIcon.setVisibility(View.GONE);
            }
            final Snackbar snackbar = Snackbar.make(_activity.getWindow().getDecorView(), getString(R.string.erp_no_application_found_to_open),
                    Snackbar.LENGTH_LONG);
            snackbar.setAction(getString(R.string.erp_open_file_location), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Opens the batch folder as a file URI with a wildcard type. If no app
                        // accepts it, another snackbar says so; other exceptions are only printed.
                        File directory = new File(Utils.getNLPDownloadDirectory() + File.separator +
                                mMyMessageContentResponse.getBatchId() + File.separator);
                        Uri selectedUri = Uri.fromFile(directory);
                        Intent fileIntent = new Intent(Intent.ACTION_VIEW);
                        fileIntent.setDataAndType(selectedUri, "*/*");
                        _activity.startActivity(fileIntent);
                    } catch (ActivityNotFoundException exception) {
                        exception.printStackTrace();
                        ToastUtils.showSnackBar(getView(), getString(R.string.erp_no_application_found_to_perform_this_operation));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            snackbar.show();
            activityNotFoundException.printStackTrace();
        } catch (Exception e) {
            // Any other failure, such as a null response or an out-of-range position, ends with a
            // generic error snackbar.
            ToastUtils.showSnackBar(getView(), getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void onDownloadFailed(String fileName, int notificationId) {

    }
}
