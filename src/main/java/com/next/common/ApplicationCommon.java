package com.next.common;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;
import android.webkit.CookieManager;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.next.common.analytics.AppAnalytics;
import com.next.common.enums.AppProductType;
import com.next.common.model.ArrayAppActivityStack;
import com.next.common.model.bo.LoginResult;
import com.next.common.utils.ConfigConstants;
import com.next.common.utils.SharedPrefUtil;

import dev.b3nedikt.restring.Restring;
import dev.b3nedikt.reword.RewordInterceptor;
import dev.b3nedikt.viewpump.ViewPump;

import java.util.Locale;

/**
 * Process-wide statics live here, and they stay null until onCreate has run.
 */
public class ApplicationCommon extends Application {

	
	public static ApplicationCommon instance;
	public static Context context;
	private static FirebaseAnalytics mFirebaseAnalytics;
	public long runningLectureId;

	public AppActivitiesLifecycle appActivitiesLifecycle = new AppActivitiesLifecycle(new ArrayAppActivityStack());

	public boolean getShouldAddregisterUpdateListener() {
		return shouldAddregisterUpdateListener;
	}

	public void setShouldAddregisterUpdateListener(boolean shouldAddregisterUpdateListener) {
		this.shouldAddregisterUpdateListener = shouldAddregisterUpdateListener;
	}

	private boolean shouldAddregisterUpdateListener;

	private LoginResult mB2BLoginResult;
	private LoginResult mB2CLoginResult;

	@Override
	public void onCreate() {
		super.onCreate();
		// Restring is set up before ViewPump and before its context wrapper is taken below.
		Restring.init(this);
		ViewPump.init(RewordInterceptor.INSTANCE);
		this.registerActivityLifecycleCallbacks(appActivitiesLifecycle);
		Log.i("Application", "onCreate: " + ApplicationCommon.class.getSimpleName());
		// The stored context is wrapped by Restring, so resources read through getContext go
		// through it.
		context = Restring.wrapContext(super.getApplicationContext());

		initializeMainFirebaseApp();
		// getInstance returns null until this point.
		instance = this;

		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

		// Checks whether an app update is currently in progress.
		Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
		// This runs later and only on success. Until then, or on failure, the flag keeps its prior
		// value, false by default.
		appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
			@Override
			public void onSuccess(AppUpdateInfo appUpdateInfo) {
				int status = appUpdateInfo.installStatus();
				if (status == InstallStatus.PENDING || status == InstallStatus.DOWNLOADING
						|| status == InstallStatus.INSTALLING) {
					shouldAddregisterUpdateListener = true;
				} else {
					shouldAddregisterUpdateListener = false;
				}

			}
		});
		AppAnalytics.getInstance().initializeSnowPlow(context);
	}

	public static Context getContext() {

		return context;
	}

	public static int getOrientation() {
		return context.getResources().getConfiguration().orientation;
	}

	public static synchronized ApplicationCommon getInstance() {
		return instance;
	}

	public static FirebaseAnalytics getFirebaseAnalytics() {
		return mFirebaseAnalytics;
	}

	public LoginResult getB2CLoginResult() {
		// Loaded once from shared preferences. Gson gives null for a null or empty string, so the
		// cache stays empty and the next call reads again.
		if (mB2CLoginResult == null) {
			String responseValue = SharedPrefUtil.getString("b2c_loginresponse");
			mB2CLoginResult = new Gson().fromJson(responseValue, LoginResult.class);
		}
		return mB2CLoginResult;
	}

	public void setB2CLoginResult(LoginResult loginResult) {
		mB2CLoginResult = loginResult;
	}

	public LoginResult getB2BLoginResult() {
		if (mB2BLoginResult == null) {
			String responseValue = SharedPrefUtil.getString("loginResponse");
			mB2BLoginResult = new Gson().fromJson(responseValue, LoginResult.class);
		}
		return mB2BLoginResult;
	}

	/**
	 * This method is used to return Login result based on product type
	 * @return login result for the product
	 */
	public LoginResult getProductLoginResult() {
		// Product types not listed in the switch leave this null. A null productType makes the
		// switch throw NullPointerException.
		LoginResult loginResult=null;

		AppProductType productType = AppProductType.Companion.getProductType();
        switch (productType) {
            case NLP:
                loginResult = getB2BLoginResult();
                break;
            case LN_PLUS:
            case NG:
            case NC:
                loginResult = getB2CLoginResult();
                break;

        }
		return loginResult;
	}

	public void setB2BLoginResult(LoginResult loginResult) {
		mB2BLoginResult = loginResult;
	}

	public void logoutFromDevice(Context context) {
		// removeAllCookies needs API 21 or later; the older call covers earlier versions.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			CookieManager.getInstance().removeAllCookies(null);
		} else {
			CookieManager.getInstance().removeAllCookie();
		}
		SharedPrefUtil.clearAll();
		setB2BLoginResult(null);
		setB2CLoginResult(null);
	}

	public void updateLocale() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			LocaleList.setDefault(new LocaleList(Restring.getLocale()));
		} else {
			Locale.setDefault(Restring.getLocale());
		}
	}

	public String getCustomSchoolUrl() {
		String domainName = null;
		LoginResult loginResult = getB2BLoginResult();
		if (loginResult != null && loginResult.getBranchDetails() != null) {
			domainName = loginResult.getBranchDetails().getDomainName();
			if (domainName != null && !domainName.isEmpty()) {
				if (!domainName.contains(".")) {
					return String.format(ApplicationUrls.URL_SCHOOL_PORTAL, domainName.toLowerCase());
				} else {
					return "https://" + domainName + "/";
				}
			}
		}
		return null;
	}

	public String getB2BBaseUrlForWebPage() {
		String domainName = getCustomSchoolUrl();
		if (domainName != null) {
			return domainName;
		} else {
			return ApplicationUrls.BASEURL;
		}
	}

	/**
	 * Only one leading slash is stripped, so "//a" keeps "/a". A null urlExtension throws
	 * NullPointerException.
	 */
	public String constructUrlForWebPage(final String urlExtension) {
		StringBuilder builder = new StringBuilder(getB2BBaseUrlForWebPage());
		//remove forwardslash at the start if present
		if (urlExtension.startsWith("/")) {
			builder.append(urlExtension.substring(1));
		} else {
			builder.append(urlExtension);
		}
		return builder.toString();
	}

	public void initializeMainFirebaseApp() {
		String mainApiKey = ConfigConstants.INSTANCE.firebaseApiKey();

		FirebaseOptions options = new FirebaseOptions.Builder()
				.setApplicationId("YOUR_FIREBASE_APP_ID")
				.setApiKey(mainApiKey).setDatabaseUrl("https://sample-project.example")
				.setProjectId("YOUR_PROJECT_ID")
				.build();
		// This registers a named app, not the default one. A second call in the same process
		// throws IllegalStateException, because the name is already taken.
		FirebaseApp.initializeApp(this, options, AppConstants.MAIN_FIREBASE_INSTANCE);
	}

}
