/*
 * Opens a system content picker for a MIME type only after the matching read permission is
 * granted. A caller first registers the permission launcher through initPermissionLauncherCallback
 * and then calls openFileChooser, which stores the picker launcher, MIME type and rationale text
 * in the fields before checking permission. If the permission is already held, the picker opens at
 * once. Otherwise a permission request is launched, and its callback reuses the stored fields to
 * open the picker once every requested permission comes back granted.
 */
package com.next.common.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import pub.devrel.easypermissions.EasyPermissions

class FileChooserUtil {
    var fileChooser: ActivityResultLauncher<String>? = null
    var storagePermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    var mediaTypeInput: String = ""
    var permissionRationaleMsg: String = ""

    /**
     * This must run while the caller can still register for results, before it is started, because
     * registerForActivityResult throws after that point.
     */
    fun initPermissionLauncherCallback(caller: ActivityResultCaller, activity: Activity) {
        storagePermissionLauncher = caller.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions: Map<String, Boolean> ->
            var areAllGranted = true
            // The loop stops at the first denied permission, so at most one settings prompt
            // appears per result even when several media permissions are refused.
            for ((permission, isGranted) in permissions.entries) {
                if (!isGranted) {
                    // Log and, if necessary, direct the user to settings for the denied permission
                    Log.i("Permisssion", permission + ": permision denied")
                    // The settings dialog shows the rationale text stored by openFileChooser. Its
                    // trailing empty lambda fills the fallBackFromSettingsPage slot, and onDenied
                    // is null.
                    if (!activity.shouldShowRequestPermissionRationale(permission)) {
                        // The system won't ask again, so point the user to the app settings
                        DialogUtil.showDialogForSettings(activity,"Permission Required",
                            permissionRationaleMsg, null) {}
                        Log.i("Permisssion", permission + ":  can show rationale permission")
                    } else {
                        Log.i("Permisssion", permission + ":  can't show rationale permission")
                    }
                    areAllGranted = false
                    break
                }
            }

            // An empty result map leaves areAllGranted true, so the picker is launched in that
            // case too.
            if (areAllGranted) {
                fileChooser?.launch(mediaTypeInput)
                Log.i("Permisssion", "onCreate: $permissions")
            }
        }
    }


    fun openFileChooser(
        launcher: ActivityResultLauncher<String>,
        mediaTypeInput: String,
        rationaleMsg: String,
        context: Context
    ) {
        this.fileChooser = launcher
        this.mediaTypeInput = mediaTypeInput
        this.permissionRationaleMsg = rationaleMsg
        // Passing true makes a missing permission trigger the request, and the request's callback
        // opens the picker later. If storagePermissionLauncher was never registered, nothing
        // opens.
        if (hasReadStoragePermission(mediaTypeInput, true, context)) {
            launcher.launch(mediaTypeInput)
        }
    }

    fun hasReadStoragePermission(
        mediaTypeInput: String,
        askPermissionIfNotHave: Boolean,
        context: Context
    ): Boolean {
        val storagePermissionArray: Array<String>
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermissionArray = if (mediaTypeInput.contains("image/")) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else if (mediaTypeInput.contains("audio/")) {
                arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
            } else if (mediaTypeInput.contains("video/")) {
                arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
            } else {
                arrayOf<String>(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            }
        } else {
            // Older versions use the single broad storage permission whatever the type.
            storagePermissionArray = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

        // hasPermissions is true only if every permission in the array is held.
        if (EasyPermissions.hasPermissions(
                context, *storagePermissionArray
            )
        ) {
            return true
        }

        if (askPermissionIfNotHave) {
            // The field is copied to a local before the safe call. A null launcher means no
            // request is made, and the method still returns false.
            val storagePermissionLauncher: ActivityResultLauncher<Array<String>>? =
                this.storagePermissionLauncher
            storagePermissionLauncher?.launch(storagePermissionArray)
        }
        return false
    }
}
