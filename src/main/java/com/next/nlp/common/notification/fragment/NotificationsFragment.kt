package com.next.nlp.common.notification.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.next.common.AppConstants
import com.next.common.database.DBHelper
import com.next.common.enums.AppProductType
import com.next.common.fragment.BaseFragment
import com.next.common.model.Notification
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.nlp.R
import com.next.nlp.common.notification.adapter.NotificationsAdapter
import com.next.nlp.common.notification.viewmodel.NotificationViewModel
import com.next.nlp.databinding.FragmentNotificationsBinding
import com.next.nlp.login.util.ModulePermissionConstants
import com.next.nlp.login.util.ModulePermissionUtils
import com.next.nlp.util.Util

/**
 * The signed-in user's notifications, newest first, as saved on this device when they arrived.
 * A tap opens NotificationDetailFragment (the choice is handed over in the activity's
 * NotificationViewModel). Opened from a tapped push ("NotificationId" extra), it goes straight to
 * that notification.
 */
class NotificationsFragment : BaseFragment() {

    private var _binding: FragmentNotificationsBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: NotificationViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(requireActivity()).get(NotificationViewModel::class.java)
        Util.showCollapsingToolbar(false, requireActivity(), getString(R.string.homes_notifications))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val notifications = loadNotifications()
        binding.noNotifications.visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = NotificationsAdapter(notifications, ::openNotification)
        openNotificationFromPush(notifications)
    }

    private fun loadNotifications(): List<Notification> {
        val profileId = if (AppProductType.getProductType() == AppProductType.NLP)
            SharedPreferences.getLong(SharedPrefKeys.LUPID) else SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
        // With session switching, the notifications of every academic session are listed, as in
        // the unread counts of the homes.
        val allSessions = ModulePermissionUtils.b2BLoginHasPermission(
            ModulePermissionConstants.ModuleEnum.M_PROFILE,
            ModulePermissionConstants.PermissionEnum.SWITCH_SESSION
        )
        return DBHelper.getInstance(requireContext()).getNotifications(profileId, allSessions)
    }

    /**
     * The extra is consumed, so coming back from the detail shows the list.
     */
    private fun openNotificationFromPush(notifications: List<Notification>) {
        val intent = requireActivity().intent
        val notificationId = intent.getStringExtra("NotificationId") ?: return
        intent.removeExtra("NotificationId")
        intent.removeExtra(AppConstants.KEY_SHOW_NOTIFICATIONS)
        notifications.firstOrNull { it.uuid == notificationId }?.let { openNotification(it) }
    }

    private fun openNotification(notification: Notification) {
        viewModel.selectedNotification = notification
        val detail = NotificationDetailFragment()
        mNavigationListener.navigateTo(detail, true, detail.javaClass.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
