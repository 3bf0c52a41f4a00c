/*
 * Launch screen that plays a Lottie splash animation and then decides where the user goes next. In
 * parallel it checks the app version, drives Play Core in-app or store-page updates, and routes
 * login through a deep-link login, a training-branch token login from stored users, Google
 * sign-in, token auto login, the account-switch popup or LoginActivity. A LiveData flag from the
 * base class, set when the animation ends, holds back screen changes until the animation is done.
 * proceedToLogin starts loginTrace, and the onSuccess and onFailure callbacks stop it, so those
 * callbacks rely on proceedToLogin having run first. Outcomes of started screens come back through
 * onActivityResult, keyed by the request-code fields.
 */
package com.next.nlp.landing;

import android.Manifest;
import android.animation.Animator;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import com.next.authentication.NLPAuthentication;
import com.next.authentication.constants.Constants;
import com.next.authentication.enums.LoginType;
import com.next.authentication.interfaces.OnLoginResult;
import com.next.authentication.model.LoginRequest;
import com.next.authentication.model.LoginResponse;
import com.next.common.AppConstants;
import com.next.common.ApplicationCommon;
import com.next.common.InstallReferrerHelper;
import com.next.common.SharedPrefConstants;
import com.next.common.analytics.AppAnalytics;
import com.next.common.constants.AppContstants;
import com.next.common.localization.LocalizationManager;
import com.next.common.logger.CustomLogger;
import com.next.common.model.bo.AcademicSession;
import com.next.common.model.bo.LoginResult;
import com.next.common.model.bo.ProfileDetails;
import com.next.common.notification.FirebaseTokenManager;
import com.next.common.sharedpreference.SharedPrefKeys;
import com.next.common.sharedpreference.SharedPreferences;
import com.next.common.user.UserDatabaseHelper;
import com.next.common.utils.ConnectivityReceiver;
import com.next.common.utils.GlobalSharedPrefUtil;
import com.next.common.utils.NetworkUtils;
import com.next.common.utils.SharedPrefUtil;
import com.next.common.utils.ToastUtils;
import com.next.common.utils.Utils;
import com.next.common.widgets.SimpleBanner;
import com.next.nlp.ApplicationGlobal;
import com.next.nlp.R;
import com.next.nlp.activation.view.ActivationActivity;
import com.next.nlp.common.LogoutManager;
import com.next.nlp.landing.interfaces.VersionUpadateListener;
import com.next.nlp.landing.viewmodel.SplashViewModel;
import com.next.nlp.lnlogin.viewmodel.DeviceListViewModel;
import com.next.nlp.login.AuthenticationManager;
import com.next.nlp.login.LoginActivity;
import com.next.nlp.login.choosekid.interfaces.ChooseKidListener;
import com.next.nlp.login.choosekid.model.ChooseKidModel;
import com.next.nlp.login.enums.Role;
import com.next.nlp.login.interfaces.Login;
import com.next.nlp.login.selectkid.interfaces.SwitchStudentListener;
import com.next.nlp.login.selectkid.network.SwitchStudentModel;
import com.next.nlp.student.model.ParentListResponse;
import com.next.nlp.switchaddaccount.view.SwitchAddAccountPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives login outcomes through the Login.OnLoginFinishedListener callbacks (onSuccess,
 * onFailure, onNoConnection) once it registers itself with AuthenticationManager, and takes
 * choose-kid callbacks as a ChooseKidListener.
 */
public class SplashActivity extends BaseSplashActivity implements Login.OnLoginFinishedListener, ChooseKidListener {
    private static final String TAG = "SPLASH_ACTIVITY";
    /**
     * Request code for every LoginActivity and ActivationActivity start; onActivityResult opens
     * home on RESULT_OK and finishes this screen otherwise.
     */
    private final int REQUEST_LOGIN = 1001;
    /**
     * Holds the stored-user count, the version-check outcome and the update settings (optional
     * flag, in-app flag, popup texts) that the update and routing branches read.
     */
    private SplashViewModel viewmodel;

    private RelativeLayout connectToInternetLayout;
    private TextView retryBtn;
    /**
     * Performance trace created and started in proceedToLogin, then tagged and stopped in
     * onSuccess or onFailure.
     */
    private Trace loginTrace;

    private DeviceListViewModel deviceListViewModel;

    private ChooseKidModel mChooseKidModel;
    /**
     * Built in silentSignInWithGoogle and disconnected in onDestroy.
     */
    private GoogleApiClient mGoogleApiClient;

    /**
     * Set by the success callbacks of checkForUpdateAgain and useInAppUpdate, and read by
     * handleImmediateUpdate and handleFlexibleUpdate.
     */
    private AppUpdateInfo appUpdateInfo;
    /**
     * Replaced on every getAppUpdateInfo call, so the update and install methods act on the
     * manager from the latest query.
     */
    private AppUpdateManager appUpdateManager;

