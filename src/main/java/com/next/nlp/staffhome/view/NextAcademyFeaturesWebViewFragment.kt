/*
 * Hosts a WebView that loads ApplicationUrls.BASEURL plus a relative path passed in the fragment
 * arguments under WEB_VIEW_URI. onCreateView inflates the binding first, then onViewCreated runs
 * setUpUI, which sets cookies, caching and clients, registers a JavaScript bridge and finally
 * loads the URL. The hosting screen can send back presses through handleBackPress so the WebView's
 * history is walked before leaving.
 */
package com.next.nlp.staffhome.view

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import com.next.common.ApplicationUrls
import com.next.common.base.BaseFragment
import com.next.common.customviews.webview.BaseJavaScriptInterface
import com.next.common.customviews.webview.CustomDownloader
import com.next.common.customviews.webview.CustomWebViewClient
import com.next.common.customviews.webview.WebCustomChromeClient
import com.next.nlp.databinding.FragmentNextAcademyFeaturesWebViewBinding

class NextAcademyFeaturesWebViewFragment: BaseFragment() {

    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    lateinit var viewBinding: FragmentNextAcademyFeaturesWebViewBinding
    /**
     * Created in setUpUI; its callback reloads the current page in the WebView.
     */
    private var webCustomChromeClient: WebCustomChromeClient? = null

    /**
     * Pages reach the bridge object under this name, as window.nlpApp.
     */
    private val interfaceName = "nlpApp"
    companion object {
        /**
         * Argument key for the relative path that is appended to the base URL.
         */
        const val WEB_VIEW_URI = "webViewUri"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentNextAcademyFeaturesWebViewBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
    }

    private fun setUpUI() {
        createLoader(viewBinding.loadingIcon)
        // A missing arguments bundle or key gives "", so the WebView then loads BASEURL alone.
        val uri = arguments?.getString(WEB_VIEW_URI, "") ?: ""
        val webViewUrl = ApplicationUrls.BASEURL + uri
        // Remote debugging is switched on only when the FLAG_DEBUGGABLE bit is set in the app's
        // flags.
        WebView.setWebContentsDebuggingEnabled(0 != (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(viewBinding.webView, true)

        // Always load from the network, never from the cache
        viewBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        viewBinding.webView.settings.loadsImagesAutomatically = true
        viewBinding.webView.settings.loadWithOverviewMode = true

        // set web chrome client
        webCustomChromeClient = WebCustomChromeClient(requireActivity(), this) {
            viewBinding.webView.reload()
        }

        webCustomChromeClient?.let {
            viewBinding.webView.configureWebView(
                webViewClient = object : CustomWebViewClient(requireActivity()) {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Hides the loader when any page finishes loading, including later
                        // navigations inside the WebView.
                        viewBinding.loadingIcon.visibility = View.GONE
                    }
                },
                webChromeClient = it,
                downloadListener = CustomDownloader(requireActivity(),
                    this,
                    NextAcademyJavaScriptInterface(),
                    interfaceName, viewBinding.webView), allowJavaScript = true)
        }

        // Registers a separate bridge instance under the same name as the one given to the
        // downloader.
        viewBinding.webView.addJavascriptInterface(NextAcademyJavaScriptInterface(), interfaceName)
        viewBinding.webView.loadUrl(webViewUrl)
    }

    /**
     * Returns true when the WebView consumed the press by going back one page, and false when it
     * has no history left.
     */
    fun handleBackPress(): Boolean {
        return if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack()
            true // Back navigation handled by WebView
        } else {
            false // Let the caller handle the back press
        }
    }

    inner class NextAcademyJavaScriptInterface : BaseJavaScriptInterface() {

    }
}
