package com.next.nlp.nlphome.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.ethanhua.skeleton.Skeleton
import com.next.common.utils.SkeletonViewUtil
import com.next.nlp.R
import com.next.nlp.databinding.LayoutNextCornerWidgetBinding
import com.next.nlp.nlphome.adapter.NextCornerAdapter
import com.next.nlp.nlphome.model.NextCorner

class NextCornerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private var binding: LayoutNextCornerWidgetBinding

    init {
        // Passing true attaches the inflated layout directly as a child of this LinearLayout.
        binding = LayoutNextCornerWidgetBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Children stack top to bottom, with the separator above the grid.
        orientation = VERTICAL
    }

    /**
     * Set Next Corner modules with grid layout
     * @param modules List of NextCorner modules to display
     * @param spanCount Number of columns in the grid
     * @param dividerVisibility Visibility of the separator at the top
     * @param onSelected Callback when an item is selected
     */
    fun setNextCornerModules(
        modules: List<NextCorner>,
        spanCount: Int,
        dividerVisibility: Int = View.GONE,
        onSelected: (NextCorner) -> Unit
    ) {
        // Show/hide separator
        binding.nextCornerViewSeparator.visibility = dividerVisibility
        
        // Set up RecyclerView with GridLayoutManager
        binding.nextCornerRecyclerview.layoutManager = GridLayoutManager(context, spanCount)

        // Create the adapter
        val adapter = NextCornerAdapter(
            modules,
            { onSelected(it) }
        )
        
        // The real adapter is set first, and the skeleton is given the same adapter so it can
        // restore it when hidden.
        binding.nextCornerRecyclerview.adapter = adapter

        // Show skeleton loading
        val skeletonScreen = Skeleton.bind(binding.nextCornerRecyclerview)
            .adapter(adapter)
            .shimmer(SkeletonViewUtil.isShimmer)
            .color(R.color.shimmerColor)
            .angle(SkeletonViewUtil.angle)
            .frozen(SkeletonViewUtil.isFrozen)
            .duration(SkeletonViewUtil.duration)
            .count(spanCount * 2) // Show skeleton for 2 rows
            .load(R.layout.adapter_courses_skeleton_view)
            .show()

        // Hide skeleton after a short delay
        binding.nextCornerRecyclerview.postDelayed({
            // The skeleton hides after a fixed 1000 ms regardless of the data, and every call
            // starts a new skeleton and timer.
            skeletonScreen.hide()
        }, 1000)
    }
}
