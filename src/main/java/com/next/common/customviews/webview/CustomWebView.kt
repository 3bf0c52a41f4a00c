package com.next.common.customviews.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The app's web view: [configureWebView] sets it up for the school's web pages in one call.
 */
class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Sets the clients and the download listener; [cacheMode] is a WebSettings cache mode
     * (-1, LOAD_DEFAULT, by default). JavaScript and DOM storage are on only when [allowJavaScript].
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView(
        webViewClient: WebViewClient,
        webChromeClient: WebChromeClient,
        downloadListener: DownloadListener?,
        cacheMode: Int = WebSettings.LOAD_DEFAULT,
        allowJavaScript: Boolean = false
    ) {
        settings.javaScriptEnabled = allowJavaScript
        settings.domStorageEnabled = allowJavaScript
        settings.cacheMode = cacheMode
        settings.allowFileAccess = false
        this.webViewClient = webViewClient
        this.webChromeClient = webChromeClient
        setDownloadListener(downloadListener)
    }
}
