/*
 * Hosts a web page in a WebView and links it to native screens. The page URL comes from the
 * arguments, or from a default workspace path when none is given. A JavaScript bridge named
 * "nlpApp" lets the page start create or edit flows; these chain through two activity-result
 * launchers and end by calling window.refreshActivities() on the page. Back presses first leave
 * fullscreen video, then step back through WebView history, and only then clear the shared back
 * flag and pass the press to the activity. Page loading waits on write-storage permission:
 * onViewCreated skips the load without it, and onResume, onPermissionsGranted and
 * onPermissionsDenied use refreshWebView to load later or to leave.
 */
package com.next.nlp.staffhome.view

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels

import com.next.common.ApplicationCommon
import com.next.common.activity.BaseActivity
import com.next.common.base.BaseFragment
import com.next.common.customviews.webview.BaseJavaScriptInterface
import com.next.common.customviews.webview.CustomDownloadListener
import com.next.common.permission.PermissionUtils
import com.next.common.utils.FileChooserUtil
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.databinding.LayoutNlpHomeWebviewBinding
import com.next.nlp.staffhome.viewmodel.StaffHomeViewModel
import com.mitetec.studentworkspace.pplmsactivity.view.PPLMSActivity
import com.mitetec.studentworkspace.pplmsfeeds.enum_.ActivityActionEnum
import com.mitetec.studentworkspace.pplmsfeeds.enum_.ActivityTypeEnum

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements the EasyPermissions callbacks, so permission results forwarded from
 * onRequestPermissionsResult end in onPermissionsGranted or onPermissionsDenied.
 */
class TeacherLMSWebViewFragment : BaseFragment(), EasyPermissions.PermissionCallbacks {

    /**
     * Scoped to the activity, so flags such as webViewCanHandleBack, showBottomNav and
     * webViewFullScreenEnabled are shared with the host and any other fragment using the same view
     * model.
     */
    private val staffHomeViewModel: StaffHomeViewModel by activityViewModels()
    /**
     * Set to null in onDestroyView, which is why every access uses safe calls; WebView callbacks
     * that arrive after the view is gone do nothing.
     */
    private var dataBinding: LayoutNlpHomeWebviewBinding? = null
    /**
     * The last top-level URL passed to loadUrl; onPageFinished compares finished URLs against it
     * to decide whether the bottom navigation shows.
     */
    private var baseUrl = ""
    private var javaScriptInterface = TeacherLMSJavaScriptInterface()
    /**
     * The global name the page uses to reach the bridge, as in window.nlpApp.createActivity(...);
     * it is also passed to downloadFileFromBlobUrl for blob downloads.
     */
    private val interfaceName = "nlpApp"
    private val fileChooserUtil = FileChooserUtil()

    //session to track the capture activity.
    private var refreshWebView= false
    /**
     * Stored by startCaptureActivity and read later in the capture result callback; 0 means
     * absent, and then the matching extra is left off the intent.
     */
    private var coursePlanId: Long = 0
    private var classId: Long = 0
    private var sectionId: Long = 0
    /**
     * Set only when the page's type string exactly matches an enum name; while it stays null,
     * startCaptureActivity returns without launching anything.
     */
    private var activityType: ActivityTypeEnum? = null

    /**
     * True while a fullscreen view from onShowCustomView is attached; the back callback checks
     * this before anything else.
     */
    var isCustomViewAvailable = false
    var customCallBack: WebChromeClient.CustomViewCallback? = null
    var customView: View? = null

