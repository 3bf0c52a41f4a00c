/*
 * Application subclass that sets up the process when it starts. It fixes the locale, stores a
 * static instance and a Restring-wrapped context for static access, configures the network
 * library, and picks a session listener by product type. It registers two receivers. An in-process
 * one clears the user repositories. A system one handles a failed session by logging out and
 * restarting the app at a splash screen chosen by product type. It also watches the process
 * lifecycle to act on a stored timeout flag when the app returns to the foreground, and can ping
 * the session endpoint whenever the network comes back.
 */
package com.next.nlp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDex;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.zallatia.model.IconceptModel;
import com.next.authentication.NLPAuthentication;
import com.next.authentication.PersonalAccountAuthentication;
import com.next.common.AppConstants;
import com.next.common.ApplicationCommon;
import com.next.common.enums.AppProductType;
import com.next.common.localization.LocalizationManager;
import com.next.common.notification.FirebaseTokenManager;
import com.next.common.repositories.AppPropsRepository;
import com.next.common.utils.SharedPrefUtil;
import com.next.common.utils.Utils;
import com.next.globalutils.localization.AppLocaleProvider;
import com.next.nlp.common.LogoutManager;
import com.next.nlp.landing.LNSplashActivity;
import com.next.nlp.landing.SplashActivity;
import com.next.nlp.registration.repository.RegistrationRepository;
import com.next.nlp.service.DownloadService;
import com.mitetec.quizzer.repository.QuizRepository;
import com.mitetec.studentworkspace.courses.repository.AssessmentsRepository;
import com.mitetec.studentworkspace.courses.repository.CoursesRepository;
import com.mitetec.studentworkspace.courses.repository.LearningProgressRepository;
import com.mitetec.studentworkspace.nc.chapter.repository.NCChapterRepository;
import com.mitetec.studentworkspace.nc.course.repository.NCCourseRepository;
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.manager.ResourceDownloadManager;

import dev.b3nedikt.restring.Restring;

import mitetec.networklibrary.NetworkConfiguration;
import mitetec.networklibrary.client.WebApiClient;

public class ApplicationGlobal extends ApplicationCommon implements LifecycleObserver {
    private static ApplicationGlobal appGlobalInstance;
    private static Context context;
    private ConnectivityManager connectivityManager;

