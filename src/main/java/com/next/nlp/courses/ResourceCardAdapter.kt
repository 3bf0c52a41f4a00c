/*
 * Renders a list of Resource objects as RecyclerView cards showing a thumbnail, name, type and
 * source icons, lock and annotation markers, and a download control. onBindViewHolder first sets
 * the card's horizontal margins from its position and then passes the item to
 * SessionItemViewHolder.bind. bind applies the shared Config, loads the thumbnail with Glide and
 * chooses one of two download displays. One is the status layout driven by the bo
 * ResourceDownloadStatus (used when an RDM callback and a downloadStatus exist); the other is the
 * custom download layout driven by the enums ResourceDownloadStatus. User actions leave through
 * the constructor callbacks, and the adapter itself never modifies the resources list.
 */
package com.next.nlp.courses

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.next.common.ApplicationCommon
import com.next.common.enums.ContentSectionType
import com.next.common.enums.ResourceGroupType
import com.next.common.enums.SourceType
import com.next.common.model.Resource
import com.next.common.model.bo.ResourceDownloadStatus
import com.next.common.utils.ToastUtils
import com.next.common.utils.Utils
import com.mitetec.resoruceplayer.ResourcePlayerHelper
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.LayoutResourceNamePopupBinding
import com.mitetec.studentworkspace.databinding.SessionResourceCardBinding
import mitetec.networklibrary.utils.GlideApp
import mitetec.networklibrary.utils.NetworkUtils

/**
 * onResourceSelected receives the tapped resource and its holder position.
 * onResourceDownloadRequested fires from the downloadResource button. updateResourceDownloadStatus
 * is called when a custom-downloadable resource has no customResourceDownloadStatus yet. A false
 * resourceAccessAvailable dims cards, and a null RDM callback disables the RDM download branch.
 */
