/*
 * Shows a list of Attachment records as thumbnails with an optional caption, and forwards a click
 * on the row to onItemClicked. Image and Video entries load their url through Glide. Every other
 * fileType gets a fixed drawable chosen from the fileType string. The list diffs items by url.
 */
package com.mitetec.studentworkspace.pplmsactivity.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.next.common.galleryview.model.Attachment
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.ItemMediaDetailBinding
import mitetec.networklibrary.utils.GlideApp

class MediaDetailAdapter(private val onItemClicked : (item: Attachment) ->Unit) : ListAdapter<Attachment, MediaDetailAdapter.MediaDetailViewHolder>(MediaDetailAdapterDiffUtil) {

    inner class MediaDetailViewHolder(private val binding: ItemMediaDetailBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: Attachment){

            // fileType is matched by exact, case-sensitive string, so a value such as "image"
            // falls into the placeholder branch.
            when(item.fileType){
                "Image","Video" ->{ setThumbNail(binding,item)}
                else ->{
                    // Clears any Glide load still pending from a previous item in this recycled
                    // view, so it cannot overwrite the placeholder.
                    GlideApp.with(binding.imgThumbnail.context).clear(binding.imgThumbnail)
                    binding.imgThumbnail.setImageResource(getResourcePlaceHolder(item))
                    binding.imgThumbnail.visibility = View.VISIBLE
                }
            }

             // Both branches set visibility so that a recycled row does not keep the previous
             // item's caption showing.
             if(!item.caption.isNullOrEmpty()){
                 binding.tvCaption.text = item.caption
                 binding.tvCaption.visibility = View.VISIBLE
            }
            else{
                 binding.tvCaption.visibility = View.GONE
            }

            binding.lytMain.setOnClickListener {
                onItemClicked.invoke(item)
            }
        }

        private fun setThumbNail(
            binding: ItemMediaDetailBinding,
            item: Attachment
        ){
            // The listener returns false on both paths, so Glide applies the drawables itself. On
            // failure the error drawable follows the type; for example, "Video" shows
            // ic_video_holder.
            GlideApp.with(binding.imgThumbnail.context)
                .load(item.url)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .error(
                    (getResourcePlaceHolder(item))
                )
                .placeholder(R.drawable.grey_rectangle)
                .into(binding.imgThumbnail)
            binding.imgThumbnail.visibility = View.VISIBLE
        }

        /**
         * A null attachment, a null fileType and an unrecognised string all fall back to
         * documents_holder.
         */
        private fun getResourcePlaceHolder(attachment: Attachment?): Int {
            if (attachment == null)
                return R.drawable.documents_holder
            return if (attachment.fileType == null) {
                R.drawable.documents_holder
            } else {
                when (attachment.fileType) {
                    "Spreadsheet" -> R.drawable.ic_file_excel
                    "Pdf" -> R.drawable.ic_file_pdf
                    "Document" -> R.drawable.ic_file_doc
                    "Image" -> R.drawable.ic_file_image_holder
                    "Video" -> R.drawable.ic_video_holder
                    "Audio" -> R.drawable.audiovisual_holder
                    else -> R.drawable.documents_holder
                }
            }
        }

    }

    object MediaDetailAdapterDiffUtil : DiffUtil.ItemCallback<Attachment>(){
        /**
         * Two attachments with the same url count as the same item, and two null urls also compare
         * as equal.
         */
        override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment): Boolean {
            return oldItem.url == newItem.url
        }

        /**
         * Contents are compared with Attachment's own equality.
         */
        override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaDetailViewHolder {
        return MediaDetailViewHolder(ItemMediaDetailBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
    override fun onBindViewHolder(holder: MediaDetailViewHolder, position: Int) {
         val mediaListItem = getItem(position)
        holder.bind(mediaListItem)
    }
}
