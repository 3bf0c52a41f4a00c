/*
 * Base screen behaviour shared by activities that extend it. onCreate calls setCustomOrientation
 * and then applies a theme picked from the product type and, for NLP, from the logged-in user's
 * type. The resume/pause pair adds foreground time into timeSpent, and it registers and removes
 * the in-app update listener. When the listener reports a finished download, it clears the
 * app-wide register flag and offers a dialog that installs the update. Also provides fragment
 * navigation into the container set by setFragmentContainerId, plus helpers for permissions,
 * keyboard, view visibility, URL launching, error-message mapping and the capture-screen intent.
 */
package com.next.common.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.gson.JsonParseException;
import com.next.common.ApplicationCommon;
import com.next.common.R;
import com.next.common.activitycapturer.enums.CameraCaptureMode;
import com.next.common.activitycapturer.view.ActivityCaptureActivity;
import com.next.common.enums.AppProductType;
import com.next.common.firebase.FirebasePerformanceManager;
import com.next.common.interfaces.NavigationListener;
import com.next.common.logger.CustomLogger;
import com.next.common.model.bo.LoginResult;
import com.next.common.utils.ConnectivityReceiver;
import com.next.common.utils.ToastUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.HttpException;

public class BaseActivity extends BaseKotlinActivity implements NavigationListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * This is fragment container id, which is required by some of {@linkplain NavigationListener}
     * methods to replace fragment inside particular fragment container
     */
    private int fragmentContainerId;
    /**
     * Null until onResume creates it (only while the app-wide register flag is set) or
     * registerAppUpdateListener creates it. The unregister path and the install button both check
     * for null.
     */
    private AppUpdateManager appUpdateManager;
    private Toolbar toolbar;
    public String screenName;
    /**
     * elapsedRealtime() at the last onResume, or 0 once onPause has counted it. It uses the
     * monotonic clock, so wall-clock changes do not distort the totals.
     */
    private long startTime;
    /**
     * Total foreground milliseconds across every resume/pause pair of this instance. Nothing in
     * this class resets it.
     */
    public long timeSpent;

    public BaseActivity(){

    }

    public BaseActivity(String screenName) {
        this.screenName = screenName;
    }

    /**
     * navigateTo replaces into this id, so it must be set before the first navigation.
     */
    protected void setFragmentContainerId(int id) {
        this.fragmentContainerId = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme runs after super.onCreate but before a subclass inflates its layout, since a
        // theme only affects views inflated after it is set.
        super.onCreate(savedInstanceState);

        setCustomOrientation();
        setTheme();
    }

    @Override
    public void showProgress(boolean visible) {
    }

    @Override
    public void showFloatingActionButton(boolean show) {
    }

    @Override
    public void closeStartVisit(String message) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime= SystemClock.elapsedRealtime();

        // Once the listener sees DOWNLOADED or INSTALLED it clears this flag, so later resumes
        // stop creating a manager and registering.
        if (ApplicationCommon.getInstance().getShouldAddregisterUpdateListener()) {
            appUpdateManager = AppUpdateManagerFactory.create(this);
            appUpdateManager.registerListener(updateListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The guard stops a pause with no counted resume from adding anything. Example: resume at
        // 10000 ms and pause at 13500 ms adds 3500, and startTime goes back to 0.
        if(startTime>0) {
            timeSpent+=SystemClock.elapsedRealtime()-startTime;
            startTime=0;
        }

        // Runs on every pause, so update callbacks only reach the activity while it is in the
        // foreground.
        unregisterAppUpdateListener();
    }

    public void createLoader(ImageView imageView) {
        // Glide refuses to start a load for a destroyed activity, so loading is skipped on a
        // destroyed or finishing activity and on a null target.
        if(!isDestroyed() && !this.isFinishing() && imageView!=null) {
            int loaderGifId = R.drawable.gif_icon;

            // NG gets its own loader drawable; every other product type gets the GIF.
            if (AppProductType.Companion.getProductType() == AppProductType.NG) {
                int loaderId = R.drawable.ic_ng_loader;
                Glide.with(this).load(loaderId).into(imageView);
            } else {
                Glide.with(this).load(loaderGifId).into(imageView);
            }
        }
    }

    @Override
    public void navigateTo(Fragment fragment) {
        // Replaces without a back stack entry, so Back will not return to the previous fragment.
        navigateTo(fragment, false, null);
    }

    @Override
    public void navigateTo(Fragment fragment, boolean addToBackStack, String tag) {

        // A finishing activity gets no transaction.
        if(!this.isFinishing()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The tag only names the back stack entry; the fragment's own tag is set below.
            if (addToBackStack) {
                transaction.addToBackStack(tag);
            }

            // Animations are enter, exit, popEnter and popExit, in that order. The fragment tag is
            // its class simple name, so two fragments of one class share a tag.
            // commitAllowingStateLoss does not throw after state is saved, but that transaction
            // may then be lost on restore.
            transaction.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right).replace(fragmentContainerId, fragment,
                    fragment.getClass().getSimpleName()).commitAllowingStateLoss();
        }

    }

    public void setAppbarTitle(String title) {
        // The action bar is null when the theme has none and no toolbar was set as support action
        // bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void finish() {

        super.finish();
    }

    protected void disbaleInteractionWithScreen() {
        // FLAG_NOT_TOUCHABLE makes the whole window ignore touches until
        // enableInteractionWithScreen clears it, so the two calls must be paired.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    protected void enableInteractionWithScreen() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    protected void showView(View v) {
        if (v != null) {
            v.setVisibility(View.VISIBLE);
        }
    }

    protected void hideView(View v) {
        if (v != null) {
            // GONE also removes the view from layout, unlike INVISIBLE.
            v.setVisibility(View.GONE);
        }
    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

    }
    @Override
    public void hideKeyboard(View view) {
        // The view must be non-null, since its window token picks the window whose keyboard is
        // hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // A toggle: if the keyboard is already shown, this call can hide it instead.
        imm.toggleSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    protected void checkPermissions(String ...permissions) {

        // Below API 23, permissions are granted at install, so nothing is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if(permissions==null){
            return;
        }
        for(String permission:permissions){

            // Each missing permission is requested in its own call, all with request code 0, so a
            // result callback cannot tell them apart by code.
            if (ContextCompat.checkSelfPermission(getApplicationContext(),permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,new String[]{permission}, 0);
            }
        }
    }

    protected boolean isPermissionGranted(String permission) {

        // Null is rejected before the version check, so it yields false on every API level.
        if(permission==null){
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onFailureVerification() {
    }

    @Override
    public void onSuccessVerification() {
    }

    @Deprecated
    public static String getErrorMsg(Exception ex) {
        // The message starts as the exception's own text, or a resource string when ex is null.
        // Only the types matched below replace it, so other exceptions keep getMessage(), which
        // can be null.
        String message = null;
        if (ex != null) {
            message = ex.getMessage();
        } else {
            message = ApplicationCommon.getContext().getResources().getString(R.string.no_exception_msg);
        }

        if (ex != null) {
            if (ex instanceof HttpException) {
                try {
                    // Reading the error body consumes it. Non-JSON text, or a clientMessage that
                    // is not a string (the cast at 255 fails), falls to the catch and the generic
                    // HTTP message.
                    JSONObject jsonObject = new JSONObject(((HttpException) ex).response().errorBody().string());
                    // Only a 400 may carry server text. Example: 400 with
                    // {"clientMessage":"Invalid code"} returns "Invalid code"; a 400 without that
                    // key, or a 500, returns http_exception_msg.
                    if (((HttpException) ex).code() == 400) {
                        if (!jsonObject.has("clientMessage")) {
                            message = ApplicationCommon.getContext().getResources().getString(R.string.http_exception_msg);
                        } else {
                            message = (String) jsonObject.get("clientMessage");
                        }
                    } else {
                        message = ApplicationCommon.getContext().getResources().getString(R.string.http_exception_msg);
                    }
                } catch (Exception exception) {
                    message = ApplicationCommon.getContext().getResources().getString(R.string.http_exception_msg);
                }
            } else if (ex instanceof IOException) {
                message = ApplicationCommon.getContext().getResources().getString(R.string.io_exception_msg);
            } else if (ex instanceof JsonParseException) {
                message = ApplicationCommon.getContext().getResources().getString(R.string.json_parser_exception_msg);
            } else if (ex instanceof ConnectException) {
                message = ApplicationCommon.getContext().getResources().getString(R.string.no_internet_msg);
            }
        }
        return message;
    }

    /**
     * Instance form of getErrorMsg, so callers need not use the deprecated static call directly.
     */
    public String extractErrorMessage(Exception ex) {
        return BaseActivity.getErrorMsg(ex);
    }

    /**
     * Only DOWNLOADED and INSTALLED act; every other state is just logged. Both of those clear the
     * app-wide flag and unregister, so the listener stops after one completed update.
     */
    final InstallStateUpdatedListener updateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState installState) {
            switch (installState.installStatus()) {
                case InstallStatus.DOWNLOADED:
                    CustomLogger.i("InAppUpdater", "InstallStatus  DOWNLOADED- " + InstallStatus.DOWNLOADED);
                    ApplicationCommon.getInstance().setShouldAddregisterUpdateListener(false);
                    unregisterAppUpdateListener();
                    // A dialog is not shown on a finishing activity.
                    if (!isFinishing())
                        showPopupToInstallUpdate();
                    break;
                case InstallStatus.INSTALLED:
                    CustomLogger.i("InAppUpdater", "InstallStatus  Insatalled- " + InstallStatus.INSTALLED);
                    ApplicationCommon.getInstance().setShouldAddregisterUpdateListener(false);
                    ToastUtils.showSnackBar(findViewById(android.R.id.content), BaseActivity.this.getString(R.string.cu_a_new_version_of_app_has_been_installed));
                    unregisterAppUpdateListener();
                    break;
                case InstallStatus.DOWNLOADING:
                    CustomLogger.i("InAppUpdater", "InstallStatus  Downloading- " + InstallStatus.DOWNLOADING);
                    break;
                case InstallStatus.FAILED:
                    CustomLogger.i("InAppUpdater", "InstallStatus  failed- " + InstallStatus.FAILED);
                    break;
                case InstallStatus.CANCELED:
                    CustomLogger.i("InAppUpdater", "InstallStatus  canceled- " + InstallStatus.CANCELED);
                    break;
                case InstallStatus.INSTALLING:
                    CustomLogger.i("InAppUpdater", "InstallStatus  Installing- " + InstallStatus.INSTALLING);
                    break;
                case InstallStatus.PENDING:
                    CustomLogger.i("InAppUpdater", "InstallStatus  pending- " + InstallStatus.PENDING);
                    break;
                case InstallStatus.UNKNOWN:
                    CustomLogger.i("InAppUpdater", "InstallStatus  Unknown- " + InstallStatus.UNKNOWN);
                    break;

                default:
                    CustomLogger.i("InAppUpdater", "InstallStatus  Default- " + installState.installStatus());
            }
        }
    };


    private void showPopupToInstallUpdate() {

        // The dialog cannot be cancelled, so the user must pick install or later. "Later" only
        // dismisses; the downloaded update stays pending.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.update_downloaded))
                .setCancelable(false)
                .setMessage(getString(R.string.update_intall_message))
                .setPositiveButton(getString(R.string.cu_install_now), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // completeUpdate asks Play Core to install the downloaded update, which
                        // restarts the app.
                        if (appUpdateManager != null)
                            appUpdateManager.completeUpdate();
                    }
                })
                .setNegativeButton(getString(R.string.cu_do_it_later), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public void registerAppUpdateListener() {

        // Reuses an existing manager so repeated calls keep the same instance.
        if (appUpdateManager == null)
            appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.registerListener(updateListener);
    }

    public void unregisterAppUpdateListener() {
        // Exceptions are caught and printed, so cleanup called from onPause cannot throw.
        try {
            if (appUpdateManager != null) {
                appUpdateManager.unregisterListener(updateListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void launchUrlIntent(String url, Boolean trackLectureJoinEvent, String errorMsg) {
        Intent in = new Intent(Intent.ACTION_VIEW);
        // The URL is parsed as given; an empty or malformed value only fails when startActivity
        // finds no handler.
        in.setData(Uri.parse(url));

        try{
            startActivity(in);
        } catch (ActivityNotFoundException exception) {
            if(trackLectureJoinEvent) {
                FirebasePerformanceManager.INSTANCE.stopTrace(FirebasePerformanceManager.INSTANCE.getLectureJoinTrace(), "Failed - "+errorMsg);
            }
            ToastUtils.showSnackBar(
                    findViewById(
                            android.R.id.content),
                    errorMsg
            );
        }catch (Exception exception){
            if(trackLectureJoinEvent) {
                FirebasePerformanceManager.INSTANCE.stopTrace(FirebasePerformanceManager.INSTANCE.getLectureJoinTrace(), "Failed - "+errorMsg);
            }
            ToastUtils.showSnackBar(
                    findViewById(
                            android.R.id.content),
                    errorMsg
            );
        }
    }

    public static Intent getIntentToStartCapturing(Context context,
                                                   String title,
                                                   boolean dualMode,
                                                   CameraCaptureMode mode,
                                                   boolean skipCamera,
                                                   boolean isAudioCapture,
                                                   boolean isAllowOtherTypeAttachmentsAllowed,
                                                   ArrayList<String> allowedFileFormats) {

        // The extra keys are the contract with ActivityCaptureActivity, which must read the same
        // names. The attachment flag goes under "allowOtherTypeAttachments" and the format list
        // under "allowedFileTypes".
        Intent newIntent = new Intent(context, ActivityCaptureActivity.class);
        newIntent.putExtra("title", title);
        newIntent.putExtra("dualMode", dualMode);
        newIntent.putExtra("mode", mode);
        newIntent.putExtra("skipCamera", skipCamera);
        newIntent.putExtra("isAudioCapture", isAudioCapture);
        newIntent.putExtra("allowOtherTypeAttachments", isAllowOtherTypeAttachmentsAllowed);
        newIntent.putStringArrayListExtra("allowedFileTypes",allowedFileFormats);
        return newIntent;
    }

    private void setTheme(){

        // NLP themes follow the login's ptype, matched case-insensitively: "student" gives the
        // Student theme. An unknown ptype, a null ptype or no login result gives the base NLP
        // theme.
        if (AppProductType.Companion.getProductType() == AppProductType.NLP) {

            LoginResult loginResponse= ApplicationCommon.getInstance().getProductLoginResult();

            if (loginResponse!=null && loginResponse.getPtype()!=null){
                if(loginResponse.getPtype().equalsIgnoreCase("STUDENT")){
                   setTheme(R.style.NLP_Theme_Student);
                }else if(loginResponse.getPtype().equalsIgnoreCase("PARENT")){
                    setTheme(R.style.NLP_Theme_Parent);
                }else if(loginResponse.getPtype().equalsIgnoreCase("STAFF")){
                    setTheme(R.style.NLP_Theme_Staff);
                }else {
                    setTheme(R.style.NLP_Theme);
                }
            }else {
                setTheme(R.style.NLP_Theme);
            }
        }else if (AppProductType.Companion.getProductType() == AppProductType.LN_PLUS) {
            setTheme(R.style.LN_PLUS_Theme);
        } else if (AppProductType.Companion.getProductType() == AppProductType.NC) {
            setTheme(R.style.NC_Theme);
        } else if (AppProductType.Companion.getProductType() == AppProductType.NG) {
            setTheme(R.style.NG_Theme);
        }
    }
}
