/*
 * Hosts the parent home screen. It first makes sure a login exists, running auto-login if needed.
 * It then builds a navigation graph, a bottom tab bar and a side drawer whose contents depend on
 * the product type and the login's module permissions. verifyInitialData gates everything: only
 * after a login result is available does setUpUI choose the start destination, attach the graph,
 * and build the drawer, tabs, tab listeners and visibility rules, in that order. Tab ids are plain
 * integers given in setUpBottomNavigation and matched again in the tab listener and in
 * onBackPressed, so all three must agree. Switching the selected kid goes through the view model
 * and may also switch the linked B2C account. It ends either in a restart of this activity or in
 * the attendance screen, and a flag on AuthenticationManager makes the restart happen on return.
 * Notification extras on the intent are read on create and on new intents, and are removed once
 * consumed.
 */
package com.next.nlp.parenthome.view

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.next.authentication.NLPAuthentication
import com.next.authentication.PersonalAccountAuthentication
import com.next.authentication.enums.LoginState
import com.next.common.AppConstants
import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.constants.AppContstants
import com.next.common.customviews.CustomTabUtils
import com.next.common.database.DBHelper
import com.next.common.enums.AppProductType
import com.next.common.localization.LocalizationManager
import com.next.common.model.bo.AcademicSession
import com.next.common.model.bo.DataState
import com.next.common.model.bo.LoginResult
import com.next.common.model.bo.ProfileDetails
import com.next.common.model.bo.SchoolUrls
import com.next.common.notification.FirebaseTokenManager
import com.next.common.notification.OnFcmTokenCompleteListener
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.AppUtil
import com.next.common.utils.GlobalSharedPrefUtil
import com.next.common.utils.SharedPrefUtil
import com.next.common.utils.Themes.Companion.getColorFromAttr
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.admin.AdminActivity
import com.next.nlp.admin.policy.model.PermissionModel
import com.next.nlp.common.BaseHomeActivity
import com.next.nlp.databinding.ActivityParenthomeBinding
import com.next.nlp.landing.HomePageLauncher
import com.next.nlp.landing.viewmodel.SplashViewModel
import com.next.nlp.login.AuthenticationManager
import com.next.nlp.login.enums.Role
import com.next.nlp.login.util.ModulePermissionConstants
import com.next.nlp.login.util.ModulePermissionUtils
import com.next.nlp.nlphome.adapter.NavDrawerItemAdapter
import com.next.nlp.nlphome.enums.ModuleKey
import com.next.nlp.nlphome.interface_.ModuleOpener
import com.next.nlp.nlphome.model.NavItem
import com.next.nlp.parenthome.adapter.SwitchKidAdapter
import com.next.nlp.parenthome.interfaces.ParentFeaturesOpener
import com.next.nlp.parenthome.viewmodel.ParentHomeViewModel
import com.next.nlp.switchacademicsession.view.SwitchAcademicSessionPopUp
import com.next.nlp.util.StringUtils
import com.mitetec.erpmodules.modules.communication.chat.interfaces.UnreadMessageListener
import com.mitetec.store.Store
import com.mitetec.studentworkspace.examcorner.enums.ContextType
import com.mitetec.studentworkspace.examcorner.view.ExamCornerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Response

/**
 * Besides the home screen, it receives EasyPermissions callbacks, opens modules and parent
 * features, and takes unread message counts that feed the chat tab badge through
 * onMessageCountUpdated.
 */
