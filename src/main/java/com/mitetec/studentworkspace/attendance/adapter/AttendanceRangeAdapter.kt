/*
 * Shows a list of attendance status ranges in a RecyclerView, one row per entry, each row bound
 * from the entry at its adapter position. Each row shows a percentage range label built from the
 * entry's bounds, its mark, tinted by the entry's color code when present, and its name.
 */
package com.mitetec.studentworkspace.attendance.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.studentworkspace.attendance.model.AttendanceStatusResponse
import com.mitetec.studentworkspace.databinding.AttendanceRangeItemBinding

class AttendanceRangeAdapter(private val attendanceStatusList: List<AttendanceStatusResponse>) : RecyclerView.Adapter<AttendanceRangeAdapter.AttendanceRangeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceRangeViewHolder {
        val binding = AttendanceRangeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttendanceRangeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return attendanceStatusList.size
    }

    override fun onBindViewHolder(holder: AttendanceRangeViewHolder, position: Int) {
        holder.bind(attendanceStatusList[position])
    }

    inner class AttendanceRangeViewHolder(private val binding: AttendanceRangeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once when the holder is created, before any bind changes the color, so a
         * recycled row that got a custom color can be reset to the layout's original one.
         */
        private val defaultMarkTextColors = binding.attendanceMarkTxt.textColors

        fun bind(attendanceStatusResponse: AttendanceStatusResponse) {
            // Equal bounds show one unrounded value, so 75.0 to 75.0 gives "75.0%". An upper bound
            // of 100.0 gives "Above 90%" for a lower bound of 90.0. Any other pair is truncated to
            // ints, so 60.5 to 74.9 gives "60 - 74%". A null bound prints as "null", and two null
            // bounds count as equal.
            val percentageStr = if (attendanceStatusResponse.toValue == attendanceStatusResponse.fromValue)
                "${attendanceStatusResponse.toValue}%"
            else if (attendanceStatusResponse.toValue == 100.0) "Above ${attendanceStatusResponse.fromValue?.toInt()}%" else "${attendanceStatusResponse.fromValue?.toInt()} - ${attendanceStatusResponse.toValue?.toInt()}%"
            binding.rangePercentageTxt.text = percentageStr
            binding.attendanceMarkTxt.text = attendanceStatusResponse.mark
            // Only values containing '#' reach Color.parseColor. Otherwise the layout's default
            // text color is used.
            if (attendanceStatusResponse.colorHexCode?.contains("#") == true) {
                binding.attendanceMarkTxt.setTextColor(Color.parseColor(attendanceStatusResponse.colorHexCode))
            } else {
                binding.attendanceMarkTxt.setTextColor(defaultMarkTextColors)
            }
            binding.attendanceNameTxt.text = attendanceStatusResponse.name
        }
    }
}
