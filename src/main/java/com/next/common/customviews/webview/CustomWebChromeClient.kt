/*
 * Lets web pages use the camera and microphone only when the app already holds the matching
 * Android permission, and silences page console output. When a page asks for video or audio
 * capture and the permission is missing, the request is denied and the missing permission is
 * handed to the onRequestPermissions callback, so the host can ask the user and the page can try
 * again.
 */
package com.next.common.customviews.webview

import android.Manifest
import android.os.Build
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

import com.next.common.ApplicationCommon

import pub.devrel.easypermissions.EasyPermissions

class CustomWebChromeClient(val onRequestPermissions: (Array<String>) -> Unit): WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        val permissions = arrayListOf<String>()
        var allPermissionsGranted = true
        // Stops at the first resource whose Android permission is missing
        for (resource in request.resources) {
            if (resource.equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE, ignoreCase = true)) {
                if (!EasyPermissions.hasPermissions(ApplicationCommon.getContext(), Manifest.permission.CAMERA)) {
                    allPermissionsGranted = false
                    permissions.add(Manifest.permission.CAMERA)
                    break
                }
            } else if (resource.equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE, ignoreCase = true)) {
                if (!EasyPermissions.hasPermissions(ApplicationCommon.getContext(), Manifest.permission.RECORD_AUDIO)) {
                    allPermissionsGranted = false
                    permissions.add(Manifest.permission.RECORD_AUDIO)
                    break
                }
            }
        }

        // When nothing was missing, every requested resource is granted, including resource types
        // the loop does not check.
        if (allPermissionsGranted) {
            request.grant(request.resources)
        } else {
            request.deny()
            // Runtime permissions exist only from Android 6, so the host is asked only there. The
            // array holds exactly one entry because the loop breaks on the first miss.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                onRequestPermissions.invoke(permissions.toTypedArray())
            }
        }
    }

    /**
     * Returning true marks each message as handled, so the WebView does not pass it on to its
     * default logging.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return true
    }
}
