/*
 * Builds an email compose intent aimed at a Gmail activity, carrying recipients, subject, body and
 * optional attachments. It shows a long toast when no such app is found or when starting the
 * activity throws. openGmailCompose sends all its error messages through showErrorToast, which
 * does nothing for a missing, finishing or destroyed activity.
 */
package com.next.common.utils

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

object ReportIssueHelper {

    /**
     * Returns a one-element recipient array in the form openGmailCompose takes as toMailArray.
     */
    fun getNLPSupportMailIdList(): Array<String> {
        return arrayOf("support@helpdesk.example")
    }

    fun openGmailCompose(attatchments:ArrayList<Uri>?,toMailArray:Array<String>, activity: AppCompatActivity,subject:String,message:String) {
        try {
            val gmailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            gmailIntent.type = "*/*"
            var info: ResolveInfo? = null
            val resInfo = activity.packageManager?.queryIntentActivities(gmailIntent, 0) ?: emptyList<ResolveInfo>()
            // The first resolved activity wins if its package name ends with .gm or its class name
            // contains gmail, ignoring case; the order is the one queryIntentActivities returns.
            for (resolveInfo in resInfo) {
                if (resolveInfo.activityInfo.packageName.endsWith(".gm")) {
                    info = resolveInfo
                    break
                }
                if (resolveInfo.activityInfo.name.lowercase(Locale.getDefault()).contains("gmail")){
                    info = resolveInfo
                    break
                }
            }
            if (info == null){
                showErrorToast("Sorry.. You don't have any GMail app. Please install and try again",activity)
                return
            }
            Log.d("*******", "${info.activityInfo?.packageName}  Activity name " +info.activityInfo?.name)
            gmailIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
            gmailIntent.putExtra(Intent.EXTRA_EMAIL, toMailArray)
            gmailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            // Attachments are added only when the list is non-empty; the read-permission flag
            // added below lets the target app open these URIs.
            if (attatchments != null && attatchments.isNotEmpty()) {
                gmailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attatchments);
            }
            gmailIntent.putExtra(Intent.EXTRA_TEXT, message)
            gmailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(gmailIntent)
        } catch (e: Exception) {
            showErrorToast("Unable to open GMail app",activity)
        }
    }

    fun showErrorToast(error: String, activity: AppCompatActivity?) {
        try {
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }

            // Any exception thrown while showing the toast is swallowed by the empty catch.
            Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
        }
    }
}
