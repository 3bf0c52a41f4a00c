/*
 * One adapter serves every picker by taking a list of Any and dispatching on its runtime type:
 * labelOf picks the text, and isSelected reads the flag of each known model. Rows are built in
 * code on top of the inflated country-code item. A click passes the same object back, so the
 * caller casts it to the picker's type. getItemCount reads the list live, so the caller must call
 * a notify method after changing it.
 */
package com.next.nlp.registration.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.next.nlp.login.databinding.CountrycodeItemBinding
import com.next.nlp.registration.model.ClassGroup
import com.next.nlp.registration.model.CountryCode
import com.next.nlp.registration.model.DistrictModel
import com.next.nlp.registration.model.MasterBoard
import com.next.nlp.registration.model.MasterClass
import com.next.nlp.registration.model.StateModel
import com.next.nlp.registration.model.Subject

/**
 * One row per option of a picker (country, board, class, class group, subject, state, district):
 * its name, bold when it is the selected one; a tap hands the option back.
 */
class OptionsAdapter(
    private val options: ArrayList<Any>,
    private val onClick: (Any) -> Unit
) : RecyclerView.Adapter<OptionsAdapter.OptionViewHolder>() {

    /**
     * The padded label is added to the inflated root, which must be a LinearLayout. 12dp becomes
     * 36px at density 3.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = CountrycodeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val label = TextView(parent.context).apply {
            val pad = (12 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        (binding.root as LinearLayout).addView(label)
        return OptionViewHolder(binding, label)
    }

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = options[position]
        holder.label.text = labelOf(option)
        // Both branches set a style, so a recycled row that was bold goes back to normal.
        holder.label.setTypeface(null, if (isSelected(option)) Typeface.BOLD else Typeface.NORMAL)
        // The lambda captures the option object itself, not the position.
        holder.binding.root.setOnClickListener { onClick(option) }
    }

    class OptionViewHolder(val binding: CountrycodeItemBinding, val label: TextView) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * A country falls back from name to shortName to empty, then adds the calling code in
         * brackets: name null, shortName IN and code +91 give "IN (+91)". Other known types show
         * their name or empty, and unknown types show their toString.
         */
        fun labelOf(option: Any): String = when (option) {
            is CountryCode -> "${option.name ?: option.shortName ?: ""} (${option.callingCode ?: ""})"
            is MasterBoard -> option.name ?: ""
            is MasterClass -> option.name ?: ""
            is ClassGroup -> option.name ?: ""
            is Subject -> option.name ?: ""
            is StateModel -> option.name ?: ""
            is DistrictModel -> option.name ?: ""
            else -> option.toString()
        }

        /**
         * Types not listed are never shown as selected.
         */
        fun isSelected(option: Any): Boolean = when (option) {
            is CountryCode -> option.isSelected
            is MasterBoard -> option.isSelected
            is MasterClass -> option.isSelected
            is ClassGroup -> option.isSelected
            is Subject -> option.isSelected
            is StateModel -> option.isSelected
            is DistrictModel -> option.isSelected
            else -> false
        }
    }
}
