package com.mitetec.erpmodules.modules.communication.chat.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.mitetec.erpmodules.databinding.ItemStaffDetailBinding

/** One teacher row of the start-a-chat list. */
class StaffDetailViewHolder(val viewBinding: ItemStaffDetailBinding) :
    RecyclerView.ViewHolder(viewBinding.root)
