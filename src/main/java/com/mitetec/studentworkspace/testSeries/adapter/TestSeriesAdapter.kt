/*
 * Lists TestSeries packages as cards with alternating blue and green backgrounds. A tap reports
 * that package's testSeriesName to the constructor callback. The nested holder sets the item on
 * its binding and runs pending bindings at once, so each card shows its data as soon as it is
 * bound. setData replaces the list and rebinds every row.
 */
package com.mitetec.studentworkspace.testSeries.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.ItemTestSeriesBinding
import com.mitetec.studentworkspace.testSeries.model.TestSeries
import java.util.ArrayList

class TestSeriesAdapter(
    var listOfPackages: ArrayList<TestSeries>?,
    val onSelectedPackageClick: (packageId: String?) -> Unit
) : RecyclerView.Adapter<TestSeriesAdapter.TestSeriesViewHolder>() {

    override fun getItemCount(): Int {
        return listOfPackages?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestSeriesViewHolder {
        val dataBindingViewHolder = DataBindingUtil.inflate<ItemTestSeriesBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_test_series,
            parent, false
        )
        return TestSeriesViewHolder(dataBindingViewHolder)
    }


    override fun onBindViewHolder(holder: TestSeriesViewHolder, position: Int) {
        // A null list binds nothing, and getItemCount reports zero rows for it anyway.
        listOfPackages?.let { packages ->
            holder.setPackage(packages[position])
            // Even positions get blue and odd ones green: rows 0, 1 and 2 get blue, green and
            // blue.
            if (position%2==0){
                holder.binding.testSeriesItem.setBackgroundResource(R.drawable.test_series_blue_theme)
            }else{
                holder.binding.testSeriesItem.setBackgroundResource(R.drawable.test_series_green_theme)
            }
            holder.itemView.setOnClickListener {
                // The callback receives the package's testSeriesName. The lookup runs at tap time,
                // using the list and position captured when the row was bound.
                onSelectedPackageClick(packages[position].testSeriesName)
            }
        }
    }



    /**
     * Unlike the constructor, this takes a non-null list. It keeps that list itself, not a copy.
     */
    fun setData(it: ArrayList<TestSeries>) {
        this.listOfPackages = it
        notifyDataSetChanged()
    }
    class TestSeriesViewHolder(val binding: ItemTestSeriesBinding) :
        RecyclerView.ViewHolder(binding.root){

        fun setPackage(testSeriesItem: TestSeries) {
            binding.packageItem= testSeriesItem
            // Runs the binding now instead of on the next frame, so the card has its content
            // before it is measured.
            binding.executePendingBindings()
        }
    }

}
