/*
 * Shows one notification in detail and handles what the user does with it. On activity creation it
 * takes the notification stored in the activity-scoped NotificationViewModel. It then loads the
 * message body into a WebView and an optional banner image through Glide, and fills the title,
 * date, session and an action button. After that it clears the tray entry and marks the
 * notification read both locally and on the server. The action button either opens the parent
 * attendance screen, switching the selected child and possibly the linked parent account first, or
 * relaunches the splash screen with the notification's deep link. Tapping an attachment opens the
 * local copy or downloads it, and the download callback posts a system notification and opens the
 * file.
 */
package com.next.nlp.common.notification.fragment;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.next.authentication.PersonalAccountAuthentication;
import com.next.common.AppConstants;
import com.next.common.ApplicationCommon;
import com.next.common.analytics.AppAnalytics;
import com.next.common.constants.AppContstants;
import com.next.common.database.DBHelper;
import com.next.common.fragment.BaseFragment;
import com.next.common.model.Attachment;
import com.next.common.model.Notification;
import com.next.common.model.bo.AcademicSession;
import com.next.common.model.bo.DataState;
import com.next.common.model.bo.LoginResult;
import com.next.common.model.bo.ProfileDetails;
import com.next.common.model.bo.Variables;
import com.next.common.permission.PermissionUtils;
import com.next.common.sharedpreference.SharedPrefKeys;
import com.next.common.sharedpreference.SharedPreferences;
import com.next.common.utils.NotificationPermission;
import com.next.common.utils.ToastUtils;
import com.next.common.utils.Utils;
import com.next.nlp.ApplicationGlobal;
import com.next.nlp.admin.AdminActivity;
import com.next.nlp.admin.attendence.student.ParentAttendanceHomeFragment;
import com.next.nlp.common.fcm.FcmNotificationManager;
import com.next.nlp.common.notification.model.NotificationAttachmentModel;
import com.next.nlp.common.notification.viewmodel.NotificationViewModel;
import com.next.nlp.landing.SplashActivity;
import com.next.nlp.landing.viewmodel.SplashViewModel;
import com.next.nlp.login.AuthenticationManager;
import com.next.nlp.parenthome.viewmodel.ParentHomeViewModel;
import com.next.nlp.nextcommunication.model.AttachmentResponse;
import com.next.nlp.util.Util;
import com.next.nlp.R;
import com.mitetec.erpmodules.common.interfaces.AttachmentDownloadListener;
import com.mitetec.erpmodules.common.interfaces.ServerEventListener;
import com.mitetec.erpmodules.modules.communication.messages.Interface.AttachmentDownloader;
import com.mitetec.erpmodules.modules.communication.messages.adapters.MessageAttatchmentsAdapter;
import com.mitetec.erpmodules.modules.communication.messages.model.MyMessagesModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the attachment download callbacks, the download-icon tap callback handed to the
 * attachment adapter, and the server listener passed to MyMessagesModel; selectedNotification is
 * the state all these paths share.
 */
