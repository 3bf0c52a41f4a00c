/*
 * Shows the class feed as a paged list. A LivePagedListBuilder asks the DataSource.Factory for a
 * FeedsDataSource, and that source's callbacks drive two loading spinners, an inline message and
 * toasts. Its pages reach FeedsAdapter through the observed LiveData. Every data source runs its
 * coroutines in a child of feedsJob, so invalidating one source cancels only its own work, while
 * onDestroy cancels all of it. The views must be found in onCreate before the factory is built,
 * since the callbacks write to them.
 */
package com.mitetec.studentworkspace.feeds.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.feeds.datasource.FeedsDataSource
import com.mitetec.studentworkspace.feeds.model.FeedBO
import com.next.common.activity.BaseActivity
import com.next.common.utils.DateUtils
import com.next.common.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import mitetec.networklibrary.utils.NetworkUtils

/**
 * The school feed of the student's class, paged through FeedsDataSource (opened from the
 * student home's feeds menu).
 */
class FeedsActivity : BaseActivity() {

    private lateinit var loading: ImageView
    private lateinit var pageLoading: ImageView
    private lateinit var message: TextView
    private lateinit var feeds: LiveData<PagedList<FeedBO>>
    /**
     * Parent of each data source's job. As a SupervisorJob, a failing child cancels neither its
     * siblings nor this parent.
     */
    private val feedsJob = SupervisorJob()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sws_feeds)
        loading = findViewById(R.id.feedsLoading)
        pageLoading = findViewById(R.id.feedsPageLoading)
        createLoader(loading)
        createLoader(pageLoading)
        message = findViewById(R.id.tvFeedsMessage)
        findViewById<Toolbar>(R.id.feedsToolbar).apply {
            title = getString(R.string.sws_corner_feeds)
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
        val adapter = FeedsAdapter()
        findViewById<RecyclerView>(R.id.rvFeeds).apply {
            layoutManager = LinearLayoutManager(this@FeedsActivity)
            this.adapter = adapter
        }
        // Placeholders are off, so the list grows only by loaded pages of PAGE_SIZE items and
        // holds no null slots for items not yet loaded.
        val config = PagedList.Config.Builder()
            .setPageSize(FeedsDataSource.PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()
        feeds = LivePagedListBuilder(object : DataSource.Factory<Int, FeedBO>() {
            // Called for the first load and again each time a source is invalidated, so every
            // source gets a fresh child job.
            override fun create(): DataSource<Int, FeedBO> {
            val job = SupervisorJob(feedsJob)
            // The scope runs on Dispatchers.IO, so each callback posts its view change through
            // runOnUiThread. A failure on the first page shows in the message view, while a
            // failure on a later page only toasts and leaves loaded items in place. A null list
            // from onFeedsNotAvailable shows the empty-feed message, and any other list hides the
            // message.
            return FeedsDataSource(
                onLoadingAtBeginning = { runOnUiThread { loading.visibility = if (it) View.VISIBLE else View.GONE } },
                onLoadingAtPagination = { runOnUiThread { pageLoading.visibility = if (it) View.VISIBLE else View.GONE } },
                onApiFailureAtBeginning = { runOnUiThread { showMessage(NetworkUtils.getErrorMsg(it)) } },
                onApiFailureAtPagination = { runOnUiThread { ToastUtils.showToast(this@FeedsActivity, NetworkUtils.getErrorMsg(it)) } },
                onFeedsNotAvailable = { list ->
                    runOnUiThread { if (list == null) showMessage(getString(R.string.sws_no_feeds)) else message.visibility = View.GONE }
                },
                scope = CoroutineScope(job + Dispatchers.IO)
            ).also { it.addInvalidatedCallback { job.cancel() } }
            }
        }, config).build()
        // Observed with the activity as owner, so updates stop when it is destroyed. submitList
        // diffs each new list through DIFF.
        feeds.observe(this) { adapter.submitList(it) }
    }

    override fun onDestroy() {
        // Cancelling the parent also cancels every child job still loading, so pending page loads
        // stop with the activity.
        feedsJob.cancel()
        super.onDestroy()
    }

    /**
     * Shows the text in the message view; hiding it again is left to onFeedsNotAvailable.
     */
    private fun showMessage(text: String?) {
        message.text = text
        message.visibility = View.VISIBLE
    }

    private class FeedsAdapter : PagedListAdapter<FeedBO, FeedsAdapter.FeedViewHolder>(DIFF) {

        class FeedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val postedBy: TextView = view.findViewById(R.id.tvFeedPostedBy)
            val title: TextView = view.findViewById(R.id.tvFeedTitle)
            val description: TextView = view.findViewById(R.id.tvFeedDescription)
            val image: ImageView = view.findViewById(R.id.imgFeed)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FeedViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_sws_feed, parent, false)
        )

        override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
            // getItem's result is nullable; with placeholders off, a null only ends the bind
            // early.
            val feed = getItem(position) ?: return
            // Joins the poster and the formatted date with " · ". A createdOn of 0 or less drops
            // the date, and a null poster with no date leaves the text empty.
            holder.postedBy.text = listOfNotNull(
                feed.postedBy, feed.createdOn.takeIf { it > 0 }?.let { DateUtils.getDateString(it, "dd MMM yyyy") }
            ).joinToString(" · ")
            holder.title.text = feed.title
            holder.description.text = feed.description
            // Visibility is set in both branches because recycled holders keep the state of the
            // last feed they showed.
            if (feed.imageUrl.isNullOrEmpty()) {
                holder.image.visibility = View.GONE
            } else {
                holder.image.visibility = View.VISIBLE
                Glide.with(holder.image).load(feed.imageUrl).into(holder.image)
            }
        }

        companion object {
            val DIFF = object : DiffUtil.ItemCallback<FeedBO>() {
                // Rows match by id. Contents compare by data class equality over all six fields,
                // so a change in any of them rebinds the row.
                override fun areItemsTheSame(a: FeedBO, b: FeedBO) = a.id == b.id
                override fun areContentsTheSame(a: FeedBO, b: FeedBO) = a == b
            }
        }
    }
}
