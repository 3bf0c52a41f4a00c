/*
 * Shows a fixed list of mixed items as single-line text rows in a RecyclerView. The adapter hands
 * each item to its view holder, which picks the text to display from the item's runtime type.
 */
package com.mitetec.studentworkspace.pplmsactivity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.studentworkspace.databinding.ItemPopUpOptionBinding
import com.mitetec.studentworkspace.pplmsfeeds.model.LearningObjective
import com.mitetec.studentworkspace.pplmsfeeds.model.PostTag
import com.mitetec.studentworkspace.pplmsfeeds.model.Student

/**
 * Items of any type count as rows, but only Student, LearningObjective and PostTag get text when
 * bound.
 */
class PopUpOptionListAdapter(private val list: List<Any>) :
    RecyclerView.Adapter<PopUpOptionListAdapter.PopUpOptionListViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopUpOptionListViewHolder {
        val views = ItemPopUpOptionBinding.inflate(LayoutInflater.from(parent.context))
        return PopUpOptionListViewHolder(views)
    }

    override fun onBindViewHolder(holder: PopUpOptionListViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    class PopUpOptionListViewHolder(private val binding: ItemPopUpOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Any?) {
            binding.run {
                // A null name or taggedEntityValue becomes an empty string. An item of any other
                // type, or a null item, matches no branch and leaves the row's text as the holder
                // last had it.
                when (data) {
                    is Student -> studentName.text = data.name ?: ""
                    is LearningObjective -> studentName.text = data.name ?: ""
                    is PostTag -> studentName.text = data.taggedEntityValue ?: ""
                }
            }
        }
    }
}
