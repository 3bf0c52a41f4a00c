/*
 * Shows content sections as rows, each with the section's name, icon, resource count and its own
 * nested list of resources. Each bind builds a fresh NCResourceListAdapter for the row, fills it
 * with the section's displayResources and forwards its taps to this adapter's onResourceSelected.
 * Rows are diffed by NCContentSectionListDiffUtil, which compares section names and the progress
 * of every resource in order.
 */
package com.mitetec.studentworkspace.nc.resource.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.next.common.ApplicationCommon
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.ItemNcContentSectionListBinding
import com.mitetec.studentworkspace.nc.chapter.model.ContentSectionGroup
import com.mitetec.studentworkspace.nc.chapter.model.ResourceDisplayable

/**
 * onResourceSelected is a var and is read only when a resource is tapped, so replacing it later
 * also reaches rows already bound; while it is null, taps do nothing.
 */
class NCContentSectionListAdapter(
    var onResourceSelected: ((ResourceDisplayable) -> Unit)?
) :
    ListAdapter<ContentSectionGroup, NCContentSectionListAdapter.NCContentSectionListViewHolder>(
        NCContentSectionListDiffUtil
    ) {

    inner class NCContentSectionListViewHolder(private val itemNcCourseBinding: ItemNcContentSectionListBinding) :
        RecyclerView.ViewHolder(itemNcCourseBinding.root) {
        /**
         * A null section hides the whole row, so a reused holder shows nothing from its earlier
         * binding.
         */
        fun bind(contentSection: ContentSectionGroup?) {
            if (contentSection == null) {
                itemNcCourseBinding.lytMain.visibility = View.GONE
            } else {
                itemNcCourseBinding.lytMain.visibility = View.VISIBLE
                itemNcCourseBinding.tvContentSectionName.text = contentSection.name
                itemNcCourseBinding.imgContentSection.setImageResource(contentSection.icon)

                // The singular string is used only for exactly one resource, e.g. 1 gives "1 "
                // plus the singular text, while 0 or 4 give the number plus the plural text.
                val totalResource = contentSection.displayResources.size
                itemNcCourseBinding.tvResourceCount.text =
                    if (totalResource == 1)
                        "$totalResource " +
                        ApplicationCommon.getContext().resources.getString(R.string.sws_resource)
                    else
                        "$totalResource  " +
                                ApplicationCommon.getContext().resources.getString(R.string.sws_resources)

                // A new nested adapter is built on every bind, so a rebound row always gets a
                // freshly filled inner list; the lambda looks up the outer onResourceSelected at
                // tap time rather than keeping the value it had here.
                val resourcesAdapter = NCResourceListAdapter(onResourceSelected = {
                    onResourceSelected?.invoke(it)
                })
                resourcesAdapter.submitList(contentSection.displayResources)
                itemNcCourseBinding.rvNcResources.adapter = resourcesAdapter
            }
        }

    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NCContentSectionListViewHolder {
        return NCContentSectionListViewHolder(
            ItemNcContentSectionListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: NCContentSectionListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    /**
     * Both callbacks run the same test: equal names, equal resource counts and equal progress at
     * every index. Because progress is part of identity, one resource moving from 40 to 41 makes
     * DiffUtil treat the section as a different item, so its row is replaced and rebound, which
     * rebuilds its inner adapter.
     */
    object NCContentSectionListDiffUtil : DiffUtil.ItemCallback<ContentSectionGroup>() {
        override fun areItemsTheSame(
            oldItem: ContentSectionGroup,
            newItem: ContentSectionGroup
        ): Boolean {
            return if (oldItem.name == newItem.name && oldItem.displayResources.size == newItem.displayResources.size) {
                // The loop runs only after the sizes match, so indexing newItem at the same index
                // stays in bounds; two empty lists skip the loop and return true.
                for (index in 0 until oldItem.displayResources.size) {
                    if (oldItem.displayResources[index].progress != newItem.displayResources[index].progress) {
                        return false
                    }
                }
                return true
            } else
                false
        }

        override fun areContentsTheSame(
            oldItem: ContentSectionGroup,
            newItem: ContentSectionGroup
        ): Boolean {
            return if (oldItem.name == newItem.name && oldItem.displayResources.size == newItem.displayResources.size) {
                for (index in 0 until oldItem.displayResources.size) {
                    if (oldItem.displayResources[index].progress != newItem.displayResources[index].progress) {
                        return false
                    }
                }
                return true
            } else
                false
        }
    }
}
