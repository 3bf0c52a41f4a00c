/*
 * Lists the students held in the view model's selectedStudentList LiveData and lets each row
 * remove its student. The adapter keeps no copy: count and binding read the LiveData value
 * directly. A removal edits that list in place and reposts it so observers react. updateItems
 * forces a full redraw.
 */
package com.next.nlp.admin.schoolfeed.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.next.nlp.admin.schoolfeed.viewmodels.SchoolFeedViewModel
import com.next.nlp.databinding.AdapterSelectedStudentBinding

class SelectedStudentAdapter(val viewModel: SchoolFeedViewModel): RecyclerView.Adapter<SelectedStudentViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedStudentViewHolder {
        val binding = AdapterSelectedStudentBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return SelectedStudentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectedStudentViewHolder, position: Int) {
        val student = viewModel.selectedStudentList.value?.get(position)
        holder.bind(student)
        holder.binding.mRemoveStudent.setOnClickListener {
            // Uses the student captured at bind time and removes it from the shared list in place.
            // The same list is posted only when the removal succeeds, so duplicate taps do not
            // repost.
            if (student != null && viewModel.selectedStudentList.value!!.remove(student)) {
                viewModel.selectedStudentList.postValue(viewModel.selectedStudentList.value)
            }
        }
    }

    override fun getItemCount(): Int {
       // A null LiveData value gives zero rows.
       return viewModel.selectedStudentList.value?.size?:0
    }

    fun updateItems() {
        this.notifyDataSetChanged()
    }

}
