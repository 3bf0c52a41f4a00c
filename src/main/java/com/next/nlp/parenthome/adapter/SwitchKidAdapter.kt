/*
 * Adapter listing the parent's kids, one row each with the name and class-section, and the row at
 * position 0 marked selected. A tap passes that kid to onKidSelected.
 */
package com.next.nlp.parenthome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.next.common.model.bo.ProfileDetails
import com.next.nlp.databinding.AdapterSwitchKidBinding

/**
 * The parent's kids in the drawer: name and class-section per row, the current kid first (the
 * caller orders the list). A tap hands the kid to onKidSelected.
 */
class SwitchKidAdapter(
    private val kids: List<ProfileDetails>,
    private val onKidSelected: (ProfileDetails) -> Unit
) : RecyclerView.Adapter<SwitchKidAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterSwitchKidBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position 0 is treated as the current kid, so the caller must put that kid first.
        holder.bind(kids[position], position == 0)
    }

    override fun getItemCount(): Int = kids.size

    inner class ViewHolder(private val binding: AdapterSwitchKidBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(kid: ProfileDetails, isCurrent: Boolean) {
            // Null name parts are dropped before joining, so a missing last name gives just the
            // first name, with no trailing space or "null".
            binding.kidName.text = listOfNotNull(kid.firstName, kid.lastName).joinToString(" ")
            // Class and section are joined with a dash, for example "5" and "A" give "5-A"; if one
            // is missing, the other shows alone.
            binding.kidClassSection.text =
                listOfNotNull(kid.studyClassName, kid.sectionName).joinToString("-")
            // Set on every bind so a recycled row does not keep the first row's selected state.
            binding.root.isSelected = isCurrent
            binding.root.setOnClickListener { onKidSelected(kid) }
        }
    }
}
