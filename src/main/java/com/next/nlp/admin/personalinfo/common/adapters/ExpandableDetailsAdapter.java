/*
 * Binds one card per section, each holding a nested grid of that section's fields drawn by
 * PersonalDetailsAdapter. The delete-group listener is only handed through to the nested adapters.
 * Open or closed is not stored anywhere: the arrow's rotation is the state, read and flipped by
 * the click toggle.
 */
package com.next.nlp.admin.personalinfo.common.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.R;
import com.next.nlp.admin.personalinfo.common.interfaces.DeleteGroupClickListener;
import com.next.nlp.admin.personalinfo.common.model.dao.ExpandableDetailItemDAO;
import com.next.nlp.admin.personalinfo.common.model.dao.TitleLabelDAO;
import com.next.nlp.admin.personalinfo.common.viewholders.PersonalDetailItemViewHolder;

import java.util.List;

/**
 * The collapsible sections below the basic details (contact, addresses, academic ...). Each starts
 * collapsed (arrow at 90); a tap on its header or arrow opens it (arrow at 270) to a two-column
 * grid in which single-line fields take the whole row.
 */
public class ExpandableDetailsAdapter extends RecyclerView.Adapter<PersonalDetailItemViewHolder> {

    private final List<ExpandableDetailItemDAO> mSections;
    private final DeleteGroupClickListener mDeleteGroupClickListener;

    public ExpandableDetailsAdapter(List<ExpandableDetailItemDAO> sections, DeleteGroupClickListener deleteGroupClickListener) {
        mSections = sections;
        mDeleteGroupClickListener = deleteGroupClickListener;
    }

    @NonNull
    @Override
    public PersonalDetailItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is shared with the person header, so the photo and primary-contact views
        // are hidden for section cards.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_personal_detail, parent, false);
        view.findViewById(R.id.user_image).setVisibility(View.GONE);
        view.findViewById(R.id.primary_contact).setVisibility(View.GONE);
        return new PersonalDetailItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonalDetailItemViewHolder holder, int position) {
        ExpandableDetailItemDAO section = mSections.get(position);
        holder.headerTitle.setText(section.getTitle());
        final List<TitleLabelDAO> details = section.getDetails();
        // A single-line field takes both columns. For fields [address (single line), city, pin],
        // address fills row one and city and pin share row two.
        GridLayoutManager manager = new GridLayoutManager(holder.itemView.getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int at) {
                return details.get(at).isSingleLine() ? 2 : 1;
            }
        });
        holder.detailsList.setLayoutManager(manager);
        holder.detailsList.setAdapter(new PersonalDetailsAdapter(details, mDeleteGroupClickListener));
        // Every bind resets to collapsed, so a recycled card never opens with another section's
        // state, and a section scrolled away and back comes back closed.
        holder.detailsList.setVisibility(View.GONE);
        holder.expandImg.setRotation(90);
        View.OnClickListener toggle = v -> {
            // Rotation 90 means closed, so a tap on a closed card opens it and any other angle
            // closes it.
            boolean open = holder.expandImg.getRotation() == 90;
            holder.detailsList.setVisibility(open ? View.VISIBLE : View.GONE);
            holder.expandImg.setRotation(open ? 270 : 90);
        };
        holder.headerLayout.setOnClickListener(toggle);
        holder.expandImg.setOnClickListener(toggle);
    }

    @Override
    public int getItemCount() {
        // A null section list is treated as empty.
        return mSections == null ? 0 : mSections.size();
    }
}
