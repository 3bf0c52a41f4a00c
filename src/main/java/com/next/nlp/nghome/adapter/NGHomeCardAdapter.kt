package com.next.nlp.nghome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.common.model.bo.NGHomeCard
import com.next.nlp.R
import com.next.nlp.databinding.ItemNgHomeCardBinding

/**
 * The callback is read at click time, so reassigning it applies to holders already shown; when
 * null, clicks are ignored.
 */
class NGHomeCardAdapter(
    var onNGHomeCardSelected: ((NGHomeCard) -> Unit)?
) : ListAdapter<NGHomeCard, NGHomeCardAdapter.NGHomeCardViewHolder>(
    NGHomeCardDiffUtil
) {

    // on below line we are creating a method for on create view holder,
    // in this method we are inflating our layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NGHomeCardViewHolder {
        val itemNGHomeCardBinding = ItemNgHomeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NGHomeCardViewHolder(itemNGHomeCardBinding)
    }

    // on below line we are creating a method to bind our position for the view.
    override fun onBindViewHolder(holder: NGHomeCardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // below class is for our view holder class.
    // we are extending it with recycler view holder.
    inner class NGHomeCardViewHolder(private val itemNgHomeCardBinding: ItemNgHomeCardBinding) :
        RecyclerView.ViewHolder(itemNgHomeCardBinding.root) {

        // Fills the title, description and image views with the item, or hides the layout when there is no item
        fun bind(item: NGHomeCard?) {
            if (item == null) {
                itemNgHomeCardBinding.lytMain.visibility = View.GONE
            } else {
                itemNgHomeCardBinding.lytMain.visibility = View.VISIBLE
                itemNgHomeCardBinding.tvTitle.text = item.title
                itemNgHomeCardBinding.tvDescription.text = item.description
                // into() replaces any earlier request on this view, so a recycled holder won't
                // show the previous card's image. A failed load shows the default thumbnail.
                Glide.with(itemNgHomeCardBinding.imgImage.context)
                    .load(item.image)
                    .error(R.drawable.ic_default_activity_thumbnail)
                    .into(itemNgHomeCardBinding.imgImage)

                itemNgHomeCardBinding.lytMain.setOnClickListener {
                    onNGHomeCardSelected?.invoke(item)
                }
            }
        }
    }

    // we are creating diff callbacks for our array list.
    object NGHomeCardDiffUtil : DiffUtil.ItemCallback<NGHomeCard>() {
        /**
         * Cards are matched by title alone, so two cards with equal titles are treated as the same
         * item.
         */
        override fun areItemsTheSame(oldItem: NGHomeCard, newItem: NGHomeCard): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: NGHomeCard, newItem: NGHomeCard): Boolean {
            return oldItem == newItem
        }
    }
}
