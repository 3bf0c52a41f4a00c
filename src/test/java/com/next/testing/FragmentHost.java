package com.next.testing;

import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.mitetec.erpmodules.common.interfaces.ERPActivityInterface;
import com.google.gson.JsonParser;
import com.next.common.ApplicationCommon;
import com.next.common.analytics.AppAnalytics;
import com.next.common.model.bo.LoginResult;
import com.next.common.utils.Utils;
import com.next.common.activity.BaseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import mitetec.networklibrary.client.WebApiClient;

/**
 * Test host: the app's BaseActivity with a tool bar and one fragment container, the way the
 * admin screen hosts the ERP modules (navigateTo replaces the container's fragment; the tool bar
 * takes the title a module shows). Also signs in to the
 * stand-in backend and waits for the app's requests.
 */
public class FragmentHost extends BaseActivity implements ERPActivityInterface {

    public static final int CONTAINER = 0x7f0f0001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        android.widget.LinearLayout root = new android.widget.LinearLayout(this);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        root.addView(toolbar);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        root.addView(container);
        setContentView(root);
        setSupportActionBar(toolbar);
        setFragmentContainerId(CONTAINER);
    }

    /** Starts a host showing the fragment. */
    public static FragmentHost show(Fragment fragment) {
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        host.navigateTo(fragment, false, fragment.getClass().getSimpleName());
        idle();
        return host;
    }

    @Override
    public void showCollapsingToolbar(boolean show, String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean isLoaderShowing() {
        return false;
    }

    /** Lays a list out on a phone-sized screen so its rows exist. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    public Fragment current() {
        return getSupportFragmentManager().findFragmentById(CONTAINER);
    }

    /**
     * Signs in to the stand-in backend (the session cookie goes with every later request) and keeps
     * the login result as the app's. What the app's start sets up for
     * these screens is set up here (ApplicationGlobal can't start under Robolectric yet).
     */
    public static void signIn(StandInBackend server, String user, String passwordMd5) throws Exception {
        ApplicationCommon.context = RuntimeEnvironment.getApplication();
        ApplicationCommon.instance = new ApplicationCommon();
        AppAnalytics.getInstance().initializeSnowPlow(RuntimeEnvironment.getApplication());
        Utils.getBaseURLFromFile(RuntimeEnvironment.getApplication());
        WebApiClient web = WebApiClient.getInstance();
        web.clearCookies();
        Map<String, String> form = new HashMap<>();
        form.put("username", user);
        form.put("password", passwordMd5);
        form.put("code", "1001");
        try (okhttp3.Response response = web.makeWebRequest(server.baseUrl() + "nlp/nlp/mlogin", "POST", null, form).execute()) {
            String body = response.body().string();
            assertFalse(JsonParser.parseString(body).getAsJsonObject().get("isHasError").getAsBoolean());
            ApplicationCommon.instance.setB2BLoginResult(new Gson().fromJson(body, LoginResult.class));
        }
    }

    /** Whether the view, or a visible view under it, shows the text. */
    public static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The texts of the visible text views under the view, each followed by '|'. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment with this tag in the manager or any fragment's child manager below it; null if none. */
    public static Fragment tagged(androidx.fragment.app.FragmentManager manager, String tag) {
        for (Fragment fragment : manager.getFragments()) {
            if (tag.equals(fragment.getTag())) return fragment;
            Fragment inner = tagged(fragment.getChildFragmentManager(), tag);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Re-creates the activity as the system does when the device turns; the one instance made in its place. */
    public static android.app.Activity recreated(android.app.Activity activity) {
        java.util.List<android.app.Activity> created = new java.util.ArrayList<>();
        android.app.Application.ActivityLifecycleCallbacks callbacks = new android.app.Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(android.app.Activity a, Bundle state) { created.add(a); }
            @Override public void onActivityStarted(android.app.Activity a) { }
            @Override public void onActivityResumed(android.app.Activity a) { }
            @Override public void onActivityPaused(android.app.Activity a) { }
            @Override public void onActivityStopped(android.app.Activity a) { }
            @Override public void onActivitySaveInstanceState(android.app.Activity a, Bundle state) { }
            @Override public void onActivityDestroyed(android.app.Activity a) { }
        };
        activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
        activity.recreate();
        idle();
        activity.getApplication().unregisterActivityLifecycleCallbacks(callbacks);
        if (created.size() != 1) throw new AssertionError(created.size() + " activities made in its place");
        return created.get(0);
    }

    /** Runs the main looper until the condition holds (requests run on OkHttp threads), or fails. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("condition not met");
    }

    /** Waits, laying the activity's content out each time, until the condition holds. */
    public static void showing(android.app.Activity activity, BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> {
            layOut(activity.findViewById(android.R.id.content));
            return condition.getAsBoolean();
        });
    }

    /** Clicks the innermost visible view showing the text (or its clickable parent); false if none shows it. */
    public static boolean tap(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        if (!(view instanceof TextView) || !text.equals(((TextView) view).getText().toString())) return false;
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
        idle();
        return true;
    }
}
