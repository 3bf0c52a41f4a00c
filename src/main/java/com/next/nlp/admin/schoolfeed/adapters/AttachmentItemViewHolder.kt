package com.next.nlp.admin.schoolfeed.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.nlp.R
import com.next.nlp.admin.schoolfeed.models.Attachment
import com.next.nlp.databinding.AdapterMediaItemBinding

/**
 * One picked file of a new post: the photo from its local file, or a PDF icon with its name.
 */
class AttachmentItemViewHolder(val binding: AdapterMediaItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(attachment: Attachment) {
        binding.mPdfFileTitleLayout.visibility = View.GONE
        Glide.with(binding.mMediaImage.context).load(attachment.file).into(binding.mMediaImage)
    }

    fun bindPDF(attachment: Attachment) {
        binding.mPdfFileTitleLayout.visibility = View.VISIBLE
        binding.mPdfFileTitle.text = attachment.name ?: attachment.file?.name
        binding.mMediaImage.setImageResource(R.drawable.cu_ic_pdf_tm)
    }
}