    /**
     * Registered through LocalBroadcastManager in onCreate, so only broadcasts sent inside this
     * process reach it, and only the exact action "CLEAR_REPOSITORY" triggers clearing.
     */
    private BroadcastReceiver ClearRepositoryBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("CLEAR_REPOSITORY")) {
                clearUserRepositories();
            }
        }
    };

    /**
     * Matches the session-failed action case-insensitively; the splash screen is started only from
     * onLogout, after LogoutManager reports the logout.
     */
    BroadcastReceiver userKickoutReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(AppConstants.BROADCAST_ACTION_SESSION_FAILED)) {
                LogoutManager.INSTANCE.logoutFromDevice(new LogoutManager.LogoutListener() {
                    @Override
                    public void onLogout() {
                        // SplashActivity is the default, so any product type not listed below also
                        // restarts there.
                        Intent splashIntent = new Intent(ApplicationGlobal.getContext(), SplashActivity.class);

                        switch (AppProductType.Companion.getProductType()) {
                            case NLP:
                                splashIntent = new Intent(ApplicationGlobal.getContext(), SplashActivity.class);
                                break;

                            case LN_PLUS:
                            case NC:
                            case NG:
                                splashIntent = new Intent(ApplicationGlobal.getContext(), LNSplashActivity.class);
                                break;
                        }

                        // Here intent is the received broadcast, not splashIntent, so its error extra
                        // is carried to the splash screen.
                        if (intent.hasExtra("error")) {
                            splashIntent.putExtra("error", intent.getStringExtra("error"));
                        }
                        // Starting an activity from the application context needs NEW_TASK, and
                        // CLEAR_TASK drops the existing activities so the user cannot navigate
                        // back into the signed-out session.
                        splashIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        ApplicationGlobal.this.startActivity(splashIntent);
                    }
                });
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        String TAG = "Application";

        // The locale provider and desired locale are set before the context is wrapped below, so
        // strings from the wrapped context use that locale.
        Restring.setLocaleProvider(AppLocaleProvider.INSTANCE);
        LocalizationManager.INSTANCE.setDesiredLocale();

        Log.i(TAG, "onCreate: " + "ApplicationGlobal");
        // getInstance returns null until this assignment runs.
        appGlobalInstance = this;
        // getContext hands out this wrapped context rather than the plain application context.
        context = Restring.wrapContext(super.getApplicationContext());

        NetworkConfiguration.INSTANCE.configure(context, BuildConfig.FLAVOR);
        NetworkConfiguration.INSTANCE.configurePropertiesCallback(AppPropsRepository.INSTANCE);

        IconceptModel.context = context;
        IconceptModel.onDemandAssetPackName = "resourceplayerassets";

        Utils.getBaseURLFromFile(context);

        // Observing ProcessLifecycleOwner makes ON_START and ON_STOP fire for the app as a whole,
        // not for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // NC and NG use the personal-account session listener and give the resource download
        // manager DownloadService; NLP and LN_PLUS use the NLP listener.
        if (AppProductType.Companion.getProductType() == AppProductType.NC || AppProductType.Companion.getProductType() == AppProductType.NG) {
            PersonalAccountAuthentication.INSTANCE.initSessionListener();
            ResourceDownloadManager.getInstance().configure(DownloadService.class);
        } else {
            NLPAuthentication.INSTANCE.initSessionListener();
        }

        try {
            // The token is requested with a no-op callback; any exception is logged so startup
            // continues.
            FirebaseTokenManager.INSTANCE.getToken(s -> {}, 0);
        } catch (Exception e) {
            Log.e("ApplicationGloal ", e.getMessage());
        }

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // Settting up localBroadcast to clear user repository
        LocalBroadcastManager.getInstance(this).registerReceiver(ClearRepositoryBroadcastReceiver,
                new IntentFilter("CLEAR_REPOSITORY"));
        // The session-failed receiver is registered with the global context and never
        // unregistered, so it lives as long as the process. Only the app itself sends it, so on
        // API 33+ (where targets from 34 must say) it is not exported.
        IntentFilter filter = new IntentFilter(AppConstants.BROADCAST_ACTION_SESSION_FAILED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(userKickoutReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(userKickoutReceiver, filter);
        }
    }

    /**
     * Synchronized getter for the instance stored in onCreate.
     */
    public static synchronized ApplicationGlobal getInstance() {
        return appGlobalInstance;
    }

    /**
     * Does nothing below API 24, where registerDefaultNetworkCallback is unavailable, or for
     * product types other than NC and NG; each call registers one more callback.
     */
    public void registerValidSessionLister() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && (AppProductType.Companion.getProductType() == AppProductType.NC || AppProductType.Companion.getProductType() == AppProductType.NG)) {
            connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
            ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    // Check the session shortly after the network comes back
                    final Handler handler = new Handler();
                    // Two seconds after a network becomes available, a blocking GET goes to the
                    // isValidSession path on the base URL. The response is closed unread, so only
                    // the request itself matters, and failures are just printed.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                FirebasePerfOkHttpClient.execute(WebApiClient.getInstance().makeWebRequest(
                                        NetworkConfiguration.INSTANCE.getBASEURL_LN() + "nlp/nlp/isValidSession", "GET", null, null)).close();
                            } catch (Exception e) {
                                System.out.println(e);
                            }
                        }
                    }, 2000);
                }
            };
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Installs the secondary dex files from the base context so classes stored in them can be
        // loaded.
        MultiDex.install(base); //Enabling multidex support.
        super.attachBaseContext(base);
    }

    public static Context getContext() {
        return context;
    }

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return ApplicationCommon.getFirebaseAnalytics();
    }


    /**
     * The flag is reset before the "launchActivity" broadcast is sent, so each stored timeout
     * triggers the broadcast only once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        if (SharedPrefUtil.getBoolean("isTimeOut")) {
            SharedPrefUtil.storeBoolean("isTimeOut", false);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("launchActivity"));
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {

    }

    /**
     * Empties each of the seven user repositories; it runs on the CLEAR_REPOSITORY broadcast and
     * can also be called directly.
     */
    public void clearUserRepositories() {
        /**
         * Clear the data held by the user repositories
         */

        CoursesRepository.INSTANCE.clear();
        NCChapterRepository.INSTANCE.clear();
        NCCourseRepository.INSTANCE.clear();
        AssessmentsRepository.INSTANCE.clear();
        LearningProgressRepository.INSTANCE.clear();
        RegistrationRepository.INSTANCE.clear();
        QuizRepository.INSTANCE.clear();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
