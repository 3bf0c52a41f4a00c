package com.next.common.customviews.webview

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.next.common.R

open class CustomWebViewClient(val activity: Activity) : WebViewClient() {
    /**
     * Kept so that a new SSL error replaces any dialog still on screen rather than stacking a
     * second one.
     */
    private var dialog: AlertDialog? = null

    override fun onReceivedSslError(
        view: WebView?, handler: SslErrorHandler?,
        error: SslError?
    ) {
        if (null != dialog && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(R.string.cu_ssl_certificate_error_do_you_wish_to_continue)
        builder.setPositiveButton(R.string.cu_continue) { clickedDialog, which ->
            if (null != handler) {
                handler.cancel()
            }
            clickedDialog.dismiss()
        }
        builder.setNegativeButton(R.string.cu_cancel) { clickedDialog, which ->
            if (null != handler) {
                handler.cancel()
            }
            clickedDialog.dismiss()
        }
        dialog = builder.create()
        dialog!!.show()
    }

    /**
     * Returns true when the app handled the link and false to let the WebView load it. A null
     * request becomes the string "null" and is left to the WebView.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        if (url.startsWith("intent://")) {
            try {
                // A malformed intent URI throws here, and the outer catch returns false.
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                // Web content may only reach browsable activities, never a specific component
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // When no matching activity exists, the browser_fallback_url extra is opened
                    // with ACTION_VIEW. If that launch also throws, the outer catch returns false.
                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                    fallbackUrl?.let {
                        val webIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(fallbackUrl))
                        activity.startActivity(webIntent)
                        return true
                    }
                    return false
                }
                return true
            } catch (e: Exception) {
                return false
            }
        } else {
            return false
        }
    }


}
