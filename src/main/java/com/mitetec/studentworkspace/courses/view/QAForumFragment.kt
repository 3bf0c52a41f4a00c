package com.mitetec.studentworkspace.courses.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.next.common.ApplicationCommon
import com.next.common.base.BaseFragment

/**
 * The course's Q&A forum corner: the school's student workspace page that CoursePlanDetailFragment
 * hands over as the relative "web_view_url", shown in a web view.
 */
class QAForumFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            loadUrl(ApplicationCommon.getInstance().constructUrlForWebPage(requireArguments().getString("web_view_url")))
        }
}
