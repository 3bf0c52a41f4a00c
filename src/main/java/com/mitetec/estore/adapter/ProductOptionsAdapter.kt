/*
 * Shows a product's options in a RecyclerView, one row per ProductOptions item submitted through
 * ListAdapter. Each row binds the option name and a comma-joined line of its choice values. DIFF
 * tells ListAdapter which rows are the same (by name) and which have changed (by equals), so only
 * changed rows are rebound.
 */
package com.mitetec.estore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.estore.R
import com.mitetec.estore.dto.ProductDTO
import com.mitetec.estore.model.ProductOptions

/**
 * Lists the options of one product, a row per option name with its choices after it.
 */
class ProductOptionsAdapter(val product: ProductDTO) :
    ListAdapter<ProductOptions, ProductOptionsAdapter.OptionViewHolder>(DIFF) {

    class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val optionName: TextView = view.findViewById(R.id.option_name)
        private val optionValues: TextView = view.findViewById(R.id.option_values)

        fun bind(option: ProductOptions) {
            optionName.text = option.name
            // Choices with a null value are dropped before joining. For example, "S", null, "M"
            // gives "S, M", and an option with no values shows an empty text.
            optionValues.text = option.options.mapNotNull { it.value }.joinToString(", ")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        return OptionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_option, parent, false)
        )
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ProductOptions>() {
            // Identity is the option name, so two options with the same name count as one row and
            // only their contents are compared.
            override fun areItemsTheSame(oldItem: ProductOptions, newItem: ProductOptions) =
                oldItem.name == newItem.name

            // When equals is false, the existing row is rebound with the new item.
            override fun areContentsTheSame(oldItem: ProductOptions, newItem: ProductOptions) =
                oldItem == newItem
        }
    }
}
