/*
 * Shows a post's student recipients as rows with a colored initial instead of a photo, the
 * capitalized name, and the class and section. The list is replaced whole through setItems, which
 * redraws every row.
 */
package com.next.nlp.admin.schoolfeed.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.next.nlp.admin.schoolfeed.models.PostRecipientResponse
import com.next.nlp.databinding.AdapterStudentItemBinding
import com.next.nlp.util.StringUtils
import java.util.Locale

/**
 * The students a post went to: a letter avatar, the name and "class - section".
 */
class SelectedPeopleAdapter : RecyclerView.Adapter<SelectedPeopleAdapter.PeopleViewHolder>() {

    private var items: List<PostRecipientResponse> = emptyList()

    fun setItems(newItems: List<PostRecipientResponse>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PeopleViewHolder(
        AdapterStudentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PeopleViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        val name = item.studentName ?: ""
        binding.mStudentImage.visibility = View.GONE
        binding.mStudentImageName.visibility = View.VISIBLE
        // The first letter is upper-cased in the device locale; a missing or empty name gives an
        // empty avatar.
        binding.mStudentImageName.text = name.take(1).uppercase(Locale.getDefault())
        // Colors cycle through the first five entries of SearchStudentAdapter.mRandomColors by
        // position, so row 7 uses entry 2.
        SearchStudentAdapter.setCircleBackground(
            binding.mStudentImageName,
            ResourcesCompat.getColor(binding.root.resources, SearchStudentAdapter.mRandomColors[position % 5], null)
        )
        binding.mStudentName.text = StringUtils.getInstance().getCapitalName(name)
        // Null parts are dropped before joining: class 5 and section A give "5 - A", class only
        // gives "5", and neither gives an empty line.
        binding.mStudentDetails.text = listOfNotNull(item.className, item.sectionName).joinToString(" - ")
    }

    class PeopleViewHolder(val binding: AdapterStudentItemBinding) : RecyclerView.ViewHolder(binding.root)
}
