package com.next.nlp.admin.personalinfo.common.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.R;

/**
 * A collapsible section of the personal details (layout item_user_personal_detail): the header
 * with its title and expand arrow, and the grid of fields.
 */
public class PersonalDetailItemViewHolder extends RecyclerView.ViewHolder {
    public View expandImg;
    public View headerLayout;
    public TextView headerTitle;
    public RecyclerView detailsList;

    public PersonalDetailItemViewHolder(@NonNull View itemView) {
        super(itemView);
        expandImg = itemView.findViewById(R.id.expand_image);
        headerLayout = itemView.findViewById(R.id.header_layout);
        headerTitle = itemView.findViewById(R.id.header_title);
        detailsList = itemView.findViewById(R.id.details_view);
    }
}
