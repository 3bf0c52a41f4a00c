package com.mitetec.resoruceplayer.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/** The web resource player: the player page (or file) given in the intent, full screen. */
class ResourcePlayerActivity : AppCompatActivity() {

    lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        title = intent.getStringExtra(TITLE)
        intent.getStringExtra(URL)?.let { webView.loadUrl(it) } ?: finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        const val URL = "url"
        const val TITLE = "title"
        const val FILE_TYPE = "fileType"
        const val RESOURCE_UUID = "resourceUuid"
        const val COURSE_ID = "courseId"
        const val MASTER_SUBJECT_ID = "masterSubjectId"
    }
}
