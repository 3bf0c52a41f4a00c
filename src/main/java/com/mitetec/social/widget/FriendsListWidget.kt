/*
 * Builds its own views in code: a header row with the title and the "see all" link, then a
 * spinner, the friend grid, a message and a retry button. The caller drives the widget through the
 * setUp methods. Each one fills in the title and then calls show() with the views its state needs,
 * so only one state is visible at a time. Friends are drawn by the private FriendsAdapter, which
 * passes taps back to the caller's handlers.
 */
package com.mitetec.social.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.R
import com.mitetec.quizzer.widget.QuizAvatarWidget
import com.mitetec.social.enum_.FriendsStatusEnum
import com.mitetec.social.model.FriendsModel

/**
 * A titled grid of friends or friend requests, with a loading, an empty and a failure state.
 * Requests (STATUS_PENDING) carry accept and reject buttons; a long press on a friend asks for
 * more actions. The "see all" link shows when there are more than maxCount, or more than shown.
 */
class FriendsListWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val tvTitle = TextView(context)
    private val tvViewAll = TextView(context)
    private val progress = ProgressBar(context)
    private val rvFriends = RecyclerView(context)
    private val tvMessage = TextView(context)
    private val btnRetry = Button(context)

    /**
     * The final show() with no arguments hides all five toggled views, leaving only the title row.
     */
    init {
        orientation = VERTICAL
        tvTitle.id = R.id.tv_friends_title
        tvViewAll.id = R.id.tv_friends_view_all
        rvFriends.id = R.id.rv_friends
        tvMessage.id = R.id.tv_friends_message
        btnRetry.id = R.id.btn_friends_retry
        btnRetry.setText(R.string.social_retry)
        val header = LinearLayout(context)
        // A weight of 1 with zero width lets the title take the row's spare width and pushes the
        // link to the end.
        header.addView(tvTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        header.addView(tvViewAll)
        addView(header)
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0f).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        })
        addView(rvFriends)
        addView(tvMessage)
        addView(btnRetry)
        show()
    }

    /**
     * Makes exactly the given views visible among the five it manages and hides the rest. It also
     * makes the widget itself visible again, which undoes setUpEmptyView's hiding. The title is
     * never toggled.
     */
    private fun show(vararg views: View) {
        listOf(progress, rvFriends, tvMessage, btnRetry, tvViewAll).forEach {
            it.visibility = if (it in views) View.VISIBLE else View.GONE
        }
        visibility = View.VISIBLE
    }

    /**
     * Only the title and column count are applied here; the grid gets a fresh GridLayoutManager
     * and only the spinner shows.
     */
    fun setUpProgress(
        title: String,
        viewAllRequired: Boolean,
        maxCount: Long,
        noOfColumns: Int,
        friendsStatusEnum: FriendsStatusEnum
    ) {
        tvTitle.text = title
        rvFriends.layoutManager = GridLayoutManager(context, noOfColumns)
        show(progress)
    }

    fun setUpFriends(
        friendsList: List<FriendsModel>,
        maxCount: Long,
        title: String,
        allFriendsTitle: String,
        friendsStatusEnum: FriendsStatusEnum,
        noOfColumns: Int,
        pageRequest: Pair<Long, Long>,
        friendItemHandler: (FriendsModel?) -> Unit,
        friendAcceptHandler: (FriendsModel?) -> Unit,
        friendRejectHandler: (FriendsModel?) -> Unit,
        friendMoreHandler: (FriendsModel?) -> Unit,
        friendRetry: () -> Unit
    ) {
        tvTitle.text = title
        tvViewAll.text = allFriendsTitle
        // The link runs friendRetry, so what "see all" loads is up to the caller.
        tvViewAll.setOnClickListener { friendRetry() }
        rvFriends.layoutManager = GridLayoutManager(context, noOfColumns)
        // A page never shows more rows than its size (pageRequest.second).
        val shown = friendsList.take(pageRequest.second.toInt())
        rvFriends.adapter = FriendsAdapter(
            shown, friendsStatusEnum == FriendsStatusEnum.STATUS_PENDING,
            friendItemHandler, friendAcceptHandler, friendRejectHandler, friendMoreHandler
        )
        // The link shows only when the server's total exceeds the rows shown. For example, 12
        // friends with a page size of 10 show 10 rows, and a total of 12 brings up the link; a
        // total of 10 does not.
        if (maxCount > shown.size) show(rvFriends, tvViewAll) else show(rvFriends)
    }

    fun setUpEmptyView(message: String, showView: Boolean, title: String) {
        // With showView false the whole widget is hidden, title included; the next show() makes it
        // visible again.
        if (!showView) {
            visibility = View.GONE
            return
        }
        tvTitle.text = title
        tvMessage.text = message
        show(tvMessage)
    }

    fun setUpFailureView(title: String, errMsg: String, failureRetry: () -> Unit) {
        tvTitle.text = title
        tvMessage.text = errMsg
        // Replaces any earlier retry listener, so only the latest failure's action runs.
        btnRetry.setOnClickListener { failureRetry() }
        show(tvMessage, btnRetry)
    }

    private class FriendsAdapter(
        private val friends: List<FriendsModel>,
        private val isRequest: Boolean,
        private val onItem: (FriendsModel?) -> Unit,
        private val onAccept: (FriendsModel?) -> Unit,
        private val onReject: (FriendsModel?) -> Unit,
        private val onMore: (FriendsModel?) -> Unit
    ) : RecyclerView.Adapter<FriendsAdapter.FriendHolder>() {

        class FriendHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root) {
            val avatar = QuizAvatarWidget(root.context)
            val name = TextView(root.context)
            val accept = Button(root.context).apply { setText(R.string.social_accept) }
            val reject = Button(root.context).apply { setText(R.string.social_reject) }

            init {
                // 48 dp in pixels: at a density of 2.0 the avatar is 96 by 96 px.
                val size = (48 * root.resources.displayMetrics.density).toInt()
                root.orientation = VERTICAL
                root.gravity = Gravity.CENTER_HORIZONTAL
                root.addView(avatar, LayoutParams(size, size))
                root.addView(name)
                val actions = LinearLayout(root.context)
                actions.addView(accept)
                actions.addView(reject)
                root.addView(actions)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FriendHolder(
            LinearLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        )

        override fun getItemCount() = friends.size

        /**
         * Holders are recycled, so every bind sets both button visibilities and all listeners
         * again instead of changing them only for requests.
         */
        override fun onBindViewHolder(holder: FriendHolder, position: Int) {
            val friend = friends[position]
            holder.avatar.setAvatar(friend.avatarUrl, friend.fullName.orEmpty(), null, null)
            holder.name.text = friend.fullName.orEmpty()
            holder.root.setOnClickListener { onItem(friend) }
            // Returning true consumes the long press, so the item's click does not also fire.
            holder.root.setOnLongClickListener { onMore(friend); true }
            holder.accept.visibility = if (isRequest) View.VISIBLE else View.GONE
            holder.reject.visibility = if (isRequest) View.VISIBLE else View.GONE
            holder.accept.setOnClickListener { onAccept(friend) }
            holder.reject.setOnClickListener { onReject(friend) }
        }
    }
}
