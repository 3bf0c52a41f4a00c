/*
 * Draws a row of page-indicator dots, one per onboarding item, and highlights the one at
 * selectedPosition. NC and NG product types use one selected/unselected drawable pair, and every
 * other type uses another.
 */
package com.next.nlp.onboarding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.next.common.enums.AppProductType
import com.next.nlp.R
import com.next.nlp.databinding.PageIndicatorItemBinding
import com.next.nlp.onboarding.model.OnBoardingItem

class PageIndicatorAdapter(
    var pagesList: ArrayList<OnBoardingItem>?,
) : RecyclerView.Adapter<PageIndicatorAdapter.PageHolder>() {

    /**
     * Holds the index of the highlighted dot and starts on the first page. It is not
     * bounds-checked, so an out-of-range value leaves every dot unselected.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val binding =
            PageIndicatorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PageHolder(binding)
    }

    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        // A full refresh is used because both the previously selected dot and the new one must be
        // rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list shows no dots.
        return pagesList?.size ?: 0
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        if (AppProductType.productType == AppProductType.NC || AppProductType.productType == AppProductType.NG) {
            if (position == selectedPosition) {
                holder.binding.indicatorIcon.setImageResource(R.drawable.ic_selected_indicator)
            } else {
                holder.binding.indicatorIcon.setImageResource(R.drawable.ic_unselected_indicator)
            }
        } else {
            if (position == selectedPosition) {
                holder.binding.indicatorIcon.setImageResource(R.drawable.ic_page_indicator_selected)
            } else {
                holder.binding.indicatorIcon.setImageResource(R.drawable.ic_page_indicator_unselected)
            }
        }
    }

    class PageHolder(val binding: PageIndicatorItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
