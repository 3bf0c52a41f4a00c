/*
 * A ListAdapter that diffs PrivacyModel rows by key and builds each row's widgets in code.
 * onCreateViewHolder adds a label, a switch and a spinner to the inflated root, and
 * onBindViewHolder shows only one of the two controls, chosen by the category shared by the whole
 * adapter. Listeners are cleared before the bound value is set, so setting that value does not
 * fire them. onChanged gets the new Boolean or option string together with the row's key.
 */
package com.next.nlp.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.next.nlp.databinding.ItemProfilePrivacySettingsBinding
import com.next.nlp.profile.enum_.ProfilePrivacyCategoryTypeEnum
import com.next.nlp.profile.enum_.ProfilePrivacyTypeEnum
import com.next.nlp.profile.model.PrivacyModel

/**
 * Rows of privacy settings: an on/off switch for points settings, a choice of who may see the
 * field for profile settings. A change hands back the new value with the setting it belongs to.
 */
class ProfilePrivacySettingsAdapter(
    private val category: ProfilePrivacyCategoryTypeEnum,
    private val onChanged: (Pair<Any, ProfilePrivacyTypeEnum>) -> Unit
) : ListAdapter<PrivacyModel, ProfilePrivacySettingsAdapter.PrivacyViewHolder>(DIFF) {

    /**
     * Every row gets all three widgets, whatever the category, and binding hides the control that
     * does not apply. The binding's root must be a LinearLayout, or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivacyViewHolder {
        val binding = ItemProfilePrivacySettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val root = binding.root as LinearLayout
        val label = TextView(parent.context)
        val toggle = SwitchCompat(parent.context)
        val choice = Spinner(parent.context)
        root.addView(label)
        root.addView(toggle)
        root.addView(choice)
        return PrivacyViewHolder(binding, label, toggle, choice)
    }

    override fun onBindViewHolder(holder: PrivacyViewHolder, position: Int) {
        val item = getItem(position)
        // Without a key a change could not be reported against any setting, so binding stops here.
        val key = item.key ?: return
        holder.label.text = item.label ?: ""
        if (category == ProfilePrivacyCategoryTypeEnum.POINTS_OR_ACHIEVEMENTS_CATEGORY) {
            holder.choice.visibility = View.GONE
            holder.toggle.visibility = View.VISIBLE
            // Clearing the listener first keeps the isChecked write below from firing a callback
            // left by a recycled row. A value that is not a Boolean shows as off.
            holder.toggle.setOnCheckedChangeListener(null)
            holder.toggle.isChecked = item.value as? Boolean ?: false
            holder.toggle.setOnCheckedChangeListener { _, checked -> onChanged(Pair(checked, key)) }
        } else {
            holder.toggle.visibility = View.GONE
            holder.choice.visibility = View.VISIBLE
            // With no options from the server, the current value is the only choice: options null
            // and value X give the list [X].
            val options = item.options ?: listOf(item.value.toString())
            holder.choice.onItemSelectedListener = null
            holder.choice.adapter = ArrayAdapter(holder.itemView.context, android.R.layout.simple_spinner_item, options)
            // An unknown value selects the first option, since an indexOf of -1 is raised to 0.
            // Passing animate as false, with the listener already cleared, keeps this from
            // counting as a change.
            holder.choice.setSelection(options.indexOf(item.value.toString()).coerceAtLeast(0), false)
            holder.choice.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                    // The spinner may still report its bound selection. Comparing with the stored
                    // value drops that report and any re-pick of the current option.
                    if (options[pos] != item.value.toString()) onChanged(Pair(options[pos], key))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Holds the widgets made in onCreateViewHolder so that binding can reach them directly.
     */
    class PrivacyViewHolder(
        val binding: ItemProfilePrivacySettingsBinding,
        val label: TextView,
        val toggle: SwitchCompat,
        val choice: Spinner
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Rows count as the same setting when their keys match. Contents use data-class equality,
         * which covers value, isEnabled, label, category and options but not key, because key is
         * declared outside the constructor.
         */
        private val DIFF = object : DiffUtil.ItemCallback<PrivacyModel>() {
            override fun areItemsTheSame(oldItem: PrivacyModel, newItem: PrivacyModel) = oldItem.key == newItem.key
            override fun areContentsTheSame(oldItem: PrivacyModel, newItem: PrivacyModel) = oldItem == newItem
        }
    }
}
