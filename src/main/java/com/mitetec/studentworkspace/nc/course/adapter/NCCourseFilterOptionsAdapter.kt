/*
 * Shows filter options that are NCSeries or NCClass objects, draws each as selected or not from
 * prevSelectedItems, and on a tap builds the new selection and passes it to onItemsClicked. The
 * adapter never writes prevSelectedItems itself, so the check marks change only after the caller
 * stores the returned list there and the rows are bound again. Only one kind of option can be
 * selected at a time, because the kind of the current selection is read from its first element.
 */
package com.mitetec.studentworkspace.nc.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.next.common.model.NCClass
import com.next.common.model.NCSeries
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.ItemNcCourseFilterOptionsBinding

/**
 * prevSelectedItems is public and mutable so the owner can replace the selection; null and empty
 * both mean nothing is selected.
 */
class NCCourseFilterOptionsAdapter(
    var prevSelectedItems: List<Any>? = null,
    private val onItemsClicked: ((selectedItems: List<Any>) -> Unit)?
) : ListAdapter<Any, NCCourseFilterOptionsAdapter.NCCourseFilterOptionsViewHolder>(
    NCCourseFilterOptionsAdapterDiffUtil
) {

    inner class NCCourseFilterOptionsViewHolder(private val binding: ItemNcCourseFilterOptionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The series and class branches mirror each other. A row shows as selected only when the
         * selection is non-empty, its first element has the row's type and it contains this item
         * by equals. Every other case draws the unselected background and icon.
         */
        fun bind(data: Any) {
            if (data is NCSeries) {
                binding.name.text = data.seriesName
                if (!prevSelectedItems.isNullOrEmpty()) {
                    // The type of the first element decides whether the selection is a series
                    // selection, so a class selection leaves every series row unselected.
                    if (prevSelectedItems!![0] is NCSeries) {
                        if (prevSelectedItems!!.contains(data)) {
                            binding.parentLayout.background =
                                ContextCompat.getDrawable(
                                    binding.parentLayout.context,
                                    R.drawable.selected_option_bg
                                )
                            binding.selectionIcon.setImageResource(R.drawable.ic_checked)
                        } else {
                            binding.parentLayout.background = ContextCompat.getDrawable(
                                binding.parentLayout.context,
                                R.drawable.unselection_option_bg
                            )
                            binding.selectionIcon.setImageResource(R.drawable.ic_unselected)
                        }
                    } else {
                        binding.parentLayout.background = ContextCompat.getDrawable(
                            binding.parentLayout.context,
                            R.drawable.unselection_option_bg
                        )
                        binding.selectionIcon.setImageResource(R.drawable.ic_unselected)
                    }
                } else {
                    binding.parentLayout.background = ContextCompat.getDrawable(
                        binding.parentLayout.context,
                        R.drawable.unselection_option_bg
                    )
                    binding.selectionIcon.setImageResource(R.drawable.ic_unselected)
                }
                binding.parentLayout.setOnClickListener {
                    // Example: with a series selection [A, B], tapping B sends [A] and tapping C
                    // sends [A, B, C]. With a class selection or none, tapping series S sends [S],
                    // which replaces the other kind.
                    if (!prevSelectedItems.isNullOrEmpty() && prevSelectedItems!![0] is NCSeries) {
                        // A fresh list is built, so the callback never receives prevSelectedItems
                        // itself; remove drops only the first equal element.
                        val selection = arrayListOf<Any>()
                        selection.addAll(prevSelectedItems as List<NCSeries>)
                        if (prevSelectedItems!!.contains(data)) {
                            selection.remove(data)
                        } else {
                            selection.add(data)
                        }
                        onItemsClicked?.invoke(selection)
                    } else {
                        val selection = mutableListOf<Any>()
                        selection.add(data)
                        onItemsClicked?.invoke(selection)
                    }
                }
            } else if (data is NCClass) {
                binding.name.text = data.className
                if (!prevSelectedItems.isNullOrEmpty()) {
                    if (prevSelectedItems!![0] is NCClass) {
                        if (prevSelectedItems!!.contains(data)) {
                            binding.parentLayout.background =
                                ContextCompat.getDrawable(
                                    binding.parentLayout.context,
                                    R.drawable.selected_option_bg
                                )
                            binding.selectionIcon.setImageResource(R.drawable.ic_checked)
                        } else {
                            binding.parentLayout.background = ContextCompat.getDrawable(
                                binding.parentLayout.context,
                                R.drawable.unselection_option_bg
                            )
                            binding.selectionIcon.setImageResource(R.drawable.ic_unselected)
                        }
                    } else {
                        binding.parentLayout.background = ContextCompat.getDrawable(
                            binding.parentLayout.context,
                            R.drawable.unselection_option_bg
                        )
                        binding.selectionIcon.setImageResource(R.drawable.ic_unselected)
                    }
                } else {
                    binding.parentLayout.background = ContextCompat.getDrawable(
                        binding.parentLayout.context,
                        R.drawable.unselection_option_bg
                    )
                    binding.selectionIcon.setImageResource(R.drawable.ic_unselected)
                }
                binding.parentLayout.setOnClickListener {
                    // This follows the series toggle rule, keyed on NCClass. A class is added or
                    // removed when the selection already holds classes; otherwise it starts a new
                    // one-item selection.
                    if (!prevSelectedItems.isNullOrEmpty() && prevSelectedItems!![0] is NCClass) {
                        val selection = arrayListOf<Any>()
                        selection.addAll(prevSelectedItems as List<NCClass>)
                        if (prevSelectedItems!!.contains(data)) {
                            selection.remove(data)
                        } else {
                            selection.add(data)
                        }
                        onItemsClicked?.invoke(selection)
                    } else {
                        val selection = mutableListOf<Any>()
                        selection.add(data)
                        onItemsClicked?.invoke(selection)
                    }
                }
            }

        }
    }

    object NCCourseFilterOptionsAdapterDiffUtil : DiffUtil.ItemCallback<Any>() {
        /**
         * Series are identified by seriesName and classes by classNumber. A series and a class
         * never match, so switching the list between the two kinds replaces every row.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is NCSeries && newItem is NCSeries) {
                oldItem.seriesName == newItem.seriesName
            } else if (oldItem is NCClass && newItem is NCClass) {
                oldItem.classNumber == newItem.classNumber
            } else false
        }

        /**
         * Only the items are compared, not the selection, so changing prevSelectedItems while
         * submitting an equal list produces no updates. The rows must be rebound by some other
         * means before new check marks appear.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is NCSeries && newItem is NCSeries) {
                oldItem == newItem
            } else if (oldItem is NCClass && newItem is NCClass) {
                oldItem == newItem
            } else false
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NCCourseFilterOptionsViewHolder {
        val binding: ItemNcCourseFilterOptionsBinding = ItemNcCourseFilterOptionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return NCCourseFilterOptionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NCCourseFilterOptionsViewHolder, position: Int) {
        // bind reads prevSelectedItems at this moment, so each rebind shows the selection as it
        // stands then.
        holder.bind(getItem(position))
    }
}
