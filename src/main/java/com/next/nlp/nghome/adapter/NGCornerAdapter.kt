package com.next.nlp.nghome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.next.nlp.databinding.ItemNgCornerBinding
import com.next.nlp.nghome.model.NGCorner

/**
 * The callback is read at click time, so reassigning it affects holders already bound; when null,
 * clicks do nothing.
 */
class NGCornerAdapter(
    var onNGCornerSelected: ((NGCorner) -> Unit)?
) : ListAdapter<NGCorner, NGCornerAdapter.NGCornerViewHolder>(
    NGCornerDiffUtil
) {

    // on below line we are creating a method for on create view holder,
    // in this method we are inflating our layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NGCornerViewHolder {
        val itemNGCornerBinding = ItemNgCornerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NGCornerViewHolder(itemNGCornerBinding)
    }

    // on below line we are creating a method to bind our position for the view.
    override fun onBindViewHolder(holder: NGCornerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // below class is for our view holder class.
    // we are extending it with recycler view holder.
    inner class NGCornerViewHolder(private val itemNgCornerBinding: ItemNgCornerBinding) :
        RecyclerView.ViewHolder(itemNgCornerBinding.root) {

        // Fills the image and text views with the item, or hides the layout when there is no item
        fun bind(item: NGCorner?) {
            if (item == null) {
                itemNgCornerBinding.lytNgCorner.visibility = View.GONE
            } else {
                itemNgCornerBinding.imgNgCornerImage.setImageResource(item.imageResourceId)
                itemNgCornerBinding.tvNgCornerText.text = item.name
                // Visibility is restored because a recycled holder may have been hidden by an
                // earlier null bind.
                itemNgCornerBinding.lytNgCorner.visibility = View.VISIBLE

                // The listener is reset on every bind so a recycled holder reports its current
                // item.
                itemNgCornerBinding.lytNgCorner.setOnClickListener {
                    onNGCornerSelected?.invoke(item)
                }
            }
        }
    }

    // we are creating diff callbacks for our array list.
    object NGCornerDiffUtil : DiffUtil.ItemCallback<NGCorner>() {
        /**
         * Identity is the image resource alone, so two corners sharing an image count as one item.
         */
        override fun areItemsTheSame(oldItem: NGCorner, newItem: NGCorner): Boolean {
            return oldItem.imageResourceId == newItem.imageResourceId
        }

        override fun areContentsTheSame(oldItem: NGCorner, newItem: NGCorner): Boolean {
            return oldItem == newItem
        }
    }
}
