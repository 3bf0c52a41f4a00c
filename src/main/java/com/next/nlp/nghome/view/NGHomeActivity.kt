/*
 * Hosts the student home screen: a navigation graph in the R.id.fragment_ng_home host, a five-tab
 * bottom bar built in code, and a side drawer whose entries depend on the logged-in role and
 * module permissions. Setup runs through verifyInitialData on create. It runs again from onResume
 * when a profile or subscription flag is set, and the intent is read again in onNewIntent, so
 * notifications and deep links that arrive later are handled too. Drawer items, bottom tabs and
 * back presses all drive one NavController. Scheduled events reach openStudentEvent, which opens
 * an event or lecture detail screen or, for an active lecture, a join dialog that leads to
 * openLiveClass.
 */
package com.next.nlp.nghome.view

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.perf.FirebasePerformance
import com.google.gson.Gson
import com.next.common.AppConstants
import com.next.common.ApplicationCommon
import com.next.common.activity.BaseActivity
import com.next.common.analytics.AppAnalytics
import com.next.common.database.DBHelper
import com.next.common.extension.getShortCutName
import com.next.common.firebase.FirebasePerformanceManager
import com.next.common.logger.CustomLogger
import com.next.common.navigator.NavigateViaReflection
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.CoursesImageMapper
import com.next.common.utils.GlobalSharedPrefUtil
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.admin.AdminActivity
import com.next.nlp.common.LogoutManager
import com.next.nlp.databinding.ActivityNgHomeBinding
import com.next.nlp.livelectures.LiveLectureDetails.view.LiveLectureDetailActivity
import com.next.nlp.login.enums.Role
import com.next.nlp.login.util.ModulePermissionConstants
import com.next.nlp.login.util.ModulePermissionUtils
import com.next.nlp.nghome.model.NGCornerType
import com.next.nlp.nghome.viewmodel.NGHomeViewModel
import com.next.nlp.nlphome.adapter.NavDrawerItemAdapter
import com.next.nlp.nlphome.enums.ModuleKey
import com.next.nlp.nlphome.interface_.StudentEventOpener
import com.next.nlp.nlphome.model.NavItem
import com.next.nlp.nlphome.viewmodel.NLPHomeViewModel
import com.next.subscriptions.NextSubscription
import com.mitetec.erpmodules.modules.communication.chat.util.ChatUtils
import com.mitetec.livelecture.view.AntStudentLiveClassActivity
import com.mitetec.livelecture.view.AntStudentLiveClassV2Activity
import com.mitetec.livelecture.view.AntStudentLiveClassV3Activity
import com.mitetec.livelecture.view.LectureWebViewActivity
import com.mitetec.store.Store
import com.mitetec.studentworkspace.common.SWSModel
import com.mitetec.studentworkspace.courses.model.NextEdLiveLectureDetails
import com.mitetec.studentworkspace.courses.model.ScheduledEvent
import com.mitetec.studentworkspace.model.LiveSession
import com.mitetec.studentworkspace.ng.assessment.presentation.viewmodel.AssessmentViewModel
import com.mitetec.swsutils.bo.LectureConfig
import com.mitetec.swsutils.bo.LiveLectureConfig
import com.mitetec.swsutils.bo.WowzaMetaData
import java.io.Serializable
import java.util.Calendar
import java.util.Locale
import mitetec.networklibrary.utils.NetworkUtils

/**
 * StudentEventOpener callbacks land here through openStudentEvent and
 * openNextAcademyFromStudentSFT; the rest of the class is screen setup and navigation.
 */
class NGHomeActivity : BaseActivity(), StudentEventOpener {

    /**
     * Assigned first thing in onCreate and read by almost every method below, so nothing may touch
     * it before onCreate has inflated the layout; lateinit access before that throws.
     */
    lateinit var binding: ActivityNgHomeBinding
    /**
     * Activity-scoped through by viewModels(), created lazily on first use and kept across
     * configuration changes; supplies studentProfile, app props, logout and the course refresh
     * flag used here.
     */
    private val viewModel: NGHomeViewModel by viewModels()
    /**
     * Also carries currentLiveSession from fetchLiveSessions to openLiveClass, so the session
     * picked in the dialog is the one later joined.
     */
    private val nlpHomeViewModel: NLPHomeViewModel by viewModels()
    /**
     * Only its hideBottomMenu signal is read here, to show or hide the bottom bar.
     */
    private val assessmentViewModel: AssessmentViewModel by viewModels()
    /**
     * Set in setUpUI; the bottom bar listener and onBackPressed both use it, so setUpUI must run
     * before any tab tap or back press is handled.
     */
    private lateinit var navController: NavController

    //Two clicks on bottom navigation items can't be done with an interval of less than 200 milliseconds
    private var previousClickTimeMillis: Long = 0

    /**
     * The content view must be set before verifyInitialData, because Navigation.findNavController
     * looks up the nav host view by id in the activity's layout.
     */
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityNgHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        verifyInitialData()

