/*
 * Shows a filterable list of contacts in a RecyclerView and diffs updates by mobile number. Every
 * query filters the full constructor list, never the rows currently shown, so clearing or changing
 * a query always starts again from all contacts. Filter results go to submitList, and onFiltration
 * runs only after that diff is applied. A tap on a row is passed to onItemClicked.
 */
package com.mitetec.social.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.databinding.ItemContactListBinding
import com.mitetec.social.model.ContactListModel
import java.util.Locale

class ContactListAdapter(
    private val originalList: List<ContactListModel>,
    private val onItemClicked: ((ContactListModel) -> Unit)?,
    private val onFiltration: ((List<ContactListModel>) -> Unit)?
) : ListAdapter<ContactListModel, ContactListAdapter.ContactListViewHolder>(
    ContactListAdapterDiffUtil
), Filterable {
    inner class ContactListViewHolder(
        private val itemContactListBinding: ItemContactListBinding
    ) : RecyclerView.ViewHolder(itemContactListBinding.root) {
        fun bind(contactListModel: ContactListModel) {
            // A contact named "New Number", in any letter case, passes an empty name to the avatar
            // instead of that label.
            itemContactListBinding.avatarWidget.setAvatar(
                "",
                if (contactListModel.name.equals("New Number", true)) ""
                else contactListModel.name,
                null,
                null
            )
            itemContactListBinding.avatarWidget.setTextSize(24f)
            itemContactListBinding.tvName.text = contactListModel.name
            itemContactListBinding.tvMobile.text = contactListModel.mobileNumber
            itemContactListBinding.lytMain.setOnClickListener { onItemClicked?.invoke(contactListModel) }
            // Only the last row hides its divider. With 5 items in currentList, only position 4
            // hides it.
            if (adapterPosition == currentList.size - 1) {
                itemContactListBinding.divider.visibility = View.GONE
            } else {
                itemContactListBinding.divider.visibility = View.VISIBLE
            }
        }
    }

    object ContactListAdapterDiffUtil : DiffUtil.ItemCallback<ContactListModel>() {

        override fun areItemsTheSame(
            oldItem: ContactListModel,
            newItem: ContactListModel
        ): Boolean {
            // Rows are matched by mobile number alone, so two contacts sharing a number are
            // treated as the same item.
            return oldItem.mobileNumber == newItem.mobileNumber
        }

        override fun areContentsTheSame(
            oldItem: ContactListModel,
            newItem: ContactListModel
        ): Boolean {
            // Uses ContactListModel equality, so any difference it compares makes the row rebind.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactListViewHolder {
        val itemBinding =
            ItemContactListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactListViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ContactListViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val query = charSequence?.toString()

                //The assumption is that the original list will never be null.
                val filterList = if (query.isNullOrEmpty()) {
                    originalList
                } else {
                    val list = mutableListOf<ContactListModel>()
                    for (data in originalList) {
                        // Names match ignoring case under English rules. Numbers use a plain
                        // substring check, so the query "98" matches "+91 98765".
                        if (data
                                .name
                                .lowercase(Locale.ENGLISH)
                                .contains(query.lowercase(Locale.ENGLISH)) ||
                            data.mobileNumber.contains(query)
                        ) {
                            list.add(data)
                        }
                    }
                    list
                }
                return FilterResults().apply {
                    values = filterList
                }
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                filterResults.values?.let {
                    // performFiltering always stores a list in values, so this cast gets a list.
                    val filterList = it as MutableList<ContactListModel>
                    // onFiltration is called in submitList's commit callback, so it receives the
                    // list the adapter is now showing.
                    submitList(filterList) {
                        onFiltration?.invoke(filterList)
                    }
                }
            }
        }
    }
}