class ParentHomeActivity : BaseHomeActivity(), EasyPermissions.PermissionCallbacks,
    ModuleOpener, ParentFeaturesOpener, UnreadMessageListener {

    /**
     * Set in onCreate before any other method reads it; every view access in the class goes
     * through this binding.
     */
    lateinit var binding: ActivityParenthomeBinding
    /**
     * Null until setUpUI runs, so the tab clicks, back presses and openAssignment that use a safe
     * call do nothing before a login has been confirmed.
     */
    var mNavController: NavController? = null
    val viewModel: ParentHomeViewModel by viewModels()
    val splashViewModel: SplashViewModel by viewModels()
    /**
     * Badge view inflated into the chat tab (id 12) by setUpBottomNavigation; it stays null when
     * that tab is absent, and onMessageCountUpdated then ignores counts.
     */
    var badgeCountView: View? = null
    /**
     * Set to true in setUpUI when the intent carries a feed deep link, so setUpBottomNavigation
     * checks the feeds tab (id 4) to match the feed start destination.
     */
    var isFeatureFlag = false

    /**
     * Inflates the layout, gives the view model this activity and fills the inherited drawer and
     * loader fields before verifyInitialData runs, so those fields are ready for anything that
     * follows.
     */
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityParenthomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.setActivity(this)
        mDrawerLayout = binding.drawerLayout
        loading_icon = binding.loadingIcon
        // Everything past this point, including the nav graph and the menus, is built only from
        // inside verifyInitialData.
        verifyInitialData()
    }

    /**
     * Builds the screen only once a login result exists for the product type. For NLP, a cached
     * login leads straight to module setup; otherwise auto-login runs and, on success, this method
     * calls itself to check again. For LN_PLUS and NC the B2C login result plays the same role
     * through the splash view model. When auto-login is not possible or fails, a session-failed
     * broadcast is sent and no UI is built. Other product types do nothing here.
     */
    private fun verifyInitialData() {
        createLoader(binding.loadingIcon)
        when (viewModel.appProductType) {
            AppProductType.NLP -> {
                val loginResult: LoginResult? = AuthenticationManager.getInstance().loginResult
                if (loginResult != null) {
                    // The module list depends on whether the device is a ten-inch tablet; a null
                    // result becomes an empty list, so the view model always receives a list.
                    val permissionMap = PermissionModel().getNlpModules(
                        loginResult,
                        resources.getBoolean(
                            R.bool.isTenInchTab
                        )
                    )
                    viewModel.setModules(permissionMap ?: ArrayList())
                    setUpUI()
                    // Firebase sign-in is started only on the NLP path; the B2C branch below skips
                    // it.
                    authenticateFirebaseUser()
                    handleNotification()
                } else {
                    if (NLPAuthentication.canDoAutoLogin()) {
                        // The loader stays visible for the whole auto-login call and is hidden in
                        // both outcomes.
                        binding.loadingIcon.visibility = View.VISIBLE
                        NLPAuthentication.doAutoLogin(false) { response ->
                            when (response.state) {
                                LoginState.SUCCESS -> {
                                    // The callback can arrive after the user has left. These
                                    // checks keep it from touching views or showing a dialog on a
                                    // finishing or destroyed activity.
                                    if (!isFinishing && !isDestroyed) {
                                        binding.loadingIcon.visibility = View.GONE
                                        // Re-entering lets the login result, now present, take the
                                        // first branch; a further failure loops back through the
                                        // dialog.
                                        verifyInitialData()
                                    }
                                }

                                else -> {
                                    if (!isFinishing && !isDestroyed) {
                                        binding.loadingIcon.visibility = View.GONE
                                        val builder = AlertDialog.Builder(this)
                                        builder.setTitle(getString(R.string.app_error))
                                        builder.setMessage(getString(R.string.app_not_able_to_login_to_app))
                                        // Retry restarts the whole check, including another
                                        // auto-login attempt while the login is still absent.
                                        builder.setPositiveButton(getString(R.string.cu_retry)) { _, _ ->
                                            verifyInitialData()
                                        }
                                        // Going to the login page sends the same session-failed
                                        // broadcast used when auto-login is not possible.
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
                    } else {
                        // With no way to auto-login, the session is reported as failed at once.
                        val intent =
                            Intent(AppConstants.BROADCAST_ACTION_SESSION_FAILED)
                        ApplicationCommon.getContext()
                            .sendBroadcast(intent)
                    }
                }
            }

            AppProductType.LN_PLUS, AppProductType.NC -> {
                if (ApplicationCommon.getInstance().b2CLoginResult != null) {
                    setUpUI()
                    handleNotification()
                } else {
                    if (PersonalAccountAuthentication.canDoB2Clogin()) {
                        // The result is observed as LiveData: success builds the UI, a result with
                        // an exception reports session failure, and a result that is neither does
                        // nothing.
                        splashViewModel.doAutoLogin().observe(this) {
                            if (it.isSuccess) {
                                // Skips UI work if the activity finished while the login was
                                // running.
                                if (isFinishing) return@observe
                                setUpUI()
                                handleNotification()
                            } else if (it.exceptionOrNull() != null) {
                                if (isFinishing) return@observe
                                val intent =
                                    Intent(AppConstants.BROADCAST_ACTION_SESSION_FAILED)
                                ApplicationCommon.getContext()
                                    .sendBroadcast(intent)
                            }
                        }
                    } else {
                        val intent =
                            Intent(AppConstants.BROADCAST_ACTION_SESSION_FAILED)
                        ApplicationCommon.getContext()
                            .sendBroadcast(intent)
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Handles a missed-lecture notification here and leaves every other notification to the base
     * class flow. A kid id of 0, which is the default when the extra is absent, or the id of the
     * kid already selected opens attendance directly. Any other id switches kids first, and
     * refreshUiAfterSwitchKid opens attendance afterwards because the extra is still on the
     * intent. Example: with current kid 7 and notification kid 9, this calls switchKid with
     * profile 9 and previous profile 7.
     */
    private fun handleNotification() {
        if (intent.getBooleanExtra("missedLectureNotification", false)) {
            val kidId = intent.getLongExtra("notificationStudentId", 0)
            val currentKidId = SharedPreferences.getLong(SharedPrefKeys.LSTUID)
            if (kidId != 0L && kidId != currentKidId) {
                // Without a product login result the kid profiles cannot be looked up, so the
                // notification is left unhandled and is not marked in the database.
                val loginResult = ApplicationCommon.getInstance().productLoginResult ?: return
                val profileDetails = loginResult.getProfileDetailsOfKidId(kidId)
                val previousSelectedKid = loginResult.getProfileDetailsOfKidId(currentKidId)

                switchKid(profileDetails, previousSelectedKid)
            } else {
                // Same kid, or no kid id in the notification, so no switch is needed before
                // showing attendance.
                openMyAttendance()
            }

            // The notification status is changed in the local database in both branches above; the
            // id may be absent from the intent.
            val notificationId = intent.getStringExtra("NotificationId")
            DBHelper.getInstance(this).changeNotificationStatus(notificationId)
        } else {
            super.handleNotificationFlow()
        }
    }

    /**
     * Removes the notification extras before leaving, because restartActivity reuses this same
     * intent and would otherwise process them again.
     */
    private fun openMyAttendance() {
        this.intent.removeExtra(AppConstants.KEY_SHOW_NOTIFICATIONS)
        this.intent.removeExtra("missedLectureNotification")
        val myAttendanceIntent = Intent(this, AdminActivity::class.java)
        myAttendanceIntent.putExtra(AdminActivity.MODULE, "MyAttendance")
        startActivity(myAttendanceIntent)
    }

    @Suppress("DEPRECATION")
    private fun setBottomNavClickListeners() {
        // Returning true selects the tapped tab. Items that start another activity return false,
        // so the highlighted tab stays on the current screen.
        binding.parentHomeBottomNav.setOnNavigationItemSelectedListener {
            // Item ids are the ones given to menu.add in setUpBottomNavigation
            when (it.itemId) {
                1 -> {
                    // Popping back to the school fragment reuses an existing copy on the back
                    // stack. It is navigated to only when none is there, which avoids stacking
                    // duplicates.
                    mNavController?.let { navController ->
                        if (!navController.popBackStack(
                                R.id.parentSchoolFragment,
                                false
                            )
                        ) {
                            navController.navigate(R.id.parentSchoolFragment)
                        }
                    }
                }

                2 -> {
                    // For LN_PLUS and NC the LearnNext fragment is already the start destination,
                    // so no navigation happens, though the tab is still selected.
                    if (viewModel.appProductType != AppProductType.LN_PLUS && viewModel.appProductType != AppProductType.NC) {
                        // Navigates only when the LearnNext fragment is not already showing.
                        if (mNavController?.currentDestination?.id != R.id.parentLNFrgament) {
                            mNavController?.navigate(R.id.parentLNFrgament)
                        }
                    }
                }


                3 -> {
                    // Opens the store on its subscription page as a separate flow; the tab does
                    // not become selected.
                    Store.launch(this, extras = "openSubscription")
                    return@setOnNavigationItemSelectedListener false
                }

                4 -> {
                    mNavController?.let { navController ->
                        if (!navController.popBackStack(
                                R.id.feedListFragment,
                                false
                            )
                        ) {
                            navController.navigate(R.id.feedListFragment)
                        }
                    }
                }

                5 -> {
                    // The bundle carries the Assignment context type into the homework graph. It
                    // is used only when a new navigation happens, not when popping back to an
                    // existing homework fragment.
                    val bundle = Bundle()
                    bundle.putSerializable(ExamCornerActivity.CONTEXT_TYPE, ContextType.Assignment)
                    mNavController?.let { navController ->
                        if (!navController.popBackStack(
                                R.id.home_work_fragment,
                                false
                            )
                        ) {
                            navController.navigate(R.id.home_work_nav_graph, bundle)
                        }
                    }
                }

                6 -> {
                    val intent = Intent(this, ExamCornerActivity::class.java)
                    startActivity(intent)
                    return@setOnNavigationItemSelectedListener false
                }

                11 -> {
                    // The fee module comes from the B2B login; when it is absent, nothing opens.
                    val module =
                        ModulePermissionUtils.b2BgetModule(ModulePermissionConstants.ModuleEnum.M_FEE)
                    module?.let { openModule(it) }
                    return@setOnNavigationItemSelectedListener false
                }

                12 -> {
                    // The chat module object is built here from the chat enum's id and name with
                    // an empty permission list, rather than looked up from the login.
                    val module = com.next.common.model.bo.Module().id(
                        ModulePermissionConstants.ModuleEnum.M_CHAT.id
                    )
                        .name(ModulePermissionConstants.ModuleEnum.M_CHAT.toString())
                    module.permissions = java.util.ArrayList()
                    openModule(module)
                    return@setOnNavigationItemSelectedListener false
                }

                13 -> {
                    val module =
                        ModulePermissionUtils.b2BgetModule(ModulePermissionConstants.ModuleEnum.M_COMMUNICATION)
                    // Messages open through the communication module from the B2B login; a null
                    // module opens nothing.
                    module?.let { openModule(module) }
                    return@setOnNavigationItemSelectedListener false
                }

                else -> return@setOnNavigationItemSelectedListener false
            }
            // Tabs that navigate inside this screen reach this line and become the selected tab.
            return@setOnNavigationItemSelectedListener true
        }
        // With a reselect listener set, tapping the tab that is already selected does not call the
        // select listener, so reselection does nothing.
        binding.parentHomeBottomNav.setOnNavigationItemReselectedListener {

        }
    }

    /**
     * Keeps the tab bar in step with the destination. The bar is hidden on the course progress and
     * homework filter screens, shown on the two home fragments only when there are at least two
     * tabs, and shown on any other destination even with a single tab. Adding the listener also
     * runs it once for the current destination, which is why setUpUI adds it last, after the menu
     * exists.
     */
    private fun setBottomNavigationVisibilityController() {
        mNavController?.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.courseProgressFragment, R.id.home_work_filter_fragment -> {
                    binding.parentHomeBottomNav.visibility = View.GONE
                }

                R.id.parentLNFrgament, R.id.parentSchoolFragment -> {
                    binding.parentHomeBottomNav.visibility =
                        if (binding.parentHomeBottomNav.menu.size() <= 1) View.GONE else View.VISIBLE
                }

                else -> {
                    binding.parentHomeBottomNav.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Fills the tab bar for the product type, using fixed integer ids that the tab listener and
     * onBackPressed match on. NLP gets home plus tabs allowed by B2B permissions, and LearnNext
     * and possibly subscription tabs when a linked next account exists. LN_PLUS gets LearnNext
     * and, with catalogue permission, subscriptions. NC gets only home. Example: an NC login ends
     * with one item, so the bar is hidden at the end.
     */
    private fun setUpBottomNavigation() {
        val menu = binding.parentHomeBottomNav.menu
        when (viewModel.appProductType) {
            AppProductType.NLP -> {
                menu.add(0, 1, 0, getString(R.string.home))
                    .setIcon(R.drawable.nav_menu_homework_selector)

                if (ModulePermissionUtils.b2BLoginHasModule(
                        ModulePermissionConstants.ModuleEnum.M_FEE
                    )
                ) {
                    menu.add(0, 11, 0, getString(R.string.app_module_fee))
                        .setIcon(R.drawable.nav_menu_fee_selector)
                }

                if (ModulePermissionUtils.b2BLoginHasPermission(
                        ModulePermissionConstants.ModuleEnum.M_COMMUNICATION,
                        ModulePermissionConstants.PermissionEnum.GROUP_CHAT
                    ) || ModulePermissionUtils.b2BLoginHasPermission(
                        ModulePermissionConstants.ModuleEnum.M_COMMUNICATION,
                        ModulePermissionConstants.PermissionEnum.DIRECT_CHAT
                    )
                ) {
                    menu.add(0, 12, 0, getString(R.string.title_chat))
                        .setIcon(R.drawable.nav_menu_chat_selector)
                }

                if (ModulePermissionUtils.b2BLoginHasPermission(
                        ModulePermissionConstants.ModuleEnum.M_COMMUNICATION,
                        ModulePermissionConstants.PermissionEnum.INBOX
                    )
                ) {
                    menu.add(0, 13, 0, getString(R.string.app_messages))
                        .setIcon(R.drawable.nav_menu_inbox_selector)
                }

                if (viewModel.isCommonFeedsAvailable) {
                    menu.add(0, 4, 0, getString(R.string.sws_feeds))
                        .setIcon(R.drawable.nav_menu_feed_selector)
                }

                // When a linked next account exists, the messages tab (13) is removed before the
                // LearnNext tab (2) is added.
                if (ApplicationCommon.getInstance().b2BLoginResult.nextAccountProfileDetails != null) {

                    if (menu.findItem(13) != null) {
                        menu.removeItem(13)
                        Log.d("ParentHomeActivity", "setUpBottomNavigation: itemRemoved")
                    }

                    menu.add(0, 2, 0, getString(R.string.app_module_learn_next))
                        .setIcon(R.drawable.lnplus_bottom_nav)

                    // The subscription tab is added only when spaceAvailableForSubscriptionTab
                    // reports a free slot. Otherwise setNLPNavDrawer offers subscriptions in the
                    // drawer, so the entry appears in at most one of the two places.
                    if (spaceAvailableForSubscriptionTab() &&
                        ModulePermissionUtils.b2cLoginHasPermission(
                            ModulePermissionConstants.ModuleEnum.M_LEARNNEXT,
                            ModulePermissionConstants.PermissionEnum.PRODUCT_CATALOGUE
                        )
                    ) {
                        menu.add(0, 3, 0, getString(R.string.app_subscriptions))
                            .setIcon(R.drawable.ic_my_cart)
                    }
                }

                // Checks the feeds tab to match the feed start destination chosen from a deep link
                // in setUpUI.
                if (isFeatureFlag) {
                    menu.findItem(4)?.isChecked = true
                }
            }

            AppProductType.LN_PLUS -> {
                menu.add(0, 2, 0, getString(R.string.app_module_learn_next))
                    .setIcon(R.drawable.lnplus_bottom_nav)
                // The same catalogue permission that gates the NLP subscription tab, without the
                // free-slot check.
                if (ModulePermissionUtils.b2cLoginHasPermission(
                        ModulePermissionConstants.ModuleEnum.M_LEARNNEXT,
                        ModulePermissionConstants.PermissionEnum.PRODUCT_CATALOGUE
                    )
                ) {
                    menu.add(0, 3, 0, getString(R.string.app_subscriptions))
                        .setIcon(R.drawable.ic_my_cart)
                }
            }

            AppProductType.NC -> {
                // NC shows a single home tab, which the final size check then hides.
                menu.add(0, 1, 0, getString(R.string.home))
                    .setIcon(R.drawable.ic_nav_home)
            }

            else -> {
            }
        }

        // Attaches an unread-count badge to the chat tab when chat is permitted. The tab's
        // position in the menu is used as the child index in the menu view, which relies on the
        // menu view's children following menu order. If item 12 is absent, as for LN_PLUS and NC,
        // the position stays -1 and no badge is made.
        if (ModulePermissionUtils.b2BLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_COMMUNICATION,
                ModulePermissionConstants.PermissionEnum.DIRECT_CHAT
            ) || ModulePermissionUtils.b2BLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_COMMUNICATION,
                ModulePermissionConstants.PermissionEnum.GROUP_CHAT
            )
        ) {
            var chatPosition = -1
            for (i in 0 until binding.parentHomeBottomNav.menu.size()) {
                val item = binding.parentHomeBottomNav.menu.getItem(i)
                if (item.itemId == 12) {
                    chatPosition = i
                    break
                }
            }
            if (chatPosition >= 0) {
                // The first child of the bottom navigation view is cast to the menu view that
                // holds one item view per tab.
                val bottomNavigationMenuView =
                    binding.parentHomeBottomNav.getChildAt(0) as BottomNavigationMenuView
                val itemView =
                    bottomNavigationMenuView.getChildAt(chatPosition) as BottomNavigationItemView
                // Inflated without attaching to the menu view, then added to the single chat item
                // view so the badge sits on that tab only.
                badgeCountView = LayoutInflater.from(this)
                    .inflate(R.layout.bottom_nav_badge_count, bottomNavigationMenuView, false)
                itemView.addView(badgeCountView)
            }
        }

        // A single tab, or none, gives no choice, so the bar is hidden.
        if (menu.size() < 2) {
            binding.parentHomeBottomNav.visibility = View.GONE
        }
    }


    /**
     * Order matters here. The start destination must be set on the graph before setGraph, and the
     * feed deep link can override the product default. setUpBottomNavigation reads isFeatureFlag
     * set here, and the tab listeners and visibility controller need the menu built first.
     */
    private fun setUpUI() {
        mNavController =
            Navigation.findNavController(this, R.id.mParentHomeHostFragment)
        val navGraph =
            mNavController?.navInflater?.inflate(R.navigation.parent_home_nav_graph)
        when (viewModel.appProductType) {
            AppProductType.NLP -> {
                navGraph?.setStartDestination(R.id.parentSchoolFragment)
            }

            AppProductType.LN_PLUS, AppProductType.NC -> {
                navGraph?.setStartDestination(R.id.parentLNFrgament)
            }

            else -> {
            }
        }
        // Only a feature deep link containing feed/all, together with a login that has common
        // feeds, starts on the feed list; any other deep link text keeps the product default.
        if (intent.hasExtra(AppConstants.FEATURE_DEEP_LINK) && viewModel.isCommonFeedsAvailable) {
            val featureDeeplink = intent.getStringExtra(AppConstants.FEATURE_DEEP_LINK)
            if (featureDeeplink != null && featureDeeplink.contains("feed/all")) {
                isFeatureFlag = true
                navGraph?.setStartDestination(R.id.feedListFragment)
            }
        }

        // Attaching the graph makes the nav host show its start destination.
        mNavController?.setGraph(navGraph!!)
        setUpNavigationDrawer()
        setClickListeners()
        setUpBottomNavigation()
        setBottomNavClickListeners()
        setBottomNavigationVisibilityController()
    }

    /**
     * Delegates to setCommonClickEvents, which wires the drawer's social icons.
     */
    fun setClickListeners() {
        setCommonClickEvents()
    }

    /**
     * Wires the five social and website icons to open their school URLs in a custom tab tinted
     * with the theme's primary color, then close the drawer. The URLs are read once here, so later
     * changes to the login are not reflected until setup runs again. showSocialMediaLayout hides
     * icons whose URL is blank.
     */
    fun setCommonClickEvents() {
        val navDrawer = binding.navDrawer

        val productLoginResult = ApplicationCommon.getInstance().productLoginResult
        val schoolUrls: SchoolUrls? = productLoginResult?.branchDetails?.schoolUrls
        navDrawer.mIconFacebook.setOnClickListener {
            CustomTabUtils.openGallerySocialMediaUrl(
                this@ParentHomeActivity,
                schoolUrls?.facebookUrl,
                false,
                this@ParentHomeActivity.getColorFromAttr(
                    R.attr.tColorPrimary
                )
            )
            closeNavigationDrawer()
        }

        navDrawer.mIconTwitter.setOnClickListener {
            CustomTabUtils.openGallerySocialMediaUrl(
                this@ParentHomeActivity,
                schoolUrls?.twitterUrl,
                false,
                this@ParentHomeActivity.getColorFromAttr(
                    R.attr.tColorPrimary
                )
            )
            closeNavigationDrawer()
        }

        navDrawer.mIconYoutube.setOnClickListener {
            CustomTabUtils.openGallerySocialMediaUrl(
                this@ParentHomeActivity,
                schoolUrls?.youtubeUrl,
                false,
                this@ParentHomeActivity.getColorFromAttr(
                    R.attr.tColorPrimary
                )
            )
            closeNavigationDrawer()
        }

        navDrawer.iconInstagram.setOnClickListener {
            CustomTabUtils.openGallerySocialMediaUrl(
                this@ParentHomeActivity,
                schoolUrls?.instagramUrl,
                false,
                this@ParentHomeActivity.getColorFromAttr(
                    R.attr.tColorPrimary
                )
            )
            closeNavigationDrawer()
        }

        navDrawer.iconSchoolWebsite.setOnClickListener {
            CustomTabUtils.openGallerySocialMediaUrl(
                this@ParentHomeActivity,
                schoolUrls?.websiteUrl,
                false,
                this@ParentHomeActivity.getColorFromAttr(
                    R.attr.tColorPrimary
                )
            )
            closeNavigationDrawer()
        }
    }

    /**
     * Builds the drawer for LN_PLUS. It shows an avatar instead of the school logo, the role where
     * a school name would be, and board and class as detail text. Its item list is fixed except
     * for the first three entries, which depend on role and B2C permissions. FAQ, contact support,
     * privacy policy and logout are always added, in that order.
     */
    fun setLNPlusNavDrawer() {
        val drawerLayout = binding.drawerLayout
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        val navDrawer = binding.navDrawer
        navDrawer.schoolImage.visibility = View.GONE
        navDrawer.widgetAvatar.visibility = View.VISIBLE
        // Empty strings are passed when the B2C profile has no image URL or first name.
        navDrawer.widgetAvatar.setAvatar(
            ApplicationCommon.getInstance().b2CLoginResult.profileDetails?.imageUrl
                ?: "",
            ApplicationCommon.getInstance().b2CLoginResult.profileDetails?.firstName
                ?: "",
            false
        )
        // Only a student role opens the profile page from the avatar; for other roles the tap does
        // nothing.
        navDrawer.widgetAvatar.setOnClickListener {
            val role = ApplicationCommon.getInstance().b2CLoginResult?.role ?: ""
            if (role.equals(Role.STUDENT.name, ignoreCase = true)) {
                openProfilePage()
            }
        }

        val classStr = ApplicationCommon.getInstance()?.b2CLoginResult?.constructUserBoardAndClass()
        navDrawer.schoolNameTxt.text =
            ApplicationCommon.getInstance().b2CLoginResult?.role
        // The user name is cleared here; only the NLP drawer fills it, through setProfileDetails.
        navDrawer.userName.text = ""
        navDrawer.userDetailTxt.text = classStr
        val navDrawerLayoutManager = LinearLayoutManager(this)
        navDrawerLayoutManager.orientation = RecyclerView.VERTICAL
        navDrawer.navDrawerRecyclerView.layoutManager = navDrawerLayoutManager
        val navItemList = ArrayList<NavItem>()

        val role = ApplicationCommon.getInstance().b2CLoginResult?.role ?: ""
        // The parent view entry is offered only to a student role, matched without regard to case.
        if (role.equals(Role.STUDENT.name, ignoreCase = true)) {
            navItemList.add(
                NavItem(
                    getString(R.string.parent_view),
                    R.drawable.ic_parent_connect
                )
            )
        }

        if (ModulePermissionUtils.b2cLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_MISCELLANEOUS,
                ModulePermissionConstants.PermissionEnum.ACHIEVEMENTS
            )
        ) {
            navItemList.add(
                NavItem(getString(R.string.achievements), R.drawable.app_ic_profile_archeivement)
            )
        }

        if (ModulePermissionUtils.b2cLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_LMS,
                ModulePermissionConstants.PermissionEnum.MANAGE_DEVICES
            ) || ModulePermissionUtils.b2cLoginHasPermission(
                ModulePermissionConstants.ModuleEnum.M_LEARNNEXT,
                ModulePermissionConstants.PermissionEnum.MANAGE_DEVICES
            )
        ) {
            navItemList.add(
                NavItem(
                    getString(R.string.manageDevices),
                    R.drawable.app_ic_phone_manage_device_icon
                )
            )
        }
        navItemList.add(
            NavItem(
                getString(R.string.faqSidenav),
                R.drawable.app_ic_faq_sidenav
            )
        )
        navItemList.add(
            NavItem(getString(R.string.contactSupport), R.drawable.app_ic_contact_support)
        )
        navItemList.add(NavItem(getString(R.string.privacyPolicy), R.drawable.ic_privacy_policy))
        navItemList.add(NavItem(getString(R.string.logout), R.drawable.app_ic_logout))
        // Clicks pass the product type from AppProductType.getProductType() to the shared drawer
        // handler.
        navDrawer.navDrawerRecyclerView.adapter = NavDrawerItemAdapter(navItemList) {
            drawerItemClicked(it, AppProductType.getProductType())
        }
        showSocialMediaLayout()
    }

    /**
     * Only NLP and LN_PLUS get a drawer filled here. For any other product type, NC included, the
     * drawer is neither filled nor unlocked by this method.
     */
    private fun setUpNavigationDrawer() {
        when (viewModel.appProductType) {
            AppProductType.NLP -> {
                setNLPNavDrawer()
            }

            AppProductType.LN_PLUS -> {
                setLNPlusNavDrawer()
            }

            else -> {
            }
        }
    }

    /**
     * Shows the social icons whose URL is not blank, plus an about-this-release line when release
     * notes are stored. That line joins the localized label with the app's version name. It stays
     * hidden if the release notes are empty or the package lookup fails. Example: with only a
     * website URL set, the follow-us text and the website icon alone show; with all five blank,
     * the follow-us text is hidden too. Any exception is caught and printed, so a failure here
     * does not reach the caller.
     */
    fun showSocialMediaLayout() {
        try {
            val productLoginResult = ApplicationCommon.getInstance().productLoginResult
            val facebookUrl = productLoginResult?.branchDetails?.schoolUrls?.facebookUrl ?: ""
            val twitterUrl = productLoginResult?.branchDetails?.schoolUrls?.twitterUrl ?: ""
            val youtubeUrl = productLoginResult?.branchDetails?.schoolUrls?.youtubeUrl ?: ""
            val instagramUrl = productLoginResult?.branchDetails?.schoolUrls?.instagramUrl ?: ""
            val websiteUrl = productLoginResult?.branchDetails?.schoolUrls?.websiteUrl ?: ""
            var aboutTheRelease: String? = null
            val releaseNotes: String = GlobalSharedPrefUtil.getString("releaseNotes")

            // The version name is looked up only when release notes exist, so without notes the
            // release line never shows.
            if (releaseNotes.length > 0) {
                var pInfo: PackageInfo? = null
                try {
                    pInfo =
                        packageManager.getPackageInfo(packageName, 0)
                    aboutTheRelease = getString(R.string.about_this_release) + " " + pInfo.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }

            val navDrawer = binding.navDrawer

            if (facebookUrl.isBlank() && twitterUrl.isBlank() && youtubeUrl.isBlank() && instagramUrl.isBlank() && websiteUrl.isBlank()) {
                navDrawer.textFollowUs.visibility = View.GONE
            }

            navDrawer.mSocialMediaLayout.visibility = View.VISIBLE
            navDrawer.mIconFacebook.visibility =
                if (facebookUrl.isNotBlank()) View.VISIBLE else View.GONE
            navDrawer.mIconTwitter.visibility =
                if (twitterUrl.isNotBlank()) View.VISIBLE else View.GONE
            navDrawer.mIconYoutube.visibility =
                if (youtubeUrl.isNotBlank()) View.VISIBLE else View.GONE
            navDrawer.iconInstagram.visibility =
                if (instagramUrl.isNotBlank()) View.VISIBLE else View.GONE
            navDrawer.iconSchoolWebsite.visibility =
                if (websiteUrl.isNotBlank()) View.VISIBLE else View.GONE
            navDrawer.aboutTheReleaseTextView.text = aboutTheRelease ?: ""
            navDrawer.aboutTheReleaseTextView.visibility =
                if (!aboutTheRelease.isNullOrEmpty()) View.VISIBLE else View.GONE
            navDrawer.aboutTheReleaseTextView.setOnClickListener {
                // Tapping the release line opens the About This Release item through
                // openDrawerItem.
                openDrawerItem(ModuleKey.AboutThisRelease)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the drawer for NLP from shared preferences and the product login result. Without a
     * product login result it returns before changing anything.
     */
    @Suppress("DEPRECATION")
    private fun setNLPNavDrawer() {
        val productLoginResult = ApplicationCommon.getInstance().productLoginResult ?: return
        val imgUrl = SharedPreferences.getString(SharedPrefKeys.SCHOOL_IMAGE_URL)
        // A blank stored image URL shows the bundled logo. Otherwise Glide loads the image with
        // request headers and shows the logo while loading or on error.
        if (imgUrl.isNullOrBlank()) {
            binding.navDrawer.schoolImage.setImageResource(R.drawable.nlp_logo)
        } else {
            Glide.with(this).load(AppUtil.getGlideUrlWithHeaders(imgUrl))
                .placeholder(R.drawable.nlp_logo)
                .error(R.drawable.nlp_logo)
                .into(binding.navDrawer.schoolImage)
        }
        binding.navDrawer.schoolNameTxt.text = SharedPreferences.getString(SharedPrefKeys.SCHOOL_NAME)
        binding.navDrawer.userDetailTxt.text = StringUtils.getInstance().getCapitalName(
            SharedPreferences.getString(
                SharedPrefKeys.USER_ROLE,
            )
        )
        // Unlocking lets the user open the drawer by swipe as well.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        setProfileDetails()

        binding.navDrawer.switchSessionLayout.visibility = View.GONE
        // The current session is looked up by the session id stored in preferences; its duration
        // is shown as the selected session, or nothing if no session matches.
        val currentSession: AcademicSession? = productLoginResult.getAcademicSession(
            SharedPreferences.getLong(
                SharedPrefKeys.LASID
            )
        )
        binding.navDrawer.selectedSessionTxt.text = currentSession?.duration

        // The session dropdown and the click that opens the session picker are set only when past
        // sessions exist.
        if (productLoginResult.filterPastSession().size > 0) {
            binding.navDrawer.sessionDropDown.visibility = View.VISIBLE
            binding.navDrawer.switchSessionLayout.setOnClickListener {
                SwitchAcademicSessionPopUp().show(
                    supportFragmentManager,
                    "SwitchAcademicSessionPopUp"
                )
                closeNavigationDrawer()
            }
        } else
            binding.navDrawer.sessionDropDown.visibility = View.GONE
        val navDrawerLayoutManager = LinearLayoutManager(this)
        navDrawerLayoutManager.orientation = RecyclerView.VERTICAL
        binding.navDrawer.navDrawerRecyclerView.layoutManager = navDrawerLayoutManager
        val navItemList = ArrayList<NavItem>()
        // The Next Academy item depends on training being enabled in the B2B login.
        if (ApplicationCommon.getInstance().b2BLoginResult != null) {
            if (ApplicationCommon.getInstance().b2BLoginResult.isTrainingEnabled) {
                navItemList.add(
                    NavItem(
                        getString(R.string.app_next_academy),
                        R.drawable.app_ic_next_academy
                    )
                )
            }
        }

        // A language item, labeled with the current locale name, appears when the login supports
        // more than one locale.
        if (ApplicationCommon.getInstance()?.b2BLoginResult?.supportMultipleLocale() == true) {
            navItemList.add(
                NavItem(
                    LocalizationManager.getName(),
                    R.drawable.app_menu_globe_icon
                )
            )
        }
        // The subscriptions entry goes in the drawer only when the tab bar has no free slot for
        // it, and only with a linked next account and catalogue permission, the same conditions
        // the tab uses.
        if (!spaceAvailableForSubscriptionTab()) {
            if (ApplicationCommon.getInstance().b2BLoginResult.nextAccountProfileDetails != null) {
                if (ModulePermissionUtils.b2cLoginHasPermission(
                        ModulePermissionConstants.ModuleEnum.M_LEARNNEXT,
                        ModulePermissionConstants.PermissionEnum.PRODUCT_CATALOGUE
                    )
                ) {
                    navItemList.add(
                        NavItem(
                            getString(R.string.subscriptions),
                            R.drawable.app_ic_my_cart_black
                        )
                    )
                }
            }
        }
        navItemList.add(
            NavItem(
                getString(R.string.change_password), R.drawable.app_ic_key
            )
        )
        navItemList.add(NavItem(getString(R.string.settings), R.drawable.app_ic_settings_24px))
        // The gallery item requires a non-blank gallery URI.
        if (!ApplicationUrls.URI_IMAGE_GALLERY.isNullOrBlank()) {
            navItemList.add(NavItem(getString(R.string.gallery), R.drawable.app_icon_gallery))
        }

        navItemList.add(
            NavItem(
                getString(R.string.faqSidenav),
                R.drawable.app_ic_faq_sidenav
            )
        )
        navItemList.add(
            NavItem(getString(R.string.contactSupport), R.drawable.app_ic_contact_support)
        )
        navItemList.add(NavItem(getString(R.string.privacyPolicy), R.drawable.ic_privacy_policy))
        navItemList.add(NavItem(getString(R.string.logout), R.drawable.app_ic_logout))

        // Next Academy is recognized by comparing the item label with the localized string, so the
        // two must stay identical. Every other item goes to the shared handler with the view
        // model's product type.
        binding.navDrawer.navDrawerRecyclerView.adapter = NavDrawerItemAdapter(navItemList) {
            if (it.itemName.equals(getString(R.string.app_next_academy))) {
                closeNavigationDrawer()
                openNextAcademy()
            } else
                drawerItemClicked(it, viewModel.appProductType)
        }
        showSocialMediaLayout()
    }

    /**
     * Shows the loader and logs into Next Academy. Success hands the login to the FCM token step;
     * failure shows the error message in a snackbar. Both branches leave views alone once the
     * activity is finishing or destroyed.
     */
    override fun openNextAcademy() {
        binding.loadingIcon.visibility = View.VISIBLE
        val loginResult = nextAcademyViewModel.doNextAcademyLogin()
        loginResult.observe(this) {
            if (it.isSuccess) {
                val data = it.getOrNull() as LoginResult
                if (!isDestroyed && !isFinishing) {
                    binding.loadingIcon.visibility = View.GONE
                    handleNotificationAndMoveToNextAcademyStudent(data)
                }
            }
            it.exceptionOrNull()?.let { error ->
                if (!isDestroyed && !isFinishing) {
                    binding.loadingIcon.visibility = View.GONE
                    ToastUtils.showSnackBar(findViewById(android.R.id.content), error.message)
                    error.printStackTrace()
                }
            }
        }

    }

    /**
     * Compares the device's FCM token with the registration stored on the Next Academy profile. A
     * non-empty token that differs from it is passed to saveFcmTokenAndOpenNextAcademy on an IO
     * coroutine. An empty token, or one that matches, launches the home page directly through
     * HomePageLauncher.
     */
    private fun handleNotificationAndMoveToNextAcademyStudent(
        next_academy_profile: LoginResult?
    ) {
        val serverFcmToken = next_academy_profile?.profileDetails?.contacts?.registration ?: ""
        val onFcmTokenCompleteListener: OnFcmTokenCompleteListener<String> =
            object : OnFcmTokenCompleteListener<String> {
                override fun onComplete(token: String) {
                    if (token.isNotEmpty() && token != serverFcmToken) {
                        // The save runs off the main thread in a scope not tied to this activity's
                        // lifecycle.
                        CoroutineScope(Dispatchers.IO).launch {
                            saveFcmTokenAndOpenNextAcademy(token, this@ParentHomeActivity)
                        }
                    } else {
                        HomePageLauncher().launchHomePage(this@ParentHomeActivity)
                    }
                }
            }
        FirebaseTokenManager.getToken(onFcmTokenCompleteListener)
    }


    /**
     * Returns true when the B2B login lacks assignments permission, lacks exam corner permission,
     * or has no common feeds. With all three present it returns false. setUpBottomNavigation adds
     * the subscription tab only when this is true, and setNLPNavDrawer adds the drawer entry only
     * when it is false.
     */
    private fun spaceAvailableForSubscriptionTab(): Boolean {
        return (!ModulePermissionUtils.b2BLoginHasPermission(
            ModulePermissionConstants.ModuleEnum.M_LMS,
            ModulePermissionConstants.PermissionEnum.ASSIGNMENTS
        ) || !ModulePermissionUtils.b2BLoginHasPermission(
            ModulePermissionConstants.ModuleEnum.M_LMS,
            ModulePermissionConstants.PermissionEnum.EXAM_CORNER
        ) || !viewModel.isCommonFeedsAvailable)
    }


    /**
     * For NLP, the name comes from the stored first, middle and last names. For LN_PLUS and NC it
     * comes from the B2C profile, and an absent B2C login gives an empty name.
     */
    private fun setProfileDetails() {
        var userName = ""
        when (viewModel.appProductType) {
            AppProductType.NLP -> {
                userName = com.next.common.utils.StringUtils.getInstance().getCapitalName(
                    SharedPrefUtil.getString(AppConstants.LOGGEDIN_USER_FIRST_NAME),
                    SharedPrefUtil.getString(AppConstants.LOGGEDIN_USER_MIDDLE_NAME),
                    SharedPrefUtil.getString(AppConstants.LOGGEDIN_USER_LAST_NAME)
                )
            }

            AppProductType.LN_PLUS, AppProductType.NC -> {
                val b2CLoginResult = ApplicationCommon.getInstance().b2CLoginResult
                userName = b2CLoginResult?.let {
                    com.next.common.utils.StringUtils.getInstance().getCapitalName(
                        it.profileDetails?.firstName,
                        it.profileDetails?.middleName,
                        it.profileDetails?.lastName
                    )
                } ?: ""
            }

            else -> {}
        }
        binding.navDrawer.userName.text = userName
    }

    /**
     * Closes an open drawer first. Otherwise pops the nav back stack; when nothing is left to pop,
     * or no nav controller exists yet, repositories are cleared and the activity finishes. After a
     * successful pop, the tab for the new destination is checked by hand, since the tabs are not
     * bound to the nav controller.
     */
    override fun onBackPressed() {
        val drawerIsOpen = binding.drawerLayout.isDrawerOpen(GravityCompat.START)
        if (drawerIsOpen) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            mNavController?.let { navController ->
                if (!navController.popBackStack()) {
                    clearRepositories()
                    finish()
                } else {
                    // Each destination maps to the tab id that navigates to it in the tab
                    // listener. findItem returns null when that tab was not added, and other
                    // destinations leave the selection as it was.
                    when (navController.currentDestination?.id) {
                        R.id.parentLNFrgament -> {
                            binding.parentHomeBottomNav.menu.findItem(2)?.isChecked =
                                true
                        }

                        R.id.parentSchoolFragment -> {
                            binding.parentHomeBottomNav.menu.findItem(1)?.isChecked = true
                        }

                        R.id.home_work_fragment -> {
                            binding.parentHomeBottomNav.menu.findItem(5)?.isChecked =
                                true
                        }

                        R.id.feedListFragment -> {
                            binding.parentHomeBottomNav.menu.findItem(4)?.isChecked = true
                        }
                    }
                }
            } ?: run {
                clearRepositories()
                finish()
            }
        }
    }

    /**
     * Opens the notification list in the admin activity. A pending NotificationId is forwarded and
     * then removed from this intent, so it is handed on only once.
     */
    override fun openNotificationList() {
        val notificationListIntent = Intent(this, AdminActivity::class.java)
        notificationListIntent.putExtra(AdminActivity.MODULE, "Notification")
        notificationListIntent.putExtra(AppConstants.KEY_SHOW_NOTIFICATIONS, true)
        val currentIntent = intent
        if (currentIntent.hasExtra("NotificationId")) {
            notificationListIntent.putExtra(
                "NotificationId",
                currentIntent.getStringExtra("NotificationId")
            )
            currentIntent.removeExtra("NotificationId")
        }

        startActivity(notificationListIntent)
    }

    /**
     * Shows the regular drawer content and hides the kid switcher; showSwitchKidInNavDrawer does
     * the reverse.
     */
    fun showDefaultSideNavigation() {
        binding.navDrawer.switchOrAddAccount.visibility = View.GONE
        binding.navDrawer.sideNavParentLayout.visibility = View.VISIBLE
    }

    /**
     * Shows the kid switcher. With fewer than two kids, the panel shows but gets no adapter, so it
     * stays empty. Otherwise the current kid, found by the stored kid id, is moved to the front of
     * a copy of the profile list. Example: kids A, B and C with B current give the order B, A, C.
     */
    fun showSwitchKidInNavDrawer() {
        binding.navDrawer.switchOrAddAccount.visibility = View.VISIBLE
        binding.navDrawer.sideNavParentLayout.visibility = View.GONE
        val switchKidLayoutManager = LinearLayoutManager(this)
        binding.navDrawer.switchKidRecyclerView.layoutManager = switchKidLayoutManager
        val kidList = AuthenticationManager.getInstance().loginResult?.studentProfileDetails?.size ?: 0
        if (kidList < 2) {
            return
        }
        val newKidList = ArrayList<ProfileDetails>()
        newKidList.addAll(AuthenticationManager.getInstance().loginResult.studentProfileDetails)
        val currentKid =
            AuthenticationManager.getInstance().loginResult.getProfileDetailsOfKidId(
                SharedPrefUtil.getLong(AppContstants.LSTUID)
            )
        newKidList.remove(currentKid)
        newKidList.add(0, currentKid)
        binding.navDrawer.switchKidRecyclerView.adapter = SwitchKidAdapter(newKidList) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            // Tapping the current kid opens its personal details. Tapping another kid starts a
            // switch, keeping the current kid for a possible rollback.
            if (currentKid == it) {
                openDrawerItem(ModuleKey.PersonalDetails)
            } else {
                switchKid(it, currentKid)
            }
        }
    }

    /**
     * Shows the loader while the view model switches kid. A successful result goes on to the B2C
     * account check; any other status shows its error message, which also hides the loader.
     */
    private fun switchKid(selectedKid: ProfileDetails, previousSelectedKid: ProfileDetails) {
        binding.loadingIcon.visibility = View.VISIBLE
        viewModel.switchKid(selectedKid).observe(
            this
        ) {
            if (it.status == DataState.Status.SUCCESS) {
                handleB2CParentAccountSwitch(it.data, previousSelectedKid)
            } else {
                showSwitchFailedErrorMessage(it.errorMessage)
            }
        }
    }

    /**
     * Decides whether the linked B2C account must change as well. A LoginResult whose linked
     * account differs from the current one triggers switchParentB2CAccount. A matching linked
     * account, a result without one (which also clears the current linked account), a result of
     * another type, or null data all go straight to refreshUiAfterSwitchKid.
     */
    private fun handleB2CParentAccountSwitch(
        data: Any?,
        previousSelectedKid: ProfileDetails
    ) {
        if (data != null) {
            if (data is LoginResult) {
                if (data.nextAccountProfileDetails != null) {
                    if (AuthenticationManager.getInstance().loginResult.isSameB2CLinkedAccount(
                            data.nextAccountProfileDetails
                        )
                    ) {
                        refreshUiAfterSwitchKid()
                    } else {
                        switchParentB2CAccount(data, previousSelectedKid)
                    }
                } else {
                    AuthenticationManager.getInstance().loginResult.nextAccountProfileDetails =
                        null
                    refreshUiAfterSwitchKid()
                }
            } else {
                refreshUiAfterSwitchKid()
            }
        } else {
            refreshUiAfterSwitchKid()
        }
    }

    /**
     * On success, the current login takes the new linked account and the UI is refreshed. On
     * failure, the kid switch is rolled back to the previous kid, and the loader stays visible
     * until the error message hides it.
     */
    private fun switchParentB2CAccount(
        data: LoginResult,
        previousSelectedKid: ProfileDetails
    ) {
        splashViewModel.switchB2CAccount(data).observe(this) {
            if (it.isSuccess) {
                AuthenticationManager.getInstance().loginResult.nextAccountProfileDetails =
                    data.nextAccountProfileDetails
                refreshUiAfterSwitchKid()
            }
            it.exceptionOrNull()?.let { error ->
                revertB2BSwitchKid(previousSelectedKid)
            }
        }
    }

    /**
     * Posts to the UI thread so callers on any thread can report a failure; it also hides the
     * loader left on by switchKid.
     */
    private fun showSwitchFailedErrorMessage(msg: String?) {
        runOnUiThread {
            binding.loadingIcon.visibility = View.GONE
            ToastUtils.showSnackBar(findViewById(android.R.id.content), msg)
        }
    }

    /**
     * Switches back to the previous kid. The failure message appears after that kid's B2C
     * auto-login ends, or at once when auto-login is not possible.
     */
    private fun revertB2BSwitchKid(previousSelectedKid: ProfileDetails) {
        viewModel.switchKid(previousSelectedKid).observe(
            this
        ) {
            if (it.status == DataState.Status.SUCCESS) {

                // After a successful rollback, the B2C session is restored through auto-login when
                // that is possible; the switch-failed message shows in every outcome.
                if (PersonalAccountAuthentication.canDoB2Clogin()) {
                    splashViewModel.doAutoLogin().observe(
                        this
                    ) {
                        if (it.isSuccess) {
                            it.getOrNull() as Response<*>
                            showSwitchFailedErrorMessage(getString(R.string.kid_profile_switch_failed))
                        }
                        it.exceptionOrNull()?.let { error ->
                            showSwitchFailedErrorMessage(getString(R.string.kid_profile_switch_failed))

                        }
                    }
                } else {
                    showSwitchFailedErrorMessage(getString(R.string.kid_profile_switch_failed))
                }
            } else {
                // If the rollback itself fails, the view model's error message is shown instead of
                // the generic one.
                showSwitchFailedErrorMessage(it.errorMessage)
            }
        }
    }

    /**
     * Recreates the screen with the same intent, so any extras not yet removed are processed
     * again. Repositories are cleared and the activity finished before the new start.
     */
    private fun restartActivity() {
        binding.loadingIcon.visibility = View.GONE
        clearRepositories()
        finish()
        startActivity(intent)
    }

    /**
     * After a kid switch that came from a missed-lecture notification, removes the extra, sets the
     * shared flag and opens attendance, so onResume restarts this activity when the user comes
     * back. Any other switch restarts at once.
     */
    private fun refreshUiAfterSwitchKid() {
        binding.loadingIcon.visibility = View.GONE
        if (intent != null && intent.getBooleanExtra(
                "missedLectureNotification",
                false
            )
        ) {
            intent.removeExtra("missedLectureNotification")
            AuthenticationManager.getInstance().isSwitchKidForLLAttendance = true
            openMyAttendance()
        } else {
            restartActivity()
        }
    }

    /**
     * A set flag means a kid switch happened before attendance opened. It is cleared before
     * restarting, so the restart happens once. Otherwise the first child of the nav host is asked
     * to refresh its unread indicators, and the school fragment also reloads unread chat messages.
     */
    override fun onResume() {
        Log.i("ParentHomeActivity", "onResume: called");
        super.onResume()
        if (AuthenticationManager.getInstance().isSwitchKidForLLAttendance) {
            AuthenticationManager.getInstance().isSwitchKidForLLAttendance = false
            restartActivity()
        } else {
            val navFrag =
                (supportFragmentManager.findFragmentById(R.id.mParentHomeHostFragment))
            navFrag?.let { navHostFragment ->
                val childFrag = navHostFragment.childFragmentManager.fragments
                // Only the first child fragment is checked; other child types are left alone.
                if (childFrag.isNotEmpty()) {
                    when (childFrag[0]) {
                        is ParentSchoolFragment -> {
                            (childFrag[0] as ParentSchoolFragment).showUnreadNotificationIndicator()
                            (childFrag[0] as ParentSchoolFragment).getUnReadChatMessages()
                        }

                        is ParentLNFragment -> {
                            (childFrag[0] as ParentLNFragment).showUnreadNotificationCount()
                        }
                    }
                }
            }
        }
    }

    /**
     * setIntent makes the new extras visible to handleNotification and to later reads of intent,
     * such as in restartActivity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleNotification()
    }


    /**
     * Forwards the results to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Any denial, whatever the request code or permissions, shows a dialog that leads to the app
     * settings.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        AppSettingsDialog.Builder(this)
            .setTitle(getString(R.string.title_settings_dialog))
            .setRationale(getString(R.string.rationale_ask_again))
            .setPositiveButton(getString(R.string.app_settings))
            .setNegativeButton(getString(R.string.cu_cancel))
            .setRequestCode(1001)
            .build()
            .show()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * The same homework navigation as tab 5: pops back to an existing homework fragment, or
     * navigates to the homework graph with the Assignment context type.
     */
    override fun openAssignment() {
        val bundle = Bundle()
        bundle.putSerializable(ExamCornerActivity.CONTEXT_TYPE, ContextType.Assignment)
        mNavController?.let { navController ->
            if (!navController.popBackStack(
                    R.id.home_work_fragment,
                    false
                )
            ) {
                navController.navigate(R.id.home_work_nav_graph, bundle)
            }
        }
    }

    /**
     * Shows the unread count on the chat tab badge. A count of 0 or less hides it, 1 to 99 shows
     * the number, and anything above 99 shows 99+ (for example, 150 shows 99+).
     */
    override fun onMessageCountUpdated(count: Int) {
        badgeCountView?.let {
            val unreadMessagesCount = it.findViewById<TextView>(R.id.unread_messages_count)
            if (count > 0) {
                unreadMessagesCount.visibility = View.VISIBLE
                if (count > 99) {
                    unreadMessagesCount.text = "99+"
                } else {
                    unreadMessagesCount.setText(count.toString())
                }
            } else {
                unreadMessagesCount.visibility = View.GONE
            }
        }
    }

}
