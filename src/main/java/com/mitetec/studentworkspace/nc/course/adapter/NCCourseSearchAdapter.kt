/*
 * Shows a searchable list of courses in a RecyclerView and narrows it by a typed query. The Filter
 * builds a subset of the fixed constructor list off the main thread. publishResults hands that
 * subset to ListAdapter.submitList, where DiffUtil matches rows by id and then by equality. The
 * onFiltration callback gets the list only after the diff has been applied. Each row shows a
 * title, a grade line and a thumbnail, and reports taps through onCourseSelected, which callers
 * may reassign.
 */
package com.mitetec.studentworkspace.nc.course.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.common.model.Course
import com.mitetec.studentworkspace.databinding.ItemNcCourseSearchBinding
import java.util.Locale

/**
 * originalList is only read, so every filter pass starts from the full set, and clearing the query
 * brings all courses back.
 */
class NCCourseSearchAdapter(
    private val originalList: List<Course>,
    var onCourseSelected: ((Course) -> Unit)?,
    private val onFiltration: ((List<Course>) -> Unit)?
) : ListAdapter<Course, NCCourseSearchAdapter.NCCourseSearchViewHolder>(NCCourseSearchDiffUtil),
    Filterable {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NCCourseSearchViewHolder {
        val itemNcCourseSearchBinding = ItemNcCourseSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return NCCourseSearchViewHolder(itemNcCourseSearchBinding)
    }

    override fun onBindViewHolder(holder: NCCourseSearchViewHolder, position: Int) =
        holder.bind(getItem(position))

    inner class NCCourseSearchViewHolder(
        private val itemNcCourseBinding: ItemNcCourseSearchBinding
    ) :
        RecyclerView.ViewHolder(itemNcCourseBinding.root) {

        // A null item hides the row's root layout instead of binding it, and a later non-null bind
        // makes it visible again.
        fun bind(item: Course?) {
            if (item == null) {
                itemNcCourseBinding.lytMain.visibility = View.GONE
                return
            }
            itemNcCourseBinding.lytMain.visibility = View.VISIBLE

            itemNcCourseBinding.apply {
                // The title falls back to name when coursePlanName is null.
                tvNcCourse.text = item.coursePlanName ?: item.name
                // For example, className "Grade 5" with seriesNames ["Math", "Art"] gives "Grade 5
                // - Math". Only the first series is shown, and a null className with no series
                // leaves the text empty.
                tvNcCourseGrade.text = buildString {
                    append(item.className ?: "")
                    if (!item.seriesNames.isNullOrEmpty()) append(" - ${item.seriesNames?.get(0)}")
                }

                // A null thumbnailUrl is passed to Glide as an empty string.
                Glide.with(imgNcCourseIcon)
                    .load(item.thumbnailUrl ?: "")
                    .into(imgNcCourseIcon)

                // The listener is set again on every bind, so a recycled view reports the course
                // it currently shows.
                lytMain.setOnClickListener {
                    onCourseSelected?.invoke(item)
                }
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint?.toString()
                lateinit var filteredList: List<Course>

                // A null or empty query returns the whole original list.
                if (constraint.isNullOrEmpty()) {
                    filteredList = originalList
                } else {
                    val filteredResults = mutableListOf<Course>()
                    // A course matches if coursePlanName contains the query, ignoring case, or if
                    // className contains the query exactly. For example, "MATH" matches plan
                    // "Basic Math" but not className "Math 101".
                    for (course in originalList) {
                        // name search logic
                        if (course.coursePlanName?.lowercase(Locale.ENGLISH)
                                ?.contains(charString!!.lowercase(Locale.ENGLISH)) == true || course.className?.contains(
                                constraint
                            ) == true
                        ) {
                            filteredResults.add(course)
                        }
                    }

                    filteredList = filteredResults
                }

                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                if (results.values != null) {
                    val filteredList = results.values as MutableList<Course>
                    // onFiltration runs in submitList's commit callback, so it sees the list that
                    // is now on screen.
                    submitList(filteredList) {
                        onFiltration?.invoke(filteredList)
                    }
                }
            }

        }
    }

    /**
     * The id decides whether two items are the same row, and full equality decides whether that
     * row must be rebound.
     */
    object NCCourseSearchDiffUtil : DiffUtil.ItemCallback<Course>() {
        override fun areItemsTheSame(oldItem: Course, newItem: Course): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Course, newItem: Course): Boolean {
            return oldItem == newItem
        }

    }
}
