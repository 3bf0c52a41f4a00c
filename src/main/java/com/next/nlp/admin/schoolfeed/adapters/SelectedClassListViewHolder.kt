/*
 * Holds one shared-class row's data binding; filling it is left to callers.
 */
package com.next.nlp.admin.schoolfeed.adapters

import androidx.recyclerview.widget.RecyclerView
import com.next.nlp.databinding.AdapterSharedClassItemBinding

class SelectedClassListViewHolder(val binding: AdapterSharedClassItemBinding) : RecyclerView.ViewHolder(binding.root)
