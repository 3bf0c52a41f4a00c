/*
 * Lists logged-in devices and lets the user toggle each device's selection by tapping its row. The
 * selection flag is stored on the DeviceDetails item itself, so whoever holds the same list sees
 * the change. After each toggle the owner is told through onDeviceSelected and only that row is
 * rebound, and any number of rows can be selected at once.
 */
package com.next.nlp.lnlogin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.next.common.model.bo.DeviceDetails
import com.next.nlp.login.R
import com.next.nlp.login.databinding.LoggedInDeviceListAdapterBinding

class LoggedInDeviceListAdapter(
    val devices: List<DeviceDetails>,
    val onDeviceSelected: () -> Unit
) : RecyclerView.Adapter<LoggedInDeviceListAdapter.DeviceListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceListViewHolder {
        val binding = DataBindingUtil.inflate<LoggedInDeviceListAdapterBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_loggedin_device,
            parent,
            false
        )
        return DeviceListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    override fun onBindViewHolder(holder: DeviceListViewHolder, position: Int) {
        holder.bind(devices[position], position)
    }

    /**
     * Declared inner so its click listener can call the adapter's notifyItemChanged.
     */
    inner class DeviceListViewHolder(val binding: LoggedInDeviceListAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DeviceDetails, position: Int) {
            binding.device = item
            binding.root.setOnClickListener {
                // The flag is flipped before the callback, so onDeviceSelected already sees the
                // new state.
                item.isSelected = !item.isSelected
                onDeviceSelected()
                notifyItemChanged(position)
            }
            // Applies the binding now instead of on the next frame, so the row shows its values
            // before it is measured.
            binding.executePendingBindings()
        }
    }
}
