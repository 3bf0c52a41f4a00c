/*
 * Lists download bundles from ResourceDownloadManager, split by the show_completed argument: one
 * instance shows completed bundles, the other shows every other status. The fragment is the
 * manager's callback only between onResume and onPause, and each report posts a refresh to the
 * main thread. Cancel, retry and delete run on the IO dispatcher and are followed by a refresh.
 * Each refresh loads and maps the bundles off the main thread and cancels any load still running.
 */
package com.mitetec.studentworkspace.nc.manage_download.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.nc.manage_download.adapter.ManageDownloadListAdapter
import com.mitetec.studentworkspace.nc.manage_download.model.ManageDownloadModel
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.entity.ResourceBundleProgress
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.listeners.ResourceDownloadListener
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.manager.ResourceDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One tab of the manage-downloads screen: the books still downloading (cancel, retry) or the
 * completed ones (delete), kept current from the download manager's reports.
 */
class ManageActiveDownloadsFragment : Fragment(), ResourceDownloadListener {

    /**
     * False when the fragment was created without arguments, so it then shows the active
     * downloads.
     */
    private val showCompletedDownloads: Boolean
        get() = arguments?.getBoolean(SHOW_COMPLETED) ?: false
    private val manager = ResourceDownloadManager.getInstance()
    private val mainHandler = Handler(Looper.getMainLooper())
    private lateinit var adapter: ManageDownloadListAdapter
    private lateinit var emptyMessage: TextView
    /**
     * The load started by the latest refresh; refresh cancels it before starting another.
     */
    private var loading: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_manage_active_downloads, container, false)
        emptyMessage = root.findViewById(R.id.tv_no_downloads)
        // Every action goes through change, so the list reloads after the manager call returns.
        // Clicking an item does nothing.
        adapter = ManageDownloadListAdapter(
            showCompletedDownloads,
            onRemove = { change { manager.cancel(it.id) } },
            onItemClicked = {},
            retryDownload = { change { manager.retry(it.id) } },
            deleteFromStorage = { change { manager.delete(it.id) } },
        )
        root.findViewById<RecyclerView>(R.id.rv_downloads).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ManageActiveDownloadsFragment.adapter
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        // Registered while the fragment is visible. The refresh picks up any changes made while it
        // was paused.
        manager.setCallback(this)
        refresh()
    }

    override fun onPause() {
        // Cleared before super.onPause, so no report arrives for a fragment that is no longer
        // shown.
        manager.setCallback(null)
        super.onPause()
    }

    /**
     * Runs the manager call on the IO dispatcher, then refreshes on the main thread once it
     * returns.
     */
    private fun change(action: () -> Unit) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { action() }
            refresh()
        }
    }

    private fun refresh() {
        // A newer load replaces one still running, so an older list never lands after it.
        loading?.cancel()
        loading = lifecycleScope.launch {
            val items = withContext(Dispatchers.IO) { load() }
            // A load can finish after the view is destroyed. Without this check, the adapter and
            // empty message of a view that is gone would be updated.
            if (view == null) return@launch
            adapter.submitList(items)
            emptyMessage.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Keeps a bundle when "is completed" matches this tab. For example, a failed bundle (-1) shows
     * in the active tab, not the completed one.
     */
    private fun load(): List<ManageDownloadModel> = manager.getBundles()
        .filter { (it.status == ResourceDownloadManager.STATUS_COMPLETED) == showCompletedDownloads }
        .map { bundle ->
            val resources = manager.getResources(bundle)
            // Progress is read per bundle and supplies both the total size and the percentage.
            val progress = manager.progress(bundle)
            // thumbNailForCourse is true for every bundle type except "Individual Resource". The
            // label is the single resource's label, or a count when there are several. The
            // downloaded count includes only completed resources.
            ManageDownloadModel(
                id = bundle.columnId,
                name = bundle.name,
                imageUrl = bundle.thumbNailUrl,
                thumbNailForCourse = bundle.bundleTypeId != INDIVIDUAL_RESOURCE,
                resourceLabel = if (resources.size == 1) resources[0].label.orEmpty()
                else getString(R.string.sws_download_resource_count, resources.size),
                bookSize = Formatter.formatShortFileSize(context, progress.totalBytes),
                status = bundle.status,
                progress = progress.progress,
                totalResourceCount = resources.size,
                totalDownloadedResourceCount = resources.count { r -> r.status == ResourceDownloadManager.STATUS_COMPLETED }
            )
        }

    /**
     * Reports are posted to the main looper before views are touched, and ones that arrive after
     * the view is gone are dropped.
     */
    private fun onChanged() = mainHandler.post { if (view != null) refresh() }

    /**
     * Every report except noItemsToQueue leads to a full reload.
     */
    override fun onQueued(p: ResourceBundleProgress?, bundleId: String?, bundleColumnId: Int, queuedBooksCount: Int) { onChanged() }
    override fun onProgress(p: ResourceBundleProgress?, bundleId: String?, bundleColumnId: Int) { onChanged() }
    override fun onComplete(p: ResourceBundleProgress?, bundleId: String?, bundleColumnId: Int) { onChanged() }
    override fun onFailed(p: ResourceBundleProgress?, bundleId: String?, bundleColumnId: Int, throwable: Throwable?) { onChanged() }
    override fun onCanceled(bundleId: String?, bundleName: String?, bundleColumnId: Int) { onChanged() }
    override fun noItemsToQueue() {}

    companion object {
        private const val SHOW_COMPLETED = "show_completed_downloads"
        private const val INDIVIDUAL_RESOURCE = "Individual Resource"

        /**
         * Stores the tab choice in the arguments, which showCompletedDownloads reads back.
         */
        fun getInstance(showCompletedDownloads: Boolean) = ManageActiveDownloadsFragment().apply {
            arguments = Bundle().apply { putBoolean(SHOW_COMPLETED, showCompletedDownloads) }
        }
    }
}
