/*
 * Builds a non-cancelable dialog in code, a progress spinner beside the message, and keeps it in a
 * static field. Each show first closes and forgets the previous dialog, so a later dismiss call
 * from any screen reaches it without holding its own reference.
 */
package com.next.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One blocking "please wait" dialog at a time: showing another replaces the one on screen, and
 * {@link #dismissLoadingDialogWithReference()} closes whichever is shown.
 */
public class DialogUtils {

    private static Dialog loadingDialog;

    public static void showLoadingDialog(Activity activity, String message) {
        // This runs before the activity check, so even a call with a finishing activity closes the
        // old dialog and clears the field.
        dismissLoadingDialogWithReference();
        if (activity == null || activity.isFinishing()) return;
        // 24 dp in pixels, e.g. 72 px at density 3.0.
        int padding = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(message);
        text.setPadding(padding, 0, 0, 0);
        content.addView(text);
        loadingDialog = new AlertDialog.Builder(activity).setView(content).setCancelable(false).create();
        loadingDialog.show();
    }

    public static void dismissLoadingDialogWithReference() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // its window already went with the activity
            }
        }
        // This is cleared even when the dialog was not showing, so the static field stops
        // referencing that dialog and its activity.
        loadingDialog = null;
    }
}
