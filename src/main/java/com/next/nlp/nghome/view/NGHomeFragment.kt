/*
 * Builds and refreshes the student home screen: a header with avatar and unread badge, a
 * notification-enable banner, promotion banners, a quiz card, course-dependent schedule and
 * live-lecture sections, home cards and corner tiles. Control starts in onActivityCreated, which
 * calls initialize; that sets up the static UI, waits for the local server step, then starts three
 * independent LiveData loads. The same initialize path runs again on pull-to-refresh and on resume
 * when the shared view model's refreshCourses flag is set. Async callbacks share the nullable
 * _binding and check it or the view before touching widgets, because onDestroyView clears it. The
 * four view models are activity-scoped, so other fragments of the same activity share their state.
 */
package com.next.nlp.nghome.view

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.MarginPageTransformer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.next.common.ApplicationCommon
import com.next.common.PromotionsHelper
import com.next.common.analytics.AppAnalytics
import com.next.common.base.BaseFragment
import com.next.common.database.DBHelper
import com.next.common.enums.AppProductType
import com.next.common.model.bo.LoginResult
import com.next.common.model.bo.NGHomeCard
import com.next.common.model.bo.NGHomeCardNavigation
import com.next.common.notification.FirebaseTokenManager
import com.next.common.notification.OnFcmTokenCompleteListener
import com.next.common.promotions.enums.ActionTriggerScreen
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.DateUtils
import com.next.common.utils.ToastUtils
import com.next.common.utils.Utils
import com.next.common.widgets.SimpleBanner
import com.next.nlp.R
import com.next.nlp.common.LogoutManager
import com.next.nlp.databinding.FragmentNgHomeBinding
import com.next.nlp.login.util.ModulePermissionConstants
import com.next.nlp.login.util.ModulePermissionUtils
import com.next.nlp.nghome.model.NGCornerType
import com.next.nlp.nghome.viewmodel.NGHomeViewModel
import com.next.nlp.nlphome.adapter.LLBannerViewPagerAdapter
import com.next.nlp.nlphome.interface_.StudentEventOpener
import com.next.nlp.nlphome.view.StudentScheduleFragment
import com.next.nlp.nlphome.viewmodel.NLPHomeViewModel
import com.next.nlp.nlphome.viewmodel.ScheduleWorkViewModel
import com.next.nlp.lnhome.adapter.PromotionBannerAdapter
import com.mitetec.studentworkspace.courses.model.ScheduledEvent
import com.mitetec.studentworkspace.dependencies.ModuleDependencies
import com.mitetec.studentworkspace.ng.course.model.NGCourseCategory
import com.mitetec.studentworkspace.ng.course.viewmodel.NGCourseViewModel
import com.mitetec.studentworkspace.testSeries.view.TestSeriesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mitetec.networklibrary.utils.NetworkUtils
import pub.devrel.easypermissions.EasyPermissions

class NGHomeFragment : BaseFragment() {

    companion object {
        /**
         * Log tag used by the local server messages.
         */
        private const val TAG = "NGHomeFragment"
    }

    /**
     * Set in onCreateView and nulled in onDestroyView; the binding getter throws if read in
     * between, so delayed callbacks test _binding or view first.
     */
    private var _binding: FragmentNgHomeBinding? = null
    private val binding get() = _binding!!
    /**
     * Replaced with a new child fragment each time setUpScheduleForToday runs;
     * refreshScheduleForToday only touches it once it is added and has a view.
     */
    private var scheduleForTodayFragment: StudentScheduleFragment? = null

