/*
 * Draws a row of page indicator dots from a list of strings. Each non-null item becomes one
 * visible dot. The dot uses the selected drawable when its adapter position equals
 * selectedPosition, and the unselected drawable otherwise. A null item hides its dot. Assigning
 * selectedPosition rebinds nothing by itself, so dots already on screen keep their old drawable
 * until they are bound again.
 */
package com.next.nlp.ng.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.next.nlp.login.R
import com.next.nlp.login.databinding.ItemNgOnboardingIndicatorBinding

class NGOnBoardingIndicatorAdapter(
    var selectedPosition: Int = 0
): ListAdapter<String, NGOnBoardingIndicatorAdapter.NGOnBoardingIndicatorViewHolder>(
    NGOnBoardingAdapterDiffUtil
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NGOnBoardingIndicatorViewHolder {
        val binding = ItemNgOnboardingIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NGOnBoardingIndicatorViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: NGOnBoardingIndicatorViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    inner class NGOnBoardingIndicatorViewHolder(
        private val binding: ItemNgOnboardingIndicatorBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String?) {
            item?.let {
                // Logic to Display Indicator Selected // Deselected Logic
                if (absoluteAdapterPosition == selectedPosition) {
                    binding.imgSelected.setImageResource(R.drawable.ng_indicator_selected)
                }else {
                    binding.imgSelected.setImageResource(R.drawable.ng_indicator_unselected)
                }

                binding.imgSelected.visibility = View.VISIBLE
            } ?: run { binding.imgSelected.visibility = View.GONE }
        }
    }
}
