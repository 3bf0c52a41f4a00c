/*
 * Shows attendance statuses in a RecyclerView, one row per entry, each row bound from the entry at
 * its adapter position. A row shows the mark, tinted by the entry's color code when present, the
 * name, and the weightage as a fraction of 100. A whole-number fraction is shown without decimals
 * and any other is formatted with a one-decimal pattern.
 */
package com.mitetec.studentworkspace.attendance.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.next.common.utils.NumberFormatUtil
import com.mitetec.studentworkspace.attendance.model.AttendanceStatusResponse
import com.mitetec.studentworkspace.databinding.AttendanceWeightageItemBinding

class AttendanceWeightageAdapter(private val attendanceStatusList: List<AttendanceStatusResponse>) : RecyclerView.Adapter<AttendanceWeightageAdapter.AttendanceWeightageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceWeightageViewHolder {
        val binding = AttendanceWeightageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttendanceWeightageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return attendanceStatusList.size
    }

    override fun onBindViewHolder(holder: AttendanceWeightageViewHolder, position: Int) {
        holder.bind(attendanceStatusList[position])
    }

    class AttendanceWeightageViewHolder(private val binding: AttendanceWeightageItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read before any bind recolors the view, so a recycled row that got a custom color can be
         * reset to the layout's original one.
         */
        private val defaultMarkTextColors = binding.attendanceMarkTxt.textColors

        fun bind(attendanceStatusResponse: AttendanceStatusResponse) {
            binding.attendanceMarkTxt.text = attendanceStatusResponse.mark
            // Only values containing '#' are parsed. Otherwise the mark gets the layout's default
            // text color.
            if (attendanceStatusResponse.colorHexCode?.contains("#") == true) {
                binding.attendanceMarkTxt.setTextColor(Color.parseColor(attendanceStatusResponse.colorHexCode))
            } else {
                binding.attendanceMarkTxt.setTextColor(defaultMarkTextColors)
            }
            binding.attendanceNameTxt.text = attendanceStatusResponse.name
            // weightageFraction is the weightage divided by 100, so 50.0 becomes 0.5. A null
            // weightage gives 0.0.
            val weightage = attendanceStatusResponse.weightageFraction
            // A remainder of zero means a whole number. For example, weightage 100.0 gives 1.0,
            // shown as "1", and null gives 0.0, shown as "0". Weightage 50.0 gives 0.5, which goes
            // to the "#.#" pattern and keeps at most one decimal place.
            if (weightage % 1 == 0.0) {
                binding.weightageTxt.text = weightage.toInt().toString()
            } else {
                binding.weightageTxt.text = NumberFormatUtil.getDecimalFormat("#.#").format(weightage)
            }
        }
    }
}
