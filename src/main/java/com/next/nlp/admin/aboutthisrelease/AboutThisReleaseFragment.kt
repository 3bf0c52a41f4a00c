/*
 * Shows the full release notes as formatted HTML in one TextView. The toolbar title is a prefix
 * string followed by the installed app version. onCreateView inflates the layout, keeps the text
 * view and sets the toolbar. onViewCreated then reads the same releaseNotes preference the list
 * adapter uses and renders it into the kept view.
 */
package com.next.nlp.admin.aboutthisrelease

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.next.common.fragment.BaseFragment
import com.next.common.utils.GlobalSharedPrefUtil
import com.next.nlp.R
import com.next.nlp.util.Util

class AboutThisReleaseFragment : BaseFragment() {

    private var releaseNotestextview: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView =
            inflater.inflate(R.layout.fragment_about_this_release, container, false)
        releaseNotestextview = rootView.findViewById(R.id.release_note_textview)
        // If the package lookup throws, version stays null and the toolbar is still shown, with a
        // null title.
        var version: String? = null
        try {
            version = getString(R.string.app_about_this_release) +
                _activity.packageManager.getPackageInfo(_activity.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        Util.showCollapsingToolbar(false, _activity, version)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val releaseNotesText =
            GlobalSharedPrefUtil.getString("releaseNotes")
        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT needs API 24 (N), so older devices
        // use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            releaseNotestextview?.text = Html.fromHtml(releaseNotesText, Html.FROM_HTML_MODE_COMPACT)
        } else {
            releaseNotestextview?.text = Html.fromHtml(releaseNotesText)
        }
    }
}