class ResourceCardAdapter(
    var resources: List<Resource>?,
    var config: Config,
    val onResourceSelected: (Resource, Int) -> Unit,
    val onResourceDownloadRequested: (Resource) -> Unit,
    val updateResourceDownloadStatus: (Resource) -> Unit,
    val resourceAccessAvailable: Boolean = true,
    val onResourceDownloadRequestedViaRDM: ((Resource) -> Unit)? = null
) :
    RecyclerView.Adapter<ResourceCardAdapter.SessionItemViewHolder>() {

    /**
     * A single Config instance is shared by every holder. Its flags are defaults that bind can
     * override per item: Live Lecture items, null thumbnails and classwork or lab sources hide
     * their indicators even when the flags enable them.
     */
    data class Config(
        val showResourceIndicator: Boolean,
        val showSessionTypeIndicator: Boolean,
        val isGridView: Boolean = false
    )

    inner class SessionItemViewHolder(val binding: SessionResourceCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once at holder creation from the inflated layout, before onBindViewHolder
         * changes anything. This lets a recycled holder that last sat in the first or last slot
         * return to the layout's own margins when it moves to a middle slot.
         */
        val defaultLeftMargin = (binding.resourceCardParentLayout.layoutParams as RecyclerView.LayoutParams).leftMargin
        val defaultRightMargin = (binding.resourceCardParentLayout.layoutParams as RecyclerView.LayoutParams).rightMargin
        fun bind(resource: Resource) {
            if(!resourceAccessAvailable){
                binding.resourceCardParentLayout.alpha = 0.64F
            }
            // Must run before setResourceThumbNail, which has the final say on
            // resourceTypeIndicator: a null thumbnail hides the indicator even after Config has
            // shown it here.
            setConfigView(config, resource)
            binding.itemTypeBackground.setImageResource(resource.resourcePlaceHolder)
            //Set thumbnail
            setResourceThumbNail(resource, config)
            // getResourceTypeIcon falls back to ic_others when resourceGroupType is null.
            binding.resourceTypeIndicator.setImageResource(getResourceTypeIcon(resource.resourceGroupType))
            setItemTypeIdentifier(resource, config)
            binding.itemName.text = resource.name
            binding.resourceLockStatus.isVisible = false
            binding.resourceCardParentLayout.setOnClickListener {
                // position is read inside the lambda, so it is the holder's position at the time
                // of the tap, not at bind time.
                onResourceSelected(resource, position)
            }

            binding.itemName.setOnLongClickListener {
                // lineCount is read at press time, after layout. Returning false for a one-line
                // name leaves the long press unconsumed and shows no tooltip.
                if (binding.itemName.lineCount == 1) return@setOnLongClickListener false
                showResourceNameToolTip(resource)

                return@setOnLongClickListener true
            }

            if(resource.isLocked){
                binding.resourceLockStatus.isVisible = true;
            } else {
                binding.resourceLockStatus.isVisible = false;
            }


            // Every condition must hold. A null resourceType or CSType fails because null == false
            // is false, so such items fall to the custom download branch. The Live Lecture and
            // Simulation checks ignore case.
            if (!resource.isLocked && resource.resourceType?.equals("Live Lecture", true) == false &&
                resource.resourceGroupType != ResourceGroupType.CLASSROOM_ACTIVITY &&
                ResourcePlayerHelper.isResourceTypeSupportedByApp(resource.getResourceModelForPlayer()) &&
                resource.CSType?.equals(ContentSectionType.Simulation.name, true) == false &&
                onResourceDownloadRequestedViaRDM != null && resource.downloadStatus != null){
                //this is for rdm resource download
                binding.downloadResourceLayout.isVisible = false
                // Each status child is hidden first so a recycled card does not keep a previous
                // item's icon or spinner; the when below re-shows only what the current status
                // needs. tvProgress is never shown in this branch.
                binding.lytDownloadStatus.isVisible = true
                binding.progressDownload.isVisible = false
                binding.imgDownloaded.isVisible = false
                binding.tvProgress.isVisible = false
                // The condition above already requires downloadStatus to be non-null.
                when(resource.downloadStatus!!){
                    ResourceDownloadStatus.Queued ->{
                        binding.progressDownload.isIndeterminate = true
                        binding.progressDownload.isVisible = true
                    }
                    is ResourceDownloadStatus.Downloading->{
                        binding.progressDownload.isVisible = true
                        binding.progressDownload.isIndeterminate = false
                        binding.progressDownload.progress = resource.progress
                    }
                    ResourceDownloadStatus.DownloadFailed->{
                        binding.imgDownloaded.isVisible = true
                        binding.imgDownloaded.setImageResource(R.drawable.ic_download_retry_icon)
                    }
                    ResourceDownloadStatus.DownloadFinished->{
                        binding.imgDownloaded.isVisible = true
                        binding.imgDownloaded.setImageResource(R.drawable.ic_downloaded_icon)
                    }
                    ResourceDownloadStatus.NotYetDownloaded->{
                        binding.imgDownloaded.isVisible = true
                        binding.imgDownloaded.setImageResource(R.drawable.ic_download_icon)
                    }
                    ResourceDownloadStatus.Update->{
                        binding.imgDownloaded.isVisible = true
                        binding.imgDownloaded.setImageResource(R.drawable.ic_re_download_icon)
                    }
                }
                // Only NotYetDownloaded, DownloadFailed and Update start a download; taps while
                // Queued, Downloading or DownloadFinished do nothing.
                binding.lytDownloadStatus.setOnClickListener {
                    if (resource.downloadStatus == ResourceDownloadStatus.NotYetDownloaded ||
                        resource.downloadStatus == ResourceDownloadStatus.DownloadFailed ||
                        resource.downloadStatus == ResourceDownloadStatus.Update) {
                        // When offline, a toast is shown and the callback is not invoked, so the
                        // card keeps its current icon.
                        if(!NetworkUtils.isOnline(binding.lytDownloadStatus.context)){
                            ToastUtils.showToast(binding.lytDownloadStatus.context, binding.lytDownloadStatus.context.resources?.getString(R.string.no_internet_msg)?:"")
                            return@setOnClickListener
                        }

                        // After the request, the card switches locally to an indeterminate
                        // spinner. resource.downloadStatus itself is not changed here, so the next
                        // bind shows whatever status the resource then holds.
                        onResourceDownloadRequestedViaRDM.invoke(resource)
                        //show downloading animations
                        binding.imgDownloaded.isVisible = false
                        binding.tvProgress.isVisible = false
                        binding.progressDownload.isIndeterminate = true
                        binding.progressDownload.isVisible = true
                    }
                }
            } else {
                // Hide the download status layout for non-RDM resources
                binding.lytDownloadStatus.isVisible = false

                //hide resource download button
                if (!resource.isCustomDownloadableResource()) {
                    // Resources that are not custom-downloadable never show the download button
                    // layout.
                    binding.downloadResourceLayout.isVisible = false
                } else {
                    //hide if locked
                    if (resource.isLocked) binding.downloadResourceLayout.isVisible = false
                    else {
                        // With no status yet, the caller is asked to resolve it, and this bind
                        // leaves downloadResourceLayout as it is. Once a status exists,
                        // updateResourceDownloadState shows the matching controls.
                        if (resource.customResourceDownloadStatus == null){
                            updateResourceDownloadStatus(resource)
                        }else{
                            updateResourceDownloadState(resource)
                        }

                    }
                }
            }

            // The listener is attached in every branch; visibility of the layout decides whether
            // it can actually be tapped.
            binding.downloadResource.setOnClickListener {
                onResourceDownloadRequested(resource)
            }
        }

        private fun setConfigView(config: Config, resource: Resource) {
            with(binding) {
                if (config.isGridView)
                    // Grid mode sets the card width to WRAP_CONTENT; nothing here sets it when
                    // isGridView is false.
                    resourceCardParentLayout.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

                resourceTypeIndicator.isVisible = config.showResourceIndicator
                itemTypeIdentifier.isVisible = config.showSessionTypeIndicator
                // This comparison is exact and case-sensitive, whereas the download condition in
                // bind uses equals with ignoreCase.
                if(config.showResourceIndicator){
                    if(resource.resourceType=="Live Lecture"){
                        binding.resourceTypeIndicator.isVisible = false
                    } else {
                        binding.resourceTypeIndicator.isVisible = true
                    }
                }

                // Shown first and hidden only in the last branch. isAnnotated wins: an annotated
                // resource shows ic_annotation_done even if annotation is no longer allowed, and a
                // null configurationResponse counts as not allowed.
                annotationIndication.isVisible = true

                if (resource.isAnnotated){
                    annotationIndication.setImageResource(R.drawable.ic_annotation_done)
                } else if (resource.configurationResponse?.ifAnnotationAllowed == true) {
                    annotationIndication.setImageResource(R.drawable.ic_annotation)

                } else annotationIndication.isVisible = false
            }

        }

        private fun setResourceThumbNail(resource: Resource, config: Config) {
            with(binding) {
                // Error and placeholder are both resourcePlaceHolder, so a null or failing
                // thumbnail URL still leaves the placeholder image.
                val options: RequestOptions = RequestOptions()
                    .error(resource.resourcePlaceHolder)
                    .placeholder(resource.resourcePlaceHolder)
                GlideApp.with(itemTypeBackground.context).setDefaultRequestOptions(options)
                    .load(resource.thumbnail)
                    .into(itemTypeBackground)
                // If neither case matches (thumbnail present but indicator disabled or Live
                // Lecture), the visibility set by setConfigView stays.
                when {
                    resource.thumbnail == null -> resourceTypeIndicator.isVisible = false
                    config.showResourceIndicator && resource.resourceType != "Live Lecture" -> resourceTypeIndicator.isVisible = true
                }
            }
        }

        /**
         * NOT_AVAILABLE shows the download button; DOWNLOADING shows the bar with
         * resource.progress; DOWNLOAD_COMPLETED shows the tick. PAUSED and QUEUED show the
         * progress layout without setting a value, so the bar keeps whatever progress it last had.
         * Any other value leaves all four views untouched.
         */
        private fun updateResourceDownloadState(resource: Resource) {
            with(binding) {
                when (resource.customResourceDownloadStatus) {
                    com.next.common.enums.ResourceDownloadStatus.NOT_AVAILABLE -> {
                        downloadResourceLayout.isVisible = true
                        downloadStatusComplete.isVisible = false
                        downloadResource.isVisible = true
                        downloadProgressLayout.isVisible = false
                    }
                    com.next.common.enums.ResourceDownloadStatus.DOWNLOADING -> {
                        downloadResourceLayout.isVisible = true
                        downloadStatusComplete.isVisible = false
                        downloadResource.isVisible = false
                        downloadProgressLayout.isVisible = true
                        downloadProgressbar.progress = resource.progress

                    }
                    com.next.common.enums.ResourceDownloadStatus.DOWNLOAD_COMPLETED -> {
                        downloadResourceLayout.isVisible = true
                        downloadStatusComplete.isVisible = true
                        downloadResource.isVisible = false
                        downloadProgressLayout.isVisible = false

                    }
                    com.next.common.enums.ResourceDownloadStatus.PAUSED, com.next.common.enums.ResourceDownloadStatus.QUEUED -> {
                        downloadResourceLayout.isVisible = true
                        downloadStatusComplete.isVisible = false
                        downloadResource.isVisible = false
                        downloadProgressLayout.isVisible = true

                    }
                    else -> {
                    }
                }
            }
        }

        private fun showResourceNameToolTip(resource: Resource) {
            val inflater =
                ApplicationCommon.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // This local binding shadows the holder's binding, so the anchor below has to be
            // reached through this.binding.
            val binding: LayoutResourceNamePopupBinding =
                LayoutResourceNamePopupBinding.inflate(inflater)

            // Create a PopupWindow with the custom layout
            val popupWindow = PopupWindow(ApplicationCommon.getContext())
            popupWindow.contentView = binding.root
            binding.resourceName.text = resource.name

            // Setting a background together with isFocusable lets an outside tap or back press
            // dismiss the popup.
            popupWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(ApplicationCommon.getContext().resources, R.drawable.resource_name_popup_background, null))
            popupWindow.elevation = 4f
            popupWindow.isFocusable = true
            popupWindow.width = Utils.dpToPx(180)
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT

            // The content is measured with no constraints only to learn its height before it is
            // shown.
            binding.root.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val popupHeight = binding.root.measuredHeight

            // showAsDropDown places the popup below the anchor's bottom-left. The negative y
            // offset lifts it by its own height so its bottom lines up with the thumbnail's
            // bottom; for example, a 120px-tall popup starts 120px above that edge, shifted 13dp
            // to the left.
            popupWindow.showAsDropDown(this.binding.itemTypeBackground, -Utils.dpToPx(13), -popupHeight)
        }

        /**
         * Homework shows a tinted icon only if Config allows it, classwork and lab sessions always
         * hide the identifier, and a null source leaves the visibility set by setConfigView.
         */
        private fun setItemTypeIdentifier(resource: Resource, config: Config) {
            when (resource.source) {
                SourceType.HOMEWORK -> {
                    with(binding) {
                        itemTypeIdentifier.isVisible = config.showSessionTypeIndicator
                        itemTypeIdentifier.setImageResource(R.drawable.ic_homework)
                        itemTypeIdentifier.setColorFilter(
                            ResourcesCompat.getColor(
                                itemTypeIdentifier.context.resources,
                                R.color.homework_icon_tint,
                                null
                            )
                        )
                    }
                }
                SourceType.CLASSWORK, SourceType.LABSESSION -> {
                    with(binding) {
                        itemTypeIdentifier.isVisible = false
                        itemTypeIdentifier.setImageResource(R.drawable.ic_classwork)
                    }
                }
                null -> {
                }
            }
        }
    }

    private fun getResourceTypeIcon(resourceGroupType: ResourceGroupType?): Int =
        resourceGroupType?.iconId ?: R.drawable.ic_others

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionItemViewHolder {
        val binding =
            SessionResourceCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Creating the holder reads defaultLeftMargin and defaultRightMargin from the freshly
        // inflated layout params.
        return SessionItemViewHolder(binding)
    }

    /**
     * A null list is treated as empty, so onBindViewHolder is never reached with a null list.
     */
    override fun getItemCount(): Int = this.resources?.size ?: 0

    override fun onBindViewHolder(holder: SessionItemViewHolder, position: Int) {
        resources?.let { _resources ->
            //override margins for first and last items
            val params =
                holder.binding.resourceCardParentLayout.layoutParams as RecyclerView.LayoutParams
            // when takes the first match, so with a single item the first branch sets both
            // margins to 16dp. With 5 items, position 0 gets the left margin and position 4
            // (lastIndex) gets the right margin.
            when (position) {
                0 -> params.setMargins(Utils.dpToPx(16), params.topMargin, if (_resources.lastIndex == 0) Utils.dpToPx(16) else holder.defaultRightMargin, params.bottomMargin)
                _resources.lastIndex -> params.setMargins(holder.defaultLeftMargin, params.topMargin, Utils.dpToPx(16), params.bottomMargin)
                else -> params.setMargins(holder.defaultLeftMargin, params.topMargin, holder.defaultRightMargin, params.bottomMargin)
            }
            // Reassigning the params makes the view request a new layout, so the changed margins
            // take effect.
            holder.binding.resourceCardParentLayout.layoutParams = params

            // Binding happens after the margins are fixed; _resources[position] is within range
            // because the item count comes from the same list.
            holder.bind(_resources[position])
        }

    }

}