public class NotificationDetailFragment extends BaseFragment implements AttachmentDownloadListener, ServerEventListener, AttachmentDownloader{
    /**
     * Request code passed to PermissionUtils.requestPermission in onDownloadIconClicked and
     * matched again in onRequestPermissionsResult.
     */
    private final int REQUEST_PERMISSION = 1100;
    Button actionButton;
    RecyclerView attachmentRecyclerView;
    TextView dateTxt;
    /**
     * Download icon of the attachment row last tapped; set in onDownloadIconClicked and hidden by
     * onDownloadCompleted once the file exists, so a completed download relies on an earlier tap
     * having set it.
     */
    View downloadIcon;
    TextView errorTxt;
    /**
     * Created on first use in onActivityCreated with this fragment as its server listener, then
     * reused on later calls.
     */
    private MyMessagesModel mMyMessagesModel;
    WebView messageWebView;
    ImageView notificationIcon;
    ImageView notificationImage;
    TextView notification_session_txt;
    private ParentHomeViewModel parentHomeViewModel;
    NestedScrollView scrollView;
    /**
     * Notification shown on this screen, copied from the view model in onActivityCreated and reset
     * to null in onDestroyView; several methods below read it without a null check and so assume
     * it is set.
     */
    private Notification selectedNotification;
    TextView shortMessageTxt;
    TextView studentNameTxt;
    TextView titleTxt;
    private NotificationViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the delete item does not appear.
        setHasOptionsMenu(true);
        // Logs the detail screen view once each time the fragment is created.
        AppAnalytics.getInstance().logScreenEvent(this._activity.getResources().getString(R.string.screen_notification_detail), null);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_notification_details, container, false);
        initView(rootView);
        // Both view models are scoped to the hosting AdminActivity rather than to this fragment,
        // so a notification stored on the shared NotificationViewModel by another screen of that
        // activity is visible here; the cast fails if the host is a different activity.
        this.viewModel = new ViewModelProvider((AdminActivity) this._activity).get(NotificationViewModel.class);
        this.parentHomeViewModel = new ViewModelProvider((AdminActivity) this._activity).get(ParentHomeViewModel.class);
        // Hides the collapsing toolbar and sets the detail screen title.
        Util.showCollapsingToolbar(false, this._activity, getString(R.string.app_notification_detail));
        return rootView;
    }

    private void initView(View view) {
        this.titleTxt = view.findViewById(R.id.title);
        this.shortMessageTxt = view.findViewById(R.id.short_message);
        this.dateTxt = view.findViewById(R.id.date);
        this.messageWebView = view.findViewById(R.id.message);
        this.errorTxt = view.findViewById(R.id.error_txt);
        this.studentNameTxt = view.findViewById(R.id.student_name_txt);
        this.attachmentRecyclerView = view.findViewById(R.id.attachment_list);
        this.notificationIcon = view.findViewById(R.id.notification_icon);
        this.notification_session_txt = view.findViewById(R.id.notification_session_txt);
        this.notificationImage = view.findViewById(R.id.notification_image);
        this.actionButton = view.findViewById(R.id.action_button);
        this.scrollView = view.findViewById(R.id.scroll_view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NotificationViewModel notificationViewModel = this.viewModel;
        if (notificationViewModel != null) {
            // Read here, after onCreateView created the view models, so it picks up whatever
            // notification was selected before this screen opened.
            this.selectedNotification = notificationViewModel.selectedNotification;
        }
        this.mNavigationListener.showProgress(false);
        // With nothing selected the screen stays unfilled; the progress indicator was already
        // turned off just above.
        if (this.selectedNotification == null) {
            return;
        }
        // Starts the asynchronous body load first; the rest of the screen is filled synchronously
        // while it runs.
        fetchMessageContent();
        if (this.selectedNotification.imageUrl != null && !this.selectedNotification.imageUrl.isEmpty()) {
            this.notificationImage.setVisibility(View.VISIBLE);
            // RESOURCE caching stores the decoded bitmap on disk rather than the original
            // download.
            RequestBuilder<Bitmap> load = Glide.with(this).asBitmap().load(this.selectedNotification.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            load.listener(new RequestListener<Bitmap>() {

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // Returning false lets Glide handle the failure on the target as it normally
                    // would.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    // The callback can arrive after the user left the screen, so it stops when the
                    // view is gone or the activity is finishing or destroyed.
                    if (NotificationDetailFragment.this.getView() == null || !NotificationDetailFragment.this.isAdded()) {
                        return false;
                    }
                    if (NotificationDetailFragment.this._activity.isFinishing() || NotificationDetailFragment.this._activity.isDestroyed()) {
                        return false;
                    }
                    NotificationDetailFragment.this.notificationImage.setImageBitmap(resource);
                    // Resize to a 2:1 box once the view has been laid out
                    NotificationDetailFragment.this.notificationImage.post(new Runnable() {

                        @Override
                        public void run() {
                            // Runs after layout so getWidth is non-zero; the height is half the
                            // width, e.g. a 1080 px wide view becomes 1080 x 540, with a 15 dp
                            // bottom margin and horizontal centering.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(NotificationDetailFragment.this.notificationImage.getWidth(), NotificationDetailFragment.this.notificationImage.getWidth() / 2);
                            params.bottomMargin = Utils.dpToPx(15);
                            params.gravity = Gravity.CENTER_HORIZONTAL;
                            NotificationDetailFragment.this.notificationImage.setLayoutParams(params);
                        }
                    });
                    // Returning true tells Glide the bitmap is already set, so it does not apply
                    // it to the target again.
                    return true;
                }
            }).into(this.notificationImage);
        }
        this.titleTxt.setText(this.selectedNotification.subject);
        if (this.selectedNotification.variables != null) {
            // Live sessions and missed lectures show the short message and the live lecture icon;
            // every other notification, including one without variables, hides the short message
            // and uses the launcher icon.
            if (this.selectedNotification.variables.eventType == Variables.EventType.LiveSession || this.selectedNotification.variables.notificationFor == Variables.NotificationFor.MISSED_LECTURE) {
                this.shortMessageTxt.setVisibility(View.VISIBLE);
                this.shortMessageTxt.setText(this.selectedNotification.message);
                this.notificationIcon.setImageResource(R.drawable.live_lecture_notification);
            } else {
                this.shortMessageTxt.setVisibility(View.GONE);
                this.notificationIcon.setImageResource(R.mipmap.nlp_launcher);
            }
            // Scheduling and cancelling local alerts both get a dimmed date.
            if (this.selectedNotification.variables.notificationFor == Variables.NotificationFor.SCHEDULE_LOCAL_ALERT || this.selectedNotification.variables.notificationFor == Variables.NotificationFor.CANCEL_SCHEDULED_LOCAL_ALERT) {
                this.dateTxt.setAlpha(0.4f);
            }
        } else {
            this.shortMessageTxt.setVisibility(View.GONE);
            this.notificationIcon.setImageResource(R.mipmap.nlp_launcher);
        }
        this.dateTxt.setText(this.selectedNotification.getCreatedOnString());
        // A session id of zero or below shows no session; an id the login result does not know
        // leaves the session text unchanged.
        if (this.selectedNotification.notificationAcademicSessionId > 0) {
            AcademicSession academicSession = ApplicationCommon.getInstance().getProductLoginResult().getAcademicSession(this.selectedNotification.notificationAcademicSessionId);
            if (academicSession != null) {
                this.notification_session_txt.setText(academicSession.getDuration());
            }
        }
        if (this.selectedNotification.variables != null) {
            String deepLinkUrl = this.selectedNotification.variables.deepLinkUrl;
            // Missed-lecture notifications always get the attendance button. Otherwise a button
            // opening the deep link appears only when the URL is non-empty and also occurs in the
            // message text; if neither holds, the button keeps its layout visibility.
            if (this.selectedNotification.variables.notificationFor == Variables.NotificationFor.MISSED_LECTURE) {
                this.actionButton.setVisibility(View.VISIBLE);
                this.actionButton.setText(this._activity.getString(R.string.go_to_attendance));
                this.actionButton.setOnClickListener(view ->{
                    // If the notification concerns the child already selected, go straight to
                    // attendance; otherwise switch to that child first, and the switch navigates
                    // on success.
                    if (isSameKid()) {
                        navigateToMyAttendance();
                    } else {
                        switchKid(selectedNotification.studentId);
                    }
                });
            } else if (!(deepLinkUrl == null || deepLinkUrl.isEmpty() || !this.selectedNotification.message.contains(deepLinkUrl))) {
                this.actionButton.setVisibility(View.VISIBLE);
                this.actionButton.setText(this._activity.getString(R.string.event_action_view));
                this.actionButton.setOnClickListener(view ->{
                    launchDeepLink();
                });
            }
        }
        // A null or empty list hides the attachment list; otherwise the adapter gets the
        // attachments converted to the message model's response type and reports taps back to this
        // fragment.
        if (this.selectedNotification.attachmentList == null || this.selectedNotification.attachmentList.size() <= 0) {
            this.attachmentRecyclerView.setVisibility(View.GONE);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this._activity);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            this.attachmentRecyclerView.setLayoutManager(linearLayoutManager);
            this.attachmentRecyclerView.setAdapter(new MessageAttatchmentsAdapter(this._activity, this.selectedNotification.id, asAttachmentResponses(this.selectedNotification.attachmentList), this));
        }
        // Removes the tray entry and marks the local row read, then reports the view to the server
        // only for notifications whose id is not -1.
        cancelNotification();
        changeNotificationStatusToRead();
        if (this.selectedNotification.id != -1) {
            if (this.mMyMessagesModel == null) {
                this.mMyMessagesModel = new MyMessagesModel(this, null);
            }
            this.mMyMessagesModel.updateNotificationViewStatus(this.selectedNotification.uuid, this.selectedNotification.id);
        }
    }

    private void fetchMessageContent(){
        mNavigationListener.showProgress(true);
        // Observed with the view lifecycle, so a result arriving after onDestroyView is dropped.
        viewModel.getMessageDetails(selectedNotification.uuid).observe(getViewLifecycleOwner(), result -> {
            mNavigationListener.showProgress(false);
            scrollView.setVisibility(View.VISIBLE);
            if (result.getStatus() == DataState.Status.SUCCESS) {
                // Base64 encoding keeps WebView.loadData from misreading characters such as # or %
                // in the HTML; the scroll view is revealed whether the load succeeded or not.
                String base64 = Base64.encodeToString(result.getData().getBytes(), Base64.NO_PADDING);
                this.messageWebView.loadData(base64, "text/html", "base64");

            } else {
                // On failure the WebView is hidden and the result's error message is shown in its
                // place.
                messageWebView.setVisibility(View.GONE);
                errorTxt.setVisibility(View.VISIBLE);
                errorTxt.setText(result.getErrorMessage());
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.notification_detail_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the delete item is handled; returning false leaves every other item to the activity
        // or other fragments.
        if (item.getItemId() != R.id.delete_notification) {
            return false;
        }
        delete();
        return true;
    }

    private void launchDeepLink() {
        // Rechecks the URL before use. The splash activity gets the deep link as intent data, plus
        // the notification uuid, profile id and session id and the show-notifications flag as
        // extras.
        if (this.selectedNotification.variables != null && this.selectedNotification.variables.deepLinkUrl != null && !this.selectedNotification.variables.deepLinkUrl.isEmpty()) {
            Intent intent = new Intent(requireContext(), SplashActivity.class);
            intent.putExtra(AppConstants.KEY_SHOW_NOTIFICATIONS, true);
            intent.putExtra("NotificationId", this.selectedNotification.uuid);
            intent.putExtra("notificationUserId", this.selectedNotification.profileId);
            intent.putExtra("notificationAcademicSessionId", this.selectedNotification.notificationAcademicSessionId);
            intent.setData(Uri.parse(this.selectedNotification.variables.deepLinkUrl));
            startActivity(intent);
        }
    }

    public void delete() {
        // Asks for confirmation in a dialog that cannot be dismissed by tapping outside; Yes
        // deletes the notification row from the local database and pops this screen off the back
        // stack, No only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this._activity, R.style.AppCompatAlertDialogStyle);
        builder.setMessage(R.string.app_clear_notification);
        builder.setPositiveButton(getString(R.string.cu_yes), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (NotificationDetailFragment.this.selectedNotification != null) {
                    DBHelper.getInstance(NotificationDetailFragment.this._activity).delete(NotificationDetailFragment.this.selectedNotification);
                }
                dialog.cancel();
                ((AdminActivity) NotificationDetailFragment.this._activity).getSupportFragmentManager().popBackStack();
            }
        });
        builder.setNegativeButton(getString(R.string.cu_no), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the notification read again before the reference is cleared, so later callbacks
        // see no selection.
        changeNotificationStatusToRead();
        this.selectedNotification = null;
    }

    @Override
    public void onDownloadCompleted(File file, int id) {
        try {
            // The file is exposed through the FileProvider authority built as the package name
            // plus .provider. The viewer intent gets read permission on that content URI, with the
            // MIME type taken from the file extension, e.g. .pdf gives application/pdf.
            NotificationManager notificationManager = (NotificationManager) ApplicationGlobal.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            Uri imagePath = FileProvider.getUriForFile(this._activity, this._activity.getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(imagePath, MimeTypeMap.getSingleton().getMimeTypeFromExtension(Utils.fileExt(file.getAbsolutePath())));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String CHANNEL_ID = "";
            // On Android O and later, the regular notification channel is looked up by id and
            // created only when absent, with high importance, lights and vibration, so an existing
            // channel keeps the user's settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CHANNEL_ID = NotificationPermission.Companion.getChannelIdForRegularNotification(mContext);
                String name = getResources().getString(R.string.cu_regular_notification_channel_name);
                NotificationChannel channel = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    channel = notificationManager.getNotificationChannel(CHANNEL_ID);
                }
                if (channel == null) {
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    channel = new NotificationChannel(CHANNEL_ID, name, importance);
                    channel.enableLights(true);
                    channel.enableVibration(true);
                    long[] vibrationPattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
                    channel.setVibrationPattern(vibrationPattern);
                    notificationManager.createNotificationChannel(channel);
                }
                // Whether it was found or just created, the channel's own id is what the builder
                // below uses.
                CHANNEL_ID = channel.getId();
            }

            PendingIntent pendingIntent;

            // Every download notification uses request code 1; from Android M the PendingIntent is
            // immutable, and below it an existing one is updated with the new intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getActivity(mContext, 1, intent,
                        PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(mContext, 1, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // The title is the name of the downloaded file.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this._activity, CHANNEL_ID)
                    .setContentTitle(file.getName())
                    .setContentText(getString(R.string.app_downloaded_completed))
                    .setSmallIcon(R.mipmap.nlp_notification_icon)
                    .setContentIntent(pendingIntent)
                    .setOngoing(false)
                    .setAutoCancel(true);

            // The tag plus the attachment id identify the tray entry, so a later download with the
            // same id replaces the earlier one.
            notificationManager.notify(AppContstants.NOTIFICATION_TAG, id, mBuilder.build());
            ToastUtils.showSnackBar(getView(), getString(R.string.app_downloaded_completed));
            // Also opens the file at once; if no app handles its type this throws
            // ActivityNotFoundException after the notification and snackbar were already shown.
            this._activity.startActivity(intent);
            if (file.exists()) {
                this.downloadIcon.setVisibility(View.GONE);
            }
        } catch (ActivityNotFoundException e) {
            // The file is on disk even though no app can open it, so the row's download icon is
            // hidden here too.
            if (file.exists()) {
                this.downloadIcon.setVisibility(View.GONE);
            }
            // The action tries to open the notification's download folder instead of the file.
            Snackbar.make(this._activity.getWindow().getDecorView(), R.string.app_no_application_found, Snackbar.LENGTH_LONG).setAction(R.string.erp_open_file_location, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        // Points at the same per-notification folder that onDownloadIconClicked
                        // uses, e.g. the download directory plus /42/ for notification id 42; a
                        // missing viewer shows a snackbar, and other errors are only logged.
                        Uri imagePath = Uri.fromFile(new File(Utils.getNLPDownloadDirectory() + File.separator + selectedNotification.id + File.separator));
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(imagePath, "*/*");
                        NotificationDetailFragment.this._activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        ToastUtils.showSnackBar(NotificationDetailFragment.this.getView(), NotificationDetailFragment.this.getString(R.string.erp_no_application_found_to_perform_this_operation));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }).show();
            e.printStackTrace();
        } catch (Exception e) {
            // Any other failure, such as FileProvider rejecting a file outside its configured
            // roots, ends in a generic error snackbar.
            ToastUtils.showSnackBar(getView(), getString(R.string.cu_something_went_wrong_try_again_later));
        }
    }

    private void changeNotificationStatusToRead() {
        if (this.selectedNotification != null) {
            // Updates the local row keyed by uuid; runs both when the screen opens and when its
            // view is destroyed.
            DBHelper.getInstance(this._activity).changeNotificationStatus(this.selectedNotification.uuid);
        }
    }

    private void cancelNotification() {
        // The tray entry is cancelled by the notification's uuid as tag and the id
        // FcmNotificationManager computes for it; Android removes only an entry posted under that
        // same tag and id.
        int id = new FcmNotificationManager(this._activity).getNotificationId(this.selectedNotification);
        ((NotificationManager) this._activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(this.selectedNotification.uuid, id);
    }

    private boolean isSameKid() {
        boolean isCurrentKid = true;
        LoginResult loginResult = ApplicationCommon.getInstance().getProductLoginResult();
        // A login with exactly one student profile always counts as the same child. Otherwise the
        // stored last student id, 0 if none is stored, is compared with the notification's
        // studentId, e.g. stored 7 and notification 9 gives false.
        if (loginResult != null && loginResult.getStudentProfileDetails() != null && loginResult.getStudentProfileDetails().size() == 1) {
            return true;
        }
        long currentKidId = SharedPreferences.Companion.getLong(SharedPrefKeys.LSTUID, 0L, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC);
        if (selectedNotification.studentId != currentKidId) {
            isCurrentKid = false;
        }
        return isCurrentKid;
    }

    private void navigateToMyAttendance() {
        this.mNavigationListener.showProgress(false);
        // Sets the flag on the shared AuthenticationManager before opening the attendance screen
        // for the current month, which is added to the back stack under its class name.
        AuthenticationManager.getInstance().isSwitchKidForLLAttendance = true;
        ParentAttendanceHomeFragment parentAttendanceHomeFragment = new ParentAttendanceHomeFragment();
        parentAttendanceHomeFragment.setScreenType(ParentAttendanceHomeFragment.ScreenType.CURRENT_MONTH);
        mNavigationListener.navigateTo(parentAttendanceHomeFragment, true,parentAttendanceHomeFragment.getClass().getSimpleName());
    }

    private void switchKid(long lStudentId) {
        // Progress stays on until a result arrives; if the login has no profile for the requested
        // child, the switch fails at once with a snackbar.
        this.parentHomeViewModel.setActivity(_activity);
        this.mNavigationListener.showProgress(true);
        LoginResult loginResult = ApplicationCommon.getInstance().getProductLoginResult();
        if (loginResult != null && loginResult.getProfileDetailsOfKidId(lStudentId) != null) {
            ProfileDetails profileDetails = loginResult.getProfileDetailsOfKidId(lStudentId);
            // Read before the switch and passed on as the profile to return to if the account
            // switch fails.
            long currentKidId = SharedPreferences.Companion.getLong(SharedPrefKeys.LSTUID, 0L, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC);
            ProfileDetails currentProfileDetails = loginResult.getProfileDetailsOfKidId(currentKidId);
            // On success the returned LoginResult decides whether a parent account switch is also
            // needed; a failure hides progress and shows the switch-failed message.
            parentHomeViewModel.switchKid(profileDetails).observe(getViewLifecycleOwner(), result -> {
                if (result.getStatus() == DataState.Status.SUCCESS) {
                    handleB2CParentAccountSwitch(result.getData(), currentProfileDetails);
                } else {
                    this.mNavigationListener.showProgress(false);
                    ToastUtils.showSnackBar(getView(), mContext.getString(R.string.app_switch_kid_failed));
                }

            });
        } else {
            this.mNavigationListener.showProgress(false);
            ToastUtils.showSnackBar(getView(), mContext.getString(R.string.app_switch_kid_failed));
        }
    }

    private void switchParentB2CAccount(LoginResult keepLoginResult, ProfileDetails keepProfileDetails) {
        this.mNavigationListener.showProgress(true);
        SplashViewModel splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        // The switch counts as done when the string form of the returned value contains Success,
        // and attendance then opens.
        splashViewModel.switchB2CAccount(keepLoginResult).observe(getViewLifecycleOwner(), accountSwitchedToken -> {
            if (accountSwitchedToken != null && accountSwitchedToken.toString().contains("Success")) {
                navigateToMyAttendance();
            } else {
                // If the account switch does not succeed, the child selection is switched back to
                // the previous profile. When that works and a B2C login is possible, an automatic
                // login runs first. Every branch ends with progress hidden and the
                // profile-switch-failed message, whatever the auto-login returns.
                this.parentHomeViewModel.switchKid(keepProfileDetails).observe(getViewLifecycleOwner(), result -> {
                    if (result.getStatus() == DataState.Status.SUCCESS) {
                        if (PersonalAccountAuthentication.INSTANCE.canDoB2Clogin()) {
                            splashViewModel.doAutoLogin().observe(getViewLifecycleOwner(), result2 -> {
                                this.mNavigationListener.showProgress(false);
                                ToastUtils.showSnackBar(getView(), this._activity.getString(R.string.kid_profile_switch_failed));
                            });
                        } else {
                            this.mNavigationListener.showProgress(false);
                            ToastUtils.showSnackBar(getView(), this._activity.getString(R.string.kid_profile_switch_failed));
                        }
                    } else {
                        this.mNavigationListener.showProgress(false);
                        ToastUtils.showSnackBar(getView(), this._activity.getString(R.string.kid_profile_switch_failed));
                    }
                });
            }
        });
    }

    private void handleB2CParentAccountSwitch(LoginResult accountSwitchedToken, ProfileDetails previousProfileDetails) {
        // A result without linked account details, or one linked to the same B2C account as the
        // current login, goes straight to attendance; only a different linked account triggers
        // switchParentB2CAccount, with the previous profile kept for rollback.
        if (accountSwitchedToken.nextAccountProfileDetails != null) {
            AuthenticationManager authenticationManager = AuthenticationManager.getInstance();
            if (authenticationManager.getLoginResult().isSameB2CLinkedAccount(accountSwitchedToken.nextAccountProfileDetails)) {
                navigateToMyAttendance();
            } else {
                switchParentB2CAccount(accountSwitchedToken, previousProfileDetails);
            }
        } else {
            navigateToMyAttendance();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the storage write permission from this fragment's request is inspected. A grant
        // only logs, so the download does not restart here and the user must tap the icon again. A
        // denial shows a snackbar when Android would show a rationale, and otherwise a dialog
        // pointing to the app settings.
        if (requestCode == REQUEST_PERMISSION) {
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        System.out.println("Permission Granted");

                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        System.out.println("Permission Denied");

                        if (shouldShowRequestPermissionRationale(permissions[i])) {
                            ToastUtils.showSnackBar(getView(), mContext.getString(R.string.app_you_need_to_allow_this_permission_to_download_attachment));
                        } else {
                            String msg = _activity.getResources().getString(R.string.erp_download_need_permission);
                            String detail = _activity.getResources().getString(R.string.why_permission_requires_for_attachment);
                            Utils.showDialogForSettings(_activity, msg, detail);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDownloadIconClicked(@NonNull View parentView, @NonNull final View view, final int position) {
        downloadIcon = view;
        // Below Android Q the write permission is needed first; if it is missing it is requested
        // and this tap is dropped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            new PermissionUtils();
            boolean isWritePermissionGranted = PermissionUtils.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!isWritePermissionGranted) {
                new PermissionUtils();
                PermissionUtils.requestPermission(this, REQUEST_PERMISSION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return;
            }
        }
        // Attachments are stored as download directory / notification id / attachment name;
        // position indexes attachmentList directly, which lines up with the adapter because its
        // rows were built from the same list in the same order.
        final File attachmentDir = new File(Utils.getNLPDownloadDirectory() + File.separator + selectedNotification.id + File.separator);
        final File file = new File(Utils.getNLPDownloadDirectory() + File.separator + selectedNotification.id + File.separator + selectedNotification.attachmentList.get(position).name);
        // A name that resolves outside the notification's folder, such as one starting with ../,
        // is rejected with a generic error.
        if (!isInsideDirectory(attachmentDir, file)) {
            ToastUtils.showSnackBar(getView(), getString(R.string.cu_something_went_wrong_try_again_later));
            return;
        }
        // An existing copy is opened by name without downloading; otherwise the attachment model
        // fetches it by notification id and attachment uuid, with this fragment as its download
        // listener.
        if (file.exists()) {
            Utils.openFileWithContentUri(_activity, file.getName());
        } else {
            NotificationAttachmentModel attachmentModel = new NotificationAttachmentModel(selectedNotification.attachmentList.get(position).name, selectedNotification.id, this);
            attachmentModel.fetchAttachment(selectedNotification.id, selectedNotification.attachmentList.get(position).uuid);
        }
    }

    /** The attachment rows read the message model's AttachmentResponse (name, attachmentUUID, size). */
    private static List<AttachmentResponse> asAttachmentResponses(List<Attachment> attachments) {
        // Each Attachment becomes a JsonObject parsed by Gson, so the keys must match
        // AttachmentResponse's serialized field names; an empty input gives an empty list, and a
        // new Gson is built per item.
        List<AttachmentResponse> list = new ArrayList<>();
        for (Attachment attachment : attachments) {
            JsonObject json = new JsonObject();
            json.addProperty("name", attachment.name);
            json.addProperty("attachmentUUID", attachment.uuid);
            json.addProperty("size", attachment.size);
            list.add(new Gson().fromJson(json, AttachmentResponse.class));
        }
        return list;
    }

    private static boolean isInsideDirectory(File dir, File file) {
        try {
            // Canonical paths resolve .. and symbolic links before comparing; the trailing
            // separator keeps a sibling such as folder 12 from matching a file under folder 123.
            // Any IOException while resolving counts as outside.
            String basePath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onNoConnection() {

    }

    @Override
    public void onFailure() {


    }

    @Override
    public void onSuccess(Object responseObject) {


    }

    @Override
    public void onDownloadFailed(String errorMessage, int position) {

    }
}
