/*
 * Shows content sections as RecyclerView rows with name, icon and resource count, and passes a
 * tapped section to onLibrarySelected. ListAdapter diffs submitted lists with the nested callback,
 * which matches rows by name and redraws them when data class equality differs. Holders are
 * created from the inflated row binding and filled in bind.
 */
package com.mitetec.studentworkspace.nc.chapter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.ItemNcLibraryViewBinding
import com.mitetec.studentworkspace.nc.chapter.model.ContentSectionGroup

class NCLibraryViewAdapter(var onLibrarySelected: ((contentSectionGroup: ContentSectionGroup) -> Unit)?) :
    ListAdapter<ContentSectionGroup, NCLibraryViewAdapter.NCLibraryViewViewHolder>(
        NCLibraryViewDiffUtil
    ) {

    inner class NCLibraryViewViewHolder(private val itemNcCourseBinding: ItemNcLibraryViewBinding) :
        RecyclerView.ViewHolder(itemNcCourseBinding.root) {
        /**
         * A null section hides the row and a non-null one makes it visible again, since recycled
         * holders keep their previous visibility.
         */
        fun bind(contentSectionGroup: ContentSectionGroup?) {
            itemNcCourseBinding.apply {
                contentSectionGroup?.let { contentSectionG ->
                    lytMain.visibility = View.VISIBLE
                    tvSectionName.text = contentSectionG.name
                    tvResourceCount.text =
                        contentSectionG.resources.count().let { resourcesCount ->
                            when (resourcesCount) {
                                // Zero resources gives empty text, one the singular string, and
                                // more the plural, e.g. 4 followed by the plural word.
                                0 -> ""
                                1 -> "$resourcesCount ${tvResourceCount.resources.getString(R.string.sws_resource)}"
                                else -> "$resourcesCount  ${tvResourceCount.resources.getString(R.string.sws_resources)}"
                            }
                        }
                    // icon must be a drawable resource id because it goes straight to
                    // setImageResource.
                    imgSectionType.setImageResource(contentSectionG.icon)
                    // The callback is looked up at click time, so a null callback makes the tap do
                    // nothing.
                    lytMain.setOnClickListener {
                        onLibrarySelected?.invoke(contentSectionG)
                    }
                } ?: run {
                    lytMain.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NCLibraryViewViewHolder =
        NCLibraryViewViewHolder(
            ItemNcLibraryViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


    override fun onBindViewHolder(holder: NCLibraryViewViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    object NCLibraryViewDiffUtil : DiffUtil.ItemCallback<ContentSectionGroup>() {
        /**
         * Two sections with equal names count as the same row even when their ids differ.
         */
        override fun areItemsTheSame(
            oldItem: ContentSectionGroup,
            newItem: ContentSectionGroup
        ): Boolean =
            oldItem.name == newItem.name

        /**
         * displayResources is not part of this equality, so changing it alone does not redraw a
         * row.
         */
        override fun areContentsTheSame(oldItem: ContentSectionGroup, newItem: ContentSectionGroup): Boolean =
            oldItem == newItem
    }
}
