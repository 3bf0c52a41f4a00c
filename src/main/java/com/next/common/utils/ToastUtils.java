package com.next.common.utils;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.next.common.ApplicationCommon;

/**
 * Short messages to the user: a snackbar on the given view, or a toast where there is no view.
 */
public class ToastUtils {

    private static ToastUtils instance;

    public static synchronized ToastUtils getInstance() {
        if (instance == null) instance = new ToastUtils();
        return instance;
    }

    public static void showSnackBar(View view, String message) {
        if (view == null) {
            showToast(ApplicationCommon.getContext(), message);
            return;
        }
        Snackbar.make(view, String.valueOf(message), Snackbar.LENGTH_LONG).show();
    }

    /** A snackbar that stays until its action is tapped. */
    public static void showSnackBar(View view, String message, String actionText, View.OnClickListener action) {
        if (view == null) {
            showToast(ApplicationCommon.getContext(), message);
            return;
        }
        Snackbar.make(view, String.valueOf(message), Snackbar.LENGTH_INDEFINITE)
                .setAction(actionText, action)
                .show();
    }

    public static void showToast(Context context, String message) {
        Context ctx = context != null ? context : ApplicationCommon.getContext();
        if (ctx == null) return;
        Toast.makeText(ctx, String.valueOf(message), Toast.LENGTH_SHORT).show();
    }
}
