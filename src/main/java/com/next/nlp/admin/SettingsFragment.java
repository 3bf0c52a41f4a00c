/*
 * Settings screen that shows and changes whether this device receives push notifications. When the
 * view is created it checks the network, fetches the device's FCM token and ticks the switch only
 * if the server holds the same token. A tap on the switch opens a yes/no dialog. Yes goes to
 * enableNotifications, after a runtime permission request on Android 13 and above when the switch
 * is being turned on; No flips the switch back. enableNotifications sends the token, or an empty
 * string when turning off, through the view model. updateDeviceInfo then reverts the switch on
 * failure, updates the chat token and sets the banner flag.
 */
package com.next.nlp.admin;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.next.common.ApplicationCommon;
import com.next.common.analytics.AppAnalytics;
import com.next.common.fragment.BaseFragment;
import com.next.common.interfaces.OfflineCallbackListener;
import com.next.common.model.bo.DataState;
import com.next.common.notification.FirebaseTokenManager;
import com.next.common.notification.OnFcmTokenCompleteListener;
import com.next.common.utils.DialogUtil;
import com.next.common.utils.NetworkUtils;
import com.next.common.utils.NotificationPermission;
import com.next.common.utils.ToastUtils;
import com.next.common.widgets.SimpleBanner;
import com.next.nlp.ApplicationGlobal;
import com.next.nlp.R;
import com.next.nlp.lnlogin.viewmodel.DeviceListViewModel;
import com.next.nlp.login.util.ModulePermissionConstants;
import com.next.nlp.nextstaff.ApiClient;
import com.next.nlp.util.Util;
import com.mitetec.erpmodules.modules.communication.chat.util.ChatUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SettingsFragment extends BaseFragment implements OfflineCallbackListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.ViewIds.main_layout)
    RelativeLayout mMainLayout;
    @BindView(R.ViewIds.errMainLayout)
    RelativeLayout mNoConnectionLayout;

    @BindView(R.ViewIds.switch_pushNotifications)
    Switch switchPushNotifications;

    private String regId;
    private boolean isTosendFcmToken;

    private ApiClient staffapiClient;
    private com.next.nlp.nextstudent.ApiClient studentapiClient;

    private DeviceListViewModel deviceListViewModel;

    /**
     * Computed once when the fragment instance is created, from the login result held by
     * ApplicationCommon; it decides whether a confirmed change is also passed on to the chat
     * token.
     */
    private boolean isChatPermEnabled = ApplicationCommon.getInstance().getProductLoginResult().isPermissionPresent(ModulePermissionConstants.ModuleEnum.M_COMMUNICATION.getId(), ModulePermissionConstants.PermissionEnum.DIRECT_CHAT.getId()) ||
            ApplicationCommon.getInstance().getProductLoginResult().isPermissionPresent(ModulePermissionConstants.ModuleEnum.M_COMMUNICATION.getId(), ModulePermissionConstants.PermissionEnum.DIRECT_CHAT.getId());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppAnalytics.getInstance().logScreenEvent(_activity.getResources().getString(R.string.screen_settings), null);
        // The view model is scoped to this fragment, so both the status lookup and the
        // enable/disable request use the same instance.
        deviceListViewModel = new ViewModelProvider(this).get(DeviceListViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.settings_fragment, null);
        initView(v);
        return v;
    }


    private void initView(View v) {
        // Binding must happen before getDeviceNotificationStaus, whose callbacks read and change
        // switchPushNotifications.
        ButterKnife.bind(this, v);

        Util.showCollapsingToolbar(false, _activity, _activity.getResources().getString(R.string.settings));

        getDeviceNotificationStaus();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // By the time this listener runs, the Switch has already toggled itself, so isChecked() is
        // the new state the user is asking for, not the old one.
        switchPushNotifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNotificationConfirmationDialog(switchPushNotifications.isChecked());
            }
        });
    }


    /**
     * Offline, the main layout is swapped for the error layout and no token or server call is
     * made.
     */
    private void getDeviceNotificationStaus() {
        if (!NetworkUtils.isOnline(ApplicationGlobal.getContext())) {
            onNoConnection();
            return;
        }
        // The view's lifecycle owner is taken now, before the asynchronous token callback, so the
        // observer is tied to this view instance.
        LifecycleOwner viewOwner = getViewLifecycleOwner();
        FirebaseTokenManager.INSTANCE.getToken(token -> {
            // A null or empty token counts as a failure; progress is not shown on that path, so
            // nothing has to be hidden.
            if (token != null && !token.equalsIgnoreCase("")) {
                mNavigationListener.showProgress(true);
                // The observer is tied to the lifecycle of the view that asked; one that is gone gets none.
                deviceListViewModel.getFcmTokenFromServer().observe(viewOwner, state -> {
                    mNavigationListener.showProgress(false);
                    // The switch is re-enabled on success and on error alike, so a failed lookup
                    // never leaves it locked.
                    switchPushNotifications.setEnabled(true);
                    if (state.getStatus() == DataState.Status.SUCCESS) {
                        // The switch is ticked only when the server's stored token matches this
                        // device's token, ignoring case; a token stored for another device, or an
                        // empty one, leaves it unticked.
                        if (state.getData().equalsIgnoreCase(token))
                            switchPushNotifications.setChecked(true);
                        else
                            switchPushNotifications.setChecked(false);
                    } else {
                        String errorMessage = state.getErrorMessage();
                        ToastUtils.showSnackBar(getView(), errorMessage);
                    }
                });
            } else {
                ToastUtils.showSnackBar(getView(), getString(R.string.app_failed_to_get_token));
            }
        }, 0);
    }


    private void updateDeviceInfo(String regId) {
        // Observed with the fragment as owner. The emitted value is null on success and an error
        // message otherwise.
        deviceListViewModel.enableNotifications(regId).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String error) {
                mNavigationListener.showProgress(false);
                switchPushNotifications.setEnabled(true);
                if (error == null) {
                    ToastUtils.showSnackBar(getView(), getString(R.string.app_status_updated));
                    // An empty regId means the user turned notifications off, so the chat module's
                    // token is cleared too.
                    if (regId.isEmpty()) {
                        ChatUtils.INSTANCE.clearFcmToken();
                    }
                    // With chat permission the chat token is also set to regId, which is "" after
                    // a turn-off, so both calls run in that case.
                    if (isChatPermEnabled) {
                        ChatUtils.INSTANCE.updateFcmToken(regId);
                    }
                } else {
                    // The switch had already flipped when the user tapped it, so a failed update
                    // flips it back to match the server.
                    switchPushNotifications.setChecked(!switchPushNotifications.isChecked());
                    ToastUtils.showSnackBar(getView(), getString(R.string.app_status_not_updated));
                }
                // Read after any revert above, so the banner flag follows the final switch state:
                // the banner is wanted whenever notifications end up off.
                SimpleBanner.Companion.setShouldShowBanner(!switchPushNotifications.isChecked());
            }
        });
    }

    private void showNotificationConfirmationDialog(final Boolean isChecked) {
        final boolean isTablet = _activity.getResources().getBoolean(R.bool.isTablet);
        AlertDialog.Builder alert;

        if (isTablet) {
            alert = new AlertDialog.Builder(_activity, R.style.AppCompatAlertDialogStyle);

        } else {
            alert = new AlertDialog.Builder(_activity, R.style.AppCompatAlertDialogStyle);
        }
        alert.setTitle(_activity.getResources().getString(R.string.notification_title));


        // isChecked is the state after the tap, so true asks for confirmation to turn
        // notifications on.
        if (isChecked) {
            alert.setMessage(_activity.getResources().getString(R.string.notification_msg));
            isTosendFcmToken = true;
        } else {
            alert.setMessage(_activity.getResources().getString(R.string.notification_notreceivemsg));
            isTosendFcmToken = false;
        }

        alert.setPositiveButton(R.string.cu_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // Turning off needs no permission; turning on on Android 13+ without
                // POST_NOTIFICATIONS goes through the permission request, and the callbacks below
                // resume the flow.
                if (!isChecked) {
                    enableNotifications();
                } else {
                    if (hasNotificationPermission()) {
                        enableNotifications();
                    } else {
                        requestNotificationPermissions();
                    }
                }
            }
        });

        alert.setNegativeButton(R.string.cu_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
                // No undoes the toggle the tap already made, leaving the switch as it was before.
                switchPushNotifications.setChecked(!switchPushNotifications.isChecked());
            }
        });

        // The dialog cannot be dismissed without a choice, so every tap ends either applied by Yes
        // or reverted by No.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Reads the switch rather than a parameter, so callers must leave it in the wanted state.
     * Disabling it blocks new taps until a result arrives; every path re-enables it, either in the
     * failure branch here or in updateDeviceInfo.
     */
    void enableNotifications() {
        mNavigationListener.showProgress(true);
        switchPushNotifications.setEnabled(false);
        if (switchPushNotifications.isChecked()) {
            FirebaseTokenManager.INSTANCE.getToken(new OnFcmTokenCompleteListener<String>() {
                @Override
                public void onComplete(String s) {
                    if (s != null && !s.equalsIgnoreCase("")) {
                        updateDeviceInfo(s);
                    } else {
                        mNavigationListener.showProgress(false);
                        switchPushNotifications.setEnabled(true);
                        ToastUtils.showSnackBar(getView(), getString(R.string.app_failed_to_enable_notification));
                    }
                }
            }, 0);
        } else if (!switchPushNotifications.isChecked()) {
            // Turning off sends an empty token. The chat token is cleared once the server
            // confirms the change.
            updateDeviceInfo("");
        }
    }

    private boolean hasNotificationPermission() {
        // Before Android 13 notifications need no runtime permission, so the method returns true
        // and the request path is never taken there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
           return EasyPermissions.hasPermissions(requireContext(), Manifest.permission.POST_NOTIFICATIONS);
        }
        return true;
    }

    void requestNotificationPermissions(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            // The request code must match the checks in the permission callbacks below.
            EasyPermissions.requestPermissions(this, getString(R.string.cu_need_notification_permission_to_proceed), NotificationPermission.RC_NOTIFICATION_PERM,Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The switch is still ticked from the user's tap, so enableNotifications takes the turn-on
        // branch.
        if(requestCode == NotificationPermission.RC_NOTIFICATION_PERM){
            Log.d("BaseSplashActivity", "onPermissionsGranted: true");
            enableNotifications();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // On denial the switch is unticked without calling the server, and the dialog points the
        // user to system settings to grant the permission.
        if(requestCode == NotificationPermission.RC_NOTIFICATION_PERM){
            switchPushNotifications.setChecked(false);
            DialogUtil.INSTANCE.showDialogForSettings(requireActivity(), getString(R.string.notification_title), getString(R.string.cu_enable_notification_permission), null, () -> null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the raw result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onNoConnection() {
        mMainLayout.setVisibility(View.GONE);
        mNoConnectionLayout.setVisibility(View.VISIBLE);
        // Progress is hidden here as well, so an offline result never leaves the indicator
        // running.
        mNavigationListener.showProgress(false);
    }

}
