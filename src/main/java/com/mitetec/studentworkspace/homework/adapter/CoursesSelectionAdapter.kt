/*
 * Renders a list of courses as toggleable rows, each with a check mark, the course name and a
 * colored subject badge. Selection lives in the caller's selectedCourseIds list, which the adapter
 * edits in place, so the caller reads the current picks from that same list. Each click adds or
 * removes one id, rebinds that row and then calls onCourseSelected. The badge shows a mapped image
 * when one exists, else a short text form of the name.
 */
package com.mitetec.studentworkspace.homework.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.next.common.extension.getShortCutName
import com.next.common.model.Course
import com.next.common.utils.CoursesImageMapper
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.ItemCourseSelectionBinding

class CoursesSelectionAdapter(
    private var coursesList: List<Course>,
    val selectedCourseIds: ArrayList<Long>,
    val onCourseSelected: () -> Unit
) : RecyclerView.Adapter<CoursesSelectionAdapter.CoursesFilterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoursesFilterViewHolder {
        val binding = ItemCourseSelectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CoursesFilterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return coursesList.size
    }

    override fun onBindViewHolder(holder: CoursesFilterViewHolder, position: Int) {
        val course = coursesList[position]
        holder.bind(course)
    }

    inner class CoursesFilterViewHolder(private val binding: ItemCourseSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(course: Course) {
            // Check if the course is selected and update UI accordingly
            if (selectedCourseIds.contains(course.id)) {
                binding.markIcon.setImageResource(R.drawable.ic_check)
            } else {
                binding.markIcon.setImageResource(R.drawable.ic_uncheck)
            }

            // Set the text for the course name
            binding.subjectNameTxt.text = course.name

            // Handle click event to toggle selection
            binding.parentLayout.setOnClickListener {
                // The contains check keeps each id in the list at most once, so a single removal
                // on the next click fully deselects the course.
                if (!selectedCourseIds.contains(course.id)) {
                    selectedCourseIds.add(course.id)
                    // Rebinding the row reruns bind, which reads the updated list to swap the
                    // check icon.
                    notifyItemChanged(bindingAdapterPosition)
                } else {
                    selectedCourseIds.remove(course.id)
                    notifyItemChanged(bindingAdapterPosition)

                }
                onCourseSelected()  // Notify the listener about the change
            }
            // Runs on every bind because a recycled holder still shows the previous course's
            // badge.
            setSubjectImageColor(course.mastersubId, course.name)
        }

        private fun setSubjectImageColor(masterSubId: Long, courseName: String) {
            val colorRes = CoursesImageMapper.getCourseBackgroundColor(masterSubId)
            // mutate gives this row its own drawable state, so setColor recolors only this badge
            // and not other views built from the same resource.
            val background = ContextCompat.getDrawable(
                binding.subjectIcon.context,
                R.drawable.circle_subject_background
            )?.mutate() as GradientDrawable
            background.setColor(ContextCompat.getColor(binding.subjectIcon.context, colorRes))

            val imageDrawable = CoursesImageMapper.getB2B2CImageResourceId(masterSubId)
            // A resource id of 0 means the mapper has no image for this subject, so the letters
            // view is shown instead and takes the colored circle.
            if (imageDrawable != 0) {
                binding.subjectIcon.isVisible = true
                binding.subjectIcon.setImageResource(imageDrawable)
                binding.subjectIcon.background = background
                binding.subjectLetterTxt.isVisible = false
            } else {
                binding.subjectIcon.isVisible = false
                binding.subjectLetterTxt.isVisible = true
                binding.subjectLetterTxt.text = courseName.getShortCutName()
                binding.subjectLetterTxt.background = background
            }
        }

    }

}
