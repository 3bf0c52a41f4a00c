package com.next.nlp.staffhome.view

import android.annotation.SuppressLint
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Sets up a web view for the LMS and Next Academy pages: the clients, the download listener, the
 * cache mode (-1 is [WebSettings.LOAD_DEFAULT]; left as set when not given) and JavaScript with DOM storage, which the pages
 * need for their bridge and state.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.configureWebView(
    webViewClient: WebViewClient,
    webChromeClient: WebChromeClient,
    downloadListener: DownloadListener,
    cacheMode: Int = settings.cacheMode,
    allowJavaScript: Boolean
) {
    settings.javaScriptEnabled = allowJavaScript
    settings.domStorageEnabled = allowJavaScript
    settings.javaScriptCanOpenWindowsAutomatically = allowJavaScript
    settings.mediaPlaybackRequiresUserGesture = false
    settings.allowFileAccess = true
    settings.cacheMode = cacheMode
    this.webViewClient = webViewClient
    this.webChromeClient = webChromeClient
    setDownloadListener(downloadListener)
}
