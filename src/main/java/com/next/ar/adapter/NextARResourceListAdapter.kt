/*
 * Shows a list of ARAsset items as cards and reports taps through onResourceSelected. The list is
 * diffed by asset url, and content changes are detected with ARAsset equality. Each bind sets a
 * placeholder background and a type icon from ModuleDependencies, both looked up by the resource
 * type name, which may be null. It also sets the name and a click listener. When the asset has a
 * thumbnail, Glide loads it over the placeholder.
 */
package com.next.ar.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.next.ar.R
import com.next.ar.dependencies.ModuleDependencies
import com.next.ar.model.ARAsset

class NextARResourceListAdapter(
    val onResourceSelected: (asset: ARAsset) -> Unit
) :
    ListAdapter<ARAsset, RecyclerView.ViewHolder>(NextARResourceListDiffUtil) {

    /**
     * Two assets with the same url count as the same row. areContentsTheSame then decides whether
     * that row is rebound.
     */
    object NextARResourceListDiffUtil : DiffUtil.ItemCallback<ARAsset>() {
        override fun areItemsTheSame(oldItem: ARAsset, newItem: ARAsset): Boolean {
            return oldItem.url.equals(newItem.url)
        }

        override fun areContentsTheSame(oldItem: ARAsset, newItem: ARAsset): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NextARResourceListViewHolder(
            LayoutInflater.from(parent.context)
            .inflate(R.layout.item_next_ar_resource_list, parent, false)
        )
    }

    /**
     * The cast holds because onCreateViewHolder creates only NextARResourceListViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NextARResourceListViewHolder).bind(getItem(position))
    }

    inner class NextARResourceListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The views are looked up once per holder. They are nullable, so a layout without one of
         * these ids just skips that step.
         */
        private var resourceCardParentLayout : CardView? = view.findViewById(R.id.resource_card_parent_layout)
        private var itemTypeBackground : ImageView? = view.findViewById(R.id.itemTypeBackground)
        private var resourceTypeIndicator : ImageView? = view.findViewById(R.id.resourceTypeIndicator)
        private var itemName : TextView? = view.findViewById(R.id.itemName)

        fun bind(asset: ARAsset){
            itemView.alpha = 0.64F

            // The type placeholder is set first, so the card shows something while a thumbnail
            // loads or when there is none.
            itemTypeBackground?.setImageResource(ModuleDependencies.getResourcePlaceHolder(asset.resourceDependency?.type?.name))

            setResourceThumbNail(asset)

            resourceTypeIndicator?.setImageResource(ModuleDependencies.getResourceGroupType(asset.resourceDependency?.type?.name).iconId)

            itemName?.text = asset.resourceDependency?.name ?: ""

            // The listener is replaced on every bind, so a recycled card reports the asset it is
            // bound to now.
            resourceCardParentLayout?.setOnClickListener {
                onResourceSelected(asset)
            }

        }

        private fun setResourceThumbNail(resource: ARAsset) {
            // Only an empty url takes this branch. A null thumbnailUrl or a null
            // resourceDependency makes the check false and falls to the else branch.
            if (resource.resourceDependency?.thumbnailUrl?.isEmpty() == true) {
                // Both branches set the indicator's visibility, so state from a recycled card does
                // not carry over.
                resourceTypeIndicator?.visibility = View.GONE
            }else {
                val requestOptions = RequestOptions()
                val imgPlaceHolder = ModuleDependencies.getResourcePlaceHolder(resource.resourceDependency?.type?.name)
                // The same drawable is used as placeholder and error image, so a failed load
                // leaves the type placeholder in place.
                val placeholderOptions = requestOptions
                    .error(imgPlaceHolder)
                    .placeholder(imgPlaceHolder)
                // into(imageView) replaces any earlier Glide request on this recycled view.
                itemTypeBackground?.let { imageView ->
                    Glide.with(imageView).setDefaultRequestOptions(placeholderOptions)
                        .load("https:/${resource.resourceDependency?.thumbnailUrl}")
                        .into(imageView)
                }

                resourceTypeIndicator?.visibility = View.VISIBLE

            }
        }
    }
}
