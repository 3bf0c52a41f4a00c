/*
 * Shows the stored release notes as a scrolling list with one row per note. The notes string is
 * read from shared preferences once, when the adapter is built, and split on the app_br string
 * resource into an array. Each bound row then takes its text from that array by position.
 */
package com.next.nlp.admin.aboutthisrelease

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.next.common.ApplicationCommon
import com.next.common.utils.GlobalSharedPrefUtil
import com.next.nlp.R

class AboutThisReleaseAdapter :
    RecyclerView.Adapter<AboutThisReleaseAdapter.AboutThisReleaseViewHolder>() {
    class AboutThisReleaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var releaseNoteTxt: TextView

        init {
            releaseNoteTxt = view.findViewById(R.id.release_note)
        }
    }

    /**
     * Built once per adapter, so later changes to the preference appear only in a new adapter. A
     * string without the separator yields a single row holding the whole text.
     */
    private val releaseNotes = GlobalSharedPrefUtil.getString(
        "releaseNotes"
    ).split(
        ApplicationCommon.getContext().resources.getString(R.string.app_br)
    ).toTypedArray()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): AboutThisReleaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.about_this_release_item, parent, false)
        return AboutThisReleaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: AboutThisReleaseViewHolder, position: Int) {
        // Position always lies in 0 until releaseNotes.size, because getItemCount reports that
        // size.
        holder.releaseNoteTxt.text = releaseNotes[position]
    }

    override fun getItemCount(): Int {
        return releaseNotes.size
    }
}
