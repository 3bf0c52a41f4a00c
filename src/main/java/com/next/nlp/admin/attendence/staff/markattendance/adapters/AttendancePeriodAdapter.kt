/*
 * Lists attendance periods as tappable items, highlighting the one whose id equals the shared view
 * model's selectedPeriodId. Taps are passed to the caller through a callback. The secondary
 * constructor gets the AttendanceViewModel scoped to the activity, so it shares that state with
 * everything else using the activity's view model. The list starts with an overall entry, followed
 * by the view model's periods. The adapter never changes selectedPeriodId itself, so the highlight
 * moves only when that value changes elsewhere and the rows are bound again.
 */
package com.next.nlp.admin.attendence.staff.markattendance.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.next.nlp.R
import com.next.nlp.admin.attendence.staff.markattendance.viewmodel.AttendanceViewModel
import com.next.nlp.databinding.ItemAttendancePeriodBinding
import com.next.nlp.nextattendance.model.PeriodWiseGroupPeriodsResponse

/**
 * With the empty primary constructor the three lateinit fields stay unassigned, and binding or
 * counting items would throw until they are set.
 */
class AttendancePeriodAdapter() : RecyclerView.Adapter<AttendancePeriodAdapter.AttendancePeriodViewHolder>() {

    lateinit var viewModel : AttendanceViewModel
    lateinit var periodList: ArrayList<PeriodWiseGroupPeriodsResponse>
    lateinit var periodSelected: (PeriodWiseGroupPeriodsResponse) -> Unit

    constructor(activity: FragmentActivity, periodSelected: (PeriodWiseGroupPeriodsResponse) -> Unit) : this() {
        // Leading entry with id -1 stands for the overall attendance across all periods
        val allPeriod = PeriodWiseGroupPeriodsResponse().attendancePeriodId(-1L).name("Overall attendance")
        viewModel = ViewModelProvider(activity).get(AttendanceViewModel::class.java)
        periodList = ArrayList<PeriodWiseGroupPeriodsResponse>()
        periodList.add(allPeriod)
        // A null period list leaves only the overall entry, so getItemCount returns 1.
        viewModel.periodList?.let {periodList.addAll(it)}
        this.periodSelected = periodSelected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendancePeriodViewHolder {
        val binding = ItemAttendancePeriodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttendancePeriodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AttendancePeriodViewHolder, position: Int) {
        val periodInfo = periodList[position]

        holder.binding.periodNameTxt.text =  periodInfo.name

        // The overall row is highlighted when selectedPeriodId is -1. For example, a
        // selectedPeriodId of 5 highlights only the period whose id is 5, and every other row gets
        // the plain background and black text.
        if(viewModel.selectedPeriodId ==  periodInfo.attendancePeriodId){
            holder.binding.periodParentLayout.background =  ContextCompat.getDrawable(holder.itemView.context, R.drawable.period_selected_background)
            holder.binding.periodNameTxt.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
        }else{
            holder.binding.periodParentLayout.background =  ContextCompat.getDrawable(holder.itemView.context, R.drawable.recipient_background_rectangle)
            holder.binding.periodNameTxt.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
        }

        // The listener is set again on every bind, so a recycled row reports the period now at its
        // position.
        holder.binding.periodParentLayout.setOnClickListener {
            periodSelected(periodInfo)
        }


    }

    override fun getItemCount(): Int = periodList.size

    class AttendancePeriodViewHolder(val binding: ItemAttendancePeriodBinding) : RecyclerView.ViewHolder(binding.root)
}
