package com.next.common.customviews

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens web pages (school social links, help pages) outside the app.
 */
object CustomTabUtils {

    /**
     * Opens [url] in the browser. [inApp] asks to stay within the app's own task; [toolbarColor]
     * is the colour the page's bar should take where the browser supports it. Blank URLs are
     * ignored, and nothing happens when no app can open the page.
     */
    @JvmStatic
    fun openGallerySocialMediaUrl(context: Context?, url: String?, inApp: Boolean, toolbarColor: Int) {
        if (context == null || url.isNullOrBlank()) return
        val uri = Uri.parse(if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url")
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .putExtra(EXTRA_TOOLBAR_COLOR, toolbarColor)
        if (!inApp || context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /** The extra a custom-tabs browser reads for its toolbar colour. */
    private const val EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR"
}
