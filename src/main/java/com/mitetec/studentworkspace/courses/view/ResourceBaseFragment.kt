/*
 * Decides how a tapped course resource opens, and tracks that resource's download state.
 * validateAndPlayResource is the entry point. A locked resource goes to the store, to a caller's
 * activation callback, or to an explanatory dialog chosen by its accessibility reason. An unlocked
 * one goes to the live-lecture list, the offline player-asset check, a web-reference details
 * fetch, or a direct player launch, depending on connectivity and type. Both loadResourcePlayer
 * overloads hand a player model to ResourcePlayerHelper and then raise a global counter of opened
 * resources. updateBundleToRefreshAccessibility flags the host activity's intent and this
 * fragment's arguments, and onViewCreated must run setUpRDM before resourceDownloadManager is
 * used.
 */
package com.mitetec.studentworkspace.courses.view

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.zallatia.model.IconceptModel
import com.next.activation.NextActivation
import com.next.common.ApplicationCommon
import com.next.common.analytics.AppAnalytics
import com.next.common.base.BaseFragment
import com.next.common.constants.AppContstants
import com.next.common.enums.AppProductType
import com.next.common.enums.CourseType
import com.next.common.enums.ResourceDownloadStatus
import com.next.common.enums.ResourceGroupType
import com.next.common.model.Resource
import com.next.common.permission.PermissionUtils
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.DateUtils
import com.next.common.utils.SharedPrefUtil
import com.next.common.utils.ToastUtils
import com.next.nlp.login.enums.Role
import com.next.nlp.registration.view.RegistrationActivity
import com.next.nlp.registration.viewmodel.RegistrationViewModel
import com.mitetec.resoruceplayer.ResourcePlayerHelper
import com.mitetec.resoruceplayer.model.AppConfig
import com.mitetec.resoruceplayer.model.CourseContextType
import com.mitetec.resoruceplayer.model.RSPlayerModel
import com.mitetec.resoruceplayer.offlineassets.ResourcePlayerAssetsProvider
import com.mitetec.store.Store
import com.mitetec.studentworkspace.Fragment.LiveLectureRecordedPlaylistFragment
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.common.StudentWorkspaceViewModel
import com.mitetec.studentworkspace.courses.viewmodel.ResourceListViewModel
import com.mitetec.studentworkspace.nc.chapter.model.throttleLatest
import com.mitetec.studentworkspace.nc.chapter.repository.getResourceGroupType
import com.mitetec.studentworkspace.nc.resource.view.CoursePlanResourceFinderImplementation
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.entity.ResourceBundleProgress
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.listeners.ResourceDownloadListener
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.manager.ResourceDownloadManager
import com.mitetec.swsutils.bo.ArchivedSessionList
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mitetec.networklibrary.utils.NetworkUtils
import pub.devrel.easypermissions.EasyPermissions

/**
 * Open so that subclasses can override the player, live-lecture and accessibility hooks. It
 * registers itself as the download manager's listener; the listener methods here only write a
 * debug log.
 */
open class ResourceBaseFragment(name: String? = null) : BaseFragment(name), ResourceDownloadListener {

    /**
     * Activity-scoped, so sibling fragments of the same activity share the selected resource,
     * course ids, product type and the sign-up guard flag held here.
     */
    val viewModel: ResourceListViewModel by activityViewModels()
    /**
     * Fragment-scoped and used only to request the sign-up configuration in openSignUpflow.
     */
    private val registrationViewModel: RegistrationViewModel by viewModels()
    /**
     * Assigned in setUpRDM from onViewCreated. isResourceUpdateAvailable and useOldDRM catch
     * Exception around their calls, so if this is still unset they return false instead of
     * crashing.
     */
    lateinit var resourceDownloadManager: ResourceDownloadManager
    /**
     * Activity-scoped view model whose refreshSessionResources signal is observed in
     * onViewCreated.
     */
    val swsViewModel: StudentWorkspaceViewModel by activityViewModels()

    // Pending progress updates; only the latest one is run, at most every 1.5 seconds
    var progressQueue: MutableStateFlow<Runnable?> = MutableStateFlow(null)


