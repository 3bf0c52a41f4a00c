/*
 * Renders paged course search results as tappable cards showing a thumbnail, an enrolled badge,
 * the course and subject names, and a start-date line. PagingDataAdapter may supply null items,
 * and bind hides the card for those. Courses are matched by id and compared by equality. The
 * subject name's colour comes from a per-subject mapping and falls back to the theme's primary
 * text colour. The start date is compared with the login result's server time, or the device clock
 * if that is missing, to choose between the "Starts on" and "Started on" wording.
 */
package com.mitetec.studentworkspace.ng.course.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.common.ApplicationCommon
import com.next.common.model.Course
import com.next.common.utils.CoursesImageMapper
import com.next.common.utils.DateUtils
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.ItemNgCourseListBinding
import java.util.Date

class NGCourseSearchAdapter(
    var onCourseSelected: ((Course)->Unit)?
) : PagingDataAdapter<Course, NGCourseSearchAdapter.NGCourseListViewHolder>(
    NGCourseDiffUtil
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NGCourseListViewHolder {
        val itemCourseListBinding = ItemNgCourseListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NGCourseListViewHolder(itemCourseListBinding)
    }

    override fun onBindViewHolder(holder: NGCourseListViewHolder, position: Int) {
        // PagingDataAdapter.getItem also tells Paging which position is being accessed, which can
        // trigger loading of nearby pages. It returns null for a placeholder that has not loaded
        // yet.
        val course = getItem(position)
        holder.bind(course)
    }

    object  NGCourseDiffUtil : DiffUtil.ItemCallback<Course>() {
        override fun areItemsTheSame(oldItem: Course, newItem: Course): Boolean {
            // Courses are matched by id, so a course whose other fields change is updated in place
            // rather than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Course, newItem: Course): Boolean {
            return oldItem == newItem
        }
    }

    inner class NGCourseListViewHolder(private val binding: ItemNgCourseListBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: Course?) {
            if (item == null) {
                binding.lytMain.visibility = View.GONE
            } else {
                binding.lytMain.visibility = View.VISIBLE
                // Glide ties the request to the image view's lifecycle. A null URL is passed as an
                // empty string, and any failed load shows the fallback icon.
                Glide.with(binding.imgLyt.imgNgCourseIcon)
                    .load(item.thumbnailUrl ?: "")
                    .error(R.drawable.ic_ng_course_fallback_icon)
                    .into(binding.imgLyt.imgNgCourseIcon)

                // The match ignores case, so "enrolled" also shows the badge. Any other status, or
                // none at all, hides it.
                if (!item.enrolledStatus.isNullOrEmpty() && item.enrolledStatus.equals("Enrolled", ignoreCase = true)){
                    binding.imgLyt.tvNgCourseEnrolled.text = binding.imgLyt.tvNgCourseEnrolled.context.resources.getString(R.string.sws_ng_course_enrolled)
                    binding.imgLyt.tvNgCourseEnrolled.visibility = View.VISIBLE
                } else {
                    binding.imgLyt.tvNgCourseEnrolled.visibility = View.GONE
                }

                binding.tvNgCourseName.text = item.courseName ?: ""

                binding.tvNgSubjectName.apply {
                    if (item.name.isNotEmpty()) {
                        text = item.name

                        // The mapping is looked up by mastersubId. A result equal to
                        // Color.TRANSPARENT is treated as "no colour" and sends the text to the
                        // theme fallback.
                        val colorRes = CoursesImageMapper.getNGCourseColor(item.mastersubId)

                        if (colorRes != Color.TRANSPARENT) {
                            // Here the mapped value is used as a colour resource id, not as a
                            // colour value.
                            val color = androidx.core.content.res.ResourcesCompat.getColor(
                                resources,
                                colorRes,
                                null
                            )
                            setTextColor(color)
                        } else {
                            val typedValue = android.util.TypedValue()
                            // The attribute is resolved with references followed. If it points to
                            // a resource, that id is looked up against the current theme;
                            // otherwise the raw data is used directly as the colour.
                            context.theme.resolveAttribute(R.attr.tColorPrimaryText, typedValue, true)
                            if (typedValue.resourceId != 0) {
                                setTextColor(ResourcesCompat.getColor(resources, typedValue.resourceId, context.theme))
                            } else {
                                setTextColor(typedValue.data)
                            }
                        }

                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

                binding.tvNgCourseBatchStartDate.apply {
                    // A null start date, or one whose toInt() is zero, hides the date line.
                    if (item.startDate != null && (item.startDate?.toInt() != 0)) {
                        // Date reads the value as milliseconds since the epoch. The pattern gives
                        // an abbreviated month, a two-digit day and a four-digit year.
                        val dateString = DateUtils.getInstance().getDateString(
                            Date(item.startDate!!),
                            "MMM dd yyyy"
                        )
                        val startDate = item.startDate ?: 0L
                        // The server time is preferred so that the label does not depend on the
                        // device clock. If the app instance or its login result is null, the
                        // current time is used instead.
                        val serverDate = ApplicationCommon.getInstance()?.b2CLoginResult?.serverTime ?: System.currentTimeMillis()
                        // For example, a start 1000 ms after serverDate shows "Starts on", while a
                        // start exactly equal to serverDate shows "Started on".
                        text = if (startDate > serverDate) {
                            "Starts on $dateString"
                        } else {
                            "Started on $dateString"
                        }
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
                // The listener is set again on every bind so that a recycled card reports the
                // course it currently shows.
                binding.lytMain.setOnClickListener {
                    onCourseSelected?.invoke(item)
                }
            }
        }
    }

}
