package com.next.nlp.landing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import com.next.common.AppConstants;
import com.next.common.activity.BaseActivity;
import com.next.common.sharedpreference.SharedPrefKeys;
import com.next.common.sharedpreference.SharedPreferences;
import com.next.nlp.switchacademicsession.view.SwitchAcademicSessionPopUp;
import com.next.nlp.switchaddaccount.view.SwitchAddAccountPopup;

/**
 * What the splash screens share: the end of the splash animation, and leaving for the home screen
 * of the signed-in user, directly or through the notification that opened the app.
 */
public class BaseSplashActivity extends BaseActivity {

    private final MutableLiveData<Boolean> isSplashAnimationEnded = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getIsSplashAnimationEnded() {
        return isSplashAnimationEnded;
    }

    /**
     * Opens the home screen of the signed-in user and hands it the extras (notification, deep link)
     * this splash was opened with.
     */
    public void launchHomeScreenActivity() {
        Bundle extras = getIntent() != null && getIntent().getExtras() != null
                ? new Bundle(getIntent().getExtras()) : new Bundle();
        Uri data = getIntent() != null ? getIntent().getData() : null;
        if (data != null && !extras.containsKey(AppConstants.DEEP_LINK_URI)) {
            extras.putParcelable(AppConstants.DEEP_LINK_URI, data);
        }
        new HomePageLauncher().launchHomePage(this, extras);
    }

    /**
     * Opened from a notification: a notification for another stored account switches to that
     * account first, one for another academic session switches the session first; otherwise the
     * home screen opens with the notification's extras.
     */
    protected void handleNotificationFlow() {
        Intent intent = getIntent();
        Bundle extras = intent != null && intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
        if (intent != null && intent.getData() != null) {
            extras.putParcelable(AppConstants.DEEP_LINK_URI, intent.getData());
        }
        long notificationUserId = longExtra(extras, "notificationUserId");
        long notificationSessionId = longExtra(extras, "notificationAcademicSessionId");
        long currentUserId = SharedPreferences.Companion.getLong(SharedPrefKeys.LUPID, 0L, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC);
        long currentSessionId = SharedPreferences.Companion.getLong(SharedPrefKeys.LASID, 0L, SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC);

        if (notificationUserId > 0 && notificationUserId != currentUserId) {
            extras.putLong("doSwitchAccount", notificationUserId);
            showPopup(new SwitchAddAccountPopup(), extras);
        } else if (notificationSessionId > 0 && notificationSessionId != currentSessionId) {
            extras.putBoolean("doSwitchSession", true);
            showPopup(new SwitchAcademicSessionPopUp(), extras);
        } else {
            launchHomeScreenActivity();
        }
    }

    private void showPopup(DialogFragment popup, Bundle arguments) {
        popup.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .add(popup, popup.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    private static long longExtra(Bundle extras, String key) {
        Object value = extras.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return 0L;
    }
}
