/*
 * Adapter for a fixed list of drawer items: each row shows the item's name and icon resource, and
 * a tap on the row's parent layout hands that item to onItemClicked. Rows are bound by position,
 * so the list order is the drawer order.
 */
package com.next.nlp.nlphome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.next.nlp.databinding.AdapterNavDrawerItemBinding
import com.next.nlp.nlphome.model.NavItem

/**
 * One drawer row per item: its icon and name; a tap hands the item to onItemClicked.
 */
class NavDrawerItemAdapter(
    private val navItems: List<NavItem>,
    private val onItemClicked: (NavItem) -> Unit
) : RecyclerView.Adapter<NavDrawerItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterNavDrawerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(navItems[position])
    }

    override fun getItemCount(): Int = navItems.size

    inner class ViewHolder(private val binding: AdapterNavDrawerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NavItem) {
            binding.itemTxt.text = item.itemName
            binding.iconView.setImageResource(item.iconResId)
            // Set again on every bind so a recycled row reports its current item.
            binding.parentLayout.setOnClickListener { onItemClicked(item) }
        }
    }
}
