/*
 * An activity adds a header and a device list, both built in code, to the inflated root, then
 * loads the devices. Loading, signing a device out and turning notifications on each observe
 * LiveData from DeviceListViewModel. A successful sign-out or notification change triggers a fresh
 * load, so the header and the list come from the server again. Progress is shown only by dimming
 * the root.
 */
package com.next.nlp.lnlogin.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.next.common.activity.BaseActivity
import com.next.common.model.bo.DataState
import com.next.common.model.bo.DeviceDetails
import com.next.common.notification.FirebaseTokenManager
import com.next.common.utils.ToastUtils
import com.next.nlp.lnlogin.adapter.DeviceListAdapter
import com.next.nlp.lnlogin.viewmodel.DeviceListViewModel
import com.next.nlp.login.R
import com.next.nlp.login.databinding.DeviceListActivityBinding

/**
 * Manage devices: the devices the user is signed in on, with signing one out and turning on
 * notifications for this one.
 */
class DeviceListActivity : BaseActivity() {

    private lateinit var binding: DeviceListActivityBinding
    private val viewModel: DeviceListViewModel by viewModels()
    lateinit var header: TextView
    lateinit var deviceList: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeviceListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The root of the layout must be a ViewGroup for the views built in code to be added to
        // it.
        val root = binding.root as android.view.ViewGroup
        header = TextView(this).apply { id = R.id.device_list_header }
        deviceList = RecyclerView(this).apply {
            id = R.id.device_list
            layoutManager = LinearLayoutManager(this@DeviceListActivity)
        }
        root.addView(header)
        root.addView(deviceList)
        loadDevices()
    }

    private fun loadDevices() {
        showProgress(true)
        // Observers are bound to this activity's lifecycle, so they stop when it is destroyed.
        viewModel.getDeviceDetails().observe(this) { state ->
            showProgress(false)
            // Every status other than SUCCESS shows the error message and keeps the list already
            // on screen.
            if (state.status != DataState.Status.SUCCESS) {
                ToastUtils.showSnackBar(binding.root, state.errorMessage)
                return@observe
            }
            val devices = state.data?.userLoggedInDevices ?: emptyList()
            // With no deviceLimit from the server, the limit shown is the device count; for
            // example, 3 devices are shown as 3 of 3.
            header.text = getString(R.string.login_devices_signed_in, devices.size, state.data?.deviceLimit ?: devices.size)
            // A new adapter on each load. The function references give it enableNotifications,
            // with no arguments, and logout, which takes the tapped device.
            deviceList.adapter = DeviceListAdapter(devices, ::enableNotifications, ::logout)
        }
    }

    private fun logout(device: DeviceDetails) {
        showProgress(true)
        viewModel.logoutDevice(device).observe(this) { state ->
            showProgress(false)
            // On success the list is reloaded instead of removing the row locally.
            if (state.status == DataState.Status.SUCCESS) loadDevices()
            else ToastUtils.showSnackBar(binding.root, state.errorMessage ?: getString(R.string.login_unable_to_remove_device))
        }
    }

    private fun enableNotifications() {
        // The view model call starts only once the token callback delivers a token.
        FirebaseTokenManager.getToken({ token ->
            viewModel.enableNotifications(token).observe(this) { error ->
                ToastUtils.showSnackBar(binding.root,
                    getString(if (error == null) R.string.app_status_updated else R.string.app_status_not_updated))
                if (error == null) loadDevices()
            }
        })
    }

    override fun showProgress(visible: Boolean) {
        binding.root.alpha = if (visible) 0.5f else 1f
    }
}
