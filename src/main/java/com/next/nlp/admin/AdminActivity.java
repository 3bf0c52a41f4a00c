/*
 * Builds the whole screen in onCreate. It binds views with ButterKnife, sets the fragment
 * container and loader, and fills the drawer from the user's permitted modules. It then either
 * opens the drawer and the one-time coach marks, or opens the module named in the intent.
 * getFragmentFor is the single table from a module name to a new fragment, and openModule, drawer
 * clicks and setUpDrawer's filtering all go through it. Role checks read USER_ROLE from shared
 * preferences. Back handling unwinds the coach marks, then the drawer, then the fragment back
 * stack, in that order.
 */
package com.next.nlp.admin;

import com.next.nlp.admin.attendence.student.ParentAttendanceHomeFragment;
import com.next.nlp.admin.attendence.staff.markattendance.fragment.MarkAttendanceFragment;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.next.common.ApplicationCommon;
import com.next.common.activity.BaseActivity;
import com.next.common.constants.AppContstants;
import com.next.common.customviews.CustomTabUtils;
import com.next.common.model.bo.LoginResult;
import com.next.common.model.bo.Module;
import com.next.common.model.bo.ProfileDetails;
import com.next.common.model.bo.SchoolUrls;
import com.next.common.utils.SharedPrefUtil;
import com.next.common.utils.Themes;
import com.next.common.utils.ToastUtils;
import com.next.nlp.R;
import com.next.nlp.admin.coachmarks.CoachMarksFragment;
import com.next.nlp.admin.aboutthisrelease.AboutThisReleaseFragment;
import com.next.nlp.admin.personalinfo.common.fragment.UserPersonalInfoFragment;
import com.next.nlp.admin.userlist.fragment.User360DetailsFragment;
import com.next.nlp.admin.userlist.fragment.UsersListFragment;
import com.next.nlp.admin.policy.model.PermissionModel;
import com.next.nlp.login.AuthenticationManager;
import com.next.nlp.login.enums.Role;
import com.next.nlp.login.util.ModulePermissionConstants;
import com.next.nlp.activation.view.SetPasswordFragment;
import com.next.nlp.common.notification.fragment.NotificationsFragment;
import com.next.nlp.nlphome.enums.ModuleKey;
import com.next.nlp.securitydesk.fragments.ManageVisitsFragment;
import com.mitetec.erpmodules.common.interfaces.ERPActivityInterface;
import com.mitetec.erpmodules.modules.communication.chat.view.ChatUsersListParentFragment;
import com.mitetec.erpmodules.modules.communication.messages.fragments.MessagesFragment;
import com.mitetec.erpmodules.modules.examination.view.ExamInfoFragment;
import com.mitetec.erpmodules.modules.examination.view.ExaminationTermFragment;
import com.mitetec.erpmodules.modules.leave.parent.fragment.ParentLeaveMainFragment;
import com.mitetec.erpmodules.modules.leave.staff.fragment.LeaveHistoryListFragment;
import com.mitetec.erpmodules.modules.transport.admin.fragment.LiveTrackingSuperFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The host of the screens the homes open by name: each {@link ModuleKey} (profile, notifications,
 * settings, about this release, attendance, chat …) and each ERP module, passed as the
 * {@link #MODULE} extra, opens in the fragment container under a collapsing toolbar. Opened
 * without a module (a share into the school feed by a non-staff user), it shows the drawer with
 * the user's modules to pick from.
 */
public class AdminActivity extends BaseActivity implements ERPActivityInterface {

    /**
     * Intent extra holding a ModuleKey name or an ERP module string; when it is absent, onCreate
     * opens the drawer instead.
     */
    public static final String MODULE = "module";
    /** The module's shown name, the title bar's until its screen sets its own. */
    public static final String TITLE = "title";

    /**
     * The public view fields are assigned by the ButterKnife.bind call in onCreate and released by
     * unbind in onDestroy; none can be read before onCreate binds them.
     */
    public Toolbar mToolbar;
    public FrameLayout mFrameLayout;
    public AppBarLayout mAppBarLayout;
    public CollapsingToolbarLayout mColToolbar;
    public RelativeLayout mAppBarContent;
    public DrawerLayout mDrawerLayout;
    public ListView mDrawerItemsListView;
    public RecyclerView mChildrenList;
    public ImageView mChooseKidToggleIcon;
    public ImageView mNavHeaderImage;
    public TextView mNavUserName;
    public FloatingActionButton mFloatingActionButton;
    public ImageView mProgressView;
    public LinearLayout mSiblingsLayout;
    public TextView mClassSectionTxt;
    public LinearLayout mSocialMediaLayout;
    public TextView mTxtFollowUsOn;
    public TextView mTxtAboutRelease;
    public ImageView mIconFacebook;
    public ImageView mIconTwitter;
    public ImageView mIconYoutube;
    public RelativeLayout liveLectureBannerLayout;
    public TextView liveLectureMsgTxt;
    public ImageView goToLectureButton;
    public FrameLayout activateStudentLayout;
    public Button activateStudentButton;
    public TextView userNameInitialsTxt;

    private Unbinder unbinder;
    /**
     * Modules shown in the drawer, in row order. setUpDrawer adds to this list and to the
     * adapter's names together, so a ListView position indexes this list directly.
     */
    private final List<Module> drawerModules = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);
        // Must come before any use of the view fields below, which stay null until bound.
        unbinder = ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Set before openModule so navigateTo has a container for the module's fragment.
        setFragmentContainerId(R.id.fragment_container);
        createLoader(mProgressView);
        showProgress(false);
        // The floating button, the live-lecture banner and the activate-student panel are hidden
        // for every module opened here.
        mFloatingActionButton.setVisibility(View.GONE);
        liveLectureBannerLayout.setVisibility(View.GONE);
        activateStudentLayout.setVisibility(View.GONE);
        // The drawer is filled on every creation, including after recreation, because
        // drawerModules lives only in this instance.
        setUpDrawer();
        // On recreation the FragmentManager restores the shown fragment, so the module is opened
        // only on a fresh start.
        if (savedInstanceState == null) {
            String module = getIntent().getStringExtra(MODULE);
            if (module == null) {
                mDrawerLayout.openDrawer(GravityCompat.START);
                showCoachMarksOnce();
            } else {
                openModule(module);
                // A title extra collapses the app bar and puts the title in the plain toolbar
                // through showCollapsingToolbar(false, …).
                if (getIntent().getStringExtra(TITLE) != null) {
                    showCollapsingToolbar(false, getIntent().getStringExtra(TITLE));
                }
            }
        }
    }

    /**
     * Opens the screen of a ModuleKey name or an ERP module name. A module without a screen in the
     * app shows "page not found".
     */
    public void openModule(String module) {
        Fragment fragment = getFragmentFor(module);
        // Null from getFragmentFor means the name has no screen in this activity.
        if (fragment == null) {
            ToastUtils.showSnackBar(findViewById(android.R.id.content), getString(R.string.app_page_not_found));
            return;
        }
        // The fragment's simple class name serves as its tag.
        navigateTo(fragment, false, fragment.getClass().getSimpleName());
    }

    /**
     * Returns a new fragment on each call, or null for any unmatched name. Branches are tried in
     * order, and the order matters: M_ATTENDANCE for a parent or student matches the
     * own-attendance branch, while for staff it falls through to MarkAttendanceFragment further
     * down.
     */
    private Fragment getFragmentFor(String module) {
        if (module.equals(ModuleKey.AboutThisRelease.name())) {
            return new AboutThisReleaseFragment();
        } else if (module.equals(ModuleKey.Settings.name())) {
            return new SettingsFragment();
        } else if (module.equals(ModuleKey.Notification.name())) {
            return new NotificationsFragment();
        } else if (module.equals(ModuleKey.ChangePassword.name())) {
            return new SetPasswordFragment();
        } else if (module.equals(ModuleKey.PersonalDetails.name())) {
            return new UserPersonalInfoFragment();
        } else if (module.equals(ModuleKey.ChatScreen.name())
                || module.equals(ModulePermissionConstants.ModuleEnum.M_CHAT.toString())
                || module.equals(ModulePermissionConstants.ModuleEnum.M_CHAT.name())) {
            // M_CHAT is matched by both its toString and its name(), so either spelling opens the
            // chat list.
            return new ChatUsersListParentFragment();
        } else if (module.equals(ModulePermissionConstants.ModuleEnum.M_COMMUNICATION.toString())) {
            return new MessagesFragment();
        } else if (module.equals(ModulePermissionConstants.ModuleEnum.M_LEAVE.toString())) {
            // Parents get the parent leave screen; every other role gets the staff leave history.
            return isParent() ? new ParentLeaveMainFragment() : new LeaveHistoryListFragment();
        } else if (module.equals(ModuleKey.MyAttendance.name())
                || module.equals(ModulePermissionConstants.ModuleEnum.M_ATTENDANCE.toString()) && seesOwnAttendance()) {
            // In the condition above, && binds tighter than ||. MyAttendance always matches, while
            // M_ATTENDANCE matches only for users who see their own attendance.
            ParentAttendanceHomeFragment attendance = new ParentAttendanceHomeFragment();
            attendance.setScreenType(ParentAttendanceHomeFragment.ScreenType.CURRENT_MONTH);
            return attendance;
        } else if (module.equals(ModulePermissionConstants.ModuleEnum.M_EXAMINATION.toString())) {
            return reportCard();
        } else if (module.equals(ModulePermissionConstants.ModuleEnum.M_FRONT_OFFICE.toString())) {
            return new ManageVisitsFragment();
        } else if (module.equals(ModulePermissionConstants.ModuleEnum.M_TRANSPORT.toString())) {
            return new LiveTrackingSuperFragment();
        } else if (module.equals(ModulePermissionConstants.ModuleEnum.M_REQUEST_AND_ANNOUNCEMENT.toString())) {
            // This module runs its own navigation graph inside a NavHostFragment.
            return NavHostFragment.create(R.navigation.request_announcement_nav_graph);
        } else if (module.equals(ModulePermissionConstants.ModuleEnum.M_ATTENDANCE.toString())) {
            return new MarkAttendanceFragment();
        } else if (module.equals(ModulePermissionConstants.ModuleEnum.M_STAFF.toString())
                || module.equals(ModulePermissionConstants.ModuleEnum.M_STUDENT.toString())) {
            UsersListFragment users = new UsersListFragment();
            Bundle arguments = new Bundle();
            // UsersListFragment reads the user type from its arguments: "STAFF" for M_STAFF,
            // otherwise "STUDENT".
            arguments.putString(User360DetailsFragment.USER_TYPE,
                    module.equals(ModulePermissionConstants.ModuleEnum.M_STAFF.toString()) ? "STAFF" : "STUDENT");
            users.setArguments(arguments);
            return users;
        }
        return null;
    }

    /**
     * The report card's terms (REPORT_CARD, the Examination module's permission) of the student
     * signed in, or of a parent's current kid: the student's class and profile, as User 360 passes
     * them.
     */
    private Fragment reportCard() {
        LoginResult login = AuthenticationManager.getInstance().getLoginResult();
        // With no login the student is null and the term screen gets empty arguments. For a
        // parent, the report card is the kid currently selected in the login result.
        ProfileDetails student = login == null ? null : isParent() ? login.getCurrentProfileDetailsOfKid() : login.getProfileDetails();
        Bundle arguments = new Bundle();
        if (student != null && student.getStudyClassId() != null) {
            arguments.putLong(ExamInfoFragment.STUDENT_CLASS_ID, student.getStudyClassId());
        }
        if (student != null && student.getUserProfileId() != null) {
            // The profile id is held as a string and parsed to the long the exam screen takes.
            // Each argument is put only when its value is present.
            arguments.putLong(ExamInfoFragment.USER_ID, Long.parseLong(student.getUserProfileId()));
        }
        ExaminationTermFragment terms = new ExaminationTermFragment();
        terms.setArguments(arguments);
        return terms;
    }

    /**
     * The intro to the drawer's profile and modules, over the screen, until CoachMarksFragment has
     * recorded it as seen.
     */
    private void showCoachMarksOnce() {
        // Returns early once the flag in the private preferences file is true; with no flag stored
        // it defaults to false and the marks are shown.
        if (getSharedPreferences("couch_marks", MODE_PRIVATE).getBoolean("coachMarks", false)) return;
        // Added over android.R.id.content rather than the module container, and put on the back
        // stack so onBackPressed can find and pop it first.
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CoachMarksFragment())
                .addToBackStack(CoachMarksFragment.class.getSimpleName())
                .commit();
    }

    /** Students and parents see their own attendance; staff mark the class's. */
    private boolean seesOwnAttendance() {
        // True for a parent, or for a stored role equal to STUDENT ignoring case.
        return isParent() || Role.STUDENT.name().equalsIgnoreCase(SharedPrefUtil.getString(AppContstants.USER_ROLE));
    }

    private boolean isParent() {
        // equalsIgnoreCase returns false for a null stored role, so a user without a role is never
        // treated as a parent.
        return Role.PARENT.name().equalsIgnoreCase(SharedPrefUtil.getString(AppContstants.USER_ROLE));
    }

    /**
     * The drawer lists the user's ERP modules by name; the header shows the user (or the selected
     * kid) and the school's social links.
     */
    private void setUpDrawer() {
        LoginResult loginResult = AuthenticationManager.getInstance().getLoginResult();
        List<String> names = new ArrayList<>();
        if (loginResult != null) {
            // The tablet flag from resources is passed to getNlpModules; a null result leaves the
            // drawer empty.
            List<Module> modules = new PermissionModel().getNlpModules(loginResult, getResources().getBoolean(R.bool.isTenInchTab));
            if (modules != null) {
                for (Module module : modules) {
                    // Only modules that getFragmentFor can open get a row, so a drawer tap never
                    // reaches the page-not-found snackbar.
                    if (getFragmentFor(module.getName()) != null) {
                        drawerModules.add(module);
                        names.add(ModulePermissionConstants.getModuleName(this, module));
                    }
                }
            }
            userNameInitialsTxt.setText(loginResult.constructUserNameInitials());
            // A login without profile details shows an empty name.
            mNavUserName.setText(loginResult.getProfileDetails() != null ? loginResult.getProfileDetails().firstName : "");
        }
        mDrawerItemsListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        mDrawerItemsListView.setOnItemClickListener((parent, view, position, id) -> {
            mDrawerLayout.closeDrawer(GravityCompat.START);
            // The tapped row's position picks the module from drawerModules, which stays in step
            // with the names.
            openModule(drawerModules.get(position).getName());
        });
        // The kid picker is hidden because this drawer lists modules only.
        mSiblingsLayout.setVisibility(View.GONE);
        mChildrenList.setVisibility(View.GONE);
        mChooseKidToggleIcon.setVisibility(View.GONE);
        SchoolUrls urls = schoolUrls();
        // Each social icon shows only when its URL is present and not just whitespace.
        mIconFacebook.setVisibility(urls != null && notBlank(urls.getFacebookUrl()) ? View.VISIBLE : View.GONE);
        mIconTwitter.setVisibility(urls != null && notBlank(urls.getTwitterUrl()) ? View.VISIBLE : View.GONE);
        mIconYoutube.setVisibility(urls != null && notBlank(urls.getYoutubeUrl()) ? View.VISIBLE : View.GONE);
        mTxtAboutRelease.setVisibility(View.GONE);
    }

    private static boolean notBlank(String s) {
        // Null, empty and whitespace-only strings all count as blank.
        return s != null && !s.trim().isEmpty();
    }

    private SchoolUrls schoolUrls() {
        // Read from ApplicationCommon on every call rather than cached, so the icons and their
        // click handlers use the same current branch data.
        LoginResult loginResult = ApplicationCommon.getInstance().getProductLoginResult();
        return loginResult == null || loginResult.getBranchDetails() == null ? null
                : loginResult.getBranchDetails().getSchoolUrls();
    }

    private void openSocialUrl(String url) {
        mDrawerLayout.closeDrawer(GravityCompat.START);
        // Opens the URL themed with the primary color from the current theme attribute.
        CustomTabUtils.openGallerySocialMediaUrl(this, url, false,
                Themes.Companion.getColorFromAttr(this, R.attr.tColorPrimary));
    }

    public void onClickFacebook() {
        SchoolUrls urls = schoolUrls();
        // Missing school URLs make the click do nothing.
        if (urls != null) openSocialUrl(urls.getFacebookUrl());
    }

    public void onClickTwitter() {
        SchoolUrls urls = schoolUrls();
        if (urls != null) openSocialUrl(urls.getTwitterUrl());
    }

    public void onClickYoutube() {
        SchoolUrls urls = schoolUrls();
        if (urls != null) openSocialUrl(urls.getYoutubeUrl());
    }

    /**
     * The live-lecture banner belongs to the old home and is never shown here.
     */
    public void onClickLiveLectureBannner() {
        liveLectureBannerLayout.setVisibility(View.GONE);
    }

    public void onClickGoToLectureButton() {
        liveLectureBannerLayout.setVisibility(View.GONE);
    }

    public void onClickActivateStudent() {
        activateStudentLayout.setVisibility(View.GONE);
    }

    public void onClickPersonalDetails() {
        mDrawerLayout.closeDrawer(GravityCompat.START);
        // Same path as a drawer row: close the drawer, then open the screen by its ModuleKey name.
        openModule(ModuleKey.PersonalDetails.name());
    }

    @Override
    public void showProgress(boolean visible) {
        // showProgress and isLoaderShowing share mProgressView's visibility as the only loader
        // state.
        mProgressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isLoaderShowing() {
        return mProgressView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showCollapsingToolbar(boolean show, String title) {
        // When shown, the bar expands without animation; when hidden, it collapses and its header
        // content is gone.
        mAppBarLayout.setExpanded(show, false);
        mColToolbar.setTitleEnabled(show);
        mAppBarContent.setVisibility(show ? View.VISIBLE : View.GONE);
        // The title goes to both the action bar and the collapsing toolbar, so it shows in either
        // state.
        setAppbarTitle(title);
        mColToolbar.setTitle(title);
    }

    /**
     * A verified OTP (the security desk's exit confirmation) closes the verification screen and
     * the screen that asked for it.
     */
    @Override
    public void onSuccessVerification() {
        // popBackStack is asynchronous, so both pops are queued and each removes one back-stack
        // entry.
        getSupportFragmentManager().popBackStack();
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Checked first because the coach marks sit over everything, drawer included. After that,
        // back closes an open drawer, then pops a module screen, and finishes only when the stack
        // is empty.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof CoachMarksFragment) {
            getSupportFragmentManager().popBackStack();
        } else if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate didn't get as far as binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
