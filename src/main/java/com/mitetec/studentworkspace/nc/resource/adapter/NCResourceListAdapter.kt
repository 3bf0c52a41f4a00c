/*
 * Shows resource cards, either at a fixed size or, for the library view, as full-width numbered
 * cards whose height depends on whether the device is a phone. Each bind sets the name, tooltip,
 * thumbnail and tap handler, then maps the item's progress to a failed, hidden, downloading or
 * downloaded indicator. When a publish domain is set in AppPropsRepository, thumbnail URLs are
 * rewritten onto it. Glide then loads them, with placeholder art chosen by resource type.
 * NCResourceListDiffUtil keys rows by resource id and rebinds them when progress changes.
 */
package com.mitetec.studentworkspace.nc.resource.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.next.common.model.bo.Resource
import com.next.common.repositories.AppPropsRepository
import com.next.common.utils.Utils
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.ItemNcResourceListBinding
import com.mitetec.studentworkspace.nc.chapter.model.ResourceDisplayable
import java.net.URL
import mitetec.networklibrary.utils.GlideApp

/**
 * isForLibraryView is fixed at construction and picks the card layout for every row;
 * onResourceSelected is read at tap time, and while it is null, taps do nothing.
 */
class NCResourceListAdapter(
    val isForLibraryView: Boolean = false,
    var onResourceSelected: ((ResourceDisplayable) -> Unit)?
) :
    ListAdapter<ResourceDisplayable, NCResourceListAdapter.NCResourceListViewHolder>(
        NCResourceListDiffUtil
    ) {

    inner class NCResourceListViewHolder(private val itemNcCourseBinding: ItemNcResourceListBinding) :
        RecyclerView.ViewHolder(itemNcCourseBinding.root) {
        fun bind(item: ResourceDisplayable?) {
            if (item == null) {
                itemNcCourseBinding.lytMain.visibility = View.GONE
            } else {
                // Both branches write height and width on every bind, so a reused holder gets this
                // adapter's sizes instead of keeping old ones.
                if (isForLibraryView) {
                    if (itemNcCourseBinding.lytMain.context.resources.getBoolean(R.bool.isMobile)) {
                        itemNcCourseBinding.lytMain.layoutParams.height = Utils.dpToPx(160)
                    }else{
                        itemNcCourseBinding.lytMain.layoutParams.height = Utils.dpToPx(200)
                    }
                    itemNcCourseBinding.lytMain.layoutParams.width =
                        ViewGroup.LayoutParams.MATCH_PARENT
                    // Numbering is 1-based from absoluteAdapterPosition, e.g. position 0 gives "1.
                    // " followed by the name, and a null name leaves just "1. ".
                    itemNcCourseBinding.tvResource.text =
                        "${absoluteAdapterPosition + 1}. ${item.resource.name.orEmpty()}"
                } else {
                    itemNcCourseBinding.lytMain.layoutParams.width = Utils.dpToPx(208)
                    itemNcCourseBinding.lytMain.layoutParams.height = Utils.dpToPx(160)
                    itemNcCourseBinding.tvResource.text = item.resource.name.orEmpty()
                }
                // tooltipText exists only from API 26, so older devices get no tooltip.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    itemNcCourseBinding.tvResource.tooltipText = item.resource.name
                }
                setResourceThumbNail(item.resource)
                // The listener captures the item from this bind and is replaced on each rebind, so
                // a tap reports the item last bound to the row.
                itemNcCourseBinding.lytMain.setOnClickListener {
                    onResourceSelected?.invoke(item)
                }

                itemNcCourseBinding.lytMain.visibility = View.VISIBLE
                // progress is both a status code and a percentage: -1 shows the failure icon, 0
                // hides the indicator, and 100 shows the downloaded icon. Values above 100, e.g.
                // 150, reach the else branch and also show the downloaded icon, while values from
                // 1 to 99 show the progress bar set to that value.
                when (item.progress) {
                    // Download failed
                    -1 -> {
                        itemNcCourseBinding.lytDownloadStatus.visibility = View.VISIBLE
                        itemNcCourseBinding.progressDownload.visibility = View.GONE
                        itemNcCourseBinding.imgDownloaded.visibility = View.VISIBLE
                        itemNcCourseBinding.imgDownloaded.setImageResource(R.drawable.ic_upload_fail)
                    }
                    // No download status to show
                    0 -> {
                        itemNcCourseBinding.lytDownloadStatus.visibility = View.GONE
                        itemNcCourseBinding.progressDownload.visibility = View.GONE
                        itemNcCourseBinding.imgDownloaded.visibility = View.GONE
                    }
                    100 -> {
                        itemNcCourseBinding.lytDownloadStatus.visibility = View.VISIBLE
                        itemNcCourseBinding.progressDownload.visibility = View.GONE
                        itemNcCourseBinding.imgDownloaded.visibility = View.VISIBLE
                        itemNcCourseBinding.imgDownloaded.setImageResource(R.drawable.ic_downloaded_icon)
                    }

                    else -> {
                        itemNcCourseBinding.lytDownloadStatus.visibility = View.VISIBLE

                        if (item.progress >= 100) {
                            itemNcCourseBinding.progressDownload.visibility = View.GONE
                            itemNcCourseBinding.imgDownloaded.visibility = View.VISIBLE
                            itemNcCourseBinding.imgDownloaded.setImageResource(R.drawable.ic_downloaded_icon)
                        } else {
                            itemNcCourseBinding.progressDownload.visibility = View.VISIBLE
                            itemNcCourseBinding.imgDownloaded.visibility = View.GONE
                            itemNcCourseBinding.progressDownload.progress = item.progress
                        }
                    }
                }
            }
        }

        private fun setResourceThumbNail(resource: Resource) {
            // The rewrites below assign thumbNailUrl only as their last step, so the full
            // thumbnailUrl stays in place unless one succeeds.
            var thumbNailUrl = resource.thumbnailUrl
            // Any exception, such as URL rejecting a null or malformed string, is swallowed, and
            // the thumbnail is loaded from the unmodified thumbnailUrl.
            try {
                // When both the relative path and the publish domain are non-empty, the URL is
                // built by plain concatenation of domain, prefix and path, so any separators must
                // already be part of those values.
                if (resource.thumbnailRelativePath != null && (resource.thumbnailRelativePath?.length ?: 0) > 0 && AppPropsRepository.drmPublishDomain.length > 0) {
                    thumbNailUrl = "${AppPropsRepository.drmPublishDomain}${AppPropsRepository.drmPublishPrefix}${resource.thumbnailRelativePath}"
                } else {
                    // Otherwise the host of thumbnailUrl is swapped, by string replacement, for
                    // the publish domain's host followed by the prefix; with an empty publish
                    // domain the URL stays as given.
                    val defaultUrl = URL(thumbNailUrl)
                    val publishDomain = AppPropsRepository.drmPublishDomain
                    if (publishDomain.isNotEmpty()) {
                        val thumbNailUrlReplace = URL(publishDomain)
                        thumbNailUrl = thumbNailUrl?.replace(
                            defaultUrl.host,
                            thumbNailUrlReplace.host + AppPropsRepository.drmPublishPrefix
                        )
                    }
                }
            } catch (_: Exception) {
            }

            // The type art is set at once so the card shows it instead of a previous thumbnail
            // while Glide loads, and the same drawable is shown if the load fails.
            itemNcCourseBinding.imgResource.setImageResource(getResourcePlaceHolder(resource))
            val placeHolderId = getResourcePlaceHolder(resource)
            GlideApp.with(itemNcCourseBinding.imgResource)
                .setDefaultRequestOptions(
                    RequestOptions().error(placeHolderId)
                        .placeholder(placeHolderId)
                )
                .load(thumbNailUrl)
                .into(itemNcCourseBinding.imgResource)
        }

        /** The card art by resource type; an unknown type shows the audiovisual one. */
        private fun getResourcePlaceHolder(resource: Resource): Int = when (resource.resourceType) {
            "Audio" -> R.drawable.audio_holder
            "Web Reference" -> R.drawable.web_reference_holder
            "Question" -> R.drawable.question_bank_holder
            "Assessment", "Exercise Template" -> R.drawable.formativeassessments_holder
            "Activity", "ModuleTemplate" -> R.drawable.classroom_activity_holder
            "Pdf", "Presentation", "Document", "Spreadsheet", "Image" -> R.drawable.documents_holder
            "EBook" -> R.drawable.ebook_holder
            else -> R.drawable.audiovisual_holder
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NCResourceListViewHolder {
        return NCResourceListViewHolder(
            ItemNcResourceListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: NCResourceListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    object NCResourceListDiffUtil : DiffUtil.ItemCallback<ResourceDisplayable>() {
        override fun areItemsTheSame(
            oldItem: ResourceDisplayable,
            newItem: ResourceDisplayable
        ): Boolean {
            // Identity is the resource id alone, so a progress change updates the row in place.
            return oldItem.resource.id == newItem.resource.id
        }

        /**
         * Only id and progress are compared, so a change to a resource's name or thumbnail alone
         * counts as unchanged content and the row keeps its old binding.
         */
        override fun areContentsTheSame(
            oldItem: ResourceDisplayable,
            newItem: ResourceDisplayable
        ): Boolean {
            return oldItem.resource.id == newItem.resource.id && oldItem.progress == newItem.progress
        }
    }
}
