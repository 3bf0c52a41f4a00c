/*
 * Binds one media entry of a post into a recycled card, choosing by file type between a PDF
 * placeholder with its name and an image loaded from its URL with Glide.
 */
package com.next.nlp.admin.schoolfeed.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.common.activitycapturer.CaptureInfo
import com.next.nlp.R
import com.next.nlp.admin.schoolfeed.models.MediaItem
import com.next.nlp.databinding.AdapterMediaItemBinding

/**
 * One page of a post's media: the picture itself, or a PDF icon with the file's title.
 */
class MediaItemViewHolder(val binding: AdapterMediaItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MediaItem) {
        // Each branch sets the title panel's visibility because a recycled holder may still show
        // the previous item's state.
        if (item.fileType == CaptureInfo.CaptureFileType.DOCUMENT_PDF) {
            binding.mPdfFileTitleLayout.visibility = View.VISIBLE
            binding.mPdfFileTitle.text = item.fileName
            binding.mMediaImage.setImageResource(R.drawable.cu_ic_pdf_tm)
        } else {
            binding.mPdfFileTitleLayout.visibility = View.GONE
            Glide.with(binding.mMediaImage.context).load(item.fileUrl).into(binding.mMediaImage)
        }
    }
}