    /**
     * Sets up the download manager first, so the observer below and any later download or DRM
     * query find resourceDownloadManager assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRDM()
        // A null emission is ignored. Otherwise the bundle is re-flagged only when the currently
        // selected resource belongs to a sequential session, so other resources are left
        // untouched.
        swsViewModel.refreshSessionResources.observe(viewLifecycleOwner) {
            it ?: return@observe
            if (viewModel.selectedResource?.isSequentialSessionResource == true) {
                // The non-null assertion holds because the check just above compared the same
                // property to true, which rules out null.
                updateBundleToRefreshAccessibility(viewModel.selectedResource!!)
            }
        }
    }

    /**
     * Takes the shared manager instance, starts the throttled progress collector, and only then
     * registers this fragment as the manager's callback.
     */
    private fun setUpRDM() {
        resourceDownloadManager = ResourceDownloadManager.getInstance()
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on the view's lifecycle scope, so collection ends when the view is destroyed.
            progressQueue.throttleLatest(1500L).collectLatest { it?.run() }
        }
        resourceDownloadManager.setCallback(this@ResourceBaseFragment)
    }

    /**
     * Checks run in a fixed order. Locked state comes first, then connectivity, then resource
     * type. For example, when the device is offline and supportOffline is false, only the
     * no-internet snackbar is shown. When the device is online with a live lecture,
     * playLiveLecture runs even if supportOffline is true. When the device is offline and
     * supportOffline is true, the offline asset path is taken.
     */
    fun validateAndPlayResource(
        loadingIcon: ImageView,
        resource: Resource,
        courseId: Long,
        masterSubId: Long,
        chapterId: Long,
        courseType: CourseType,
        dayName: String? = null,
        supportOffline: Boolean = false,
        openNCActivationFlow: (() -> Unit)? = null,
        storeLauncher: ActivityResultLauncher<Intent>? = null,
        activationLauncher: ActivityResultLauncher<Intent>? = null
    ) {
        // Stored before any lock check, so the store launch, the sign-up intent and the refresh
        // observer can read the resource even when opening it is refused.
        viewModel.selectedResource = resource
        if (resource.isLocked) {
            // Missing content access is handled by product type. NLP opens the store only when the
            // login result carries account profile details, and otherwise does nothing. LN_PLUS
            // and NG always open the store.
            if (resource.contentAccessNotAvailable) {
                val productLoginResult =
                    ApplicationCommon.getInstance().productLoginResult
                when (viewModel.appProductType) {
                    AppProductType.NLP ->
                        if (productLoginResult?.nextAccountProfileDetails != null) {
                            openSubscriptionsFlow(null, storeLauncher)
                        }
                    AppProductType.LN_PLUS, AppProductType.NG -> openSubscriptionsFlow(null, storeLauncher)
                    AppProductType.NC -> {
                        // NC delegates to the caller's callback; when no callback is passed, the
                        // tap has no visible effect.
                        openNCActivationFlow?.invoke()
                    }
                    else -> {}
                }
                return
            } else if (resource.conditionalAccessNotAvailable) {
                // The role check compares the stored P_TYPE with the student role name, ignoring
                // case.
                val isStudent = SharedPrefUtil.getString(AppContstants.P_TYPE)
                        .equals(Role.STUDENT.name, true)
                // The dialog text depends on the reason string. DateRange needs
                // configurationResponse and both dates to be non-null, because they are asserted.
                // The dates are read as epoch milliseconds and shown in the "dd MMM HH:mm"
                // pattern, as start and end.
                val message = when (resource.accessibilityReason) {
                    "AfterCompletion" -> getString(R.string.sws_resource_available_after_completion)
                    "DateRange" -> String.format(
                        getString(R.string.sws_resource_due_date_crossed),
                        DateUtils.getInstance().getDateInStringFormat(
                            Date(resource.configurationResponse!!.publishedOn!!),
                            "dd MMM HH:mm"
                        ),
                        DateUtils.getInstance()
                            .getDateInStringFormat(
                                Date(resource.configurationResponse!!.unpublishedOn!!),
                                "dd MMM HH:mm"
                            )
                    )
                    "Sequencing" -> {
                        // Starts from the generic sequencing message and replaces it with the
                        // performance message when the previous visible resource in the session
                        // has performance gating enabled.
                        var message =
                            getString(R.string.sws_sequential_resource_access_student_info_message)
                        val quizResource =
                            viewModel.getPreviousVisibleResource(
                                resource.sessionResouceId,
                                resource.sessionId
                            )
                        if (quizResource?.configurationResponse?.ifEnablePerformance == true) {
                            message = getMessageForPerformanceBasedAccess(isStudent, quizResource)
                        }
                        message
                    }
                    "SessionSequencing" -> getString(R.string.sws_chapter_level_sequential_access_student_info_message)
                    "Performance" -> {
                        // Looks up the same previous visible resource. Its pass threshold is used
                        // only when one exists with performance enabled; otherwise the fixed error
                        // text is shown.
                        val quizResource =
                            viewModel.getPreviousVisibleResource(
                                resource.sessionResouceId,
                                resource.sessionId
                            )
                        if (quizResource != null && quizResource.configurationResponse?.ifEnablePerformance == true) {
                            getMessageForPerformanceBasedAccess(isStudent, quizResource)
                        } else "Error #101 : Unable to open resource!"
                    }
                    else -> "Error #102 : Unable to open resource!"
                }
                // The dialog is built only while the fragment has a context, so a detached
                // fragment skips it silently.
                context?.let {
                    AlertDialog.Builder(it).create().apply {
                        setMessage(message)
                        setButton(
                            DialogInterface.BUTTON_POSITIVE,
                            getString(R.string.ok),
                            DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                            })
                        }
                        .show()
                }
                return
            }
            when {
                // A locked resource with neither access flag set shows a message only when it is a
                // live lecture (type matched ignoring case) without course consent. Every other
                // case returns with no feedback.
                resource.resourceType?.equals("Live Lecture",
                        true) == true && !viewModel.nextCoursesConsent -> ToastUtils.showSnackBar(
                    view,
                    getString(R.string.please_ask_your_school_to_subscribe)
                )
            }
            return
        }


        // When offline support is requested, the connectivity check is skipped so that downloaded
        // content can still open.
        if (!supportOffline && !NetworkUtils.isOnline(context)) {
            ToastUtils.showSnackBar(
                view,
                getString(R.string.no_internet_msg)
            )
        } else {
            // This type comparison is case-sensitive, unlike the lock branch above, so only the
            // exact spelling "Live Lecture" reaches the recorded-lecture list.
            if (NetworkUtils.isOnline(context) &&
                resource.resourceType?.equals("Live Lecture") == true
            ) {
                playLiveLecture(loadingIcon, resource, courseId)
            } else if (supportOffline) {
                // Passes the view model's full resource list, or an empty list when it is null, so
                // the player can locate neighbouring resources.
                availOfflineResourcePlayerAssets(loadingIcon, resource, viewModel.allResources ?: listOf())
            } else {
                if (NetworkUtils.isOnline(context) &&
                    resource.resourceType?.equals("Web Reference") == true
                ) {
                    // Web references are fetched online first; the player opens only after the
                    // details request succeeds.
                    fetchResourceDetailsAndloadResourcePlayer(
                        loadingIcon,
                        resource,
                        courseId,
                        masterSubId,
                        chapterId,
                        courseType
                    )
                } else {
                    // Default online path, which also flags the bundle for an accessibility
                    // refresh before launching.
                    loadResourcePlayer(
                        resource,
                        courseId,
                        masterSubId,
                        chapterId,
                        courseType,
                        dayName
                    )
                }
            }
        }
    }

    /**
     * Shows the loader, then asks the asset provider whether the offline player assets are
     * available. The reply is switched to the main thread on the fragment's lifecycle scope before
     * the UI is touched.
     */
    private fun availOfflineResourcePlayerAssets(loadingIcon: ImageView?, selectedResource: Resource, allResources: List<Resource>){
        activity?.let { activity ->
            loadingIcon?.visibility = View.VISIBLE
            fun showOfflineToast() {
                ToastUtils.showToast(context, getString(R.string.no_internet_msg))
            }
            ResourcePlayerAssetsProvider().availOfflineResourcePlayerAssets(
                activity,
                { isSuccess ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        loadingIcon?.visibility = View.GONE
                        // Reads as (fully downloaded and assets ready) or online. For example,
                        // progress 40 while offline shows the toast, while progress 100 with
                        // successful assets plays even offline.
                        if (selectedResource.progress == 100 && isSuccess || NetworkUtils.isOnline(
                                context
                            )
                        ) {
                            //Initialize resource player components with allResources list and whether offline resource player is available or not
                            loadResourcePlayer(
                                selectedResource,
                                allResources,
                                isResourcePlayerAssetsAvailableOffline = isSuccess
                            )
                        } else {
                            showOfflineToast()
                        }
                    }
                },
                Triple(
                    AppProductType.productType == AppProductType.NG,
                    AppProductType.productType == AppProductType.NG && selectedResource.progress == 100,
                    childFragmentManager
                )
            )
        }
    }

    /**
     * Converts every resource into a player model so that CoursePlanResourceFinderImplementation
     * can resolve other resources from inside the player.
     */
    fun loadResourcePlayer(
        selectedResource: Resource,
        allResources: List<Resource>,
        isResourcePlayerAssetsAvailableOffline: Boolean = false
    ) {
        val playerModel = selectedResource.getResourceModelForPlayer()
        val resourcePlayerModels = allResources.map { it.getResourceModelForPlayer() }

        var ncTeacherMode = false
        var showNCControls = false
        // A teacher login turns on both NC controls and teacher mode, but sample resources keep
        // only the controls. For example, a teacher opening a SAMPLES resource gets controls with
        // teacher mode off.
        if (SharedPrefUtil.getBoolean("NC Teacher Login")) {
            ncTeacherMode = true
            showNCControls = true
            if (playerModel.getResourceGroupType() == ResourceGroupType.SAMPLES)
                ncTeacherMode = false
        }


        // Offline mode needs all three conditions: an NC or NG product, player assets available
        // offline, and progress exactly 100.
        val offlineResource = (AppProductType.productType == AppProductType.NC || AppProductType.productType == AppProductType.NG) &&
                isResourcePlayerAssetsAvailableOffline && selectedResource.progress == 100


        ResourcePlayerHelper.getInstance().playResource(
            activity,
            playerModel,
            null,
            viewModel.masterSubjectId,
            CourseContextType.B2C,
            viewModel.courseId,
            ncTeacherMode,
            showNCControls,
            when (selectedResource.progress) {
                // A fully downloaded resource uses the old or the offline DRM depending on the
                // download manager's answer; any lower progress streams with online DRM. Progress
                // 100 with useOldDRM false gives offline.
                100 -> {
                    if (playerModel.useOldDRM()) ResourcePlayerHelper.DRMType.old
                    else ResourcePlayerHelper.DRMType.offline
                }
                else -> ResourcePlayerHelper.DRMType.online
            },
            if (offlineResource) RSPlayerModel.ClientType.TN.toString() else RSPlayerModel.ClientType.LMS.toString(),
            if (offlineResource) AppConfig.UrlScheme.tnnlpcloud else AppConfig.UrlScheme.cloud,
            if (offlineResource) IconceptModel.AppMode.LEGACY else IconceptModel.AppMode.CLOUD,
            offlineResource,
            CoursePlanResourceFinderImplementation(
                resourcePlayerModels
            )
        )
        // Read-modify-write of the global opened-resources count, starting from 0 when the key is
        // absent, so the first launch stores 1.
        SharedPreferences.storeInt(
            SharedPrefKeys.NLP_RESOURCES_OPENED_COUNT,
            SharedPreferences.getInt(
                SharedPrefKeys.NLP_RESOURCES_OPENED_COUNT,
                0,
                SharedPreferences.SharedPrefMode.GLOBAL
            ) + 1,
            SharedPreferences.SharedPrefMode.GLOBAL
        )
    }

    /**
     * Returns false whenever the course plan id or bundle type is empty. Otherwise it builds a map
     * from asset id to published date and asks the download manager to compare.
     */
    open fun isResourceUpdateAvailable(coursePlanId: String, bundleType: String, resource: Resource): Boolean {
        if (coursePlanId.isNotEmpty() && bundleType.isNotEmpty()) {
            val publishedDateMapForResource = HashMap<String, Long>()
            resource.assets?.let {
                for (asset in it) {
                    // Assets with a null or empty date are skipped, and any date that does not
                    // parse as a Long is logged and left out. Assets dated "1700" and "abc" give a
                    // one-entry map.
                    if (asset.publishedDate != null && asset.publishedDate.isNotEmpty()) {
                        try {
                            publishedDateMapForResource.put(
                                asset.id,
                                asset.publishedDate.toLong()
                            )
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }

                    }
                }
            }
            var isResourceUpdatedAvailable = false
            // Any exception from the manager, including one thrown while the resource id is being
            // converted, leaves the answer as false.
            try {
                isResourceUpdatedAvailable = resourceDownloadManager.isResourceUpdateAvailable(
                    coursePlanId,
                    bundleType,
                    resource.id.toInt(),
                    publishedDateMapForResource
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return isResourceUpdatedAvailable
        }
        return false
    }

    /**
     * Asks the download manager, for the current course and the "Individual Resource" bundle type,
     * whether this resource was stored with the old DRM. Any failure is treated as false, which
     * selects offline DRM.
     */
    private fun com.next.common.model.bo.Resource.useOldDRM(): Boolean {
        try {
            return resourceDownloadManager.useOldDRM(
                viewModel.courseId.toString(),
                "Individual Resource",
                this.id.toInt()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Flags the bundle first, then logs analytics, then launches the player by UUID, and finally
     * raises the opened-resources counter.
     */
    open fun loadResourcePlayer(
        resource: Resource,
        courseId: Long,
        masterSubId: Long,
        chapterId: Long,
        courseType: CourseType,
        dayName: String? = null
    ) {
        // Must run before the player opens, so the extras and arguments are already set when the
        // user returns to this screen.
        updateBundleToRefreshAccessibility(resource, dayName)

        var ncTeacherMode = false
        var showNCControls = false
        if (SharedPrefUtil.getBoolean("NC Teacher Login")) {
            ncTeacherMode = true
            showNCControls = true
            if (resource.resourceGroupType == ResourceGroupType.SAMPLES)
                ncTeacherMode = false
        }

        val playerModel = resource.getResourceModelForPlayer()
        val contentDetails = resource.setContentDetails(
            masterSubId,
            courseId,
            chapterId
        )
        // SCHOOL courses log with "B2B_" and launch in B2B context; every other course type uses
        // "B2C_" and B2C.
        val analyticsPrefix =
            if (courseType == CourseType.SCHOOL) "B2B_" else "B2C_"
        AppAnalytics.getInstance().logAppEvent(
            analyticsPrefix + getString(R.string.event_resource_player_from_courses), null
        )
        ResourcePlayerHelper.getInstance().playResourceByUUID(
            activity,
            playerModel,
            contentDetails,
            masterSubId,if (courseType == CourseType.SCHOOL) CourseContextType.B2B else CourseContextType.B2C,
                courseId,ncTeacherMode,showNCControls
        )

        SharedPreferences.storeInt(
            SharedPrefKeys.NLP_RESOURCES_OPENED_COUNT,
            SharedPreferences.getInt(
                SharedPrefKeys.NLP_RESOURCES_OPENED_COUNT,
                0,
                SharedPreferences.SharedPrefMode.GLOBAL
            ) + 1,
            SharedPreferences.SharedPrefMode.GLOBAL
        )
    }

    /**
     * Acts only when all three hold: the app supports the resource type, the resource or the whole
     * view model uses sequencing, and the stored role is student.
     */
    open fun updateBundleToRefreshAccessibility(
        resource: Resource,
        dayName: String? = null
    ) {
        if (ResourcePlayerHelper.isResourceTypeSupportedByApp(resource.getResourceModelForPlayer())
            && (resource.isSequentialSessionResource || viewModel.sessionSequencing) &&
            SharedPrefUtil.getString(AppContstants.P_TYPE)
                .equals(Role.STUDENT.name, true)
        ) {
            activity?.let {
                // Creates an intent when the activity has none, so the refresh flag is always
                // stored on the activity.
                if (it.intent == null) {
                    val intent = Intent()
                    intent.putExtra("RefreshChapterList", true)
                    it.intent = intent
                } else it.intent.putExtra("RefreshChapterList", true)
            }
            // Creates the arguments bundle when it is missing, then stores the refresh flag
            // together with the session id and session-resource id used as scroll targets.
            if (arguments == null) {
                arguments = Bundle()
            }
            arguments?.putBoolean("refrshSessionResources", true)
            arguments?.putLong(
                "sessionSmoothScrollId",
                resource.sessionId
            )
            arguments?.putString(
                "resourceSmoothScrollId",
                resource.sessionResouceId
            )
            // A day name is stored only when the caller passes one, so an earlier value under the
            // same key is not cleared.
            dayName?.let {
                arguments?.putString("navigateToDay", dayName)
            }
        }
    }

    /**
     * The shared flag allows only one sign-up configuration request at a time; further taps return
     * until the configuration arrives or the view is destroyed.
     */
    fun openSignUpflow(loadingIcon: ImageView, triggeredFrom: String) {
        if (viewModel.isSignUpConfigAPIHappening) return
        activity?.let { activity ->
            viewModel.isSignUpConfigAPIHappening = true
            loadingIcon?.visibility = View.VISIBLE
            val signUpIntent = Intent(activity, RegistrationActivity::class.java)
            signUpIntent.putExtra(RegistrationActivity.TRIGGER_ACTION, triggeredFrom)
            signUpIntent.putExtra(RegistrationActivity.COURSE_PLAN_ID, viewModel.courseId)
            if (viewModel.selectedResource != null)
                signUpIntent.putExtra(
                    RegistrationActivity.RESOURCE_ID,
                    viewModel.selectedResource?.id
                )
            // Clears the flag if the view dies before the configuration arrives; without it, the
            // flag would stay set in the activity-scoped view model and block later taps.
            val resetOnViewDestroy = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) viewModel.isSignUpConfigAPIHappening = false
            }
            viewLifecycleOwner.lifecycle.addObserver(resetOnViewDestroy)
            // Handles the first configuration delivered. It clears the flag and the destroy
            // observer, hides the loader, starts registration with request code 1002, and removes
            // itself so the flow runs once.
            registrationViewModel.signupConfigMutableLiveData.observe(viewLifecycleOwner, {
                viewModel.isSignUpConfigAPIHappening = false
                viewLifecycleOwner.lifecycle.removeObserver(resetOnViewDestroy)
                loadingIcon?.visibility = View.GONE
                signUpIntent.putExtra(RegistrationActivity.SIGNUP_CONFIG, it)
                startActivityForResult(signUpIntent, 1002)
                registrationViewModel.signupConfigMutableLiveData.removeObservers(
                    viewLifecycleOwner
                )
            })
            // The request is sent only after the observer is attached, so the reply cannot arrive
            // unobserved.
            registrationViewModel.getSignUpConfiguration(triggeredFrom)
        }
    }

    /**
     * requireActivity throws when the fragment is detached. The activation intent is started
     * through the given launcher, so its result comes back to that launcher's callback.
     */
    private fun openNextOSActivation(activationLauncher: ActivityResultLauncher<Intent>) {
        val activity=requireActivity()
        NextActivation.launch(
            activity,
            false,
            null,
            getString(R.string.sws_nextos_activation_msg),
            getString(R.string.sws_nextos_activation_desc),
            type = NextActivation.Type.NextOSActivation,
            startActivityFunction = { intent ->
                activationLauncher.launch(intent)
            })
    }

    /**
     * The store source becomes "InAppPromotion" when a campaign code is given and
     * "playLockedResource" otherwise. A launcher, when given, makes the store return a result.
     */
    fun openSubscriptionsFlow(campaignCode: String?, launcher: ActivityResultLauncher<Intent>? = null) {
        activity?.let { activity ->
           val ref =  if(campaignCode != null) "InAppPromotion" else "playLockedResource"
            if(launcher==null){
                Store.launch(activity,viewModel.courseId,ref,campaignCode,viewModel.selectedResource?.id)
            }else{
                Store.launchForResult(activity,launcher,viewModel.courseId,ref,campaignCode,viewModel.selectedResource?.id)
            }
        }
    }

    /**
     * Shows the loader until the details reply arrives. A failure only hides the loader, and a
     * success opens the player through the online overload.
     */
    open fun fetchResourceDetailsAndloadResourcePlayer(
        loadingIcon: ImageView,
        resource: Resource,
        courseId: Long,
        masterSubId: Long,
        chapterId: Long,
        courseType: CourseType
    ) {
        loadingIcon.visibility = View.VISIBLE
        viewModel.getResourceDetails(resource).observe(viewLifecycleOwner) { result ->
            loadingIcon.visibility = View.GONE
            result.onSuccess {
                loadResourcePlayer(resource, courseId, masterSubId, chapterId, courseType)
            }
        }
    }

    /**
     * Same pattern as the details fetch. A successful reply opens the recorded-lecture list; a
     * failure only hides the loader.
     */
    open fun playLiveLecture(loadingIcon: ImageView, resource: Resource, courseId: Long) {
        loadingIcon.visibility = View.VISIBLE
        viewModel.getLiveLectureDetails(resource).observe(viewLifecycleOwner) { result ->
            loadingIcon.visibility = View.GONE
            result.onSuccess {
                showRecordedLectureList(resource, it, courseId)
            }
        }
    }

    /**
     * Passes the lecture timing, duration, completeness flag and ids through arguments.
     * commitAllowingStateLoss avoids an exception after state is saved, and
     * executePendingTransactions shows the dialog at once.
     */
    open fun showRecordedLectureList(resource: Resource, archivedSessionList: ArchivedSessionList, courseId: Long) {
        val dialogFragment = LiveLectureRecordedPlaylistFragment()
        val bundle = Bundle()
        bundle.putString("title", resource.name)
        bundle.putLong("lectureStartTime", archivedSessionList.lectureStartTime)
        bundle.putLong("lectureEndTime", archivedSessionList.lectureEndTime)
        bundle.putDouble("duration", archivedSessionList.duration)
        bundle.putBoolean("hasAllLL", archivedSessionList.hasAllLL)
        bundle.putString("sessionResourceId", resource.sessionResouceId)
        bundle.putLong("resourceId", resource.id)
        bundle.putLong("courseId", courseId)
        dialogFragment.arguments = bundle
        if (!dialogFragment.isAdded) {
            childFragmentManager
                .beginTransaction()
                .add(dialogFragment, "LiveLectureRecordedPlaylistFragment")
                .commitAllowingStateLoss()
            childFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Formats the threshold and the quiz name into the message; a performancePercentage of 60
     * gives "60%" as the first argument.
     */
    open fun getMessageForPerformanceBasedAccess(
        isStudent: Boolean,
        quizResource: Resource
    ): String {
        return String.format(
            getString(R.string.sws_resource_performance_based),
            quizResource.configurationResponse?.performancePercentage?.toString() + '%',
            quizResource.name
        )
    }

    /**
     * Without storage permission it requests the permission and returns, so the user must start
     * the download again after granting it.
     */
    fun downloadResource(resource: Resource, onDownloadStatusUpdate: (Resource) -> Unit){
        if (!PermissionUtils.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.cu_enable_storage_permission_to_download_attachment),
                0, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            return
        }
        context?.let {
            // The result is handled on the UI thread. Success marks the resource as downloading;
            // failure marks it not available and shows the returned message or a default text,
            // then the caller's callback runs.
            viewModel.downloadCustomResource(it, resource){ isSuccess, msg ->
                activity?.runOnUiThread {
                    val message =
                        if (isSuccess) getString(R.string.sws_download_added_to_queue) else msg ?: getString(
                            R.string.sws_failed_to_download_the_resource
                        )
                    resource.customResourceDownloadStatus = if (isSuccess)
                        ResourceDownloadStatus.DOWNLOADING else ResourceDownloadStatus.NOT_AVAILABLE

                    ToastUtils.showSnackBar(view, message)
                    onDownloadStatusUpdate(resource)
                }
            }
        }
    }

    /**
     * The caller's callback runs on the UI thread only when the view model reports that a reload
     * is needed; otherwise nothing happens.
     */
    fun updateDownloadStatus(resource: Resource, onStatusUpdated: (Resource) -> Unit){
        context?.let {
            viewModel.updateResourceDownloadStatus(it, resource){reloadRequired ->
                if (reloadRequired){
                    activity?.runOnUiThread {
                        onStatusUpdated(resource)
                    }
                }

            }
        }
    }

    /**
     * These listener callbacks only log under the "RBF" tag; subclasses can override them to react
     * to download progress, completion, failure, queueing or cancellation.
     */
    override fun onProgress(
        resourceBundleProgress: ResourceBundleProgress?,
        bundleId: String?,
        bundleColumnId: Int
    ) {
        Log.d("RBF", "onProgress: ")
    }

    override fun onComplete(
        resourceBundleProgress: ResourceBundleProgress?,
        bundleId: String?,
        bundleColumnId: Int
    ) {
        Log.d("RBF", "onComplete: ")
    }

    override fun onFailed(
        resourceBundleProgress: ResourceBundleProgress?,
        bundleId: String?,
        bundleColumnId: Int,
        throwable: Throwable?
    ) {
        Log.d("RBF", "onFailed: ")
    }

    override fun onQueued(
        resourceBundleProgress: ResourceBundleProgress?,
        bundleId: String?,
        bundleColumnId: Int,
        queuedBooksCount: Int
    ) {
        Log.d("RBF", "onQueued: ")
    }

    override fun onCanceled(bundleId: String?, bundleName: String?, bundleColumnId: Int) {
        Log.d("RBF", "onCanceled: ")
    }

    /**
     * Called when a queue request finds nothing to add; here it is only logged.
     */
    override fun noItemsToQueue() {
        Log.d("RBF", "noItemsToQueue: ")
    }

}
