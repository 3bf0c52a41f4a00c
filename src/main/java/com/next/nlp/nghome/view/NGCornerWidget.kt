/*
 * Shows a grid of NGCorner items in one of three states: a shimmering placeholder while loading,
 * the filled list, or an error panel. The host calls setUpInitialData first. It sets the grid's
 * layout manager, shows the placeholder and stores the select and retry callbacks. The host then
 * calls setUpLoadedData with the Result. That call depends on the skeleton screen and retry
 * callback stored by the first call, so calling it first leaves no placeholder to hide and no
 * retry action.
 */
package com.next.nlp.nghome.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.next.common.utils.SkeletonViewUtil
import com.next.nlp.R
import com.next.nlp.databinding.LytNgCornerWidgetBinding
import com.next.nlp.nghome.adapter.NGCornerAdapter
import com.next.nlp.nghome.model.NGCorner
import kotlin.Result
import mitetec.networklibrary.utils.NetworkUtils

class NGCornerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes){

    /**
     * Inflating with attachToParent true places the layout's views directly inside this
     * ConstraintLayout.
     */
    private val binding = LytNgCornerWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = NGCornerAdapter(null)
    private var skeletonScreen: SkeletonScreen? = null
    private var onNGCornerRetry: (() -> Unit)? = null

    fun setUpInitialData(
        spanCount: Int = 3,
        onNGCornerSelected: (NGCorner) -> Unit,
        onNGCornerRetry: () -> Unit
    ) {
        setUpLoader(spanCount)
        addListeners(onNGCornerSelected, onNGCornerRetry)
    }

    private fun setUpLoader(spanCount: Int) {
        binding.rvNgCorners.run {
            layoutManager = GridLayoutManager(context, spanCount)
            visibility = View.VISIBLE
        }

        binding.lytNgCornerError.visibility = View.GONE

        // Five placeholder rows from the skeleton layout fill the grid, using the shared shimmer
        // settings, until hide() puts back the adapter given here.
        skeletonScreen = Skeleton.bind(binding.rvNgCorners)
            .adapter(adapter)
            .load(R.layout.adapter_ng_corner_skeleton)
            .shimmer(SkeletonViewUtil.isShimmer)
            .color(R.color.shimmerColor)
            .duration(SkeletonViewUtil.duration)
            .count(5)
            .angle(SkeletonViewUtil.angle)
            .frozen(SkeletonViewUtil.isFrozen)
            .show()
    }

    private fun addListeners(
        onNGCornerSelected: (NGCorner) -> Unit,
        onNGCornerRetry: () -> Unit
    ) {
        adapter.onNGCornerSelected = onNGCornerSelected
        this.onNGCornerRetry = onNGCornerRetry
    }

    fun setUpLoadedData(result: Result<List<NGCorner>>) {
        if (result.isSuccess) {
            val ngCorners = result.getOrNull()
            skeletonScreen?.hide()

            // A success with no items shows the no-data text but hides the retry link. If
            // resources is null, the text falls back to an empty string.
            if (ngCorners.isNullOrEmpty()) {
                binding.run {
                    rvNgCorners.visibility = View.GONE
                    tvNgCornerRetry.visibility = View.GONE
                    lytNgCornerError.visibility = View.VISIBLE
                    tvNgCornerError.text = resources?.getString(R.string.cu_no_data_available) ?: ""
                }
            } else {
                adapter.submitList(ngCorners)
                binding.lytNgCornerError.visibility = View.GONE
                binding.rvNgCorners.visibility = View.VISIBLE
            }
        }

        // A Result is either a success or a failure, so only one of the two branches acts on each
        // call.
        result.exceptionOrNull()?.let { ex ->
            skeletonScreen?.hide()
            binding.rvNgCorners.visibility = View.GONE
            binding.lytNgCornerError.visibility = View.VISIBLE
            binding.tvNgCornerRetry.visibility = View.VISIBLE

            // When the device is offline, a fixed no-internet message replaces the exception's own
            // message.
            if (!NetworkUtils.isOnline(context)) {
                binding.tvNgCornerError.text = context?.resources?.getString(R.string.no_internet_msg)
            } else {
                binding.tvNgCornerError.text = NetworkUtils.getErrorMsg(ex as Exception)
            }

            // The listener is set again on every failure and runs whichever retry callback
            // setUpInitialData stored.
            binding.tvNgCornerRetry.setOnClickListener {
                onNGCornerRetry?.invoke()
            }
        }
    }
}
