/*
 * Shows product image thumbnails and draws a border around one selected thumbnail, tracked by
 * index. Tapping another thumbnail moves the selection, rebinds all rows and reports that image's
 * URL through onImageSelected. The placeholder drawable depends on productType. selectedImageIndex
 * is a public var, so outside changes to it only show after a notify call.
 */
package com.mitetec.store.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mitetec.estore.R
import com.mitetec.estore.databinding.ItemProductImageBinding
import com.mitetec.estore.dto.ProductDTO

class ThumbnailListAdapter(
    private val imageUrlList: List<String>,
    private val productType: ProductDTO.ProductType?,
    val onImageSelected: (String) -> Unit
) :
    RecyclerView.Adapter<ThumbnailListAdapter.ThumbnailViewHolder>() {

    /**
     * Starts at 0, so the first image is bordered at first. The value is not range-checked, so an
     * out-of-range index borders nothing.
     */
    var selectedImageIndex = 0
    class ThumbnailViewHolder(val binding: ItemProductImageBinding)
        : RecyclerView.ViewHolder(binding.root){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
        return ThumbnailViewHolder(ItemProductImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        val imageUrl = imageUrlList[position]
        val binding = holder.binding

        // Books use the book placeholder and any other or null type uses the generic one, both
        // while loading and on error.
        val placeHolderImgRes = when (productType) {
            ProductDTO.ProductType.Book -> R.drawable.store_book
            else -> R.drawable.learn_next_book
        }

        Glide
            .with(holder.itemView.context)
            .load(imageUrl)
            .placeholder(placeHolderImgRes)
            .error(placeHolderImgRes)
            .into(binding.thumbnail)

        // Both branches set the background because recycled rows would otherwise keep a stale
        // border.
        if(position == selectedImageIndex) {
            binding.thumbnailFrameLyt.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.product_thumbnail_border)
        } else {
            binding.thumbnailFrameLyt.background = null
        }

        binding.thumbnailFrameLyt.setOnClickListener {
            // Tapping the thumbnail that is already selected does nothing and does not fire the
            // callback.
            if(selectedImageIndex == position) return@setOnClickListener

            selectedImageIndex = position
            // A full rebind removes the old border, draws the new one and refreshes the positions
            // captured by each row's listener.
            notifyDataSetChanged()

            onImageSelected.invoke(imageUrl)
        }
    }

    override fun getItemCount(): Int {
        return imageUrlList.size
    }
}
