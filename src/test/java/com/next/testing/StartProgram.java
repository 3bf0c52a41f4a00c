package com.next.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.next.common.utils.Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The program's start, for the README: the stand-in backend runs, the app starts as the launcher
 * starts it (its Application from the manifest, then the MAIN/LAUNCHER activity), each screen's
 * visible text is printed, a seeded user signs in on the sign-in screen and the home screen opens.
 * Run with: mvn -B -o test -Dexec.skip -Dtest=StartProgram (after mvn -B -q generate-sources).
 * The user can be chosen: -Dstart.user=parent1 -Dstart.password=parent@123 -Dstart.role=PARENT.
 * A product other than the school app runs with -Dstart.product=com.mitetec.learnnext,
 * com.nextbooks.student or com.learnnext.nextgurukul (see ProductRunner): its onboarding, then its
 * sign-in with the OTP the backend sent to -Dstart.mobile (default learner1's 9000000004), then its home.
 */
@RunWith(ProductRunner.class)
public class StartProgram {

    @Rule
    public final StandInBackend server = new StandInBackend();

    /** Printing of each screen's texts; the README's start turns it on, tests leave it off. */
    private static boolean verbose;

    @Test
    public void start() throws Exception {
        String user = System.getProperty("start.user", "student1");
        String password = System.getProperty("start.password", "student@123");
        String role = System.getProperty("start.role", "STUDENT");
        if (Boolean.getBoolean("start.log")) org.robolectric.shadows.ShadowLog.stream = System.out;
        verbose = true;
        System.out.println("== application: " + RuntimeEnvironment.getApplication().getClass().getName()
                + ", backend at " + server.baseUrl());
        if (System.getProperty("start.product", "").isEmpty()) signInFromLauncher(user, password, role);
        else startProduct(System.getProperty("start.mobile", "9000000004"));
    }

    /** Starts the launcher activity and returns the first screen it opens. */
    public static Intent launch() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The backend came up after the application: read the base-URL setting again.
        Utils.getBaseURLFromFile(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        splash = start(launch);
        return opened(splash);
    }

    /** The screen the splash opens once its animation has run and it has decided where to go. */
    private static Intent opened(Activity splash) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            // Robolectric's frame clock does not move Lottie's own animator: its end is given here.
            if (verbose) System.out.println("-- (splash animation ended by the runner)");
            endAnimations(splash.getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opened nothing", next);
        return next;
    }

    private static Activity splash;

    /**
     * The program's start as a user goes through it: the launcher, the school sign-in screen with
     * the given user, then the home screen the splash opens, which is returned.
     */
    public static Activity signInFromLauncher(String user, String password, String role) throws Exception {
        Intent next = launch();
        Activity login = start(next);
        // The school list loads in the background; on a busy machine it can come after the screen.
        for (int i = 0; i < 2400 && find(login, "school_loader").getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        pickRole(login, role);
        ((EditText) find(login, "editText_userName")).setText(user);
        ((EditText) find(login, "editText_pwd")).setText(password);
        if (verbose) System.out.println("-- signing in as " + user + " (" + role + ")");
        find(login, "button_signin").performClick();
        for (int i = 0; i < 400 && !login.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        if (verbose || !login.isFinishing()) print(login);
        assertEquals("sign-in failed", Activity.RESULT_OK, shadowOf(login).getResultCode());

        // The sign-in screen's result goes back to the splash, which opens the user's home.
        shadowOf(splash).receiveResult(next, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertNotNull("no home screen opened", home);
        return start(home);
    }

    /**
     * A product's start (LearnNext+, NC or NG, run by ProductRunner) as a user goes through it: the
     * launcher, the onboarding on the first launch (skipped), the product's sign-in (LN's OTP
     * sign-in, or NG's authentication) with the mobile and the OTP the backend sent to it, then the
     * home screen the splash opens, which is returned.
     */
    public static Activity startProduct(String mobile) throws Exception {
        Activity login = productSignIn();
        boolean ng = login instanceof com.next.nlp.ng.view.NGAuthenticationActivity;
        if (ng) await(() -> ((TextView) find(login, "tv_country_code")).length() > 0);
        backend.FoundationHandler.OTP_OUTBOX.clear();
        View screen = login.getWindow().getDecorView();
        // LN's sign-in as the screen shows it: LearnNext+'s role tile, the mobile field by its hint, the button by its word.
        if (!ng && login.getPackageName().equals(ProductRunner.LEARNNEXT_PLUS)) tap(screen, "Student");
        (ng ? (EditText) find(login, "et_mobile_or_email") : field(screen, "Mobile number")).setText(mobile);
        if (verbose) System.out.println("-- signing in with " + mobile);
        if (ng) find(login, "btn_authenticate").performClick();
        else tap(screen, "Send OTP");
        try {
            await(() -> find(login, "step_input") != null && !backend.FoundationHandler.OTP_OUTBOX.isEmpty());
        } finally {
            if (verbose || find(login, "step_input") == null) print(login);
        }
        ((EditText) find(login, "step_input")).setText(backend.FoundationHandler.OTP_OUTBOX.values().iterator().next());
        find(login, "step_button").performClick();
        return homeAfter(login);
    }

    private static Intent signIn;

    /** A product's launcher up to its sign-in screen (the onboarding, on the first launch, skipped). */
    public static Activity productSignIn() throws Exception {
        signIn = launch();
        if (signIn.getComponent().getClassName().equals(com.next.nlp.onboarding.view.OnBoardingActivity.class.getName())) {
            Activity onboarding = start(signIn);
            if (verbose) System.out.println("-- Skip");
            find(onboarding, "skip_text").performClick();
            splash = start(shadowOf(onboarding).getNextStartedActivity());
            signIn = opened(splash);
        }
        return start(signIn);
    }

    /** Once the product's sign-in screen ends signed in, the home screen its splash opens. */
    public static Activity homeAfter(Activity login) throws Exception {
        await(login::isFinishing);
        assertEquals("sign-in failed", Activity.RESULT_OK, shadowOf(login).getResultCode());
        shadowOf(splash).receiveResult(signIn, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertNotNull("no home screen opened", home);
        return start(home);
    }

    /** Runs the main looper until the condition holds (requests run on other threads), for up to 20 s. */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("the start did not go on");
    }

    /** The home opens a module as its tabs and tiles do; gives the module's screen. */
    public static androidx.appcompat.app.AppCompatActivity open(Activity home, com.next.nlp.login.util.ModulePermissionConstants.ModuleEnum module) throws Exception {
        ((com.next.nlp.common.BaseHomeActivity) home).openModule(new com.next.common.model.bo.Module().id(module.getId()).name(module.toString()));
        return (androidx.appcompat.app.AppCompatActivity) start(shadowOf(home).getNextStartedActivity());
    }

    /** Taps the home's tile that shows the text (a school-corner, Next Corner or workspace tile); gives the screen it opens. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T tapTile(Activity home, String text) throws Exception {
        View tile = tile(home.getWindow().getDecorView(), text, id(home, "erp_modules_recyclerview"), id(home, "next_corner_recyclerview"));
        if (tile == null) throw new AssertionError("no tile shows " + text);
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (T) start(shadowOf(home).getNextStartedActivity());
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static View tile(View view, String text, int modules, int corner) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && (view.getId() == modules || view.getId() == corner)) {
            FragmentHost.layOut(view);
            ViewGroup tiles = (ViewGroup) view;
            for (int i = 0; i < tiles.getChildCount(); i++) {
                if (FragmentHost.shows(tiles.getChildAt(i), text)) return tiles.getChildAt(i);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View tile = tile(((ViewGroup) view).getChildAt(i), text, modules, corner);
                if (tile != null) return tile;
            }
        }
        return null;
    }

    /** Taps the home's bottom tab with the title; gives the screen it starts, or the home when it opens in place. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T tapTab(Activity home, String title) throws Exception {
        com.google.android.material.bottomnavigation.BottomNavigationView bar = bottomBar(home.getWindow().getDecorView());
        for (int i = 0; bar != null && i < bar.getMenu().size(); i++) {
            android.view.MenuItem item = bar.getMenu().getItem(i);
            if (item.isVisible() && title.contentEquals(item.getTitle())) {
                bar.setSelectedItemId(item.getItemId());
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(home).getNextStartedActivity();
                return (T) (next == null ? home : start(next));
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static com.google.android.material.bottomnavigation.BottomNavigationView bottomBar(View view) {
        if (view instanceof com.google.android.material.bottomnavigation.BottomNavigationView) {
            return (com.google.android.material.bottomnavigation.BottomNavigationView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                com.google.android.material.bottomnavigation.BottomNavigationView bar = bottomBar(((ViewGroup) view).getChildAt(i));
                if (bar != null) return bar;
            }
        }
        return null;
    }

    /** The fragment a module's screen shows. */
    public static androidx.fragment.app.Fragment current(androidx.appcompat.app.AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(com.next.nlp.R.id.fragment_container);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        if (verbose) print(activity);
        return activity;
    }

    private static void endAnimations(View view) {
        if (view instanceof com.airbnb.lottie.LottieAnimationView
                && ((com.airbnb.lottie.LottieAnimationView) view).getDrawable() instanceof com.airbnb.lottie.LottieDrawable) {
            ((com.airbnb.lottie.LottieDrawable) ((com.airbnb.lottie.LottieAnimationView) view).getDrawable()).endAnimation();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) endAnimations(((ViewGroup) view).getChildAt(i));
        }
    }

    public static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return activity.findViewById(id);
    }

    /** Taps the clickable view around the visible text that shows the word. */
    private static void tap(View screen, String word) {
        View view = shown(screen, v -> v instanceof TextView && word.equals(((TextView) v).getText().toString().trim()));
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (view == null) throw new AssertionError("nothing to tap shows " + word);
        view.performClick();
    }

    /** The visible field whose hint starts with the words. */
    private static EditText field(View screen, String hint) {
        View view = shown(screen, v -> v instanceof EditText && ((EditText) v).getHint() != null && ((EditText) v).getHint().toString().startsWith(hint));
        if (view == null) throw new AssertionError("no field asks for " + hint);
        return (EditText) view;
    }

    private static View shown(View view, java.util.function.Predicate<View> wanted) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (wanted.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) return found;
        }
        return null;
    }

    /** The page a WebView loads, fetched as it would fetch it (with its own cookie store): "status body". */
    public static String pageOf(android.webkit.WebView web) throws java.io.IOException {
        String url = shadowOf(web).getLastLoadedUrl();
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        String cookies = android.webkit.CookieManager.getInstance().getCookie(url);
        if (cookies != null) page.setRequestProperty("Cookie", cookies);
        int status = page.getResponseCode();
        try (java.io.InputStream in = status < 400 ? page.getInputStream() : page.getErrorStream()) {
            return status + " " + new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private static void pickRole(Activity login, String role) {
        String layout = role.equals("PARENT") ? "parentRole_layout" : role.equals("STUDENT") ? "studentRole_layout" : "staffRole_layout";
        find(login, layout).performClick();
    }

    /** Prints the screen's visible texts: labels, buttons and fields (with their hints). */
    private static void print(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "   ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText() == null ? "" : text.getText().toString().trim();
            String hint = text.getHint() == null ? "" : text.getHint().toString().trim();
            if (text instanceof EditText && text.getInputType() != 0 && (text.getInputType() & 0x80) != 0) {
                shown = shown.replaceAll(".", "*");
            }
            if (!shown.isEmpty() || !hint.isEmpty()) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + shown
                        + (hint.isEmpty() ? "" : " [" + hint + "]"));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
