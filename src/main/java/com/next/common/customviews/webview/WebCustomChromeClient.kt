package com.next.common.customviews.webview

import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A chrome client for a web page shown in [fragment]: camera and microphone requests of the page
 * are handled as in [CustomWebChromeClient], asking the user for the app permissions when needed;
 * once all are granted, [onPermissionsGranted] runs (e.g. to reload the page).
 */
class WebCustomChromeClient(
    activity: FragmentActivity,
    fragment: Fragment,
    private val onPermissionsGranted: () -> Unit
) : WebChromeClient() {

    private val permissionLauncher = activity.activityResultRegistry.register(
        "web_permissions_" + System.identityHashCode(fragment),
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> if (result.isNotEmpty() && result.values.all { it }) onPermissionsGranted() }

    private val delegate = CustomWebChromeClient { permissions -> permissionLauncher.launch(permissions) }

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                permissionLauncher.unregister()
            }
        })
    }

    override fun onPermissionRequest(request: PermissionRequest) = delegate.onPermissionRequest(request)

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean = delegate.onConsoleMessage(consoleMessage)
}
