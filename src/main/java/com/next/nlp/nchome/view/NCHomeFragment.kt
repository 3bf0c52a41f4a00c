/*
 * Runs the course area of a home screen inside whichever host activity holds it. Once the local
 * server reports it has started, the fragment builds the header, notification banner, course grid,
 * activation link and optional module corner. Course lists, the series and class filters and a
 * refresh flag live in the activity-scoped NCHomeViewModel, so they outlast each view this
 * fragment creates. The filter and activation screens return through result launchers: a filter
 * result reloads courses at once, while a successful activation only raises the flag that onResume
 * acts on. The shared download manager's completion callback also reloads the grid, and the
 * server, download and token callbacks check that the view and binding still exist before touching
 * views.
 */
package com.next.nlp.nchome.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.next.activation.NextActivation
import com.next.common.ApplicationCommon
import com.next.common.base.BaseFragment
import com.next.common.model.NCClass
import com.next.common.model.NCCourseGroup
import com.next.common.model.NCSeries
import com.next.common.notification.FirebaseTokenManager
import com.next.common.notification.OnFcmTokenCompleteListener
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.AppUtil
import com.next.common.utils.ToastUtils
import com.next.common.widgets.SimpleBanner
import com.next.nlp.R
import com.next.nlp.common.LogoutManager
import com.next.nlp.common.bitmap.RoundCircleTransformation
import com.next.nlp.databinding.FragmentNcHomeBinding
import com.next.nlp.login.util.ModulePermissionConstants
import com.next.nlp.nchome.viewmodel.NCHomeViewModel
import com.next.nlp.nghome.view.NGHomeActivity
import com.mitetec.studentworkspace.dependencies.ModuleDependencies
import com.mitetec.studentworkspace.nc.course.enums.NCCourseNavigationEnum
import com.mitetec.studentworkspace.nc.course.view.NCCourseActivity
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.entity.ResourceBundleProgress
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.listeners.ResourceDownloadListener
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.manager.ResourceDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NCHomeFragment : BaseFragment() {

    /**
     * Obtained with activityViewModels, so filters, grouped courses and refreshCourses belong to
     * the host activity and survive this fragment's view being destroyed and recreated.
     */
    private val viewModel: NCHomeViewModel by activityViewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView. Reading binding outside that window
     * throws, which is why late callbacks test _binding before using it.
     */
    private var _binding: FragmentNcHomeBinding? = null
    private val binding get() = _binding!!

    /**
     * Handles the filter screen's answer. On RESULT_OK both extras are read every time, so a
     * result that omits one of them sets that selection in the ViewModel to null. Any other result
     * code leaves the filters and the grid as they were.
     */
    private val ncCourseFilterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                // API 33 and later use the typed getParcelableArrayListExtra overload; older
                // versions fall back to the untyped, deprecated one.
                viewModel.selectedNCSeries = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getParcelableArrayListExtra("selected_series", NCSeries::class.java)
                } else {
                    result.data?.getParcelableArrayListExtra("selected_series")
                }
                viewModel.selectedNCClass = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getParcelableArrayListExtra("selected_class", NCClass::class.java)
                } else {
                    result.data?.getParcelableArrayListExtra("selected_class")
                }
                // The dot is hidden only when both selections are null. An empty list is not null,
                // so it still shows the dot.
                if (viewModel.selectedNCSeries == null && viewModel.selectedNCClass == null) {
                    binding.lytHeader.imgCourseFilteredDotIcon.visibility = View.GONE
                } else {
                    binding.lytHeader.imgCourseFilteredDotIcon.visibility = View.VISIBLE
                }
                loadNCCourses(selectedNCSeries = viewModel.selectedNCSeries, selectedNCClass = viewModel.selectedNCClass)
            }
        }

    /**
     * Filled lazily with the shared instance by initializeDownloadManager; it stays null until
     * setUpUI or loadNCCourses first runs.
     */
    private var resourceDownloadManager: ResourceDownloadManager? = null

    /**
     * Only bundle completion has an effect here; queue, progress, cancel, empty-queue and failure
     * events arrive and are ignored.
     */
    private val resourceDownloadListener = object : ResourceDownloadListener {
        override fun onQueued(
            resourceBundleProgress: ResourceBundleProgress?,
            bundleId: String?,
            bundleColumnId: Int,
            queuedBooksCount: Int
        ) {
        }

        override fun onProgress(
            resourceBundleProgress: ResourceBundleProgress?,
            bundleId: String?,
            bundleColumnId: Int
        ) {
        }

        override fun onComplete(
            resourceBundleProgress: ResourceBundleProgress?,
            bundleId: String?,
            bundleColumnId: Int
        ) {
            // Reload the course list on the main thread once a bundle has finished downloading
            Handler(Looper.getMainLooper()).post {
                // The posted block may run after the user has left the screen. This guard stops
                // loadNCCourses from dereferencing a cleared binding or observing with a destroyed
                // view lifecycle.
                if (activity != null && !activity!!.isFinishing && view != null && _binding != null) {
                    loadNCCourses(
                        selectedNCSeries = viewModel.selectedNCSeries,
                        selectedNCClass = viewModel.selectedNCClass
                    )
                }
            }
        }

        override fun onCanceled(bundleId: String?, bundleName: String?, bundleColumnId: Int) {}

        override fun noItemsToQueue() {}

        override fun onFailed(
            resourceBundleProgress: ResourceBundleProgress?,
            bundleId: String?,
            bundleColumnId: Int,
            throwable: Throwable?
        ) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentNcHomeBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // All UI setup waits for the server callback. Until it arrives no header, banner or course
        // widget is wired, and the flag it passes is always true.
        startLocalServer { isStarted ->
            Log.d(TAG, "onCreate: Local Server -> isStarted : $isStarted")
            setUpUI()
        }
    }

    /**
     * Moves ModuleDependencies' callback onto the main dispatcher of the fragment's
     * lifecycleScope. onLocalServer runs only while the view and binding exist; if they are gone
     * at that moment, setUpUI is not called for this start.
     */
    private fun startLocalServer(onLocalServer: (isStarted: Boolean) -> Unit) {
        ModuleDependencies.startLocalServer(activity) {
            lifecycleScope.launch(Dispatchers.Main) {
                if (view != null && _binding != null) {
                    onLocalServer.invoke(true)
                }
            }
        }
    }

    /**
     * The download manager is initialised before the first course load so its listener is already
     * attached when bundles complete.
     */
    private fun setUpUI() {
        initializeDownloadManager()
        createLoader(binding.imgLoading)
        setUpHeader()
        setUpNotificationBanner()
        loadNCCourses()
        setUpActivationLink()
        setUpNextCorner()
        // Pull-to-refresh only clears the spinner; it does not reload courses or the banner.
        binding.lytRefresh.setOnRefreshListener {
            binding.lytRefresh.isRefreshing = false
        }
    }
    /**
     * Idempotent: the listener is set only when the field is still null, so the repeated calls
     * from setUpUI and loadNCCourses register it once per fragment instance.
     */
    private fun initializeDownloadManager() {
        if (resourceDownloadManager == null) {
            resourceDownloadManager = ResourceDownloadManager.getInstance()
            resourceDownloadManager!!.setCallback(resourceDownloadListener)
        }
    }

    /**
     * Branches on the host type. NCHomeActivity gets a welcome title with no icon, an unlocked
     * drawer with a hamburger and the profile avatar or initials. NGHomeActivity gets a books
     * title with its icon and hides the left navigation and profile. Any other host only receives
     * the shared settings after the branch.
     */
    private fun setUpHeader() {
        val lytHeaderBinding = binding.lytHeader
        if (activity is NCHomeActivity) {
            lytHeaderBinding.headerLabel.text = getString(R.string.app_welcome)
            lytHeaderBinding.headerLabel.visibility = View.VISIBLE
            lytHeaderBinding.headerLabel.gravity = Gravity.START
            lytHeaderBinding.headerLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            binding.lytHeader.hamburgerIcon.visibility = View.VISIBLE
            // The drawer is unlocked while this view exists; onDestroyView locks it closed again.
            val homeActivity = activity as NCHomeActivity?
            homeActivity?.binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

            binding.lytHeader.hamburgerIcon.setOnClickListener {
                (activity as NCHomeActivity?)?.binding?.drawerLayout?.openDrawer(GravityCompat.START)
            }
            val stLoginResult = ApplicationCommon.getInstance().b2CLoginResult
            if (stLoginResult != null && stLoginResult.profileDetails != null) {
                // A blank or missing image URL shows the text initials instead. Otherwise Glide
                // loads the URL with headers, crops it to a circle and uses the same fallback
                // drawable as both placeholder and error image.
                if (stLoginResult.profileDetails.imageUrl.isNullOrBlank()) {
                    lytHeaderBinding.userProfileImage.visibility = View.GONE
                    lytHeaderBinding.userNameInitials.visibility = View.VISIBLE
                    lytHeaderBinding.userNameInitials.text = stLoginResult.constructUserNameInitials()
                } else {
                    lytHeaderBinding.userProfileImage.visibility = View.VISIBLE
                    lytHeaderBinding.userNameInitials.visibility = View.GONE
                    Glide.with(lytHeaderBinding.userProfileImage.context)
                        .load(AppUtil.getGlideUrlWithHeaders(stLoginResult.profileDetails.imageUrl))
                        .placeholder(R.drawable.ic_secret_user)
                        .error(R.drawable.ic_secret_user)
                        .transform(RoundCircleTransformation(context))
                        .into(lytHeaderBinding.userProfileImage)
                }
                lytHeaderBinding.userProfileLayout.visibility = View.VISIBLE
                // Opens the switch or add-account popup in the child fragment manager, so the
                // popup belongs to this fragment.
                binding.lytHeader.userProfileLayout.setOnClickListener {
                    NCHomePageNavigator.openSwitchAddAccountPopup(
                        fragmentManager = childFragmentManager
                    )
                }
            } else {
                lytHeaderBinding.userProfileLayout.visibility = View.GONE
            }
        } else if (activity is NGHomeActivity) {
            lytHeaderBinding.headerLabel.text = getString(R.string.sws_books)
            lytHeaderBinding.headerLabel.visibility = View.VISIBLE
            lytHeaderBinding.headerLabel.gravity = Gravity.START
            lytHeaderBinding.headerLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_nc_books,
                0,
                0,
                0
            )
            binding.lytHeader.leftNavigation.visibility = View.GONE
            lytHeaderBinding.userProfileLayout.visibility = View.GONE
        }
        // These settings apply to every host: the bell and title are hidden, and search and filter
        // are shown.
        lytHeaderBinding.bellNotification.visibility = View.GONE
        lytHeaderBinding.headerTitle.visibility = View.GONE

        lytHeaderBinding.imgSearchIcon.visibility = View.VISIBLE
        lytHeaderBinding.imgSearchIcon.setOnClickListener {
            val intent = Intent(activity, NCCourseActivity::class.java)
            intent.putExtra("nc_course_navigation", NCCourseNavigationEnum.SEARCH)
            // The grouped courses are passed only once they have loaded. The cast requires the
            // stored list to be an ArrayList at runtime.
            if (viewModel.groupedNCCourses != null) {
                intent.putParcelableArrayListExtra(
                    "selected_groups",
                    viewModel.groupedNCCourses as ArrayList<NCCourseGroup>
                )
            }
            startActivity(intent)
        }
        lytHeaderBinding.lytCourseFilter.visibility = View.VISIBLE
        lytHeaderBinding.lytCourseFilter.setOnClickListener {
            val intent = Intent(activity, NCCourseActivity::class.java)
            intent.putExtra("nc_course_navigation", NCCourseNavigationEnum.FILTER)
            // The current selections go to the filter screen. Its answer returns through
            // ncCourseFilterLauncher, not through onResume.
            if (viewModel.selectedNCSeries != null) {
                intent.putParcelableArrayListExtra(
                    "selected_series",
                    viewModel.selectedNCSeries as ArrayList<NCSeries>?
                )
            }
            if (viewModel.selectedNCClass != null) {
                intent.putParcelableArrayListExtra(
                    "selected_class",
                    viewModel.selectedNCClass as ArrayList<NCClass>?
                )
            }
            ncCourseFilterLauncher.launch(intent)
        }
    }

    /**
     * Shows the loading state with a span count for the screen type, re-attaches the grid's click
     * handlers, then observes grouped courses from the ViewModel. The filters are not passed to
     * the ViewModel query; they go to the visibility decision and to handleResponse.
     */
    private fun loadNCCourses(selectedNCSeries: List<NCSeries>? = null, selectedNCClass: List<NCClass>? = null) {
        binding.widgetNcCourses.visibility = View.VISIBLE
        binding.widgetNcCourses.showLoading(spanCount = getSpanCountOnScreenType())
        binding.widgetNcCourses.addListeners(
            courseGroupOnClick = { courseGroup ->
                activity?.let {
                    NCHomePageNavigator.openNCCourseListActivity(it, courseGroup)
                }
            },
            courseGridItemOnClick = { course ->
                activity?.let {
                    NCHomePageNavigator.openNCChapterListActivity(it, course)
                }
            },
            retryOnClick = {
                loadNCCourses(selectedNCSeries, selectedNCClass)
            },
            activationOnClick = {
                NextActivation.launch(activity) {
                    nextActivationLauncher.launch(it)
                }
            }
        )

        // Guarantees a non-null manager before the !! below, even when this method runs ahead of
        // setUpUI.
        initializeDownloadManager()
        viewModel.getNCGroupedCourses(resourceDownloadManager!!).observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                result.getOrNull().let {
                    if (it.isNullOrEmpty()) {
                        if (selectedNCSeries.isNullOrEmpty()) {
                            if (selectedNCClass.isNullOrEmpty()) {
                                binding.widgetNcCourses.visibility = View.GONE
                            } else {
                                binding.widgetNcCourses.visibility = View.VISIBLE
                            }
                        } else {
                            binding.widgetNcCourses.visibility = View.VISIBLE
                        }
                    } else {
                        binding.widgetNcCourses.visibility = View.VISIBLE
                    }
                }
            }
            // Every result, failures included, reaches the widget together with the filters used
            // for this load.
            binding.widgetNcCourses.handleResponse(
                result,
                selectedNCSeries = selectedNCSeries,
                selectedNCClass = selectedNCClass
            )
        }
    }

    /**
     * Shared by the grid's activation button and the activation link. An OK result only raises
     * refreshCourses; the reload happens in onResume when the fragment is shown again.
     */
    val nextActivationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null) {
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel.refreshCourses = true
                }
            }
        }

    private fun setUpActivationLink() {
        binding.lytActivation.lytActivation.visibility = View.VISIBLE
        binding.lytActivation.tvActivationActivateNow.setOnClickListener {
            NextActivation.launch(activity) {
                nextActivationLauncher.launch(it)
            }
        }
    }

    private fun setUpNextCorner() {
        // With no arguments bundle nothing here changes. A missing key reads as false and hides
        // the corner, and so does an empty module list.
        arguments?.let { bundle ->
            val shouldShowNextCorner = bundle.getBoolean(SHOULD_SHOW_NEXT_CORNER_MODULES)
            if (shouldShowNextCorner) {
                val nextCornerModules = viewModel.getNextCornerModules()
                if (nextCornerModules.isEmpty()) {
                    binding.widgetNextCorner.visibility = View.GONE
                    return@let
                }
                binding.widgetNextCorner.setNextCornerModules(
                    nextCornerModules,
                    getSpanCountOnScreenType()
                ) {
                    // Taps are routed by permission id to the QR or AR screen; any other id does
                    // nothing.
                    when (it.id) {
                        ModulePermissionConstants.PermissionEnum.QR_CODE_SCANNER.id -> {
                            activity?.let { hostActivity -> NCHomePageNavigator.openQR(hostActivity) }
                        }

                        ModulePermissionConstants.PermissionEnum.NEXT_AR.id -> {
                            activity?.let { hostActivity -> NCHomePageNavigator.openAR(hostActivity) }
                        }
                    }
                }
                binding.widgetNextCorner.visibility = View.VISIBLE
            } else {
                binding.widgetNextCorner.visibility = View.GONE
            }
        }
    }

    private fun setUpNotificationBanner() {
        // The action depends on the label currently shown. The manage label opens device
        // management; any other label asks for confirmation and hides the banner once
        // notifications are enabled.
        binding.widgetNotificationBanner.onButtonClicked = {
            if (binding.widgetNotificationBanner.buttonText == getString(R.string.manage)) {
                activity?.let {
                    NCHomePageNavigator.openManageDevice(it)
                }
            } else {
                showNotificationConfirmationPopup {
                    if (view != null) {
                        binding.widgetNotificationBanner.visibility = View.GONE
                    }
                }
            }
        }
        // The message and registration come from productLoginResult, while
        // shouldShowNotificationBanner checks the session on b2CLoginResult.
        val stLoginResult = ApplicationCommon.getInstance().productLoginResult
        val contactDetails = stLoginResult?.profileDetails?.contacts
        val registrationToken = contactDetails?.registration
        val notificationMsg = contactDetails?.notificationBannerMsg
        // The banner appears only when the session is current or future, the message is non-empty,
        // the FCM token differs from the stored registration (ignoring case) or none is stored,
        // and SimpleBanner.shouldShowBanner is true.
        if (shouldShowNotificationBanner()) {
            if (!notificationMsg.isNullOrEmpty()) {
                binding.widgetNotificationBanner.setMessage(notificationMsg)
                // The !! holds because a non-empty notificationMsg can only come through a
                // non-null stLoginResult in the safe-call chain above.
                if (stLoginResult!!.isPermissionPresent(
                        ModulePermissionConstants.ModuleEnum.M_LMS.id,
                        ModulePermissionConstants.PermissionEnum.MANAGE_DEVICES.id
                    )
                    ||
                    stLoginResult.isPermissionPresent(
                        ModulePermissionConstants.ModuleEnum.M_LEARNNEXT.id,
                        ModulePermissionConstants.PermissionEnum.MANAGE_DEVICES.id
                    )
                ) {
                    // Either manage-devices permission, under either module, selects the manage
                    // label; without one the button offers enabling instead.
                    binding.widgetNotificationBanner.buttonText = getString(R.string.manage)
                } else {
                    binding.widgetNotificationBanner.buttonText = getString(R.string.enable)
                }
                FirebaseTokenManager.getToken(object : OnFcmTokenCompleteListener<String> {
                    override fun onComplete(token: String) {
                        if (registrationToken.isNullOrEmpty() || !registrationToken.equals(
                                token,
                                ignoreCase = true
                            )
                        ) {
                            if (SimpleBanner.shouldShowBanner && view != null && _binding != null) {
                                binding.widgetNotificationBanner.visibility =
                                    View.VISIBLE
                                // Hides the banner after 10000 ms and clears the shared flag, so
                                // later setups skip the banner while the flag stays false.
                                Handler(Looper.getMainLooper())
                                    .postDelayed({
                                        SimpleBanner.shouldShowBanner = false
                                        if (view != null && _binding != null) {
                                            binding.widgetNotificationBanner.visibility =
                                                View.GONE
                                        }
                                    }, 10000)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Yes starts enableNotifications with the caller's callback; No just dismisses the dialog.
     * getButton is read after show() because AlertDialog creates its buttons when shown, and the
     * cancel button is then drawn black at 0.54 alpha.
     */
    private fun showNotificationConfirmationPopup(onNotificationEnabled: () -> Unit) {
        context?.let { context ->
            val builder = AlertDialog.Builder(context).create()
            builder.setTitle(getString(R.string.notification_title))
            builder.setMessage(getString(R.string.notification_msg))
            builder.setButton(
                AlertDialog.BUTTON_POSITIVE,
                getString(R.string.app_yes),
                DialogInterface.OnClickListener { _, _ ->
                    enableNotifications(onNotificationEnabled)
                })
            builder.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                getString(R.string.app_no),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog?.dismiss()
                })
            builder.show()
            val cancelButton: Button = builder.getButton(DialogInterface.BUTTON_NEGATIVE)
            cancelButton.setTextColor(ContextCompat.getColor(context, R.color.black))
            cancelButton.alpha = 0.54f
        }
    }

    private fun enableNotifications(onNotificationEnabled: () -> Unit) {
        FirebaseTokenManager.getToken(object : OnFcmTokenCompleteListener<String> {
            override fun onComplete(token: String) {
                // The token may arrive after the view is gone; in that case the result is dropped
                // without a message.
                if (view == null || _binding == null) return
                if (token.isNotEmpty()) {
                    // A null result is treated as success and runs the callback; any non-null
                    // value is shown to the user as the error text.
                    FirebaseTokenManager.enableNotifications(fcmToken = token)
                        .observe(viewLifecycleOwner) { result ->
                            if (result == null) {
                                onNotificationEnabled()
                            } else {
                                ToastUtils.showSnackBar(binding.root.rootView, result)
                            }
                        }
                } else {
                    // An empty token never reaches the enable call and only produces the error
                    // snackbar.
                    ToastUtils.showSnackBar(
                        binding.root.rootView,
                        getString(R.string.app_enable_notifiaction_error)
                    )
                }
            }
        })
    }

    /**
     * Looks up the session whose id is stored under B2C_LASID. The result is true when that
     * session is current or in the future, and false when there is no login result or no matching
     * session.
     */
    private fun shouldShowNotificationBanner(): Boolean {
        var shouldAllow = false
        val stLoginResult = ApplicationCommon.getInstance().b2CLoginResult
        val latestAcademicSession =
            stLoginResult?.getAcademicSession(SharedPreferences.getLong(SharedPrefKeys.B2C_LASID))
        if (latestAcademicSession != null && latestAcademicSession.isIfCurrent) {
            shouldAllow = true
        } else {
            shouldAllow =
                latestAcademicSession != null && latestAcademicSession.isIfFutureAcademicSession()
        }
        return shouldAllow
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading so one activation triggers one reload. The user
        // repositories are cleared first, and the reload passes no filters.
        if (viewModel.refreshCourses) {
            viewModel.refreshCourses = false
            LogoutManager.clearUserRepositories()
            loadNCCourses()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws and the late-callback guards fail, so no callback writes to a
        // dead view.
        _binding = null
        // When activity is null the cast yields null and the lock call is skipped; for
        // NGHomeActivity hosts the drawer is not touched.
        if (activity == null || activity is NCHomeActivity) {
            val homeActivity = activity as NCHomeActivity?
            homeActivity?.binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    companion object {
        private const val TAG = "NCHomeFragment"
        /**
         * Argument key read by setUpNextCorner; if it is absent the corner is hidden.
         */
        const val SHOULD_SHOW_NEXT_CORNER_MODULES = "SHOULD_SHOW_NEXT_CORNER_MODULES"
    }
}
