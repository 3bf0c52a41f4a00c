/*
 * Builds the friends screen from two FriendsListWidgets and a contact list. onCreate loads pending
 * requests and accepted friends separately, then reads the phone's contacts once READ_CONTACTS is
 * held or granted. Each load observes a fresh LiveData from SocialViewModel and moves its widget
 * from progress to friends, empty or failure. A successful answer to a request reloads both lists,
 * and tapping a contact sends a request to its number.
 */
package com.mitetec.social.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.R
import com.mitetec.social.adapter.ContactListAdapter
import com.mitetec.social.enum_.FriendsStatusEnum
import com.mitetec.social.model.ContactListModel
import com.mitetec.social.model.FriendsModel
import com.mitetec.social.viewmodel.SocialViewModel
import com.mitetec.social.widget.FriendsListWidget
import com.next.common.navigator.NavigateViaReflection
import mitetec.networklibrary.utils.NetworkUtils

/**
 * Friends: the requests waiting for an answer, my friends, and the phone's contacts to send a
 * request to, searched by name or mobile number. A number that no contact has is offered as a
 * "New Number" row.
 */
class SocialActivity : AppCompatActivity() {

    private val socialViewModel: SocialViewModel by viewModels()
    private lateinit var widgetRequests: FriendsListWidget
    private lateinit var widgetFriends: FriendsListWidget
    private lateinit var contactAdapter: ContactListAdapter
    private lateinit var etSearch: EditText
    private lateinit var tvNoContacts: TextView

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. If permission is denied, the contact list stays empty and
     * the search box has no listener.
     */
    private val contactsPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) loadContacts()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        widgetRequests = findViewById(R.id.widget_friend_requests)
        widgetFriends = findViewById(R.id.widget_my_friends)
        etSearch = findViewById(R.id.et_search_contact)
        tvNoContacts = findViewById(R.id.tv_no_contacts)
        loadFriends(FriendsStatusEnum.STATUS_PENDING)
        loadFriends(FriendsStatusEnum.STATUS_ACCEPTED)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
            == PackageManager.PERMISSION_GRANTED
        ) {
            loadContacts()
        } else {
            contactsPermission.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    /**
     * Any status other than pending goes to the friends widget.
     */
    private fun widgetOf(status: FriendsStatusEnum) =
        if (status == FriendsStatusEnum.STATUS_PENDING) widgetRequests else widgetFriends

    private fun titleOf(status: FriendsStatusEnum) = getString(
        if (status == FriendsStatusEnum.STATUS_PENDING) R.string.social_friend_requests
        else R.string.social_my_friends
    )

    /**
     * Always asks for page 1; pageSize decides how many rows come back. The spinner shows first,
     * and every call adds another observer, each bound to its own request's LiveData.
     */
    private fun loadFriends(status: FriendsStatusEnum, pageSize: Long = PAGE_SIZE) {
        val widget = widgetOf(status)
        widget.setUpProgress(titleOf(status), true, PAGE_SIZE, 2, status)
        socialViewModel.getFriends(status, 1, pageSize).observe(this) {
            // A null response and an empty list both count as empty and show the matching empty
            // message.
            it.onSuccess { response ->
                if (response != null && response.list.isNullOrEmpty().not()) {
                    // The widget's "see all" link calls friendRetry, which reloads with the page
                    // size set to the server's total. With a total of 25, page 1 of size 25
                    // returns every row, and the widget then hides the link because 25 is not more
                    // than 25.
                    widget.setUpFriends(
                        friendsList = response.list ?: arrayListOf(),
                        maxCount = response.total,
                        title = titleOf(status),
                        allFriendsTitle = getString(R.string.social_see_all_friend_request),
                        friendsStatusEnum = status,
                        noOfColumns = 2,
                        pageRequest = Pair(1L, pageSize),
                        friendItemHandler = { friend -> openProfile(friend, status) },
                        friendAcceptHandler = { friend -> answer(friend, FriendsStatusEnum.STATUS_ACCEPTED) },
                        friendRejectHandler = { friend -> answer(friend, FriendsStatusEnum.STATUS_REJECTED) },
                        friendMoreHandler = { friend -> openProfile(friend, status) },
                        friendRetry = { loadFriends(status, response.total) }
                    )
                } else {
                    widget.setUpEmptyView(
                        getString(
                            if (status == FriendsStatusEnum.STATUS_PENDING) R.string.social_no_friend_requests
                            else R.string.social_no_friends
                        ), true, titleOf(status)
                    )
                }
            }
            // Retry after a failure goes back to the default page of PAGE_SIZE rows.
            it.onFailure { exp ->
                widget.setUpFailureView(titleOf(status), NetworkUtils.getErrorMsg(exp as Exception)) {
                    loadFriends(status)
                }
            }
        }
    }

    private fun openProfile(friend: FriendsModel?, status: FriendsStatusEnum) {
        // A null friend opens profile 0; the list's status string is passed along with the id.
        NavigateViaReflection.openProfileDetailFragment(this, friend?.userProfileId ?: 0L, status.value)
    }

    /** Accepts or rejects a request, then shows both lists afresh. */
    private fun answer(friend: FriendsModel?, status: FriendsStatusEnum) {
        // On failure only a toast appears, and both lists stay as they were.
        socialViewModel.updateFriend(friend?.userProfileId ?: 0L, status).observe(this) {
            it.onSuccess { response ->
                Toast.makeText(this, response?.msg.orEmpty(), Toast.LENGTH_SHORT).show()
                loadFriends(FriendsStatusEnum.STATUS_PENDING)
                loadFriends(FriendsStatusEnum.STATUS_ACCEPTED)
            }
            it.onFailure { exp ->
                Toast.makeText(this, NetworkUtils.getErrorMsg(exp as Exception), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Only a toast reports the outcome; neither list is reloaded.
     */
    private fun sendRequest(contact: ContactListModel) {
        socialViewModel.sendFriendRequest(contact.mobileNumber).observe(this) {
            it.onSuccess { response ->
                Toast.makeText(this, response?.msg.orEmpty(), Toast.LENGTH_SHORT).show()
            }
            it.onFailure { exp ->
                Toast.makeText(this, NetworkUtils.getErrorMsg(exp as Exception), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun loadContacts() {
        val contacts = mutableListOf<ContactListModel>()
        // The Phone table has one row per phone number, sorted here by display name, so a contact
        // with two numbers appears twice.
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            ), null, null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Keeps only digits and '+', so "(555) 123-4567" becomes "5551234567". Rows whose
                // number has neither are skipped, and a missing name becomes an empty string.
                val number = cursor.getString(1)?.filter { it.isDigit() || it == '+' }.orEmpty()
                if (number.isNotEmpty()) contacts.add(ContactListModel(cursor.getString(0).orEmpty(), number))
            }
        }
        contactAdapter = ContactListAdapter(contacts, { sendRequest(it) }) { shown ->
            val query = etSearch.text.toString().trim()
            // When the list it receives is empty and the search is at least MOBILE_LENGTH digits,
            // it becomes a single NEW_NUMBER row for the typed number, so "0123456789" can be sent
            // a request. "+1234567890" or nine digits leave the no-contacts text showing instead.
            if (shown.isEmpty() && query.length >= MOBILE_LENGTH && query.all { it.isDigit() }) {
                contactAdapter.submitList(listOf(ContactListModel(NEW_NUMBER, query)))
                tvNoContacts.visibility = View.GONE
            } else {
                tvNoContacts.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        findViewById<RecyclerView>(R.id.rv_contacts).apply {
            layoutManager = LinearLayoutManager(this@SocialActivity)
            adapter = contactAdapter
        }
        // The full list is shown first; the empty text appears only when the phone has no usable
        // numbers.
        contactAdapter.submitList(contacts)
        tvNoContacts.visibility = if (contacts.isEmpty()) View.VISIBLE else View.GONE
        // Each text change reruns the adapter's filter on the new text.
        etSearch.doAfterTextChanged { contactAdapter.filter.filter(it) }
    }

    companion object {
        /**
         * Each list shows PAGE_SIZE rows at first. MOBILE_LENGTH is the fewest digits a search
         * needs before it is offered as a new number.
         */
        private const val PAGE_SIZE = 10L
        private const val MOBILE_LENGTH = 10
        /** The adapter shows this name without an initial. */
        private const val NEW_NUMBER = "New Number"
    }
}
