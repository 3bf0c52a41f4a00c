package com.next.nlp.ng.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Indicator items are plain strings: the same text is the same item with the same content.
 */
object NGOnBoardingAdapterDiffUtil : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
