/*
 * Shows chapters as RecyclerView rows, each with its name, a 1-based position number and a
 * resource count summed across its sections. ListAdapter diffs submitted lists with the nested
 * callback, matching rows by id and redrawing when data class equality differs. A tapped row
 * passes its chapter to onChapterSelected, which may be null or reassigned.
 */
package com.mitetec.studentworkspace.nc.chapter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.ItemNcChapterViewBinding
import com.mitetec.studentworkspace.nc.chapter.model.ChapterGroup

class NCChapterViewAdapter(var onChapterSelected: ((course: ChapterGroup) -> Unit)?) :
    ListAdapter<ChapterGroup, NCChapterViewAdapter.NCChapterViewViewHolder>(
        NCChapterViewDiffUtil
    ) {

    inner class NCChapterViewViewHolder(private val itemNcCourseBinding: ItemNcChapterViewBinding) :
        RecyclerView.ViewHolder(itemNcCourseBinding.root) {
        /**
         * A null item hides the main layout and a non-null one shows it again, which matters
         * because recycled holders keep their last state.
         */
        fun bind(item: ChapterGroup?) {
            itemNcCourseBinding.apply {
                item?.let { chapter ->
                    lytMain.visibility = View.VISIBLE
                    tvChapterName.text = chapter.name
                    tvResourceCount.text =
                        getResourceListCountForChapter(chapter).let { resourcesCount ->
                            when (resourcesCount) {
                                // No resources leaves the text empty; one uses the singular string
                                // and any larger count the plural.
                                0 -> ""
                                1 -> "$resourcesCount ${tvResourceCount.resources.getString(R.string.sws_resource)}"
                                else -> "$resourcesCount  ${tvResourceCount.resources.getString(R.string.sws_resources)}"
                            }
                        }
                    // Numbering follows list order, not the chapter's seq field.
                    tvChapterNumber.text = (absoluteAdapterPosition + 1).toString()
                    // The callback is read at tap time, so reassigning it affects rows already
                    // bound.
                    lytMain.setOnClickListener { onChapterSelected?.invoke(chapter) }
                } ?: run {
                    lytMain.visibility = View.GONE
                }
            }
        }

        /**
         * For example, sections holding 2 and 3 resources give 5, and an empty section list gives
         * 0.
         */
        private fun getResourceListCountForChapter(chapterGroup: ChapterGroup): Int =
            chapterGroup.contentSections.sumOf { contentSectionGroup ->
                contentSectionGroup.resources.count()
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NCChapterViewViewHolder =
        NCChapterViewViewHolder(
            ItemNcChapterViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


    override fun onBindViewHolder(holder: NCChapterViewViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Content equality covers id, name, seq and every section.
     */
    object NCChapterViewDiffUtil : DiffUtil.ItemCallback<ChapterGroup>() {
        override fun areItemsTheSame(oldItem: ChapterGroup, newItem: ChapterGroup): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ChapterGroup, newItem: ChapterGroup): Boolean =
            oldItem == newItem
    }
}
