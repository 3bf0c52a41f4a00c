/*
 * Shows courses and per-category "view all" entries in one RecyclerView list of mixed item types,
 * and picks the row layout from each item's runtime class. getItemViewType maps an
 * NGCourseCategory to VIEW_ALL and a Course to DATA. onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder casts both holder and item by that same code. NGCourseDiffUtil
 * matches items by course id or category name, so a submitted list is applied as a diff. Clicks go
 * to the two nullable callback properties, which are read when the click happens, so replacing
 * them after construction takes effect on rows that are already bound.
 */
package com.mitetec.studentworkspace.ng.course.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.common.ApplicationCommon
import com.next.common.model.Course
import com.next.common.utils.CoursesImageMapper
import com.next.common.utils.DateUtils
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.ItemNgCourseBinding
import com.mitetec.studentworkspace.databinding.ItemNgViewAllBinding
import com.mitetec.studentworkspace.ng.course.model.NGCourseCategory
import java.util.Date

internal class NGCourseAdapter(
    var onCourseSelected: ((Course) -> Unit)?,
    var onViewAllSelected: ((NGCourseCategory) -> Unit)?
) : ListAdapter<Any, RecyclerView.ViewHolder>(NGCourseDiffUtil) {
    /**
     * These are the view type codes; any item that is neither a category nor a course gets -1
     * instead.
     */
    companion object {
        const val DATA = 1
        const val VIEW_ALL = 2
    }

    /**
     * The list may hold only NGCourseCategory and Course items, because -1 reaches
     * onCreateViewHolder and throws IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) is NGCourseCategory -> VIEW_ALL

            getItem(position) is Course -> DATA

            else -> -1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            DATA -> {
                ItemNgCourseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let {
                    NGCourseViewHolder(it)
                }
            }

            VIEW_ALL -> {
                ItemNgViewAllBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let {
                    NGViewAllViewHolder(it)
                }
            }

            else -> throw IllegalArgumentException("")
        }
    }

    /**
     * The type is derived again from the item rather than read from the holder; the casts hold
     * because RecyclerView created this holder for the type of the item now at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            DATA -> {
                (holder as NGCourseViewHolder).bind(getItem(position) as Course?)
            }

            VIEW_ALL -> {
                (holder as NGViewAllViewHolder).bind(
                    getItem(
                        position
                    ) as NGCourseCategory?
                )
            }
        }
    }

    /**
     * Items of different classes never count as the same item, so a Course replacing a category at
     * the same position is diffed as a removal plus an insertion. Identity uses the course id or
     * category name, and the content check uses the models' own equals.
     */
    object NGCourseDiffUtil : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is Course && newItem is Course) {
                return oldItem.id == newItem.id
            } else if (oldItem is NGCourseCategory && newItem is NGCourseCategory) {
                // Two categories with equal names are the same item even if their other fields
                // differ; areContentsTheSame then decides whether the row is rebound.
                return oldItem.name == newItem.name
            }
            return false
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is Course && newItem is Course) {
                return oldItem == newItem
            } else if (oldItem is NGCourseCategory && newItem is NGCourseCategory) {
                return oldItem == newItem
            }
            return false
        }
    }

    /**
     * ViewHolder for NG Course View
     *
     * @property itemNcCourseBinding -> Item View For NG Course
     */
    inner class NGCourseViewHolder(private val itemNcCourseBinding: ItemNgCourseBinding) :
        RecyclerView.ViewHolder(itemNcCourseBinding.root) {

        /**
         * bind data with View
         *
         * @param item -> Course Data
         */
        fun bind(item: Course?) {
            // A null item hides the whole card, so a recycled holder does not keep showing the
            // previous course.
            item?.let {
                itemNcCourseBinding.apply {
                    lytMain.isVisible = true
                    // A missing thumbnail URL is passed as an empty string, and a failed load
                    // shows the fallback course icon.
                    Glide.with(imgLyt.imgNgCourseIcon)
                        .load(it.thumbnailUrl ?: "")
                        .error(R.drawable.ic_ng_course_fallback_icon)
                        .into(imgLyt.imgNgCourseIcon)

                    // The status comparison ignores case, and a null status counts as not
                    // enrolled. Both branches set the badge's visibility because holders are
                    // reused.
                    if (it.enrolledStatus?.equals("Enrolled", true) == true) {
                        imgLyt.tvNgCourseEnrolled.apply {
                            text = imgLyt.tvNgCourseEnrolled.context.resources.getString(R.string.sws_ng_course_enrolled)
                            visibility = View.VISIBLE
                        }
                    } else {
                        imgLyt.tvNgCourseEnrolled.isVisible = false
                    }

                    tvNgCourseName.text = it.courseName ?: ""
                    tvNgSubjectName.apply {
                        // The subject label appears only for a non-empty course name, and its
                        // colour depends on the subject id.
                        if (it.name.isNotEmpty()) {
                            isVisible = true
                            text = it.name
                            // set text color according to Course Subject
                            val color = CoursesImageMapper.getNGCourseColor(it.mastersubId)
                            // A result of 0 from the colour mapper is treated as no subject
                            // colour, so the text uses the theme's primary text colour instead.
                            if (color != 0) {
                                setTextColor(
                                    ResourcesCompat.getColor(resources, color, null)
                                )
                            } else {
                                // resolve the theme attribute to its color value
                                val typedValue = TypedValue()
                                // Resolving with references followed leaves the final colour value
                                // in typedValue.data, which can go straight to setTextColor.
                                if (context.theme.resolveAttribute(R.attr.tColorPrimaryText, typedValue, true)) {
                                    setTextColor(typedValue.data)
                                }
                            }
                        } else {
                            isVisible = false
                        }
                    }

                    tvNgCourseBatchStartDate.apply {
                        // The let block sets the text as a side effect and returns the visibility
                        // flag. A null start date, or one whose toInt() is 0, hides the label.
                        isVisible = it.startDate?.let { date ->
                            if (date.toInt() != 0) {
                                // date shown as "Month Date Year", for example "Oct 09 2023"

                                val time = (
                                    ApplicationCommon.getInstance()?.b2CLoginResult?.serverTime
                                        ?: System.currentTimeMillis()
                                    )
                                // The date is compared with the server time from the login result
                                // when it exists, otherwise with the device clock.
                                val timeDate = Date(date)


                                // A start time later than now reads "Starts on", and one equal to
                                // or earlier than now reads "Started on"; both use the same date
                                // pattern.
                                text = if (date > time) {
                                    "Starts on ${
                                        DateUtils.getInstance()
                                            .getDateString(timeDate, "MMM dd yyyy")
                                    }"
                                } else {
                                    "Started on ${
                                        DateUtils.getInstance()
                                            .getDateString(timeDate, "MMM dd yyyy")
                                    }"
                                }

                                true
                            } else {
                                false
                            }
                        } ?: run {
                            false
                        }
                    }

                    // The listener is set again on each bind so that it captures this course and
                    // not the one a recycled holder showed before.
                    lytMain.setOnClickListener { _ ->
                        onCourseSelected?.invoke(it)
                    }
                }
            } ?: run {
                itemNcCourseBinding.apply {
                    lytMain.isVisible = false
                }
            }
        }
    }

    /**
     * ViewHolder for Displaying View All Option to check all data of selected horizontal
     *
     * @property itemNcCourseBinding -> Item View For View All
     */
    inner class NGViewAllViewHolder(private val itemNcCourseBinding: ItemNgViewAllBinding) :
        RecyclerView.ViewHolder(itemNcCourseBinding.root) {

        /**
         * bind data with View
         *
         * @param item -> NG Course Category Data
         */
        fun bind(item: NGCourseCategory?) {
            // A category shows the view-all link, and clicking it passes the category to
            // onViewAllSelected. A null item hides the link.
            item?.let {
                itemNcCourseBinding.apply {
                    tvViewAll.visibility = View.VISIBLE

                    tvViewAll.setOnClickListener { _ ->
                        onViewAllSelected?.invoke(it)
                    }
                }
            } ?: run {
                itemNcCourseBinding.apply {
                    tvViewAll.isVisible = false
                }
            }
        }
    }
}
