/*
 * Fills one gallery page per Attachment, and the DiffUtil callback decides which pages rebind when
 * a new list is submitted. Each bind first resets the recycled page to a plain thumbnail, then
 * isVideo and isImage choose between video, picture and document modes. Playback belongs to the
 * caller: the play tap only swaps visibility and passes the page's PlayerView, ProgressBar and
 * position to onPlayVideo.
 */
package com.next.common.galleryview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.PlayerView
import com.next.common.R
import com.next.common.galleryview.model.Attachment

/**
 * Pages of the gallery slider: pictures are shown, videos show a play button that hands the page's
 * player view to [onPlayVideo], and other files open through [onOpenAttachment].
 */
class GalleryItemSliderAdapter(
    private val onPlayVideo: (Attachment, PlayerView, ProgressBar, Int) -> Unit,
    private val onOpenAttachment: (Attachment) -> Unit
) : ListAdapter<Attachment, GalleryItemSliderAdapter.PageViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_slider_page, parent, false))

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val item = getItem(position)
        // The remote url wins; the local path is used only when url is null, and both may be null.
        val source = item.url ?: item.filePath
        // A recycled holder may still carry a player and a visible player view from an earlier
        // video page; detaching and hiding them stops that state showing on another item.
        holder.playerView.player = null
        holder.playerView.visibility = View.GONE
        holder.progressBar.visibility = View.GONE
        holder.image.visibility = View.VISIBLE
        when {
            isVideo(item) -> {
                holder.play.visibility = View.VISIBLE
                Glide.with(holder.image).load(source).placeholder(R.drawable.ic_video_holder)
                    .error(R.drawable.ic_video_holder).into(holder.image)
                holder.play.setOnClickListener {
                    holder.play.visibility = View.GONE
                    holder.image.visibility = View.GONE
                    holder.playerView.visibility = View.VISIBLE
                    // The position is read at tap time, not bind time, and is
                    // RecyclerView.NO_POSITION (-1) if the item has left the adapter; the progress
                    // bar is handed over still hidden.
                    onPlayVideo(item, holder.playerView, holder.progressBar, holder.bindingAdapterPosition)
                }
                holder.image.setOnClickListener(null)
            }
            isImage(item) -> {
                holder.play.visibility = View.GONE
                Glide.with(holder.image).load(source).placeholder(R.drawable.ic_file_image_holder)
                    .error(R.drawable.ic_file_image_holder).into(holder.image)
                holder.image.setOnClickListener(null)
            }
            else -> {
                holder.play.visibility = View.GONE
                holder.image.setImageResource(R.drawable.documents_holder)
                // Only document pages react to taps on the image; the other branches clear any
                // listener a recycled page still holds.
                holder.image.setOnClickListener { onOpenAttachment(item) }
            }
        }
    }

    class PageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.img_media)
        val play: ImageView = view.findViewById(R.id.img_play)
        val playerView: PlayerView = view.findViewById(R.id.player_view)
        val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
    }

    companion object {
        /**
         * The extension is whatever follows the last dot, lowercased: "clip.MP4" gives "mp4", but
         * "clip.mp4?x=1" gives "mp4?x=1" and is not matched. With both sources null, the check is
         * false.
         */
        fun isVideo(item: Attachment) = item.fileType.equals("Video", true) ||
            (item.url ?: item.filePath)?.substringAfterLast('.')?.lowercase() == "mp4"

        fun isImage(item: Attachment) = item.fileType.equals("Image", true) ||
            (item.url ?: item.filePath)?.substringAfterLast('.')?.lowercase() in setOf("jpg", "jpeg", "png", "gif", "webp")

        private val DIFF = object : DiffUtil.ItemCallback<Attachment>() {
            // Pages count as the same only if uuid, url and filePath all match, so a changed url
            // makes DiffUtil remove and reinsert the page instead of rebinding it.
            override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment) =
                oldItem.uuid == newItem.uuid && oldItem.url == newItem.url && oldItem.filePath == newItem.filePath

            override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment) = oldItem == newItem
        }
    }
}
