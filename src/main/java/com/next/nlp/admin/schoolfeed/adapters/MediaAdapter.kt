/*
 * Displays a list of media items, each row showing a position counter, an image and a cancel
 * control. Taps, long presses and cancels are reported back through the constructor callbacks and
 * the onClick property, with the row's position or item. updateItems replaces the whole list and
 * rebinds every row.
 */
package com.next.nlp.admin.schoolfeed.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.next.common.activitycapturer.CaptureInfo
import com.next.nlp.admin.schoolfeed.models.MediaItem
import com.next.nlp.databinding.AdapterMediaItemBinding

/**
 * removeCloseButton picks the row layout: when true, the cancel control and left counter are
 * hidden and the right counter shows; when false, the reverse.
 */
class MediaAdapter(
    val removeCloseButton: Boolean,
    val remove: (Int) -> Unit,
    val onImageLongPressed: (MediaItem) -> Unit
) : RecyclerView.Adapter<MediaItemViewHolder>() {

    /**
     * Read by getItemCount and by every bind; updateItems assigns the caller's list here directly
     * rather than a copy.
     */
    var items = arrayListOf<MediaItem>()
    /**
     * Overwritten on each onCreateViewHolder; binding work goes through holder.binding instead.
     */
    private lateinit var binding: AdapterMediaItemBinding
    var onClick: ((Int, View, CaptureInfo.CaptureFileType) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaItemViewHolder {
        binding = AdapterMediaItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MediaItemViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MediaItemViewHolder, position: Int) {
        holder.bind(items[position])
        holder.binding.apply {
            // Both counters get the same text, so only visibility changes afterwards; for example,
            // position 2 of 5 items reads " 3 of 5 ".
            mLeftCountText.text = " ${position + 1} of ${itemCount} "
            mRightCountText.text = " ${position + 1} of ${itemCount} "
            if (removeCloseButton) {
                mLeftCountText.visibility = View.GONE
                mRightCountText.visibility = View.VISIBLE
                mCancel.visibility = View.GONE
            } else {
                mLeftCountText.visibility = View.VISIBLE
                mRightCountText.visibility = View.GONE
                mCancel.visibility = View.VISIBLE
            }
            // Runs after the flag branch, so a one-item or empty list hides both counters whatever
            // removeCloseButton says.
            if (items.size <= 1) {
                mLeftCountText.visibility = View.GONE
                mRightCountText.visibility = View.GONE
            }
            mMediaImage.setOnClickListener {
                onClick?.invoke(position, mMediaImage, items[position].fileType)
            }
            mCancel.setOnClickListener {
                remove(position)
            }

            mMediaImage.setOnLongClickListener {
                onImageLongPressed(items[position])
                // Returning false leaves the long click unconsumed.
                false
            }
        }
    }

    fun updateItems(values: ArrayList<MediaItem>) {
        this.items = values
        notifyDataSetChanged()
    }
}