    /**
     * Request code for the store page; onActivityResult shows the upgrade prompt again on cancel
     * and re-runs the version check otherwise.
     */
    private final int OPEN_PLAY_STORE = 1100;
    private final int REQUEST_PERMISSION = 1122;
    /**
     * Request code passed to Play Core update flows, handled in the REQUEST_UPDATE branch of
     * onActivityResult.
     */
    private final int REQUEST_UPDATE = 100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "Splash Activity Called - on create");
        viewmodel = new ViewModelProvider(this).get(SplashViewModel.class);
        // In pinned lock-task mode, this instance closes at once when a task whose base activity
        // belongs to this package already holds more than one activity, so a second splash is not
        // stacked over the running app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // Looks at up to 10 running tasks and sets activityFound on the first task that
            // belongs to this package and has more than one activity.
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(10);
            Boolean activityFound = false;
            for (ActivityManager.RunningTaskInfo task : tasks) {
                if (task.baseActivity.getPackageName().equals(getPackageName()) && task.numActivities > 1) {
                    activityFound = true;
                    break;
                }
            }
            if (activityManager.getLockTaskModeState() == ActivityManager.LOCK_TASK_MODE_PINNED && activityFound) {
                finish();
                return;
            }
        }
        Log.d(TAG, "Splash Activity Called");
        setContentView(R.layout.activity_splash);
        RelativeLayout relativeLayout = findViewById(R.id.activity_main);
        ImageView imgNlpIconsBg = findViewById(R.id.imgNlpIconsBg);
        ImageView imgPoweredBy = findViewById(R.id.imgPoweredBy);
        LottieAnimationView lottieAnimationView = findViewById(R.id.lottiSplashView);
        ImageView imgNlpLogo = findViewById(R.id.imgNlpLogo);
        connectToInternetLayout = findViewById(R.id.connect_to_internet);
        retryBtn = findViewById(R.id.retry_btn);
        // The static logo is hidden and the Lottie view is shown, so the animation is the only
        // branding on screen while it plays.
        imgNlpLogo.setVisibility(View.GONE);
        lottieAnimationView.setVisibility(View.VISIBLE);

        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                Log.d(TAG, "debug onAnimationStart: started");
                // The background icons appear as soon as the animation starts, and the powered-by
                // image is zoomed in 2000 ms later, posted on that view's own queue.
                imgNlpIconsBg.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
                imgPoweredBy.postDelayed(() -> {
                    Log.d(TAG, "onAnimationStart: after 1800ms");
                    imgPoweredBy.startAnimation(anim);
                    imgPoweredBy.setVisibility(View.VISIBLE);
                }, 2000);
                Log.d(TAG, "debug onAnimationStart: ended");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Setting the flag to true releases any waiting openLoginActivity or
                // openSwitchAddAccountPopUp observers, and makes later calls to them navigate at
                // once.
                getIsSplashAnimationEnded().setValue(true);
                Log.d(TAG, "debug onAnimationEnd: called");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Log.d(TAG, "debug onAnimationCancel: called");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                //not needed
            }
        });
        lottieAnimationView.playAnimation();

        // setupUI runs right after playback starts, so version check and login work overlap the
        // animation; only the final screen change waits for the flag.
        setupUI();
    }

    /**
     * Entry to the launch routing. It runs in this order: it wires the retry button, loads the
     * stored-user count in the background, starts the install-referrer connection once, and then
     * follows the launch intent. Session-expired and notification intents bypass the version
     * check. Other launches run the version check when online and go straight to proceedToLogin
     * when offline.
     */
    private void setupUI() {
        Log.d(TAG, "debug setupUI: started");
        setRetryListener();
        // The count arrives through a callback, and a null count leaves the viewmodel value
        // unchanged. Returning null satisfies the Kotlin Unit-returning lambda.
        UserDatabaseHelper.INSTANCE.getCount(count -> {
            if (count != null) viewmodel.setLoggedInUsersCount(count);
            return null;
        });
        // FIRST_LAUNCH is kept in GLOBAL mode, so the referrer connection is opened once and later
        // launches only log that it already ran.
        if (!SharedPreferences.Companion.getBoolean(SharedPrefKeys.FIRST_LAUNCH, false, SharedPreferences.SharedPrefMode.GLOBAL)) {
            CustomLogger.i(InstallReferrerHelper.TAG, "Install referrer Initiated");
            InstallReferrerHelper.getInstallReferrerHelper().startConnection();
            SharedPreferences.Companion.storeBoolean(SharedPrefKeys.FIRST_LAUNCH, true, SharedPreferences.SharedPrefMode.GLOBAL);
        } else {
            CustomLogger.i(InstallReferrerHelper.TAG, "Install referrer initiated previously");
        }
        Intent intent = getIntent();
        if (intent != null) {
            // For an expired session, LoginActivity opens at once with any incoming error
            // forwarded, and setupUI returns before the version check or any auto login.
            if (intent.getBooleanExtra("sessionExpired", false)) {
                Intent logout = new Intent(SplashActivity.this, LoginActivity.class);
                if (intent.hasExtra("error")) {
                    logout.putExtra("error", intent.getStringExtra("error"));
                }
                logout.putExtra("isCustomSchool", false);
                logout.putExtra("schoolCode", "");
                logout.putExtra("multipleBranches", false);
                startActivityForResult(logout, REQUEST_LOGIN);
                SplashActivity.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                return;
            }
            // A non-empty error extra is shown as a snackbar, and routing continues normally.
            if (intent.hasExtra("error") && intent.getStringExtra("error") != null && !intent.getStringExtra("error").isEmpty()) {
                ToastUtils.showSnackBar(findViewById(android.R.id.content), intent.getStringExtra("error"));
            }
            // For notification launches, a custom URL opens in an app chooser and this screen
            // finishes. Without a custom URL, proceedToLogin runs directly, skipping the version
            // check.
            if (intent.hasExtra(AppConstants.KEY_SHOW_NOTIFICATIONS)) {
                if (intent.hasExtra(AppConstants.NOTIFICATION_CUSTOM_URL)) {
                    String deeplinkURL = intent.getStringExtra(AppConstants.NOTIFICATION_CUSTOM_URL);
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse(deeplinkURL));
                    startActivity(Intent.createChooser(browserIntent, getString(R.string.app_choose_to_open)));
                    finish();
                } else {
                    proceedToLogin();
                }
                return;
            }
        }
        // Online launches go through checkVersionOnPlayStoreOk, which ends in proceedToLogin or an
        // update prompt. Offline launches call proceedToLogin, which then shows the
        // connect-to-internet layout.
        if (NetworkUtils.isOnline(getApplicationContext())) {
            checkVersionOnPlayStoreOk();
        } else {
            proceedToLogin();
        }
        Log.d(TAG, "debug setupUI: ended");
    }

    /**
     * Retry reruns the version check only when online; a tap while still offline does nothing and
     * the layout stays visible.
     */
    private void setRetryListener() {
        retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isOnline(SplashActivity.this)) {
                    checkVersionOnPlayStoreOk();
                }
            }
        });
    }

    /**
     * Queries Play Core for update info using a new manager stored in appUpdateManager. Success
     * goes straight to the caller's listener. On failure the error is logged, an analytics event
     * carries the InstallException error code (or null parameters when none was added), and the
     * caller's failure listener then runs.
     */
    private void getAppUpdateInfo(OnSuccessListener<AppUpdateInfo> successListener, OnFailureListener failureListener) {
        Log.d(TAG, "debug getAppUpdateInfo: started ");
        appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(successListener)
                .addOnFailureListener(e -> {
                    Log.d("appUpdateInfo", " failure " + e);
                    e.printStackTrace();
                    if (e instanceof InstallException) {
                        HashMap<String, String> params = new HashMap<>();
                        try {
                            params.put("errorCode", String.valueOf(((InstallException) e).getErrorCode()));
                        } catch (Exception ignored) {
                        }
                        AppAnalytics.getInstance().logAppEvent(getResources().getString(R.string.app_update_api_failure), (params.size() > 0) ? params : null);
                    }
                    failureListener.onFailure(e);

                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Main login dispatcher. It requires connectivity, clears the portal cookies, starts
     * loginTrace and registers this screen for login callbacks. It then tries the deep-link paths,
     * then the training-branch token login, and otherwise falls back to
     * doAutoLoginOrMoveToLoginPage.
     */
    private void proceedToLogin() {
        Log.d(TAG, "debug proceedToLogin: started");
        // Offline shows the connect layout and stops here; the retry button re-enters through the
        // version check once online.
        if (!ConnectivityReceiver.isConnected()) {
            showConnectToInternetLayout(true);
            return;
        } else {
            showConnectToInternetLayout(false);
        }
        Log.d("appUpdateInfo", "proceeding to login");
        try {
            // Each cookie name for the portal domain is rewritten with an empty value and a fixed
            // Expires attribute so earlier web-session values are cleared before a new login.
            // Failures here are swallowed so login still proceeds.
            CookieManager cookieManager = CookieManager.getInstance();
            String cookies = cookieManager.getCookie(".schoolportal.example");
            if (cookies != null && !cookies.isEmpty()) {
                String[] splitCookies = cookies.split(";");
                for (String cookie : splitCookies) {
                    String cookieName = cookie.split("=")[0];
                    if (cookieName != null && !cookieName.isEmpty()) {
                        cookieManager.setCookie(".schoolportal.example", cookieName + "=; Expires=Wed, 1 Jan 2020 23:59:59 GMT");
                    }
                }
            }
        } catch (Exception e) {
        }
        loginTrace = FirebasePerformance.getInstance().newTrace("login_trace");
        loginTrace.start();
        AuthenticationManager.getInstance().setOnLoginFinishedListener(this);
        // A deep link with path "/applogin" is handed whole to an ANY-type login. Other links are
        // tried as live-lecture links, and anything unmatched falls through to the normal flow.
        if (getIntent() != null && getIntent().getData() != null) {
            if (getIntent().getData().getPath() != null) {
                Uri uri = getIntent().getData();
                if (uri.getPath().equals("/applogin")) {
                    Log.d(TAG, "URI: " + uri.toString());
                    doNLPLogin(new LoginRequest(LoginType.ANY, uri));
                    return;
                }
            }
            if (handleLiveLectureDeeplink()) return;
        }

        LoginResult loginResult = ApplicationCommon.getInstance().getB2BLoginResult();
        boolean showNotifications = getIntent() != null && getIntent().hasExtra(AppConstants.KEY_SHOW_NOTIFICATIONS);
        // Applies only to a stored B2B result flagged as a training branch, and not to
        // notification launches. The user stored under LUPID points to an academic profile id, and
        // that second stored user's access token, profile, session and locale drive the login. A
        // missing user or a zero id at either step falls back to normal auto login.
        if (loginResult != null && loginResult.isTrainingBranch && !showNotifications) {
            UserDatabaseHelper.INSTANCE.getUser(SharedPreferences.Companion.getLong(SharedPrefKeys.LUPID, 0, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC), earlyUser -> {
                if (earlyUser == null || earlyUser.getAcademicProfileId() == 0) {
                    doAutoLoginOrMoveToLoginPage();
                } else {
                    UserDatabaseHelper.INSTANCE.getUser(earlyUser.getAcademicProfileId(), user -> {
                        if (user == null) {
                            doAutoLoginOrMoveToLoginPage();
                        } else {
                            doNLPLogin(new LoginRequest(LoginType.ACCESS_TOKEN, user.getAccessToken(), user.getUserProfileId(), user.getAcademicSessionId(), user.getPreferedLocale()));
                        }
                        return null;
                    });
                }
                return null;
            });
            return;
        }
        doAutoLoginOrMoveToLoginPage();
        Log.d(TAG, "debug proceedToLogin: ended");
    }

    /**
     * Reads the user profile id from a live-lecture deep link. It returns 0 when there is no link,
     * no pattern matches, there are too few segments, or the segment is not numeric. The academy
     * pattern is checked first because its URL also contains "/livelecture/". For example,
     * "x/livelecture/42/7/9" splits into 5 parts, and parts[5 - 3] is "42". A "/details" link
     * moves the id one segment further from the end. String.split drops trailing empty strings, so
     * a trailing slash adds no segment.
     */
    private long extractUserProfileIdFromDeepLink() {
        long user_profile_id = 0;
        String deepLinkURL = getIntent() != null && getIntent().getData() != null ? getIntent().getData().toString() : "";
        try {
        if (deepLinkURL.contains("/academy/livelecture/")) {
            String parts[] = deepLinkURL.split("/");
            if (deepLinkURL.contains("/details")) {
                if (parts.length > 5)
                    user_profile_id = Long.parseLong(parts[parts.length - 5]);
            } else {
                if (parts.length > 4)
                    user_profile_id = Long.parseLong(parts[parts.length - 4]);
            }
        } else if (deepLinkURL.contains("/livelecture/")) {
            String parts[] = deepLinkURL.split("/");
            if (deepLinkURL.contains("/details")) {
                if (parts.length > 4)
                    user_profile_id = Long.parseLong(parts[parts.length - 4]);
            } else {
                if (parts.length > 3)
                    user_profile_id = Long.parseLong(parts[parts.length - 3]);
            }
        }
        } catch (NumberFormatException ignored) {
        }
        return user_profile_id;
    }

    /**
     * Routes a live-lecture deep link and returns true once a positive id is found. The
     * stored-user lookups run later in callbacks, and false tells proceedToLogin to keep to its
     * normal flow. It requires getIntent().getData() to be non-null, which both callers check
     * first.
     */
    private Boolean handleLiveLectureDeeplink() {
        String deepLinkURL = getIntent().getData().toString();
        long user_profile_id;
        // Academy links need the linked user's academic profile. An unknown user opens login. A
        // user without an academic profile, or whose academic profile is not stored, goes to the
        // switch popup for an academy login. Otherwise the stored academic user's token is used.
        if (deepLinkURL.contains("/academy/livelecture/")) {
            user_profile_id = extractUserProfileIdFromDeepLink();
            if (user_profile_id > 0) {
                UserDatabaseHelper.INSTANCE.getUser(user_profile_id, user -> {
                    if (user == null) {
                        openLoginActivity();
                    } else if (user.getAcademicProfileId() <= 0) {
                        switchToUserAndDoNextAcademyLogin(user_profile_id);
                    } else {
                        UserDatabaseHelper.INSTANCE.getUser(user.getAcademicProfileId(), earlyUser -> {
                            if (earlyUser == null) {
                                switchToUserAndDoNextAcademyLogin(user_profile_id);
                            } else {
                                doNLPLogin(new LoginRequest(LoginType.ACCESS_TOKEN, earlyUser.getAccessToken(), earlyUser.getUserProfileId(), earlyUser.getAcademicSessionId(), earlyUser.getPreferedLocale()));
                            }
                            return null;
                        });
                    }
                    return null;
                });
                return true;
            }
        } else if (deepLinkURL.contains("/livelecture/")) {
            user_profile_id = extractUserProfileIdFromDeepLink();
            // Plain live-lecture links log in with the linked stored user's own token, or open
            // LoginActivity when that user is not stored.
            if (user_profile_id > 0) {
                UserDatabaseHelper.INSTANCE.getUser(user_profile_id, user -> {
                    if (user == null) {
                        openLoginActivity();
                    } else {
                        doNLPLogin(new LoginRequest(LoginType.ACCESS_TOKEN, user.getAccessToken(), user.getUserProfileId(), user.getAcademicSessionId(), user.getPreferedLocale()));
                    }
                    return null;
                });
                return true;
            }
        }
        return false;
    }

    /**
     * Packs the academy-login flag, the target user profile id and, when present, the deep-link
     * URI into arguments for the account-switch popup.
     */
    private void switchToUserAndDoNextAcademyLogin(long user_profile_id) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("do_nextacademy_login", true);
        bundle.putLong("doSwitchAccount", user_profile_id);
        if (getIntent() != null && getIntent().getData() != null) {
            bundle.putParcelable("deepLinkUri", getIntent().getData());
        }
        openSwitchAddAccountPopUp(bundle);
    }

    /**
     * Runs a login request and reports its duration. On SUCCESS it logs the auto-login event and
     * goes through updateFcmTokenToServer, which ends in onSuccess. DEVICE_LIMIT and FAILURE both
     * log a failure event with the error message and call onFailure. Time_taken is whole seconds
     * by integer division; for example, 2700 ms becomes "2".
     */
    private void doNLPLogin(LoginRequest request) {
        long loginStartTime = System.currentTimeMillis();
        NLPAuthentication.INSTANCE.doLogin(request, true, new OnLoginResult() {
            @Override
            public void onResponseReceived(@NonNull LoginResponse response) {
                switch (response.getState()) {
                    case SUCCESS:
                        long loginEndTime = System.currentTimeMillis();
                        System.out.println("API:-Autologin" + " end Time " + " success : " + (loginEndTime - loginStartTime));
                        HashMap<String, String> params = new HashMap<>();
                        params.put("Login_mode", "Auto Login");
                        params.put("Time_taken", String.valueOf((loginEndTime - loginStartTime) / 1000));
                        AppAnalytics.getInstance().logCustomisedAppEvent(ApplicationCommon.getInstance().getString(R.string.event_auto_login), params);
                        updateFcmTokenToServer(response);
                        break;
                    case DEVICE_LIMIT:
                    case FAILURE:
                        long loginEndTimeFail = System.currentTimeMillis();
                        System.out.println("API:-Autologin" + " end Time " + " failed : " + (loginEndTimeFail - loginStartTime));
                        HashMap<String, String> paramsFaliure = new HashMap<>();
                        paramsFaliure.put("error_message", response.getErrorMsg());
                        paramsFaliure.put("Login_mode", "Auto Login");
                        paramsFaliure.put("Time_taken", String.valueOf((loginEndTimeFail - loginStartTime) / 1000));
                        AppAnalytics.getInstance().logCustomisedAppEvent(ApplicationCommon.getInstance().getString(R.string.event_login_failure), paramsFaliure);
                        SplashActivity.this.onFailure(response.getErrorMsg());
                        break;
                }

            }
        }, true);
    }

    /**
     * Chooses the automatic login path. A Google-login user with a stored non-empty "code" reuses
     * the cached Google sign-in token or falls back to silent sign-in. Otherwise a token auto
     * login runs when NLPAuthentication allows it. When neither applies, stored accounts lead to
     * the notification flow or the switch popup, and an empty store leads to LoginActivity.
     */
    private void doAutoLoginOrMoveToLoginPage() {
        Log.d(TAG, "debug doAutoLoginOrMoveToLoginPage: started");
        if (NLPAuthentication.INSTANCE.isGplusLogin() && SharedPrefUtil.getString("code") != null && !SharedPrefUtil.getString("code").isEmpty()) {
            GoogleSignInResult gpsResponse = NLPAuthentication.INSTANCE.getGoogleSignInResult();
            // The id token from the cached Google result is used when an account is present;
            // otherwise silent sign-in fetches a fresh one.
            if (gpsResponse != null) {
                GoogleSignInAccount acct = gpsResponse.getSignInAccount();
                if (acct != null) {
                    doGoogleSignIn(acct.getIdToken());
                    return;
                }
            }
            silentSignInWithGoogle();
            return;
        }
        Intent intent = getIntent();
        if (NLPAuthentication.INSTANCE.canDoAutoLogin()) {
            long loginStartTime = System.currentTimeMillis();
            System.out.println("API:-PlayStore" + " Version Time " + " Start : " + System.currentTimeMillis());
            NLPAuthentication.INSTANCE.doAutoLogin(false, new OnLoginResult() {
                @Override
                public void onResponseReceived(@NonNull LoginResponse response) {
                    switch (response.getState()) {
                        case SUCCESS:
                            long loginEndTime = System.currentTimeMillis();
                            System.out.println("API:-Autologin" + " end Time " + " success : " + (loginEndTime - loginStartTime));
                            HashMap<String, String> params = new HashMap<>();
                            params.put("Login_mode", "Auto Login");
                            params.put("Time_taken", String.valueOf((loginEndTime - loginStartTime) / 1000));
                            AppAnalytics.getInstance().logCustomisedAppEvent(ApplicationCommon.getInstance().getString(R.string.event_auto_login), params);
                            updateFcmTokenToServer(response);
                            break;
                        case DEVICE_LIMIT:
                        case FAILURE:
                            long loginEndTimeFail = System.currentTimeMillis();
                            System.out.println("API:-Autologin" + " end Time " + " failed : " + (loginEndTimeFail - loginStartTime));
                            HashMap<String, String> paramsFaliure = new HashMap<>();
                            paramsFaliure.put("error_message", response.getErrorMsg());
                            paramsFaliure.put("Login_mode", "Auto Login");
                            paramsFaliure.put("Time_taken", String.valueOf((loginEndTimeFail - loginStartTime) / 1000));
                            AppAnalytics.getInstance().logCustomisedAppEvent(ApplicationCommon.getInstance().getString(R.string.event_login_failure), paramsFaliure);
                            SplashActivity.this.onFailure(response.getErrorMsg());
                            break;
                    }
                }
            });
        } else {
            // The count comes from the background getCount call started in setupUI.
            if (viewmodel.getLoggedInUsersCount() > 0) {
                if (intent != null && intent.hasExtra(AppConstants.KEY_SHOW_NOTIFICATIONS)) {
                    handleNotificationFlow();
                } else {
                    openSwitchAddAccountPopUp(null);
                }
            } else {
                openLoginActivity();
                Log.d(TAG, "debug doAutoLoginOrMoveToLoginPage: ended");
            }
        }
    }

    /**
     * Opens LoginActivity for a result. If the splash animation has not ended, the start is
     * deferred to a lifecycle-bound observer that fires once the flag turns true.
     */
    private void openLoginActivity() {
        Log.d(TAG, "debug openLoginActivity: started ");
        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        intent.putExtra("isCustomSchool", false);
        intent.putExtra("schoolCode", "");
        intent.putExtra("multipleBranches", false);
        if (getIsSplashAnimationEnded().getValue() != null && getIsSplashAnimationEnded().getValue()) {
            startActivityForResult(intent, REQUEST_LOGIN);
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        } else {
            getIsSplashAnimationEnded().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isEnded) {
                    if (isEnded) {
                        startActivityForResult(intent, REQUEST_LOGIN);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        Log.d(TAG, "debug openLoginActivity: ended ");
                    }
                }
            });
        }

        Log.d(TAG, "debug openLoginActivity: ended ");
    }

    private void showConnectToInternetLayout(boolean shouldShow) {
        if (shouldShow) {
            connectToInternetLayout.setVisibility(View.VISIBLE);
        } else {
            connectToInternetLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the FCM registration token and device id from the login profile to the server when
     * both are non-empty, and otherwise raises the banner flag. Every path, including a response
     * without contact details, ends in onSuccess.
     */
    private void updateFcmTokenToServer(LoginResponse response) {
        if (response.getLoginResult() != null && response.getLoginResult().getProfileDetails() != null && response.getLoginResult().getProfileDetails().getContacts() != null && response.getLoginResult().getProfileDetails().getContacts().registration != null) {
            String fcmToken = response.getLoginResult().getProfileDetails().getContacts().registration;
            String deviceID = response.getLoginResult().getProfileDetails().getContacts().deviceId;
            if (fcmToken == null || fcmToken.equalsIgnoreCase("") || deviceID == null || deviceID.equalsIgnoreCase("")) {
                SimpleBanner.Companion.setShouldShowBanner(true);
            } else {
                FirebaseTokenManager.INSTANCE.updateTokenToServer(fcmToken, deviceID, null);
            }
            onSuccess(response);
        } else {
            onSuccess(response);
        }
    }

    /**
     * Adds the account-switch popup with optional arguments, deferred until the splash animation
     * ends. commitAllowingStateLoss lets the add go through even after the activity state has been
     * saved.
     */
    private void openSwitchAddAccountPopUp(@Nullable Bundle bundle) {
        SwitchAddAccountPopup switchAddAccountPopup = new SwitchAddAccountPopup();
        if (bundle != null) {
            switchAddAccountPopup.setArguments(bundle);
        }
        if (getIsSplashAnimationEnded().getValue() != null && getIsSplashAnimationEnded().getValue()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(switchAddAccountPopup, switchAddAccountPopup.getClass().getSimpleName());
            ft.commitAllowingStateLoss();
        } else {
            getIsSplashAnimationEnded().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isEnded) {
                    if (isEnded) {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.add(switchAddAccountPopup, switchAddAccountPopup.getClass().getSimpleName());
                        ft.commitAllowingStateLoss();
                    }
                }
            });
        }
    }

    /**
     * Builds a Google client asking for an id token and email. A silent sign-in result that is
     * already done is used at once: the account's token logs in, or a missing account calls
     * onFailure. When the result is pending, the client connects, and onConnected launches the
     * interactive sign-in screen, whose result returns to onActivityResult.
     */
    private void silentSignInWithGoogle() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(Constants.INSTANCE.getG_PLUS_SIGN_IN_CLIENT_ID())
                .requestEmail()
                .build();
        mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(@Nullable Bundle bundle) {
                launchGoogleSignIn();
            }

            @Override
            public void onConnectionSuspended(int i) {

            }
        })
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        OptionalPendingResult<GoogleSignInResult> opr = Auth.GoogleSignInApi.silentSignIn(mGoogleApiClient);
        if (opr.isDone()) {
            GoogleSignInAccount acct = opr.get().getSignInAccount();
            if (acct != null) {
                doGoogleSignIn(acct.getIdToken());
            } else {
                onFailure(getString(R.string.app_google_sign_in_failed_));
            }
        } else {
            mGoogleApiClient.connect();
        }
    }

    /**
     * Validates the school code on a new background thread and posts the response back to the UI
     * thread for handleSchoolCodeResponse.
     */
    private void validateSchoolCode(String schoolCode) {

        new Thread() {
            @Override
            public void run() {

                final String validationResponse = AuthenticationManager.getInstance().validateSchoolCode(schoolCode);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleSchoolCodeResponse(validationResponse, schoolCode);
                    }
                });
            }
        }.start();
    }

    private void launchGoogleSignIn() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, LoginActivity.REQ_CODE_GOOGLE_SIGN_IN);
    }

    /**
     * Skips navigation when this screen is finishing. Otherwise it passes the code and its
     * validation response to LoginActivity for a result.
     */
    private void handleSchoolCodeResponse(String response, String schoolCode) {
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("isCustomSchool", false);
        intent.putExtra("multipleBranches", false);
        intent.putExtra("schoolCode", schoolCode);
        intent.putExtra("schoolCodeValidationResponse", response);
        startActivityForResult(intent, REQUEST_LOGIN);
        SplashActivity.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Success path after login. Notification or deep-link launches switch kid or go to the
     * notification flow without touching the trace. Otherwise the trace is stopped and the order
     * is: set-password activation, then the parent checks, then forced reset, kid switch, or
     * locale download and home.
     */
    @Override
    public void onSuccess(Object o) {

        if (isFinishing()) {
            return;
        }

        Intent intent = getIntent();
        if (intent != null && (intent.hasExtra(AppConstants.KEY_SHOW_NOTIFICATIONS) || isDeepLink())) {
            if (hasToSwitchKid()) {
                switchKid();
            } else {
                handleNotificationFlow();
            }

            return;
        }

        loginTrace.putAttribute("login_status", "Success");
        loginTrace.stop();
        LoginResult loginResult = AuthenticationManager.getInstance().getLoginResult();
        if (loginResult.isSetpassword()) {
            openSetPassword();
            loginTrace.stop();
        } else {
            // A parent with no student profiles is sent to LoginActivity in activation mode and
            // this method returns. A parent with kids has the academic sessions cached first.
            if (SharedPrefUtil.getString(AppContstants.USER_ROLE).equalsIgnoreCase(Role.PARENT.name())) {
                List<ProfileDetails> listOfKids = AuthenticationManager.getInstance().getLoginResult().getStudentProfileDetails();
                if (listOfKids == null || listOfKids.size() <= 0) {
                    Intent otpIntent = new Intent(this, LoginActivity.class);
                    otpIntent.putExtra("UserActivationProcess", true);
                    startActivityForResult(otpIntent, REQUEST_LOGIN);
                    return;
                }
                Log.v("KidsInfo", "Kids Size is greater than 0");
                storeSessionsInSharedPref(AuthenticationManager.getInstance().getAcademicSessions());
            }
            if (loginResult.isForcePasswordReset()) {
                openLoginActivityForResetPassword();
            } else if (hasToSwitchKid()) {
                switchKid();
            } else {
                LocalizationManager.INSTANCE.downloadCurrentLocale();
                launchHomeScreenActivity();
            }
        }
    }

    private void openSetPassword() {
        Intent intent = new Intent(this, ActivationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userRole", SharedPrefUtil.getString(AppContstants.USER_ROLE));
        bundle.putBoolean("uiFlowType", true);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_LOGIN);
    }

    /**
     * True for a parent whose login has several kids and a non-null Lstduid that differs from the
     * LSTUID stored in preferences, compared as strings. For example, Lstduid "15" with stored 22
     * compares "15" to "22" and returns true.
     */
    private boolean hasToSwitchKid() {
        LoginResult loginResult = AuthenticationManager.getInstance().getLoginResult();
        return SharedPrefUtil.getString(AppContstants.USER_ROLE).equalsIgnoreCase(Role.PARENT.name()) && loginResult != null && loginResult.hasMultipleKids() && (loginResult.getLstduid() != null) && (!loginResult.getLstduid().equalsIgnoreCase(String.valueOf(SharedPrefUtil.getLong(AppContstants.LSTUID))));
    }

    /**
     * Switches to the kid whose id is stored under LSTUID. When no profile matches, the method
     * returns without starting a switch.
     */
    private void switchKid() {
        ProfileDetails kidData = AuthenticationManager.getInstance().getLoginResult().getProfileDetailsOfKidId(SharedPrefUtil.getLong(AppContstants.LSTUID));
        if (kidData != null) {
            SwitchStudentModel mSwitchStudentModel = new SwitchStudentModel(new SwitchStudentListener() {
                @Override
                public void onStudentSwitched(Object response) {

                    if (response instanceof LoginResult) {
                        LoginResult loginResult = (LoginResult) response;
                        // When the switch returns next-account details, they are copied onto the
                        // current login result and the B2C account is switched before continuing.
                        // Otherwise the flow continues directly.
                        if (loginResult.nextAccountProfileDetails != null) {
                            AuthenticationManager.getInstance().getLoginResult().nextAccountProfileDetails = loginResult.nextAccountProfileDetails;
                            viewmodel.switchB2CAccount(loginResult).observe(SplashActivity.this, new Observer<Result<Unit>>() {
                                @Override
                                public void onChanged(Result<Unit> unitResult) {
                                    checkNotificationFlow();
                                }
                            });
                        } else {
                            checkNotificationFlow();
                        }
                    } else
                        checkNotificationFlow();
                }

                @Override
                public void onStudentSwitchFailed(String displayMessage) {
                    Intent login = new Intent(SplashActivity.this, LoginActivity.class);
                    login.putExtra("error", getString(R.string.erp_something_went_wrong));
                    login.putExtra("isCustomSchool", false);
                    login.putExtra("multipleBranches", false);
                    startActivityForResult(login, REQUEST_LOGIN);
                }
            });
            mSwitchStudentModel.switchStudent(this, kidData, SharedPrefUtil.getString(AppContstants.AUTH_TOKEN));
        }
    }

    /**
     * Continues to the notification flow when the launch intent carries the notification extra,
     * and to the home screen otherwise.
     */
    private void checkNotificationFlow() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(AppConstants.KEY_SHOW_NOTIFICATIONS)) {
            handleNotificationFlow();
        } else {
            launchHomeScreenActivity();
        }
    }

    /**
     * Failure path for login. It restores the last stored "loginResponse" into
     * AuthenticationManager and takes its error code. A code from 400 to 499 drops one account
     * from the count and logs out this device. Remaining accounts then get a snackbar and the
     * switch popup; otherwise LoginActivity opens with the message or the generic error. For
     * example, code 401 with a count of 1 leaves 0, so LoginActivity opens.
     */
    @Override
    public void onFailure(String message) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        loginTrace.putAttribute("login_status", "Failure - msg");
        loginTrace.stop();
        int errorCode = 0;
        String responseString = SharedPrefUtil.getString("loginResponse");
        LoginResult previousLoginResult = null;
        if (!responseString.isEmpty()) {
            previousLoginResult = new Gson().fromJson(responseString, LoginResult.class);
            if (previousLoginResult != null) {
                errorCode = previousLoginResult.getErrorCode();
            }
            AuthenticationManager.getInstance().setLoginResult(previousLoginResult);
        }
        if (errorCode >= 400 && errorCode <= 499) {
            viewmodel.setLoggedInUsersCount(viewmodel.getLoggedInUsersCount() - 1);
            LogoutManager.INSTANCE.logoutFromDevice(null);

        }
        if (viewmodel.getLoggedInUsersCount() > 0) {
            if (message != null && !message.isEmpty()) {
                ToastUtils.showSnackBar(findViewById(android.R.id.content), message);
            }
            openSwitchAddAccountPopUp(null);

        } else {
            Intent logout = new Intent(this, LoginActivity.class);
            if (message != null && !message.isEmpty()) {
                logout.putExtra("error", message);
            } else logout.putExtra("error", getString(R.string.erp_something_went_wrong));
            logout.putExtra("isCustomSchool", false);
            logout.putExtra("multipleBranches", false);
            startActivityForResult(logout, REQUEST_LOGIN);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onKidsFetched(ParentListResponse response) {

    }

    private void openLoginActivityForResetPassword() {
        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        intent.putExtra("forcePasswordReset", true);
        startActivityForResult(intent, REQUEST_LOGIN);
    }

    /**
     * Copies the first profile's id, names, image, class and section into preferences. The list
     * must not be empty, since get(0) throws on an empty list.
     */
    private void storeKidInfoInSharedPref(List<ProfileDetails> listProfileDetails) {
        ProfileDetails profileDetails = listProfileDetails.get(0);
        SharedPrefUtil.storeLong(AppContstants.LSTUID, Long.valueOf(profileDetails.getId()));
        SharedPrefUtil.storeString(AppContstants.KID_FIRST_NAME, profileDetails.getFirstName());
        SharedPrefUtil.storeString(AppContstants.KID_MIDDLE_NAME, profileDetails.getMiddleName());
        SharedPrefUtil.storeString(AppContstants.KID_LAST_NAME, profileDetails.getLastName());
        SharedPrefUtil.storeString(AppContstants.KID_IMAGE_URL, profileDetails.getImageUrl());
        SharedPrefUtil.storeString(AppContstants.KID_STUDY_CLASS_NAME, profileDetails.getStudyClassName());
        SharedPrefUtil.storeString(AppContstants.KID_SECTION_NAME, profileDetails.getSectionName());
        SharedPrefUtil.storeLong(AppContstants.KID_CLASS_ID, profileDetails.getStudyClassId());
        SharedPrefUtil.storeLong(AppContstants.KID_SECTION_ID, profileDetails.getSectionId());
    }

    /**
     * Stores each academic session as a Gson JSON string under KEY_SESSIONS; a null list leaves
     * the stored value unchanged.
     */
    private void storeSessionsInSharedPref(List<AcademicSession> sessions) {
        if (sessions == null) return;
        List<String> listOfSessions = new ArrayList<>();
        for (int i = 0; i < sessions.size(); i++) {
            AcademicSession academicSession = sessions.get(i);
            listOfSessions.add(new Gson().toJson(academicSession));
        }
        SharedPrefUtil.storeList(AppContstants.KEY_SESSIONS, listOfSessions);
    }

    /**
     * Shows the generic error on the window's decor view, starts LoginActivity without expecting a
     * result, and closes this screen.
     */
    @Override
    public void onFailure() {
        new ToastUtils();
        ToastUtils.showSnackBar(getWindow().getDecorView(), getString(R.string.erp_something_went_wrong));
        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        finish();
    }

    /**
     * A student permitted to use the workspace whose LMS module is "Student Workspace" goes
     * straight to home without a connection; anyone else sees the connect-to-internet layout.
     */
    @Override
    public void onNoConnection() {

        if (SharedPrefUtil.getString(AppContstants.USER_ROLE).equalsIgnoreCase(Role.STUDENT.name()) && AuthenticationManager.getInstance().isStudentWorkspacePermitted() && AuthenticationManager.getInstance().getLMSModuleForStudent().equals("Student Workspace")) {
            launchHomeScreenActivity();
        } else {
            showConnectToInternetLayout(true);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // After a successful login, a live-lecture link for the same LUPID user is handled again,
        // and home opens only when that does not take over. A cancelled login closes the splash
        // screen.
        if (requestCode == REQUEST_LOGIN) {
            if (resultCode == RESULT_OK) {
                AppAnalytics.getInstance().logCustomisedAppEvent(ApplicationCommon.getInstance().getString(R.string.event_login), null);
                long user_profile_id = extractUserProfileIdFromDeepLink();
                if (user_profile_id > 0) {
                    if (user_profile_id == SharedPreferences.Companion.getLong(SharedPrefKeys.LUPID, 0, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC)) {
                        if (handleLiveLectureDeeplink()) return;
                    }
                }
                launchHomeScreenActivity();
            } else {
                finish();
                SplashActivity.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        } else if (requestCode == OPEN_PLAY_STORE) {
            if (resultCode == RESULT_CANCELED) {
                showUpgradeOption();
            } else {
                checkVersionOnPlayStoreOk();
            }
        } else if (requestCode == LoginActivity.REQ_CODE_GOOGLE_SIGN_IN) {
            // A successful Google result is checked further in handleGoogleSignInResult. A cancel
            // means no account was picked, and any other code is a general sign-in failure.
            if (resultCode == RESULT_OK) {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
                handleGoogleSignInResult(result);
            } else if (resultCode == RESULT_CANCELED) {
                onFailure(getString(R.string.app_no_google_account_selected));
            } else {
                onFailure(getString(R.string.app_google_sign_in_failed_));
            }
        } else if (requestCode == REQUEST_UPDATE) {
            if (resultCode == RESULT_OK) {
                dismissUpdatePopUp();
                if (viewmodel.getMIsOptionalUpgrade()) {
                    proceedToLogin();
                }
                Log.i("InAppUpdater", "Update app success! Result code: " + resultCode);
            } else if (resultCode == RESULT_CANCELED) {
                Log.i("InAppUpdater", "Update checkVersionOnPlayStoreOkflow failed! Result code: " + resultCode);
                if (viewmodel.getMIsOptionalUpgrade()) {
                    dismissUpdatePopUp();
                    proceedToLogin();
                } else {
                    checkForUpdateAgain();

                }
            } else if (resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                Log.i("InAppUpdater", "Update checkVersionOnPlayStoreOkflow failed! Result code: " + resultCode);
                if (viewmodel.getMIsOptionalUpgrade()) {
                    dismissUpdatePopUp();
                    proceedToLogin();
                } else {
                    checkForUpdateAgain();

                }
            }
        }
    }

    private void dismissUpdatePopUp() {
        if (updatePopup != null && updatePopup.isShowing()) {
            updatePopup.dismiss();
        }
    }

    /**
     * Restarts the immediate update while Play Core still reports one available or in progress,
     * closes the app when it does not, and falls back to proceedToLogin if the query fails.
     */
    private void checkForUpdateAgain() {
        getAppUpdateInfo(appUpdateInfo -> {
            this.appUpdateInfo = appUpdateInfo;
            Log.d("appUpdateInfo", "" + appUpdateInfo);
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                handleImmediateUpdate();
            } else {
                finish();
            }
        }, e -> {
            proceedToLogin();
        });
    }

    /**
     * True when the launch intent has a data URI or a "deepLinkUrl" string extra.
     */
    private boolean isDeepLink() {
        Intent intent = getIntent();
        if ((intent != null && getIntent().getData() != null && getIntent().getData() != null) || (intent != null && getIntent().getStringExtra("deepLinkUrl") != null)) {
            return true;
        }
        return false;
    }


    /**
     * Logs in with the account's id token only when the result succeeded and has an account.
     * Otherwise it runs onFailure and also shows the failure snackbar.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result) {
        if ((result != null) && result.isSuccess() && result.getSignInAccount() != null) {
            GoogleSignInAccount acct = result.getSignInAccount();
            System.out.println("Google ID token received");
            doGoogleSignIn(acct.getIdToken());
        } else {
            onFailure(getString(R.string.app_google_sign_in_failed_));
            System.out.println("Failed to GPlus Sign in");
            ToastUtils.showSnackBar(findViewById(android.R.id.content), getString(R.string.app_google_sign_in_failed_));
        }
    }

    /**
     * Logs in with the Google id token, the stored preferred locale and the stored "code". Success
     * goes straight to onSuccess without the FCM token update. On failure, a permitted workspace
     * student whose stored error code is outside 400–499 still opens home; for example, code 0 (no
     * stored response) opens home, while 403 goes to onFailure with analytics.
     */
    private void doGoogleSignIn(String google_id_token) {
        final Long startTime = System.currentTimeMillis();
        AuthenticationManager.getInstance().setOnLoginFinishedListener(this);
        LoginRequest loginRequest = new LoginRequest(SharedPrefUtil.getString("preferredLocale"), LoginType.GOOGLE, google_id_token, SharedPrefUtil.getString("code"));
        NLPAuthentication.INSTANCE.doLogin(loginRequest, true, new OnLoginResult() {
            @Override
            public void onResponseReceived(@NonNull LoginResponse response) {
                switch (response.getState()) {
                    case SUCCESS:
                        HashMap<String, String> params = new HashMap<>();
                        params.put("Login_mode", LoginType.GOOGLE.name());
                        params.put("Time_taken", String.valueOf(((System.currentTimeMillis() - startTime)) / 1000));
                        AppAnalytics.getInstance().logCustomisedAppEvent(ApplicationCommon.getInstance().getString(R.string.event_auto_login), params);
                        SplashActivity.this.onSuccess(response);
                        break;
                    case DEVICE_LIMIT:
                    case FAILURE:
                        int errorCode = 0;
                        String responseString = SharedPrefUtil.getString("loginResponse");
                        if (!responseString.isEmpty()) {
                            LoginResult loginResult = new Gson().fromJson(responseString, LoginResult.class);
                            if (loginResult != null) {
                                errorCode = loginResult.getErrorCode();
                            }
                        }
                        if (SharedPrefUtil.getString(AppContstants.USER_ROLE).equalsIgnoreCase(Role.STUDENT.name()) && AuthenticationManager.getInstance().isStudentWorkspacePermitted() && AuthenticationManager.getInstance().getLMSModuleForStudent().equals("Student Workspace") && (errorCode < 400 || errorCode > 499)) {
                            launchHomeScreenActivity();
                        } else {
                            HashMap<String, String> params2 = new HashMap<>();
                            params2.put("Login_mode", LoginType.GOOGLE.name());
                            params2.put("error_message", response.getErrorMsg());
                            params2.put("Time_taken", String.valueOf(((System.currentTimeMillis() - startTime)) / 1000));
                            AppAnalytics.getInstance().logCustomisedAppEvent(ApplicationCommon.getInstance().getString(R.string.event_login_failure), params2);
                            SplashActivity.this.onFailure(response.getErrorMsg());
                        }
                        break;
                }

            }
        }, true);
    }


    /**
     * Records the current version code with the current time as a JSON object under
     * UPDATE_ASKED_LAST_DATE, for example {"57": <millis>}. It then picks the in-app update or the
     * popup according to the viewmodel flag.
     */
    private void showUpgradeOption() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(String.valueOf(viewmodel.getMVersionCode()), System.currentTimeMillis());
            GlobalSharedPrefUtil.storeString(SharedPrefConstants.UPDATE_ASKED_LAST_DATE, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (viewmodel.getMUseInAppUpdate()) {
            useInAppUpdate();
        } else {
            useOldMechanismToShowUpdate();
        }
    }

    /**
     * Shows the update popup, dismissing any earlier one first so only one is attached. Accept
     * opens the store app page, or the store web page when no app handles the market URI, both
     * with OPEN_PLAY_STORE. Decline proceeds to login.
     */
    private void useOldMechanismToShowUpdate() {
        dismissUpdatePopUp();
        updatePopup = new UpdatePopup(this, viewmodel.getMUpdatePopUpTitle(), viewmodel.getMUpdatePopupMessage(), viewmodel.getMIsOptionalUpgrade(), click -> {
            if (click == UpdatePopup.DialogClick.POSITIVE) {
                String appPackageName = getPackageName();
                try {
                    startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)), OPEN_PLAY_STORE);
                } catch (android.content.ActivityNotFoundException anfe) {
                    Intent browserPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                    try {
                        startActivityForResult(browserPlayStore, OPEN_PLAY_STORE);
                    } catch (Exception ignore) {
                    }
                }
            } else {
                proceedToLogin();
            }
        });

        // The back key dismisses the popup, continues to login for an optional upgrade and closes
        // the app for a mandatory one. Returning false leaves the key event unconsumed.
        updatePopup.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissUpdatePopUp();
                if (viewmodel.getMIsOptionalUpgrade()) {
                    proceedToLogin();
                } else {
                    finish();
                }
            }
            return false;
        });
        // The dialog is shown only while the activity is alive, since showing it on a finishing or
        // destroyed activity would fail.
        if (!isFinishing() && !isDestroyed()) {
            updatePopup.show();
        }
    }

    /**
     * Uses Play Core when possible. A downloaded update is installed. A download or install
     * already in progress gets the update listener and login continues. An available update starts
     * a flexible flow if optional and an immediate flow if mandatory. Any other state, or a query
     * failure, falls back to the popup.
     */
    private void useInAppUpdate() {
        getAppUpdateInfo(appUpdateInfo -> {
            this.appUpdateInfo = appUpdateInfo;
            Log.d("appUpdateInfo", "" + appUpdateInfo);
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                installUpdate();
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADING || appUpdateInfo.installStatus() == InstallStatus.PENDING || appUpdateInfo.installStatus() == InstallStatus.INSTALLING) {
                ApplicationCommon.getInstance().setShouldAddregisterUpdateListener(true);
                registerAppUpdateListener();
                proceedToLogin();
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                if (viewmodel.getMIsOptionalUpgrade()) {
                    Log.d("appUpdateInfo", "proceeding with flexible update");
                    handleFlexibleUpdate();
                } else {
                    Log.d("appUpdateInfo", "proceeding with immediate update");
                    handleImmediateUpdate();
                }
            } else {
                useOldMechanismToShowUpdate();
            }
        }, e -> {
            useOldMechanismToShowUpdate();
        });
    }


    /**
     * Asks the viewmodel to check the version, and the listener picks the outcome. noInternet
     * shows a retry dialog that reruns this check. proceed installs a downloaded update, or
     * registers the listener for one in progress, before login. showUpdatePopUp goes to
     * showUpgradeOption. Each callback does nothing when this screen is finishing.
     */
    private void checkVersionOnPlayStoreOk() {
        Log.d(TAG, "debug checkVersionOnPlayStoreOk: started");
        viewmodel.doVersionCheck(new VersionUpadateListener() {
            @Override
            public void noInternet() {
                if (isFinishing()) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                builder.setTitle("");
                builder.setMessage(getString(R.string.no_internet_msg));
                builder.setPositiveButton(getString(R.string.app_retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        checkVersionOnPlayStoreOk();
                    }
                });
                builder.show();
            }

            @Override
            public void proceed() {
                if (isFinishing()) {
                    return;
                }
                getAppUpdateInfo(appUpdateInfo -> {
                    Log.d(TAG, "appUpdateInfo-SuccessCallback");
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        installUpdate();
                        return;
                    }
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADING || appUpdateInfo.installStatus() == InstallStatus.PENDING || appUpdateInfo.installStatus() == InstallStatus.INSTALLING) {
                        ApplicationCommon.getInstance().setShouldAddregisterUpdateListener(true);
                        registerAppUpdateListener();
                    }
                    proceedToLogin();
                }, e -> {
                    proceedToLogin();
                });
            }

            @Override
            public void showUpdatePopUp() {
                if (isFinishing()) {
                    return;
                }
                showUpgradeOption();
            }
        });
        Log.d(TAG, "debug checkVersionOnPlayStoreOk: ended");
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires; any result opens home.
     */
    ActivityResultLauncher<Intent> nextOSActivationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> launchHomeScreenActivity());


    /**
     * Starts the blocking update flow with the manager and info from the latest query; the result
     * returns under REQUEST_UPDATE, and a launch exception is only logged.
     */
    private void handleImmediateUpdate() {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, REQUEST_UPDATE);
        } catch (Exception e) {
            Log.e("InAppUpdater", "Exception occure while doing immediate update", e);
        }
    }

    /**
     * Sets the shared flag and registers the update listener before starting the
     * background-download flow; the result returns under REQUEST_UPDATE.
     */
    private void handleFlexibleUpdate() {
        ApplicationCommon.getInstance().setShouldAddregisterUpdateListener(true);
        registerAppUpdateListener();
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, REQUEST_UPDATE);
        } catch (Exception e) {
            Log.e("InAppUpdater", "Exception occure while doing flexi update", e);
        }
    }

    /**
     * Finishes installing a downloaded update; it does nothing when no update query has created a
     * manager yet.
     */
    private void installUpdate() {
        if (appUpdateManager != null) {
            appUpdateManager.completeUpdate();
            Log.d("appUpdateInfo", "update completed");
        }
    }

    /**
     * Shows an indefinite snackbar whose RESTART action completes the downloaded update.
     */
    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(R.id.activity_main),
                        getString(R.string.app_an_update_has_just_been_downloaded),
                        Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", view -> appUpdateManager.completeUpdate());
        snackbar.setActionTextColor(getResources().getColor(R.color.snackbar_action_text_color));
        snackbar.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On the storage-permission result, a grant reloads the base URL from file. With or
        // without the grant, the version check runs when online and login runs directly when
        // offline. The loop stops at the first storage entry.
        if (requestCode == REQUEST_PERMISSION) {
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Utils.getBaseURLFromFile(ApplicationGlobal.getContext());
                    }
                    if (NetworkUtils.isOnline(ApplicationGlobal.getContext())) {
                        checkVersionOnPlayStoreOk();
                    } else
                        proceedToLogin();
                    break;
                }

            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        System.out.println("onStop: SplashActivity");
    }

    @Override
    public void onBackPressed() {
        // Removes the update popup before the default back handling closes the activity, so the
        // dialog is not left attached.
        dismissUpdatePopUp();
        super.onBackPressed();
    }

    /**
     * Current update dialog, replaced by useOldMechanismToShowUpdate and dismissed through
     * dismissUpdatePopUp.
     */
    UpdatePopup updatePopup;

    @Override
    protected void onDestroy() {
        // Dismissing the popup and disconnecting the Google client release objects tied to this
        // activity before it is torn down.
        dismissUpdatePopUp();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
        Log.d(TAG, "Splash Activity destroyed");
    }

    /**
     * Any message handled here finishes the activity 500 ms later through a second posted handler.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SplashActivity.this.finish();
                }
            }, 500);
        }
    };

}
