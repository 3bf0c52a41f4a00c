/*
 * Binds one row per stored account. Assigning a new list redraws every row, but changing the list
 * in place or setting switchingUserProfileId redraws nothing until the caller refreshes. Each bind
 * reads the current account from the LUPID preference and sends a tap to the listener as a
 * one-entry map from Actions to the user.
 */
package com.next.nlp.switchaddaccount.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.user.database.LoggedInUser
import com.next.nlp.databinding.ItemUserAccountBinding
import com.next.nlp.switchaddaccount.enum_.Actions

/**
 * The stored accounts: name and class of each, the current one marked and offering its profile,
 * a loader on the one being switched to. A tap reports {action: user} to the click listener.
 */
class UserListAdapter : RecyclerView.Adapter<UserListAdapter.UserViewHolder>() {

    /**
     * Only assigning a new list refreshes the rows; adding to or removing from the current list
     * does not.
     */
    var loggedInUsers: MutableList<LoggedInUser> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * 0 shows no loader unless some account has profile id 0; changing it needs a refresh to show.
     */
    var switchingUserProfileId: Long = 0L
    /**
     * Until a listener is set, taps are ignored.
     */
    private var clickListener: ((Any) -> Unit)? = null

    fun setRecyclerViewClickListener(listener: (Any) -> Unit) {
        clickListener = listener
    }

    class UserViewHolder(val binding: ItemUserAccountBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UserViewHolder(ItemUserAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) = with(holder.binding) {
        val user = loggedInUsers[position]
        /**
         * Null and blank parts are dropped: "Asha", "" and "Rao" give "Asha Rao".
         */
        userNameTxt.text = listOfNotNull(user.firstName, user.middleName, user.lastName)
            .filter { it.isNotBlank() }.joinToString(" ")
        /**
         * The class and section come first, then ptype, otherwise the line is empty.
         */
        userDetailTxt.text = user.classSection ?: user.ptype ?: ""
        val isCurrent = user.userProfileId == SharedPreferences.getLong(SharedPrefKeys.LUPID)
        currentUserIcon.visibility = if (isCurrent) View.VISIBLE else View.GONE
        viewProfileTxt.visibility = if (isCurrent) View.VISIBLE else View.GONE
        loader.visibility = if (user.userProfileId == switchingUserProfileId) View.VISIBLE else View.GONE
        /**
         * The listener receives a Map<Actions, LoggedInUser> typed as Any, so it has to cast it to
         * read the action and user.
         */
        root.setOnClickListener { clickListener?.invoke(mapOf(Actions.SelectUser to user)) }
        viewProfileTxt.setOnClickListener { clickListener?.invoke(mapOf(Actions.ViewProfile to user)) }
    }

    override fun getItemCount() = loggedInUsers.size
}
