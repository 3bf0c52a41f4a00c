/*
 * Shows class names, one text row per string in itemList. itemList is a public var that callers
 * can replace, but the adapter sends no change notification itself.
 */
package com.next.nlp.admin.schoolfeed.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.next.nlp.databinding.AdapterSharedClassItemBinding

class SelectedClassListAdapter(var itemList: ArrayList<String>) :
    RecyclerView.Adapter<SelectedClassListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedClassListViewHolder {
        val binding = AdapterSharedClassItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return SelectedClassListViewHolder(binding)
    }

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: SelectedClassListViewHolder, position: Int) {
        // Only the text is set, so a recycled row is fully overwritten.
        holder.binding.ClassNameText.text = itemList.get(position)
    }
}
