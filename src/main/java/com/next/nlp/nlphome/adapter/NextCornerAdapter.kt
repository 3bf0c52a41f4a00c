/*
 * Adapter showing one tile per NextCorner in the given list: its icon, background colour and name.
 * A tap on the tile passes it to onSelected. A drawable or colour id of 0 means none, and the
 * matching image or background is cleared.
 */
package com.next.nlp.nlphome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.next.nlp.databinding.AdapterNextCornerBinding
import com.next.nlp.nlphome.model.NextCorner

/**
 * Next Corner tiles: the tile's icon on its background colour and its name; a tap hands the tile
 * to onSelected.
 */
class NextCornerAdapter(
    private val modules: List<NextCorner>,
    private val onSelected: (NextCorner) -> Unit
) : RecyclerView.Adapter<NextCornerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterNextCornerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(modules[position])
    }

    override fun getItemCount(): Int = modules.size

    inner class ViewHolder(private val binding: AdapterNextCornerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(module: NextCorner) {
            // Cleared for 0 rather than skipped, so a recycled tile does not keep the previous
            // tile's icon.
            if (module.imageDrawable != 0) binding.nextCornerImage.setImageResource(module.imageDrawable)
            else binding.nextCornerImage.setImageDrawable(null)
            // backgroundColor is a colour resource id resolved through the context, not a colour
            // value; 0 removes the background instead.
            if (module.backgroundColor != 0) {
                binding.nextCornerImage.setBackgroundColor(
                    ContextCompat.getColor(binding.root.context, module.backgroundColor)
                )
            } else {
                binding.nextCornerImage.background = null
            }
            binding.nextCornerName.text = module.name
            binding.root.setOnClickListener { onSelected(module) }
        }
    }
}
