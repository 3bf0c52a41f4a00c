/*
 * A DialogFragment gets its inputs through setData before it is shown, not through fragment
 * arguments. onCreateView builds the message, the device list and two buttons in code. The list
 * adapter calls updateButton whenever the selection changes, and updateButton enables sign-out
 * only when enough devices are picked. removeSelected sends the picked ucids with the FCM token.
 * On success it dismisses the popup and passes the login response on; on failure it re-enables the
 * button. onDismiss reports every dismissal of the dialog to the listener.
 */
package com.next.nlp.lnlogin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.next.authentication.model.LoginRequest
import com.next.authentication.model.LoginResponse
import com.next.common.model.bo.DeviceDetails
import com.next.common.notification.FirebaseTokenManager
import com.next.common.utils.ToastUtils
import com.next.nlp.lnlogin.adapter.LoggedInDeviceListAdapter
import com.next.nlp.lnlogin.model.RemoveDeviceRequest
import com.next.nlp.lnlogin.repository.LNLoginRepository
import com.next.nlp.login.R
import com.next.nlp.login.databinding.DeviceListPopupBinding
import kotlinx.coroutines.launch

/**
 * Shown when a sign-in hits the device limit: the user picks devices to sign out of, and the
 * server signs them out and this device in.
 */
class DeviceListPopup : DialogFragment() {

    interface DevicePopUpListener {
        fun onSuccess(loginResponse: LoginResponse)
        fun onDismiss()
        fun onDismissClicked()
    }

    private var deviceLimit = 0
    private var request: LoginRequest? = null
    private var devices: List<DeviceDetails> = emptyList()
    private var message = ""
    private var listener: DevicePopUpListener? = null
    lateinit var logoutButton: Button

    /**
     * Must be called before the view is created. The values live in plain fields, not in the
     * fragment's arguments.
     */
    fun setData(
        deviceLimit: Int,
        request: LoginRequest,
        devices: List<DeviceDetails>?,
        msg: String,
        listener: DevicePopUpListener
    ) {
        this.deviceLimit = deviceLimit
        this.request = request
        // A null device list becomes empty.
        this.devices = devices ?: emptyList()
        this.message = msg
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DeviceListPopupBinding.inflate(inflater, container, false)
        val root = binding.root as ViewGroup
        root.addView(TextView(requireContext()).apply { id = R.id.device_limit_message; text = message })
        root.addView(RecyclerView(requireContext()).apply {
            id = R.id.device_list
            layoutManager = LinearLayoutManager(context)
            // The adapter calls back after each selection change; updateButton counts the
            // isSelected flags on these same DeviceDetails objects.
            adapter = LoggedInDeviceListAdapter(devices) { updateButton() }
        })
        logoutButton = Button(requireContext()).apply {
            id = R.id.button_logout_devices
            setText(R.string.login_logout_selected_devices)
            setOnClickListener { removeSelected() }
        }
        root.addView(logoutButton)
        root.addView(Button(requireContext()).apply {
            id = R.id.button_dismiss
            setText(R.string.login_cancel)
            // Cancel reports onDismissClicked, and the dismissal then triggers onDismiss as well,
            // so the listener hears both.
            setOnClickListener { listener?.onDismissClicked(); dismiss() }
        })
        updateButton()
        return root
    }

    /** Enough devices must be chosen to get under the limit again. */
    private fun updateButton() {
        // Selected count must be at least size minus limit plus 1. Example: 5 devices with limit 3
        // need 3 selected, which leaves 2 plus this device. With 2 devices and limit 3 the
        // threshold is 0, so the button is enabled with nothing selected.
        logoutButton.isEnabled = devices.count { it.isSelected } >= devices.size - deviceLimit + 1
    }

    private fun removeSelected() {
        // The ucids are taken from the selection at the moment of the tap.
        val ucids = devices.filter { it.isSelected }.map { it.ucid }
        // Disabled while the request is in flight, so a second tap cannot send it twice.
        logoutButton.isEnabled = false
        lifecycleScope.launch {
            // If the token cannot be fetched, an empty string is sent in its place.
            val token = try { FirebaseTokenManager.getFcmToken() } catch (e: Exception) { "" }
            val removeRequest = RemoveDeviceRequest(ucids, token)
            // Only the first value of the returned pair is used; a null response means the removal
            // failed.
            val (response, _) = LNLoginRepository.removeDevices(false, removeRequest)
            if (response == null) {
                // Re-enables the button according to the current selection, so the user can retry.
                updateButton()
                ToastUtils.showSnackBar(view, getString(R.string.login_unable_to_remove_device))
                return@launch
            }
            // Dismissing also fires onDismiss below, in addition to onSuccess.
            dismiss()
            listener?.onSuccess(response)
        }
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }
}
