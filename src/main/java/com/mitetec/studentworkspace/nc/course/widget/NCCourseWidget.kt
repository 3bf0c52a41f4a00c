package com.mitetec.studentworkspace.nc.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.next.common.model.Course
import com.next.common.model.NCClass
import com.next.common.model.NCCourseGroup
import com.next.common.model.NCSeries
import com.next.common.utils.SkeletonViewUtil
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.LytNcCourseWidgetBinding
import com.mitetec.studentworkspace.nc.course.adapter.NCCourseGroupAdapter
import mitetec.networklibrary.utils.NetworkUtils

/**
 * This widget implement NC course group and course functionality.
 * It is reusable component to to handle loading, error and displaying state for NC course group and its courses.
 * This widget get Course list and decide what to showing according its content.
 * If Widget getting list is not null and not empty then course group get displayed. Otherwise it shows error and retry button.
 */
class NCCourseWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * The binding is inflated and attached to this layout at construction, so every child view
     * exists before any other method runs.
     */
    private val binding = LytNcCourseWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The adapter starts with no callbacks. addListeners attaches them later, and clicks before
     * that do nothing.
     */
    private val adapter: NCCourseGroupAdapter = NCCourseGroupAdapter(null, null)
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Both click lambdas read these fields only when clicked, so calling addListeners after
     * handleResponse still wires the buttons correctly.
     */
    private var onRetryClick: (() -> Unit)? = null
    private var onActivationClick: (() -> Unit)? = null

    /**
     * This method add listeners with adapter and retry button in error screen.
     */
    fun addListeners(
        courseGroupOnClick: (NCCourseGroup) -> Unit,
        courseGridItemOnClick: (Course) -> Unit,
        retryOnClick: () -> Unit,
        activationOnClick: (() -> Unit)? = null
    ) {
        adapter.onSeeAllCourseGroupSelected = courseGroupOnClick
        adapter.onCourseSelected = courseGridItemOnClick
        onRetryClick = retryOnClick
        this.onActivationClick = activationOnClick
    }

    /**
     * This method get result object and check successful response or not.
     * If result is success and list is not null/not empty then display course list otherwise display error.
     * @param result Result
     */
    fun handleResponse(
        result: Result<List<NCCourseGroup>?>,
        selectedNCSeries: List<NCSeries?>? = null,
        selectedNCClass: List<NCClass?>? = null
    ) {
        // A Result is either success or failure. Only one of this block and the exceptionOrNull
        // block runs for a given call.
        if (result.isSuccess) {
            val list = result.getOrNull()
            // skeletonScreen is null until showLoading has run, so hiding is skipped in that case.
            skeletonScreen?.hide()
            if (!list.isNullOrEmpty()) {
                if (binding.rvNcCourse.adapter !== adapter) binding.rvNcCourse.adapter = adapter
                adapter.submitList(list)
                binding.lytNcCourseError.visibility = View.GONE
                binding.rvNcCourse.visibility = View.VISIBLE
            } else {
                binding.rvNcCourse.visibility = View.GONE
                binding.lytNcCourseError.visibility = View.VISIBLE
                // for error message
                if (!selectedNCSeries.isNullOrEmpty() && !selectedNCClass.isNullOrEmpty()) {
                    binding.tvNcCourseError.text = context?.resources?.getString(R.string.sws_selected_filter_combination_does_not_contain_any_books)
                        ?: ""
                    binding.tvNcCourseRetry.visibility = View.GONE
                } else {
                    binding.tvNcCourseError.text = context?.resources?.getString(R.string.sws_no_books_available) ?: ""
                    binding.tvNcCourseRetry.text = context?.resources?.getString(R.string.sws_activate) ?: ""
                    binding.tvNcCourseRetry.visibility = View.VISIBLE
                    // The same button serves as both activate and retry, so its listener is
                    // replaced on every response.
                    binding.tvNcCourseRetry.setOnClickListener {
                        onActivationClick?.invoke()
                    }
                }
            }
        }
        // if failed or error occurred
        result.exceptionOrNull()?.let {
            skeletonScreen?.hide()
            binding.rvNcCourse.visibility = View.GONE
            binding.lytNcCourseError.visibility = View.VISIBLE
            binding.tvNcCourseRetry.visibility = View.VISIBLE

            // check if network available
            if (!NetworkUtils.isOnline(context)) {
                binding.tvNcCourseError.text = context?.resources?.getString(R.string.no_internet_msg)
            } else {
                binding.tvNcCourseError.text = NetworkUtils.getErrorMsg(it as Exception)
            }
            // click listener for retry button
            binding.tvNcCourseRetry.setOnClickListener {
                onRetryClick?.invoke()
            }
        }
    }

    /**
     * This method displays loading screen.
     */
    fun showLoading(spanCount: Int) {
        // The list stays visible during loading because the skeleton placeholders are drawn inside
        // it.
        binding.rvNcCourse.visibility = View.VISIBLE
        binding.lytNcCourseError.visibility = View.GONE

        // For example, spanCount 3 gives 6 placeholders, which is two rows of cells.
        skeletonScreen =
            Skeleton.bind(binding.rvNcCourse).adapter(adapter).load(R.layout.adapter_nc_course_skeleton_view)
                .shimmer(SkeletonViewUtil.isShimmer).color(R.color.shimmerColor).duration(SkeletonViewUtil.duration)
                .count(spanCount * 2).angle(SkeletonViewUtil.angle).frozen(SkeletonViewUtil.isFrozen).show()
    }
}
