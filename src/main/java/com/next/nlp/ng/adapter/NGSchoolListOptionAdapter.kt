/*
 * Lists school search rows in two layouts, chosen per item from its SchoolListViewType: a result
 * row with name and full address, and an add-new row with a no-result message. getItemViewType
 * maps the model type to an int, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the holder back using the same int. Both row kinds pass their bound
 * SchoolModel to onItemClicked, so the caller tells them apart by the model's viewType.
 */
package com.next.nlp.ng.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.next.authentication.model.SchoolListViewType
import com.next.authentication.model.SchoolModel
import com.next.nlp.login.databinding.ItemAddNewSchoolBinding
import com.next.nlp.login.databinding.ItemNgSchoolListOptionBinding

class NGSchoolListOptionAdapter(
    private val onItemClicked: (SchoolModel) -> Unit
) : ListAdapter<SchoolModel, RecyclerView.ViewHolder>(
    NGSchoolListOptionsAdapterDiffUtil
) {

    companion object {
        private const val ADDNewView = 0
        private const val ResultView = 1
    }

    override fun getItemViewType(position: Int): Int {
        // As a when expression this must cover every SchoolListViewType case, so a new case will
        // not compile until it gets a constant here and a branch in onCreateViewHolder.
        return when(getItem(position).viewType) {
            SchoolListViewType.AddNewView -> ADDNewView
            SchoolListViewType.ResultView -> ResultView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ADDNewView -> {
                val binding = ItemAddNewSchoolBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AddNewSchoolViewHolder(binding)
            }
            ResultView -> {
                val binding = ItemNgSchoolListOptionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                NGSchoolListOptionsViewHolder(binding)
            }
            else -> throw IllegalArgumentException("")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because onCreateViewHolder made this holder for the same view type.
        when(getItemViewType(position)) {
            ADDNewView -> (holder as AddNewSchoolViewHolder).bind(getItem(position))
            ResultView -> (holder as NGSchoolListOptionsViewHolder).bind(getItem(position))
        }
    }

    inner class NGSchoolListOptionsViewHolder(private val binding: ItemNgSchoolListOptionBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SchoolModel?) {
            item?.let {
                // A null name shows as empty text rather than the word null.
                binding.tvSchoolName.text = it.name ?: ""
                binding.tvAddressMerge.text = it.getFullAddress()
                binding.lytMain.visibility = View.VISIBLE

                // The listener is replaced on every bind, so a recycled row reports its current
                // item, not the one it showed before.
                binding.lytMain.setOnClickListener {
                    onItemClicked(item)
                }
            } ?: run { binding.lytMain.visibility = View.GONE }
        }
    }

    inner class AddNewSchoolViewHolder(private val binding: ItemAddNewSchoolBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SchoolModel?) {
            item?.let {
                binding.tvNoResultFound.text = "No Result found for \"${item.name ?: ""}\""
                binding.lytMain.visibility = View.VISIBLE

                // Only the add-new text takes clicks here, whereas a result row takes clicks
                // anywhere on lytMain.
                binding.tvAddNewSchool.setOnClickListener {
                    onItemClicked(item)
                }
            } ?: run { binding.lytMain.visibility = View.GONE }
        }
    }

    object NGSchoolListOptionsAdapterDiffUtil : DiffUtil.ItemCallback<SchoolModel>() {
        override fun areItemsTheSame(oldItem: SchoolModel, newItem: SchoolModel): Boolean {
            // Identity is the name alone: two models with the same name, even of different view
            // types, count as one row, and then areContentsTheSame alone decides whether it is
            // rebound.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: SchoolModel, newItem: SchoolModel): Boolean {
            return oldItem == newItem
        }
    }
}