    /**
     * activityViewModels hands out the activity's instances, so flags such as refreshCourses and
     * showEventDate can be set or read by other fragments.
     */
    private val viewModel: NGHomeViewModel by activityViewModels()
    private val nlpHomeViewModel: NLPHomeViewModel by activityViewModels()
    private val studentSFTVM: ScheduleWorkViewModel by activityViewModels()
    private val ngCourseViewModel: NGCourseViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentNgHomeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // All setup runs here, after onCreateView has filled _binding.
        initialize()
    }

    /**
     * Called on first creation, on pull-to-refresh and on a flagged resume; each call re-runs
     * every setup step and adds fresh LiveData observers to the same view lifecycle.
     */
    private fun initialize() {
        setUpUI()

        // Load the home page data once the local server step is done.
        startLocalServer {
            Log.d(TAG, "onCreate: Local Server -> isStarted : $it")
            loadHomePageData()
        }
    }

    /**
     * For the NC and NG product types the callback gets true only after ModuleDependencies reports
     * back, hopping to the main dispatcher; other types call it at once with false. Either way,
     * loadHomePageData follows.
     */
    private fun startLocalServer(onLocalServer: (Boolean) -> Unit) {
        if (AppProductType.getProductType() == AppProductType.NC ||
            AppProductType.getProductType() == AppProductType.NG) {
            // Captured now because viewLifecycleOwner throws when no view exists; if this view is
            // destroyed before the server answers, its lifecycleScope is cancelled and the launch
            // does not run.
            val owner = viewLifecycleOwner
            ModuleDependencies.startLocalServer(activity) {
                owner.lifecycleScope.launch(Dispatchers.Main) {
                    Log.d(TAG, "startLocalServer: started")
                    onLocalServer(true)
                }
            }

        } else {
            Log.d(TAG, "startLocalServer: not required")
            onLocalServer(false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.refreshCourses) {
            // Reset before initialize so one request causes one reload; clearUserRepositories is
            // called first so the reload starts after it.
            viewModel.refreshCourses = false
            LogoutManager.clearUserRepositories()
            initialize()
        }
    }

    private fun setUpUI() {
        binding.run {
            createLoader(imgLoading)
            setUpHeader()
            setUpNotificationBanner()
            setUpPromotionBanners()
            setUpQuizzer()

            lytRefresh.setOnRefreshListener {
                // The swipe spinner is hidden at once; loadMyCourses shows imgLoading while the
                // reload runs.
                binding.lytRefresh.isRefreshing = false
                initialize()
            }
        }
    }

    private fun setUpHeader() {
        binding.lytNgHomePageHeader.run {

            // The drawer is unlocked while this view exists; onDestroyView locks it closed again.
            if (activity is NGHomeActivity)
                (activity as NGHomeActivity).binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

            // May be null; the avatar and name then get empty strings.
            val b2cLoginResult = ApplicationCommon.getInstance().b2CLoginResult

            widgetHeaderAvatar.setAvatar(
                b2cLoginResult?.profileDetails?.imageUrl ?: "",
                b2cLoginResult?.profileDetails?.firstName ?: "",
                true
            )

            tvHeaderTitle.text = getString(R.string.app_welcome)
            tvHeaderUserName.text = b2cLoginResult?.profileDetails?.firstName ?: ""
            // notification
            lytNotification.setOnClickListener {
                activity?.let {
                    NGHomePageNavigator.openNotificationList(it)
                }
            }

            // side nav
            widgetHeaderAvatar.setOnClickListener {
                (activity as NGHomeActivity?)?.binding?.drawerLayout?.openDrawer(GravityCompat.START)
            }
        }
        // Runs on every setup so the badge matches the database after a refresh.
        showUnreadNotificationCount()
    }

    /**
     * Registered in onStart and unregistered in onStop, so the badge updates only while the
     * fragment is started and its view exists; the action is matched ignoring case.
     */
    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Triggered as soon as a notification is received: refresh the unread count on the notification icon
            if (intent.action.equals("Notification Received", ignoreCase = true)) {
                showUnreadNotificationCount()
            }
        }
    }

    /**
     * Counts unread notifications for the student id stored in preferences; a count of 3 shows a
     * white "3" badge, while 0 or less hides it.
     */
    fun showUnreadNotificationCount(){
        val b2CStudentId = SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
        val unreadNotificationsCount =
            DBHelper.getInstance(activity).getUnreadNotificationsCount(b2CStudentId,false)

        if(unreadNotificationsCount > 0) {
            context?.let {
                val drawable = ContextCompat.getColor(it, android.R.color.white)
                binding.lytNgHomePageHeader.tvUnreadNotificationCount.setTextColor(drawable)
            }
            binding.lytNgHomePageHeader.tvUnreadNotificationCount.setVisibility(View.VISIBLE)
            binding.lytNgHomePageHeader.tvUnreadNotificationCount
                .setText(unreadNotificationsCount.toString())
        } else {
            binding.lytNgHomePageHeader.tvUnreadNotificationCount.setVisibility(View.GONE)
        }
    }

    private fun setUpNotificationBanner() {
        binding.widgetNotificationBanner.run {
            // The button's current label picks the action: the manage label opens device
            // management, any other label asks to enable notifications and hides the banner once
            // that succeeds.
            onButtonClicked = {
                if (binding.widgetNotificationBanner.buttonText == getString(R.string.manage)) {
                    activity?.let { NGHomePageNavigator.openManageDevice(it) }
                } else {
                    showNotificationConfirmationPopup {
                        // The enable flow finishes asynchronously, so the banner is hidden only if
                        // the view still exists.
                        view?.let {
                            binding.widgetNotificationBanner.visibility = View.GONE
                        }
                    }
                }
            }

            val loginResult = ApplicationCommon.getInstance().productLoginResult
            val registration = loginResult?.profileDetails?.contacts?.registration
            val notificationMsg = loginResult?.profileDetails?.contacts?.notificationBannerMsg

            // The banner is considered only for a current or future academic session and only when
            // the profile carries a message.
            if (shouldShowNotificationBanner() && !notificationMsg.isNullOrEmpty()) {

                // True when either the LMS or the LearnNext module grants MANAGE_DEVICES; it
                // decides the button label, which in turn decides the click action above.
                val hasManageDevicePermission = loginResult.isPermissionPresent(ModulePermissionConstants.ModuleEnum.M_LMS.id,
                    ModulePermissionConstants.PermissionEnum.MANAGE_DEVICES.id
                ) || loginResult.isPermissionPresent(ModulePermissionConstants.ModuleEnum.M_LEARNNEXT.id,
                    ModulePermissionConstants.PermissionEnum.MANAGE_DEVICES.id)

                binding.widgetNotificationBanner.setMessage(notificationMsg)
                if (hasManageDevicePermission) {
                    binding.widgetNotificationBanner.buttonText = getString(R.string.manage)
                } else {
                    binding.widgetNotificationBanner.buttonText = getString(R.string.enable)
                }
                // The banner stays hidden until the FCM token arrives and is compared with the
                // registration value on the profile.
                FirebaseTokenManager.getToken(object : OnFcmTokenCompleteListener<String> {

                    override fun onComplete(newToken: String) {
                        // The token can arrive after the view is gone; returning here keeps the
                        // binding getter from throwing.
                        if (_binding == null) return
                        // Show the banner when the server has no token or a different one.
                        if (registration.isNullOrEmpty() || !registration.equals(newToken, true)) {
                            if (
                                (SimpleBanner.shouldShowBanner || !isNotificationPermissionAllowed())
                            ) {
                                binding.widgetNotificationBanner.visibility = View.VISIBLE
                                // Hide the banner again after 10 seconds
                                val handler = Handler(Looper.getMainLooper())
                                // Runs on the main looper after 10000 ms; the fragment may be gone
                                // by then, hence the view and binding check.
                                handler.postDelayed({
                                    SimpleBanner.shouldShowBanner = false
                                    if(view != null && _binding != null) {
                                        binding.widgetNotificationBanner.visibility = View.GONE
                                    }
                                }, 10000L)
                            }
                        }
                    }

                })
            }
        }
    }

    /**
     * On API 33 and above this reflects the POST_NOTIFICATIONS grant, or false without a context;
     * below 33 it is always true.
     */
    private fun isNotificationPermissionAllowed(): Boolean{
        var isEnabled = false
        isEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.let {
                EasyPermissions.hasPermissions(it, Manifest.permission.POST_NOTIFICATIONS)
            } ?: false
        } else {
            true
        }
        return isEnabled
    }

    /**
     * Yes runs enableNotifications with the caller's callback; No only dismisses. Does nothing
     * when the fragment has no context.
     */
    private fun showNotificationConfirmationPopup(onNotificationEnabled: () -> Unit) {
        context?.let {
            val dialog = AlertDialog.Builder(it).create()
            dialog.setTitle(getString(R.string.notification_title))
            dialog.setMessage(getString(R.string.notification_msg))
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.app_yes)) { _, _ ->
                // 1. Create Token
                // 2. Send Token to server
                enableNotifications(onNotificationEnabled)
            }
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.app_no)) { d, _ ->
                d.dismiss()
                // 1. Dismiss the popup
            }
            dialog.show()
            // Buttons exist only after show, so the negative button is restyled here rather than
            // before.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(it, R.color.black))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).alpha = 0.54f
        }
    }

    /**
     * An empty token shows an error snackbar. Otherwise the LiveData from
     * FirebaseTokenManager.enableNotifications is observed: a null value is treated as success and
     * runs the callback, and any other value is shown as the snackbar text.
     */
    private fun enableNotifications(onNotificationEnabled: () -> Unit) {
        FirebaseTokenManager.getToken(object : OnFcmTokenCompleteListener<String> {
            override fun onComplete(token: String) {
                // Same late-callback guard as in the banner setup.
                if (_binding == null) return
                if (token.isNotEmpty()) {
                    val liveData = FirebaseTokenManager.enableNotifications(token)
                    liveData.observe(viewLifecycleOwner) {
                        if (it == null)
                            onNotificationEnabled()
                        else {
                            ToastUtils.showSnackBar(binding.root.rootView, it)
                        }
                    }
                } else {
                    ToastUtils.showSnackBar(binding.root.rootView,
                        getString(R.string.app_enable_notifiaction_error))
                }
            }
        })
    }

    /**
     * Looks up the academic session whose id is stored in preferences; a missing login result or
     * unknown session gives false.
     */
    private fun shouldShowNotificationBanner(): Boolean {
        val lasid = SharedPreferences.getLong(SharedPrefKeys.B2C_LASID)
        val loginResult: LoginResult? = ApplicationCommon.getInstance().b2CLoginResult
        val academicSession = loginResult?.getAcademicSession(lasid)
        return academicSession?.isIfCurrent == true || academicSession?.isIfFutureAcademicSession == true
    }

    private fun setUpPromotionBanners() {
        val b2CLoginResult: LoginResult? = ApplicationCommon.getInstance().b2CLoginResult
        val promotionList = b2CLoginResult?.promotionEvents
        // No promotions or no login result hides the list and skips the adapter.
        if (promotionList.isNullOrEmpty()) {
            binding.rvPromotions.visibility = View.GONE
            return
        }

        // Stays -1 for a single promotion or when no activity is attached; with two or more,
        // phones get screen width minus 40dp, e.g. 1080 px wide with dpToPx(40) = 110 gives 970,
        // and tablets get dpToPx(456).
        var milestoneWidth = -1
        if (promotionList.size > 1) {
            activity?.let {
                milestoneWidth = if (resources.getBoolean(R.bool.isMobile)){
                    val displayMetrics = DisplayMetrics()
                    it.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

                    val width = displayMetrics.widthPixels
                    width - Utils.dpToPx(40)
                } else {
                    Utils.dpToPx(456)
                }
            }
        }

        // A click reports "clicked" only when the event has a nonzero CRM invocation id, then
        // PromotionsHelper either names a target screen, which openScreen handles with the
        // campaign code, or returns a message shown as a toast.
        val promotionBannerAdapter = PromotionBannerAdapter(promotionList, milestoneWidth) { _, promotionEvents ->
            if (promotionEvents.crmApiInvocationId != 0L)
                updatePromotionStatus("clicked", promotionEvents)

            PromotionsHelper.getAction(
                promotionEvents,
                { actionTriggerScreen -> openScreen(actionTriggerScreen, promotionEvents.campaignCode) },
                { message -> ToastUtils.showToast(context, message) }
            )
        }

        binding.rvPromotions.adapter = promotionBannerAdapter
        binding.rvPromotions.visibility = View.VISIBLE
    }

    /**
     * The quiz card shows only with the QUIZZER permission under the miscellaneous module; a tap
     * while offline shows a toast and opens nothing.
     */
    private fun setUpQuizzer() {
        val hasPermission = ModulePermissionUtils.b2cLoginHasPermission(
            ModulePermissionConstants.ModuleEnum.M_MISCELLANEOUS,
            ModulePermissionConstants.PermissionEnum.QUIZZER
        )
        if (hasPermission) {
            binding.lytPlayQuizCard.root.visibility = View.VISIBLE
            binding.lytPlayQuizCard.tvPlayQuiz.setOnClickListener {
                if (!NetworkUtils.isOnline(context)) {
                    ToastUtils.showToast(context, getString(R.string.no_internet_msg))
                    return@setOnClickListener
                }
                activity?.let { safeActivity ->
                    NGHomePageNavigator.openQuizzer(safeActivity)
                }
            }
        }
        else {
            binding.lytPlayQuizCard.root.visibility = View.GONE
        }
    }

    /**
     * The three loads do not depend on each other; each updates its own section when its LiveData
     * emits.
     */
    private fun loadHomePageData() {
        loadMyCourses()
        loadNGHomeCards()
        loadNGCorner()
    }

    /**
     * imgLoading stays visible until the first emission; pair.second is a Result, and a failure or
     * an empty course list hides the schedule section.
     */
    private fun loadMyCourses() {
        val category = NGCourseCategory(
            name = getString(R.string.app_my_course),
            isMyCourse = true
        )
        binding.imgLoading.visibility = View.VISIBLE

        val liveData = ngCourseViewModel.getNGCourses(category)

        liveData.observe(viewLifecycleOwner) {
            binding.imgLoading.visibility = View.GONE
            val courses = it.second.getOrNull()
            if (!courses.isNullOrEmpty()) {
                setUpScheduleForToday()
            } else {
                binding.lytScheduleForToday.visibility = View.GONE
            }
        }
    }

    private fun loadNGHomeCards() {
        binding.widgetNgHomeCards.run {
            // The widget is shown in its initial state first; its retry handler re-runs this whole
            // method, which adds another observer.
            visibility = View.VISIBLE
            setUpInitialData(
                onNGHomeCardSelected = ::onNGHomeCardClicked,
                onNGHomeCardRetry = ::loadNGHomeCards
            )
        }

        val liveData = viewModel.getNGHomeCards()
        liveData.observe(viewLifecycleOwner) {
            val data = it.getOrNull()
            binding.widgetNgHomeCards.run {
                // A failed Result gives null from getOrNull, so failure hides the widget just like
                // an empty list.
                visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
                setUpLoadedData(it)
            }
        }
    }

    private fun loadNGCorner() {
        binding.widgetNgCorner.run {
            visibility = View.VISIBLE
            // The span count comes from the screen type; a tile tap opens the corner for that
            // tile's type.
            setUpInitialData(
                getSpanCountOnScreenType(),
                { openNGCorner(it.type) },
                ::loadNGCorner,
            )
        }

        val liveData = viewModel.getNGCorners()
        liveData.observe(viewLifecycleOwner) {
            val data = it.getOrNull()
            binding.widgetNgCorner.run {
                visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
                setUpLoadedData(it)
            }
        }
    }

    /**
     * Only Courses and Books navigate; other values are ignored. If the target is already the
     * current destination it is popped first so it is not stacked twice.
     */
    private fun onNGHomeCardClicked(it: NGHomeCard) {
        if (it.navigation == NGHomeCardNavigation.Courses) {
            findNavController().apply {
                if (currentDestination?.id == R.id.NGCourseFragment)
                    popBackStack()
                navigate(R.id.NGCourseFragment)
                (activity as NGHomeActivity?)?.binding?.bottomNavNgHome?.menu?.findItem(2)?.isChecked = true
            }
        }
        else if (it.navigation == NGHomeCardNavigation.Books) {
            findNavController().apply {
                if (currentDestination?.id == R.id.NCHomeFragment)
                    popBackStack()
                navigate(R.id.NCHomeFragment)
                (activity as NGHomeActivity?)?.binding?.bottomNavNgHome?.menu?.findItem(3)?.isChecked = true
            }
        }
    }

    private fun setUpScheduleForToday() {
        // Offline, the schedule section stays hidden even when courses exist.
        if (NetworkUtils.isOnline(context).not()) {
            binding.lytScheduleForToday.visibility = View.GONE
            return
        }

        binding.lytScheduleForToday.visibility = View.VISIBLE

        // Formatted with the "MMM dd" pattern from school time, such as "Mar 05", and appended to
        // the label.
        val todaysDate = DateUtils.getInstance().getDateString(DateUtils.getInstance().currentSchoolTime, "MMM dd")
        val scheduleForToday = "${getString(R.string.tws_schedule_for_today_)} $todaysDate"

        binding.run {
            tvScheduleForToday.text = scheduleForToday
            tvScheduleForToday.setOnClickListener {
                view?.let {
                    Navigation.findNavController(it).navigate(R.id.action_from_home_to_student_schedule)
                    hideKeyBoard(it)
                }
            }
            // Reset to false before observing; observe then delivers the current value at once, so
            // showLiveLectureBanner runs immediately and again on every later change, whatever the
            // value.
            nlpHomeViewModel.isScheduleForTodayAPICompleted().value = false
            nlpHomeViewModel.isScheduleForTodayAPICompleted().observe(viewLifecycleOwner) {
                showLiveLectureBanner()
            }

            // Show today's schedule in a child fragment
            val ft = childFragmentManager.beginTransaction()
            scheduleForTodayFragment = StudentScheduleFragment(false)
            ft.replace(R.id.fragment_schedule_for_today, scheduleForTodayFragment!!)
            ft.commitAllowingStateLoss()
        }

        // The 200 ms delay lets the child fragment attach and build its view; then the shared view
        // model gets today's school time as the date to show and the child is refreshed.
        Handler().postDelayed({
            if(view != null && _binding != null) {
                studentSFTVM.showEventDate = DateUtils.getInstance().currentSchoolTime
                refreshScheduleForToday()
            }
        }, 200)
    }

    /**
     * refreshUpUI runs only when the child has a view and is added; otherwise the call is skipped.
     */
    private fun refreshScheduleForToday() {
        if (scheduleForTodayFragment?.view != null) {
            if (scheduleForTodayFragment != null && scheduleForTodayFragment!!.isAdded) {
                scheduleForTodayFragment!!.refreshUpUI()
            }
        }
    }

    // Live Lecture Carousel
    private fun showLiveLectureBanner() {
        // Holds at most two events: the live lecture first, then the next academy event, each only
        // when the shared view model has one.
        val activeEventList: MutableList<ScheduledEvent> = ArrayList()
        val liveScheduleEvent = studentSFTVM.liveLectureScheduledEvent
        if (liveScheduleEvent != null) {
            activeEventList.add(liveScheduleEvent)
        }
        val nextAcademyScheduleEvents = studentSFTVM.nextAcademyScheduledEvent
        if (nextAcademyScheduleEvents != null) {
            activeEventList.add(nextAcademyScheduleEvents)
        }

        showLLViewPagerBanner(activeEventList)
    }

    private fun showLLViewPagerBanner(activeEventList: List<ScheduledEvent>) {
        val lytLiveLecture = binding.lytLiveLecture
        // An empty list hides the whole live lecture section.
        if (activeEventList.isEmpty()) {
            lytLiveLecture.visibility = View.GONE
        } else {
            lytLiveLecture.visibility = View.VISIBLE

            val adapter = LLBannerViewPagerAdapter(activeEventList, onItemClick = {
                onLectureSelected(it)
            })

            binding.cuLiveLectureBannerViewpager.cuLLViewPager.run {
                visibility = View.VISIBLE
                this.adapter = adapter
                clipToPadding = false
                clipChildren = false
                // Keeps up to two pages on each side built; padding and page margin are both set
                // to zero.
                offscreenPageLimit = 2

                val itemPadding = Utils.dpToPx(0)
                setPadding(itemPadding, 0, itemPadding, 0)

                val pageMargin = Utils.dpToPx(0)
                setPageTransformer(MarginPageTransformer(pageMargin))
            }

            // The empty configuration callback leaves tabs untitled, so the tab layout just tracks
            // the pager's pages.
            TabLayoutMediator(
                binding.cuLiveLectureBannerViewpager.cuLLTabLayout,
                binding.cuLiveLectureBannerViewpager.cuLLViewPager
            ) { _: TabLayout.Tab, _: Int -> }.attach()
        }
    }

    /**
     * Logs an analytics event, then hands the event to the host activity with the "LIVE_LECTURE"
     * tag; the cast throws ClassCastException if the activity does not implement
     * StudentEventOpener.
     */
    private fun onLectureSelected(scheduledEvent: ScheduledEvent) {
        AppAnalytics.getInstance().logAppEvent(
            getString(R.string.event_live_lecture_from_banner),
            null
        )
        (requireActivity() as StudentEventOpener).openStudentEvent(
            scheduledEvent,
            "LIVE_LECTURE"
        )
    }

    /**
     * Maps a promotion trigger to a destination; subscriptions also receive the campaign code, and
     * any trigger not listed does nothing.
     */
    internal fun openScreen(actionTriggerScreen: ActionTriggerScreen, campaignCode: String) {
        when(actionTriggerScreen) {
            ActionTriggerScreen.SUBSCRIPTIONS -> activity?.let { NGHomePageNavigator.openSubscriptionsFlow(activity = it, campaignCode = campaignCode) }
            ActionTriggerScreen.QUIZZER -> activity?.let { NGHomePageNavigator.openQuizzer(it) }
            ActionTriggerScreen.ASK_A_DOUBT -> openNGCorner(NGCornerType.QAndAForum)
            ActionTriggerScreen.BEB -> activity?.let { startActivity(Intent(it, TestSeriesActivity::class.java)) }
            else -> {}
        }
    }

    /**
     * Offline shows a toast and stops. Otherwise the student profile is fetched with imgLoading
     * shown: success with a profile opens the corner, success with null shows a toast, and failure
     * hides the loader and shows the network error message.
     */
    private fun openNGCorner(ngCornerType: NGCornerType) {
        if (NetworkUtils.isOnline(context).not()) {
            ToastUtils.showToast(context, getString(R.string.no_internet_msg))
            return
        }

        binding.imgLoading.visibility = View.VISIBLE

        val result = viewModel.getStudentProfile()

        // This observer is tied to the fragment's lifecycle, not to the view lifecycle used by the
        // other observers.
        result.observe(this) {
            if (it.isSuccess) {
                val studentProfile = it.getOrNull()
                binding.imgLoading.visibility = View.GONE
                if (studentProfile != null) {
                    activity?.let { NGHomePageNavigator.openNGCorner(it, studentProfile, ngCornerType) }
                } else {
                    ToastUtils.showToast(context, getString(R.string.app_unable_to_open_gurukul_please_try_again))
                }
            }

            it.exceptionOrNull()?.let { error ->
                binding.imgLoading.visibility = View.GONE
                ToastUtils.showToast(context, NetworkUtils.getErrorMsg(error as Exception))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop so the receiver is registered only while the fragment is started.
        val filter = IntentFilter("Notification Received")
        activity?.registerReceiver(broadcastReceiver, filter)
    }

    override fun onStop() {
        super.onStop()
        // Unregisters the receiver registered in onStart.
        activity?.unregisterReceiver(broadcastReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so every later callback sees null and skips its UI work.
        _binding = null
        // The check also passes when activity is null; the safe calls then do nothing.
        if (activity is NGHomeActivity?)
            (activity as NGHomeActivity?)?.binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }
}
