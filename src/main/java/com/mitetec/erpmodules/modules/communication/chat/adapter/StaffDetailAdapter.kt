/*
 * Supplies a RecyclerView with one row per StaffDTO. Each row shows a circular photo, or the
 * name's initial when there is no image URL, plus a subject or "Class Teacher" label. Tapping the
 * row passes that staff object to the listener.
 */
package com.mitetec.erpmodules.modules.communication.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mitetec.erpmodules.R
import com.mitetec.erpmodules.databinding.ItemStaffDetailBinding
import com.mitetec.erpmodules.modules.communication.chat.interfaces.RecyclerViewClickListener
import com.mitetec.erpmodules.modules.communication.chat.model.StaffDTO
import com.mitetec.erpmodules.modules.communication.chat.viewholder.StaffDetailViewHolder

class StaffDetailAdapter(
    var mStaffList: List<StaffDTO>,
    var listener: RecyclerViewClickListener<Any>
) :
    RecyclerView.Adapter<StaffDetailViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StaffDetailViewHolder {
        // The binding is inflated without a parent, so the row layout's root layout params are not
        // resolved against the RecyclerView.
        return StaffDetailViewHolder(
            ItemStaffDetailBinding.inflate(LayoutInflater.from(parent.context))
        )
    }

    override fun getItemCount(): Int = mStaffList.size

    override fun onBindViewHolder(holder: StaffDetailViewHolder, position: Int) {
        val staff = mStaffList[position]


        holder.viewBinding.userName.text = staff.staffName
        // Both branches set the photo and initial views' visibility because holders are recycled,
        // and a reused row would otherwise keep the previous staff's views.
        if (staff.imageUrl != null) {
            Glide.with(holder.viewBinding.userImage.context)
                .load(staff.imageUrl)
                .placeholder(R.drawable.ic_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .circleCrop()
                .into(holder.viewBinding.userImage)
            holder.viewBinding.userIconLayout.visibility = View.GONE
            holder.viewBinding.userImage.visibility = View.VISIBLE
        } else {
            // "anna" shows "A", while an empty or blank name shows "-", which also avoids reading
            // name[0] from an empty string.
            holder.viewBinding.userInitialTxt.text = staff.staffName.let { name ->
                when {
                    name.isBlank() -> "-"
                    else -> name[0].uppercaseChar().toString()
                }
            }
            holder.viewBinding.userImage.visibility = View.GONE
            holder.viewBinding.userIconLayout.visibility = View.VISIBLE
        }
        if (staff.isSubjectTeacher) {
            // subjectName is nullable, and a null value leaves the label blank.
            holder.viewBinding.classSection.text = staff.subjectName
        } else {
            holder.viewBinding.classSection.text = "Class Teacher"
        }
        // The lambda captures this position's staff at bind time, so the listener receives it
        // typed as Any.
        holder.viewBinding.userInfoLayout.setOnClickListener {
            listener.onItemClick(staff)

        }
    }

}
