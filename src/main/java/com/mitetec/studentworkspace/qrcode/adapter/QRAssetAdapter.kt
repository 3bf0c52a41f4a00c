/*
 * Shows a list of Asset items as RecyclerView cards, each with a placeholder or remote thumbnail,
 * a group icon and a name, and reports taps through onResourceSelected. onCreateViewHolder
 * inflates the card binding, onBindViewHolder fills it from assets by position, and the view
 * holder's thumbnail helper does the image loading.
 */
package com.mitetec.studentworkspace.qrcode.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.mitetec.studentworkspace.databinding.QrResourceCardBinding
import com.mitetec.studentworkspace.qrcode.model.bo.Asset
import mitetec.networklibrary.utils.GlideApp

/**
 * assets is read on every bind and count query, so after it is reassigned the RecyclerView only
 * redraws once the adapter is notified; onResourceSelected receives the tapped asset and its
 * bind-time position.
 */
class QRAssetAdapter(
    var assets: List<Asset>,
    val onResourceSelected: (Asset, Int) -> Unit
) : RecyclerView.Adapter<QRAssetAdapter.SessionItemViewHolder>() {
    inner class SessionItemViewHolder(val binding: QrResourceCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * When a thumbnail URL is present, loads it with Glide, using the asset's placeholder
         * drawable both while loading and on error, and shows the type indicator; with a null or
         * empty URL it hides the indicator and leaves the image set by onBindViewHolder.
         */
        fun setResourceThumbNail(resource: Asset) {
            if (resource.resourceDependency?.thumbnailUrl.isNullOrEmpty()) {
                binding.resourceTypeIndicator.visibility = View.GONE
            } else {
                val options = RequestOptions().error(resource.resourcePlaceHolder)
                    .placeholder(resource.resourcePlaceHolder)

                GlideApp.with(binding.itemTypeBackground.context)
                    .setDefaultRequestOptions(options)
                    .load(
                        "https:/${resource.resourceDependency?.thumbnailUrl ?: ""}"
                    )
                    .into(binding.itemTypeBackground)
                binding.resourceTypeIndicator.visibility = View.VISIBLE

            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionItemViewHolder {
        val binding =
            QrResourceCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return SessionItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SessionItemViewHolder, position: Int) {
        val resource = assets[position]
        val premiumItem = assets[position]

        // Every card is drawn at 64% opacity, whatever the asset.
        holder.itemView.alpha = 0.64f

        // Resets the recycled image to the placeholder first, so a holder reused from a card that
        // had a thumbnail does not keep that image when this asset has none.
        holder.binding.itemTypeBackground.setImageResource(resource.resourcePlaceHolder)
        holder.setResourceThumbNail(resource)
        // For example, a "Video" asset gets the EXPLANATIONS icon, while a null or unknown type
        // gets the OTHERS icon.
        holder.binding.resourceTypeIndicator.setImageResource(resource.resourceGroupType.iconId)
        holder.binding.itemName.text =
            premiumItem.resourceDependency?.name ?: ""
        // The position passed is the one captured at bind time and is not re-read when the tap
        // happens.
        holder.binding.resourceCardParentLayout.setOnClickListener {
            onResourceSelected(resource, position)
        }

        // Returning true consumes the long press only when the name does not take exactly one
        // line; a single-line name returns false and lets the event go on.
        holder.binding.itemName.setOnLongClickListener {
            return@setOnLongClickListener (holder.binding.itemName.lineCount != 1)
        }
    }

    override fun getItemCount(): Int {
        return assets.size
    }
}
