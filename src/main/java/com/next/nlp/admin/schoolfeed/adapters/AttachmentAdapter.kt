/*
 * Shows a list of Attachment items as rows and renders each row as either a PDF or an image,
 * depending on the view model's current attachmentType at bind time. Every row gets an "n of
 * total" counter, and a cancel button that reports the row's index through remove.
 * removeCloseButton decides which counter and whether the cancel button appear. updateItems swaps
 * the whole list and rebinds every row.
 */
package com.next.nlp.admin.schoolfeed.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.next.nlp.admin.schoolfeed.models.Attachment
import com.next.nlp.admin.schoolfeed.viewmodels.SchoolFeedViewModel
import com.next.nlp.databinding.AdapterMediaItemBinding

/**
 * remove receives the adapter position captured when the row was bound.
 */
class AttachmentAdapter(
    val viewModel: SchoolFeedViewModel,
    val removeCloseButton: Boolean,
    val remove: (Int) -> Unit
) :
    RecyclerView.Adapter<AttachmentItemViewHolder>() {

    /**
     * Optional tap handler that gets the row position and the row's mMediaImage view.
     */
    var onClick: ((Int, View) -> Unit)? = null
    val typePdf = "PDF"
    val typeImage = "IMAGE"
    /**
     * Holds only the most recently inflated binding; each onCreateViewHolder overwrites it.
     */
    var binding: AdapterMediaItemBinding? = null
    var items: ArrayList<Attachment> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AttachmentItemViewHolder {
        binding = AdapterMediaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttachmentItemViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: AttachmentItemViewHolder, position: Int) {
        // Any attachmentType other than "PDF" or "IMAGE" skips both bind calls, leaving only
        // counters and buttons set.
        if (viewModel.attachmentType == typePdf) {
            holder.bindPDF(items[position])
        } else if (viewModel.attachmentType == typeImage) {
            holder.bind(items[position])
        }
        val binding = holder.binding
        // For position 2 of 5 items, both counters read "3 of 5".
        binding.mLeftCountText.text = "${position + 1} of ${itemCount}"
        binding.mRightCountText.text = "${position + 1} of ${itemCount}"
        // With the close button removed, the counter moves to the right side.
        if (removeCloseButton) {
            binding.mLeftCountText.visibility = View.GONE
            binding.mRightCountText.visibility = View.VISIBLE
            binding.mCancel.visibility = View.GONE
        } else {
            binding.mLeftCountText.visibility = View.VISIBLE
            binding.mRightCountText.visibility = View.GONE
            binding.mCancel.visibility = View.VISIBLE
        }
        // Both listeners capture this bind's position, so their indices stay current only after a
        // full rebind, such as the one updateItems triggers.
        holder.itemView.setOnClickListener {
            this.onClick?.invoke(position, binding.mMediaImage)
        }
        binding.mCancel.setOnClickListener {
            remove.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps the passed list itself, so later changes to it show up at the next rebind.
     */
    fun updateItems(values: ArrayList<Attachment>) {
        items = values
        notifyDataSetChanged()
    }
}
