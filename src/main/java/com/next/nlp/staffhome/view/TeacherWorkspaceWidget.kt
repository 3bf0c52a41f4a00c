/*
 * A vertical LinearLayout that inflates the next-corner widget layout and shows teacher workspace
 * modules as a grid. setTeacherWorkspaceModules takes the modules, the column count and a
 * selection callback. It sets the section title and icon, attaches a NextCornerAdapter and
 * overlays a skeleton placeholder for one second. teacherWorkspaceTitleLayout exposes the title
 * row to callers.
 */
package com.next.nlp.staffhome.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.next.common.utils.SkeletonViewUtil
import com.next.nlp.R
import com.next.nlp.databinding.LayoutNextCornerWidgetBinding
import com.next.nlp.nlphome.adapter.NextCornerAdapter
import com.next.nlp.nlphome.model.NextCorner

class TeacherWorkspaceWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this widget.
     */
    private val binding: LayoutNextCornerWidgetBinding =
        LayoutNextCornerWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    fun setTeacherWorkspaceModules(
        modules: List<NextCorner>,
        spanCount: Int,
        onSelected: (NextCorner) -> Unit
    ) {
        with(binding) {
            sectionName.text = resources.getString(R.string.teacher_workspace)
            sectionLogo.setImageDrawable(resources.getDrawable(R.drawable.ic_teacher_worksapce))
            nextCornerRecyclerview.layoutManager =
                GridLayoutManager(context, spanCount)
            // Taps on a module are passed straight to onSelected.
            val adapter = NextCornerAdapter(
                modules
            ) { onSelected(it) }
            nextCornerRecyclerview.adapter = adapter

            // Draws spanCount * 2 placeholder items over the grid, for example 6 items in two rows
            // when spanCount is 3. Shimmer, angle, freeze and duration come from SkeletonViewUtil.
            val screen = Skeleton.bind(nextCornerRecyclerview)
                .adapter(adapter).shimmer(SkeletonViewUtil.isShimmer).color(R.color.shimmerColor)
                .angle(SkeletonViewUtil.angle).frozen(SkeletonViewUtil.isFrozen)
                .duration(SkeletonViewUtil.duration).count(spanCount * 2)
                .load(R.layout.adapter_courses_skeleton_view).show()

            // The placeholder is hidden after a fixed 1000 ms, whether or not the items have
            // finished drawing; each call builds a new adapter and skeleton.
            nextCornerRecyclerview.postDelayed({ screen.hide() }, 1000)
        }
    }

    val teacherWorkspaceTitleLayout get() = binding.nextCornerTitleLayout
}
