/*
 * Hosts the home screen for four product types (NLP, LN_PLUS, NC, NG), building its navigation
 * graph start, bottom menu and side drawer from the product type and from B2B or B2C login
 * permissions. Start-up runs onCreate, then verifyIntialData, which builds the UI at once, first
 * seeds the view model with modules from the stored login result, or falls back to auto-login and
 * calls itself again on success. setUpUI must finish before the bottom-navigation handlers run,
 * because they all navigate through mNavController. The drawer is rebuilt on every onResume, so
 * permission or session changes made in other screens appear on return. A companion-level
 * timestamp throttles tab taps across instances.
 */
package com.next.nlp.nlphome.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.next.activation.NextActivation
import com.next.authentication.NLPAuthentication
import com.next.authentication.enums.LoginState
import com.next.authentication.interfaces.OnLoginResult
import com.next.authentication.model.LoginResponse
import com.next.common.AppConstants
import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.customviews.CustomTabUtils
import com.next.common.database.DBHelper
import com.next.common.enums.AppProductType
import com.next.common.localization.LocalizationManager
import com.next.common.model.bo.AcademicSession
import com.next.common.model.bo.LoginResult
import com.next.common.model.bo.SchoolUrls
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.AppUtil
import com.next.common.utils.GlobalSharedPrefUtil
import com.next.common.utils.SharedPrefUtil
import com.next.common.utils.Themes
import com.next.nlp.R
import com.next.nlp.admin.policy.model.PermissionModel
import com.next.nlp.common.BaseHomeActivity
import com.next.nlp.common.LogoutManager
import com.next.nlp.databinding.ActivityNlphomeBinding
import com.next.nlp.landing.SplashActivity
import com.next.nlp.lnhome.view.LNStudentHomeFragment
import com.next.nlp.login.AuthenticationManager
import com.next.nlp.login.enums.Role
import com.next.nlp.login.util.ModulePermissionConstants
import com.next.nlp.login.util.ModulePermissionUtils
import com.next.nlp.nlphome.adapter.NavDrawerItemAdapter
import com.next.nlp.nlphome.enums.ModuleKey
import com.next.nlp.nlphome.interface_.ModuleOpener
import com.next.nlp.nlphome.interface_.StudentEventOpener
import com.next.nlp.nlphome.model.NavItem
import com.next.nlp.nlphome.model.NextCorner
import com.next.nlp.nlphome.viewmodel.NLPHomeViewModel
import com.next.nlp.registration.view.RegistrationActivity
import com.next.nlp.registration.viewmodel.RegistrationViewModel
import com.next.nlp.staffhome.view.NextAcademyFeaturesWebViewFragment
import com.next.nlp.switchacademicsession.view.SwitchAcademicSessionPopUp
import com.next.nlp.util.StringUtils
import com.mitetec.quizzer.view.QuizzerActivity
import com.mitetec.social.view.SocialActivity
import com.mitetec.store.Store
import com.mitetec.studentworkspace.examcorner.enums.ContextType
import com.mitetec.studentworkspace.examcorner.view.ExamCornerActivity
import com.mitetec.studentworkspace.feeds.view.FeedsActivity
import java.io.Serializable

/**
 * Implements ModuleOpener and StudentEventOpener so hosted screens can route module and event
 * openings through this activity. Drawer, loader and opening helpers such as
 * closeNavigationDrawer, drawerItemClicked, openModule and getNlpHomeViewModel are not declared in
 * this class and are reached through the inherited BaseHomeActivity.
 */
class NLPHomeActivity : BaseHomeActivity(), ModuleOpener, StudentEventOpener {
    companion object {
        /**
         * Request code passed to startActivityForResult in openSignUpFlow; onActivityResult acts
         * only when it sees this code together with RESULT_OK, and every other result goes only to
         * super.
         */
        const val B2C_REGISTRATION_FROM_NLP_ACTIVITY = 1991
        /**
         * Minimum gap in milliseconds between accepted bottom-navigation taps. Example: a tap at
         * 1000 is accepted; a tap at 1150 is rejected because 1150 < 1000 + 200; a tap at 1200 is
         * accepted.
         */
        const val DELAY_MILLIS = 200L
        /**
         * Kept in the companion object, so one value is shared by every instance of this activity
         * in the process and outlives activity recreation; a new instance created right after a
         * tap is still throttled.
         */
        private var previousClickTimeMillis: Long = 0L
    }