        // GONE rather than INVISIBLE, so the hidden bar takes no layout space; any false value
        // brings it back.
        assessmentViewModel.hideBottomMenu.observe(this) {
            if (it) {
                binding.bottomNavNgHome.visibility = View.GONE
            } else {
                binding.bottomNavNgHome.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Re-run from onResume, so each call rebuilds the drawer list and the bottom menu (the menu is
     * cleared first) and re-checks the current intent. Extras and data that an earlier run
     * consumed are gone by then, so a handled notification is not acted on twice.
     */
    private fun verifyInitialData() {
        createLoader(binding.loadingIcon)
        setUpUI()
        handleNotificationFlow()
    }

    /**
     * navController is looked up before the drawer and bottom bar are built, because the bottom
     * bar listener navigates with it.
     */
    private fun setUpUI() {
        navController = Navigation.findNavController(this, R.id.fragment_ng_home)
        setUpNavigationDrawer()
        setUpBottomNavigation()
    }

    /**
     * Header values come from b2CLoginResult and the social footer from productLoginResult. The
     * drawer is explicitly unlocked so it can be swiped open.
     */
    private fun setUpNavigationDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

        binding.navDrawerLayout.apply {

            lytUserProfileDefault.visibility = View.GONE
            lytUserProfileForNg.visibility = View.VISIBLE

            // The login result may be null; every field read uses a safe call with an empty-string
            // fallback, so the header shows blanks instead of failing.
            ApplicationCommon.getInstance().b2CLoginResult.let {
                lytNgHomePageHeader.apply {
                    root.visibility = View.VISIBLE
                    widgetHeaderAvatar.setAvatar(
                        it?.profileDetails?.imageUrl ?: "",
                        it?.profileDetails?.firstName ?: "", true
                    )
                    // Only a role equal to STUDENT, ignoring case (so "student" also matches),
                    // opens the profile; any other role or a null result makes the tap do nothing.
                    widgetHeaderAvatar.setOnClickListener {  _ ->
                        if ((it?.role ?: "").equals(Role.STUDENT.name, true)) {
                            closeNavigationDrawer()
                            NGHomePageNavigator.openProfilePage(this@NGHomeActivity)
                        }
                    }
                    tvHeaderTitle.visibility = View.GONE
                    tvHeaderUserName.text = it?.profileDetails?.firstName ?: ""
                    // With a null login result this sets null text, leaving the board and class
                    // line empty.
                    tvHeaderUserBoardClass.text = it?.constructUserBoardAndClass()
                    tvHeaderUserBoardClass.visibility = View.VISIBLE

                    lytNotification.visibility = View.GONE
                }

                // OR-ing the flag keeps the view's existing paint flags and only adds the
                // underline.
                tvManageProfile.paintFlags = tvManageProfile.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                tvManageProfile.setOnClickListener { _ ->
                    if ((it?.role ?: "").equals(Role.STUDENT.name, true)) {
                        closeNavigationDrawer()
                        NGHomePageNavigator.openProfilePage(this@NGHomeActivity)
                    }
                }

                val linearLayoutManager = LinearLayoutManager(this@NGHomeActivity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                binding.navDrawerLayout.navDrawerRecyclerView.layoutManager = linearLayoutManager

                // Items appear in the order added. Students get the subscription entry first.
                // Manage devices is added when either the LMS or the LearnNext module grants
                // MANAGE_DEVICES. For example, a non-student with that permission sees seven
                // items: downloads, devices, FAQ, support, privacy, switch account and logout.
                val navItems = ArrayList<NavItem>()
                if (ApplicationCommon.getInstance().b2CLoginResult?.role?.equals(Role.STUDENT.name, true) == true) {
                    navItems.add(
                        NavItem(
                            getString(R.string.next_subscription_label),
                            R.drawable.ic_subscription_icon
                        )
                    )
                }

                navItems.add(
                    NavItem(
                        getString(R.string.sws_manage_downloads),
                        R.drawable.ic_download_black
                    )
                )
                if (
                    ModulePermissionUtils.b2cLoginHasPermission(
                        ModulePermissionConstants.ModuleEnum.M_LMS,
                        ModulePermissionConstants.PermissionEnum.MANAGE_DEVICES
                    ) || ModulePermissionUtils.b2cLoginHasPermission(
                        ModulePermissionConstants.ModuleEnum.M_LEARNNEXT,
                        ModulePermissionConstants.PermissionEnum.MANAGE_DEVICES
                    )
                ) {
                    navItems.add(
                        NavItem(
                            getString(R.string.manageDevices),
                            R.drawable.app_ic_phone_manage_device_icon
                        )
                    )
                }
                navItems.add(
                    NavItem(
                        getString(R.string.faqSidenav),
                        R.drawable.app_ic_faq_sidenav
                    )
                )
                navItems.add(
                    NavItem(
                        getString(R.string.contactSupport),
                        R.drawable.app_ic_contact_support
                    )
                )
                navItems.add(
                    NavItem(
                        getString(R.string.privacyPolicy),
                        R.drawable.ic_privacy_policy
                    )
                )
                navItems.add(
                    NavItem(
                        getString(R.string.app_switch_or_add_account),
                        R.drawable.ic_add_account
                    )
                )
                navItems.add(
                    NavItem(
                        getString(R.string.logout),
                        R.drawable.app_ic_logout
                    )
                )
                // The adapter hands the tapped item back by label, and
                // setUpNavigationDrawerListener dispatches on that label, so every string used
                // here must match one checked there.
                binding.navDrawerLayout.navDrawerRecyclerView.adapter =
                    NavDrawerItemAdapter(navItems) { navItem ->
                        setUpNavigationDrawerListener(navItem)
                    }

                // Fills the footer below the list: social links and the about-this-release entry.
                showSocialMediaLayout()
            }
        }
    }

    /**
     * Dispatches on the displayed label text, not on a position or id. The about-this-release
     * check uses containment, so a label that carries extra text after that string, like the
     * version suffix built in showSocialMediaLayout, still matches.
     */
    private fun setUpNavigationDrawerListener(navItem: NavItem) {
        if (navItem.itemName.contains(getString(R.string.about_this_release))) {
            NGHomePageNavigator.openDrawerItem(
                this, ModuleKey.AboutThisRelease
            )
            return
        }
        // Each branch compares against a freshly resolved string resource; a label with no match
        // falls through and only closes the drawer.
        when (navItem.itemName) {
            getString(R.string.next_subscription_label) -> {
                NextSubscription.launch(this)
            }

            getString(R.string.sws_manage_downloads) -> {
                NGHomePageNavigator.openManageDownloadsActivity(this)
            }

            getString(R.string.manageDevices) -> {
                NGHomePageNavigator.openManageDevice(this)
            }

            // All three web entries share fetchAppProps; the flag picks which URL from the fetched
            // props is opened.
            getString(R.string.faqSidenav) -> {
                fetchAppProps(isForFAQ = true)
            }

            getString(R.string.contactSupport) -> {
                fetchAppProps(isForSupport = true)
            }

            getString(R.string.privacyPolicy) -> {
                fetchAppProps(isForPrivacyPolicy = true)
            }

            getString(R.string.app_switch_or_add_account) -> {
                NGHomePageNavigator.openSwitchAddAccountPopup(this, supportFragmentManager)
            }

            // Returns before closing the drawer; the confirm button closes it instead, so
            // cancelling the dialog leaves the drawer open.
            getString(R.string.logout) -> {
                showLogoutPopup()
                return
            }
        }
        // Reached by every branch except logout, after the chosen screen or popup has been
        // started.
        closeNavigationDrawer()
    }

    /**
     * Internal so other code in this module can close the drawer; it closes only when the start
     * drawer is actually open.
     */
    internal fun closeNavigationDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Shows or hides each footer icon and the about entry, based on the links stored in
     * productLoginResult.
     */
    private fun showSocialMediaLayout() {

        try {
            val facebookLink: String?
            val twitterLink: String?
            val youtubeLink: String?
            val instagramLink: String?
            val websiteUrl: String?
            var aboutReleaseText: String? = null

            // A null login result or missing schoolUrls leaves every link null, so every icon
            // below is hidden.
            val loginResult = ApplicationCommon.getInstance().productLoginResult

            facebookLink = loginResult?.branchDetails?.schoolUrls?.facebookUrl

            twitterLink = loginResult?.branchDetails?.schoolUrls?.twitterUrl

            youtubeLink = loginResult?.branchDetails?.schoolUrls?.youtubeUrl

            instagramLink = loginResult?.branchDetails?.schoolUrls?.instagramUrl

            websiteUrl = loginResult?.branchDetails?.schoolUrls?.websiteUrl

            // An empty release-notes value means no about entry; any non-empty value enables it.
            val releaseNotes: String = GlobalSharedPrefUtil.getString(AppConstants.RELEASE_NOTES)

            if (releaseNotes.isNotEmpty()) {
                try {
                    // Built as the label, a space and the app's versionName. If the package lookup
                    // fails, aboutReleaseText stays null and the entry is hidden below.
                    aboutReleaseText = getString(R.string.about_this_release) + " " + packageManager.getPackageInfo(
                        packageName,
                        0
                    ).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }

            // The "follow us" caption is hidden only when all five links are null or empty; a
            // single non-empty link keeps it.
            if (facebookLink.isNullOrEmpty() && twitterLink.isNullOrEmpty() &&
                youtubeLink.isNullOrEmpty() && instagramLink.isNullOrEmpty() &&
                websiteUrl.isNullOrEmpty()
            ) {
                binding.navDrawerLayout.textFollowUs.visibility = View.GONE
            }

            // The footer container is always made visible, even when every icon inside ends up
            // hidden.
            binding.navDrawerLayout.mSocialMediaLayout.visibility = View.VISIBLE

            val facebookIcon = binding.navDrawerLayout.mIconFacebook
            // Each icon follows the same rule: a non-empty link makes it visible with a click that
            // opens the link in a custom tab and closes the drawer; otherwise it is GONE.
            if (!facebookLink.isNullOrEmpty()) {
                facebookIcon.visibility = View.VISIBLE
                facebookIcon.setOnClickListener {
                    NGHomePageNavigator.openCustomChromeTab(this, facebookLink)
                    closeNavigationDrawer()
                }
            } else {
                facebookIcon.visibility = View.GONE
            }

            val twitterIcon = binding.navDrawerLayout.mIconTwitter
            if (!twitterLink.isNullOrEmpty()) {
                twitterIcon.visibility = View.VISIBLE
                twitterIcon.setOnClickListener {
                    NGHomePageNavigator.openCustomChromeTab(this, twitterLink)
                    closeNavigationDrawer()
                }
            } else {
                twitterIcon.visibility = View.GONE
            }

            val youtubeIcon = binding.navDrawerLayout.mIconYoutube
            if (!youtubeLink.isNullOrEmpty()) {
                youtubeIcon.visibility = View.VISIBLE
                youtubeIcon.setOnClickListener {
                    NGHomePageNavigator.openCustomChromeTab(this, youtubeLink)
                    closeNavigationDrawer()
                }
            } else {
                youtubeIcon.visibility = View.GONE
            }

            val schoolWebsiteIcon = binding.navDrawerLayout.iconSchoolWebsite
            if (!websiteUrl.isNullOrEmpty()) {
                schoolWebsiteIcon.visibility = View.VISIBLE
                schoolWebsiteIcon.setOnClickListener {
                    NGHomePageNavigator.openCustomChromeTab(this, websiteUrl)
                    closeNavigationDrawer()
                }
            } else {
                schoolWebsiteIcon.visibility = View.GONE
            }

            val aboutTheReleaseTextView = binding.navDrawerLayout.aboutTheReleaseTextView
            // The entry shows only when a version label was built above; a tap opens the
            // AboutThisRelease drawer item.
            if (!aboutReleaseText.isNullOrEmpty()) {
                aboutTheReleaseTextView.text = aboutReleaseText
                aboutTheReleaseTextView.visibility = View.VISIBLE
                aboutTheReleaseTextView.setOnClickListener {
                    NGHomePageNavigator.openDrawerItem(
                        this, ModuleKey.AboutThisRelease
                    )
                    closeNavigationDrawer()
                }
            } else {
                aboutTheReleaseTextView.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any failure in this method leaves the footer as far as it got and only prints the
            // stack trace.
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the bottom menu from scratch; clearing first keeps a second call from onResume from
     * adding duplicate tabs. Tab order is the order of the add calls, and the ids come from the
     * companion constants.
     */
    private fun setUpBottomNavigation() {
        val navMenu = binding.bottomNavNgHome.menu
        navMenu.clear()
        navMenu.add(Menu.NONE, NG_BOTTOM_TAB_HOME, Menu.NONE, getString(R.string.home))
            .setIcon(R.drawable.ic_nav_home_empty)
        navMenu.add(Menu.NONE, NG_BOTTOM_TAB_COURSES, Menu.NONE, getString(R.string.courses))
            .setIcon(R.drawable.ic_my_courses)
        navMenu.add(
            Menu.NONE,
            NG_BOTTOM_TAB_BOOKS,
            Menu.NONE,
            getString(R.string.sws_books)
        ).setIcon(R.drawable.ic_books_bottom_nav)
        navMenu.add(Menu.NONE, NG_BOTTOM_TAB_ASSESSMENTS, Menu.NONE,
            getString(R.string.assessment_widget_title)
        )
            .setIcon(R.drawable.ic_assessment)
        navMenu.add(Menu.NONE, NG_BOTTOM_TAB_STORE, Menu.NONE, getString(R.string.app_store_label))
            .setIcon(R.drawable.ic_nav_store)
        // The listener is attached again on each rebuild, replacing the earlier one.
        setUpBottomNavigationListener()
    }

    @SuppressLint("ResourceType")
    private fun setUpBottomNavigationListener() {
        // Returning true marks the tapped tab as selected; returning false leaves the previous tab
        // highlighted.
        binding.bottomNavNgHome.setOnItemSelectedListener {
            // Taps closer than DELAY_MILLIS are rejected without updating the stored time. For
            // example, with the last accepted tap at 1000, a tap at 1150 fails (1150 < 1200) and a
            // tap at 1200 is accepted.
            val timeMillis = System.currentTimeMillis()
            if (timeMillis < previousClickTimeMillis + DELAY_MILLIS) {
                return@setOnItemSelectedListener false
            }
            previousClickTimeMillis = timeMillis
            when (it.itemId) {
                NG_BOTTOM_TAB_HOME -> {
                    // Pops back to the existing home destination and keeps it (inclusive false);
                    // if home is not on the stack, nothing changes.
                    navController.popBackStack(R.id.NGHomeFragment, false)
                }

                NG_BOTTOM_TAB_COURSES -> {
                    // When Courses is already showing, it is popped first, so tapping the tab
                    // again replaces it instead of stacking a second copy.
                    if (navController.currentDestination?.id == R.id.NGCourseFragment) {
                        navController.popBackStack()
                    }
                    navController.navigate(R.id.NGCourseFragment)
                }

                NG_BOTTOM_TAB_BOOKS -> {
                    // Tells the books destination to show its corner modules; the same
                    // pop-then-navigate rule as Courses avoids stacking duplicates.
                    val bundle = Bundle().apply {
                        putBoolean("SHOULD_SHOW_NEXT_CORNER_MODULES", true)
                    }
                    if (navController.currentDestination?.id == R.id.NCHomeFragment) {
                        navController.popBackStack()
                    }
                    navController.navigate(R.id.NCHomeFragment, bundle)
                }

                NG_BOTTOM_TAB_ASSESSMENTS -> {
                    // No navigation while offline; returning false keeps the previous tab
                    // highlighted.
                    if (!NetworkUtils.isOnline(this)) {
                        ToastUtils.showToast(this, getString(R.string.no_internet_msg))
                        return@setOnItemSelectedListener false
                    }
                    if (navController.currentDestination?.id == R.id.assessment_fragment) {
                        navController.popBackStack()
                    }
                    // The duplicate check looks at R.id.assessment_fragment, while the navigate
                    // call targets the nested graph ng_assessment_nav_graph.
                    navController.navigate(R.id.ng_assessment_nav_graph)
                }

                NG_BOTTOM_TAB_STORE -> {
                    if (!NetworkUtils.isOnline(this)) {
                        ToastUtils.showToast(this, getString(R.string.no_internet_msg))
                        return@setOnItemSelectedListener false
                    }
                    // The store opens as its own screen. The false result after launch keeps the
                    // highlight on the tab that was active before.
                    Store.launch(this)
                    return@setOnItemSelectedListener false
                }

                else -> {
                    return@setOnItemSelectedListener false
                }
            }
            // Only the home, courses, books and assessments branches reach here and mark their tab
            // selected.
            return@setOnItemSelectedListener true
        }
    }

    /**
     * Order matters: an open drawer consumes the back press first, then the nav stack, and only
     * when nothing can be popped does the activity finish.
     */
    override fun onBackPressed() {

        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        // False when nothing is left to pop, meaning the user is on the graph's start destination.
        val popped = navController.popBackStack()
        if (!popped) {
            // User repositories are cleared before the activity finishes, the same step taken
            // after a successful logout.
            LogoutManager.clearUserRepositories()
            finish()
        } else {
            // Back pops do not go through the bottom bar listener, so the checked tab is synced to
            // the new destination here. Destinations not listed, or no destination at all (mapped
            // to 0), leave the checked tab unchanged.
            when (navController.currentDestination?.id ?: 0) {
                R.id.NGHomeFragment -> {
                    binding.bottomNavNgHome.menu.findItem(NG_BOTTOM_TAB_HOME)?.isChecked = true
                }

                R.id.NGCourseFragment -> {
                    binding.bottomNavNgHome.menu.findItem(NG_BOTTOM_TAB_COURSES)?.isChecked = true
                }

                R.id.NCHomeFragment -> {
                    binding.bottomNavNgHome.menu.findItem(NG_BOTTOM_TAB_BOOKS)?.isChecked = true
                }

                R.id.assessment_fragment -> {
                    binding.bottomNavNgHome.menu.findItem(NG_BOTTOM_TAB_ASSESSMENTS)?.isChecked =
                        true
                }
            }
        }
    }

    /**
     * Each shared-preference flag is read and then reset to false, so each one triggers its
     * refresh once per time it is set.
     */
    override fun onResume() {
        super.onResume()

        // A new registration rebuilds the bottom menu only; the drawer and intent are not touched.
        if (SharedPreferences.getBoolean(SharedPrefKeys.NEW_B2B2C_REGISTRATION, false)) {
            setUpBottomNavigation()
            SharedPreferences.storeBoolean(SharedPrefKeys.NEW_B2B2C_REGISTRATION, false)
        }

        // A profile update marks courses for refresh and reruns the full setup. If this flag and
        // the subscription flag are both set, the setup runs twice in one resume.
        val refreshCourses = SharedPreferences.getBoolean(SharedPrefKeys.USER_PROFILE_UPDATED)
        if (refreshCourses) {
            viewModel.setRefreshCourses(true)
            SharedPreferences.storeBoolean(SharedPrefKeys.USER_PROFILE_UPDATED, false)
            verifyInitialData()
        }

        val refreshCoursesAfterSubscription = SharedPreferences.getBoolean(SharedPrefKeys.USER_SUBSCRIBED_COURSES)
        if (refreshCoursesAfterSubscription) {
            viewModel.setRefreshCourses(true)
            SharedPreferences.storeBoolean(SharedPrefKeys.USER_SUBSCRIBED_COURSES, false)
            verifyInitialData()
        }
        // Lets the home screen refresh its unread notification badge on every resume.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_ng_home)

        // Nothing to refresh if the host is missing or has no child fragments yet.
        if (navHostFragment == null || navHostFragment.childFragmentManager.fragments.isEmpty()) {
            return
        }

        // Only the first child fragment of the nav host is checked; when it is any other
        // destination, the badge is not refreshed.
        val fragment = navHostFragment.childFragmentManager.fragments[0]
        if (fragment is NGHomeFragment) {
            fragment.showUnreadNotificationCount()
        }
    }

    private fun handleNotificationFlow() {
        // Enters this branch only when the intent carries KEY_SHOW_NOTIFICATIONS set to true;
        // otherwise it falls to the plain deep link check below.
        intent.takeIf { intent.getBooleanExtra(AppConstants.KEY_SHOW_NOTIFICATIONS, false) }?.let { intent ->

            //If notification is for a different user, we should not navigate to the notification screen
            if (intent.hasExtra("notificationUserId") &&
                intent.getLongExtra("notificationUserId", 0L) != SharedPreferences.getLong(SharedPrefKeys.LUPID)
            ) {
                // A notification meant for another stored user (for example, an extra of 15 while
                // LUPID holds 22) opens the switch-account popup and returns at once, skipping
                // every step below. An intent without the extra skips this check.
                NGHomePageNavigator.openSwitchAddAccountPopup(this, supportFragmentManager)
                return
            }

            when {
                // A feature deep link extra is consumed here without navigating anywhere.
                intent.hasExtra(AppConstants.FEATURE_DEEP_LINK) -> {
                    intent.removeExtra(AppConstants.FEATURE_DEEP_LINK)
                }
                // Notification intents that carry a URI are routed like a deep link, which also
                // updates the notification status.
                intent.data != null -> {
                    handleDeepLink()
                }
                else -> {
                    // A plain notification only has its stored status changed, looked up by the
                    // NotificationId extra.
                    val notificationId =  intent.getStringExtra("NotificationId")
                    DBHelper.getInstance(this).changeNotificationStatus(notificationId)
                }
            }
            // Removing both extras means later runs from onResume or onNewIntent take the
            // non-notification path for this intent.
            intent.removeExtra("NotificationId")
            intent.removeExtra(AppConstants.KEY_SHOW_NOTIFICATIONS)
            return
        }

        // An ordinary deep link without the notification flag is still handled.
        if (intent.data != null) {
            handleDeepLink()
        }
    }

    /**
     * Picks the corner type from the URI text with a substring match: wiki, then thenextworld,
     * then the Q&A forum, and the first match wins. A URI containing "/thenextworld/", for
     * example, opens NextWorld. A URI with none of these opens nothing but is still cleared.
     */
    private fun handleDeepLink() {
        if (intent == null || intent.data == null) {
            return
        }
        val data = intent.data
        val dataText = data.toString()
        if (dataText.contains("/wiki/")) {
            openNGCorner(NGCornerType.Wiki, data)
        } else if (dataText.contains("/thenextworld/")) {
            openNGCorner(NGCornerType.NextWorld, data)
        } else if (dataText.contains("/questions-answers-forum")) {
            openNGCorner(NGCornerType.QAndAForum, data)
        }

        // Clear the data to avoid opening deep link multiple times.
        intent.data = null
        // The notification status is updated for any deep link handled here, whether or not a
        // corner was opened.
        val notificationId =  intent.getStringExtra("NotificationId")
        DBHelper.getInstance(this).changeNotificationStatus(notificationId)
    }

    /**
     * Needs the student profile before a corner can open, so the loader stays visible until the
     * profile result arrives.
     */
    private fun openNGCorner(ngCornerType: NGCornerType, deeplinkData: Uri? = null) {
        if (!NetworkUtils.isOnline(this)) {
            ToastUtils.showToast(this, getString(R.string.no_internet_msg))
            return
        }
        binding.loadingIcon.visibility = View.VISIBLE
        // Observed with this activity as lifecycle owner; if the LiveData already holds a value,
        // the new observer receives it immediately.
        viewModel.studentProfile.observe(this) { result ->
            result.onSuccess {
                binding.loadingIcon.visibility = View.GONE
                // A successful but null profile cannot open a corner, so the user gets a retry
                // message instead.
                if (it != null) {
                    NGHomePageNavigator.openNGCorner(this, it, ngCornerType, deeplinkData)
                } else {
                    ToastUtils.showToast(
                        this, getString(R.string.app_unable_to_open_gurukul_please_try_again)
                    )
                }
            }
            result.onFailure {
                binding.loadingIcon.visibility = View.GONE
                // The failure is cast to Exception so NetworkUtils can turn it into a readable
                // message.
                ToastUtils.showToast(this, NetworkUtils.getErrorMsg(it as Exception))
            }
        }
    }

    /**
     * Exactly one flag is expected. The when below takes the first true flag in the order FAQ,
     * store, privacy, support; with none true the URL is null and "page not found" is shown.
     */
    private fun fetchAppProps(
        isForFAQ: Boolean = false,
        isForStore: Boolean = false,
        isForPrivacyPolicy: Boolean = false,
        isForSupport: Boolean = false
    ) {
        binding.loadingIcon.visibility = View.VISIBLE
        // Each call observes the LiveData returned by a new fetchAppProps call, and the loader is
        // hidden on either outcome.
        viewModel.fetchAppProps().observe(this) { result ->
            result.onSuccess {
                binding.loadingIcon.visibility = View.GONE
                val url: String? = when{
                    isForFAQ -> {
                        it?.faqUrl
                    }
                    isForStore -> {
                        it?.ncStoreUrl
                    }
                    isForPrivacyPolicy -> {
                        it?.privacyPolicyUrl
                    }
                    isForSupport -> {
                        it?.supportUrl
                    }
                    else -> null
                }
                // Blank and null URLs are both treated as missing, so an empty value in the props
                // shows the snackbar instead of opening a tab.
                if (url.isNullOrBlank()) {
                    ToastUtils.showSnackBar(
                        findViewById(android.R.id.content),
                        getString(R.string.app_page_not_found)
                    )
                } else {
                    NGHomePageNavigator.openCustomChromeTab(this, url)
                }
            }
            result.onFailure {
                binding.loadingIcon.visibility = View.GONE
                ToastUtils.showSnackBar(
                    findViewById(android.R.id.content),
                    NetworkUtils.getErrorMsg(it as Exception)
                )
            }
        }
    }

    /**
     * Confirmation dialog for logout. Only the positive button contacts the server; the activity
     * finishes only when that call succeeds.
     */
    private fun showLogoutPopup() {
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setMessage(getString(R.string.app_are_you_sure_you_want_to_logout))
        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE, getString(R.string.app_logout)
        ) { dialog, _ ->

            closeNavigationDrawer()
            // The dialog is dismissed before the network call so the progress indicator is not
            // hidden behind it.
            dialog.dismiss()
            showProgress(true)

            // Progress is hidden for either outcome. Success clears user repositories and
            // finishes; failure shows the error and leaves the user signed in on this screen.
            viewModel.logout(true).observe(this) { result ->
                showProgress(false)
                result.onSuccess {
                    dialog.dismiss()
                    LogoutManager.clearUserRepositories()
                    finish()
                }
                result.onFailure {
                    ToastUtils.showSnackBar(
                        findViewById(android.R.id.content),
                        NetworkUtils.getErrorMsg(it as Exception)
                    )
                }
            }

            // Runs as soon as the logout observation starts, without waiting for the logout
            // result.
            ChatUtils.clearFcmTokenIfExistingOneIsSame()
        }
        alertDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            getString(R.string.app_cancel).uppercase(Locale.getDefault())
        ) { dialog, _ -> dialog.dismiss() }
        // The button styling comes after show(), because an AlertDialog's buttons do not exist
        // until the dialog is shown; 0.54 alpha dims Cancel against Logout.
        alertDialog.show()
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).alpha = .54f
    }

    /**
     * setIntent replaces the stored intent, because handleNotificationFlow and handleDeepLink read
     * the intent property rather than a parameter.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleNotificationFlow()
    }

    /**
     * Overrides the base progress display to use this screen's own loading icon.
     */
    override fun showProgress(flag: Boolean) {
        binding.loadingIcon.visibility = if (flag) View.VISIBLE else View.GONE
    }

    /**
     * Only the "EVENT" and "LIVE_LECTURE" page values do anything; any other value is ignored.
     */
    override fun openStudentEvent(sftEvent: ScheduledEvent, page: String) {
        if (page == "EVENT") {
            // The notification extras are dropped from this activity's intent so a later setup run
            // does not act on them again.
            intent.removeExtra(AppConstants.KEY_SHOW_NOTIFICATIONS)
            intent.removeExtra("missedLectureNotification")
            Intent(this, AdminActivity::class.java).apply {
                putExtra(AdminActivity.MODULE, "EventDetails")
                // The event travels to AdminActivity as a Serializable extra, with the module key
                // set to EventDetails.
                putExtra("Student_SFT_Event", sftEvent as Serializable)
                startActivity(this)
            }
        } else if (page == "LIVE_LECTURE") {
            // An active lecture goes through the live session list and join dialog; an inactive
            // one opens its detail screen by referenceId.
            if (sftEvent.active) {
                fetchLiveSessions(sftEvent.referenceId)
            } else {
                val intent = Intent(this, LiveLectureDetailActivity::class.java)
                intent.putExtra(LiveLectureDetailActivity.LIVE_LECTURE_ID, sftEvent.referenceId)
                startActivity(intent)
            }
        }
    }

    /**
     * Fetches the current live sessions and picks the one whose rtcSessionId matches referenceId.
     * For example, with sessions [11, 42], referenceId 42 gives index 1 and picks the second;
     * referenceId 7 gives -1 and falls back to the first.
     */
    private fun fetchLiveSessions(referenceId: Long) {
        binding.loadingIcon.visibility = View.VISIBLE
        nlpHomeViewModel.getLiveSessions().observe(this) { result ->
            result.onSuccess {
                binding.loadingIcon.visibility = View.GONE
                if (it.isEmpty()) {
                    ToastUtils.showSnackBar(findViewById(android.R.id.content), getString(R.string.live_lecture_not_available))
                } else {

                    // Get the index of the item with the same rtcSessionId as the referenceId
                    val index = it.indexOfFirst{ it.rtcSessionId == referenceId}

                    //If there is no item with the same rtcSessionId, we will open the first item
                    val liveSession = if (index != -1) it[index] else it[0]
                    // Stored on the view model because openLiveClass, run from the dialog's join
                    // button, reads the session from there.
                    nlpHomeViewModel.currentLiveSession = liveSession
                    openDialog(liveSession)
                }
            }
            result.onFailure {
                binding.loadingIcon.visibility = View.GONE
                ToastUtils.showSnackBar(findViewById(android.R.id.content), getString(R.string.live_lecture_not_available))
            }
        }
    }

    /**
     * Builds the join card for one session. A null session only shows a "not available" snackbar.
     */
    private fun openDialog(liveSession: LiveSession?) {
        if (liveSession == null) {
            ToastUtils.showSnackBar(findViewById(android.R.id.content), getString(R.string.app_lecture_not_available_live))
            return
        }

        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.cu_dialog_live_classes_new, null)
        builder.setView(view)
        val dialog = builder.create()
        // The dialog is shown before its fields are filled. The views belong to the same inflated
        // layout, so later text and visibility changes still appear.
        dialog.show()

        val lectureTypeTextView = view.findViewById<TextView>(R.id.tv_lecture_type)
        lectureTypeTextView?.let { lectureType ->
            val type = liveSession.lectureType
            // Show the vendor name only for lecture types other than next and Ant
            if (!type.isNullOrEmpty() && !type.equals("next", true) && !type.equals("Ant", true)) {
                lectureType.text = liveSession.vendorName
                lectureType.visibility = View.VISIBLE
            } else {
                lectureType.visibility = View.GONE
            }
        }

        val lectureTitleTextView = view.findViewById<TextView>(R.id.mLectureTitle)
        lectureTitleTextView.text = liveSession.openTokSessionName

        val subjectNameTextView = view.findViewById<TextView>(R.id.mSubjectName)
        subjectNameTextView.text = liveSession.subjectName

        val chapterNameTextView: TextView = view.findViewById(R.id.mChapterName)
        chapterNameTextView.text = liveSession.chapterName

        val sessionNameTextView: TextView = view.findViewById(R.id.mSessionName)
        sessionNameTextView.text = liveSession.sessionName

        val activeUserCountTextView = view.findViewById<TextView>(R.id.mOnlineMembersCount)
        // The count and a lowercased "online" label, for example 12 becomes "12 online".
        activeUserCountTextView.text = "${liveSession.activeUserCount} ${getString(R.string.app_online).lowercase(Locale.getDefault())}"

        //Subject Image Set up and background color
        val courseIconImageView = view.findViewById<ImageView>(R.id.course_icon)
        val courseIconTextView = view.findViewById<TextView>(R.id.course_letter)

        // The mapper returns 0 when a subject has no image; the card then shows short-cut letters
        // from the subject name instead of an icon.
        val dynamicImageResourceId = CoursesImageMapper.getB2B2CImageResourceId(liveSession.masterSubjectId)

        if (dynamicImageResourceId != 0) {
            courseIconImageView.setImageResource(dynamicImageResourceId)
            courseIconImageView.visibility = View.VISIBLE
            courseIconTextView.visibility = View.GONE
        } else {
            courseIconImageView.visibility = View.GONE
            courseIconTextView.visibility = View.VISIBLE
            courseIconTextView.text = liveSession.subjectName.getShortCutName()
        }
        val courseBackgroundColor = view.findViewById<RelativeLayout>(R.id.course_background)
        val courseBackBorderColor = view.findViewById<RelativeLayout>(R.id.course_border)
        val backgroundColor = CoursesImageMapper.getCourseBackgroundColor(liveSession.masterSubjectId)
        // mutate() gives this card its own drawable state, so recoloring it does not change other
        // views that use the same resource. The cast expects a GradientDrawable.
        val backgroundDrawable = ResourcesCompat.getDrawable(resources, R.drawable.course_icon_background, null)?.mutate() as GradientDrawable
        backgroundDrawable.setColor(ResourcesCompat.getColor(resources, backgroundColor, null))
        courseBackgroundColor.background = backgroundDrawable

        val borderDrawable = ResourcesCompat.getDrawable(resources, R.drawable.course_icon_border, null)?.mutate() as GradientDrawable
        // The border uses a 1-pixel stroke in the same color as the background fill.
        borderDrawable.setStroke(1, ResourcesCompat.getColor(resources, backgroundColor, null))
        courseBackBorderColor.background = borderDrawable

        // Started time Set up
        val courseStartTimeTextView = view.findViewById<TextView>(R.id.mStartedTime)
        // The minimum resolution is one minute (60000 ms), so the start time reads as minutes or
        // coarser; a session created five minutes ago shows "5 minutes ago".
        courseStartTimeTextView.text = DateUtils.getRelativeTimeSpanString(liveSession.createdOn, Calendar.getInstance().timeInMillis, 60000)

        val closeButtonTextView = view.findViewById<View>(R.id.mCloseButton)
        closeButtonTextView.setOnClickListener {
            dialog.dismiss()
        }

        val joinNowButton = view.findViewById<View>(R.id.mJoinNow)
        // Logs the analytics event and closes the card, then starts a "join_lecture" performance
        // trace before openLiveClass runs, so the trace covers the whole join path.
        joinNowButton.setOnClickListener {
            AppAnalytics.getInstance().logAppEvent(getString(R.string.event_live_lecture_from_join_now_card), null)
            dialog.dismiss()
            //Start the lecture join performance trace
            FirebasePerformanceManager.lectureJoinTrace = FirebasePerformance.getInstance().newTrace("join_lecture")
            // Tags the trace with the session's rtcSessionId as text, so traces can be grouped by
            // lecture.
            FirebasePerformanceManager.lectureJoinTrace?.putAttribute("lecture_id", liveSession.rtcSessionId.toString())

            FirebasePerformanceManager.putCommonAttributes(FirebasePerformanceManager.lectureJoinTrace)
            FirebasePerformanceManager.lectureJoinTrace?.start()

            openLiveClass()
        }
    }

    /**
     * Skipped once the activity is finishing, since it would launch another screen or observe data
     * on a closing activity.
     */
    private fun openLiveClass() {
        if (isFinishing) {
            return
        }

        Log.d("zoomStudent", "lectureType ${nlpHomeViewModel.currentLiveSession?.lectureType}")
        Log.d("zoomStudent", "vendor ${nlpHomeViewModel.currentLiveSession?.vendor}")

        // Either lectureType or vendor equal to "zoomIsv", ignoring case, takes the launchZoomIsv
        // path; null fields never match.
        val useZoomWithoutGmeetApiResult = nlpHomeViewModel.currentLiveSession
        if(useZoomWithoutGmeetApiResult?.lectureType.equals("zoomIsv", true)||
            useZoomWithoutGmeetApiResult?.vendor.equals("zoomIsv", true) ) {
            Log.d("zoomStudent", "open zoom isv")
            nlpHomeViewModel.currentLiveSession?.let { liveSession ->
                launchZoomIsv(liveSession)
            }
        } else {
            binding.loadingIcon.visibility = View.VISIBLE
            // The success type decides the screen: NextEdLiveLectureDetails opens the in-app
            // lecture; any other result opens the session's gmeetUrl, with a fallback message when
            // no app can handle it.
            nlpHomeViewModel.openLiveClass().observe(this) { result ->
                result.onSuccess { nextEdLiveLectureResult ->
                    binding.loadingIcon.visibility = View.GONE

                    if (nextEdLiveLectureResult is NextEdLiveLectureDetails) {
                        launchNextLiveLecture(
                            nextEdLiveLectureResult.metaDataList,
                            nextEdLiveLectureResult.liveLectureConfig,
                            nextEdLiveLectureResult.lectureConfig
                        )
                    } else {
                        launchUrlIntent(
                            nlpHomeViewModel.currentLiveSession?.gmeetUrl,
                            true,
                            getString(R.string.no_application_available_to_open_ll)
                        )
                    }
                }
                result.onFailure {
                    binding.loadingIcon.visibility = View.GONE
                    val message = extractErrorMessage(it as Exception)

                    // On failure the join trace is stopped and labelled with the error, for
                    // example "Failed - " followed by the message.
                    FirebasePerformanceManager.stopTrace(
                        FirebasePerformanceManager.lectureJoinTrace,
                        "Failed - $message"
                    )

                    ToastUtils.showSnackBar(findViewById(android.R.id.content), message)
                }
            }
        }
    }

    /**
     * Builds the launch intent through NavigateViaReflection and starts it for result with request
     * code 5699, the same code launchNextLiveLecture uses.
     */
    private fun launchZoomIsv(liveSession: LiveSession) {
        try {
            val sessionId = liveSession.rtcSessionId
            val i = NavigateViaReflection.getZoomActivityIntent(
                this, sessionId, liveSession.token
            )
            startActivityForResult(i, 5699)
            // runningLectureId is recorded only after the launch call returns; if building or
            // starting the intent throws, it is left unchanged.
            ApplicationCommon.getInstance().runningLectureId = sessionId
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * Chooses between a web view lecture and one of three native lecture activities, then packs
     * the metadata and config into extras.
     */
    private fun launchNextLiveLecture(
        metaDataList: List<WowzaMetaData?>?, config: LiveLectureConfig?, lectureConfig: LectureConfig?
    ) {
        // The web view path is taken only when student_android.type is non-empty and equals
        // "webview" ignoring case.
        if (config?.student_android?.type != null && config.student_android?.type!!
                .isNotEmpty() && config.student_android?.type.equals("webview", true)) {
            val intent = Intent(this, LectureWebViewActivity::class.java)
            // The web view path starts without a result code and does not set runningLectureId.
            // Gson writes a null lectureConfig as the text "null".
            intent.putExtra("lectureConfig", Gson().toJson(lectureConfig))
            intent.putExtra("webViewUrl", "nlp/nlp/v1/livestudent/livestudent-ant")
            startActivity(intent)
        } else {
            // The default activity, replaced below only for metadata whose version marks llv2.
            var intent = Intent(this, AntStudentLiveClassActivity::class.java)
            // Only the first metadata entry is used; a null or empty list means none of the
            // metadata extras are added.
            val metaData: WowzaMetaData? = if (metaDataList?.isNotEmpty() == true) {
                metaDataList[0]
            } else {
                null
            }
            if (metaData != null) {
                CustomLogger.i("Live lecture", " Live lecture version" + metaData.version)
                // Any version string containing "llv2" switches the activity; other versions keep
                // the default.
                if (metaData.version != null && metaData.version.contains("llv2")) {
                    // roomImpl chooses V3 and starts the posenet model download as that intent is
                    // built; otherwise V2 is used.
                    intent = if (metaData.roomImpl) {
                        Intent(this, AntStudentLiveClassV3Activity::class.java)
                            .also { SWSModel.initializePosenetModelDownload(this) }
                    } else {
                        Intent(this, AntStudentLiveClassV2Activity::class.java)
                    }
                    // selfCamFeed is sent only to the llv2 activities.
                    intent.putExtra("selfCamFeed", metaData.selfCamFeed)
                }
                // The rating and participant flags are passed for any non-null metadata, whatever
                // the version.
                intent.putExtra("askForRating", metaData.askForRatingInMobile)
                intent.putExtra(
                    "askForPlayStoreRatingInMobile", metaData.askForPlayStoreRatingInMobile
                )
                intent.putExtra(
                    "highLLRatingCountForPlayStoreRating",
                    metaData.highLLRatingCountForPlayStoreRating
                )
                intent.putExtra("showParticipantList", metaData.showParticipantList)
                intent.putExtra("showParticipantCount", metaData.showParticipantCount)
                intent.putExtra("showStudentReportIssue", metaData.showStudentReportIssue)
                intent.putExtra("enableStudentLog", metaData.enableStudentLog)
            }
            // The config is sent as JSON under LECTURE_CONFIG; if serialization throws, only this
            // extra is missing.
            if (config != null) {
                try {
                    intent.putExtra("LECTURE_CONFIG", Gson().toJson(config))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (lectureConfig != null) {
                intent.putExtra("streamId", lectureConfig.teacherStreamId)
                intent.putExtra("serverUrl", lectureConfig.sourceDomain)
                intent.putExtra("sessionId", lectureConfig.rtcId)
                intent.putExtra("studentsCount", lectureConfig.sectionStudentCount)
                // Built as class-section,subject; for example class "8", section "A" and subject
                // "Maths" give "8-A,Maths".
                intent.putExtra(
                    "sectionAndCourseName",
                    lectureConfig.sesClassName + "-" + lectureConfig.sesSectionName + "," + lectureConfig.sesSubName
                )
                intent.putExtra("subjectName", lectureConfig.sesSubName)
                // For example chapterSeqNo 3 and sessionSeq 2 give "Chapter 3,2".
                intent.putExtra(
                    "chapterAndSessionNo",
                    "Chapter " + lectureConfig.chapterSeqNo + "," + lectureConfig.sessionSeq
                )
                intent.putExtra("studentStreamId", lectureConfig.studentStreamId)
                intent.putExtra("chapterName", lectureConfig.chapterName)
                intent.putExtra("sessionSeq", lectureConfig.sessionSeq)
                intent.putExtra("LLsessionName", lectureConfig.LLSessionName)
                intent.putExtra("llStartTime", lectureConfig.lectureStartTime)
                Log.d("ANT Student publish", "stream Id  ------------ ${lectureConfig.teacherStreamId}")
                Log.d("ANT Student publish", "source domain  ------------ ${lectureConfig.sourceDomain}")
            }
            startActivityForResult(
                intent, 5699
            )

            // The running lecture id is taken from rtcId via toLong after the launch; a null rtcId
            // leaves it unchanged.
            if (lectureConfig != null) {
                lectureConfig.rtcId?.let {
                    ApplicationCommon.getInstance().runningLectureId = it.toLong()
                }
            }
        }
    }

    override fun openNextAcademyFromStudentSFT() {
    }

    /**
     * Tab ids 1 to 5 serve both as menu item ids and as the lookups in onBackPressed, so they must
     * stay distinct. DELAY_MILLIS is the 200 ms minimum gap between accepted tab taps.
     */
    companion object {
        const val DELAY_MILLIS = 200L
        const val NG_BOTTOM_TAB_HOME = 1
        const val NG_BOTTOM_TAB_COURSES = 2
        const val NG_BOTTOM_TAB_BOOKS = 3
        const val NG_BOTTOM_TAB_ASSESSMENTS = 4
        const val NG_BOTTOM_TAB_STORE = 5
    }
}
