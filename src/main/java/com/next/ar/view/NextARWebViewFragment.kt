/*
 * Builds a WebView in code and loads the web AR page from the local server. The address is the
 * page URL followed by parameters for the chosen AR group, the static domain and the cache flag.
 * The chosen group is read from the activity-scoped view model that the other AR screens fill in.
 */
package com.next.ar.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import com.next.ar.dependencies.BaseFragment
import com.next.ar.dependencies.ModuleDependencies
import com.next.ar.util.NextARUtil
import com.next.ar.viewmodel.NextARViewModel

/** The web AR player (the AR app page served through the local server) for the chosen AR book's group, for devices without native AR. */
class NextARWebViewFragment : BaseFragment() {

    /**
     * The view model is shared with the activity. If selectedNextARConfig is not set before the
     * view is created, the page gets a null group.
     */
    private val nextArViewModel: NextARViewModel by activityViewModels()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            // WebView has scripts turned off by default; this turns them on for the loaded page.
            settings.javaScriptEnabled = true
            // DOM storage is also off by default.
            settings.domStorageEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of passing
            // it to a browser app.
            webViewClient = WebViewClient()
            // The parameter string is appended straight after the URL, with no separator added
            // here.
            loadUrl(ModuleDependencies.getUrl(NextARUtil.getWebViewPath()) + NextARUtil.addCustomParameters(
                group = nextArViewModel.selectedNextARConfig?.group,
                domain = ModuleDependencies.staticUrl, cloudUrl = NextARUtil.getWebViewPath(), toBeCached = true))
        }
}
