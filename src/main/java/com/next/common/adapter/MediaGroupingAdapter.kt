/*
 * A ListAdapter that binds each MediaGroupBO to a tile: a thumbnail from its URL or else its local
 * path, a video marker, an optional comment and an upload-status icon chosen from
 * fileUploadStatusSuccess. Clicks and deletes hand back the whole current list together with the
 * tapped item, so the caller can act on it in context. DIFF matches items by id, URL and path
 * together and redraws a match whose equals comparison differs.
 */
package com.next.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.common.R
import com.next.common.activitycapturer.CaptureInfo
import com.next.common.databinding.ItemMediaGroupingBinding
import com.next.common.model.MediaGroupBO

/**
 * The media tiles of a feed item (at most two). When the post holds more files, the second tile
 * stands for all the rest: it shows "+[moreCount]" and their combined upload status.
 */
class MediaGroupingAdapter(
    private val moreCount: Int?,
    private val onMediaClicked: ((Pair<List<MediaGroupBO>, MediaGroupBO>) -> Unit)?,
    private val onMediaDeleted: ((Pair<List<MediaGroupBO>, MediaGroupBO>) -> Unit)?,
    private val showDeleteOption: Boolean = false
) : ListAdapter<MediaGroupBO, MediaGroupingAdapter.MediaViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder =
        MediaViewHolder(ItemMediaGroupingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val context = binding.root.context

        // The remote URL is preferred and a file not yet uploaded falls back to filePath; the
        // media type's placeholder covers both loading and failure.
        Glide.with(context)
            .load(item.url ?: item.filePath)
            .placeholder(item.mediaType.resourcePlaceHolder)
            .error(item.mediaType.resourcePlaceHolder)
            .into(binding.imgMedia)

        binding.fileTypeIndicator.visibility =
            if (item.mediaType == CaptureInfo.CaptureFileType.VIDEO) View.VISIBLE else View.GONE

        val more = moreCount ?: 0
        // Only the second tile, at position 1, can carry the overlay, and only when moreCount is
        // above 0, with null counted as 0; with moreCount 3, that tile shows "+3".
        val showMore = position == 1 && more > 0
        binding.tvMore.visibility = if (showMore) View.VISIBLE else View.GONE
        // imgBg and thumbnailLoadingIcon are nullable in the binding, so some layout variants lack
        // them.
        binding.imgBg?.visibility = if (showMore) View.VISIBLE else View.GONE
        if (showMore) binding.tvMore.text = "+$more"

        // Text is set even when hidden, so a recycled holder never keeps the previous item's
        // comment.
        binding.mediaComments.visibility = if (item.mediaComments.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.mediaComments.text = item.mediaComments

        // true shows a done icon and false an alert icon; in both cases the loading indicator is
        // hidden.
        when (item.fileUploadStatusSuccess) {
            true -> {
                binding.uploadStatus.visibility = View.VISIBLE
                binding.uploadStatus.setImageResource(R.drawable.stat_sys_download_done)
                binding.thumbnailLoadingIcon?.visibility = View.GONE
            }
            false -> {
                binding.uploadStatus.visibility = View.VISIBLE
                binding.uploadStatus.setImageResource(android.R.drawable.ic_dialog_alert)
                binding.thumbnailLoadingIcon?.visibility = View.GONE
            }
            null -> {
                binding.uploadStatus.visibility = View.GONE
                // A local file with no status yet is still being uploaded.
                binding.thumbnailLoadingIcon?.visibility = if (item.url == null && item.filePath != null) View.VISIBLE else View.GONE
            }
        }

        binding.deleteItem.visibility = if (showDeleteOption) View.VISIBLE else View.GONE
        // currentList is read at click time, so the pair holds the list as it is then, not as it
        // was at bind.
        binding.deleteItem.setOnClickListener { onMediaDeleted?.invoke(Pair(currentList, item)) }
        binding.lytMediaMain.setOnClickListener { onMediaClicked?.invoke(Pair(currentList, item)) }
    }

    class MediaViewHolder(val binding: ItemMediaGroupingBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<MediaGroupBO>() {
            // An item that gains a URL once uploaded therefore counts as a different item rather
            // than a changed one.
            override fun areItemsTheSame(oldItem: MediaGroupBO, newItem: MediaGroupBO) =
                oldItem.id == newItem.id && oldItem.url == newItem.url && oldItem.filePath == newItem.filePath

            override fun areContentsTheSame(oldItem: MediaGroupBO, newItem: MediaGroupBO) = oldItem == newItem
        }
    }
}
