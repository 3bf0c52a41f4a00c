package com.next.common.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.next.common.ApplicationCommon;

import pub.devrel.easypermissions.EasyPermissions;

/** Runtime-permission checks and requests. */
public class PermissionUtils {

    /** Request code of the requests {@link #checkForPermission} makes. */
    public static final int REQUEST_CODE_PERMISSION = 9001;

    public static boolean isPermissionGranted(String permission) {
        Context context = ApplicationCommon.getContext();
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when the permission is already granted. Otherwise asks for it from {@code fragment},
     * showing {@code rationale} where the system wants an explanation first, and returns false;
     * the answer reaches the fragment's onRequestPermissionsResult.
     */
    public static boolean checkForPermission(Fragment fragment, String permission, String rationale) {
        if (isPermissionGranted(permission)) return true;
        EasyPermissions.requestPermissions(fragment, rationale, REQUEST_CODE_PERMISSION, permission);
        return false;
    }

    public static void requestPermission(Fragment fragment, int requestCode, String permission) {
        fragment.requestPermissions(new String[]{permission}, requestCode);
    }
}