    /**
     * First step of the create flow, the capture screen. On RESULT_OK it opens PPLMSActivity with
     * the AddActivity action, the chosen type and any non-zero ids, and launches it through
     * activityCreateOrEdit; any other result ends the flow without feedback.
     */
    private val activityCaptureActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                val c = coursePlanId
                val intent = Intent(context, PPLMSActivity::class.java)
                intent.apply {
                    putExtra(
                        "activity_type",
                        activityType
                    )
                    putExtra(
                        "activity_action",
                        ActivityActionEnum.AddActivity.toString()
                    )
                    if (c != 0L)
                        putExtra(CP_ID, c)
                    if (classId != 0L)
                        putExtra("classId", classId)
                    if (sectionId != 0L)
                        putExtra("sectionId", sectionId)
                    // Copies all extras returned by the capture screen into this intent; a
                    // returned key that matches one set above replaces that value.
                    result.data?.let { putExtras(it) }
                }
                activityCreateOrEdit.launch(
                    intent
                )
            }
        }

    /**
     * Last step of both the create and edit flows. On RESULT_OK it asks the page to reload through
     * window.refreshActivities(); the callback is null, so the result of the script is ignored.
     */
    private val activityCreateOrEdit =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                dataBinding?.webview?.evaluateJavascript("window.refreshActivities()", null)
            }
        }

    companion object {
        /**
         * Stores the URL, which may be null, and the bottom-navigation flag in the fragment
         * arguments, so both are still there when the system recreates the fragment. When the URL
         * is null, loadWebView falls back to the default workspace path.
         */
        fun createInstance(url: String?, parentCanHandleBottomNav: Boolean = false) =
            TeacherLMSWebViewFragment()
                .apply {
                    val bundle = Bundle()
                    bundle.putString(WEB_VIEW_URL, url)
                    bundle.putBoolean(PARENT_CAN_HANDLE_BOTTOM_NAV, parentCanHandleBottomNav)
                    arguments = bundle
                }

        const val CP_ID = "cpId"
        const val WEB_VIEW_URL = "web_view_url"
        const val ACTIVTY_ID = "activityId"
        const val TYPE = "type"
        const val HIDE_BOTTOM_NAV = "hideBottomNav"
        const val PARENT_CAN_HANDLE_BOTTOM_NAV = "parentCanHandleBottomNav"
        private const val FILE_REQUEST_CODE = 161
    }

    /**
     * Gives the picked URIs to the pending WebView callback and then clears it, so each chooser
     * request is answered once. Cancelling the picker returns an empty list, which becomes an
     * empty array.
     */
    private val fileChooseLauncher = registerForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { it ->
        mFilePathCallback?.onReceiveValue(it.toTypedArray())
        mFilePathCallback = null
    }

    /**
     * The WebView calls these methods on a background thread, so each one moves its work to the UI
     * thread; if the fragment is detached, the activity is null and the call is dropped. The three
     * createActivity overloads are chosen by how many arguments the page passes.
     */
    inner class TeacherLMSJavaScriptInterface : BaseJavaScriptInterface() {
        @JavascriptInterface
        fun createActivity(activityType: String) {
            activity?.runOnUiThread {
                startCaptureActivity(activityType)
            }
        }
        @JavascriptInterface
        fun createActivity(activityType: String, courseId: String){
            activity?.runOnUiThread {
                startCaptureActivity(activityType, cpId = courseId)
            }
        }
        @JavascriptInterface
        fun createActivity(activityType: String, classId: String, sectionId: String){
            activity?.runOnUiThread {
                startCaptureActivity(activityType, classId = classId, sectionId = sectionId)
            }
        }
        @JavascriptInterface
        fun editActivity(activityId: String){
            activity?.runOnUiThread {
                editCaptureActivity(activityId)
            }
        }
        @JavascriptInterface
        fun closeWebView() {
            activity?.runOnUiThread {
                // Clears the shared flag before the back press is sent, so the host no longer
                // treats back as something the WebView handles.
                staffHomeViewModel.webViewCanHandleBack = false
                activity?.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to the fragment's lifecycle. It exits fullscreen first; otherwise
        // canGoBack() both checks and performs the history step, and only when there is no history
        // does it clear the flag and forward the press.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isCustomViewAvailable) {
                        customCallBack?.onCustomViewHidden()
                        closeFullScreen()
                    } else if (!canGoBack()) {
                        staffHomeViewModel.webViewCanHandleBack = false
                        activity?.onBackPressed()
                    }
                }
            }
        )

        // Set up in onCreate, before onShowFileChooser calls openFileChooser on the same util.
        fileChooserUtil.initPermissionLauncherCallback(
            this,
            requireActivity()
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view's lifecycle owner is used so that binding observers stop when the view is
        // destroyed, even if the fragment instance stays alive.
        dataBinding = LayoutNlpHomeWebviewBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return dataBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding?.loadingIcon?.let {
            createLoader(it)
        }

        dataBinding?.webview?.let { view ->

            val client = object : WebViewClient() {
                // Hides the loader. Unless the screen came from feeds or the parent manages
                // navigation, the bottom navigation shows only on the base page. For example, a
                // finished URL equal to baseUrl ignoring case gives true, and any deeper page
                // gives false.
                override fun onPageFinished(view: WebView, url: String) {
                    dataBinding?.loadingIcon?.visibility = View.GONE
                    if (!isFromFeeds() && !parentCanHandleBottomNav()) {
                        staffHomeViewModel.showBottomNav.value =
                            url.equals(baseUrl, true)
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (url.startsWith("intent://")) {
                        return try {
                            activity?.let {
                                val intent: Intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.component = null
                                intent.selector = null
                                try {
                                    it.startActivity(intent)
                                    true
                                } catch (e: Exception) {
                                    // No application can handle this intent
                                    val fallbackUrl: String? = intent.getStringExtra("browser_fallback_url")
                                    // If no app can handle the intent, the browser_fallback_url
                                    // extra opens in a browser instead; without that extra the
                                    // method returns false and the WebView tries the link itself.
                                    if (fallbackUrl != null) {
                                        val browserIntent: Intent? =
                                            Intent(Intent.ACTION_VIEW).setData(Uri.parse(fallbackUrl))
                                        it.startActivity(browserIntent)
                                        return true
                                    }
                                    return false
                                }
                            } ?: false
                        } catch (e: Exception) {
                            // A malformed intent URI fails in parseUri and ends here, which also
                            // returns false.
                            false
                        }
                    }
                    return false
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(activity ?: return)
                    builder.setMessage(R.string.gu_ssl_certificate_error_do_you_wish_to_continue)
                    builder.setPositiveButton(
                        R.string.app_continue
                    ) { dialog, _ ->
                        handler?.cancel()
                        dialog.dismiss()
                    }
                    builder.setNegativeButton(R.string.app_cancel, { dialog, _ ->
                        handler?.cancel()
                        dialog.dismiss()
                    })
                    val alertDialog: AlertDialog? = builder.create()
                    alertDialog?.show()
                }
            }

            // Hides the loader once progress reaches 100, in addition to the hide in
            // onPageFinished.
            val progressListener = { progress: Int ->
                if (progress >= 100)
                    dataBinding?.loadingIcon?.visibility = View.GONE
            }

            val chromeClient = object : WebChromeClient() {

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    progressListener(newProgress)
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    try {
                        // The WebView expects each file callback to be answered exactly once and
                        // will not ask again until it is. Any earlier pending callback is
                        // therefore answered with null before the new one is stored.
                        mFilePathCallback?.onReceiveValue(null)
                        mFilePathCallback = filePathCallback
                        fileChooserUtil.openFileChooser(
                            fileChooseLauncher,
                            "*/*",
                            getString(R.string.cu_enable_storage_permission_to_upload_attachment),
                            requireContext()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    // Returning true tells the WebView that this fragment now owns
                    // filePathCallback and will answer it.
                    return true
                }

                // Used for fullscreen content such as video. The given view is added over the
                // WebView at full size, the view model is told fullscreen is on, and the callback
                // is kept so a back press can call onCustomViewHidden.
                override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                    staffHomeViewModel.webViewFullScreenEnabled.value = true
                    customCallBack = callback
                    isCustomViewAvailable = true
                    customView = view
                    val params =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT
                        )
                    dataBinding?.teacherLmsWebViewParent?.addView(view, params)
                }

                // Called when the page itself leaves fullscreen; it uses the same teardown as the
                // back press.
                override fun onHideCustomView() {
                    closeFullScreen()
                }
            }

            // Queues the request with the system DownloadManager only when write-storage
            // permission is granted. It returns early once the fragment is detached, and any
            // exception is shown to the user as a snackbar message.
            val requestListener = requestListener@{ request: DownloadManager.Request ->
                try {
                    if (activity == null)
                        return@requestListener
                    if (PermissionUtils.checkForPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            getString(R.string.cu_enable_storage_permission_to_download_attachment)
                        )
                    ) {
                        val downloadManager =
                            activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        downloadManager.enqueue(request)
                        ToastUtils.showSnackBar(this.view, activity?.getString(R.string.download_adeed_to_queue))
                    }
                } catch (e: Exception) {
                    ToastUtils.showSnackBar(this.view, e.message)
                }
            }
            val errorCallback = { error: Exception ->
                ToastUtils.showSnackBar(this.view, error.message)
            }

            // Checks permission before any download starts. A blob: URL exists only inside the
            // page, so it is handled by loading the script returned by downloadFileFromBlobUrl.
            // Any other URL goes to the base listener, which was built with requestListener and
            // errorCallback.
            val downloadListener =
                object : CustomDownloadListener(requestListener, errorCallback) {
                    override fun onDownloadStart(
                        url: String?,
                        userAgent: String?,
                        contentDisposition: String?,
                        mimetype: String?,
                        contentLength: Long
                    ) {
                        if (!PermissionUtils.checkForPermission(
                                this@TeacherLMSWebViewFragment,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                getString(R.string.cu_enable_storage_permission_to_download_attachment)
                            )
                        ) {
                            return
                        }
                        if (url != null && url.startsWith("blob:")) {
                            //try to download blob file
                            dataBinding?.webview?.let { webView ->
                                webView.loadUrl(
                                    javaScriptInterface.downloadFileFromBlobUrl(interfaceName, url, mimetype ?: "", URLUtil.guessFileName(
                                        url, contentDisposition, mimetype), { _, _ ->
                                            ToastUtils.showSnackBar(
                                                this@TeacherLMSWebViewFragment.view,
                                                getString(R.string.download_adeed_to_queue)
                                            )
                                        }
                                    )
                                )
                            }
                        } else {
                            super.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength)
                        }
                    }
                }
            view.configureWebView(client, chromeClient, downloadListener, WebSettings.LOAD_DEFAULT, true)

        }

        // An added JavaScript interface becomes visible to pages only from the next load onward,
        // so it must be added before loadWebView runs.
        dataBinding?.webview?.addJavascriptInterface(
            javaScriptInterface,
            interfaceName
        )
        // Without the permission the page is not loaded here. The resume check then marks
        // refreshWebView, and a later grant or resume loads the page.
        if (!PermissionUtils.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return
        }
        loadWebView()
    }

    override fun onResume() {
        super.onResume()
        // When the check fails, the loader is hidden and a reload is marked. For example, a first
        // resume without permission sets the flag, and the first resume after permission is
        // granted loads the page and clears the flag.
        if (!PermissionUtils.checkForPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                getString(R.string.cu_enable_storage_permission_to_download_upload))) {
            dataBinding?.loadingIcon?.visibility = View.GONE
            refreshWebView = true
            return
        }
        // Reloads only when an earlier resume or a denial marked it, so ordinary resumes keep the
        // current page and its history.
        if(refreshWebView){
            loadWebView()
        }
        refreshWebView = false
    }

    private fun parentCanHandleBottomNav(): Boolean {
        return arguments?.getBoolean(PARENT_CAN_HANDLE_BOTTOM_NAV, false) ?: false
    }

    /**
     * Removes the fullscreen view and resets the flags; a failure while removing the view is
     * ignored so the state is still reset.
     */
    private fun closeFullScreen() {
        staffHomeViewModel.webViewFullScreenEnabled.value = false
        isCustomViewAvailable = false
        try {
            dataBinding?.teacherLmsWebViewParent?.removeView(customView)
        } catch (e: Exception) {
        }
        customView = null
    }


    /**
     * A null id does nothing. An id that is not numeric makes toLong throw; the error is caught
     * and printed, and nothing launches.
     */
    private fun editCaptureActivity(activityId: String?){
        try {
            if(activityId != null) {
                val intent = Intent(context, PPLMSActivity::class.java).apply {
                    putExtra("activity_action", ActivityActionEnum.EditActivity.name)
                    putExtra("activity_id", activityId.toLong())
                }
                activityCreateOrEdit.launch(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * All three ids are reset first so values from an earlier call never carry over. A bad cpId
     * leaves 0. classId and sectionId share one try block, so for classId "a" and sectionId "5"
     * both end as 0, because parsing stops at the first failure.
     */
    fun startCaptureActivity(type: String, cpId: String? = null, classId: String? = null, sectionId: String? = null){
        coursePlanId = 0
        this.classId = 0
        this.sectionId = 0
        try {
            this.coursePlanId = cpId?.toLong() ?: 0
        } catch (e: Exception) {
        }
        try {
            classId?.let {
                this.classId = it.toLong()
            }
            sectionId?.let {
                this.sectionId = it.toLong()
            }
        } catch (e: Exception) {
        }
        activityType = null
        // Case-sensitive match against the enum names; an unknown type leaves activityType null
        // and ends the method below.
        ActivityTypeEnum.values().forEach {
            if (it.name == type)
                activityType = it
        }
        if(activityType == null)
            return

        if(context == null)
            return
        // The title is filled with the enum's string form, and the camera, audio and attachment
        // options all come from the matched enum.
        activityCaptureActivity.launch(
            BaseActivity.getIntentToStartCapturing(
                context,
                String.format(
                    getString(R.string.sws_add_activity_title),
                    activityType
                ),
                activityType!!.isDualCameraModeAvailable(),
                activityType!!.getCameraCaptureMode(),
                false,
                activityType!!.isAudioCaptureMode(),
                activityType!!.allowOtherTypeAttachments(),
                ArrayList()
            )
        )
    }

    /**
     * Resets the fullscreen state and shows the loader. baseUrl is set before loadUrl so that
     * onPageFinished compares against the new page, whether it came from the arguments or from the
     * default path.
     */
    fun loadWebView() {
        isCustomViewAvailable = false
        customCallBack = null

        dataBinding?.loadingIcon?.visibility = View.VISIBLE
        val typeFromIntent = if(arguments != null) requireArguments().getString(WEB_VIEW_URL) else null
        if (typeFromIntent != null) {
            baseUrl = ApplicationCommon.getInstance().constructUrlForWebPage(typeFromIntent)
            dataBinding?.webview?.loadUrl(baseUrl)
            return
        }

        baseUrl =
            ApplicationCommon.getInstance()
                .constructUrlForWebPage("nlp/nlp/v1/workspace/teacher#/mycourse")
        dataBinding?.webview?.loadUrl(baseUrl)
    }

    /**
     * The pending WebView upload callback. It is set in onShowFileChooser and consumed once,
     * either by fileChooseLauncher or by the FILE_REQUEST_CODE branch of onActivityResult.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FILE_REQUEST_CODE && mFilePathCallback != null) {
            // A single pick arrives as dataString and multiple picks as clipData; for example, two
            // files with no dataString become an array of two URIs. A cancel or missing data
            // answers with null.
            val results: Array<Uri>? = if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.dataString != null) {
                    arrayOf(Uri.parse(data.dataString))
                } else {
                    data.clipData?.let {
                        Array(it.itemCount) { i -> it.getItemAt(i).uri }
                    }
                }
            } else null

            if (results == null) {
                mFilePathCallback?.onReceiveValue(null)
            } else {
                mFilePathCallback?.onReceiveValue(results)
            }
            mFilePathCallback = null
            // Returns without calling super, since this request is fully handled here.
            return
        } else if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            ToastUtils.showSnackBar(view, "done")
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed before the binding is dropped; after this, every safe call on
        // dataBinding does nothing.
        dataBinding?.webview?.destroy()
        dataBinding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>) {
        // Any grant loads the page, whatever the request code.
        loadWebView()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>) {
        // When the user has chosen not to be asked again, a settings dialog is shown. Its
        // rationale depends only on the first denied permission and is empty for any other
        // permission.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            val rationale = when {
                perms[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE -> getString(R.string.cu_enable_storage_permission_to_download_attachment)
                perms[0] == Manifest.permission.READ_EXTERNAL_STORAGE -> getString(R.string.cu_enable_storage_permission_to_upload_attachment)
                else -> ""
            }
            AppSettingsDialog.Builder(this)
                .setTitle(getString(R.string.title_settings_dialog))
                .setRationale(rationale)
                .setPositiveButton(getString(R.string.cu_settings))
                .setNegativeButton(getString(R.string.cu_cancel))
                .setRequestCode(0)
                .build()
                .show()
        }

        // Every denial marks a reload and then leaves the screen through the back dispatcher.
        refreshWebView = true
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    fun isFromFeeds(): Boolean {
        // Reads the "isFromFeed" argument; when it is true, onPageFinished leaves the bottom
        // navigation unchanged.
        return (arguments?.getBoolean("isFromFeed", false) == true)
    }

    /**
     * Method to check the webview can go back or not and take it to the previous page
     */
    fun canGoBack(): Boolean {
        // This is not a pure check: when history exists, it navigates back as a side effect. Use
        // webViewCanGoBack to only ask.
        dataBinding?.let { binding ->
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
                return true
            }
        }
        return false
    }

    /**
     * Method to check the webview can go back or not
     */
    fun webViewCanGoBack(): Boolean {
        // Returns false once the view has been destroyed and the binding cleared.
        dataBinding?.let { binding ->
            return binding.webview.canGoBack()
        }
        return false
    }
}
