/*
 * Shows a fixed list of courses, each row with a thumbnail, course name, optional Enrolled badge,
 * subject name and start date. Tapping a row passes its course to onCourseSelected. The list is a
 * val with no setter, so showing different courses needs a new adapter.
 */
package com.mitetec.store.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.common.model.Course
import com.next.common.utils.DateUtils
import com.mitetec.estore.R
import com.mitetec.estore.databinding.ItemStoreCourseBinding
import java.util.Date

class StoreCourseAdapter(
    val courses: List<Course>,
    val onCourseSelected: (Course)->Unit)
    : RecyclerView.Adapter<StoreCourseAdapter.StoreCourseViewHolder>() {

    class StoreCourseViewHolder(val binding: ItemStoreCourseBinding)
        : RecyclerView.ViewHolder(binding.root) {

            fun bind(course: Course) {
                // A null thumbnail URL becomes an empty string. The fallback icon is used both
                // while loading and on error.
                Glide.with(binding.imgLyt.imgNgCourseIcon).load(course.thumbnailUrl.orEmpty())
                    .error(R.drawable.store_course_fallback_icon)
                    .placeholder(R.drawable.store_course_fallback_icon)
                    .into(binding.imgLyt.imgNgCourseIcon)

                binding.tvNgCourseName.text = course.courseName

                // The match ignores case, so "ENROLLED" or "enrolled" shows the badge, while null
                // or any other status hides it.
                if (course.enrolledStatus!=null && course.enrolledStatus.equals("Enrolled", ignoreCase = true)){
                    binding.imgLyt.tvNgCourseEnrolled.text = binding.imgLyt.tvNgCourseEnrolled.context.resources.getString(
                        R.string.es_enrolled)
                    binding.imgLyt.tvNgCourseEnrolled.visibility = View.VISIBLE
                }else {
                    binding.imgLyt.tvNgCourseEnrolled.visibility = View.GONE
                }

                binding.tvNgSubjectName.let {
                    // An empty name hides the subject line instead of leaving a blank gap.
                    if (course.name.isNotEmpty()) {
                        it.text = course.name
                        it.visibility = View.VISIBLE
                    }else{
                        it.visibility = View.GONE
                    }
                }
                binding.tvNgCourseBatchStartDate.let {
                    // A null or zero start time hides the line. Otherwise Date(long) reads the
                    // value as epoch milliseconds before it is formatted.
                    if (course.startDate != null && course.startDate?.toInt()!=0) {
                        it.text = "Starts on " + DateUtils.getInstance().getDateString(Date(course.startDate!!), "MMM dd, hh:mm aa")
                        it.visibility = View.VISIBLE
                    }else
                    {
                        it.visibility = View.GONE
                    }
                }

            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreCourseViewHolder {
        // Passing the parent with attachToRoot false applies the row's layout params from XML
        // without adding the row to the parent; RecyclerView adds it itself.
        val binding = ItemStoreCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoreCourseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StoreCourseViewHolder, position: Int) {
        val course = courses[position]
        holder.bind(course)
        // The listener is reattached on every bind so it always carries the course now shown in
        // this row.
        holder.binding.lytMain.setOnClickListener {
            this.onCourseSelected(course)
        }
    }

    override fun getItemCount(): Int {
        return courses.size
    }

}
