/*
 * Lists devices in a RecyclerView where the row at selectedPosition is expanded with action
 * buttons and a highlighted background, and every other row is collapsed on white. Tapping a row
 * moves selectedPosition there and rebinds the whole list so the old row collapses. The expanded
 * row's buttons either call onEnableNotifications or pass that row's device to onLogoutDevice.
 */
package com.next.nlp.lnlogin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.next.common.model.bo.DeviceDetails
import com.next.nlp.login.R
import com.next.nlp.login.databinding.DeviceListDataBinding

class DeviceListAdapter(
    var deviceList: List<DeviceDetails>,
    val onEnableNotifications: () -> Unit,
    val onLogoutDevice: (DeviceDetails) -> Unit
) : RecyclerView.Adapter<DeviceListAdapter.DeviceListViewHolder>() {

    /**
     * Index of the expanded row; starting at 0 opens the first row. It is not changed when
     * deviceList is replaced, and if it matches no position then no row expands.
     */
    var selectedPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceListViewHolder {
        val binding = DataBindingUtil.inflate<DeviceListDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_device_list,
            parent,
            false
        )
        return DeviceListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceListViewHolder, position: Int) {
        holder.bind(deviceList[position], position)

        holder.binding.root.setOnClickListener {
            selectedPosition = position
            // A full rebind is needed because two rows change: tapping row 2 while row 0 is
            // selected must expand row 2 and also collapse row 0.
            notifyDataSetChanged()
        }
        // Both branches set visibility and color because a recycled holder keeps whatever the
        // previous bind set.
        if (selectedPosition == position) {
            holder.binding.buttonsLayout.visibility = View.VISIBLE
            holder.binding.parentManageDeviceListLayout.setBackgroundColor(
                holder.itemView.resources.getColor(R.color.underLine)
            )
        } else {
            holder.binding.buttonsLayout.visibility = View.GONE
            holder.binding.parentManageDeviceListLayout.setBackgroundColor(
                holder.itemView.resources.getColor(R.color.white)
            )
        }

        holder.binding.enableNotification.setOnClickListener {
            onEnableNotifications()
        }

        holder.binding.logoutFromDevice.setOnClickListener {
            // The position is captured at bind time, and deviceList is read when the tap happens.
            onLogoutDevice(deviceList[position])
        }
    }

    override fun getItemCount(): Int {
        return deviceList.size
    }

    class DeviceListViewHolder(val binding: DeviceListDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DeviceDetails, position: Int) {
            binding.device = item
            binding.executePendingBindings()
        }
    }
}
