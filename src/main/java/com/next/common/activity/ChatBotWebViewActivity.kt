/*
 * Shows a chatbot page in a WebView and passes the error code from the launching intent as a query
 * parameter. The page can close the activity through a JavaScript bridge. The loader is hidden
 * when a page finishes loading, and back steps through WebView history before finishing.
 */
package com.next.common.activity

import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.next.common.ApplicationUrls
import com.next.common.databinding.ChatBotWebViewBinding

class ChatBotWebViewActivity: BaseActivity() {

    private lateinit var viewBinding: ChatBotWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ChatBotWebViewBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        createLoader(viewBinding.loadingIcon)

        // The extra is URL-encoded so that any characters in the error code stay inside its own
        // query parameter.
        openWebView(ApplicationUrls.BASEURL + "nlp/nlp/chatbot.jsp?specificErrorCode=" + Uri.encode(intent.getStringExtra(ERROR_CODE)) + "&minimize=false")
    }

    private fun openWebView(url: String) {
        // Remote debugging of WebView contents is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        viewBinding.chatBotWebView.settings.javaScriptEnabled = true
        viewBinding.chatBotWebView.settings.domStorageEnabled = true
        // Page script calls AndroidInterface.closeChatBot(), which finishes this activity. The
        // bridge depends on JavaScript having been enabled above.
        viewBinding.chatBotWebView.addJavascriptInterface(ChatBotJSInterface {
            finish()
        }, "AndroidInterface")
        viewBinding.chatBotWebView.webViewClient = object : WebViewClient(){

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                viewBinding.loadingIcon.visibility = View.GONE
            }
        }
        viewBinding.chatBotWebView.loadUrl(url)
    }

    override fun onBackPressed() {
        if (viewBinding.chatBotWebView.canGoBack()) {
            viewBinding.chatBotWebView.goBack()
        } else
            finish()
    }

    class ChatBotJSInterface(val callback: () -> Unit) {
        @JavascriptInterface
        fun closeChatBot() {
            this.callback()
        }
    }

    companion object {
        const val ERROR_CODE = "SpecificErrorCode"
    }
}
