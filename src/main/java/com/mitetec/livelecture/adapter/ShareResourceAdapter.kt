/*
 * Shows each Resource of the given list as one row with its name and type, inflated from
 * item_ll_share_resource. The adapter reads the list by position and does not copy it.
 * getItemCount and onBindViewHolder therefore stay in step only while the caller leaves the list
 * unchanged.
 */
package com.mitetec.livelecture.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.next.common.model.Resource
import com.mitetec.livelecture.R

/** The grid of a session's resources; tapping one hands it to [onResourceClicked]. */
class ShareResourceAdapter(
    private val resources: List<Resource>,
    private val onResourceClicked: (Resource) -> Unit
) : RecyclerView.Adapter<ShareResourceAdapter.ShareResourceViewHolder>() {

    class ShareResourceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.ll_share_resource_name)
        val type: TextView = view.findViewById(R.id.ll_share_resource_type)
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row to itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareResourceViewHolder =
        ShareResourceViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_ll_share_resource, parent, false)
        )

    override fun onBindViewHolder(holder: ShareResourceViewHolder, position: Int) {
        val resource = resources[position]
        // A null name or type shows as empty text, which also replaces the text a recycled row
        // still holds.
        holder.name.text = resource.name.orEmpty()
        holder.type.text = resource.resourceType.orEmpty()
        // The listener is set again on every bind, so a recycled row reports the resource now at
        // its position.
        holder.itemView.setOnClickListener { onResourceClicked(resource) }
    }

    override fun getItemCount(): Int = resources.size
}
