/*
 * Shows download entries as rows of a RecyclerView. ListAdapter and the diff callback below work
 * out which rows to add, move or rebind whenever a new list is submitted. Each row's buttons hand
 * that row's model back through one of the four constructor callbacks, so the hosting screen
 * decides what remove, open, retry and delete do. The showCompletedDownloads flag is fixed for
 * each adapter and switches every row to a layout where delete is the only button.
 */
package com.mitetec.studentworkspace.nc.manage_download.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.next.common.utils.Utils
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.ItemManageDownloadListBinding
import com.mitetec.studentworkspace.nc.manage_download.model.ManageDownloadModel

class ManageDownloadListAdapter(
    val showCompletedDownloads: Boolean,
    val onRemove: (ManageDownloadModel) -> Unit,
    val onItemClicked: (ManageDownloadModel) -> Unit,
    val retryDownload: (ManageDownloadModel) -> Unit,
    val deleteFromStorage: (ManageDownloadModel) -> Unit,
) : ListAdapter<ManageDownloadModel, ManageDownloadListAdapter.ManageDownloadListViewHolder>(
    ManageDownloadListDiffUtil,
) {

    /**
     * Inner so that bind can read the adapter's flag and callbacks directly.
     */
    inner class ManageDownloadListViewHolder(private val itemBinding: ItemManageDownloadListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: ManageDownloadModel) {
            with(itemBinding) {
                // Reset first because a recycled row keeps the visibility of the item it showed
                // before; the completed-mode block at the end turns it back on.
                delete.visibility = View.GONE
                // Both branches set width, height and background so a recycled row never keeps the
                // other shape: course thumbnails get 130 by 76 dp with no background, and others
                // get 84 dp width at full row height over the accent color.
                if (item.thumbNailForCourse) {
                    bookImage.layoutParams.width = Utils.dpToPx(130)
                    bookImage.layoutParams.height = Utils.dpToPx(76)
                    bookImage.background = null
                } else {
                    bookImage.layoutParams.width = Utils.dpToPx(84)
                    bookImage.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bookImage.background = ContextCompat.getDrawable(bookImage.context, R.color.nc_accent)
                }
                Glide.with(bookImage).load(item.imageUrl ?: "").into(bookImage)
                tvCoursePlanName.text = item.name
                tvResourceLabel.text = item.resourceLabel
                tvDownloadSize.text = item.bookSize

                // Only status -1 shows the retry button and a count, e.g. 3 and 10 give "3 out of
                // 10 resources completed."; any value not listed clears the progress text.
                when (item.status) {
                    -1 -> {
                        retry.visibility = View.VISIBLE
                        tvDownloadProgress.text =
                            "${item.totalDownloadedResourceCount} out of ${item.totalResourceCount} resources completed."
                    }

                    1 -> {
                        retry.visibility = View.GONE
                        // Below 100 the percent is appended, e.g. progress 45 gives the
                        // downloading string followed by (45% done); at 100 or above only the
                        // downloading string shows.
                        tvDownloadProgress.text =
                            if (item.progress < 100) "${tvDownloadProgress.context.resources.getString(R.string.downloading)} (${item.progress}% done)" else tvDownloadProgress.context.resources.getString(
                                R.string.downloading,
                            )
                    }

                    2 -> {
                        retry.visibility = View.GONE
                        tvDownloadProgress.text = tvDownloadProgress.context.resources.getString(R.string.download_pending)
                    }

                    3 -> {
                        retry.visibility = View.GONE
                        tvDownloadProgress.text = tvDownloadProgress.context.resources.getString(R.string.download_complete)
                    }

                    else -> {
                        retry.visibility = View.GONE
                        tvDownloadProgress.text = ""
                    }
                }

                // Listeners are set on every bind so each one captures the item now in this row,
                // not an item bound to it earlier.
                cancel.setOnClickListener {
                    onRemove(item)
                }

                lytMain.setOnClickListener {
                    onItemClicked.invoke(item)
                }

                retry.setOnClickListener {
                    retryDownload(item)
                }

                delete.setOnClickListener {
                    deleteFromStorage(item)
                }

                // Runs after the status branch so it overrides the retry visibility set there.
                if (showCompletedDownloads) {
                    cancel.visibility = View.GONE
                    retry.visibility = View.GONE
                    tvDownloadProgress.visibility = View.GONE
                    delete.visibility = View.VISIBLE
                }
            }
        }
    }

    object ManageDownloadListDiffUtil : DiffUtil.ItemCallback<ManageDownloadModel>() {
        override fun areItemsTheSame(oldItem: ManageDownloadModel, newItem: ManageDownloadModel): Boolean {
            // An item is identified by id alone. A change in progress or status is caught by
            // areContentsTheSame and makes the row bind again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ManageDownloadModel, newItem: ManageDownloadModel): Boolean {
            // A row rebinds only when progress or status differs; a change to any other field
            // alone leaves the row as already drawn.
            return oldItem.id == newItem.id && oldItem.progress == newItem.progress && oldItem.status == newItem.status
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageDownloadListViewHolder {
        return ManageDownloadListViewHolder(
            ItemManageDownloadListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }

    override fun onBindViewHolder(holder: ManageDownloadListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