    /**
     * Assigned first thing in onCreate; every other method reads it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityNlphomeBinding
    /**
     * Assigned only in onResume, and only when the nav host's first child fragment is a
     * HomeFragment; reading it before that throws because it is lateinit.
     */
    lateinit var homeFragment: HomeFragment
    /**
     * Null until setUpUI runs, and stays null while auto-login is pending or has failed, which is
     * why tab handling and onBackPressed use safe calls on it.
     */
    var mNavController: NavController? = null
    /**
     * Created by the viewModels() delegate, so it is scoped to this activity and survives
     * configuration changes; fragments asking for the activity-scoped model get this same
     * instance.
     */
    val viewModel: NLPHomeViewModel by viewModels()
    val registrationViewModel: RegistrationViewModel by viewModels()
    /**
     * Set true only in setUpUI when the feed deep link is honoured; setNLPBottomMenu reads it to
     * pre-check the feeds tab (id 17), so setUpUI must set it before building the menu.
     */
    var isFeatureFlag: Boolean = false

    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, as the result API requires. It is launched from the NC drawer's activation entry;
     * only RESULT_OK asks the view model to refresh the home screen, and cancelled results are
     * ignored.
     */
    val nextActivationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result?.let {
                if (it.resultCode == Activity.RESULT_OK) {
                    viewModel.setRefreshHomeScreen(true)
                }
            }
        }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // The binding is created and set as content before the base-class fields below are filled,
        // because verifyIntialData may immediately show the loader.
        binding = ActivityNlphomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hands the drawer and loader views to fields declared outside this class, so inherited
        // helpers that open, close or animate them work on these views.
        binding.drawerLayout.also { mDrawerLayout = it }
        binding.loadingIcon.also { loading_icon = it }
        verifyIntialData()
    }

    /**
     * Chooses one of three start paths. LN_PLUS, NC and NG build the UI without checking
     * AuthenticationManager. The remaining product type needs a stored login result: with one,
     * modules and the training flag are loaded into the view model first; without one, auto-login
     * runs and re-enters this method on success, so it can run more than once per activity.
     */
    private fun verifyIntialData() {
        createLoader(binding.loadingIcon)
        val loginResult: LoginResult? = AuthenticationManager.getInstance().loginResult
        // setUpUI's exhaustive when lists exactly NLP, LN_PLUS, NC and NG, so the login-result
        // branch below is reached only for NLP.
        if (viewModel.getAppProductType() == AppProductType.LN_PLUS || viewModel.getAppProductType() == AppProductType.NC || viewModel.getAppProductType() == AppProductType.NG) {
            setUpUI()
            handleNotificationFlow()
        } else if (loginResult != null) {
            // The training flag must be stored before setUpUI, because setUpNavigationDrawer and
            // onBackPressed read it through getNlpHomeViewModel().isTrainingBranch().
            viewModel.setTrainingBranch(loginResult.isTrainingBranch)
            // Modules come from PermissionModel using the login result and the tablet flag from
            // resources; a null result becomes an empty list, so later title matching in the
            // bottom-nav fallback finds nothing rather than failing.
            viewModel.setModules(
                PermissionModel().getNlpModules(
                    loginResult,
                    resources.getBoolean(R.bool.isTenInchTab)
                )
                    ?: arrayListOf())
            // Runs only on the NLP path, before the UI is built; the other product types never
            // call it from this activity.
            authenticateFirebaseUser()
            setUpUI()
            handleNotificationFlow()
        } else {
            doAutoLogin()
        }
    }

    /**
     * Two outcomes without UI setup: if auto-login is not possible, a session-failed broadcast
     * goes out immediately; otherwise the login runs with the loader shown and its response
     * decides between re-entering verifyIntialData and an error dialog.
     */
    private fun doAutoLogin() {
        if (NLPAuthentication.canDoAutoLogin()) {
            // The loader stays visible until the callback hides it on either outcome.
            binding.loadingIcon.visibility = View.VISIBLE
            NLPAuthentication.doAutoLogin(false, object : OnLoginResult {
                override fun onResponseReceived(response: LoginResponse) {
                    when (response.state) {
                        LoginState.SUCCESS -> {
                            // The response can arrive after the user has left; touching views or
                            // showing a dialog on a finishing or destroyed activity could fail, so
                            // both branches check these flags first.
                            if (!isFinishing && !isDestroyed) {
                                binding.loadingIcon.visibility = View.GONE
                                // Re-enters the whole check; if AuthenticationManager now holds a
                                // login result the NLP setup runs, and if it still returns null
                                // another auto-login attempt starts.
                                verifyIntialData()
                            }
                        }

                        else -> {
                            if (!isFinishing && !isDestroyed) {
                                binding.loadingIcon.visibility = View.GONE
                                val builder = AlertDialog.Builder(this@NLPHomeActivity)
                                builder.setTitle(getString(R.string.app_error))
                                builder.setMessage(getString(R.string.app_not_able_to_login_to_app))
                                // Retry reruns verifyIntialData rather than only the login call,
                                // so whichever start path now applies is taken.
                                builder.setPositiveButton(getString(R.string.retry)) { _, _ ->
                                    verifyIntialData()
                                }
                                // Sends the session-failed broadcast through the application
                                // context; this activity does not finish itself here, so leaving
                                // the screen depends on whoever receives that action.
                                builder.setNegativeButton(getString(R.string.app_go_to_login_page)) { _, _ ->
                                    val intent =
                                        Intent(AppConstants.BROADCAST_ACTION_SESSION_FAILED)
                                    ApplicationCommon.getContext().sendBroadcast(intent)
                                }
                                builder.show()
                            }
                        }
                    }
                }
            })
        } else {
            // Without auto-login support the same broadcast is sent straight away, with no loader
            // and no dialog.
            val intent = Intent(AppConstants.BROADCAST_ACTION_SESSION_FAILED)
            ApplicationCommon.getContext().sendBroadcast(intent)
        }
    }

    /**
     * The graph is inflated in code instead of being attached from layout so its start destination
     * can be chosen before it is set. Order matters: the graph is assigned before listeners and
     * menu items are added, because tab handling navigates through mNavController.
     */
    private fun setUpUI() {
        // The hard cast throws if the layout holds no NavHostFragment under this id.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.mNlpHomeHostFragment) as NavHostFragment
        val inflater: NavInflater = navHostFragment.navController.navInflater
        val graph: NavGraph = inflater.inflate(R.navigation.nlp_home_nav_graph)
        mNavController = navHostFragment.navController
        // Default start per product: NLP opens HomeFragment, LN_PLUS and NC share the LN student
        // home, NG opens its own home.
        val startDestinationId = when (viewModel.getAppProductType()) {
            AppProductType.NLP -> R.id.HomeFragment
            AppProductType.LN_PLUS -> R.id.ln_student_home_fragment
            AppProductType.NC -> R.id.ln_student_home_fragment
            AppProductType.NG -> R.id.ng_home_fragment
        }
        // A deep link is honoured only when feeds are available. Example: an extra containing
        // "feed/all" starts at feedListFragment and sets isFeatureFlag; any other extra leaves
        // feedDestination null and falls back to the product default.
        if (intent.hasExtra(AppConstants.FEATURE_DEEP_LINK) && viewModel.isCommonFeedsAvailable()) {
            val extra: String? = intent.getStringExtra(AppConstants.FEATURE_DEEP_LINK)
            val feedDestination = if (extra?.contains("feed/all") == true) {
                isFeatureFlag = true
                R.id.feedListFragment
            } else {
                null
            }
            graph.setStartDestination(feedDestination ?: startDestinationId)
        } else {
            graph.setStartDestination(startDestinationId)
        }
        // Assigning the graph makes the controller show the chosen start destination.
        mNavController?.graph = graph
        setUpClickListeners()
        // Menu items are built before the selection listener is attached, and the destination
        // listener last, after the graph exists.
        setUpBottomNavigationItems()
        setUpBottomNavigationListeners()
        bottomNavigationVisibilityController()
    }

    private fun setUpClickListeners() {
        setCommonClickEvents()
    }

    /**
     * Reads productLoginResult once and captures the school URLs in each click listener, so the
     * links keep the values from this call until it runs again. Every listener opens its URL
     * tinted with the theme's primary colour and then closes the drawer; which icons are visible
     * is decided separately in showSocialMediaLayout.
     */
    fun setCommonClickEvents() {
        val loginResult = ApplicationCommon.getInstance()?.productLoginResult
        val mSchoolDetails: SchoolUrls? = loginResult?.branchDetails?.schoolUrls
        binding.navDrawer.mIconFacebook.setOnClickListener {
            CustomTabUtils.openGallerySocialMediaUrl(
                this,
                mSchoolDetails?.facebookUrl,
                false,
                with(Themes) { getColorFromAttr(R.attr.tColorPrimary) }
            )
            closeNavigationDrawer()
        }

        binding.navDrawer.mIconTwitter.setOnClickListener {
            CustomTabUtils.openGallerySocialMediaUrl(
                this,
                mSchoolDetails?.twitterUrl,
                false,
                with(Themes) { getColorFromAttr(R.attr.tColorPrimary) }
            )
            closeNavigationDrawer()
        }

        binding.navDrawer.mIconYoutube.setOnClickListener {
            CustomTabUtils.openGallerySocialMediaUrl(
                this,
                mSchoolDetails?.youtubeUrl,
                false,
                with(Themes) { getColorFromAttr(R.attr.tColorPrimary) }
            )
            closeNavigationDrawer()
        }
        binding.navDrawer.iconInstagram.setOnClickListener {
            CustomTabUtils.openGallerySocialMediaUrl(
                this,
                mSchoolDetails?.instagramUrl,
                false,
                with(Themes) { getColorFromAttr(R.attr.tColorPrimary) }
            )
            closeNavigationDrawer()
        }

        binding.navDrawer.iconSchoolWebsite.setOnClickListener {
            CustomTabUtils.openGallerySocialMediaUrl(
                this,
                mSchoolDetails?.websiteUrl,
                false,
                with(Themes) { getColorFromAttr(R.attr.tColorPrimary) }
            )
            closeNavigationDrawer()
        }
    }

    /**
     * The drawer is unlocked, so it can be swiped open.
     */
    fun setLNPlusNavDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        // Replaces the school logo with the avatar widget built from the B2C profile; a missing
        // image URL or first name is passed as an empty string.
        binding.navDrawer.schoolImage.visibility = View.GONE
        binding.navDrawer.widgetAvatar.visibility = View.VISIBLE
        binding.navDrawer.widgetAvatar.setAvatar(
            ApplicationCommon.getInstance().b2CLoginResult.profileDetails?.imageUrl
                ?: "",
            ApplicationCommon.getInstance().b2CLoginResult.profileDetails?.firstName ?: "",
            false
        )
        // Tapping the avatar opens the profile only when the B2C role equals STUDENT, ignoring
        // case; a null role is compared as an empty string, so nothing happens for other roles.
        binding.navDrawer.widgetAvatar.setOnClickListener {
            if ((ApplicationCommon.getInstance().b2CLoginResult?.role ?: "").equals(
                    Role.STUDENT.name,
                    true
                )
            ) {
                openProfilePage()
            }
        }
        val userBoardCls: String? =
            ApplicationCommon.getInstance()?.b2CLoginResult?.constructUserBoardAndClass()
        // In this drawer the school-name line shows the B2C role, the user-name line is cleared
        // and the detail line shows the board and class string.
        binding.navDrawer.schoolNameTxt.text =
            ApplicationCommon.getInstance().b2CLoginResult?.role
        binding.navDrawer.userName.text = ""
        binding.navDrawer.userDetailTxt.text = userBoardCls
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.navDrawer.navDrawerRecyclerView.layoutManager = linearLayoutManager
        // Items appear in this order: parent view (students only), achievements (with the B2C
        // ACHIEVEMENTS permission), manage devices (MANAGE_DEVICES in M_LMS or M_LEARNNEXT), then
        // always FAQ, contact support, privacy policy and logout. Example: a non-student with none
        // of those permissions sees just the last four.
        val navItems: ArrayList<NavItem> = arrayListOf()
        if ((ApplicationCommon.getInstance().b2CLoginResult?.role ?: "").equals(
                Role.STUDENT.name,
                true
            )
        ) {
            navItems.add(
                NavItem(
                    getString(R.string.parent_view),
                    R.drawable.ic_parent_connect
                )
            )
        }
        if (
            ModulePermissionUtils.b2cLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_MISCELLANEOUS,
                ModulePermissionConstants.PermissionEnum.ACHIEVEMENTS
            )
        ) {
            navItems.add(
                NavItem(
                    getString(R.string.achievements),
                    R.drawable.app_ic_profile_archeivement
                )
            )
        }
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

        navItems.add(NavItem(getString(R.string.faqSidenav), R.drawable.app_ic_faq_sidenav))
        navItems.add(NavItem(getString(R.string.contactSupport), R.drawable.app_ic_contact_support))
        navItems.add(NavItem(getString(R.string.privacyPolicy), R.drawable.ic_privacy_policy))
        navItems.add(NavItem(getString(R.string.logout), R.drawable.app_ic_logout))

        // Every entry here is handed to drawerItemClicked with the global product type; entries
        // are identified by their label text, so labels must match the strings used when they were
        // added.
        binding.navDrawer.navDrawerRecyclerView.adapter =
            NavDrawerItemAdapter(navItems) { navItem: NavItem ->
                drawerItemClicked(
                    navItem,
                    AppProductType.getProductType()
                )
            }
        showSocialMediaLayout()
    }

    /**
     * The optional callback lets the caller decide how the activation screen is started;
     * setUpNavigationDrawer passes one that uses nextActivationLauncher so its result can refresh
     * home. With the default null, NextActivation.launch receives null.
     */
    fun setNCNavDrawer(startActivityForResultCallBack: ((Intent) -> Unit)? = null) {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        binding.navDrawer.schoolImage.visibility = View.GONE
        binding.navDrawer.widgetAvatar.visibility = View.VISIBLE
        binding.navDrawer.widgetAvatar.setAvatar(
            ApplicationCommon.getInstance().b2CLoginResult?.profileDetails?.imageUrl
                ?: "",
            ApplicationCommon.getInstance().b2CLoginResult?.profileDetails?.firstName ?: "",
            false
        )
        binding.navDrawer.widgetAvatar.setOnClickListener {
            if ((ApplicationCommon.getInstance().b2CLoginResult?.role ?: "").equals(
                    Role.STUDENT.name,
                    true
                )
            ) {
                openProfilePage()
            }
        }
        binding.navDrawer.schoolNameTxt.text = ""
        binding.navDrawer.userName.text = ""
        binding.navDrawer.userDetailTxt.text =
            ApplicationCommon.getInstance()?.b2CLoginResult?.constructUserBoardAndClass()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.navDrawer.navDrawerRecyclerView.layoutManager = linearLayoutManager
        val navItems: ArrayList<NavItem> = arrayListOf()
        // Students get the activation entry first and the subscription entry second; both checks
        // compare the role ignoring case and treat a null role as no match.
        if (ApplicationCommon.getInstance().b2CLoginResult?.role?.equals(
                Role.STUDENT.name,
                true
            ) == true
        ) {
            navItems.add(
                NavItem(
                    getString(R.string.next_activation_activation_label),
                    R.drawable.ic_activation_icon
                )
            )
        }
        if (ApplicationCommon.getInstance().b2CLoginResult?.role?.equals(
                Role.STUDENT.name,
                true
            ) == true
        ) {
            navItems.add(
                NavItem(
                    getString(R.string.next_subscription_label),
                    R.drawable.ic_subscription_icon
                )
            )
        }
        // Store and manage-downloads entries are added for every NC user regardless of role or
        // permission.
        navItems.add(NavItem(getString(R.string.app_store_label), R.drawable.ic_nav_store))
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
        navItems.add(NavItem(getString(R.string.faqSidenav), R.drawable.app_ic_faq_sidenav))
        navItems.add(NavItem(getString(R.string.contactSupport), R.drawable.app_ic_contact_support))
        navItems.add(NavItem(getString(R.string.privacyPolicy), R.drawable.ic_privacy_policy))
        navItems.add(NavItem(getString(R.string.logout), R.drawable.app_ic_logout))
        binding.navDrawer.navDrawerRecyclerView.adapter =
            NavDrawerItemAdapter(navItems) { navItem ->
                if (navItem.itemName == getString(R.string.next_activation_activation_label)) {
                    NextActivation.launch(
                        this@NLPHomeActivity,
                        startActivityFunction = startActivityForResultCallBack
                    )
                    closeNavigationDrawer()
                } else {
                    drawerItemClicked(
                        navItem,
                        AppProductType.getProductType()
                    )
                }
            }
        showSocialMediaLayout()
    }

    /**
     * Runs on every onResume. It returns without touching the drawer when productLoginResult is
     * null, for every product type because that check comes first. LN_PLUS and NC get their own
     * builders; NLP and NG continue to the school-branded drawer below.
     */
    private fun setUpNavigationDrawer() {
        val loginResult = ApplicationCommon.getInstance().productLoginResult ?: return
        if (AppProductType.getProductType() == AppProductType.LN_PLUS) {
            setLNPlusNavDrawer()
            return
        }
        if (AppProductType.getProductType() == AppProductType.NC) {
            setNCNavDrawer { activityIntent ->
                nextActivationLauncher.launch(activityIntent)
            }
            return
        }
        val schoolImage: String? = SharedPreferences.getString(SharedPrefKeys.SCHOOL_IMAGE_URL)

        // Only a blank, non-null URL takes the bundled logo directly; a null URL passes through
        // getGlideUrlWithHeaders to Glide, whose placeholder and error images are the same logo.
        if (schoolImage?.isBlank() == true) {
            binding.navDrawer.schoolImage.setImageResource(R.drawable.nlp_logo)
        } else {
            Glide.with(this)
                .load(AppUtil.getGlideUrlWithHeaders(schoolImage))
                .placeholder(R.drawable.nlp_logo)
                .error(R.drawable.nlp_logo)
                .into(binding.navDrawer.schoolImage)
        }
        val schoolName: String? = SharedPreferences.getString(SharedPrefKeys.SCHOOL_NAME)
        val userRole: String? = SharedPreferences.getString(SharedPrefKeys.USER_ROLE)
        // A null stored role is not equal to STUDENT, so it takes the capitalized-role branch.
        // Example: a student in class "8", section "A" gets "Student, 8-A".
        val roleDetails = if (userRole.equals(Role.STUDENT.name, true)) {
            "Student, " +
                    ApplicationCommon.getInstance().b2BLoginResult.profileDetails.studyClassName + "-" +
                    ApplicationCommon.getInstance().b2BLoginResult.profileDetails.sectionName
        } else {
            (StringUtils.getInstance()
                .getCapitalName((SharedPreferences.getString(SharedPrefKeys.USER_ROLE))))
        }
        binding.navDrawer.userDetailTxt.text = roleDetails
        binding.navDrawer.schoolNameTxt.text = schoolName
        val hasSwitchSessionPermission = ModulePermissionUtils.b2BLoginHasPermission(
            ModulePermissionConstants.ModuleEnum.M_PROFILE,
            ModulePermissionConstants.PermissionEnum.SWITCH_SESSION
        )
        // The session row is made visible only with the SWITCH_SESSION permission; without it the
        // row keeps whatever visibility it already had. The label shows the duration of the
        // session whose id is stored under LASID, or nothing if no session matches.
        if (hasSwitchSessionPermission) {
            binding.navDrawer.switchSessionLayout.visibility = View.VISIBLE
            val academicSession: AcademicSession? = loginResult.getAcademicSession(
                SharedPreferences.getLong(
                    SharedPrefKeys.LASID
                )
            )
            binding.navDrawer.selectedSessionTxt.text = academicSession?.duration
            binding.navDrawer.switchSessionLayout.setOnClickListener {
                SwitchAcademicSessionPopUp().show(
                    supportFragmentManager,
                    "SwitchAcademicSessionPopUp"
                )
                closeNavigationDrawer()
            }
        }
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        // NLP builds the display name from the stored first, middle and last names; the other
        // product types show the name of the first B2C role, or an empty string when the login
        // result or its role list is null.
        binding.navDrawer.userName.text =
            when (viewModel.getAppProductType()) {
                AppProductType.NLP -> {
                    com.next.common.utils.StringUtils.getInstance().getCapitalName(
                        SharedPrefUtil.getString(AppConstants.LOGGEDIN_USER_FIRST_NAME),
                        SharedPrefUtil.getString(AppConstants.LOGGEDIN_USER_MIDDLE_NAME),
                        SharedPrefUtil.getString(AppConstants.LOGGEDIN_USER_LAST_NAME)
                    )
                }
                AppProductType.LN_PLUS,
                AppProductType.NC,
                AppProductType.NG -> {
                    ApplicationCommon.getInstance().b2CLoginResult?.roles?.get(0)?.name ?: ""
                }
            }
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.navDrawer.navDrawerRecyclerView.layoutManager = linearLayoutManager
        // Order of B2B items: next academy (training enabled), language switch (multiple locales),
        // subscriptions, achievements, change password, then exactly one of settings or manage
        // devices depending on MANAGE_DEVICES, then gallery when its URI is not blank, then FAQ,
        // contact support, privacy policy and logout.
        val navItems: ArrayList<NavItem> = arrayListOf()
        if (ApplicationCommon.getInstance().b2BLoginResult?.isTrainingEnabled == true) {
            navItems.add(NavItem(getString(R.string.app_next_academy), R.drawable.app_ic_next_academy))
        }
        if (ApplicationCommon.getInstance().b2BLoginResult?.supportMultipleLocale() == true) {
            navItems.add(NavItem(LocalizationManager.getName(), R.drawable.app_menu_globe_icon))
        }
        if (
            ModulePermissionUtils.b2BLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_LEARNNEXT,
                ModulePermissionConstants.PermissionEnum.PRODUCT_CATALOGUE
            ) || ModulePermissionUtils.b2cLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_LEARNNEXT,
                ModulePermissionConstants.PermissionEnum.PRODUCT_CATALOGUE
            )
        ) {
            navItems.add(NavItem(getString(R.string.subscriptions), R.drawable.app_ic_my_cart_black))
        }
        if (
            ModulePermissionUtils.b2BLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_MISCELLANEOUS,
                ModulePermissionConstants.PermissionEnum.ACHIEVEMENTS
            )
        ) {
            navItems.add(NavItem(getString(R.string.achievements), R.drawable.app_ic_profile_archeivement))
        }
        navItems.add(NavItem(getString(R.string.change_password), R.drawable.app_ic_key)       )
        val isManageDevicesPermissionAvailable = (ModulePermissionUtils.b2BLoginHasPermission(
            ModulePermissionConstants.ModuleEnum.M_LMS,
            ModulePermissionConstants.PermissionEnum.MANAGE_DEVICES
        ) || ModulePermissionUtils.b2BLoginHasPermission(
            ModulePermissionConstants.ModuleEnum.M_LEARNNEXT,
            ModulePermissionConstants.PermissionEnum.MANAGE_DEVICES
        ))
        // Settings and manage devices are mutually exclusive: one boolean decides both, so the
        // list always holds exactly one of them.
        if(!isManageDevicesPermissionAvailable) {
            navItems.add(
                NavItem(
                    getString(R.string.settings),
                    R.drawable.app_ic_settings_24px
                )
            )
        }
        if (
            isManageDevicesPermissionAvailable
        ) {
            navItems.add(NavItem(getString(R.string.manageDevices), R.drawable.app_ic_phone_manage_device_icon))
        }
        if (!ApplicationUrls.URI_IMAGE_GALLERY.isNullOrBlank()) {
            navItems.add(NavItem(getString(R.string.gallery), R.drawable.app_icon_gallery))
        }
        navItems.add(NavItem(getString(R.string.faqSidenav), R.drawable.app_ic_faq_sidenav))
        navItems.add(NavItem(getString(R.string.contactSupport), R.drawable.app_ic_contact_support))
        navItems.add(NavItem(getString(R.string.privacyPolicy), R.drawable.ic_privacy_policy))
        navItems.add(NavItem(getString(R.string.logout), R.drawable.app_ic_logout))
        // A training branch throws away everything built above and keeps only FAQ and contact
        // support, so no logout entry is offered in that drawer.
        if (getNlpHomeViewModel().isTrainingBranch()) {
            navItems.clear()
            navItems.add(NavItem(getString(R.string.faqSidenav), R.drawable.app_ic_faq_sidenav))
            navItems.add(
                NavItem(
                    getString(R.string.contactSupport),
                    R.drawable.app_ic_contact_support
                )
            )
        }
        // Subscriptions and next academy are handled here by label text; everything else goes to
        // drawerItemClicked with the view model's product type rather than the global one used by
        // the LN_PLUS and NC drawers.
        binding.navDrawer.navDrawerRecyclerView.adapter =
            NavDrawerItemAdapter(navItems) { navItem: NavItem ->
                if (navItem.itemName == getString(R.string.subscriptions)) {
                    openSubscriptions()
                    closeNavigationDrawer()
                } else if (navItem.itemName == getString(R.string.app_next_academy)) {
                    closeNavigationDrawer()
                    openNextAcademy()
                } else {
                    drawerItemClicked(navItem, viewModel.getAppProductType())
                }
            }
        showSocialMediaLayout()
    }

    /**
     * Shows each social icon only when its URL is non-blank and fills the release line.
     * mInstagramUrl holds the youtubeUrl value and drives the YouTube icon, while
     * mInstagramIconUrl holds instagramUrl and drives the Instagram icon. Any exception inside is
     * caught and printed, which can leave the drawer partly updated.
     */
    fun showSocialMediaLayout() {
        try {
            val loginResult = ApplicationCommon.getInstance().productLoginResult
            val mFacebookUrl: String =
                loginResult?.branchDetails?.schoolUrls?.facebookUrl
                    ?: ""
            val mTwitterUrl: String =
                loginResult?.branchDetails?.schoolUrls?.twitterUrl
                    ?: ""
            val mInstagramUrl: String =
                loginResult?.branchDetails?.schoolUrls?.youtubeUrl
                    ?: ""
            val mInstagramIconUrl: String =
                loginResult?.branchDetails?.schoolUrls?.instagramUrl
                    ?: ""
            val mSchoolUrl: String =
                loginResult?.branchDetails?.schoolUrls?.websiteUrl
                    ?: ""
            // The release line appears only when stored release notes are non-empty; its text is
            // the localized label, a space and the app's versionName.
            val mAboutThisRelease: String? = GlobalSharedPrefUtil.getString(AppConstants.RELEASE_NOTES)
            val aboutThisReleaseString: String? =
                if (mAboutThisRelease?.isNotEmpty() == true) {
                    try {
                        getString(R.string.about_this_release) + " " + packageManager.getPackageInfo(
                            packageName,
                            0
                        ).versionName
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        null
                    }
                } else null
            binding.navDrawer.apply {
                // The follow-us label is hidden only when all five URLs are blank; the layout
                // around it is shown regardless.
                if (mFacebookUrl.isBlank() && mTwitterUrl.isBlank() && mInstagramUrl.isBlank() && mInstagramIconUrl.isBlank() && mSchoolUrl.isBlank()) {
                    textFollowUs.visibility = View.GONE
                }
                mSocialMediaLayout.visibility = View.VISIBLE
                if (mFacebookUrl.isNotBlank()) {
                    mIconFacebook.visibility = View.VISIBLE
                } else {
                    mIconFacebook.visibility = View.GONE
                }
                if (mTwitterUrl.isNotBlank()) {
                    mIconTwitter.visibility = View.VISIBLE
                } else {
                    mIconTwitter.visibility = View.GONE
                }
                if (mInstagramUrl.isNotBlank()) {
                    mIconYoutube.visibility = View.VISIBLE
                } else {
                    mIconYoutube.visibility = View.GONE
                }
                if (mInstagramIconUrl.isNotBlank()) {
                    iconInstagram.visibility = View.VISIBLE
                } else {
                    iconInstagram.visibility = View.GONE
                }
                if (mSchoolUrl.isNotBlank()) {
                    iconSchoolWebsite.visibility = View.VISIBLE
                } else {
                    iconSchoolWebsite.visibility = View.GONE
                }
                this.aboutTheReleaseTextView.text = aboutThisReleaseString.orEmpty()
                this.aboutTheReleaseTextView.visibility =
                    if (aboutThisReleaseString.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Tapping the release line opens the AboutThisRelease item through openDrawerItem.
                with(this.aboutTheReleaseTextView) {
                    this.setOnClickListener {
                        openDrawerItem(ModuleKey.AboutThisRelease)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dispatches to the builder for the current product type, with NG in the else branch. It is
     * also called again from onActivityResult and onResume, which is why the builders that fill
     * the menu clear it first instead of appending duplicates.
     */
    fun setUpBottomNavigationItems() {
        when (viewModel.getAppProductType()) {
            AppProductType.NLP -> {
                setNLPBottomMenu()
            }

            AppProductType.LN_PLUS -> {
                setLNplusBottomMenu()
            }
            AppProductType.NC -> {
                setNCBottomMenu()
            }
            else -> {
                setNGBottomMenu()
            }
        }
    }

    /**
     * Item ids here are the contract with the selection listener: 1 home, 2 assignments, 13
     * quizzer, 14 exam corner, 17 feeds, 3 discussion forum, 18 reports. The messages item is
     * added by title only and so gets id 0, which reaches the listener's else branch and is
     * matched by title.
     */
    private fun setNLPBottomMenu() {
        val menu = binding.nlpHomeBottomNav.getMenu()
        menu.clear()
        menu.add(0, 1, 0, getString(R.string.home))
            .setIcon(R.drawable.nav_menu_home_selector)

        if (
            ModulePermissionUtils.b2BLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_LMS,
                ModulePermissionConstants.PermissionEnum.ASSIGNMENTS
            )
        ) {
            menu.add(0, 2, 0, getString(R.string.app_assignment))
                .setIcon(R.drawable.nav_menu_homework_selector)
        }
        if (
            ModulePermissionUtils.b2BLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_MISCELLANEOUS,
                ModulePermissionConstants.PermissionEnum.QUIZZER
            ) || ModulePermissionUtils.b2cLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_MISCELLANEOUS,
                ModulePermissionConstants.PermissionEnum.QUIZZER
            )
        ) {
            menu.add(0, 13, 0, getString(R.string.app_quizzer))
                .setIcon(R.drawable.nav_menu_quizzer_selector)
        }
        if (
            !ModulePermissionUtils.b2BLoginHasModule(
                ModulePermissionConstants.ModuleEnum.M_LMS
            ) && ModulePermissionUtils.b2BLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_COMMUNICATION,
                ModulePermissionConstants.PermissionEnum.INBOX
            )
        ) {
            menu.add(getString(R.string.app_messages))
                .setIcon(R.drawable.nav_menu_inbox_selector)
        }
        if (viewModel.isExamCornerAvailable()) {
            menu.add(0, 14, 0, getString(R.string.app_exam_corner))
                .setIcon(R.drawable.nav_menu_exam_corner_selector)
        }
        if (viewModel.isCommonFeedsAvailable()) {
            menu.add(0, 17, 0, getString(R.string.sws_feeds))
                .setIcon(R.drawable.nav_menu_feed_selector)

            // Pre-checks the feeds tab when setUpUI started the graph at feedListFragment, so the
            // highlighted tab matches the screen shown.
            if (isFeatureFlag) {
                menu.findItem(17)?.isChecked = true
            }
        }

        // BottomNavigationView rejects more than five items, so the forum and reports are added
        // only while fewer than five exist. Example: home, assignments, quizzer and exam corner
        // make 4, so the forum becomes the fifth item and reports is skipped.
        if (SharedPrefUtil.getList("actionItems").contains("StudentWorkspace-DiscussionForum")) {
            if (menu.size() < 5) {
                menu.add(0, 3, 0, getString(R.string.app_discussion_forum))
                    .setIcon(R.drawable.nav_menu_disc_forum_selector)
            }
        }
        if (SharedPrefUtil.getList("actionItems").contains("StudentWorkspace-Reports")) {
            if (menu.size() < 5) {
                menu.add(0, 18, 0, getString(R.string.reports))
                    .setIcon(R.drawable.nav_menu_na_reports_selector)
            }
        }
    }

    /**
     * LN_PLUS ids: 11 home, 15 friends, 16 activity feed, 13 quizzer, 12 gurukul; the listener
     * handles each id directly, and there are at most five items.
     */
    private fun setLNplusBottomMenu() {
        val menu = binding.nlpHomeBottomNav.getMenu()
        menu.clear()
        menu.add(0, 11, 0, getString(R.string.home))
            .setIcon(R.drawable.nav_menu_home_selector)

        if (
            ModulePermissionUtils.b2cLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_MISC,
                ModulePermissionConstants.PermissionEnum.FRIENDS
            )
        ) {
            menu.add(0, 15, 0, getString(R.string.app_friends))
                .setIcon(R.drawable.ic_social_friends_bottom_tab_icon)
        }
        if (
            ModulePermissionUtils.b2cLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_MISC,
                ModulePermissionConstants.PermissionEnum.ACTIVITY_FEED
            )
        ) {
            menu.add(0, 16, 0, getString(R.string.app_wizbuzz))
                .setIcon(R.drawable.ic_social_feed_bottom_tab_icon)
        }
        if (
            ModulePermissionUtils.b2cLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_MISCELLANEOUS,
                ModulePermissionConstants.PermissionEnum.QUIZZER
            )
        ) {
            menu.add(0, 13, 0, getString(R.string.app_quizzer)).setIcon(R.drawable.ic_quizzer_bottom_nav)
        }
        if (ModulePermissionUtils.b2CLoginHasModule(ModulePermissionConstants.ModuleEnum.M_NEXTGURUKUL)) {
            menu.add(0, 12, 0, getString(R.string.app_module_next_gurukul))
                .setIcon(R.drawable.ic_gurukul)
        }
    }
    /**
     * NC ids: 11 home, 19 QR scanner, 20 AR, 13 quizzer, 12 gurukul; home shares id 11 with
     * LN_PLUS and so returns to the LN student home fragment.
     */
    private fun setNCBottomMenu() {
        val menu = binding.nlpHomeBottomNav.getMenu()
        menu.clear()
        menu.add(0, 11, 0, getString(R.string.home))
            .setIcon(R.drawable.ic_nav_home)
        if (
            ModulePermissionUtils.b2cLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_MISC,
                ModulePermissionConstants.PermissionEnum.QR_CODE_SCANNER
            )

        ) {
            menu.add(0, 19, 0, getString(R.string.app_nc_qr))
                .setIcon(R.drawable.next_corner_qr_code_scanner_icon)
        }
        if (
            ModulePermissionUtils.b2cLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_MISC,
                ModulePermissionConstants.PermissionEnum.NEXT_AR
            )
        ) {
            menu.add(0, 20, 0, getString(R.string.app_next_ar))
                .setIcon(R.drawable.next_corner_next_ar_icon)
        }

        if (
            ModulePermissionUtils.b2cLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_MISCELLANEOUS,
                ModulePermissionConstants.PermissionEnum.QUIZZER
            )
        ) {
            menu.add(0, 13, 0, getString(R.string.app_quizzer)).setIcon(R.drawable.ic_quizzer_bottom_nav)
        }
        if (ModulePermissionUtils.b2CLoginHasModule(ModulePermissionConstants.ModuleEnum.M_NEXTGURUKUL)) {
            menu.add(0, 12, 0, getString(R.string.app_module_next_gurukul))
                .setIcon(R.drawable.ic_gurukul)
        }
    }
    /**
     * NG has no bottom menu; the view is hidden instead of being filled.
     */
    private fun setNGBottomMenu() {
        binding.nlpHomeBottomNav.visibility = View.GONE
    }


    private fun setIconSizeForMore() {
        val navView: BottomNavigationView = findViewById(R.id.nlpHomeBottomNav)
        val menuView: BottomNavigationMenuView = navView.getChildAt(0) as BottomNavigationMenuView

        for (i in 0 until menuView.childCount) {
            if (i == 4) {
                val menu = binding.nlpHomeBottomNav.menu
                val menuItem: MenuItem = menu.getItem(i)
                val allMenuItemRemaining = menuItem.title
                if (allMenuItemRemaining != null && allMenuItemRemaining == "") {
                    val iconView: View = menuView.getChildAt(i).findViewById(R.id.icon)
                    val layoutParams: ViewGroup.LayoutParams = iconView.layoutParams
                    val displayMetrics: DisplayMetrics = resources.displayMetrics
                    // set your height here
                    layoutParams.height =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            40F, displayMetrics
                        )
                            .toInt()
                    // set your width here
                    layoutParams.width =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            40F, displayMetrics
                        )
                            .toInt()
                    iconView.layoutParams = layoutParams
                    break
                }
            }
        }
    }

    private fun setUpBottomNavigationListeners() {
        // Returning true marks the tapped item as selected; returning false leaves the previous
        // tab highlighted, which is the result for tabs that start another activity and fall
        // through to the final false.
        binding.nlpHomeBottomNav.setOnNavigationItemSelectedListener { item ->
            val currentTime = System.currentTimeMillis()
            // Check if the click is within the allowed interval
            if ((currentTime >= previousClickTimeMillis + DELAY_MILLIS).not()) {
                // Ignore click if it's happening too quickly
                return@setOnNavigationItemSelectedListener false
            }
            // The time is recorded only for accepted taps, so a burst of rejected taps does not
            // push the next allowed tap further back.
            previousClickTimeMillis = currentTime
            when (item.itemId) {
                1 -> {

                    resetMoreButton()
                    // popBackStack with inclusive false returns false when the destination is not
                    // on the back stack; only then is a new copy navigated to, which keeps
                    // repeated tab taps from stacking duplicate screens. Example: Home then Feeds,
                    // tap Home, and Home is popped back to without navigating.
                    if (mNavController?.popBackStack(
                            R.id.HomeFragment,
                            false
                        ) == false
                    ) {
                        mNavController?.navigate(R.id.HomeFragment)
                    }
                    return@setOnNavigationItemSelectedListener true
                }

                2 -> {
                    resetMoreButton()
                    val bundle = Bundle()
                    // The assignment context is put under ExamCornerActivity's CONTEXT_TYPE key;
                    // the bundle is used only when the home-work graph is entered fresh, not when
                    // an existing copy is popped back to.
                    bundle.putSerializable(ExamCornerActivity.CONTEXT_TYPE, ContextType.Assignment)
                    if (mNavController?.popBackStack(
                            R.id.home_work_fragment,
                            false
                        ) == false
                    ) {
                        mNavController?.navigate(
                            R.id.home_work_nav_graph,
                            bundle
                        )
                    }
                    return@setOnNavigationItemSelectedListener true
                }

                3 -> {
                    if (mNavController?.popBackStack(
                            R.id.discussion_forum_web_view_fragment, false
                        ) == false
                    ) {
                        // The forum web view receives its relative path under the webViewUri key
                        // only when it is created here; an instance already on the stack keeps its
                        // own state.
                        val bundle = Bundle()
                        bundle.putString(
                            "webViewUri",
                            "nlp/nlp/v1/workspace/student#/dashboard/5"
                        )
                        mNavController?.navigate(
                            R.id.discussion_forum_web_view_fragment,
                            bundle
                        )
                    }
                    return@setOnNavigationItemSelectedListener true
                }

                4 -> {
                    if (!isFinishing) {
                        openSubscriptions()
                        return@setOnNavigationItemSelectedListener false
                    }
                }

                5 -> {
                    if (binding.extraMenuLayout.mainExtraMenuLayout.visibility == View.VISIBLE) {
                        resetMoreButton()
                    } else {
                        binding.extraMenuLayout.mainExtraMenuLayout.visibility = View.VISIBLE
                        item.setIcon(R.drawable.ic_cancel_nav)
                    }
                }

                11 -> {
                    // Home for LN_PLUS and NC, using the same pop-or-navigate rule as NLP home.
                    if (mNavController?.popBackStack(R.id.ln_student_home_fragment, false) == false) {
                        mNavController?.navigate(R.id.ln_student_home_fragment)
                    }
                    return@setOnNavigationItemSelectedListener true
                }

                12 -> {
                    openGurukul()
                }

                13 -> {
                    startActivity(Intent(this, QuizzerActivity::class.java))
                }

                14 -> {
                    startActivity(Intent(this, ExamCornerActivity::class.java))
                }

                15 -> {
                    startActivity(Intent(this, SocialActivity::class.java))
                    // The flag makes the next onResume, after returning from the friends screen,
                    // re-read the unread friend-network count and then clear the flag.
                    viewModel.setFriendsBottomTabClicked(true)
                }

                16 -> {
                    startActivity(Intent(this, FeedsActivity::class.java))
                }

                17 -> {
                    if (mNavController?.popBackStack(
                            R.id.feedListFragment,
                            false
                        ) == false
                    ) {
                        mNavController?.navigate(R.id.feedListFragment)
                    }
                    return@setOnNavigationItemSelectedListener true
                }

                // Same pop-or-navigate rule as the forum tab, with its own relative path for the
                // reports web view.
                18 -> {
                    if (mNavController?.popBackStack(
                            R.id.reportsWebViewFragment,
                            false
                        ) == false
                    ) {
                        val bundle = Bundle()
                        bundle.putString(
                            "webViewUri",
                            "nlp/nlp/v1/workspace/student#/dashboard/9"
                        )
                        mNavController?.navigate(
                            R.id.reportsWebViewFragment,
                            bundle
                        )
                    }
                    return@setOnNavigationItemSelectedListener true
                }

                19 -> {
                    // The NextCorner passed on carries only the permission id; its other fields
                    // are an empty string and two zeros.
                    openNextCorner(
                        NextCorner(
                            ModulePermissionConstants.PermissionEnum.QR_CODE_SCANNER.id,
                            "",
                            0,
                            0
                        )
                    )
                }

                20 -> {
                    openNextCorner(
                        NextCorner(
                            ModulePermissionConstants.PermissionEnum.NEXT_AR.id,
                            "",
                            0,
                            0
                        )
                    )
                }

                else -> {
                    // Reached by items without one of the fixed ids above, such as the title-only
                    // messages item. An assignment title navigates through the home-to-home-work
                    // action; otherwise modules are scanned in order and the first match is
                    // opened: the messages title matches M_COMMUNICATION, and other titles match a
                    // module's raw or localized name. With no match or an empty module list
                    // nothing opens.
                    resetMoreButton()
                    if (item.title == getString(R.string.app_assignment)) {
                        val bundle = Bundle()
                        bundle.putSerializable(ExamCornerActivity.CONTEXT_TYPE, ContextType.Assignment)
                        mNavController?.navigate(
                            R.id.action_from_home_to_home_work,
                            bundle
                        )
                        return@setOnNavigationItemSelectedListener true
                    }
                    for (module in viewModel.getModules()) {
                        if (item.title.toString() == getString(R.string.app_messages)) {
                            if (module.name == ModulePermissionConstants.ModuleEnum.M_COMMUNICATION.toString()) {
                                openModule(module)
                                break
                            }
                        }
                        if (item.title.toString() == module.name || item.title.toString() == ModulePermissionConstants.getModuleName(
                                this,
                                module
                            )
                        ) {
                            openModule(module)
                            break
                        }
                    }
                }
            }
            false
        }
        // Re-tapping the already selected tab runs resetMoreButton instead of navigating again.
        binding.nlpHomeBottomNav.setOnNavigationItemReselectedListener {
            resetMoreButton()
        }
    }

    /**
     * NLP users without a next-account profile go through sign-up first; those with one, and all
     * LN_PLUS users, open the store directly. NC and NG do nothing here.
     */
    private fun openSubscriptions() {
        when (viewModel.getAppProductType()) {
            AppProductType.NLP -> {
                val nlpAccountDetails =
                    AuthenticationManager.getInstance()?.loginResult?.nextAccountProfileDetails
                if (nlpAccountDetails == null) {
                    openSignUpFlow()
                } else {
                    openEStoreActivity()
                }
            }
            AppProductType.LN_PLUS -> {
                openEStoreActivity()
            }

            else -> {}
        }
    }

    private fun openSignUpFlow() {
        // The view-model flag blocks a second configuration request while one is in flight, for
        // example from a double tap.
        if (viewModel.isSignUpConfigApiHappening()) return
        showProgress(true)
        viewModel.setSignUpConfigApiHappening(true)
        val intent = Intent(this, RegistrationActivity::class.java)
        val triggerAction = "openSubscription"
        // The observer is attached before the request starts so its result is not missed; after
        // the first value it removes itself, so later updates do not start registration again. The
        // result comes back through onActivityResult under request code 1991.
        registrationViewModel.signupConfigMutableLiveData.observe(this) {
            showProgress(false)
            viewModel.setSignUpConfigApiHappening(false)
            intent.putExtra(RegistrationActivity.SIGNUP_CONFIG, it as Serializable)
            intent.putExtra(RegistrationActivity.TRIGGER_ACTION, triggerAction)
            startActivityForResult(intent, B2C_REGISTRATION_FROM_NLP_ACTIVITY)
            registrationViewModel.signupConfigMutableLiveData.removeObservers(this)
        }
        registrationViewModel.getSignUpConfiguration(
            triggerAction
        )
    }

    /**
     * Hides the bottom bar on the home-work filter, parent-connect and schedule screens and shows
     * it on every other destination; the listener is added after the graph is set, so it also
     * fires for the current destination.
     */
    private fun bottomNavigationVisibilityController() {
        mNavController?.addOnDestinationChangedListener { _, destination, _ ->
            val visibility = when (destination.id) {
                R.id.home_work_filter_fragment,
                R.id.parentConnectFragment,
                R.id.student_schedule_fragment -> View.GONE
                else -> View.VISIBLE
            }
            binding.nlpHomeBottomNav.visibility = visibility
        }
    }

    /**
     * Back is handled in stages: close an open drawer; let a web-view fragment consume back for
     * the forum and reports screens; pop the nav stack and re-highlight the matching tab; and only
     * when nothing could be popped, leave through the training-branch flow or by finishing.
     */
    override fun onBackPressed() {
        // Check if the navigation drawer is open
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START)
            return
        }
        val currentDestinationId = mNavController?.currentDestination?.id ?: 0
        if (currentDestinationId == R.id.discussion_forum_web_view_fragment || currentDestinationId == R.id.reportsWebViewFragment) {
            val navHostFragment: Fragment? =
                supportFragmentManager.findFragmentById(R.id.mNlpHomeHostFragment)
            // Only the first child fragment of the nav host is inspected; if it is a
            // NextAcademyFeaturesWebViewFragment and handleBackPress returns true, back is
            // consumed there and the nav stack is left alone.
            navHostFragment?.childFragmentManager?.fragments?.get(0)?.let { fragment ->
                if (fragment is NextAcademyFeaturesWebViewFragment) {
                    if(fragment.handleBackPress()) {
                        return
                    }
                }
            }
        }

        // Without a nav controller nothing is popped and the activity stays open
        val isBackSuccessful = mNavController?.popBackStack() ?: true
        if (isBackSuccessful) {
            val currentAfterBackNavId = mNavController?.currentDestination?.id ?: 0
            // Popping does not go through the bottom-nav listener, so the tab for the new
            // destination is checked by hand; only NLP destinations are mapped, and missing menu
            // items are skipped through the null-safe calls.
            when (currentAfterBackNavId) {
                R.id.HomeFragment -> {
                    val item = binding.nlpHomeBottomNav.menu.findItem(1)
                    item?.isChecked = true
                }

                R.id.discussion_forum_web_view_fragment -> {
                    val item = binding.nlpHomeBottomNav.menu.findItem(3)
                    item?.isChecked = true
                }
                R.id.feedListFragment -> {
                    val item = binding.nlpHomeBottomNav.menu.findItem(17)
                    item?.isChecked = true
                }
                R.id.reportsWebViewFragment -> {
                    val item = binding.nlpHomeBottomNav.menu.findItem(18)
                    item?.isChecked = true
                }
                R.id.home_work_fragment -> {
                    val item = binding.nlpHomeBottomNav.menu.findItem(2)
                    item?.isChecked = true
                }
            }
        } else {
            // Which of the two lambdas runs is decided by gobackFromNextacademy: the first starts
            // the given class as a fresh task unless this activity is already finishing or
            // destroyed, and the second clears stored data and restarts at SplashActivity with the
            // task cleared.
            if (getNlpHomeViewModel().isTrainingBranch()) {
                nextAcademyViewModel.gobackFromNextacademy(
                    { clzz ->
                        if (isDestroyed || isFinishing) return@gobackFromNextacademy
                        val intent = Intent(this, clzz)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                ) {
                    LogoutManager.clearData()
                    val intent = Intent(this, SplashActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            } else {
                // Outside the training branch the activity finishes and user repositories are
                // cleared.
                finish()
                LogoutManager.clearUserRepositories()
            }
        }


    }

    private fun openEStoreActivity() {
        Store.launch(this, triggerAction = "openSubscription")
    }


    /**
     * After a successful registration the bottom menu is rebuilt from the now-current permissions
     * before the store opens, so items granted by the registration show up.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == B2C_REGISTRATION_FROM_NLP_ACTIVITY && resultCode == Activity.RESULT_OK) {
            setUpBottomNavigationItems()
            openEStoreActivity()
        }
    }

    /**
     * Each one-shot preference flag is reset right after it is acted on, so it triggers once.
     * Order: rebuild the bottom menu after a new B2B2C registration, refresh the unread count on
     * the visible home fragment, request a home refresh after a profile update, refresh the
     * friends badge, and finally rebuild the drawer, which happens on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (SharedPreferences.getBoolean(SharedPrefKeys.NEW_B2B2C_REGISTRATION, false)) {
            setUpBottomNavigationItems()
            SharedPreferences.storeBoolean(
                SharedPrefKeys.NEW_B2B2C_REGISTRATION,
                false
            )
        }
        val navHostFragment: Fragment? =
            supportFragmentManager.findFragmentById(R.id.mNlpHomeHostFragment)
        val fragmentsList = navHostFragment?.childFragmentManager?.fragments ?: emptyList()
        if (fragmentsList.isNotEmpty()) {
            // Only the first child fragment is checked; when it is neither home fragment type the
            // unread count is not refreshed.
            if (fragmentsList[0] is HomeFragment) {
                homeFragment = (fragmentsList[0]) as HomeFragment
                homeFragment.showUnreadNotificationCount()
            } else if (fragmentsList[0] is LNStudentHomeFragment) {
                val lnStudentHomeFragment = (fragmentsList[0]) as LNStudentHomeFragment
                lnStudentHomeFragment.showUnreadNotificationCount()
            }
        }
        if (SharedPreferences.getBoolean(SharedPrefKeys.USER_PROFILE_UPDATED)) {
            viewModel.setRefreshHomeScreen(true)
            SharedPreferences.storeBoolean(
                SharedPrefKeys.USER_PROFILE_UPDATED,
                false
            )
        }
        if (viewModel.isFriendsBottomTabClicked()) {
            getFriendNetworkUnreadNotificationCount()
            viewModel.setFriendsBottomTabClicked(false)
        }
        setUpNavigationDrawer()
    }

    /**
     * setIntent replaces the activity's stored intent so handleNotificationFlow sees the new one;
     * the deep-link start destination chosen in setUpUI is not recalculated.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleNotificationFlow()
    }

    /**
     * Drives the same loader view that doAutoLogin shows and hides directly.
     */
    override fun showProgress(flag: Boolean) {
        binding.loadingIcon.visibility = if (flag) View.VISIBLE else View.GONE
    }

    /*--------------------------------Friend network unread notification count---------------------------------------------*/
    fun getFriendNetworkUnreadNotificationCount() {
        // Reads the unread count from the local database for the user id stored under B2C_LUPID,
        // without any network request.
        val userId: Long = SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
        setFriendNetworkUnreadNotificationCount(
            DBHelper.getInstance(this)
                .getUnreadFriendNetworkNotificationCount(
                    userId
                )
        )
    }

    /**
     * The badge attaches to the friends tab (id 15); when that item does not exist, for example
     * without the FRIENDS permission, findItem returns null and nothing changes. A zero or
     * negative count removes the badge.
     */
    private fun setFriendNetworkUnreadNotificationCount(unreadNotifications: Int) {
        if (unreadNotifications > 0) {
            val badge = binding.nlpHomeBottomNav?.menu?.findItem(15)?.itemId?.let {
                binding.nlpHomeBottomNav?.getOrCreateBadge(
                    it
                )
            }
            badge?.backgroundColor = ContextCompat.getColor(this, android.R.color.holo_red_dark)
            badge?.badgeTextColor = ContextCompat.getColor(this, android.R.color.white)
            badge?.isVisible = true
            badge?.number = unreadNotifications
            // With a maximum of three characters the badge shows at most two digits plus "+", so a
            // count of 150 appears as "99+".
            badge?.maxCharacterCount = 3
        } else {
            binding.nlpHomeBottomNav?.menu?.findItem(15)?.itemId?.let {
                binding.nlpHomeBottomNav?.removeBadge(
                    it
                )
            }
        }
    }

    fun resetMoreButton() {
    }

}
