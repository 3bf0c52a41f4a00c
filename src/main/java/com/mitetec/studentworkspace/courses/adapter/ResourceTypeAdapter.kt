/*
 * Shows a list of resource types, one row per (label, drawable id) pair in list order, with the
 * pair's text in the name view and its drawable in the icon view. onCreateViewHolder inflates a
 * row without attaching it to the parent, and onBindViewHolder hands the pair at that position to
 * the holder's bind.
 */
package com.mitetec.studentworkspace.courses.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mitetec.studentworkspace.databinding.AdapterResourceTypesBinding

import java.util.ArrayList

import kotlin.Pair

class ResourceTypeAdapter(val names: ArrayList<Pair<String, Int>>) :
    RecyclerView.Adapter<ResourceTypeAdapter.ResourceTypeHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            ResourceTypeAdapter.ResourceTypeHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterResourceTypesBinding.inflate(inflater, parent, false)
        return ResourceTypeHolder(binding)
    }

    override fun getItemCount(): Int {
        // names is read directly on each call, so the count and the bound rows reflect its current
        // contents.
        return names.size
    }

    override fun onBindViewHolder(holder: ResourceTypeHolder, position: Int) {
        holder.bind(names[position])
    }

    inner class ResourceTypeHolder(private val binding: AdapterResourceTypesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(name: Pair<String, Int>) {
            binding.resourceTypeName.text = name.first
            binding.resourceTypeIcon.setImageResource(name.second)
        }
    }
}
