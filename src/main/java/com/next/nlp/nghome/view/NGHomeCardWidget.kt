/*
 * Shows NGHomeCard items in a grid, two columns by default, and switches between a loading
 * placeholder, the card list and an error panel. Setup happens in two steps. First,
 * setUpInitialData prepares the grid and the placeholder and keeps the selection and retry
 * callbacks. Later, setUpLoadedData reacts to a Result. The second step needs the skeleton screen
 * and retry callback left by the first, so the calls must run in that order.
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
import com.next.common.model.bo.NGHomeCard
import com.next.common.utils.SkeletonViewUtil
import com.next.nlp.R
import com.next.nlp.databinding.LytNgHomeCardWidgetBinding
import com.next.nlp.nghome.adapter.NGHomeCardAdapter
import kotlin.Result
import mitetec.networklibrary.utils.NetworkUtils

class NGHomeCardWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    private val binding = LytNgHomeCardWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = NGHomeCardAdapter(null)
    private var skeletonScreen: SkeletonScreen? = null
    private var onNGHomeCardRetry: (() -> Unit)? = null

    fun setUpInitialData(
        spanCount: Int = 2,
        onNGHomeCardSelected: (NGHomeCard) -> Unit,
        onNGHomeCardRetry:() -> Unit
    ) {
        setUpLoader(spanCount)
        addListeners(onNGHomeCardSelected, onNGHomeCardRetry)
    }

    private fun setUpLoader(spanCount: Int) {
        binding.rvNgHomeCards.run {
            // Each setup builds a new GridLayoutManager, so calling setUpInitialData again
            // replaces the column count. For example, spanCount 2 gives two cards per row.
            layoutManager = GridLayoutManager(context, spanCount)
            visibility = View.VISIBLE
        }

        // Clears any error panel left from an earlier failed load before the placeholder appears.
        binding.lytNgHomeCardError.visibility = View.GONE

        // Placeholder cards use the skeleton layout and the shared shimmer settings. Calling
        // hide() later restores the real adapter passed in here.
        skeletonScreen = Skeleton.bind(binding.rvNgHomeCards)
            .adapter(adapter)
            .shimmer(SkeletonViewUtil.isShimmer)
            .color(R.color.shimmerColor)
            .angle(SkeletonViewUtil.angle)
            .frozen(SkeletonViewUtil.isFrozen)
            .duration(SkeletonViewUtil.duration)
            .count(2)  // We want 2 skeleton cards
            .load(R.layout.adapter_ng_home_card_skeleton)
            .show()
    }

    private fun addListeners(
        onNGHomeCardSelected: (NGHomeCard) -> Unit,
        onNGHomeCardRetry: () -> Unit
    ) {
        // The adapter runs this callback when a card is chosen. The retry callback stays in the
        // widget because the retry link is part of this layout.
        adapter.onNGHomeCardSelected = onNGHomeCardSelected
        this.onNGHomeCardRetry = onNGHomeCardRetry
    }

    fun setUpLoadedData(result: Result<List<NGHomeCard>>) {
        if (result.isSuccess) {
            val ngHomeCards = result.getOrNull()
            skeletonScreen?.hide()

            // A null or empty list counts as no data: the grid is hidden and the message is shown,
            // but without a retry link.
            if (ngHomeCards.isNullOrEmpty()) {
                binding.run {
                    rvNgHomeCards.visibility = View.GONE
                    tvNgHomeCardRetry.visibility = View.GONE
                    lytNgHomeCardError.visibility = View.VISIBLE
                    tvNgHomeCardError.text = resources?.getString(R.string.cu_no_data_available) ?: ""
                }
            } else {
                adapter.submitList(ngHomeCards)
                binding.lytNgHomeCardError.visibility = View.GONE
                binding.rvNgHomeCards.visibility = View.VISIBLE
            }
        }

        // A successful Result returns null here, so this branch runs only for failures.
        result.exceptionOrNull()?.let { ex ->
            skeletonScreen?.hide()
            binding.rvNgHomeCards.visibility = View.GONE
            binding.lytNgHomeCardError.visibility = View.VISIBLE
            binding.tvNgHomeCardRetry.visibility = View.VISIBLE

            // Connectivity is checked when the failure arrives. It decides between the no-internet
            // string and a message built from the exception.
            if (!NetworkUtils.isOnline(context)) {
                binding.tvNgHomeCardError.text = context?.resources?.getString(R.string.no_internet_msg)
            } else {
                binding.tvNgHomeCardError.text = NetworkUtils.getErrorMsg(ex as Exception)
            }

            binding.tvNgHomeCardRetry.setOnClickListener {
                onNGHomeCardRetry?.invoke()
            }
        }
    }
}
