package com.mitetec.livelecture.view

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.mitetec.livelecture.R
import com.next.common.ApplicationCommon

/**
 * The live class in the web player (extras webViewUrl, a path on the school's web site, and
 * lectureConfig, the lecture as JSON, which the page gets as its lectureConfig query parameter).
 */
class LectureWebViewActivity : AppCompatActivity() {

    lateinit var webView: WebView
        private set

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lecture_web_view)
        webView = findViewById(R.id.ll_lecture_web_view)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.webViewClient = WebViewClient()
        val page = ApplicationCommon.getInstance().constructUrlForWebPage(intent.getStringExtra("webViewUrl") ?: "")
        val config = intent.getStringExtra("lectureConfig")
        webView.loadUrl(
            if (config == null) page
            else Uri.parse(page).buildUpon().appendQueryParameter("lectureConfig", config).build().toString()
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
